/*
 * Sets up the Adapty purchase SDK alongside Adjust attribution, and passes device identifiers from
 * Adjust, Facebook and Firebase to Adapty. It then serves paywall products, premium-status checks
 * and purchase reporting. init activates Adapty, and the Adapty calls in the other methods rely on
 * that. fetchOffering chains two asynchronous Adapty calls, first the paywall and then its
 * products, through onPaywallFetched and onProductsFetched, logging timed Firebase events and
 * answering an OfferingCallback. checkPremium reads the profile's "premium" access level, and
 * trackPurchase forwards a finished purchase to AdMost with its price in micro units.
 */
package app.paywall

import androidx.core.util.Consumer

import admost.sdk.base.AdMost

import adjust.AdjustManager

import app.analytics.AppUtils
import app.analytics.Logger
import app.analytics.TrackerPrefs

import android.app.Application
import android.content.Context

import androidx.annotation.StringRes
import androidx.core.os.bundleOf

import com.adapty.Adapty
import com.adapty.errors.AdaptyError
import com.adapty.models.AdaptyConfig
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyPurchaseResult
import com.adapty.utils.AdaptyLogLevel
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.OnAttributionChangedListener
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import config.ConfigStore

import java.math.BigDecimal
import java.util.HashMap

object AdaptyManager {

    /**
     * Maps ISO currency codes to display symbols. Several codes share a symbol, such as SEK, NOK
     * and DKK all giving "kr". Some map to their own code, such as CHF and OMR. "EURO" is listed
     * alongside "EUR".
     */
    private val currencySymbols = mapOf(
        "EUR" to "€",
        "EURO" to "€",
        "USD" to "$",
        "GBP" to "£",
        "JPY" to "¥",
        "CNY" to "¥",
        "INR" to "₹",
        "AUD" to "A$",
        "CAD" to "C$",
        "CHF" to "CHF",
        "SGD" to "S$",
        "HKD" to "HK$",
        "KRW" to "₩",
        "BRL" to "R$",
        "ZAR" to "R",
        "RUB" to "₽",
        "MXN" to "Mex$",
        "IDR" to "Rp",
        "TRY" to "₺",
        "THB" to "฿",
        "AED" to "د.إ",
        "SAR" to "﷼",
        "MYR" to "RM",
        "PHP" to "₱",
        "VND" to "₫",
        "NGN" to "₦",
        "PLN" to "zł",
        "SEK" to "kr",
        "NOK" to "kr",
        "DKK" to "kr",
        "HUF" to "Ft",
        "CZK" to "Kč",
        "ILS" to "₪",
        "ARS" to "AR$",
        "CLP" to "CLP$",
        "COP" to "COL$",
        "PEN" to "S/",
        "NZD" to "NZ$",
        "EGP" to "E£",
        "BDT" to "৳",
        "PKR" to "₨",
        "KWD" to "KD",
        "QAR" to "QR",
        "BHD" to "BD",
        "OMR" to "OMR",
        "LKR" to "Rs",
        "KES" to "KSh",
        "GHS" to "GH₵",
        "TWD" to "NT$",
        "UAH" to "₴",
        "RON" to "lei",
    )

