// Stands for the owner of a merged task that a Function0 of the tree makes (its library is not identified).
package owners

interface TaskOwner
