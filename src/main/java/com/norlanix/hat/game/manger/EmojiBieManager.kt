/*
 * Builds one string per code point from EMOJI_MIN through EMOJI_MAX inclusive, as a list for
 * callers to show.
 */
package com.norlanix.hat.game.manger

import com.norlanix.hat.base.manger.Singleton

class EmojiBieManager private constructor() {
    companion object : Singleton<EmojiBieManager>({ EmojiBieManager() }) {
        private const val EMOJI_MIN = 0x1F600
        private const val EMOJI_MAX = 0x1F64F
        private const val EMOJI_TYPE_CLASSICS = 1
    }

    /**
     * A fresh list of 80 entries is built on every read of this property.
     */
    val emojiList: MutableList<String> get() = mutableListOf<String>().let {
        for (codePoint in EMOJI_MIN..EMOJI_MAX)
            it.add(getEmojiBieByUnicode(codePoint))
        it
    }

    /**
     * These code points are above 0xFFFF, so toChars gives a surrogate pair and each string has
     * length 2.
     */
    private fun getEmojiBieByUnicode(unicode: Int): String = String(chars = Character.toChars(unicode))

}
