/*
 * Shows a web page in a full-screen WebView and finishes the host activity once the page loads a
 * resource matching a given URL fragment. The URL, title and finish URL arrive as fragment
 * arguments. onCreate reads the URL and finish URL, and onViewCreated reads the title.
 * onCreateView builds a FrameLayout holding the WebView, then initDefault installs the clients and
 * starts loading. Back presses walk the web history first. onDestroyView clears and destroys the
 * WebView and drops every reference to it.
 */
package com.gardevel.android.ui.global

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.MailTo
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import com.gardevel.android.R as AppResources
import com.gardevel.android.ui.global.base.BaseFragment
import com.gardevel.android.ui.global.listeners.OnBackPressedListener
import com.gardevel.android.ui.ktextensions.themeColor

class WebViewFragment : BaseFragment(), OnBackPressedListener {
    companion object {
        /**
         * newInstance applies the lambda from newInstanceBundle to a new Bundle, so both paths
         * write the same three keys.
         */
        fun newInstance(url: String, title: String = "", urlFinish: String = "") = WebViewFragment()
                .apply { arguments = Bundle().apply(newInstanceBundle(url, title, urlFinish)) }

        /**
         * Returns a lambda with a Bundle receiver, not a Bundle. Any Bundle it is applied to gets
         * all three keys, with empty strings for an omitted title or finish URL.
         */
        fun newInstanceBundle(url: String, title: String = "", urlFinish: String = ""): Bundle.() -> Unit = {
            putString(ARGS_URL, url)
            putString(ARGS_TITLE, title)
            putString(ARGS_URL_FINISH, urlFinish)
        }

        private const val ARGS_URL = "com.gardevel.android.webview.url"
        private const val ARGS_TITLE = "title"
        private const val ARGS_URL_FINISH = "ARGS_URL_FINISH"
    }

    private var mContainer: FrameLayout? = null
    private var webview: WebView? = null
    private var mUrl: String? = null
    private var mWebChromeClient: WebChromeClient? = null
    private var mWebViewClient: WebViewClient? = null

    private var urlFinish: String? = null

    override val screenName = "WebViewScreen"

    /**
     * Back is consumed only when no earlier listener handled it and the WebView has history.
     * Returning false lets the host handle it.
     */
    override fun onBackPressed(handled: Boolean): Boolean {
        val webView = webview
        return if (!handled && webView != null && webView.canGoBack()) {
            webview?.goBack()
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mUrl = it.getString(ARGS_URL)
            urlFinish = it.getString(ARGS_URL_FINISH)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mContainer = FrameLayout(requireActivity()).apply {
            setBackgroundColor(themeColor(AppResources.attr.primaryBackground))
        }
        webview = WebView(requireContext()).apply {
            setBackgroundColor(themeColor(AppResources.attr.primaryBackground))
        }.also { mContainer?.addView(it) }
        // initDefault must run after webview is assigned, because it configures and loads through
        // that field.
        initDefault()
        return mContainer
    }

    /**
     * Setting webview to null makes a later onBackPressed return false instead of touching a
     * destroyed view.
     */
    override fun onDestroyView() {
        mContainer?.removeAllViews()
        mWebChromeClient = null
        mWebViewClient = null
        webview?.apply {
            clearCache(true)
            clearHistory()
            loadUrl("about:blank")
            removeAllViews()
            destroy()
        }
        webview = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbarListener?.setToolbarBackground(themeColor(AppResources.attr.primaryBackground))

        arguments?.let { b ->
            val title = b.getString(ARGS_TITLE, "")
            // A null or blank title leaves the current toolbar title unchanged.
            if (!title.isNullOrBlank()) {
                toolbarListener?.setToolbarTitle(title)
            }
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initDefault() {
        mWebChromeClient = object : WebChromeClient() {
            // Supplies a new 50x50 ARGB_8888 bitmap as the placeholder poster for video elements.
            override fun getDefaultVideoPoster(): Bitmap? {
                return Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888)
            }
        }
        mWebViewClient = object : WebViewClient() {

            override fun onLoadResource(view: WebView?, url: String?) {
                super.onLoadResource(view, url)
                if (!urlFinish.isNullOrBlank() && url?.contains(urlFinish!!) == true) {
                    Handler(Looper.getMainLooper()).postDelayed({ activity?.finish() }, 1000L)
                }
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideLoader()
            }

            // Returns true for every URL, so the WebView never navigates on its own. Other links
            // are loaded explicitly with view.loadUrl in this same view.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("tel:")) {
                    val intent = Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse(url)
                    )
                    try {
                        startActivity(intent)
                    } catch (ignored: ActivityNotFoundException) {
                        // A device without a dialer app, such as a tablet, leaves the tap unanswered.
                    }
                } else if (url.startsWith("mailto:")) {
                    // Only the parsed recipient goes into EXTRA_EMAIL, and the intent data is a
                    // bare "mailto:".
                    val mt = MailTo.parse(url)
                    val i = Intent(Intent.ACTION_SENDTO)
                    i.data = Uri.parse("mailto:")
                    i.putExtra(Intent.EXTRA_EMAIL, arrayOf(mt.to))
                    // Unlike the tel branch, this resolves a handler first and does nothing if no
                    // mail app exists.
                    if (i.resolveActivity(context!!.packageManager) != null) {
                        context!!.startActivity(i)
                    }

                } else {
                    view.loadUrl(url)
                }
                return true
            }
        }

        // The clients are attached before loadUrl, so the first load already goes through
        // shouldOverrideUrlLoading and onLoadResource.
        webview?.let { wv ->
            wv.webChromeClient = mWebChromeClient
            wv.settings.javaScriptEnabled = true
            wv.settings.domStorageEnabled = true
            wv.settings.cacheMode = WebSettings.LOAD_DEFAULT
            mWebViewClient?.let { c -> wv.webViewClient = c }
            mUrl?.let { wv.loadUrl(it) }
        }
    }

}
