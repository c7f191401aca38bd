/*
 * Declares Retrofit endpoints for the life of a one-to-one call. A call is created by posting a
 * CreateCallBieReq in the request body. Renewing its token, cancelling, rejecting, accepting and
 * completing it are GET requests, and each of these names the call by a channelId query value.
 * Every endpoint returns an RxJava Observable wrapping a NetBieResult, except the paged call
 * history, which returns StrongBieNetResult.
 */
package com.norlanix.hat.game.entity.http

import com.norlanix.hat.base.constants.NET_PAGE_SIZE_BIE
import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.base.net.StrongBieNetResult
import com.norlanix.hat.game.entity.CallTokenBieEntity
import com.norlanix.hat.game.entity.CompleteCallBieEntity
import com.norlanix.hat.game.entity.CreateCallBieEntity
import com.norlanix.hat.game.entity.CreateCallBieReq

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths are relative, so Retrofit resolves them against the base URL of the Retrofit instance that
 * creates this interface. Kotlin fills default arguments at the call site, so getCallBieList(5)
 * sends pageId=5 with pageSize=NET_PAGE_SIZE_BIE, and changeBieDisturb(1) sends status=1&type=0.
 */
interface CallBieService {


    /**
     *    拨打
     *
     */
    @POST("gris/kabo/call/create")
    fun createCallBie(@Body entity: CreateCallBieReq): Observable<NetBieResult<CreateCallBieEntity>>

    /**
     *    更新通话token
     *
     */
    @GET("gris/kabo/call/renew-token")
    fun getBieToken(@Query("channelId") channelId: Long): Observable<NetBieResult<CallTokenBieEntity>>

    /**
     *    取消通话
     *
     */
    @GET("gris/kabo/call/cancel")
    fun cancelCallBie(@Query("channelId") channelId: Long): Observable<NetBieResult<Boolean>>

    /**
     *    拒绝
     *
     */
    @GET("gris/kabo/call/reject")
    fun rejectCallBie(@Query("channelId") channelId: Long): Observable<NetBieResult<CreateCallBieEntity>>

    /**
     *    接受通话
     *
     */
    @GET("gris/kabo/call/accept")
    fun acceptCallBie(@Query("channelId") channelId: Long): Observable<NetBieResult<Boolean>>

    /**
     *    完成通话
     *
     */
    @GET("gris/kabo/call/complete")
    fun completeCallBie(@Query("channelId") channelId: Long, @Query("hangUpId") hangUpId: Long): Observable<NetBieResult<CompleteCallBieEntity>>

    /**
     *    勿扰
     *
     */
    @GET("gris/kabo/call/change-dontdisturb")
    fun changeBieDisturb(@Query("status") status: Int, @Query("type") type: Int = 0): Observable<NetBieResult<Boolean>>


    /**
     * 获取通话记录
     */
    @GET("gris/kabo/strong/call-records")
    fun getCallBieList(@Query("pageId") pageId: Long, @Query("pageSize") pageSize: Int = NET_PAGE_SIZE_BIE): Observable<StrongBieNetResult>
}
