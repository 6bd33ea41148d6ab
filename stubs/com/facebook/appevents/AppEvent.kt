// Stands for the Facebook SDK's app event (not used by the app): a named event with its parameters.
package com.facebook.appevents

class AppEvent(val name: String, val parameters: android.os.Bundle?)
