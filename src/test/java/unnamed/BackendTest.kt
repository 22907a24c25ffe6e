/*
 * Calls the app's suspend API entry points under runBlocking against StubServer, started once for
 * the class. The tests check response codes, ad switch and blacklist statuses, paging order and
 * its end, search per type, filtering by class and group id, and hot-list ordering. Where expected
 * ids come from earlier responses, the tests chain calls instead of fixing numbers.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stub.StubServer

/** The app's API entry points against the server stand-in on the configured port. */
@RunWith(RobolectricTestRunner::class)
class BackendTest {
    companion object {
        @BeforeClass @JvmStatic fun up() { StubServer.start() }
        @AfterClass @JvmStatic fun down() = StubServer.stop()
    }

    @Test
    fun apiProviderAnswersAdChecksAndTheCallersAddress() = runBlocking {
        val switch = ApiProvider.api.checkAdSwitch("app", "1.0", "official")
        assertEquals(200, switch.code)
        assertEquals(0, switch.data.stauts)
        // Only the device id given as blocked gets status 1; the other device gets 0.
        assertEquals(1, ApiProvider.api.checkAdBlacklist("blocked-device", "1.0", "app", "").data.stauts)
        assertEquals(0, ApiProvider.api.checkAdBlacklist("some-device", "1.0", "app", "127.0.0.1").data.stauts)
        assertEquals("127.0.0.1", ApiProvider.ipApi.getExternalIp()?.origin)
    }

    @Test
    fun apiServicePagesTheHomeLists() = runBlocking {
        assertEquals(listOf("情侣", "风景", "动漫"), apiService.getGroupClassList(HashMap()).data.records.map { it.name })
        val banner = apiService.getCarousel(HashMap()).data.records
        assertTrue(banner.isNotEmpty() && banner.all { it.groupId > 0 && it.url.startsWith("http://127.0.0.1:") })
        val page1 = apiService.getNewWallpaperList(hashMapOf("pageNo" to "1", "pageSize" to "6"))
        val page2 = apiService.getNewWallpaperList(hashMapOf("pageNo" to "2", "pageSize" to "6")).data.records
        // This endpoint's code is the string "200", unlike the Int 200 of the ad check.
        assertEquals("200", page1.code)
        assertEquals(6, page2.size)
        // Pages run in descending id order, so the last id of page 1 is above the first id of page
        // 2.
        assertTrue(page1.data.records.last().id > page2.first().id)
        // A page past the end gives an empty record list rather than an error.
        assertTrue(apiService.getNewWallpaperList(hashMapOf("pageNo" to "99", "pageSize" to "6")).data.records.isEmpty())
        val videos = apiService.getNewVideoList(hashMapOf("pageSize" to "6")).data.records
        assertEquals(6, videos.size)
        assertTrue(videos.all { it.videoUrl.endsWith(".mp4") && it.coverUrl.endsWith(".png") && it.videoClassId > 0 })
    }

    @Test
    fun searchFindsNamesPerTypeAndNothingForUnknownText() = runBlocking {
        // Each search type from 1 to 5 is paired with a text that must match names of that type.
        for ((type, text) in listOf(1 to "风景", 2 to "萌宠", 3 to "情侣", 4 to "卡通", 5 to "搞笑")) {
            val map = hashMapOf("searchType" to "$type", "searchText" to text, "pageNo" to "1")
            val found = RetrofitClient.wallpaperApi.searchWallpaper(map).data.records
            assertTrue("type $type", found.isNotEmpty() && found.all { text in it.name })
            // The same map is reused with only the text changed, to show an unknown text finds
            // nothing for that type.
            map["searchText"] = "sunset"
            assertTrue("type $type", RetrofitClient.wallpaperApi.searchWallpaper(map).data.records.isEmpty())
        }
        // No pageNo is sent here, and every group found must belong to class 52 with 4 pictures.
        val groups = RetrofitClient.wallpaperApi.searchWallpaper(hashMapOf("searchType" to "3", "searchText" to "风景")).data.records
        assertTrue(groups.all { it.groupClassId == 52 && it.picNum == 4 })
    }

    @Test
    fun screenEndpointsFilterByClassAndGroup() = runBlocking {
        val api = RetrofitClient.wallpaperApi
        assertTrue(api.getWallpaperList(29, 1, 10).data.records.all { it.wallpaperClassId == 29 })
        val videoClass = api.getVideoClassList().data.records[1].id
        assertTrue(api.getVideoList(videoClass, 2, 10).data.records.all { it.videoClassId == videoClass })
        val group = api.getGroupList(api.getGroupClassList(HashMap()).data.records[0].id, 1, 10).data.records[0]
        // The group's picNum must equal the number of its images found within a page of 20.
        assertEquals(group.picNum, api.getGroupImages(group.id, 1, 20).data.records.count { it.groupId == group.id })
        assertEquals(listOf(1, 62, 63), api.getAvatarClassList().data.records.map { it.id })
        assertTrue(api.getEmojiList(72, 1, 10).data.records.all { it.emotsClassId == 72 })
        assertEquals(10, api.getMomentList(1, 10).data.records.size)
        val copyClass = api.getCopyClassList().data.records.first { it.name == "颜文字" }
        assertTrue(api.getCopyTextList(copyClass.id, 1, 5).data.records.all { it.content.startsWith("颜文字") })
        assertTrue(api.getRingList(api.getRingClassList().data.records[0].id, 1, 10).data.records.all { it.url.endsWith(".mp3") && it.singer.isNotEmpty() })
        val hot = api.getHotWallpaperList(1, 10).data.records.map { it.collectNum }
        // The hot list must already be sorted by collectNum, highest first.
        assertEquals(hot.sortedDescending(), hot)
        assertNotEquals(api.getHotVideoList(1, 5).data.records[0].id, api.getHotVideoList(2, 5).data.records[0].id)
        assertEquals(2, api.getTags(2, 10).data.records.size)
        // A delta of 0.0 makes the rate comparison exact.
        assertEquals(7.12, api.getRates(1, 50).data.records.first { it.code == "USD" }.rate, 0.0)
        assertTrue(api.getGasPrices(1, 50).data.records.all { it.p95 > it.p92 })
    }
}
