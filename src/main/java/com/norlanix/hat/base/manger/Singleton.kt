package com.norlanix.hat.base.manger

abstract class Singleton<out T : Any>(creator: () -> T) {
    private var creator: (() -> T)? = creator

    @Volatile
    private var instance: T? = null

    fun getInstance(): T {
        // Lock-free fast path. @Volatile makes an instance set by another thread visible here.
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!()
                instance = created
                // The creator runs at most once; dropping it frees the lambda.
                creator = null
                created
            }
        }
    }
}
