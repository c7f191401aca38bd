/*
 * Singleton gateway to an ObjectBox store holding anchors, pay orders and receipt parameters, with
 * anchors also mirrored in an in-memory cache. initBie must run before any method that touches the
 * store, because it opens the store and loads every stored anchor into the cache. Anchor lookups
 * check the cache first, then the database. A database hit refills the cache and notifies the
 * registered observers, while a miss hands the uid to the user-data delegate.
 * refreshBieUserInfoCache writes the cache and the database together, then notifies the observers.
 */
package com.norlanix.hat.game.manger

import android.content.Context
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.manger.Singleton
import com.norlanix.hat.game.R
import com.norlanix.hat.game.entity.AnchorBieEntity
import com.norlanix.hat.game.entity.AnchorBieEntity_
import com.norlanix.hat.game.entity.MyObjectBox
import com.norlanix.hat.game.entity.PayOrderBie
import com.norlanix.hat.game.entity.PayOrderBie_
import com.norlanix.hat.game.entity.ReceiptBieParam
import io.objectbox.BoxStore

class DbBieManager private constructor(
    private val mUserDataDelegate: UserDataBieDelegate = UserDataBieDelegate(),
    private val cacheDataSource: CacheDataBieSource = CacheDataBieSource(),
    private val mUserDataObservers: MutableList<UserDataObserverBie> = ArrayList(),
) {

    /**
     * Assigned only in initBie; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var store: BoxStore

    /**
     * The Singleton base is given the no-argument constructor, so the instance always uses the
     * default delegate, cache and observer list.
     */
    companion object : Singleton<DbBieManager>({
        DbBieManager()
    })

    fun initBie(context: Context) {
        store = MyObjectBox.builder()
            .name(getString(R.string.app_name) + "db")
            .androidContext(context.applicationContext).build()
        // Preloads the cache with every stored anchor, so later getUserInfoBie calls for these
        // uids are answered without a query.
        val biAllUser = getBieAllUser()
        for (userEntity in biAllUser) {
            cacheDataSource.refreshBieUserInfo(userEntity)
        }
    }

    fun putBieReceiptParam(payOrder: ReceiptBieParam) {
        val boxFor = store.boxFor(ReceiptBieParam::class.java)
        boxFor.put(payOrder)
    }

    fun getBiePayOrderByOrderId(orderId: String): PayOrderBie? {
        val boxFor = store.boxFor(PayOrderBie::class.java)
        // Matches on orderId; findFirst gives the first match or null, and the query is closed
        // afterwards to release its native resources.
        val build = boxFor.query(PayOrderBie_.orderId.equal(orderId))
            .order(PayOrderBie_.orderId)
            .build()
        val payOrders: PayOrderBie? = build.findFirst()
        build.close()
        return payOrders
    }

    fun removeBiePayOrder(payOrder: PayOrderBie): Boolean {
        // Box.remove returns true only if an object with that id was stored and removed.
        val remove = store.boxFor(PayOrderBie::class.java).remove(payOrder)
        return remove
    }

    private fun getBieAllUser(): List<AnchorBieEntity> {
        val boxFor = store.boxFor(AnchorBieEntity::class.java)
        val all = boxFor.all
        return all
    }

    val bieAllReceiptParam: List<ReceiptBieParam> get() {
        val boxFor = store.boxFor(ReceiptBieParam::class.java)
        return boxFor.all
    }

    val bieAllPayOrder: List<PayOrderBie> get() {
        val boxFor = store.boxFor(PayOrderBie::class.java)
        return boxFor.all
    }

    fun putBiePayOrder(payOrder: PayOrderBie) {
        val boxFor = store.boxFor(PayOrderBie::class.java)
        boxFor.put(payOrder)
    }


    fun setBieUserInfoProvider(userInfoProvider: UserInfoBieProvider) {
        mUserDataDelegate.setBieUserInfoProvider(userInfoProvider)
    }


    fun removeBieUserInfoProvider() {
        mUserDataDelegate.removeBieUserInfoProvider()
    }


    private fun putBieUser(user: AnchorBieEntity) {
        val boxFor = store.boxFor(AnchorBieEntity::class.java)
        boxFor.put(user)
    }

    fun removeBieReceiptParam(payOrder: ReceiptBieParam): Boolean {
        val remove = store.boxFor(ReceiptBieParam::class.java).remove(payOrder)
        return remove
    }
    
    /**
     * Used on a cache miss. When the database has the anchor, it is put in the cache and observers
     * are told. Otherwise the delegate is asked for the uid, and this call still returns null.
     */
    private fun getDbBieUserInfo(userId: String): AnchorBieEntity? {
        val bieUser = getBieUserByUid(userId)
        if (bieUser != null) {
            cacheDataSource.refreshBieUserInfo(bieUser)
            notifyBieUserChange(bieUser)
        } else {
            mUserDataDelegate.getBieUserInfo(userId)
        }
        return bieUser
    }

    /**
     * 通过主播 uid 查询对应主播
     *
     * @param uid 主播唯一标识码
     * @return 查询到的主播实体
     */
    private fun getBieUserByUid(uid: String): AnchorBieEntity? {
        val userEntityBox = store.boxFor(AnchorBieEntity::class.java)
        val query = userEntityBox.query(AnchorBieEntity_.uid.equal(uid))
            .order(AnchorBieEntity_.uid)
            .build()
        val userEntity: AnchorBieEntity? = query.findFirst()
        query.close()
        return userEntity
    }

    private fun notifyBieUserChange(user: AnchorBieEntity) {
        // The list is iterated directly, so an observer must not add or remove observers from
        // inside onUserUpdate.
        for (dataObserverBie in  mUserDataObservers) {
            dataObserverBie.onUserUpdate(user)
        }
    }
    

    fun getUserInfoBie(userId: String): AnchorBieEntity? {
        val userInfo = cacheDataSource.getBieUserInfo(userId)
        // A cache hit returns without a query or observer callbacks; for example, a uid loaded by
        // initBie is answered here straight from the cache.
        return userInfo ?: getDbBieUserInfo(userId)
    }

    fun refreshBieUserInfoCache(user: AnchorBieEntity) {
        // The cache and database are updated before notifying, so an observer that calls
        // getUserInfoBie sees the new data.
        saveBieUserInfoCache(user)
        notifyBieUserChange(user)
    }

    private fun saveBieUserInfoCache(user: AnchorBieEntity) {
        cacheDataSource.refreshBieUserInfo(user)
        putBieUser(user)
    }

    fun removeUserDataObserverBie(observer: UserDataObserverBie) {
        mUserDataObservers.remove(observer)
    }

    fun addUserDataObserverBie(observer: UserDataObserverBie) {
        // Duplicates are allowed: an observer added twice is called twice per change, and each
        // removeUserDataObserverBie call drops one occurrence.
        mUserDataObservers.add(observer)
    }

    /**
     * 更改主播数据通知
     */
    interface UserDataObserverBie {
        /**
         * 更改主播信息回调
         *
         * @param user : 更改的主播信息
         */
        fun onUserUpdate(user: AnchorBieEntity)
    }


}
