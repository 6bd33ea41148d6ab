/*
 * Connects a mediation bidding agent to the exchange's OpenRTB auction. load turns the ad type and
 * floor price from a BiddingRequest into an AdUnitConfiguration, then drives a BidLoader and its
 * requester directly to build and POST a bid request. The request is made by deep-copying a
 * template OpenRTB request and running a fixed list of parameter builders over the copy. Before
 * that, the configuration id, application context, GDPR consent, internet permission and
 * connection are each checked in turn. The loader, the bid and the configuration are fields shared
 * with createAd and destroy: createAd needs the bid and picks an agent by ad type, while destroy
 * cancels the network task and clears all three.
 */
package com.velvovik.adapters.exchange.bridge

import bidloader.BidLoader
import logging.DebugLog
import managers.ManagerRegistry
import requestholder.RequestHolder
import requestparams.RequestParams
import com.velvovik.adapters.exchange.ExchangeEndpoints
import com.velvovik.adapters.exchange.ExchangeSettings
import com.velvovik.adapters.exchange.api.data.AdFormat
import com.velvovik.adapters.exchange.configuration.AdUnitConfiguration
import com.velvovik.adapters.exchange.rendering.bidding.data.bid.ExchangeBid
import com.velvovik.adapters.exchange.rendering.bidding.loader.BidLoadListener
import com.velvovik.adapters.exchange.rendering.models.openrtb.OpenRtbRequest
import com.velvovik.adapters.exchange.rendering.networking.NetworkRequest
import com.velvovik.adapters.exchange.rendering.networking.NetworkTask
import com.velvovik.adapters.exchange.rendering.networking.parameters.BasicParameterBuilder
import com.velvovik.adapters.exchange.rendering.networking.parameters.ConfigurableParameterBuilder
import com.velvovik.adapters.exchange.rendering.networking.parameters.DefaultParameterBuilder
import com.velvovik.adapters.exchange.rendering.networking.parameters.ParameterBuilder
import com.velvovik.adapters.exchange.rendering.sdk.SdkState
import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.ConnectionInfoManager
import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.DeviceInfoManager
import com.velvovik.adapters.exchange.rendering.sdk.deviceData.managers.UserConsentManager
import com.velvovik.adapters.exchange.rendering.utils.helpers.AppInfoHelper
import com.velvovik.adapters.exchange.rendering.views.browser.AdBrowserActivity
import com.velvovik.internal.bidding.BiddingRequest
import com.velvovik.mediation.MediationAgent
import com.velvovik.mediation.MediationData
import com.velvovik.mediation.bidding.BiddingAgent
import com.velvovik.mediation.bidding.BidResponse
import com.facebook.appevents.o_2
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.util.Log
import android.os.AsyncTask
import android.text.TextUtils
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.json.JSONException
import org.json.JSONObject

class ExchangeBidLoader(zoneID: String, format: Int, settings: MediationData) : BiddingAgent(zoneID, format, settings) {

    /**
     * The BidLoader from the most recent load, stored even when that load stopped early, so
     * destroy can reach its requester and listeners.
     */
    @JvmField
    var loadState: BidLoader? = null

    /**
     * The bid that createAd builds an agent from; createAd requires it to be non-null, and destroy
     * clears it.
     */
    @JvmField
    var bidData: ExchangeBid? = null

    /**
     * Configuration built by the last load; createAd prefers it and falls back to the bid's own
     * configuration only when this is null.
     */
    @JvmField
    var config: AdUnitConfiguration? = null

