/*
 * Exercises device-side repositories that report through callbacks; await turns each callback into
 * a return value by polling while idling the main looper. History and download-log rows are added
 * one at a time and read back per type and as a total count. Collects are added past one page to
 * check paging, ordering and removal. One test downloads a wallpaper from StubServer and checks
 * both the file and its log row.
 */
package unnamed

import android.os.Looper.getMainLooper
import org.robolectric.RuntimeEnvironment
import com.jallenia.base.data.bean.CollectBean
import com.jallenia.wallpaper.db.DownloadLogBean
import com.jallenia.wallpaper.db.HistoryBean
import com.jallenia.wallpaper.util.AriaDownloadManagement
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stub.StubServer

/** History, download log and collects on the device, and a download from the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DeviceDataTest {
    /**
     * Hands call a callback that stores its argument, then sleeps 20 ms and idles the main looper
     * until the callback fires or 10 s pass; the NONE sentinel keeps a callback that delivered
     * null distinct from one that never ran.
     */
    private fun <T> await(call: ((T) -> Unit) -> Unit): T {
        var result: Any? = NONE
        call { result = it }
        val end = System.currentTimeMillis() + 10_000
        while (result === NONE && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(getMainLooper()).idle()
        }
        assertTrue("no callback", result !== NONE)
        @Suppress("UNCHECKED_CAST") return result as T
    }

    @Test
    fun historyAndDownloadsKeepEveryRowPerTypeAndCountThem() {
        // The repeated HistoryBean is kept as its own row, so type 2 holds three rows.
        val viewed = listOf(HistoryBean("1", 2, "a.png"), HistoryBean("2", 2, ""), HistoryBean("1", 2, "a.png"), HistoryBean("9", 1, "v.mp4", "c.png", "v.mp4", "海浪"))
        // Each add is awaited before the next so the rows are written in a known order.
        viewed.forEach { b -> await<Unit> { HistoryRepository.add(b) { it(Unit) } } }
        // Type 2 rows come back newest first, which is the insertion order reversed, duplicates
        // included.
        assertEquals(viewed.filter { it.type == 2 }.reversed(), await { HistoryRepository.fetchHistory(2, it) })
        assertEquals(listOf(viewed[3]), await { HistoryRepository.fetchHistory(1, it) })
        // The count covers all four rows across both types.
        assertEquals(4L, await { HistoryRepository.getCount(it) })
        val group = DownloadLogBean("3001", 3, """[{"url":"1.png"},{"url":"2.png"}]""")
        await<Unit> { DownloadLogRepository.add(group) { it(Unit) } }
        assertEquals(listOf(group), await { DownloadLogRepository.fetchList(3, it) })
        assertTrue(await<List<DownloadLogBean>> { DownloadLogRepository.fetchList(2, it) }.isEmpty())
        assertEquals(1L, await { DownloadLogRepository.getCount(it) })
    }

    @Test
    fun collectsPageAndRemove() {
        val pageSize = CollectRepository.PAGE_SIZE
        // Adds ids 0 to pageSize+2 as type 4, one more than page size plus two.
        repeat(pageSize + 3) { i -> await<Unit> { CollectRepository.add(CollectBean("$i", 4, "$i.png")) { it(Unit) } } }
        await<Unit> { CollectRepository.add(CollectBean("x", 5, "x.png")) { it(Unit) } }
        val first = await<List<CollectBean>> { CollectRepository.fetchCollects(4, "1", it) }
        // Page 1 is newest first and holds pageSize rows; with a page size of 10 it would be ids
        // 12 down to 3.
        assertEquals((pageSize + 2 downTo 3).map { "$it" }, first.map { it.id })
        // Page 2 holds the three oldest ids; page 3 is empty.
        assertEquals(listOf("2", "1", "0"), await<List<CollectBean>> { CollectRepository.fetchCollects(4, "2", it) }.map { it.id })
        assertTrue(await<List<CollectBean>> { CollectRepository.fetchCollects(4, "3", it) }.isEmpty())
        await<Unit> { CollectRepository.remove(4, "0") { it(Unit) } }
        // The size counts all types: pageSize+3 of type 4, minus the removed one, plus the type 5
        // row, gives pageSize+3.
        assertEquals(pageSize + 3, await<CollectRepository.Size?> { CollectRepository.getCollectSize(it) }?.collectNum)
    }

    @Test
    fun downloadLandsTheFileAndLogsIt() {
        // The server is started only for this test and stopped in finally even if an assertion
        // fails.
        StubServer.start()
        try {
            val app = RuntimeEnvironment.getApplication()
            AriaDownloadManagement.getInstance().initDownload(app)
            val url = kotlinx.coroutines.runBlocking { apiService.getNewWallpaperList(HashMap()).data.records[0].url }
            val log = DownloadLogBean("1036", 2, url)
            val file = await<java.io.File?> { AriaDownloadManagement.getInstance().download(app, url, log, it) }!!
            // Bytes 1 to 3 of the PNG signature spell PNG, so this confirms the file holds image
            // data and not an error body.
            assertTrue(file.length() > 0 && file.readBytes().copyOfRange(1, 4).decodeToString() == "PNG")
            assertEquals(listOf(log), await { DownloadLogRepository.fetchList(2, it) })
        } finally {
            StubServer.stop()
        }
    }

    /**
     * Private sentinel that no callback can pass, marking that the result is still unset.
     */
    private object NONE
}
