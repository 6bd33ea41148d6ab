// Stands for the exchange renderer's MRAID expand handler (the mediation SDK's maker is not served): its expander.
package app.mraid

class ExpandHandler(val expander: Any?)
