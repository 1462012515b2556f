package com.garterix.instagram.downloader.screen.login

import android.content.Context
import android.util.AttributeSet
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebView
import app.cookies.CookieData
import app.login.LoginWebViewClient
import app.login.WebViewListener
import app.util2.downloadImageBase64
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The login page. LoginWebViewClient runs the inject_instagram_finish script on every finished
 * page; once the page shows a logged-in user the script calls Instagram.onLoginFinish(id,
 * username, avatarUrl), and the page's cookies become the account.
 */
class LoginWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs) {
    private var listener: WebViewListener? = null

    init {
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        webViewClient = LoginWebViewClient(context) { listener?.onWebViewError?.invoke() }
        addJavascriptInterface(this, "Instagram")
    }

    fun setListener(listener: WebViewListener?) {
        this.listener = listener
    }

    // Script calls come off the UI thread, so the work is posted.
    @JavascriptInterface
    fun onLoginFinish(id: String, username: String, avatarUrl: String) {
        post { finishLogin(id, username, avatarUrl) }
    }

    private fun finishLogin(id: String, username: String, avatarUrl: String) {
        val cookies = CookieManager.getInstance().getCookie("https://www.instagram.com/") ?: return
        val userId = id.toLongOrNull() ?: return
        CoroutineScope(Dispatchers.Main).launch {
            val avatar = downloadImageBase64(avatarUrl)
            // A listener removed meanwhile (the dialog was closed) drops the result.
            listener?.onLoginSuccess?.invoke(CookieData(userId, cookies, username, avatar))
        }
    }
}
