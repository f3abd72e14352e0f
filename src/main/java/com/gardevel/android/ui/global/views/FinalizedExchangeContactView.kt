/*
 * Shows a contact card for the other party of a finalized exchange and gives buttons to mail,
 * text, call, map and add the stay to a calendar. Nothing is bound until init stores the exchange,
 * home, user and host flag in lateinit fields. It then fills the card, wires the buttons and makes
 * the view visible. The isHost flag decides throughout whether exchange.host() or exchange.guest()
 * supplies the name, email and phone. Click handlers read the stored fields when tapped, so they
 * always use the values from the latest init call.
 */
package com.gardevel.android.ui.global.views

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import androidx.constraintlayout.motion.widget.MotionLayout
import com.gardevel.android.R
import com.gardevel.android.databinding.ViewFinalizedExchangeContactBinding
import com.gardevel.android.ui.glide.GlideApp
import com.gardevel.android.ui.ktextensions.circleTransform
import com.gardevel.android.ui.ktextensions.drawable
import com.gardevel.android.ui.ktextensions.loadWithTimeout
import com.gardevel.android.ui.ktextensions.longToast
import com.gardevel.android.ui.ktextensions.toast
import com.gardevel.android.ui.ktextensions.widgets.gone
import com.gardevel.android.ui.ktextensions.widgets.startActivity
import com.gardevel.android.ui.ktextensions.widgets.string
import com.gardevel.android.ui.ktextensions.widgets.topDrawable
import com.gardevel.android.ui.ktextensions.widgets.visible
import com.gardevel.android.ui.navme.helper.contactUserByMail
import com.gardevel.android.ui.utils.BitmapUiUtils
import dagger.hilt.android.AndroidEntryPoint
import user.UserProfile
import errors.ThrowableUtils
import dates.DateFormatter
import app.home2.Home
import tracking.TrackingManager
import exchange.Exchange
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class FinalizedExchangeContactView @JvmOverloads constructor(context: Context,
                                                             attrs: AttributeSet? = null,
                                                             defStyleAttr: Int = 0)
    : MotionLayout(context, attrs, defStyleAttr) {

    /**
     * Selects the person shown: true uses exchange.host(), false (the default) uses
     * exchange.guest().
     */
    private var isHost: Boolean = false
    private lateinit var user: UserProfile
    /**
     * Inflated with attachToParent true during construction, so the child views exist before init
     * wires them.
     */
    private val binding = ViewFinalizedExchangeContactBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Injected by Hilt because the class is an entry point; only the calendar click uses it.
     */
    @Inject
    lateinit var trackingManager: TrackingManager


    private lateinit var exchange: Exchange
    private lateinit var home: Home

    private fun initAddToCalendar() {
        binding.stayAddCalendar.setOnClickListener {
            trackingManager.trackEvent("exchange_add_calendar")
            val startDate = Calendar.getInstance()
            // clear() resets every calendar field before the parsed date is assigned, so the
            // millis sent come only from the exchange date.
            startDate.clear()
            startDate.time = DateFormatter.toDate(exchange.startDate())

            val endDate = Calendar.getInstance()
            endDate.clear()
            endDate.time = DateFormatter.toDate(exchange.endDate())

            val intent = Intent(Intent.ACTION_INSERT)
            intent.type = "vnd.android.cursor.item/event"
            // The title format is filled with the home owner's first name.
            intent.putExtra(CalendarContract.Events.TITLE, String.format(Locale.getDefault(), string(R.string.inbox_details_your_exchange), home.owner()?.firstName()))
            intent.putExtra(CalendarContract.Events.EVENT_LOCATION, exchange.venue()?.address())
            intent.putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startDate.timeInMillis)
            intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endDate.timeInMillis)

            // If starting the insert activity throws, for example because no calendar app handles
            // ACTION_INSERT, the error is only logged and the tap has no visible effect.
            try {
                startActivity(intent)
            } catch (e: java.lang.Exception) {
                Log.e(FinalizedExchangeContactView::class.java.name, ThrowableUtils.stackTraceOf(e))
            }
        }

    }

    private fun initContact() {
        binding.stayContactMail.setOnClickListener {
            // An empty string is passed when the selected person or their email is missing.
            context?.contactUserByMail(
                    (if (isHost) exchange.host() else exchange.guest())?.email() ?: "")
        }

        binding.stayContactSms.setOnClickListener {
            val telephone = (if (isHost) exchange.host() else exchange.guest())?.phone() ?: ""
            // A missing phone and a failed SMS launch both end in the same no_phone_number toast.
            if (telephone.isNotEmpty()) {
                val sendSms = Intent(Intent.ACTION_VIEW, Uri.fromParts("sms", telephone, null))
                runCatching {
                    startActivity(sendSms)
                }.onFailure {
                    context.toast(string(R.string.no_phone_number))
                }
            } else {
                context.toast(string(R.string.no_phone_number))
            }
        }

        binding.stayContactPhone.setOnClickListener {
            val telephone = (if (isHost) exchange.host() else exchange.guest())?.phone() ?: ""
            if (telephone.isNotEmpty()) {
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                val sendSms = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", telephone, null))
                runCatching {
                    startActivity(sendSms)
                }.onFailure {
                    context.toast(string(R.string.no_phone_number))
                }
            } else {
                context.toast(string(R.string.no_phone_number))
            }
        }

        // The map button is hidden in host mode; in guest mode it searches for the home's location
        // label.
        if (isHost) {
            binding.stayContactMap.gone()
        } else {
            binding.stayContactMap.setOnClickListener {
                val location = home.location()?.label()
                if (location.isNullOrBlank()) {
                    context.toast(R.string.generic_error)
                } else {
                    try {
                        // The geo:0,0?q= form asks a map app to search for the text, so a label
                        // "Paris" gives geo:0,0?q=Paris.
                        val gmmIntentUri = Uri.parse("geo:0,0?q=$location")
                        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                        mapIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(mapIntent)
                    } catch (exception: Exception) {
                        context.longToast("No map app installed")
                    }
                }
            }
        }

    }

    /**
     * The avatar comes from the user argument, while the name and contact text come from the
     * exchange host or guest.
     */
    private fun initUser() {
        // Falls back to the placeholder when the user has no profile image
        user.profileImageUrl()?.takeIf { it.isNotBlank() }?.let { imageUrl ->
            GlideApp.with(this)
                    .loadWithTimeout(BitmapUiUtils.createUserThumbnailUrl(imageUrl))
                    .circleTransform(
                            context.drawable(R.drawable.ic_person_round_placeholder),
                            context.drawable(R.drawable.ic_person_round_placeholder)
                    )
                    .into(binding.stayContactImage)
        } ?: kotlin.run {
            binding.stayContactImage.setImageDrawable(context.drawable(R.drawable.ic_person_round_placeholder))
        }

        // When the selected person is null, both parts are empty and the name shows as a single
        // space.
        val firstName = (if (isHost) exchange.host() else exchange.guest())?.firstName() ?: ""
        val lastName = (if (isHost) exchange.host() else exchange.guest())?.lastName() ?: ""
        binding.stayContactName.text = "$firstName $lastName"
        binding.stayContactAddress.apply {
            if (isHost) {
                // Host mode shows email and phone on two lines with 1.3 line spacing; guest mode
                // shows the home address with normal spacing.
                text = String.format(
                        Locale.getDefault(),
                        "%s \n %s",
                        exchange.host()?.email() ?: "",
                        exchange.host()?.phone() ?: ""
                )
                setLineSpacing(0f, 1.3f)
            } else {
                text = home.address()
                setLineSpacing(0f, 1.0f)
            }
        }

        // Sets the top icon of each action button in code.
        binding.stayContactMail.topDrawable(context.drawable(R.drawable.ic_stay_mail))
        binding.stayContactSms.topDrawable(context.drawable(R.drawable.ic_stay_sms))
        binding.stayContactPhone.topDrawable(context.drawable(R.drawable.ic_stay_phone))
        binding.stayContactMap.topDrawable(context.drawable(R.drawable.ic_stay_plan))
    }

    /**
     * Call this before any button can be tapped, because the handlers read the lateinit fields.
     * The fields are assigned before initUser runs because initUser reads them. Calling it again
     * replaces the click listeners rather than adding more.
     */
    fun init(exchange: Exchange, homeResponse: Home, user: UserProfile, isHost: Boolean = false) {
        this.exchange = exchange
        this.home = homeResponse
        this.isHost = isHost
        this.user = user

        initUser()
        initContact()
        initAddToCalendar()
        // The view is made visible only after its content and listeners are set.
        visible()
    }

}
