/*
 * Tracks a use count and a local task queue for a dispatcher. Unconfined uses weigh 2^32 in the
 * count and others weigh 1, so both fit in one Long; when r brings the count to zero after any
 * non-unconfined z, shutdown runs. y enqueues into a power-of-two ring buffer, and D dequeues and
 * runs one task.
 */
package kb

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.DispatchedTask
import kotlinx.coroutines.internal.ArrayQueue
import kotlinx.coroutines.internal.checkParallelism

internal abstract class s0_2 : CoroutineDispatcher() {

    var a = 0L

    var b = false

    var c: ArrayQueue<DispatchedTask<*>>? = null

    open fun B(): Long {
        // Returns 0 right after D ran a task, and Long.MAX_VALUE when nothing was queued.
        return if (!D()) Long.MAX_VALUE else 0
    }

    fun r(unconfined: Boolean) {
        a -= u(unconfined)
        if (a > 0L)
            return
        if (b)
            shutdown()
    }

    fun u(unconfined: Boolean): Long {
        return if (unconfined) 0x100000000 else 1
    }

    fun z(unconfined: Boolean) {
        a += u(unconfined)
        if (!unconfined)
            b = true
    }

    fun A(): Boolean {
        // True only if at least one unconfined use is counted: a = 0x100000001 qualifies, a = 5
        // does not.
        return a >= u(unconfined = true)
    }

    open fun shutdown() {

    }

    fun y(task: DispatchedTask<*>) {
        val queue: ArrayQueue<DispatchedTask<*>> = c ?: ArrayQueue<DispatchedTask<*>>().also { c = it }
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        // Masking with size-1 wraps the index because capacity stays a power of two: size 16 and
        // tail 15 give 0.
        queue.tail = (elements.size - 1) and (tail + 1)
        val head = queue.head
        if (queue.tail == head) {
            // Queue is full: double the capacity and move the head to index 0
            val size = elements.size
            val newElements = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(newElements, startIndex = head)
            val current = queue.elements
            val currentHead = queue.head
            // The wrapped slots before the old head follow the moved ones: size 4 and head 2 put
            // old slots 2,3 at 0,1 and old slots 0,1 at 2,3, then tail becomes 4.
            current.copyInto(newElements, destinationOffset = current.size - currentHead, endIndex = currentHead)
            queue.elements = newElements
            queue.head = 0
            queue.tail = size
        }
    }

    final override fun limitedParallelism(parallelism: Int): CoroutineDispatcher {
        checkParallelism(parallelism)
        return this
    }

    fun D(): Boolean {
        val queue = c ?: return false
        val head = queue.head
        val task: DispatchedTask<*> = if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            element as DispatchedTask<*>
        } else return false

        task.run()

        return true
    }
}
