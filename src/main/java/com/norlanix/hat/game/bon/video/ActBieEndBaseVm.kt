/*
 * Holds the state bound to the end-of-call screen and handles its report and follow buttons. The
 * activity fills in the anchor and call result. The follow flag is then kept in step two ways: a
 * button tap flips it at once and sends the change, while checkBieFollow reads a local follow
 * cache first and asks the server only when the cache does not say following.
 */
package com.norlanix.hat.game.bon.video

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.getFollowBie
import com.norlanix.hat.game.aadw.refreshFollowListBie
import com.norlanix.hat.game.aadw.setBieFollow
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.CompleteCallBieEntity
import com.norlanix.hat.game.entity.http.UserBieService

class ActBieEndBaseVm(private val userService: UserBieService) : BaseBieClickListenerVM() {

    val isBusy = ObservableBoolean()
    val anchor = ObservableField<AnchorBieEntity>()
    val completeCall = ObservableField<CompleteCallBieEntity>()
    val follow = ObservableBoolean()


    override fun onClickBie(v: View) {
        when (v.id) {
            R.id.iv_report -> {
                showDialogLive.value = DialogBieModel("dialog_more_bie", anchor.get())
            }
            R.id.iv_follow -> {
                // A tap flips the flag before the request is sent. Going from following to not
                // following sends type 1, and going from not following to following shows a tip
                // and sends type 0.
                if(getCondition(follow.get())) {
                    follow.set(false)
                    followBie(1)
                }else {
                    tipLive.value = getString(R.string.bie_following)
                    follow.set(true)
                    followBie(0)
                }
            }
        }
    }

    /**
     * Does nothing when the anchor or its uid is null. Otherwise it updates the local follow list
     * first, then sends the request with the uid converted by toLongOrZero.
     */
    private fun followBie(type:Int) {
        anchor.get()?.let { and->
            and.uid?.let { uid->
                refreshFollowListBie(uid,type)
                addSubscriberBie(
                    userService.followBie(toLongOrZero(uid),type)
                )
            }
        }
    }

    fun checkBieFollow(){
        anchor.get()?.let { and->
            and.uid?.let { uid->
                if(!getFollowBie(uid)) {
                    addSubscriberBie(userService.checkFollowBie(toLongOrZero(uid)),{
                        if(it.isSucceed){
                            follow.set(it.data == 1)
                            setBieFollow(uid,it.data == 1)
                        }else {
                            follow.set(false)
                        }
                    },{
                        follow.set(false)
                    })
                }else {
                    follow.set(true)
                }
            }
        }
    }
}
