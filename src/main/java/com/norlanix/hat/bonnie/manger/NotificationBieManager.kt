/*
 * Posts reminder notifications while the app is in the background, cycling through guide texts,
 * and through recharge texts paired with images. A scheduler shuffles three notification types and
 * shows them after growing random delays. It then restarts itself every thirty minutes. Each show
 * first passes through headOffNotificationBie, which also creates the shared
 * NotificationManagerCompat that the later notify calls use. Counters on the instance carry state
 * between calls: which content comes next and which PendingIntent request code to use. Tapping
 * either notification opens ActBieMain with extras that tell it which screen to show.
 */
package com.norlanix.hat.bonnie.manger

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.norlanix.hat.base.ext.getCondition
import com.norlanix.hat.base.ext.getString
import com.norlanix.hat.base.ext.getStringArr
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.Singleton
import com.norlanix.hat.bonnie.bon.ActBieMain
import com.norlanix.hat.game.R
import com.norlanix.hat.game.ban.ActBieWeb
import com.norlanix.hat.game.bon.ActBieGame
import com.norlanix.hat.game.bon.ActBieLiving
import com.norlanix.hat.game.bon.video.ActBieVideoChat
import com.norlanix.hat.game.bon.video.ActBieVideoChatAi
import com.norlanix.hat.game.bon.video.ActBieVideoChatFree
import com.norlanix.hat.game.manger.live.BasicBieLive
import com.norlanix.hat.game.manger.live.TokenBieLive
import com.norlanix.hat.match.ActBieMatch
import java.util.Collections
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class NotificationBieManager {

    /**
     * These constants name the three types that startBieNotification shuffles and
     * showBieNotification dispatches on.
     */
    companion object : Singleton<NotificationBieManager>(::NotificationBieManager) {

        const val notificationTypeRecharge = 0
        const val notificationTypeGuide = 1
        const val notificationTypeDetail = 2
    }

    /**
     * Created on the first call to areNotificationsEnabledBie. The show methods reach notify
     * through a safe call, so they rely on headOffNotificationBie having run first.
     */
    var mNotificationManagerCompat: NotificationManagerCompat? = null

    fun areNotificationsEnabledBie(
        context: Context = AppBieManger.getInstance().bieContext
    ): Boolean {
        // Built from the application context, so the cached instance keeps no reference to an
        // Activity.
        if (mNotificationManagerCompat == null) {
            mNotificationManagerCompat = NotificationManagerCompat.from(context.applicationContext)
        }

        return mNotificationManagerCompat?.areNotificationsEnabled().getCondition()
    }

    /**
     * Every notification passes through here before build, so all of them share the reminder
     * category.
     */
    fun setBieCategory(builder: NotificationCompat.Builder): NotificationCompat.Builder {
        builder.setCategory(NotificationCompat.CATEGORY_REMINDER)
        return builder
    }

    /**
     * Advances only after a guide notification is actually posted, so suppressed calls skip no
     * texts.
     */
    var indexGuide = 0
    fun showBieGuideNotification(context: Context) {
        if (headOffNotificationBie(context)) return

        val arrContent = getStringArr(R.array.bie_notification_contents_guide)
        val channelName = getString(R.string.bie_channel_name_guide)
        val channelDescription = getString(R.string.bie_channel_description_guide)

        // Rotates through the texts: with three entries, the fourth posted guide reuses the first.
        // The array must not be empty, because a size of zero makes the modulo throw.
        val content = arrContent[indexGuide % arrContent.size]
        val bigTextStyle = NotificationCompat.BigTextStyle()
            .setBigContentTitle(channelName)
            .bigText(content)

        // 创建一个 Intent 来启动 MainActivity
        val intent = Intent(context, ActBieMain::class.java).apply {
            putExtra("showHome", true)
        }
        // The request code comes from indexRequestCost, which rises on every
        // headOffNotificationBie call, so each notification gets its own PendingIntent. Android 12
        // and above require an explicit mutability flag.
        val pendingIntent = PendingIntent.getActivity(
            context,
            indexRequestCost,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            },
        )

        // Registering the channel on every show is harmless, because recreating an existing id
        // only updates its name and description.
        val channelId = createBieChannelId(
            context.applicationContext,
            "guideChannelId",
            channelName,
            channelDescription,
        )

        val builder = NotificationCompat.Builder(
            context.applicationContext,
            channelId,
        )
            .setAutoCancel(true)
            .setStyle(bigTextStyle)
            .setContentTitle(channelName)
            .setContentText(content)
            .setSmallIcon(R.mipmap.bie_launcher)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.bie_notification
                )
            )
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setColor(android.graphics.Color.parseColor("#FFFFFF"))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PRIVATE)

        val notification = setBieCategory(builder).build()
        // The fixed id 999 makes a new guide notification replace one still showing rather than
        // stack beside it.
        mNotificationManagerCompat?.notify(999, notification)
        indexGuide++
    }

    /**
     * One request-code counter is shared by both notification kinds, and only
     * headOffNotificationBie increments it.
     */
    var indexRequestCost = 0
    var indexRecharge = 0
    fun showBieRechargeNotification(context: Context) {
        if (headOffNotificationBie(context)) return

        val arrContent = getStringArr(R.array.bie_notification_contents_recharge)
        val drawableIds = intArrayOf(
            R.mipmap.bie_notification_recharge_bg_01,
            R.mipmap.bie_notification_recharge_bg_02,
            R.mipmap.bie_notification_recharge_bg_03
        )
        val channelName = getString(R.string.bie_channel_name_recharge)
        val channelDescription = getString(R.string.bie_channel_description_recharge)

        // Text and picture share one counter but wrap separately. With five texts, indexRecharge 4
        // picks the fifth text and the second image, since 4 % 3 is 1.
        val content = arrContent[indexRecharge % arrContent.size]
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
            .bigPicture(
                BitmapFactory.decodeResource(
                    context.resources,
                    drawableIds[indexRecharge % drawableIds.size]
                )
            )
            .setBigContentTitle(channelName)

        // Besides showing home, this extra asks ActBieMain to open the recharge screen.
        val intent = Intent(context, ActBieMain::class.java).apply {
            putExtra("showHome", true)
            putExtra("showRecharge", true)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, indexRequestCost, intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        )

        val channelId = createBieChannelId(
            context.applicationContext,
            "rechargeChannelId",
            channelName,
            channelDescription,
        )

        val builder = NotificationCompat.Builder(
            context.applicationContext,
            channelId,
        )
            .setAutoCancel(true)
            .setStyle(bigPictureStyle)
            .setContentTitle(channelName)
            .setContentText(content)
            .setSmallIcon(R.mipmap.bie_launcher)
            .setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.bie_notification
                )
            )
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setColor(android.graphics.Color.parseColor("#FFFFFF"))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)

        val notification = setBieCategory(builder).build()
        // The id 888 keeps recharge notifications apart from guide ones (999), so each replaces
        // only its own kind.
        mNotificationManagerCompat?.notify(888, notification)
        indexRecharge++
    }

    /**
     * Returns true when the notification should be skipped: the app is in the foreground,
     * notifications are off, the helpInfoGo888 condition holds, or there is no access token. It
     * must run before any notify, because it sets up mNotificationManagerCompat.
     */
    fun headOffNotificationBie(
        context: Context,
    ): Boolean {
        // Incremented before the checks, so even a suppressed attempt uses up a request code.
        indexRequestCost++
        return AppBieManger.getInstance().isForegroundBie
                || !(areNotificationsEnabledBie(context))
                || BasicBieLive.getValue()?.helpInfoGo888.getCondition()
                || TokenBieLive.getValue()?.accessToken.isNullOrEmpty()
    }

    fun createBieChannelId(
        context: Context,
        channelId: String,
        channelName: String,
        channelDescription: String,
    ): String {
        // Channels exist only from Android 8. Below that the id is just passed through, and the
        // builder's own defaults and priority apply.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_DEFAULT
            ).apply {
                description = channelDescription
                enableVibration(false)
                lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        return channelId
    }

    /**
     * job is the parent coroutine. showJob posts the shuffled notifications and startJob
     * reschedules the cycle, and both are launched as its children.
     */
    var startJob: Job? = null
    var showJob: Job? = null
    var job: Job? = null
    fun stateChangeBie(
        isStartApp: Boolean
    ) {
        // Only a call with isStartApp false restarts the cycle. A call with true leaves any
        // running schedule untouched.
        if (isStartApp) return
        if (startJob?.isActive.getCondition()) {
            startJob?.cancel()
        }
        if (showJob?.isActive.getCondition()) {
            showJob?.cancel()
        }
        if (job?.isActive.getCondition()) {
            job?.cancel()
        }
        // Cancelling the old jobs first stops two schedules from running side by side.
        startBieNotification()
    }

    fun startBieNotification() {
        val mutableListOf = mutableListOf(
            notificationTypeDetail,
            notificationTypeRecharge,
            notificationTypeGuide
        ).apply {
            // Shuffling varies the order on every cycle. Because detail and guide both lead to the
            // guide notification, it shows twice per cycle.
            Collections.shuffle(this)
        }
        val rand = Random()
        // The first delay is 15 to 24 seconds.
        var time = rand.nextInt(10) + 15
        // Each cycle launches in a fresh MainScope, so only these job references can cancel it.
        job = MainScope().launch {
            showJob = launch(Dispatchers.IO) {
                if (!isActive) return@launch
                mutableListOf.forEachIndexed { index, type ->
                    delay(1000L * time)
                    // The check happens at each show time, so a blocked screen skips only that one
                    // type, and the delay keeps growing.
                    when (AppBieManger.getInstance().peekBieActivity()) {
                        is ActBieWeb, is ActBieVideoChat, is ActBieVideoChatAi, is ActBieVideoChatFree,
                        is ActBieLiving, is ActBieMatch, is ActBieGame -> {
                            // no notification while one of these screens is on top
                        }

                        else -> {
                            showBieNotification(type)
                        }
                    }
                    // Delays add up. Starting at 20, the first notification comes after 20
                    // seconds. time then grows by 10 to 14, say to 32, so the next comes 32
                    // seconds later, and the third about 44 seconds after that.
                    time += rand.nextInt(5) + 10
                }
            }
            // Runs alongside showJob. The thirty minutes is far longer than showJob's longest
            // total of 24 + 38 + 52 = 114 seconds, so the earlier cycle has ended before the next
            // one starts.
            startJob = launch(Dispatchers.IO) {
                if (isActive) {
                    delay(1000L * 30 * 60)
                    // Overwrites job, showJob and startJob with the new cycle's references, so
                    // stateChangeBie cancels the latest ones.
                    startBieNotification()
                }
            }
        }
    }

    fun showBieNotification(type: Int) {
        when (type) {
            // notificationTypeDetail also maps to the guide notification, so only guide and
            // recharge notifications are ever posted.
            notificationTypeDetail -> { showBieGuideNotification(AppBieManger.getInstance().bieApplication) }
            notificationTypeRecharge -> { showBieRechargeNotification(AppBieManger.getInstance().bieApplication) }
            notificationTypeGuide -> { showBieGuideNotification(AppBieManger.getInstance().bieApplication) }
        }
    }

    /**
     * Clears every notification this app has posted. It does nothing if mNotificationManagerCompat
     * has not been created yet.
     */
    fun cancelBieAll() {
        mNotificationManagerCompat?.cancelAll()
    }
}
