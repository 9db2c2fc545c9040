/*
 * Robolectric tests that drive the activities end to end through their real views, dialogs and
 * preferences. home() resets the shared ad state so that each activity is built for a single
 * provider. idle and waitUntil run the main looper so that posted work and background saves can
 * finish. Each test asserts a visible result: started intents, dialog buttons, banners,
 * interstitial counts, the wait dialog, saved files, the wallpaper or a log line.
 */
package app

import android.app.Activity
import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Intent
import android.graphics.Color
import android.os.Looper.getMainLooper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.ads.*
import app.base.BaseAdActivity.Companion.showPleaseWait
import app.main.*
import app.state.AppState
import com.highfivestudio.glitterwallpaper.R
import com.highfivestudio.glitterwallpaper.presentation.main.*
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class AppTest {
    private fun home(provider: String = "STARTAPP"): HomeActivity {
        // Set before the activity is built so that this is the only provider used for its banner
        // and interstitials.
        AdConfig.adProviders = listOf(provider)
        // Cleared so that no AdManager from an earlier activity remains in the shared holder.
        AdHolder.mAdManager = null
        return buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun photos() = buildActivity(PhotoViewActivity::class.java).setup().get()

    /**
     * Pops the next started intent, so repeated calls return successive starts.
     */
    private fun next(activity: Activity) = shadowOf(activity).nextStartedActivity

    /**
     * Advances the paused main looper by the given time and runs the tasks due within it; 0 runs
     * only what is due now.
     */
    private fun idle(seconds: Long = 0) = shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    private fun waitUntil(done: () -> Boolean) {
        // Polls up to 200 times, 25 ms apart (about 5 s), so background threads can work and the
        // looper can deliver their results. Once done is true it stops sleeping. It never fails by
        // itself; the caller's assert does.
        repeat(200) { if (!done()) { Thread.sleep(25); idle() } }
        // A final 1 s idle runs any task posted with a short delay.
        idle(1)
    }

    @Test
    fun splashGoesHomeUnpaidAndPaid() {
        val splash = buildActivity(SplashActivity::class.java).setup().get()
        // Calls the action with a state whose n() is 2, after the client's own answer during
        // onCreate; both start HomeActivity, hence the two expected intents.
        SplashBillingAction(r6.b_2(), splash)(object : r6.a_2() { override fun n() = 2 })
        idle()
        assertEquals(true, splash.isFinishing)
        // List(2) calls next twice, so each of the two started intents is checked once.
        assertEquals(List(2) { HomeActivity::class.java.name }, List(2) { next(splash).component!!.className })
    }

    @Test
    fun moreAppsOpensLink() {
        val home = home()
        home.findViewById<View>(R.id.moreApps).performClick()
        val intent = next(home)
        assertEquals(listOf(Intent.ACTION_VIEW, home.getString(R.string.more_app_link)), listOf(intent.action, intent.dataString))
    }

    @Test
    fun backShowsRateThenExitDialog() {
        // Each button runs on a fresh HomeActivity, but the settings file persists within the
        // test. After Later the flag is still false, so Rate appears again. After Rate the flag is
        // true, so the third run shows Exit in the positive slot.
        val clicked = listOf(AlertDialog.BUTTON_NEGATIVE, AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_POSITIVE).map {
            val home = home()
            home.onBackPressed()
            val button = (ShadowDialog.getLatestDialog() as AlertDialog).getButton(it)
            button.performClick()
            idle()
            "${button.text} ${home.isFinishing} ${home.settingsProvider.get().getBoolean("rate_dialog")}"
        }
        // Each entry is the button text, whether the activity is finishing, and the rate flag
        // after the click.
        assertEquals(listOf("Later true false", "Rate true true", "Exit true true"), clicked)
    }

    @Test
    fun wallpapersOpensPhotos() {
        val home = home()
        home.findViewById<View>(R.id.wallpapers).performClick()
        assertEquals(PhotoViewActivity::class.java.name, next(home).component!!.className)
    }

    @Test
    fun bannerOfFirstProvider() {
        val banners = listOf("STARTAPP", "UNITY", "ADMOB", "NONE").map {
            // The first child of adLayout is the banner view; an unknown provider adds none, which
            // gives null.
            home(it).findViewById<ViewGroup>(R.id.adLayout).getChildAt(0)?.javaClass?.simpleName
        }
        assertEquals(listOf("Banner", "BannerView", "AdView", null), banners)
    }

    @Test
    fun interstitialEveryThirdCountOrForced() {
        for (provider in listOf("STARTAPP", "UNITY", "ADMOB")) {
            val home = home(provider)
            // The counter's own preferences are read back, so seen records the stored count each
            // time the callback runs.
            val counter = AdHolder.mAdManager!!.counter!!
            counter.setCount(0)
            val seen = mutableListOf<Int>()
            val callback = object : AdCallback {
                override fun run() { seen += counter.preferences.getInt("page_clicked_counted", 0) }
            }
            // Eight calls, with only the last one forced; the expected list reflects the interval
            // of three plus that forced eighth show.
            repeat(8) { home.showInterstitialAd(callback, it == 7) }
            assertEquals(listOf(1, 1, 2, 4, 4, 5, 7, 8), seen)
        }
    }

    @Test
    fun waitDialogShowsAndCloses() {
        val home = home()
        home.showPleaseWait()
        // Captured before dismissing, because the same dialog object is checked again afterwards.
        val shown = home.progressLoadingDialog.isShowing
        home.dismissProgressDialog()
        assertEquals(listOf(true, false), listOf(shown, home.progressLoadingDialog.isShowing))
    }

    @Test
    fun pageChangeSelectsAndSavesPhoto() {
        val activity = photos()
        // Moving to page 1 triggers PhotoPageChangeCallback, whose effects the asserts below
        // observe.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val photo = activity.photos[1]
        assertEquals(listOf(photo, photo), listOf(AppState.selectedPhoto, activity.viewModel().currentPhoto))
        // The save is matched by file content, so the saved file's name does not matter.
        val green = activity.assets.open("photos/green.png").readBytes()
        waitUntil { activity.filesDir.listFiles()!!.any { it.readBytes().contentEquals(green) } }
        // The wait dialog must be closed once the save has run.
        assertEquals(false, activity.progressLoadingDialog.isShowing)
    }

    @Test
    fun setWallpaperShowsMessage() {
        val activity = photos()
        // Clicks the first page's button, which leads through the ad step to downloading the photo
        // and setting it as the wallpaper.
        activity.findViewById<View>(R.id.setWallpaper).performClick()
        val wallpaper = shadowOf(WallpaperManager.getInstance(activity))
        waitUntil { wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM) != null }
        // Pixel (0, 0) of the system wallpaper must match the first photo's colour.
        assertEquals(Color.rgb(40, 80, 200), wallpaper.getBitmap(WallpaperManager.FLAG_SYSTEM)!!.getPixel(0, 0))
        // The confirmation text from PhotoSaveCallable2 is shown in a Material snackbar.
        val message = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text
        assertEquals(activity.getString(R.string.wallpaper_set), message)
        // Passing a directory as the downloaded file makes the save fail, which must be logged
        // exactly once under PhotoLoad.
        PhotoLoadTarget2(activity).onResourceReady(activity.cacheDir, null)
        waitUntil { ShadowLog.getLogsForTag("PhotoLoad").any() }
        assertEquals(1, ShadowLog.getLogsForTag("PhotoLoad").size)
    }
}
