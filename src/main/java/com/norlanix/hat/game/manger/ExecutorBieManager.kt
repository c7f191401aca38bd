/*
 * Singleton that runs submitted Runnables on one shared thread pool.
 */
package com.norlanix.hat.game.manger

import com.norlanix.hat.base.manger.Singleton
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

class ExecutorBieManager private constructor(
    private val executorService: ExecutorService = ThreadPoolExecutor(
        15, Int.MAX_VALUE, 60, TimeUnit.SECONDS, SynchronousQueue()
    ) { runnable ->
        val thread = Thread(runnable, "Executor  Thread")
        /**
         * Non-daemon threads keep the JVM running while they work.
         */
        thread.isDaemon = false
        thread
    }
) {


    companion object : Singleton<ExecutorBieManager>({ ExecutorBieManager() })

    fun submitBie(runnable: Runnable) {
        // The Future from submit is discarded, so an exception thrown by the runnable is stored
        // there and not reported.
        executorService.submit(runnable)
    }


}
