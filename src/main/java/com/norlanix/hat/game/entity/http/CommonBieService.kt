/*
 * Declares Retrofit endpoints for shared app features: blacklist edits, heartbeat reports,
 * recharge offers, orders and Google receipt submission, gifts, rankings, anchor lists and search,
 * check-in, lucky-box play and robot chat message state. Methods that send a request body use POST
 * with @Body, and every other method passes its inputs as @Query values on a GET. Each method
 * returns an RxJava Observable. Those whose path contains "strong" return the untyped
 * StrongBieNetResult, while the rest return NetBieResult with a typed payload such as Boolean or
 * an entity. The payment methods (createBieOrder, reportBieTrade, getBiePaymentChannel,
 * submitBieReceipt and reportBieOrder) are independent requests here, and the interface itself
 * imposes no order among them.
 */
package com.norlanix.hat.game.entity.http

import com.norlanix.hat.base.constants.NET_PAGE_SIZE_BIE
import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.base.net.StrongBieNetResult
import com.norlanix.hat.game.entity.BlacklistsBieEntity
import com.norlanix.hat.game.entity.ContinuousCheckInEntityBie
import com.norlanix.hat.game.entity.GameBieEntity
import com.norlanix.hat.game.entity.HeartbeatBieReq
import com.norlanix.hat.game.entity.OrderBieReq
import com.norlanix.hat.game.entity.PayOrderBie
import com.norlanix.hat.game.entity.PaymentOrderBieEntity
import com.norlanix.hat.game.entity.ReceiptBieParam
import com.norlanix.hat.game.entity.SendGiftBieEntity
import com.norlanix.hat.game.entity.SendGiftBieReq
import com.norlanix.hat.game.entity.SendGiftBieReqs

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Kotlin default arguments are applied at the call site, so a parameter left out is still sent.
 * For example, getRangingBie(2) requests type=2&pageSize=30, getDiscoverAnchorsBie() sends
 * pageSize=50, getMatchList(10) sends pageSize=10&videoOnly=true, and getContinuousCheckIn() sends
 * type=0. sendBieGift and sendGiftsBie post to the same gift/send path and differ only in body
 * type, SendGiftBieReq versus SendGiftBieReqs, so the server can tell them apart only by the
 * serialized body. getAnchorListBie pages by an Int pageNo, while getBieFollowList pages by a Long
 * pageId.
 */
interface CommonBieService {

    /**
     * 移除或添加黑名单
     */
    @GET("gris/kabo/app/update-black-list")
    fun updateBieBlackList(@Query("targetUid") targetUid: Long, @Query("type") type: Int):
            Observable<NetBieResult<Boolean>>

    /**
     * 加载黑名单
     */
    @GET("gris/kabo/app/load-black-list")
    fun loadBieBlackList():
            Observable<NetBieResult<BlacklistsBieEntity>>


    /**
     * 心跳上报
     */
    @POST("gris/kabo/report/heartbeat")
    fun heartbeatBie(@Body entity: HeartbeatBieReq):
            Observable<NetBieResult<Boolean>>

    /**
     * 新人充值
     */
    @GET("gris/kabo/strong/multi-first-buying")
    fun firstRechargeBie():
            Observable<StrongBieNetResult>


    /**
     * 根据标识获取基础配置
     */
    @GET("gris/kabo/strong/basic-data")
    fun getBieCommonBasic(@Query("lang") lang: String):
            Observable<StrongBieNetResult>

    /**
     * 获取主播列表
     */
    @GET("gris/kabo/strong/user-anchor")
    fun getAnchorListBie(@Query("region") region: String, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int = NET_PAGE_SIZE_BIE):
            Observable<StrongBieNetResult>


    /**
     * 获取关注列表
     */
    @GET("gris/kabo/strong/user-follow")
    fun getBieFollowList(@Query("pageId") pageId: Long, @Query("pageSize") pageSize: Int = NET_PAGE_SIZE_BIE):
            Observable<StrongBieNetResult>

    /**
     * 视频详情
     */
    @GET("gris/kabo/strong/detail/video")
    fun getDetailVideoBie(@Query("viewedId") viewedId: Long):
            Observable<StrongBieNetResult>


