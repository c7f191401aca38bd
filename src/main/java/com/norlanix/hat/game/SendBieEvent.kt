/*
 * Three integer event codes, 0 to 2; here ERROR is 2, while SendBieMediaEvent uses 3 for ERROR.
 */
package com.norlanix.hat.game

object SendBieEvent {
    const val ATTACH = 0
    const val SUCCESS = 1
    const val ERROR = 2
}
