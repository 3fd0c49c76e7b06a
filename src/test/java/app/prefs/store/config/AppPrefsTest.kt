/*
 * Checks AppPrefs through its public setters and getters under Robolectric. Stored timings,
 * switches and rule lists read back after their defaults, and setConfig replaces the whole app
 * identity. The feature tags follow agreement, marker and sum switch, and price beans, plain
 * figures and ad position lookups round-trip. Each check expects its keys unset when the test
 * begins.
 */
package app.prefs.store.config

import com.talrevo.base.mode.YConfigs
import com.talrevo.base.mode.YPriceBean
import com.talrevo.base.yuts.YMmkvUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppPrefsTest {
    /**
     * AppPrefs is one shared instance, so every check below reads and writes the same store.
     */
    private val prefs = AppPrefs.getInstance()

    @Test
    fun remoteConfigValuesReadBackAndHaveTheirDefaults() {
        // Pairs each setter with its getter so that one loop covers every timing; a pair wired to
        // different keys fails the read-back.
        val times = listOf<Pair<(Int) -> Unit, () -> Int>>(
            prefs::setRegistInterTime to prefs::getRegistInterTime, prefs::setRegistFirstTime to prefs::getRegistFirstTime,
            prefs::setWallPaperInterTime to prefs::getWallPaperInterTime, prefs::setChargeInterTime to prefs::getChargeInterTime,
            prefs::setLightInterTime to prefs::getLightInterTime, prefs::setFloatInterTime to prefs::getFloatInterTime,
            prefs::setDesktopInterTime to prefs::getDesktopInterTime, prefs::setHomeInterTime to prefs::getHomeInterTime,
            prefs::setHomeDelayTime to prefs::getHomeDelayTime, prefs::setInterInterTime to prefs::getInterInterTime,
            prefs::setDeviceInterTime to prefs::getDeviceInterTime, prefs::setLoadInterTime to prefs::getLoadInterTime,
            prefs::setTimeoutTime to prefs::getTimeoutTime, prefs::setDeviceManagerNum to prefs::getDeviceManagerNum
        )
        // Asserting the default before each write also catches two setters sharing a key, because
        // the second getter would already read 45.
        for ((set, get) in times) {
            assertEquals(0, get())
            set(45)
            assertEquals(45, get())
        }
        // Switches are stored as ints but read as booleans, with 0 meaning on: the default reads
        // true, and storing 1 turns each switch off.
        val switches = listOf<Pair<(Int) -> Unit, () -> Boolean>>(
            prefs::setChargeSwitch to prefs::isChargeSwitch, prefs::setLightBsSwitch to prefs::isLightBsSwitch,
            prefs::setHomeSwitch to prefs::isHomeSwitch, prefs::setIconHideSwitch to prefs::isIconHideSwitch,
            prefs::setInterSwitch to prefs::isInterSwitch, prefs::setLoadSwitch to prefs::isLoadSwitch,
            prefs::setDownSwitch to prefs::isDownSwitch, prefs::setWallPaperSwitch to prefs::isWallPaperSwitch,
            prefs::setIsShowSumSwitch to prefs::isShowSumSwitch, prefs::setPayChannel to prefs::isPayChannel,
            prefs::setKeyProtocoStatus to prefs::isProtocolAccepted
        )
        for ((set, isOn) in switches) {
            assertTrue(isOn())
            set(1)
            assertFalse(isOn())
        }
        // Rule lists are stored as comma-separated text; an unset list reads as [0], and "1,2,3"
        // as [1, 2, 3].
        val rules = listOf<Pair<(String) -> Unit, () -> List<Int>>>(
            prefs::setChargeOnRules to prefs::getChargeOnRules, prefs::setChargeOffRules to prefs::getChargeOffRules,
            prefs::setLightLoops to prefs::getLightLoops, prefs::setLightTime to prefs::getLightTimeList,
            prefs::setHomeRules to prefs::getHomeRules, prefs::setInterOnRules to prefs::getInterOnRules,
            prefs::setInterOffRules to prefs::getInterOffRules, prefs::setLoadOnRules to prefs::getLoadOnRules,
            prefs::setLoadOffRules to prefs::getLoadOffRules
        )
        for ((set, get) in rules) {
            assertEquals(listOf(0), get())
            set("1,2,3")
            assertEquals(listOf(1, 2, 3), get())
        }
    }

    /**
     * The order here matches the YConfigs constructor arguments, so the expected lists below line
     * up field by field.
     */
    private fun identity() = listOf(
        prefs.appSource, prefs.appPackage, prefs.appType, prefs.appChannel, prefs.appVersion, prefs.appUid,
        prefs.isDebug, prefs.appClazzName, prefs.jkTheme
    )

    @Test
    fun setConfigStoresTheAppIdentityWithDefaultsForMissingFields() {
        prefs.setConfig(YConfigs("store", "com.example", 2, "ch1", "1.0.3", "u42", true, "Main", "dark"))
        assertEquals(listOf<Any>("store", "com.example", 2, "ch1", "1.0.3", "u42", true, "Main", "dark"), identity())
        // An empty YConfigs overwrites every field: strings become "", appType 0, isDebug false
        // and jkTheme a fixed non-empty default, so nothing from the first call survives.
        prefs.setConfig(YConfigs())
        assertEquals(listOf<Any>("", "", 0, "", "", "", false, "", "ntyy888"), identity())
    }

    @Test
    fun eachFeatureTagFollowsMarkerAndSumSwitchBeforeTheAgreementAndOnlyTheNoTagAfter() {
        val tags = listOf(
            Triple(prefs::setHasTagApp, prefs::setNoTagApp, prefs::isAppTagEnabled),
            Triple(prefs::setHasTagIcon, prefs::setNoTagIcon, prefs::isIconTagEnabled),
            Triple(prefs::setHasTagWallpaper, prefs::setNoTagWallpaper, prefs::isWallpaperTagEnabled),
            Triple(prefs::setHasTagDesktop, prefs::setNoTagDesktop, prefs::isDesktopTagEnabled),
            Triple(prefs::setHasTagDeviceMag, prefs::setNoTagDeviceMag, prefs::isDeviceMagTagEnabled),
            Triple(prefs::setHasTagInst, prefs::setNoTagInst, prefs::isInstTagEnabled)
        )
        for ((setHasTag, setNoTag, isEnabled) in tags) {
            // Each pass starts with the agreement not accepted, sum switch 0 and no marker,
            // written straight to the keys the checks read. The previous pass left the agreement
            // accepted and the switch at 1.
            YMmkvUtils.set("isAgreement", false)
            YMmkvUtils.set("alld_sum_switch", 0)
            prefs.setMarker(0)
            // Before the agreement, with the sum switch on (0) and no marker, the has-tag value
            // decides, 1 meaning off; a no-tag value of 1 has no effect yet.
            setNoTag(1)
            assertTrue(isEnabled())
            setHasTag(1)
            assertFalse(isEnabled())
            // sum switch off and a marker: the no-tag value decides
            YMmkvUtils.set("alld_sum_switch", 1)
            prefs.setMarker(1)
            assertFalse(isEnabled())
            setNoTag(0)
            assertTrue(isEnabled())
            // sum switch off and no marker: the has-tag value decides
            prefs.setMarker(0)
            assertFalse(isEnabled())
            // Once the agreement is accepted, a has-tag of 1 stops mattering and only the no-tag
            // value decides.
            YMmkvUtils.set("isAgreement", true)
            assertTrue(isEnabled())
            setNoTag(1)
            assertFalse(isEnabled())
            setHasTag(0)
        }
        // The loop leaves the sum switch at 1 and the agreement accepted; even with the marker
        // set, isMarkerOrAlldSum reads false.
        prefs.setMarker(1)
        assertFalse(prefs.isMarkerOrAlldSum)
    }

    @Test
    fun storedBeansAndFiguresReadBack() {
        assertNull(prefs.ttarou)
        prefs.ttarou = YPriceBean("splash", 1.5)
        prefs.behaviors = YPriceBean("click", 0.25)
        assertEquals("splash" to 1.5, prefs.ttarou.let { it.name to it.price })
        assertEquals("click" to 0.25, prefs.behaviors.let { it.name to it.price })
        // jhCount is stored from a string and read back as the int 7; fingerprint is never written
        // here and reads as an empty string.
        prefs.setJhCount("7")
        prefs.openScreenSwitch = 1
        prefs.setAppUserVip(true)
        prefs.oaid = "oaid-1"
        prefs.inAppDownloadPath = "/sdcard/apps"
        assertEquals(listOf<Any>(7, 1, true, "oaid-1", "/sdcard/apps", ""),
            listOf(prefs.jhCount, prefs.openScreenSwitch, prefs.isAppUserVip, prefs.oaid, prefs.inAppDownloadPath, prefs.fingerprint))
    }

    @Test
    fun positionBeansAreFoundForTheAppsOwnPositionsOnly() {
        // Only ids listed in PositionConfigs give a bean, whose positionId equals the id looked
        // up; any other text gives null.
        assertEquals("w6USpPRuAQBoJbsfyFpfsg==", prefs.getPositionBean("w6USpPRuAQBoJbsfyFpfsg==")!!.positionId)
        assertNull(prefs.getPositionBean("unknown"))
    }
}
