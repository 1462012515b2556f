/*
 * Hosts the app's navigation graph and routes incoming links and notification taps into
 * MainActivityViewModel. A link can arrive in three ways: a text/plain share intent, the clipboard
 * when the window gains focus, or notification extras. Each path ends in shareOrClipboardUrl or
 * setNotifyData on the shared view model. The view model's cookieTimeOut and showRateDialog
 * streams come back here to open an account timeout dialog or a rate dialog. Back presses rely on
 * backPressedHelper, which initAd creates at the end of onCreate.
 */
package com.garterix.instagram.downloader.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.android.matrixad.extention.trigger.unit.TriggerAdType
import com.snapig.instagramdownloader.R
import com.garterix.instagram.downloader.BaseApplication
import com.garterix.instagram.downloader.screen.dialog.opinion.RateDialog
import adconfig.AdConfig
import adkey.AdKey
import adcallback.AdCallbacks
import adhelper.BackPressedHelper
import effects.ClickEffects
import app.media.parseMediaFields
import app.util2.AppSettings
import app.instagram.InstagramParser
import app.util2.applyNightMode
import app.util2.clipboardText
import app.util2.navigateSafely
import tracker.ActivityTracker
import adpreload.AdTracker
import java.lang.ref.WeakReference
import java.util.HashMap
import java.util.regex.Matcher
import java.util.regex.Pattern
import org.json.JSONObject
import app.dialog.DisclaimerDialog
import adunit.MediaField
import app.instagram2.AccountTimeOutDialogDirections
import app.cookies.CookieData
import ads.AdUnitIds
import ads.DebugFlags

