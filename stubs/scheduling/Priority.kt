// Stands for Firebase datatransport's event priority (transport-api is not in the build).
package scheduling

enum class Priority { DEFAULT, VERY_LOW, HIGHEST }
