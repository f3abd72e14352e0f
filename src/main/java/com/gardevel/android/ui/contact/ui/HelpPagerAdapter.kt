/*
 * Feeds a ViewPager with pages of suggested contact messages. Each page pairs a label from
 * languageStrings with the text at the same index in messageStrings. The optional last sent
 * message comes first, followed by an automatic message filled with the name and location in six
 * fixed languages. Both lists are built lazily on the first getCount or instantiateItem call.
 * Tapping a page passes its message text to the listener.
 */
package com.gardevel.android.ui.contact.ui

import android.content.Context
import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.viewpager.widget.PagerAdapter
import com.gardevel.android.R
import com.gardevel.android.ui.ktextensions.string
import java.util.Locale

internal class HelpPagerAdapter(
        private val context: Context,
        private val name: String, private val location: String,
        private val lastMessage: String?,
        private val listener: HelpPagerListener
) : PagerAdapter() {

    /**
     * The order must match languageStrings index for index. The last message is added under the
     * same condition in both lists, so the count is 7 with a last message and 6 without.
     */
    private val messageStrings: List<String> by lazy {
        val list: MutableList<String> = mutableListOf()

        if (!lastMessage.isNullOrBlank()) list.add(lastMessage)

        // The template is read in the fixed language. Formatting the name and location
        // placeholders still uses the device's default locale.
        val frenchMessage = String.format(Locale.getDefault(),
                getStringByLocal(R.string.contact_message_auto, "fr"), name, location)
        list.add(frenchMessage)

        val englishMessage = String.format(Locale.getDefault(),
                getStringByLocal(R.string.contact_message_auto, "en"), name, location)
        list.add(englishMessage)

        val spanishMessage = String.format(Locale.getDefault(),
                getStringByLocal(R.string.contact_message_auto, "es"), name, location)
        list.add(spanishMessage)

        val germanMessage = String.format(Locale.getDefault(),
                getStringByLocal(R.string.contact_message_auto, "de"), name, location)
        list.add(germanMessage)

        val italianMessage = String.format(Locale.getDefault(),
                getStringByLocal(R.string.contact_message_auto, "it"), name, location)
        list.add(italianMessage)

        val portugueseMessage = String.format(Locale.getDefault(),
                getStringByLocal(R.string.contact_message_auto, "pt"), name, location)
        list.add(portugueseMessage)

        list
    }

    /**
     * Copies the current configuration and swaps in the requested locale. Resolving the resource
     * through a context built from that configuration returns the text in that language whatever
     * the app's own locale. It returns an empty string if the context or its resources come back
     * null.
     */
    private fun getStringByLocal(@StringRes stringId: Int, language: String): String {
        val config = Configuration(context.resources?.configuration)
        config.setLocale(Locale(language))
        return context.createConfigurationContext(config)?.resources?.getString(stringId) ?: ""
    }

    private val languageStrings: List<String> by lazy {
        val list: MutableList<String> = mutableListOf()

        if (!lastMessage.isNullOrBlank()) list.add(context.string(R.string.contact_message_lastsent))

        list.add(context.string(R.string.contact_message_auto_french))
        list.add(context.string(R.string.contact_message_auto_english))
        list.add(context.string(R.string.contact_message_auto_spanish))
        list.add(context.string(R.string.contact_message_auto_german))
        list.add(context.string(R.string.contact_message_auto_italian))
        list.add(context.string(R.string.contact_message_auto_portugues))

        list
    }

    /**
     * The object is the page view returned by instantiateItem, so it can be removed directly.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    /**
     * The page count comes from messageStrings, which languageStrings must match in size.
     */
    override fun getCount(): Int {
        return messageStrings.size
    }

    override fun instantiateItem(
            container: ViewGroup,
            position: Int
    ): Any {

        // A new view is created for each instantiation; views are not reused.
        val pageView = ContactMessageHelpView(context)
        pageView.initContent(
                languageStrings[position],
                messageStrings[position]
        )

        // The click handler captures this page's position, so it reports that page's message.
        pageView.setOnClickListener {
            listener.onMessageSelected(messageStrings[position])
        }
        container.addView(pageView)
        return pageView
    }


    override fun isViewFromObject(
            view: View,
            `object`: Any
    ): Boolean {
        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        return view === `object`
    }
}
