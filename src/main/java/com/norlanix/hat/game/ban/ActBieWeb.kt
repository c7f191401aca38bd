/*
 * Shows a web page in a WebView, taking the title, subtitle and URL from a JumpBieToWeb extra, and
 * sends links the page should not open itself to other apps. initBieView sets everything up once:
 * it fills the header, starts the load, applies settings, links a progress bar to the chrome and
 * page clients, and exposes a script bridge named appActivity. Every navigation passes through
 * shouldOverrideUrlLoadingInner. It hands intent: links to a matching app or to their
 * browser_fallback_url, passes other non-http(s) schemes to startUrl, and lets http/https load in
 * place. The WebView is paused and resumed with the activity and destroyed in finish.
 */
package com.norlanix.hat.game.ban

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import com.norlanix.hat.base.ext.isNotNullAndEmptyBie
import com.norlanix.hat.base.ext.marginBieNavigationBar
import com.norlanix.hat.game.R
import com.norlanix.hat.game.base.BaseActBie
import com.norlanix.hat.game.base.vm.BaseBieClickListenerVM
import com.norlanix.hat.game.databinding.BieActWebBinding
import com.norlanix.hat.game.entity.JumpBieToWeb

import org.koin.androidx.viewmodel.ext.android.viewModel

class ActBieWeb : BaseActBie<BaseBieClickListenerVM, BieActWebBinding>() {
    override val vm: BaseBieClickListenerVM by viewModel()

    /**
     * Only these schemes load inside the WebView; any other scheme goes to startUrl. The check is
     * a plain, case-sensitive contains on uri.scheme.
     */
    private val httpList: MutableList<String> = mutableListOf("https", "http")

    override val layoutResId=R.layout.bie_act_web

    @SuppressLint("SetJavaScriptEnabled")
    override fun initBieView() {
        super.initBieView()
        mBinding.wv.marginBieNavigationBar()
        // If the extra is missing, no URL is loaded and the titles keep their layout text.
        intent?.getParcelableExtra<JumpBieToWeb>("action_event_bie_param")?.apply {
            mBinding.tvTitle.text=title
            mBinding.tvTitle2.text=title2
            mBinding.wv.loadUrl(url)
            // The subtitle is set to GONE, so it takes no space, unless isNotNullAndEmptyBie says
            // title2 has text.
            mBinding.tvTitle2.visibility= if (isNotNullAndEmptyBie(title2)){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
        mBinding.wv.settings.apply {
            textZoom = 100
            saveFormData = true
            setSupportMultipleWindows(true)
            initBieWebSettings(this)
            setSupportZoom(true)
        }
        mBinding.wv.webChromeClient = object : WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The 0–100 progress value goes straight into the bar.
                mBinding.pb.progress=newProgress
            }
        }
        mBinding.wv.settings.apply {
            loadsImagesAutomatically = true
            defaultTextEncodingName = "utf-8"
            domStorageEnabled = true
            mixedContentMode = 0
        }
        mBinding.wv.webViewClient=object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mBinding.pb.visibility= View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // INVISIBLE rather than GONE keeps the bar's space, so the page area does not
                // shift when loading ends.
                mBinding.pb.visibility= View.INVISIBLE
            }

            // A null request or URL becomes "", which the inner check treats as not handled, so
            // the WebView loads the request normally.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                val url = if (null == request || null == request.url) "" else request.url.toString()
                if (shouldOverrideUrlLoadingInner(view, url)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // The older String overload uses the same inner decision, so both callback paths
            // behave the same way.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (shouldOverrideUrlLoadingInner(view, url)) {
                    return true
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // Page scripts can call appActivity.close() to end this activity.
        mBinding.wv.addJavascriptInterface(CommonJavascriptInterface(), "appActivity")
        CookieManager.getInstance().setAcceptCookie(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(
            mBinding.wv,
            true
        )
    }

    private fun initBieWebSettings(webSettings: WebSettings) {
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true)
        webSettings.pluginState = WebSettings.PluginState.ON
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.databaseEnabled = true
        webSettings.cacheMode = WebSettings.LOAD_DEFAULT
        WebView.enableSlowWholeDocumentDraw()
        webSettings.setDisplayZoomControls(false)
        webSettings.allowFileAccess = true
        webSettings.builtInZoomControls = true
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
    }

