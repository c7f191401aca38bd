/*
 * Uploads a list of local images to Alibaba Cloud OSS. uploadBieMultiImages builds a client whose
 * credentials come from a token endpoint on the app's server. It then compresses the images with
 * Luban into a cache subfolder. For each compressed file it builds an object key from the
 * directory, a trimmed app key, the current time and the image dimensions, then starts an
 * asynchronous put. Each put is awaited before the next one starts, so the listener hears about
 * one file at a time. It gets progress with a 1-based index, then success with the public URL or
 * failure with null.
 */
package com.norlanix.hat.base.oss

import android.content.Context
import android.graphics.BitmapFactory
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSS
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSAuthCredentialsProvider
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.norlanix.hat.base.constants.UrlBieApi
import com.norlanix.hat.base.ext.decodeStringBie
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.Singleton
import top.zibin.luban.Luban
import java.io.File
import java.util.Locale
import java.util.concurrent.TimeUnit

class AliYunOssBie private constructor() {

    interface UploadListener {
        fun progress(index: Int, current: Long, total: Long)
        fun success(imageUrl: String?)
        fun failure(imageUrl: String?)
    }

    /**
     * A new client is built on every upload call, with timeouts, concurrency and retry limits
     * fixed here and SDK logging turned off.
     */
    private fun createOssBieClient(): OSS {
        val conf = ClientConfiguration().apply {
            connectionTimeout = TimeUnit.SECONDS.toMillis(10).toInt() // 连接超时 10s
            socketTimeout = TimeUnit.SECONDS.toMillis(15).toInt() // socket 超时 15s
            maxConcurrentRequest = 5            // 并发任务最大数量
            maxErrorRetry = 2                   // 错误重试次数
        }
        OSSLog.disableLog()

        val cacheService = "${UrlBieApi.BASE_URL}gris/kabo/${OSS_TOKEN_URL_BIE}"   //token 获取地址，固定参数
        val endPoint = "data_cache_oss_key_endpoint_bie".decodeStringBie() //交互的地址
        val provider = OSSAuthCredentialsProvider(cacheService)
        return OSSClient(AppBieManger.instance.bieApplication, endPoint, provider, conf)
    }

    /**
     * Returns null when there is no cache directory, the folder cannot be created, or Luban
     * throws; the upload then returns without calling the listener at all.
     */
    private fun compressBieMultiImages(context: Context, srcImgPaths: List<String>): List<String>? {
        context.cacheDir?.let { cacheDir ->
            val imageDir = File(cacheDir, OSS_IMAGE_CACHE_BIE)
            if (imageDir.mkdirs() || (imageDir.exists() && imageDir.isDirectory)) {//mkdirs 在目录已存在时也返回 false
                try {
                    val result = Luban.with(context)
                        .load(srcImgPaths)
                        .ignoreBy(100)//小于 100k的图片不压缩
                        .setTargetDir(imageDir.path)
                        .get()
                        .map {
                            it.absolutePath
                        }
                    return result
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        return null
    }

    /**
     * Produces keys such as "user_avatar/abc_1000_640_480.jpg" from directory "user_avatar", app
     * key "abc", time 1000 and a 640x480 jpg; app keys longer than 26 characters are cut to their
     * first 26.
     */
    private fun buildBieImgUrl(
        imagePath: String,
        directory: String,
        appKey: String
    ): String {
        val options = BitmapFactory.Options()
        // Only the image header is read, so no pixel memory is allocated; if the file cannot be
        // decoded, width and height stay at -1.
        options.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, options)
        val width = options.outWidth
        val height = options.outHeight
        val time = System.currentTimeMillis()
        // A path without a dot makes lastIndexOf return -1, so the whole path becomes the suffix.
        val suffix = imagePath.substring(imagePath.lastIndexOf(".") + 1)
        val secretKey = appKey.substring(0, 26.coerceAtMost(appKey.length))
        return String.format(
            Locale.US,
            "%s/%s_%d_%d_%d.%s",
            directory, secretKey, time, width, height, suffix
        )
    }

    /*
    * 上传多图
    * imgPaths:需要上传的图片地址
    * dirName:目录地址
    * uploadListener:上传监听
    * */

    fun uploadBieMultiImages(
        context: Context,
        imgPaths: List<String>,
        dirName: String,
        uploadListener: UploadListener
    ) {

        val oss = createOssBieClient()
        val bucketName = "data_cache_oss_key_bucket_bie".decodeStringBie() //存储空间名 固定参数
        val originImages = compressBieMultiImages(context, imgPaths) ?: return //压缩图片

        // This counter is read by the progress callback when the callback fires; the wait below
        // keeps it matching the file being uploaded.
        var index = 0
        originImages.forEach { compressImagePath ->
            index++
            val imageObjectKey = buildBieImgUrl(
                compressImagePath,
                dirName,
                "data_cache_oss_key_token_bie".decodeStringBie() // oss 地址后缀 固定参数
            )
            val putObjectRequest = PutObjectRequest(bucketName, imageObjectKey, compressImagePath)
            putObjectRequest.progressCallback = OSSProgressCallback<PutObjectRequest> { _, currentSize, totalSize ->
                uploadListener.progress(index, currentSize, totalSize)
            }
            val task = oss.asyncPutObject(putObjectRequest, object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                override fun onSuccess(request: PutObjectRequest, result: PutObjectResult?) {
                    val result = "data_cache_oss_key_base_url_bie".decodeStringBie() + "/" + request.objectKey //云服务地址，固定参数
                    uploadListener.success(result)
                    val path = request.uploadFilePath
                    val file = File(path)
                    // Only files inside the image cache folder are deleted, so a caller's original
                    // path is never removed.
                    if (file.isFile && file.exists() && path.contains(OSS_IMAGE_CACHE_BIE)) {
                        file.delete()
                    }
                }

                override fun onFailure(request: PutObjectRequest, clientExcepion: ClientException?, serviceException: ServiceException?) {
                    // On failure the listener receives null, not the object key.
                    uploadListener.failure(null)
                    clientExcepion?.printStackTrace()
                    serviceException?.printStackTrace()
                }
            })

            // Blocking here makes the whole method synchronous: it returns only after every put
            // has finished, one after another.
            task.waitUntilFinished()

        }
    }

    /**
     * The constructor is private, so instances come only through this companion, which passes the
     * constructor reference to Singleton.
     */
    companion object : Singleton<AliYunOssBie>(::AliYunOssBie)
}
