// Stands for WorkManager's work spec (WorkManager is not in the build): a unit of work by its id.
package workmodel

class WorkSpec(val id: String)
