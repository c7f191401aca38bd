package com.norlanix.hat.game.manger

import com.danikula.videocache.HttpProxyCacheServer
import com.danikula.videocache.ProxyCacheUtils
import com.danikula.videocache.file.FileNameGenerator
import com.norlanix.hat.base.manger.AppBieManger
import com.norlanix.hat.base.manger.Singleton

/**
 * Private constructor, so the only instance comes from the companion singleton.
 */
class VideoCacheBieManager private constructor(
    private val proxy: HttpProxyCacheServer = HttpProxyCacheServer.Builder(AppBieManger.getInstance().bieApplication)
        .maxCacheSize(1024L * 1024 * 1024)          // 1 Gb for cache
        .fileNameGenerator(FileBieNameGenerator())
        .build(),
) {

    val proxyBie get() = proxy

    companion object : Singleton<VideoCacheBieManager>({ VideoCacheBieManager() })

    class FileBieNameGenerator : FileNameGenerator {

        // Extension after the last '.', only if it is in the last path segment and at most 4 chars long
        private fun getBieExtension(url: String): String {
            val index = url.lastIndexOf('.')
            val slashIndex = url.lastIndexOf('/')
            return if (index != -1 && index > slashIndex && index + 6 > url.length) {
                url.substring(index + 1, url.length)
            } else {
                ""
            }
        }

        // For a last '.' past index 18 with no '/' in the 18 chars before it, the name is those 18
        // chars plus the rest. For ".../abcdefghijklmnopqrstuvwx.mp4" that gives
        // "ghijklmnopqrstuvwx.mp4", and URLs sharing that tail share one file. Otherwise it is the
        // URL's MD5 plus ".ext" when an extension was found.
        override fun generate(url: String): String {
            var extension = getBieExtension(url)
            val lastIndexOf = url.lastIndexOf('.')
            return when {
                url.length > 18 && lastIndexOf > 18 && lastIndexOf - 18 > url.lastIndexOf('/') -> {
                    val substring = url.substring(lastIndexOf - 18)
                    return substring
                }

                else -> {
                    return ProxyCacheUtils.computeMD5(url).let {
                        if (extension.isNotEmpty()) {
                            extension = ".$extension"
                        }
                        it + extension
                    }
                }
            }
        }

    }
}