    /**
     * Each setting passed here goes to the Adjust builder before build() runs. The Adapty-side
     * identifiers and attribution are sent afterwards, each through its own asynchronous callback.
     */
    fun init(
        app: Application,
        adaptySdkKey: String,
        @StringRes appNameRes: Int,
        mainActivity: Class<*>,
        formStringIfNonEpty: String?,
        fetchOnStart: Boolean = true,
        adjustRevenueMap: HashMap<String, String> = hashMapOf(),
        adaptyUserId: String? = null,
        onAdjustAttributionChanged: OnAttributionChangedListener? = null,
    ) {

        val appName = app.getString(appNameRes)

        // Setters called on this builder below only take effect when build() runs further down.
        val adjustManager = AdjustManager.Builder(app, mainActivity, formStringIfNonEpty)

        // Adapty is activated before any of the Adapty.updateAttribution and
        // setIntegrationIdentifier calls that follow, since every one of them calls into Adapty.
        Adapty.activate(app, AdaptyConfig.Builder(adaptySdkKey).build())
        Adapty.setLogLevel(AdaptyLogLevel.VERBOSE)

        AdjustManager.setEnabled(true)
        adjustManager.setAppName(appName, adaptyUserId)
        // fetchOnStart defaults to true, so fetchOnStart() is called unless the caller opts out.
        if (fetchOnStart) {
            adjustManager.fetchOnStart()
        }
        // The default empty map skips setRevenueMap entirely.
        if (adjustRevenueMap.isNotEmpty()) {
            adjustManager.setRevenueMap(adjustRevenueMap)
        }
        // Forward every attribution change to Adapty before notifying the caller
        adjustManager.setAttributionListener { attribution ->
            Adapty.updateAttribution(attribution, "adjust") { error ->
                error?.printStackTrace()
            }
            onAdjustAttributionChanged?.onAttributionChanged(attribution)
        }
        adjustManager.build()
        Logger.debug("adjust init completed", "Adjust")

        // The ad id arrives asynchronously; setAdjustDeviceId drops a null id instead of sending
        // it.
        Adjust.getAdid(::setAdjustDeviceId)

        val fbId = AppEventsLogger.getAnonymousAppDeviceGUID(app)
        Adapty.setIntegrationIdentifier("facebook_anonymous_id", fbId, ::onFacebookIdError)

        // Pushes the attribution Adjust already holds once at startup. The listener registered
        // above only covers later changes.
        Adjust.getAttribution(::updateAdjustAttribution)

        // Firebase returns the instance id as a Task. A failure is only printed, so Adapty then
        // never receives "firebase_app_instance_id".
        FirebaseAnalytics.getInstance(app).appInstanceId
            .addOnSuccessListener { id ->
                setFirebaseId(id)
            }
            .addOnFailureListener {
                it.printStackTrace()
            }
    }

    private fun setAdjustDeviceId(adid: String?) {
        if (adid == null) return
        Logger.debug("adjust ad Id : $adid", "Adjust")
        Adapty.setIntegrationIdentifier("adjust_device_id", adid, ::onAdjustIdError)
    }

    private fun setFirebaseId(id: String?) {
        if (id == null) return
        Adapty.setIntegrationIdentifier("firebase_app_instance_id", id, ::onFirebaseIdError)
    }

    private fun updateAdjustAttribution(attribution: AdjustAttribution?) {
        if (attribution == null) return
        Adapty.updateAttribution(
            attribution = attribution,
            source = "adjust",
            ::onAdjustUpdateError
        )
    }

    /**
     * Completion callbacks for the identifier and attribution calls made from init; each ignores
     * its error argument.
     */
    private fun onFacebookIdError(error: AdaptyError?) {}
    private fun onAdjustIdError(error: AdaptyError?) {}
    private fun onAdjustUpdateError(error: AdaptyError?) {}
    private fun onFirebaseIdError(error: AdaptyError?) {}


    /**
     * Each fetchOffering call ends in one call to either method. onFailure may receive null when
     * the result is neither Success nor Error.
     */
    interface OfferingCallback {
        fun onSuccess(products: List<AdaptyPaywallProduct>)
        fun onFailure(message: String?)
    }


    /**
     * The timestamp is taken before the paywall request, so time_past covers both network calls.
     * For example, a start of 1000 ms and products at 1450 ms log time_past 450.
     */
    fun fetchOffering(
        listener: OfferingCallback,
        placementId: String,
    ) {

        val start = System.currentTimeMillis()

        Firebase.analytics.logEvent("get_offering_request", null)

        Adapty.getPaywall(placementId) { result ->
            onPaywallFetched(start, listener, result)
        }
    }


    private fun onPaywallFetched(
        start: Long,
        listener: OfferingCallback,
        paywallResult: AdaptyResult<AdaptyPaywall>
    ) {

        // The else branch catches any AdaptyResult that is neither Success nor Error, and reports
        // it with a null message.
        when (paywallResult) {

            is AdaptyResult.Success -> {
                // A fetched paywall is not returned by itself. Its products are requested next,
                // and only that second result reaches the listener.
                Adapty.getPaywallProducts(paywallResult.value) { productResult ->
                    onProductsFetched(start, listener, productResult)
                }
            }

            is AdaptyResult.Error -> {
                trackOfferingError(start)
                listener.onFailure(paywallResult.error.message)
            }
            else -> {
                trackOfferingError(start)
                listener.onFailure(null)
            }
        }
    }

