package kb

import kotlinx.coroutines.internal.ArrayQueue

internal abstract class s0_2 : a0_2() {

    var a = 0L

    var b = false

    var c: ArrayQueue<m0_2<*>>? = null

    open fun B(): Long {
        // Zero after running a queued task, Long.MAX_VALUE when none ran.
        return if (!D()) Long.MAX_VALUE else 0
    }

    fun r(unconfined: Boolean) {
        a -= u(unconfined)
        if (a > 0L)
            return
        if (b)
            // Shutdown happens only once the count reaches zero and a non-unconfined use was
            // registered at some point.
            shutdown()
    }

    fun u(unconfined: Boolean): Long {
        // Unconfined uses count in the upper 32 bits and others by one, so both tallies share a.
        return if (unconfined) 0x100000000 else 1
    }

    fun z(unconfined: Boolean) {
        a += u(unconfined)
        if (!unconfined)
            b = true
    }

    fun A(): Boolean {
        // True while at least one unconfined use is counted.
        return a >= u(unconfined = true)
    }

    open fun shutdown() {

    }

    fun y(task: m0_2<*>) {
        val queue: ArrayQueue<m0_2<*>> = c ?: ArrayQueue<m0_2<*>>().also { c = it }
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        // Masking wraps the tail and needs a power-of-two array size.
        queue.c = (elements.size - 1) and (tail + 1)
        val head = queue.b
        if (queue.c == head) {
            // Queue is full: double the capacity and move the head to index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            val current = queue.a
            val currentHead = queue.b
            // E.g. size 8, head 3: slots 3..7 move to 0..4 and slots 0..2 to 5..7; the tail
            // becomes 8.
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.a = newElements
            queue.b = 0
            queue.c = size
        }
    }

    final override fun limitedParallelism(parallelism: Int): a0_2 {
        v0_2.a(parallelism)
        return this
    }

    fun D(): Boolean {
        val queue = c ?: return false
        val head = queue.b
        val task: m0_2<*> = if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            element as m0_2<*>
        } else return false

        task.run()

        return true
    }
}
