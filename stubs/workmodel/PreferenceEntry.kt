// Stands for WorkManager's stored preference (WorkManager is not in the build): a key and its long value.
package workmodel

class PreferenceEntry(val key: String, val value: Long?)