    /**
     * Nothing is returned: an early exit logs, calls onFailure or calls current.e, and the auction
     * result arrives asynchronously through the listener handed to NetworkTask.
     */
    override fun load(request: BiddingRequest) {
        val config = AdUnitConfiguration()
        config.configId = this.placementId
        // The floor is narrowed to Float, so a floor with more than about seven significant digits
        // loses precision.
        config.bidFloor = request.floorPrice().toFloat()
        // adType picks the format: 1 banner, 2 interstitial, 4 rewarded video; any other value
        // throws NoWhenBranchMatchedException before any request work starts.
        when (adType) {
            1 -> config.adFormats.add(AdFormat.BANNER)
            2 -> {
                config.adFormats.add(AdFormat.INTERSTITIAL)
                // Interstitial and rewarded share a 6 second skip delay, a 5 second close delay
                // and unmuted sound. Interstitial adds to the format list, while rewarded replaces
                // it through setAdFormat(VAST) and is also marked rewarded and video.
                config.skipDelaySeconds = 6
                config.closeDelaySeconds = 5
                config.isMuted = false
            }
            4 -> {
                config.setAdFormat(AdFormat.VAST)
                config.isRewarded = true
                config.skipDelaySeconds = 6
                config.closeDelaySeconds = 5
                config.isMuted = false
                config.isVideoAd = true
            }
            else -> throw NoWhenBranchMatchedException()
        }
        // Written only when the targeting has a URL, so an earlier value survives a request
        // without one; the lock is on the ExchangeSettings class object.
        request.targeting.appStoreUrl?.also {
            synchronized(ExchangeSettings::class.java) {
                ExchangeSettings.appStoreUrl = it
            }
        }
        android.support.v4.media.session.b_2.c = request.targeting.location
        android.support.v4.media.session.b_2.d = request.targeting.childDirected == 1
        // Stored before the loader exists, so createAd can use this configuration even if the load
        // below is ignored or fails.
        this.config = config

        val loader = BidLoader(config, this)
        // A loader without a listener is never started, but it is still stored in loadState at the
        // end.
        if (loader.listener == null) {
            DebugLog.warning("a", "Listener is null")
        } else if ((loader.isLoading as AtomicBoolean).compareAndSet(false, true)) {
            (loader.isLoading as AtomicBoolean).set(true)
            // The body stays empty unless the OpenRTB JSON is a non-empty object; for example, a
            // toJson result of {} has length 0 and is sent as an empty POST body.
            var body = ""
            // The requester is built only when the loader has none, and pairs the configuration
            // with a template request holder, the loader's response listener and the parameter
            // builders.
            if (loader.requester == null) {
                val requestHolder = RequestHolder(19)
                val responseListener = loader.responseListener as BidLoadListener?
                val requester = com.facebook.BidRequester(0)
                requester.b = ""
                requester.c = config
                val context: Context? = SdkState.getApplicationContext()
                val resources: Resources? = context?.resources
                // With no application context this is false without any activity lookup; the flag
                // is passed to BasicParameterBuilder.
                val browserCallable = if (context == null) {
                    DebugLog.log(Log.DEBUG, "e", "isBrowserActivityCallable(): returning false. Context is null")
                    false
                } else {
                    o_2.c(context, Intent(context, AdBrowserActivity::class.java))
                }
                // Builders are later applied to each request copy in this list order; only
                // ConfigurableParameterBuilder(0) is given the configuration here.
                val builders = ArrayList<ParameterBuilder>()
                builders.add(BasicParameterBuilder(config, resources, browserCallable))
                builders.add(DefaultParameterBuilder(1))
                builders.add(DefaultParameterBuilder(0))
                val configBuilder = ConfigurableParameterBuilder(0)
                configBuilder.configuration = config
                builders.add(configBuilder)
                builders.add(DefaultParameterBuilder(2))
                builders.add(ConfigurableParameterBuilder(1))
                requester.d = RequestParams(ArrayList(builders), requestHolder)
                requester.f = responseListener
                // This name replaces the empty one set above and is what the network request
                // carries as requestName.
                requester.b = "bidrequest"
                loader.requester = requester
            }
            val current = loader.requester as com.facebook.BidRequester
            // TextUtils.isEmpty is true for both null and "", so a blank placementId fails through
            // onFailure before any consent or network check.
            if (TextUtils.isEmpty((current.c as AdUnitConfiguration).configId)) {
                (current.f as BidLoadListener?)?.onFailure("No configuration id specified.")
            } else if (SdkState.getApplicationContext() == null) {
                current.e("Context is null", "Context is null. Can't continue with ad request")
            } else {
                val managers: ManagerRegistry = SdkState.managers
                val consentManager = managers.g as UserConsentManager
                // 0 maps to false and 1 to true; any other value becomes null, meaning not known.
                val subjectToGdpr: Boolean? = when (consentManager.subjectToGdpr) {
                    0 -> false
                    1 -> true
                    else -> null
                }
                val consents = consentManager.purposeConsents
                // Only the first character is read: '1' grants consent and '0' denies it. Any
                // other character logs a warning and counts as unknown, as does a null or empty
                // string.
                val purposeConsent: Boolean? = if (consents != null && consents.length > 0) {
                    when (val consentChar = consents[0]) {
                        '1' -> true
                        '0' -> false
                        else -> {
                            DebugLog.log(Log.WARN, "", "Can't get GDPR purpose consent, unsupported char: $consentChar")
                            null
                        }
                    }
                } else {
                    null
                }
                // Without device access consent the shared user data is dropped
                val canAccessDeviceData =
                    if (purposeConsent == null && subjectToGdpr == null || purposeConsent == null && subjectToGdpr == false) {
                        true
                    } else {
                        purposeConsent == true
                    }
                if (!canAccessDeviceData) {
                    // This undoes the location assignment made earlier in this same call.
                    android.support.v4.media.session.b_2.c = null
                }
                val deviceManager = managers.c as DeviceInfoManager?
                if (deviceManager != null && deviceManager.hasPermission("android.permission.INTERNET")) {
                    val connectionManager = managers.f as ConnectionInfoManager?
                    if (connectionManager != null && connectionManager.getConnectionType() != 1) {
                        val params = current.d as RequestParams
                        val source = params.requestHolder as RequestHolder
                        // Builders fill a deep copy so the template request stays untouched
                        val freshHolder = RequestHolder(19)
                        var requestCopy: RequestHolder? = freshHolder
                        // The copy is a Java serialisation round trip, so it works only when the
                        // whole OpenRtbRequest graph is serialisable; any exception logs a warning
                        // and sets requestCopy to null.
                        try {
                            val stream = ByteArrayOutputStream()
                            ObjectOutputStream(stream).writeObject(source.bidRequest as OpenRtbRequest)
                            val bytes = stream.toByteArray()
                            val input = ByteArrayInputStream(bytes)
                            freshHolder.bidRequest = ObjectInputStream(input).readObject() as OpenRtbRequest
                        } catch (e: Exception) {
                            DebugLog.warning("a", "Failed to make deep copy of bid request")
                            requestCopy = null
                        }
                        for (builder in params.builders as ArrayList<ParameterBuilder>) {
                            builder.appendBuilderParameters(requestCopy)
                        }
                        // The auction URL is read from ExchangeEndpoints on every request rather
                        // than stored in the requester.
                        val auctionUrl = ExchangeEndpoints.auctionUrl
                        val networkRequest = NetworkRequest()
                        networkRequest.url = auctionUrl
                        try {
                            val json: JSONObject = (requestCopy!!.bidRequest as OpenRtbRequest).toJson()
                            if (json.length() > 0) {
                                body = json.toString()
                            }
                        } catch (e: Exception) {
                            DebugLog.warning("a", "Failed to add OpenRTB query arg")
                        }
                        networkRequest.body = body
                        networkRequest.method = "POST"
                        networkRequest.userAgent = AppInfoHelper.userAgent
                        networkRequest.requestName = current.b as String
                        // The task reports to the listener the requester holds and is kept on the
                        // requester so destroy can cancel it. THREAD_POOL_EXECUTOR runs it in
                        // parallel with other AsyncTasks instead of queueing it on the serial
                        // default executor.
                        val task = NetworkTask(current.f as BidLoadListener?)
                        current.g = task
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, networkRequest)
                    } else {
                        current.e(
                            "Either Prebid networkManager is not initialized or Device is offline. Please check the internet connection",
                            "No internet connection detected"
                        )
                    }
                } else {
                    current.e(
                        "Either Prebid DeviceManager is not initialized or android.permission.INTERNET is not specified. Please check",
                        "Internet permission not granted"
                    )
                }
            }
        } else {
            // A loader whose isLoading flag is already true is left alone and no new request is
            // sent.
            DebugLog.warning("a", "Previous load is in progress. Load() ignored.")
        }
        loadState = loader
    }

    /**
     * The task is cancelled with interruption allowed. The requester then drops its task and
     * listener, the loader drops its listener, and all three fields here are cleared, so createAd
     * cannot run until bidData is set again.
     */
    override fun destroy() {
        super.destroy()
        val loader = this.loadState
        if (loader != null) {
            val requester = loader.requester as com.facebook.BidRequester?
            if (requester != null) {
                (requester.g as NetworkTask?)?.cancel(true)
                requester.g = null
                requester.f = null
            }
            loader.listener = null
        }
        this.loadState = null
        bidData = null
        config = null
    }

    /**
     * Requires bidData to be set, otherwise the !! throws NullPointerException. Type 1 gives a
     * banner agent, while 2 and 4 share the fullscreen agent.
     */
    override fun createAd(): MediationAgent {
        val bidData = this.bidData!!
        val config = this.config ?: bidData.configuration
        return when (adType) {
            1 -> ExchangeBannerAgent(this.placementId, bidData, config)
            2, 4 -> ExchangeFullscreenAgent(this.placementId, bidData, config)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    @Throws(JSONException::class)
    override fun prepare(response: BidResponse) {
        // A no-bid response is only reported and leaves bidState unchanged; a real bid sets
        // bidState to 1 before the superclass prepare runs.
        if (response.isNoBid()) {
            response.reportNoBid()
        } else {
            bidState = 1
            super.prepare(response)
        }
    }
}
