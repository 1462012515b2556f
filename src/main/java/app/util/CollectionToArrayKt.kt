/*
 * Implements Collection.toArray by walking the iterator instead of trusting size. The array starts
 * at the reported size, grows if more elements come and is trimmed if fewer do. The second
 * overload fills the caller's array when large enough and null-terminates it, or else allocates
 * one of the same component type.
 */
package app.util

@JvmField
val EMPTY_ARRAY: Array<Any?> = arrayOfNulls<Any>(0)

fun Collection<*>.toArray(): Array<Any?> {
    val size = this.size
    if (size != 0) {
        val iterator = this.iterator()
        // A nonzero size with an empty iterator falls through to the shared empty array.
        if (iterator.hasNext()) {
            var result = arrayOfNulls<Any>(size)
            var index = 0

            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }

                    // The collection yielded more elements than its size reported: grow by about half.
                    var newSize = next * 3 + 1 ushr 1
                    // ushr binds looser than the arithmetic, so next 4 gives 13 ushr 1 = 6; when
                    // growth would not exceed next the size is capped at 2147483645, and a full
                    // array of that size throws OutOfMemoryError.
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        newSize = 2147483645
                    }

                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    // The iterator ended early, so only the elements read are kept.
                    return result.copyOf(next)
                }

                index = next
            }
        }
    }
    return EMPTY_ARRAY
}

fun Collection<*>.toArray(array: Array<Any?>): Array<Any?> {
    val size = this.size
    var index = 0
    // An empty collection still nulls the first slot of a nonempty caller array.
    if (size == 0) {
        if (array.isNotEmpty()) {
            array[0] = null
        }
    } else {
        val iterator = this.iterator()
        if (iterator.hasNext()) {
            // A caller array that is too small is replaced by a new one of its runtime component
            // type, sized to the reported size.
            @Suppress("UNCHECKED_CAST")
            var result: Array<Any?> = if (size <= array.size) array else java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>

            while (true) {
                val next = index + 1
                result[index] = iterator.next()
                if (next >= result.size) {
                    if (!iterator.hasNext()) {
                        return result
                    }

                    // The collection yielded more elements than its size reported: grow by about half.
                    var newSize = next * 3 + 1 ushr 1
                    if (newSize <= next) {
                        if (next >= 2147483645) {
                            throw OutOfMemoryError()
                        }

                        newSize = 2147483645
                    }

                    result = result.copyOf(newSize)
                } else if (!iterator.hasNext()) {
                    if (result === array) {
                        // Marks the end of the elements in the caller's larger array.
                        array[next] = null
                        return array
                    }

                    // copyOf keeps the component type of the grown or reflectively made array.
                    return result.copyOf(next)
                }

                index = next
            }
        }

        // Reached when size was nonzero but the iterator yielded nothing.
        if (array.isNotEmpty()) {
            array[0] = null
        }
    }
    return array
}
