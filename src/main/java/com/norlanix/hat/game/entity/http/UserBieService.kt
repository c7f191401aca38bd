/*
 * Declares the HTTP endpoints for account and user-profile operations as a Retrofit interface. The
 * Retrofit instance that creates this service implements the calls and resolves their relative
 * paths against its base URL. Each method returns an RxJava Observable that sends nothing until it
 * is subscribed. Replies come in two shapes: NetBieResult with a typed payload, or the untyped
 * StrongBieNetResult, whose contents callers must interpret themselves.
 */
package com.norlanix.hat.game.entity.http

import com.norlanix.hat.base.constants.NET_PAGE_SIZE_BIE
import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.base.net.StrongBieNetResult
import com.norlanix.hat.game.entity.EditUserInfoBieReq
import com.norlanix.hat.game.entity.LoginBieReq
import com.norlanix.hat.game.entity.TokenBieEntity
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface UserBieService {

    /**
     * The converter serializes the request object into the POST body, and a successful reply
     * carries a TokenBieEntity.
     */
    @POST("gris/kabo/login")
    fun loginBie(@Body entity: LoginBieReq): Observable<NetBieResult<TokenBieEntity>>

    /**
     * Despite the method name, this requests the logout path and yields only a Boolean result.
     */
    @GET("gris/kabo/logout")
    fun deleteBieAcc(): Observable<NetBieResult<Boolean>>


    @GET("gris/kabo/strong/user-extra")
    fun getBieExtra(): Observable<StrongBieNetResult>
    @GET("gris/kabo/strong/user-basic")
    fun getBieUserInfo(): Observable<StrongBieNetResult>
    /**
     * Both arguments go into the query string, and the reply carries only a Boolean.
     */
    @GET("gris/kabo/user-show/detail/follow")
    fun followBie(@Query("followUid") followUid: Long,@Query("type") type:Int): Observable<NetBieResult<Boolean>>
    /**
     * Only the target uid is sent, and the answer is an Int rather than a Boolean.
     */
    @GET("gris/kabo/user-info/check-follow")
    fun checkFollowBie(@Query("followUid") followUid: Long): Observable<NetBieResult<Int>>



    // 用户详情主界面数据
    @GET("gris/kabo/strong/detail/main")
    fun getDetailBie(@Query("viewedId") viewedId: Long): Observable<StrongBieNetResult>

    // 获取用户的视频列表
    @GET("gris/kabo/strong/detail/video-list")
    fun getPrivateVideoBie(
        @Query("viewedId") viewedId: Long,
        @Query("pageSize") pageSize: Int = 15
    ): Observable<StrongBieNetResult>

    // 获取礼物榜数据
    @GET("gris/kabo/strong/detail/gift-list-top")
    fun getGiftListTopBie(
        @Query("viewedId") viewedId: Long,
        @Query("pageSize") pageSize: Int = NET_PAGE_SIZE_BIE
    ): Observable<StrongBieNetResult>

    // 更新用户信息接口
    @POST("gris/kabo/user-info/edit")
    fun editBie(@Body entity: EditUserInfoBieReq): Observable<NetBieResult<Boolean>>

    // 获取用户的评分数据（无 pageId）
    @GET("gris/kabo/strong/detail/rating")
    fun getRatingBie(@Query("viewedId") viewedId: Long): Observable<StrongBieNetResult>

    // 钻石流水
    @GET("gris/kabo/strong/user-flow")
    fun getBieDiamondFlow(@Query("pageId") pageId: Long, @Query("pageSize") pageSize: Int = NET_PAGE_SIZE_BIE): Observable<StrongBieNetResult>

    @GET("gris/kabo/strong/mock-call/anchor")
    fun mockBieCallAnchor(): Observable<StrongBieNetResult>


    /**
     * Retrofit URL-encodes the name and value into the query string, so this save goes out as a
     * GET with no request body.
     */
    @GET("gris/kabo/pref/save")
    fun submitBieDisturb(@Query("name") name: String, @Query("value") value: String): Observable<NetBieResult<Boolean>>
}
