// Stands for Jetpack Compose's drag and drop event (Compose is a stand-in here): the platform event.
package events

class EventHolder(val event: android.view.DragEvent)
