/*
 * Maps positions 0–3 to the home, living, message and me fragments, and falls back to a new home
 * fragment for any other position. Every call creates a fresh instance.
 */
package com.norlanix.hat.bonnie.bon

import androidx.fragment.app.Fragment
import com.norlanix.hat.bonnie.fm.FmBieHome
import com.norlanix.hat.bonnie.fm.FmBieLiving
import com.norlanix.hat.bonnie.fm.FmBieMe
import com.norlanix.hat.bonnie.fm.FmBieMessage

object BieTabFragmentFactory : (Int) -> Fragment {
    override fun invoke(position: Int): Fragment {
        return when (position) {
            0 -> FmBieHome()
            1 -> FmBieLiving()
            2 -> FmBieMessage()
            3 -> FmBieMe()
            else -> FmBieHome()
        }
    }
}
