// Stands for WorkManager's task executor (WorkManager is not in the build).
package a4

interface a_2
