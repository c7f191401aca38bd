/*
 * Shows the screen after a video call ends. It reads the call summary from the launching intent,
 * fills the view model's anchor, busy and completed-call fields, records call messages through the
 * IM manager and may schedule a rating dialog. It then fetches recommended anchors, decrypts the
 * Base64 payload with AES and parses it into a list shown in a three-column grid. Taps on a grid
 * item open the call, details or chat screen. initBieAnchorList runs before the fetch so the
 * adapter is attached when data arrives, and onResume refreshes follow state each time the screen
 * returns.
 */
package com.norlanix.hat.game.bon.video

import android.content.Intent
import android.util.Base64
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.SimpleRvBieAdapter
import com.norlanix.hat.base.ext.decodeBooleanBie
import com.norlanix.hat.base.ext.decodeLongBie
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString as getBaseString
import com.norlanix.hat.base.ext.jsonDefault
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toLongOrZero
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.DialogBieModel
import com.norlanix.hat.game.R
import com.norlanix.hat.game.aadw.ViewItemBieClickListener
import com.norlanix.hat.game.aadw.isTodayBie
import com.norlanix.hat.game.aadw.refreshBieUserCache
import com.norlanix.hat.game.base.BaseAppBie
import com.norlanix.hat.game.base.BaseSecureActBie
import com.norlanix.hat.game.bon.ActBieAnchorDetails
import com.norlanix.hat.game.bon.ActBieChat
import com.norlanix.hat.game.databinding.BieActEndBinding
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.AnchorsBieEntity
import com.norlanix.hat.game.entity.JumpToCallEndBie
import com.norlanix.hat.game.entity.http.CommonBieService
import com.norlanix.hat.game.entity.msg.VideoCallStatusBieMsg
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.manger.ImBieManager
import java.util.Locale
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.decodeFromString
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 通话结束
 */
