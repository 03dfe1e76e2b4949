/*
 * Dialog that shows the user's subscription. On creation it logs a show event, lists the fixed
 * options and asks Adapty for the profile. With a "premium" access level it shows the activation
 * and expiry dates and a duration label picked from the day count between them; without one a
 * toast reports no premium. The link opens the Play subscription page.
 */
package app.ui

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.keyboard.ext.Analytics
import app.common.CommonStrings
import app.databinding.DialogSubscriptionBinding
import app.di.StringRes
import app.di.StyleRes
import app.keyboard.ext.Services
import com.adapty.Adapty
import com.adapty.utils.AdaptyResult
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

class SubscriptionDialog(private val context: Context) : Dialog(context, StyleRes.dialogTheme) {

    private lateinit var binding: DialogSubscriptionBinding
    private var uri: Uri? = Uri.parse("https://play.google.com/store/account/subscriptions")
    /**
     * Only these exact day counts get their own label; any other count, such as 31, falls back to
     * durationDefault.
     */
    private val durationByDays = hashMapOf(
        7L to StringRes.durationWeek,
        30L to StringRes.durationMonth,
        60L to StringRes.durationTwoMonths,
        90L to StringRes.durationThreeMonths,
        180L to StringRes.durationHalfYear,
        365L to StringRes.durationYear
    )

    /**
     * Parses both strings as dd.MM.yyyy and returns the whole days between them, truncating
     * partial days. It returns 0 if either parse yields null, and a ParseException is left to the
     * caller.
     */
    private fun daysBetween(from: String, to: String): Int {
        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault())
        val dateFrom = formatter.parse(from)
        val dateTo = formatter.parse(to)
        return if (dateFrom != null && dateTo != null) {
            val diffMillis = dateTo.time - dateFrom.time
            val diffDays = TimeUnit.DAYS.convert(diffMillis, TimeUnit.MILLISECONDS)
            diffDays.toInt()
        } else {
            0
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogSubscriptionBinding.inflate(layoutInflater)
        setContentView(binding.root)
        val sendEvent = Analytics.of(Services)
        sendEvent.logEvent("subscribed_dialog_show", null)
        binding.textLink.paint.isUnderlineText = true
        val adapter = OptionAdapter()
        binding.recyclerOptions.adapter = adapter
        // Only a successful result is handled; an error result leaves the date and duration views
        // untouched.
        Adapty.getProfile { result ->
            if (result is AdaptyResult.Success) {
                val profile = result.value
                val premium = profile.accessLevels["premium"]
                if (premium == null) {
                    Toast.makeText(
                        context,
                        context.getString(CommonStrings.noPremium),
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    // Any exception while formatting, parsing or updating views is caught and
                    // dropped, leaving the views as far as they were set.
                    runCatching {
                        val formatter = SimpleDateFormat("dd.MM.yyyy", Locale.ROOT)
                        val dateFrom = formatter.format(premium.activatedAt)
                        val dateTo = formatter.format(premium.expiresAt)
                        binding.textStartDate.text = dateFrom
                        binding.textEndDate.text = dateTo
                        if (dateFrom != null && dateTo != null) {
                            // The dates are formatted and parsed back at day precision, so the
                            // time of day is dropped before the count is looked up; 7 gives
                            // durationWeek.
                            val days = daysBetween(dateFrom, dateTo)
                            binding.textDuration.setText(
                                durationByDays[days.toLong()] ?: StringRes.durationDefault
                            )
                        } else {
                            binding.layoutInfo.visibility = View.GONE
                        }
                    }
                }
            }
        }

        binding.textLink.setOnClickListener {
            uri?.let { uri ->
                val myIntent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(myIntent)
            }
        }

        binding.buttonClose.setOnClickListener {
            dismiss()
        }
    }
}
