/*
 * Overrides the two members ActBieCall declares for the call type and the video chat screen this
 * call opens.
 */
package com.norlanix.hat.game.bon.video

import android.app.Activity

/**
 * The outgoing call paid with a call card: created as call type 1, it goes to the free video chat.
 */
class ActBieCallFree : ActBieCall() {
    override val callType = 1
    override val videoChatClass: Class<out Activity> = ActBieVideoChatFree::class.java
}
