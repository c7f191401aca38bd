/*
 * Runs a twelve-step countdown on the PK result time image, advancing one step per tick of a
 * one-second ticker. The ticker is stored in living.pkResultTicker, and each step suspends on
 * receive until the next tick. The steps show bie_pk_time10 down to bie_pk_time0, and the last
 * step hides that image together with tvPkInvalid and clPkResult. Every view access is null-safe,
 * so a missing binding only skips the UI updates while the timing still runs.
 */
package com.norlanix.hat.game.bon

import com.norlanix.hat.base.ext.setVisibleWithAnimBie
import com.norlanix.hat.game.R
import kotlinx.coroutines.channels.ticker

internal class BiePkResultCountdown(
    private val living: ActBieLiving
) {
    suspend fun run() {
        // The ticker is stored on living rather than in a local, so code outside run can reach it.
        // Each call overwrites the field.
        living.pkResultTicker = ticker(1000L, 0L)
        // it runs from 0 to 11, so n = 11 - it counts down from 11 to 0. For n from 11 to 2 the
        // image is bie_pk_time(n-1): for example, it=0 gives n=11 and bie_pk_time10, and it=9
        // gives n=2 and bie_pk_time1.
        repeat(12) {
            when (11 - it) {
                // This is the final step. The image is reset to bie_pk_time0 before it fades out
                // with the other PK result views.
                0 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time0)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(false)
                    //pk 无效 倒计时结束
                    living.itemRoomBinding?.clPk?.tvPkInvalid?.setVisibleWithAnimBie(false)
                    living.itemRoomBinding?.clPk?.clPkResult?.setVisibleWithAnimBie(false)
                }
                // At n=1, bie_pk_time0 stays visible for one tick before step 0 hides it.
                1 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time0)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }//10
                2 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time1)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }//9
                3 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time2)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }//8
                4 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time3)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }//7
                5 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time4)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }//6
                6 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time5)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }
                7 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time6)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }
                8 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time7)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }
                9 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time8)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }
                10 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time9)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }
                11 -> {
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setImageResource(R.mipmap.bie_pk_time10)
                    living.itemRoomBinding?.clPk?.ivPkResultTime?.setVisibleWithAnimBie(true)
                }

            }
            // Suspends until the next tick. With an initial delay of 0 the first tick is ready at
            // once, so the second image follows the first almost immediately. After step 0 the
            // loop still waits one more tick before run returns. If the ticker is null, nothing
            // waits.
            living.pkResultTicker?.receive()
        }
    }

}
