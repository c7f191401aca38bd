package com.norlanix.hat.game.bon

import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.text.Spannable
import android.text.SpannableString
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.norlanix.hat.base.custom.CustomBieSpan
import com.norlanix.hat.base.custom.ImageBieSpan
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.orElseBie
import com.norlanix.hat.base.ext.toIntOrZero
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseRtcActBie
import com.norlanix.hat.game.databinding.BieActLivingBinding
import com.norlanix.hat.game.databinding.BieItemRoomBinding
import com.norlanix.hat.game.entity.GameMessageBieEntity
import com.norlanix.hat.game.entity.GiftRankingBieEntity
import com.norlanix.hat.game.entity.LiveBasicPkBieEntity
import com.norlanix.hat.game.entity.LuckyGiftMessageBieEntity
import com.norlanix.hat.game.entity.RoomUserInfoBieEntity
import com.norlanix.hat.game.ext.delayBieToDoOnMain
import com.norlanix.hat.game.ext.loadImgBie
import com.norlanix.hat.game.manger.AgoraBieManager
import com.norlanix.hat.game.manger.live.UserInfoBieLive
import io.agora.rtc.Constants.CLIENT_ROLE_AUDIENCE
import io.agora.rtc.IRtcChannelEventHandler
import io.agora.rtc.RtcChannel
import io.agora.rtc.RtcEngine
import io.agora.rtc.models.ChannelMediaOptions
import io.agora.rtc.video.VideoCanvas
import java.util.Locale

class ActBieLiving : BaseRtcActBie<ActBieLivingVm, BieActLivingBinding>() {

    private var isPk: Boolean = false
    private var itemRoomBinding: BieItemRoomBinding? = null
    private var rtcChannelBlue: RtcChannel? = null
    private val icon = R.string.app_name.getString()
    private val gameId01 = "" //钻石，小额游戏ID
    private val gameId02 = "" //钻石，小额游戏ID
    private val awardIdVip = "" //Vip奖励ID

