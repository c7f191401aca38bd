/*
 * Lazily creates one instance of T per subclass, usually a companion object, using double-checked
 * locking around the creator function.
 */
package com.norlanix.hat.base.manger

abstract class Singleton<out T : Any>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    /**
     * Volatile so that a thread reading outside the lock sees a fully published instance.
     */
    @Volatile
    private var instanceBie: T? = null

    val instance: T
        @JvmName("instanceBie") get() = getInstance()

    fun getInstance(): T {
        val i = instanceBie
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instanceBie
            if (i2 != null) {
                i2
            } else {
                val created = creator!!()
                instanceBie = created
                // The creator is dropped after its single use; later calls return from the fields
                // above.
                creator = null
                created
            }
        }
    }
}
