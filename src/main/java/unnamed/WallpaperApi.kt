package unnamed

import com.jallenia.wallpaper.model.CopyWritingClassListRecord
import com.jallenia.wallpaper.model.GroupLiveRecord
import com.jallenia.wallpaper.model.MRecord
import com.jallenia.wallpaper.model.Records
import com.szfr.zxbzdd.R
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The app's backend, at the base URL of res/values/config.xml. Lists take pageNo/pageSize (defaults 1
 * and 10; a page past the end is empty), newest first; classId 0 means every class.
 */
interface WallpaperApi {
    /** Splash-ad switch: data.stauts 1 = on. */
    @GET("ad/switch") suspend fun checkAdSwitch(@Query("appId") appId: String, @Query("appVersion") appVersion: String, @Query("channel") channel: String): AdResponse
    /** Blacklist check: data.stauts 1 = this device id or address is blacklisted. */
    @GET("ad/blacklist") suspend fun checkAdBlacklist(@Query("oaid") oaid: String, @Query("appVersion") appVersion: String, @Query("appId") appId: String, @Query("ip") ip: String): AdResponse
    /** The caller's address as the server sees it, in origin. */
    @GET("ip") suspend fun getExternalIp(): IpResponse?
    /** Group classes (id, name). */
    @GET("class/group") suspend fun getGroupClassList(@QueryMap map: HashMap<String, String>): ApiResponse<Page<GroupLiveRecord>>
    /** Carousel: featured groups (url = cover, groupId). */
    @GET("carousel") suspend fun getCarousel(@QueryMap map: HashMap<String, String>): ApiResponse<Page<Item>>
    /** Newest wallpapers of all classes (pageNo, pageSize). */
    @GET("list/wallpaper") suspend fun getNewWallpaperList(@QueryMap map: HashMap<String, String>): ApiResponse<Page<Item>>
    /** Newest videos of all classes (pageNo, pageSize). */
    @GET("list/video") suspend fun getNewVideoList(@QueryMap map: HashMap<String, String>): ApiResponse<Page<Item>>
    /** Search names by searchText within searchType (1 wallpapers, 2 videos, 3 groups, 4 avatars, 5 emojis), paged. */
    @GET("search") suspend fun searchWallpaper(@QueryMap map: HashMap<String, String>): ApiResponse<Page<Item>>
    /** Wallpaper classes. */
    @GET("class/wallpaper") suspend fun getWallpaperClassList(): ApiResponse<Page<Records>>
    /** Video classes (the live-wallpaper categories). */
    @GET("class/video") suspend fun getVideoClassList(): ApiResponse<Page<Records>>
    /** Avatar classes. */
    @GET("class/avatar") suspend fun getAvatarClassList(): ApiResponse<Page<MRecord>>
    /** Emoji classes. */
    @GET("class/emoji") suspend fun getEmojiClassList(): ApiResponse<Page<MRecord>>
    /** Copy-text classes. */
    @GET("class/copy") suspend fun getCopyClassList(): ApiResponse<Page<CopyWritingClassListRecord>>
    /** Ringtone classes. */
    @GET("class/ring") suspend fun getRingClassList(): ApiResponse<Page<Records>>
    /** Wallpapers of a class (url, wallpaperClassId, collectNum). */
    @GET("list/wallpaper") suspend fun getWallpaperList(@Query("classId") classId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Videos of a class (videoUrl, coverUrl, videoClassId, collectNum). */
    @GET("list/video") suspend fun getVideoList(@Query("classId") classId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Groups of a group class (id = groupId, url = cover, picNum). */
    @GET("list/group") suspend fun getGroupList(@Query("classId") classId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** The images of one group (url, groupId). */
    @GET("list/image") suspend fun getGroupImages(@Query("classId") groupId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Avatars of a class (url, avatarClassId). */
    @GET("list/avatar") suspend fun getAvatarList(@Query("classId") classId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Emojis of a class (url, emotsClassId). */
    @GET("list/emoji") suspend fun getEmojiList(@Query("classId") classId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Moments images (url). */
    @GET("list/moment") suspend fun getMomentList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Copy texts of a class (content). */
    @GET("list/copy") suspend fun getCopyTextList(@Query("classId") classId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Ringtones of a class (name, singer, url = audio, coverUrl). */
    @GET("list/ring") suspend fun getRingList(@Query("classId") classId: Int, @Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Hot wallpapers, most collected first. */
    @GET("list/wallpaper?sort=hot") suspend fun getHotWallpaperList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Hot (trending) videos, most collected first. */
    @GET("list/video?sort=hot") suspend fun getHotVideoList(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Item>>
    /** Static/live tags to search by (name, isVideo). */
    @GET("tags") suspend fun getTags(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Tag>>
    /** Exchange rates: rate = yuan per one unit of the currency. */
    @GET("rates") suspend fun getRates(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<Rate>>
    /** Today's fuel prices per province (yuan per litre). */
    @GET("gas") suspend fun getGasPrices(@Query("pageNo") pageNo: Int, @Query("pageSize") pageSize: Int): ApiResponse<Page<GasPrice>>
}

/** code "200" on success, else msg says why. */
class ApiResponse<T>(val code: String, val msg: String?, val data: T)
class Page<T>(val records: List<T>, val total: Int)
class AdResponse(val code: Int, val msg: String?, val data: AdStatus)
class AdStatus(val stauts: Int)
class IpResponse(val origin: String?)
/** One wallpaper, video, group, group image, avatar, emoji, moments image, copy text or ringtone. */
class Item(
    val id: Int, val name: String, val url: String, val coverUrl: String, val videoUrl: String, val classId: Int,
    val videoClassId: Int, val wallpaperClassId: Int, val groupClassId: Int, val avatarClassId: Int, val emotsClassId: Int,
    val groupId: Int, val picNum: Int, val collectNum: Int, val content: String, val singer: String
)
class Tag(val name: String, val isVideo: Boolean)
class Rate(val code: String, val name: String, val rate: Double)
class GasPrice(val province: String, val p92: Double, val p95: Double, val p98: Double, val p0: Double)

/** The one HTTP client and Retrofit service every entry point shares. */
object RetrofitClient {
    val http: OkHttpClient by lazy { OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(20, TimeUnit.SECONDS).build() }
    val wallpaperApi: WallpaperApi by lazy {
        Retrofit.Builder().baseUrl(appContext.getString(R.string.api_base_url)).client(http)
            .addConverterFactory(GsonConverterFactory.create()).build().create(WallpaperApi::class.java)
    }
}

object ApiProvider {
    val api: WallpaperApi get() = RetrofitClient.wallpaperApi
    val ipApi: WallpaperApi get() = RetrofitClient.wallpaperApi
}

val apiService: WallpaperApi get() = RetrofitClient.wallpaperApi
