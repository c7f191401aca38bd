/*
 * Carries one RongIM message event: an Event code, the Message it concerns, an optional progress
 * value and an optional error code. @JvmOverloads and the secondary constructor let callers pass
 * only what the event needs, with progress defaulting to 0 and code to null.
 */
package com.norlanix.hat.game

import androidx.annotation.IntDef
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Message
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

class SendBieMediaEvent @JvmOverloads constructor(
    @get:Event val event: Int,
    val message: Message,
    val progress: Int = 0,
    val code: RongIMClient.ErrorCode? = null
) {

    @IntDef(
        ATTACH,
        SUCCESS,
        PROGRESS,
        ERROR,
        CANCEL
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class Event

    companion object {
        const val ATTACH = 0
        const val SUCCESS = 1
        const val PROGRESS = 2
        const val ERROR = 3
        const val CANCEL = 4
    }

    /**
     * Overload for error-style events: fixes progress at 0 and requires a non-null error code.
     */
    constructor(@Event event: Int, message: Message, code: RongIMClient.ErrorCode) : this(
        event,
        message,
        0,
        code
    )
}