    /**
     * 榜单
     */
    @GET("gris/kabo/strong/ranking")
    fun getRangingBie(@Query("type") type: Int, @Query("pageSize") pageSize: Int = 30):
            Observable<StrongBieNetResult>


    /**
     * 礼物发送  -- 单独礼物
     */
    @POST("gris/kabo/gift/send")
    fun sendBieGift(@Body entity: SendGiftBieReq):
            Observable<NetBieResult<SendGiftBieEntity>>


    /**
     * 礼物发送  -- 批量礼物
     */
    @POST("gris/kabo/gift/send")
    fun sendGiftsBie(@Body entity: SendGiftBieReqs):
            Observable<NetBieResult<SendGiftBieEntity>>

    /**
     * 创建订单
     */
    @POST("gris/kabo/create/order")
    fun createBieOrder(@Body entity: OrderBieReq):
            Observable<NetBieResult<PaymentOrderBieEntity>>


    /**
     * 上报交易
     */
    @GET("gris/kabo/report/trade")
    fun reportBieTrade(@Query("tradeId") tradeId: Long):
            Observable<NetBieResult<Boolean>>

    /**
     * 活动赠送
     */
    @GET("gris/kabo/common/do-lucky-box")
    fun doGameBie(@Query("boxId") boxId: String):
            Observable<NetBieResult<GameBieEntity>>

    /**
     * 每日签到
     */
    @GET("gris/kabo/common/continuous-check-in")
    fun getContinuousCheckIn(@Query("type") type: Int = 0):
            Observable<NetBieResult<ContinuousCheckInEntityBie>>


    /**
     * 获取通道
     */
    @GET("gris/kabo/strong/payment-channel")
    fun getBiePaymentChannel(@Query("country") country: String, @Query("productId") productId: String, @Query("type") type: Int):
            Observable<StrongBieNetResult>


    /**
     * 鉴权
     */
    @POST("gris/kabo/submit/google-receipt")
    fun submitBieReceipt(@Body entity: ReceiptBieParam):
            Observable<NetBieResult<Boolean>>

    /**
     * 鉴权上报
     */
    @POST("gris/kabo/report/google-order")
    fun reportBieOrder(@Body entity: PayOrderBie):
            Observable<NetBieResult<Boolean>>


    /**
     * 搜索主播
     */
    @GET("gris/kabo/strong/search-anchor")
    fun searchBieAnchor(@Query("targetUid") targetUid: Long):
            Observable<StrongBieNetResult>


    /**
     * 获取匹配视频头像列表
     */
    @GET("gris/kabo/strong/anchor-multi-media")
    fun getMatchList(@Query("pageSize") pageSize: Int, @Query("videoOnly") videoOnly: Boolean = true):
            Observable<StrongBieNetResult>


    /**
     * 游戏-盲盒获奖信息 - 个人
     */
    @GET("gris/kabo/strong/box-winnings/personal")
    fun getGameWinningsPersonalBie():
            Observable<StrongBieNetResult>


    /**
     * 游戏-盲盒获奖信息 - 全部
     */
    @GET("gris/kabo/strong/box-winnings/all")
    fun getGameWinningsAllBie():
            Observable<StrongBieNetResult>


    /**
     * 获取发现页（弹窗）展示的用户列表
     */
    @GET("gris/kabo/strong/discover-anchors")
    fun getDiscoverAnchorsBie(@Query("pageSize") pageSize: Int = 50):
            Observable<StrongBieNetResult>

    /**
     * 获取推荐展示的用户列表
     */
    @GET("gris/kabo/strong/recommend-anchors")
    fun getRecommendAnchorsBie():
            Observable<StrongBieNetResult>


    /**
     * 暂停发送聊天消息
     */
    @GET("gris/kabo/robot/chat-msg/pause")
    fun pauseBieChatMsg(@Query("msgId") msgId: String,@Query("sid") sid: Long):
            Observable<NetBieResult<Boolean>>


    /**
     * 回答
     */
    @GET("gris/kabo/robot/chat-msg/answered")
    fun chatBieMessageAnswered(@Query("msgId") msgId: String,@Query("sid") sid: Long):
            Observable<NetBieResult<Boolean>>



}