    private fun onProductsFetched(
        start: Long,
        listener: OfferingCallback,
        productResult: AdaptyResult<List<AdaptyPaywallProduct>>
    ) {
        when (productResult) {
            is AdaptyResult.Success -> {
                Firebase.analytics.logEvent(
                    "get_offering_success",
                    bundleOf("time_past" to (System.currentTimeMillis() - start))
                )
                listener.onSuccess(productResult.value)
            }

            is AdaptyResult.Error -> {
                // This logs the same event and bundle that trackOfferingError builds.
                Firebase.analytics.logEvent(
                    "get_offering_error",
                    bundleOf("time_past" to (System.currentTimeMillis() - start))
                )
                listener.onFailure(productResult.error.message)
            }
            else -> {
                trackOfferingError(start)
                listener.onFailure(null)
            }
        }
    }

    private fun trackOfferingError(start: Long) {
        Firebase.analytics.logEvent(
            "get_offering_error",
            bundleOf("time_past" to (System.currentTimeMillis() - start))
        )
    }

    /**
     * Any non-Success profile result, including a network error, is reported as false. A failed
     * lookup therefore looks the same as having no premium access.
     */
    class PremiumCallback(private val callback: Consumer<Boolean>) : ResultCallback<AdaptyProfile> {
        override fun onResult(result: AdaptyResult<AdaptyProfile>) {
            when (result) {
                is AdaptyResult.Success -> {
                    val profile = result.value

                    if (hasPremiumAccess(profile)) {
                        callback.accept(true)
                    } else {
                        callback.accept(false)
                    }
                }

                else -> {
                    callback.accept(false)
                }
            }
        }
    }


    fun checkPremium(runnable: Consumer<Boolean>) {
        val premiumCallback = PremiumCallback(runnable)
        Adapty.getProfile(premiumCallback)
    }


    /**
     * A missing "premium" key and an inactive one both yield false.
     */
    private fun hasPremiumAccess(profile: AdaptyProfile) =
        profile.accessLevels["premium"]?.isActive ?: false


    /**
     * Returns silently when the context is invalid, the result is null, or the remote flag
     * "stop_trackiap4adapty" is true.
     */
    fun trackPurchase(
        context: Context,
        purchaseResult: AdaptyPurchaseResult.Success?,
        adaptyPaywallProduct: AdaptyPaywallProduct,
        admostTag: String?,
    ) {

        if (!AppUtils.isContextValid(context) || purchaseResult == null) return

        val openCount = TrackerPrefs.getInstance(context).getOpenCount()
        val realPrice = adaptyPaywallProduct.price


        if (ConfigStore.getInstance(context).getBoolean("stop_trackiap4adapty")) return

        val purchase = purchaseResult.purchase

        // Converts the price to micro units. For example, 4.99 becomes 4990000.0.
        val priceInMicroUnits = realPrice.amount.multiply(BigDecimal.valueOf(1_000_000)).toDouble()
        val currencyCode = realPrice.currencyCode

        // A null admostTag throws in a debuggable build. In other builds it falls back to the tag
        // "premium".
        val admostTagList = admostTag?.let { listOf(it) }.orEmpty()
        if (admostTagList.isEmpty() && AppUtils.isAppDebuggable(context)) {
            throw NullPointerException("requestAndLastPurchaseToAdmost : check your admost tag. it must not be empty or null")
        }
        // Each tag is suffixed with the app open count
        val tags = admostTagList.ifEmpty { listOf("premium") }.map { "${it}_${openCount}" }
            .toTypedArray()

        // When purchase is null, the original JSON and the signature are passed as null.
        AdMost.getInstance().trackIAP(
            purchase?.originalJson,
            purchase?.signature,
            priceInMicroUnits,
            currencyCode, arrayOf(*tags),
            false
        )
    }


}
