// Stands for WorkManager's database (WorkManager is not in the build): its preferences in memory, under one transaction lock.
package androidx.work.impl

import workmodel.PreferenceEntry
import java.util.concurrent.locks.ReentrantLock

class PreferenceDao {
    private val values = HashMap<String, Long?>()

    @Synchronized fun getLongValue(key: String): Long? = values[key]
    @Synchronized fun insertPreference(preference: PreferenceEntry) {
        values[preference.key] = preference.value
    }

    // Obfuscated names: v getLongValue, x insertPreference.
    fun v(key: String): Long? = getLongValue(key)
    fun x(preference: PreferenceEntry) = insertPreference(preference)
}

class WorkDatabase {
    private val lock = ReentrantLock()
    private val preferences = PreferenceDao()

    fun preferenceDao(): PreferenceDao = preferences
    /** preferenceDao (obfuscated d). */
    fun d(): PreferenceDao = preferenceDao()

    fun beginTransaction() = lock.lock()
    /**
     * Empty in this stub: endTransaction never rolls back, unlike Room's.
     */
    fun setTransactionSuccessful() {}
    fun endTransaction() = lock.unlock()
}
