// Stands for a Vungle result listener (Vungle is not served).
package app.listeners

interface ResultListener
