/*
 * Lazily yields getInitialValue's result and then getNextValue of each previous item, stopping at
 * the first null; every iterator starts its own chain.
 */
package sequence

import java.util.NoSuchElementException

internal class GeneratorSequence<T : Any>(
    private val getInitialValue: () -> T?,
    private val getNextValue: (T) -> T?
) : Sequence<T> {

    override fun iterator(): Iterator<T> = object : Iterator<T> {

        private var nextItem: T? = null

        // -2 means the initial value is not fetched yet, -1 means the next value is due from the
        // last item, 0 means exhausted and 1 means nextItem is ready, so repeated hasNext calls
        // compute at most once.
        private var nextState: Int = -2

        private fun calcNext() {
            nextItem = if (nextState == -2)
                getInitialValue()
            else
                getNextValue(nextItem!!)
            nextState = if (nextItem == null) 0 else 1
        }

        override fun next(): T {
            if (nextState < 0)
                calcNext()

            if (nextState == 0)
                throw NoSuchElementException()
            val result = nextItem as T

            nextState = -1
            return result
        }

        override fun hasNext(): Boolean {
            if (nextState < 0)
                calcNext()
            return nextState == 1
        }
    }
}