    private fun initBieRtcBlue() {
        if (vm.liveBasicPkEntity.get() == null) return
        // The channel is created only once; later calls do nothing while rtcChannelBlue is set.
        if (rtcChannelBlue == null) {
            rtcChannelBlue = AgoraBieManager.getInstance().mRtcEngine?.createRtcChannel(
                "gl${(vm.liveBasicPkEntity.get() as LiveBasicPkBieEntity?)?.blueRoomId}"
            )
            //角色
            rtcChannelBlue?.setClientRole(CLIENT_ROLE_AUDIENCE)
            rtcChannelBlue?.setRtcChannelEventHandler(object : IRtcChannelEventHandler() {
                override fun onRemoteVideoStateChanged(
                    rtcChannel: RtcChannel?, uid: Int, state: Int, reason: Int, elapsed: Int
                ) {
                    super.onRemoteVideoStateChanged(rtcChannel, uid, state, reason, elapsed)
                    // Remote video events are ignored unless a PK is active.
                    if (!isPk) return
                    // blueUid is narrowed to Int to match the SDK uid; a null entity compares
                    // against 0.
                    if (uid == (vm.liveBasicPkEntity.get() as LiveBasicPkBieEntity?)?.blueUid.orElseBie(0L).toInt()) {
                        // 2: remote video is being decoded
                        if (state == 2) {
                            // Agora event callbacks do not arrive on the main thread, so view work
                            // is posted to it.
                            runOnUiThread {
                                itemRoomBinding?.clPk?.flRemoteVideoPkBlue?.apply {
                                    // Only the first decoding event adds a view; repeated state-2
                                    // events are skipped.
                                    if (childCount == 0) {
                                        val  mRtcEngine = AgoraBieManager.getInstance().mRtcEngine
                                        // The channel id in the canvas must equal the name used in
                                        // createRtcChannel ("gl" + blueRoomId). Render mode 1
                                        // fills the view and crops.
                                        RtcEngine.CreateTextureView(mContext)
                                            .also { surfaceView ->
                                                mRtcEngine?.setupRemoteVideo(
                                                    VideoCanvas(
                                                        surfaceView, 1,
                                                        "gl${(vm.liveBasicPkEntity.get() as LiveBasicPkBieEntity?)?.blueRoomId}",
                                                        uid
                                                    )
                                                )
                                                addView(surfaceView)
                                            }
                                        this@ActBieLiving.delayBieToDoOnMain(300) {
                                            itemRoomBinding?.clPk?.flRemoteVideoPkBlue?.visibility = View.VISIBLE
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            })
            val channelMediaOptions = ChannelMediaOptions().apply {
                autoSubscribeAudio = true//控制订阅音频流模式
                autoSubscribeVideo = true//控制订阅视频流模式
                publishLocalAudio = false//控制本地音频流发布
                publishLocalVideo = false//控制本地视频流发布
            }
            // A uid of 0 lets the SDK assign one.
            rtcChannelBlue?.joinChannel(
                (vm.liveBasicPkEntity.get() as LiveBasicPkBieEntity?)?.userRoomToken, "yame",
                0, channelMediaOptions
            )
            // Everything is muted, then only the blue host is unmuted, so no other user is heard
            // or seen.
            rtcChannelBlue?.muteAllRemoteAudioStreams(true)
            rtcChannelBlue?.muteAllRemoteVideoStreams(true)
            (vm.liveBasicPkEntity.get() as LiveBasicPkBieEntity?)?.apply {
                rtcChannelBlue?.muteRemoteAudioStream(blueUid.toInt(), false)
                rtcChannelBlue?.muteRemoteVideoStream(blueUid.toInt(), false)
            }
        }
    }

    internal fun initBieRtc() {
        // 1: live broadcasting profile
        AgoraBieManager.getInstance().mRtcEngine?.setChannelProfile(1)
        AgoraBieManager.getInstance().mRtcEngine?.setClientRole(CLIENT_ROLE_AUDIENCE)
        // Leaving first lets a repeated call switch rooms instead of failing on an existing join.
        AgoraBieManager.getInstance().mRtcEngine?.leaveChannel()
        // The local uid is 0 when the user info or its uid is missing.
        AgoraBieManager.getInstance().mRtcEngine?.joinChannel(
            vm.joinLive.value?.roomToken, "gl${vm.joinLive.value?.roomId}",
            R.string.app_name.getString(), UserInfoBieLive.value?.uid?.toIntOrZero().orElseBie(0)
        )
        // Everything is muted, then only the room owner is unmuted.
        AgoraBieManager.getInstance().mRtcEngine?.muteAllRemoteAudioStreams(true)
        AgoraBieManager.getInstance().mRtcEngine?.muteAllRemoteVideoStreams(true)
        (vm.roomOwnerInfo.get() as RoomUserInfoBieEntity?)?.apply {
            AgoraBieManager.getInstance().mRtcEngine?.muteRemoteAudioStream(uid.toInt(), false)
            AgoraBieManager.getInstance().mRtcEngine?.muteRemoteVideoStream(uid.toInt(), false)
        }
        // 100 is the unchanged level. Playback is raised to 150 on a headset and to 200 on the
        // speaker.
        AgoraBieManager.getInstance().mRtcEngine?.adjustPlaybackSignalVolume(if (isHeadsetOn()) 150 else 200 )
    }

    //判断是否带了耳机
    private fun isHeadsetOn(): Boolean {
        // 获取 AudioManager 实例
        val audioManager = AppBieManger.getInstance().bieApplication.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val headsetConnected =
            // 检查是否连接了有线耳机
            audioManager.isWiredHeadsetOn
        // 检查是否连接了蓝牙耳机
        val a2dpConnected = audioManager.isBluetoothA2dpOn
        // Either a wired or a Bluetooth A2DP headset counts.
        return headsetConnected || a2dpConnected
    }

    //中奖动画--开始
    private fun setLuckyGiftBieWon(luckyGiftMessageBieEntity: LuckyGiftMessageBieEntity) {
        var reText = String.format(
            Locale.US, R.string.bie_won_diamonds_with.getString(),
            luckyGiftMessageBieEntity.nickName, icon,
            "${luckyGiftMessageBieEntity.diamonds}"
        )
        val ss = SpannableString(reText)
        // indexOf finds the first occurrence, so the formatted string must contain nickName
        // verbatim for the span range to be valid.
        reText.indexOf(luckyGiftMessageBieEntity.nickName).apply {
            ss.setSpan(
                CustomBieSpan(Color.parseColor("#FFEE57")), this,
                this + luckyGiftMessageBieEntity.nickName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        // An unknown giftId falls back to the first box image.
        val giftBoxSrcId: Int = when(luckyGiftMessageBieEntity.giftId){
            "30016"-> R.mipmap.bie_living_lucky_gift_s01
            "30017"-> R.mipmap.bie_living_lucky_gift_s02
            "30018"-> R.mipmap.bie_living_lucky_gift_s03
            "30019"-> R.mipmap.bie_living_lucky_gift_s04
            else-> R.mipmap.bie_living_lucky_gift_s01
        }
        // The image span covers the first place the icon text (app name) appears in reText,
        // drawing the gift box over it.
        ss.setSpan(
            ImageBieSpan(mContext, giftBoxSrcId),
            reText.indexOf(icon), reText.indexOf(icon) + icon.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.ivAvatarWin.loadImgBie(luckyGiftMessageBieEntity.avatar)
        mBinding.tvWin.text = ss
        mBinding.clWin.visibility = View.VISIBLE
        val animOpenGift: Animation = AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_500_translate_right_in)
        animOpenGift.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
            override fun onAnimationEnd(p0: Animation?) {
                mBinding.clWin.visibility = View.GONE
                // The same Animation instance is attached again 1500 ms after the panel is hidden.
                delayBieToDoOnMain(1500) {
                    mBinding.clWin.animation = animOpenGift
                }
            }
        })
        mBinding.clWin.animation = animOpenGift
    }

    //游戏中奖动画--开始
    private fun setGameBieWon(gameMessageBieEntity: GameMessageBieEntity) {
        var reText = ""
        if (awardIdVip == gameMessageBieEntity.awardId) {
            // An amount above 1 selects the plural format, which also takes the amount; the
            // singular VIP format does not.
            reText = if (gameMessageBieEntity.amount > 1) {
                String.format(
                    Locale.US, R.string.bie_game_win_vips.getString(),
                    gameMessageBieEntity.nickName, "${gameMessageBieEntity.amount}", icon
                )
            } else {
                String.format(
                    Locale.US, R.string.bie_game_win_vip.getString(),
                    gameMessageBieEntity.nickName, icon
                )
            }
        } else {
            reText = if (gameMessageBieEntity.amount > 1) {
                String.format(
                    Locale.US, R.string.bie_game_win_diamonds.getString(),
                    gameMessageBieEntity.nickName,
                    "${gameMessageBieEntity.amount}", icon
                )
            } else {
                String.format(
                    Locale.US, R.string.bie_game_win_diamond.getString(),
                    gameMessageBieEntity.nickName,
                    "${gameMessageBieEntity.amount}", icon
                )
            }
        }
        val ss = SpannableString(reText)
        // indexOf finds the first occurrence, so the formatted string must contain nickName
        // verbatim for the span range to be valid.
        reText.indexOf(gameMessageBieEntity.nickName).apply {
            ss.setSpan(
                CustomBieSpan(Color.parseColor("#FFEE57")), this,
                this + gameMessageBieEntity.nickName.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
        }
        val giftBoxSrcId: Int = when(gameMessageBieEntity.boxId){
            gameId01-> R.mipmap.bie_game_small_01
            gameId02-> R.mipmap.bie_game_small_02
            else-> 0
        }
        // The image span covers the first place the icon text (app name) appears in reText,
        // drawing the gift box over it.
        ss.setSpan(
            ImageBieSpan(mContext, giftBoxSrcId),
            reText.indexOf(icon), reText.indexOf(icon) + icon.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvWin.text = ss
        mBinding.ivAvatarWin.loadImgBie(gameMessageBieEntity.avatar)
        mBinding.clWin.visibility = View.VISIBLE
        val animOpenGift: Animation =
            AnimationUtils.loadAnimation(mContext, R.anim.bie_anim_500_translate_right_in)
        animOpenGift.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }
            override fun onAnimationEnd(p0: Animation?) {
                // The head of gameWinList is the entry on screen. It is dropped when its animation
                // ends, and the next one is shown 3000 ms later. This chain stops once the list is
                // empty.
                gameWinList.removeFirstOrNull()
                if (gameWinList.isNotEmpty()) delayBieToDoOnMain(3000) {
                    setGameBieWon(gameWinList[0])
                }
                mBinding.clWin.visibility = View.GONE
                // The same Animation instance is attached again 1500 ms after the panel is hidden.
                delayBieToDoOnMain(1500) {
                    mBinding.clWin.animation = animOpenGift
                }
            }
            override fun onAnimationRepeat(animation: Animation?) {
            }
        })
        mBinding.clWin.animation = animOpenGift
    }

    //游戏中奖动画，结束
    //中奖动画--结束


    private fun refreshBieGiftRanking(
        giftRankingList: List<GiftRankingBieEntity>, sender: RoomUserInfoBieEntity?, sendGiftDiamonds: Long
    ): List<GiftRankingBieEntity> {//更新礼物排行榜数据
        // A null sender yields an empty ranking, not the unchanged input.
        return if (sender == null) emptyList()
        else {
            // The list is copied, but its entries are shared, so the += below also changes the
            // objects in giftRankingList.
            val fansRankingArrayList = giftRankingList.toMutableList()
            var isGiftUserExist: GiftRankingBieEntity? = null
            for (i in fansRankingArrayList) {
                if (i.uid == sender.uid) {
                    isGiftUserExist = i
                    break
                }
            }
            if (isGiftUserExist == null) {
                val giftRankingEntity = GiftRankingBieEntity(
                    sender.uid, sender.nickName, sender.avatar,
                    sender.vipMember, sender.userLevel, sendGiftDiamonds
                )
                fansRankingArrayList.add(giftRankingEntity)
            } else {
                // Every entry with the sender's uid gets the diamonds added.
                for (i in fansRankingArrayList) {
                    if (i.uid == sender.uid) {
                        i.giftDiamonds += sendGiftDiamonds
                    }
                }
            }
            // Highest giftDiamonds first. For example, [A 500, B 200] with B sending 400 becomes
            // [B 600, A 500]. The sort is stable, so a new sender tied with others stays after
            // them.
            if (fansRankingArrayList.size > 1) fansRankingArrayList.sortByDescending { it.giftDiamonds }
            fansRankingArrayList
        }
    }
}
