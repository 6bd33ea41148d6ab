// Stands for Jetpack Compose's platform text input method request (Compose is a stand-in here).
package ads.tasks

interface CompositionHost