class MainActivity : AppCompatActivity() {
    /**
     * Built through MainActivityFactory with BaseApplication.shared, so the same view model
     * survives configuration changes of this activity.
     */
    private val activityViewModel: MainActivityViewModel by viewModels { MainActivityFactory(BaseApplication.shared) }
    /**
     * Lazy because the fragment exists only after setContentView inflates activity_main.
     */
    private val navigationHostFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    }

    private lateinit var backPressedHelper: BackPressedHelper
    /**
     * Set when a shared link is handled; catchWithClipboard clears it once clipboard text passes
     * the host check.
     */
    private var hasUrlFromIntent: Boolean = false
    /**
     * Last clipboard text that was accepted; any clipboard text contained in it is ignored.
     */
    private var cacheAutoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyNightMode()
        setContentView(R.layout.activity_main)
        // Intents are handled only on a fresh start, not on recreation or a launch from recents,
        // so an old share or notification is not replayed.
        if (isFirstLaunch(savedInstanceState)) {
            handleShareIntent(intent)
            handleNotify(intent)
        }
        if (!AppSettings.isDisclaimerAgreed()) DisclaimerDialog(this).show()
        observerData()
        initAd()
    }

    /**
     * Init config for ads
     */
    private fun initAd() {
        backPressedHelper = BackPressedHelper(this)

        val adTracker = AdTracker.instance
        if (DebugFlags.enabled) {
            adTracker.activityRef = WeakReference(this)
            adTracker.load()
        }
        val activityTracker = ActivityTracker.instance
        if (DebugFlags.enabled) {
            activityTracker.activityRef = WeakReference(this)
            activityTracker.load()
        }

        val clickEffects = ClickEffects.instance
        if (DebugFlags.enabled) {
            clickEffects.activityRef = WeakReference(this)
            val config = AdConfig(this)
            // The value is parsed as a JSON object whose keys are matched case-insensitively to
            // AdKey labels; keys with no matching label are skipped.
            val keyAdUnit = AdUnitIds.get("snapig_trigger_ad_unit")
            val triggerMapValue = HashMap<AdKey, List<MediaField>>()
            try {
                val json = JSONObject(keyAdUnit)
                json.keys().forEach { key ->
                    val adKey = AdKey.values().find { it.label.equals(key, ignoreCase = true) }
                    if (adKey != null) {
                        triggerMapValue[adKey] = parseMediaFields(json.getJSONObject(key))
                    }
                }
            } catch (_: Exception) {
            }
            config.triggerMap = triggerMapValue
            val keyShowType = AdUnitIds.get("snapig_trigger_show_type")
            // Falls back to the fourth trigger type when the configured one is unknown
            config.showType = TriggerAdType.values().find { type ->
                type.name == keyShowType
            } ?: TriggerAdType.values()[3]
            config.callbacks = AdCallbacks()
            clickEffects.config = config
        }
    }

    /**
     * True only when there is no saved state and the intent lacks
     * FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY.
     */
    private fun isFirstLaunch(bundle: Bundle?): Boolean =
        bundle == null && (intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) == 0

    override fun onBackPressed() {
        val helper = backPressedHelper
        // Enabled dispatcher callbacks, such as those from fragments, take precedence. Otherwise
        // the exit dialog is shown when it exists and DebugFlags.enabled is set, and in every
        // other case the activity finishes.
        if (helper.activity.onBackPressedDispatcher.hasEnabledCallbacks()) {
            helper.activity.onBackPressedDispatcher.onBackPressed()
        } else {
            val exitDialog = helper.exitDialog
            if (exitDialog != null && DebugFlags.enabled) {
                exitDialog.show()
            } else {
                helper.activity.finish()
            }
        }
    }

    private fun observerData() {
        activityViewModel.cookieTimeOut.observe(this) { onCookieTimeOutChanged(this, it) }
        activityViewModel.showRateDialog.observe(
            this
        ) { onShowRateDialogChanged(this, it) }
    }

    companion object {
        @JvmStatic
        fun onCookieTimeOutChanged(activity: MainActivity, cookie: CookieData?) {
            if (cookie != null) {
                // A null cookie does nothing; otherwise the timeout dialog gets the username and
                // avatar.
                activity.navigationHostFragment.findNavController().navigateSafely(
                    AccountTimeOutDialogDirections(cookie.username, cookie.avatarBase64)
                )
            }
        }

        @JvmStatic
        fun onShowRateDialogChanged(activity: MainActivity, show: Boolean) {
            if (show) {
                val fragmentManager = activity.supportFragmentManager
                // The tag check prevents a second RateDialog from stacking when the stream emits
                // true again while one is already attached.
                if (fragmentManager.findFragmentByTag("RATE_DIALOG") == null) {
                    RateDialog().show(fragmentManager, "RATE_DIALOG")
                }
            }
        }
    }

    /**
     * Runs for an instance that is already open, so both handlers repeat here without the
     * first-launch check.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleShareIntent(intent)
        handleNotify(intent)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // The clipboard is read only on focus gain, when Android permits the focused app to access
        // it.
        if (hasFocus) catchFromClipboard()
    }

    private fun handleShareIntent(intent: Intent) {
        val type = intent.type
        if (Intent.ACTION_SEND == intent.action && type != null) {
            if ("text/plain" == type) {
                val sharedUrl = intent.getStringExtra(Intent.EXTRA_TEXT)
                if (sharedUrl != null) {
                    hasUrlFromIntent = true
                    val url = filterLink(sharedUrl)
                    activityViewModel.shareOrClipboardUrl(url)
                }
            }
        }
    }

    private fun filterLink(str: String): String {
        val pattern: Pattern =
            Pattern.compile("(http|ftp|https):\\/\\/([\\w_-]+(?:(?:\\.[\\w_-]+)+))([\\w.,@?^=%&:\\/~+#-]*[\\w@?^=%&\\/~+#-])")
        val matcher: Matcher = pattern.matcher(str)
        while (matcher.find()) {
            return matcher.group() ?: str
        }
        return str
    }

    private fun handleNotify(intent: Intent) {
        val navController = navigationHostFragment.findNavController()
        // Runs before the extras check, so any handled intent first steps back one destination
        // when the main screen is not on top.
        if (!isMainFragmentShowing(navController)) navController.navigateUp()

        // Without KEY_ID the intent carries no notification data, so nothing else happens.
        val id = intent.getStringExtra("KEY_ID") ?: return
        val contentType = intent.getIntExtra("KEY_TYPE", -1)

        // ACTION_DOWNLOADING ignores KEY_TYPE and passes 0; any other action only triggers the
        // navigation above.
        when (intent.action) {
            "ACTION_COMPLETE" -> activityViewModel.setNotifyData(id, contentType)
            "ACTION_DOWNLOADING" -> activityViewModel.setNotifyData(id, 0)
        }

        // Removing the extras means that if the same Intent object is handled again, the
        // notification data is not sent twice.
        intent.removeExtra("KEY_ID")
        intent.removeExtra("KEY_TYPE")
    }

    private fun catchFromClipboard() {
        clipboardText?.let { catchWithClipboard(it) }
    }

    /**
     * Check text contain url of instagram pass to MainActivityViewModel
     * @see MainActivityViewModel.shareOrClipboardUrl
     * */
    private fun catchWithClipboard(data: String) {
        // Refocusing the window with unchanged clipboard text returns here without work.
        if (cacheAutoUrl.contains(data)) return

        // Finds hostname-like tokens, which are dot-separated lowercase labels of up to 63
        // characters each. Example: "x a.b.com/p" yields the token "a.b.com", which is then
        // compared case-insensitively with each entry of InstagramParser.instagramHosts.
        val pattern = Pattern.compile("(?:[a-z0-9](?:[a-z0-9-]{0,61}[a-z0-9])?\\.)+[a-z0-9][a-z0-9-]{0,61}[a-z0-9]")
        val matcher = pattern.matcher(data)
        var handle = false
        // Scanning stops after the first token that equals a known host.
        while (!handle && matcher.find()) {
            val domain = matcher.group()
            InstagramParser.instagramHosts.forEach {
                if (domain.equals(it, ignoreCase = true)) {
                    handle = true
                }
            }
        }
        if (!handle) return

        // The text is recorded even when the view model already holds a link, so it is not checked
        // again.
        cacheAutoUrl = data
        if (hasUrlFromIntent) {
            hasUrlFromIntent = false
        }
        // Clipboard text never replaces a link already pending, such as one that arrived from a
        // share intent.
        if (activityViewModel.shareOrClipboardUrl.value.isNullOrEmpty()) {
            activityViewModel.shareOrClipboardUrl(data)
        }
    }

    private fun isMainFragmentShowing(navController: NavController): Boolean {
        // The check depends on the nav graph labeling the main destination "MainFragment"; a null
        // entry or destination counts as not showing.
        return navController.currentBackStackEntry?.destination?.label == "MainFragment"
    }
}