class ActBieEnd(@LayoutRes override val layoutResId: Int = R.layout.bie_act_end) :
    BaseSecureActBie<ActBieEndBaseVm, BieActEndBinding>() {
    /**
     * Holds the recommended anchors; its data is replaced only when the fetch succeeds and
     * decrypts to a non-null result.
     */
    private val adapter = SimpleRvBieAdapter<AnchorBieEntity>(R.layout.bie_item_end_anchor)

    override val vm by viewModel<ActBieEndBaseVm>()
    private val commonService by inject<CommonBieService>()

    /**
     * Each tap target passes the tapped anchor under the same extra key; the finishing and
     * destroyed check stops a late tap from starting a screen from a closing activity.
     */
    val onItemClick = object : ViewItemBieClickListener<AnchorBieEntity> {
        override fun onItemClickBie(v: View, item: AnchorBieEntity) {
            when (v.id) {
                R.id.lav_to_video_chat -> {
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this@ActBieEnd, ActBieCall::class.java)
                        intent.putExtra("action_event_bie_param", item)
                        startActivity(intent)
                    }
                }

                R.id.iv_bg -> {
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this@ActBieEnd, ActBieAnchorDetails::class.java)
                        intent.putExtra("action_event_bie_param", item)
                        startActivity(intent)
                    }
                }

                R.id.iv_to_chat -> {
                    if (!isFinishing && !isDestroyed) {
                        val intent = Intent(this@ActBieEnd, ActBieChat::class.java)
                        intent.putExtra("action_event_bie_param", item)
                        startActivity(intent)
                    }
                }
            }
        }
    }

    override fun initBieView() {
        super.initBieView()

        mBinding.tvConfirm.marginBieNavigationBar()
        // Resets the shared consumption counter each time this screen is set up.
        BaseAppBie.videoChatConsumption = 0L

        intent?.getParcelableExtra<JumpToCallEndBie>("action_event_bie_param")?.let {
            vm.anchor.set(it.anchor)
            vm.isBusy.set(it.isBusy.getCondition())
            vm.completeCall.set(it.completeCall)
            mBinding.iBase.tvDuration.text = it.duration
            // A missing duration counts as 0, so only values above 50 (e.g. 51) reach the rating
            // dialog check; 50 itself does not.
            val duration = it.completeCall.duration.orElseBie(0)
            if (duration > 50) {
                showScoreDiaBie()
            }
            // For call type 2, a picked-up entry is inserted locally and a picked-up message is
            // sent with the extra flag set; a null duration falls back to "00:00".
            if (it.callType == 2) {
                val status = VideoCallStatusBieMsg.Status.PICK_UP
                ImBieManager.instance.insertIncomingVideoChatMessageBie(
                    it.anchor.uid.toLongOrZero(),
                    status.status,
                    it.duration.orElseBie("00:00"),
                    1
                )
                ImBieManager.instance.sendVideoCallMessageBie(
                    it.anchor.uid.toLongOrZero(),
                    it.duration.orElseBie("00:00"),
                    status.status,
                    true
                )
            }
            // A caller with a non-zero duration also sends a picked-up message, so a caller on
            // call type 2 sends twice.
            if (it.isCaller.getCondition() && it.completeCall.duration != 0) {
                ImBieManager.instance.sendVideoCallMessageBie(
                    it.anchor.uid.toLongOrZero(),
                    it.duration.orElseBie("00:00"),
                    VideoCallStatusBieMsg.Status.PICK_UP.status
                )
            }
        }

        // Sets up the grid and adapter before the request so results have somewhere to go.
        initBieAnchorList()

        vm.addSubscriberBie(commonService.getRecommendAnchorsBie(), {
            if (it.isSucceed) {
                val data = it.data
                // Null or empty data skips decryption and leaves the list unchanged.
                val results = if (data.isNullOrEmpty()) null else {
                    // Builds the AES key from the app name: lowercased with the US locale, spaces
                    // removed, a fixed suffix appended, then left-padded with '0' characters to
                    // 16; e.g. a 10-character result gets six '0' characters prefixed.
                    var key = getBaseString(com.norlanix.hat.base.R.string.app_name)
                    key = key.lowercase(Locale.US).replace(" ", "") + "1216"
                    key = "0000000000000000".take(16 - key.length) + key
                    val keySpec = SecretKeySpec(key.toByteArray(), "AES")//SecretKey
                    val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec)
                    val result = String(cipher.doFinal(Base64.decode(data, Base64.DEFAULT)))
                    Logger.t("result").e(result)
                    // A blank plaintext yields null, so nothing is shown.
                    if (result.isBlank()) null else jsonDefault.decodeFromString<AnchorsBieEntity?>(result)
                }
                if (results != null) {
                    // Exactly four anchors are trimmed to three, filling one grid row; any other
                    // count is shown in full.
                    if (results.anchors.size == 4) {
                        adapter.setData(results.anchors.take(3))
                    } else {
                        adapter.setData(results.anchors)
                    }
                    // Every returned anchor, including a trimmed fourth, updates the user cache.
                    results.anchors.forEach { refreshBieUserCache(it) }
                }
            }
        })
    }


    private fun initBieAnchorList() {
        // Three columns per row; the adapter gets this activity through setViewA, an empty view
        // and a footer, and the manager's dialog field is cleared.
        mBinding.rv.layoutManager = GridLayoutManager(mContext, 3)
        mBinding.rv.adapter = adapter.apply {
            setViewA(this@ActBieEnd)
        }
        adapter.setEmptyView(R.layout.bie_layout_empty)
        adapter.addFooterView(mContext, 152)
        AppBieManger.instance.dialog = ""
    }

    override fun onResume() {
        super.onResume()
        // Re-checks follow state on every return to this screen, not only on first display.
        vm.checkBieFollow()
    }

    private fun showScoreDiaBie() {
        // Either the stored flag or a stored timestamp falling on today stops the dialog;
        // otherwise the request is posted to the view model after 1.5 seconds.
        if ("data_cache_dialog_score_bie".decodeBooleanBie()) {
            return
        }
        if ("data_cache_dialog_score_today_bie".decodeLongBie().isTodayBie()) {
            return
        }
        delayBieToDoOnMain(1500L) {
            vm.showDialogLive.value = DialogBieModel("dialog_score_bie")
        }
    }
}
