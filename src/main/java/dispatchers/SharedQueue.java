/*
 * Final subclass of BaseQueue that adds no members of its own.
 */
package dispatchers;

import internals.BaseQueue;

public final class SharedQueue extends BaseQueue {
}
