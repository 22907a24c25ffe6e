/*
 * Answers feature and device questions from packaged resources and the current Configuration.
 * Every property is a getter, so each check reads the application's resources again instead of
 * caching them. Each string check compares one configured value with a fixed literal, and the
 * literals differ within a group, so at most one check per group returns true. Device checks
 * either mask the UI mode or compare dp sizes. The membership and login checks delegate to other
 * objects.
 */
package unnamed

import android.content.res.Configuration
import com.szfr.zxbzdd.R

/** Flags from the settings shipped in res/values/settings.xml, device checks from the Configuration. */
object AppConfig {
    private val res get() = appContext.resources
    private val mode get() = res.getString(R.string.cfg_mode)
    private val skin get() = res.getString(R.string.cfg_skin)
    private val searchStyle get() = res.getString(R.string.cfg_search_style)
    private val gridStyle get() = res.getString(R.string.cfg_grid_style)
    /**
     * Read on every call, so the device checks use the configuration in effect at the time of the
     * call.
     */
    private val conf: Configuration get() = res.configuration
    /**
     * Masking keeps only the type bits of uiMode, dropping the night-mode bits, before comparing
     * with one UI_MODE_TYPE constant.
     */
    private fun uiType(type: Int) = conf.uiMode and Configuration.UI_MODE_TYPE_MASK == type

    object settings {
        fun immersiveEnabled() = res.getBoolean(R.bool.cfg_immersive)
    }

    fun isCustomMode() = mode == "custom"
    fun isSpecialMode() = mode == "special"
    fun isExtraMode() = mode == "extra"
    fun isLiveMode() = mode == "live"
    fun isDesktopMode() = mode == "desktop"
    fun isFreeWallpaperMode() = mode == "free"
    fun isClassifyLiveMode() = mode == "classifyLive"

    fun isDarkSelectorSkin() = skin == "darkSelector"
    fun isBoldTabSkin() = skin == "boldTab"
    fun isRedTabSkin() = skin == "redTab"
    fun isSelectorSkin() = skin == "selector"
    fun isOrangeTabSkin() = skin == "orangeTab"
    fun isCheckedTabSkin() = skin == "checkedTab"
    fun isBlackTextSkin() = skin == "blackText"
    fun isGradientSkin() = skin == "gradient"
    fun isDividerSkin() = skin == "divider"

    fun isStyleA() = searchStyle == "A"
    fun isStyleB() = searchStyle == "B"
    fun isStyleC() = searchStyle == "C"
    fun isStyleD() = searchStyle == "D"
    fun isTransparent() = searchStyle == "transparent"
    fun isMarginStyle() = searchStyle == "margin"

    fun isGridStyleDense() = gridStyle == "dense"
    fun isGridStyleWide() = gridStyle == "wide"
    fun isGridStyleLarge() = gridStyle == "large"
    fun isGridStyleCompact() = gridStyle == "compact"
    fun isGridStyleTight() = gridStyle == "tight"

    fun isReviewMode() = res.getBoolean(R.bool.cfg_review)
    fun isDebugMode() = res.getBoolean(R.bool.cfg_debug)

    fun isTv() = uiType(Configuration.UI_MODE_TYPE_TELEVISION)
    fun isWatch() = uiType(Configuration.UI_MODE_TYPE_WATCH)
    fun isCar() = uiType(Configuration.UI_MODE_TYPE_CAR)
    fun isDesktop() = uiType(Configuration.UI_MODE_TYPE_DESK)
    /**
     * A smallest width of 600dp counts as a tablet and 599dp does not; a TV never counts.
     */
    fun isTablet() = !isTv() && conf.smallestScreenWidthDp >= 600

    /** An unfolded foldable: a wide, nearly square screen. */
    fun isFold(): Boolean {
        val w = conf.screenWidthDp.toFloat()
        val h = conf.screenHeightDp.toFloat()
        // A 673x841 dp screen has a smallest width of at least 480, and 841/673 ≈ 1.25 is under
        // 1.3, so it counts. A 411x891 phone fails both tests.
        return !isTv() && conf.smallestScreenWidthDp >= 480 && maxOf(w, h) / minOf(w, h) < 1.3f
    }

    fun isLargeScreen() = isTablet() || isFold() || isTv()
    fun isPad() = isTablet()
    fun isPadDevice() = isTablet()
    fun isTabletDevice() = isTablet()
    fun isFoldDevice() = isFold()
    fun isTvDevice() = isTv()
    fun isWatchDevice() = isWatch()

    fun isVip() = Membership.isVip()
    fun isSvip() = Membership.isSvip()
    fun isTemplateMember() = Membership.isTemplateMember()
    fun isLoggedIn() = ConsentManager.session().loginState() == 2
}
