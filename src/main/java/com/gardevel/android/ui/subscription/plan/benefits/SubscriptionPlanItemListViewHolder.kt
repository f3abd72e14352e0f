/*
 * Binds one subscription benefit row: tints the icon with a theme color and fills the text from a
 * string resource, formatted with dynamic values when any are given and parsed as HTML. When the
 * raw string has an <a>...</a> section and the item has a link resource, the visible anchor text
 * becomes a clickable, underlined span that passes the resolved link string to urlListener.
 */
package com.gardevel.android.ui.subscription.plan.benefits

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.text.HtmlCompat

import com.gardevel.android.R
import com.gardevel.android.databinding.ItemSubscriptionViewListItemBinding
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.themeColor

class SubscriptionPlanItemListViewHolder(
    private val binding: ItemSubscriptionViewListItemBinding,
    private val urlListener: (String) -> Unit
) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

    fun bind(view: SubscriptionPlanBenefitsAdapter.BenefitsView.ListItem) {
        binding.run {
            itemSubscriptionListIv.apply {
                setImageDrawable(itemView.context.drawable(view.drawableResId))
                setColorFilter(itemView.context.themeColor(view.drawableColorResId))
            }

            itemSubscriptionListTv.run {

                // The values are spread as format arguments only when the list is non-empty;
                // otherwise the resource is read as is.
                val contentString = if (view.contentDynamicValues.isNotEmpty()) {
                    itemView.context.getString(view.contentResId, *view.contentDynamicValues.toTypedArray())
                } else {
                    itemView.context.getString(view.contentResId)
                }

                //Find link inside the string
                val url = Regex("<a>(.*)</a>").find(contentString)?.groupValues?.getOrNull(1)

                // The regex ran on the raw string, so url is the anchor's inner text, taken
                // greedily from the first <a> to the last </a>; indexOf then finds that text in
                // the parsed, tag-free text, e.g. "Read <a>terms</a>" gives url "terms", parsed
                // "Read terms", start 5, end 10.
                val spanTxt = SpannableStringBuilder(HtmlCompat.fromHtml(contentString, HtmlCompat.FROM_HTML_MODE_LEGACY))
                if (url != null && view.linkResId != null) {
                    val startIndexOfLink = spanTxt.indexOf(url)
                    val endIndex = startIndexOfLink + url.length
                    // If the inner text is not found after parsing, indexOf returns -1 and no span
                    // is set.
                    if (startIndexOfLink != -1) {
                        spanTxt.setSpan(object : ClickableSpan() {
                            override fun onClick(widget: View) {
                                // The link string is resolved only at click time.
                                urlListener(itemView.context.getString(view.linkResId))
                            }

                            // Overrides the default link look with the primaryText theme color and
                            // an underline.
                            override fun updateDrawState(ds: TextPaint) {
                                ds.color = itemView.context.themeColor(R.attr.primaryText)
                                ds.isUnderlineText = true
                            }
                        },
                            startIndexOfLink, endIndex,
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                        )
                    }
                }
                text = spanTxt
                // Without LinkMovementMethod the ClickableSpan would not receive taps.
                movementMethod = LinkMovementMethod.getInstance()

                // The span's own color still applies to the link section.
                setTextColor(itemView.context.themeColor(view.contentColorResId))
            }
        }
    }
}
