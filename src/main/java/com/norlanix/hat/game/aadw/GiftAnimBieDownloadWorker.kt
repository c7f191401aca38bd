/*
 * WorkManager worker that downloads one file from the URL in its input data into a download folder
 * under the app cache directory, using the gift-name input as the file name. On success it posts 0
 * on the "event_svg_down_load_success_bie" LiveEventBus channel and stores true in MMKV under the
 * gift name. On an exception it deletes the partial file and asks WorkManager to retry. When
 * either input is missing, the work ends as success and nothing is done.
 */
package com.norlanix.hat.game.aadw

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.norlanix.hat.base.ext.getSafeMMKV
import com.norlanix.hat.base.manger.AppBieManger
import java.io.File
import java.io.FileOutputStream
import java.net.URL

class GiftAnimBieDownloadWorker(
    appContext: Context,
    workerParams: WorkerParameters
) : Worker(appContext, workerParams) {

    /**
     * Download directory path ending in a separator, or empty when the cache dir is null or mkdirs
     * fails; it is set once per worker instance in init.
     */
    private var localPre: String = ""

    init {
        localPre = AppBieManger.getInstance().bieContext.cacheDir?.let { dirFile ->
            val directory = File(dirFile, "download")
            if (!directory.exists()) {
                if (directory.mkdirs()) {
                    directory.absolutePath + File.separator
                } else {
                    ""
                }
            } else {
                directory.absolutePath + File.separator
            }
        } ?: ""
    }

    override fun doWork(): Result {
        val inputUrl = inputData.getString(KEY_INPUT_URL) ?: ""
        val giftName = inputData.getString(KEY_INPUT_GIFT_NAME) ?: ""
        // The gift name serves both as the output file name and as the MMKV key written on
        // success.
        return downloadBie(
            inputUrl,
            giftName,
            giftName
        )
    }

    private fun downloadBie(
        inputUrl: String,
        outPutFile: String,
        giftName: String
    ): Result {
        // Returning success rather than retry keeps WorkManager from rescheduling input that can
        // never succeed.
        if (inputUrl.isEmpty() || outPutFile.isEmpty()) {
            return Result.success()
        }
        try {
            val url = URL(inputUrl)
            val inputStream = url.openStream()
            // FileOutputStream replaces any existing file of that name, so a rerun overwrites the
            // earlier download.
            val outputStream = FileOutputStream(localPre + outPutFile)

            val dataBuffer = ByteArray(1024 * 4)
            var bytesRead: Int
            // Copies in 4 KB chunks until read returns -1 at the end of the stream.
            while (inputStream.read(dataBuffer).also { bytesRead = it } != -1) {
                outputStream.write(dataBuffer, 0, bytesRead)
            }
            outputStream.close()
            inputStream.close()
            LiveEventBus.get<Int>("event_svg_down_load_success_bie").post(0)
            // The success event is posted before this flag is stored, so a listener reacting at
            // once may still read the old MMKV value.
            getSafeMMKV().encode("${giftName}", true)

            return Result.success()
        } catch (e: Exception) {
            //删除下载一半的垃圾文件
            File(localPre, outPutFile).apply {
                if (exists()) {
                    delete()
                }
            }
            Logger.e(e.toString())
            // Retry makes WorkManager run the work again under its backoff policy.
            return Result.retry()
        }
    }

    companion object {
        const val KEY_INPUT_URL = "KEY_INPUT_URL"
        const val KEY_INPUT_GIFT_NAME = "KEY_INPUT_GIFT_NAME"
    }

}