    /**
     * Opens url, pinning it to com.android.vending only when that package has an activity that
     * resolves it. If startActivity throws, startUrl retries with the same url without a package,
     * and it shows an error tip if that fails too.
     */
    private fun startAppMarketWithUrl(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            if (hasActivity(context, intent)) {
                intent.setPackage("com.android.vending")
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            startUrl(context, url)
        }
    }

    private fun shouldOverrideUrlLoadingInner(
        view: WebView?,
        url: String?
    ): Boolean {
        if (url.isNullOrEmpty()) {
            return false
        }
        val uri = Uri.parse(url) ?: return false
        if ("intent" == uri.scheme) {
            try {
                val intent =
                    Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                if (intent != null) {
                    // Clearing component and selector means only action, data and categories pick
                    // the target, and BROWSABLE limits it to activities that accept links from a
                    // browser.
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.component = null
                    intent.selector = null
                    if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                        != null
                    ) {
                        startActivity(intent)
                        return true
                    }
                    // No app can handle the intent: use the fallback url it carries
                    val fallbackUrl = intent.getStringExtra("browser_fallback_url")
                    if (!TextUtils.isEmpty(fallbackUrl)) {
                        if (fallbackUrl!!.startsWith("market://")) {
                            startAppMarketWithUrl(this, fallbackUrl)
                        } else {
                            view?.loadUrl(fallbackUrl)
                        }
                        return true
                    }
                }
            } catch (e: Exception) {
            }
        }
        // An intent: URL not handled above also reaches this check, whether it had no matching
        // app, no fallback or a parse failure. Because "intent" is not in httpList, it is passed
        // to startUrl.
        if (!httpList.contains(uri.scheme)) {
            startUrl(this, url)
            return true
        }
        return false
    }

    override fun onResume() {
        super.onResume()
        mBinding.wv.onResume()
    }

    /**
     * Does nothing for a null context or an empty url. If no activity can start, it posts
     * bie_error_data to vm.tipLive instead of throwing.
     */
    private fun startUrl(context: Context?, url: String?) {
        if (context == null || TextUtils.isEmpty(url)) {
            return
        }
        try {
            val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: java.lang.Exception) {
            vm.tipLive.value=com.norlanix.hat.base.ext.getString(R.string.bie_error_data)
        }
    }

    /**
     * True when any activity that matches intent under MATCH_DEFAULT_ONLY belongs to the
     * com.android.vending package.
     */
    private fun hasActivity(
        context: Context, intent: Intent
    ): Boolean {
        val packageManager = context.packageManager
        val resolveInfo: List<ResolveInfo> = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (info in resolveInfo) {
            if (info.activityInfo.packageName == "com.android.vending") {
                return true
            }
        }
        return false
    }

    inner class CommonJavascriptInterface {
        @JavascriptInterface
        fun close() {
            // JavascriptInterface methods run on a WebView background thread, so finish is posted
            // to the UI thread.
            runOnUiThread { finish() }
        }
    }

    /**
     * After super.finish, this clears the cache, including disk files because of true, and
     * destroys the WebView, which must not be used afterwards.
     */
    override fun finish() {
        super.finish()
        mBinding.wv.clearCache(true)
        mBinding.wv.removeAllViews()
        mBinding.wv.destroy()
    }

    override fun onPause() {
        super.onPause()
        // Forwarding onPause lets the WebView pause its own processing while the activity is in
        // the background; onResume above undoes this.
        mBinding.wv.onPause()
    }
}
