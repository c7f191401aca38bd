/*
 * Declares Retrofit endpoints for live rooms: listing and recommending rooms, loading room, PK and
 * detail data, checking presence, joining, sending gifts, renewing the room token, leaving and
 * toggling do-not-disturb. Rooms are addressed by roomId and, for some calls, roomOwnerUid, while
 * detailBie and joinBie take a viewedId instead. Gift sending is the only POST and returns
 * NetBieResult<SendGiftBieEntity>. checkBieUserInChannel, leaveBie and changeBieDisturb return
 * NetBieResult<Boolean>, and the rest return StrongBieNetResult.
 */
package com.norlanix.hat.game.entity.http

import com.norlanix.hat.base.net.NetBieResult
import com.norlanix.hat.base.net.StrongBieNetResult
import com.norlanix.hat.game.entity.LiveSendGiftBieReq
import com.norlanix.hat.game.entity.SendGiftBieEntity

import io.reactivex.Observable

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface LiveBieService {


    /**
     *    直播房间列表
     *
     */
    @GET("gris/kabo/room-user/live-rooms")
    fun liveBieRooms(@Query("region") region: String, @Query("pageNo") pageNo: Int = 0, @Query("pageSize") pageSize: Int = 77): Observable<StrongBieNetResult>


    /**
     *    推荐
     *
     */
    @GET("gris/kabo/room-user/recommend-rooms")
    fun recommendRoomsBie(): Observable<StrongBieNetResult>


    /**
     *    房间基本信息
     *
     */
    @GET("gris/kabo/room-live/basic-data")
    fun basicBieData(@Query("roomId") roomId: Long, @Query("roomOwnerUid") roomOwnerUid: Long): Observable<StrongBieNetResult>


    /**
     *    房间pk信息
     *
     */
    @GET("gris/kabo/room-user/live-pk/basic-data")
    fun basicDataPkBie(@Query("roomOwnerUid") roomOwnerUid: Long): Observable<StrongBieNetResult>


    /**
     *    是否在房间
     *
     */
    @GET("gris/kabo/room-user/check-user-inchannel")
    fun checkBieUserInChannel(@Query("roomId") roomId: Long, @Query("roomOwnerUid") roomOwnerUid: Long):
            Observable<NetBieResult<Boolean>>

    /**
     *    房间详情
     *
     */
    @GET("gris/kabo/room-user/room-detail")
    fun detailBie(@Query("viewedId") viewedId: Long, @Query("roomType") roomType: Int = 0): Observable<StrongBieNetResult>


    /**
     *    加入房间
     *
     */
    @GET("gris/kabo/room-user/join")
    fun joinBie(@Query("viewedId") viewedId: Long): Observable<StrongBieNetResult>


    /**
     *    发送礼物
     *
     */
    @POST("gris/kabo/gift/send-multi")
    fun sendBieGift(@Body entity: LiveSendGiftBieReq): Observable<NetBieResult<SendGiftBieEntity>>


    /**
     *    更新token
     *
     */
    @GET("gris/kabo/room/renew-token")
    fun renewBieToken(@Query("roomId") roomId: Long, @Query("roomType") roomType: Int = 0): Observable<StrongBieNetResult>


    /**
     *    离开房间
     *
     */
    @GET("gris/kabo/room/leave")
    fun leaveBie(@Query("roomId") viewedId: Long, @Query("roomType") roomType: Int = 0, @Query("givingGiftScene") givingGiftScene: Int = 0): Observable<NetBieResult<Boolean>>


    /**
     *    勿扰
     *
     */
    @GET("gris/kabo/room-user/change-dontdisturb")
    fun changeBieDisturb(@Query("status") status: Int, @Query("roomType") roomType: Int = 0): Observable<NetBieResult<Boolean>>
}
