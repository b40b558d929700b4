/*
 * Backs the app's screens with one loader per feature: each public method starts a coroutine on
 * viewModelScope with the IO dispatcher, calls the repository or API client, and posts the outcome
 * to its own UnPeekLiveData. Several loaders post a fallback value on failure, and the rest post
 * nothing. The device ids are shared state. androidId is settled once at construction from
 * GameAppCache or the system. googleId is filled from the advertising id the first time a method
 * needs it, then reused. getGameList also reads and writes GameAppCache, SharedPreferences and the
 * CheckInUtils flags while it filters offers.
 */
package com.openai.chatgpt.viewmodel

import android.provider.Settings
import android.util.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiClient
import app.checkin.CheckInUtils
import app.repository.ChatRepository
import app.util.game.GameAppCache
import app.util.game.PublicKeyProvider
import cn.hutool.crypto.asymmetric.KeyType
import cn.hutool.crypto.asymmetric.RSA
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.openai.chatgpt.data.bean.AllGameInfo
import com.openai.chatgpt.data.bean.AppUpdateBean
import com.openai.chatgpt.data.bean.CheckInGraphBean
import com.openai.chatgpt.data.bean.GameInfo
import com.openai.chatgpt.data.bean.GameParamInfo
import com.openai.chatgpt.data.bean.MyConfigBean
import com.openai.chatgpt.data.bean.NewChatBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.nio.charset.Charset

class ChatGptViewModel : ViewModel() {

    /**
     * Built on first use, so constructing the ViewModel does no repository setup; every loader
     * below shares this one instance.
     */
    private val mChatGptRepository by lazy {
        ChatRepository()
    }
    /**
     * Every value is sent with postValue, because the loaders run on the IO dispatcher rather than
     * the main thread.
     */
    val newChatLiveData = UnPeekLiveData<NewChatBean>()
    /**
     * Null means the load threw. An empty list means the load ran but the body was empty or no
     * offer passed the filters.
     */
    val gameListLiveData = UnPeekLiveData<MutableList<GameInfo>?>()
    val appUpdateLiveData = UnPeekLiveData<AppUpdateBean>()
    /**
     * Null means the login, cast, decryption or parsing failed.
     */
    val configLiveData = UnPeekLiveData<MyConfigBean?>()
    val gameParamLiveData = UnPeekLiveData<GameParamInfo>()
    val checkInResultLiveData = UnPeekLiveData<Boolean>()
    val taskResultLiveData = UnPeekLiveData<Boolean>()
    val checkInGraphLiveData = UnPeekLiveData<CheckInGraphBean>()

    /**
     * Replaced in init and kept for the ViewModel's lifetime; it goes with every device-bound
     * request.
     */
    private var androidId = ""
    /**
     * Starts empty and is fetched on first need; AdvertisingIdClient blocks, which is why each
     * fetch runs inside an IO coroutine.
     */
    private var googleId: String? = ""
    init {
        // The cached id is preferred so the value stays the same across launches; the system
        // setting is read only when the cache is null.
        val context = Utils.getApp()
        // 取旧缓存
        androidId = GameAppCache.androidId
            ?: run {
                // 没旧 → 从系统拿 + 写缓存
                val freshId = Settings.System.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // Writing the cache here means later instances take the cached branch.
                GameAppCache.androidId = freshId
                freshId
            }
    }


    /**
     * Reports an award of the given type for packageName. position, packageName and type are
     * echoed back in GameParamInfo so the observer can match the result to the row that triggered
     * it.
     */
    fun awardTrials(type:Int,packageName:String,position:Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if(googleId.isNullOrEmpty()) {
                    googleId = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp()).id
                }
                val baseResult = mChatGptRepository.baseApi.reportAward(
                    googleId, androidId,
                    type, packageName
                )
                gameParamLiveData.postValue(GameParamInfo(position,packageName,type,baseResult.isSuccess,baseResult.code))
            }catch (e:Throwable){
                // Any exception, including a failed advertising-id lookup, is reported as
                // unsuccessful with code 500 in place of a server code.
                gameParamLiveData.postValue(GameParamInfo(position,packageName,type,false,500))
            }
        }
    }
    /**
     * Sends both ids wrapped by getBody; on failure nothing is posted, so observers keep whatever
     * they last received.
     */
    fun getCheckInGraph(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if(googleId.isNullOrEmpty()) {
                    googleId = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp()).id
                }
                val baseResult = mChatGptRepository.baseApi.getCheckInGraph(
                    mChatGptRepository.getBody(mapOf("googleId" to (googleId ?: ""), "androidId" to androidId)),
                )
                checkInGraphLiveData.postValue(baseResult.data)
            }catch (e:Throwable){

            }

        }
    }

    /**
     * Uses the same body as getCheckInGraph; observers see only success or failure, and any
     * exception maps to false.
     */
    fun checkIn(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if(googleId.isNullOrEmpty()) {
                    googleId = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp()).id
                }
                val baseResult = mChatGptRepository.baseApi.checkIn(
                    mChatGptRepository.getBody(mapOf("googleId" to (googleId ?: ""), "androidId" to androidId)),
                )
                checkInResultLiveData.postValue(baseResult.isSuccess)
            }catch (e:Throwable){
                checkInResultLiveData.postValue(false)
            }
        }
    }

    /**
     * Needs no device ids. A null response and an exception post the same placeholder bean.
     */
    fun getAppUpdateInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val app = mChatGptRepository.ossApi.checkAppVersion()
                appUpdateLiveData.postValue(
                    app ?: AppUpdateBean("",false,"",1,""))
            }catch (e:Throwable){
                appUpdateLiveData.postValue(AppUpdateBean("",false,"",1,""))
            }
        }
    }

    /**
     * Logs in with both ids and expects data to be a string that decrypts with PublicKeyProvider's
     * public key into UTF-8 JSON for MyConfigBean.
     */
    fun getConfigBean() {
        viewModelScope.launch(Dispatchers.IO) {
            if(googleId.isNullOrEmpty()) {
                googleId = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp()).id
            }
            try{
                val publicKeyProvider = PublicKeyProvider.instance
                val baseResult = mChatGptRepository.loginByGoogleId(googleId, androidId)
                // The cast throws when data is not a String, which ends in the catch and posts
                // null.
                val mapStr = baseResult.data as String
                val rsa =
                    RSA(null, publicKeyProvider.publicKey)
                val s = rsa.decryptStr(
                    mapStr,
                    KeyType.PublicKey, Charset.forName("utf-8")
                )
                val s2m = GsonUtils.getGson().fromJson(s, MyConfigBean::class.java)
                configLiveData.postValue(s2m)
            }catch (e:Throwable){
                configLiveData.postValue(null)
            }
        }
    }

    /**
     * Looks up the country config and downloads the CPI JSON from its cpi_url. It then indexes
     * builtinAds by offerId and walks, in order, the units of each position whose name equals the
     * literal below. It keeps offers that pass the block list, the install checks and the partner
     * check.
     */
    fun getGameList(){
        viewModelScope.launch(Dispatchers.IO) {
            try{
                // A null country ends the coroutine without posting anything, unlike the catch,
                // which posts null.
                val adIpCountry = mChatGptRepository.getAdIpCountry() ?: return@launch
                val gameInfos = ArrayList<GameInfo>()
                // 拉取CPI游戏列表
                val cpiJson = ApiClient.instance.fetchResponse(adIpCountry.cpi_url).body?.string()
                // A missing or empty body skips all filtering and posts the still-empty list.
                if (!cpiJson.isNullOrEmpty()) {
                    val allGameInfo =
                        GsonUtils.getGson().fromJson(cpiJson, AllGameInfo::class.java)
                    val builtinAds = allGameInfo?.builtinAds
                    if (allGameInfo !=null && builtinAds !=null) {
                        // Keys are offerId as text because units lists ids as comma-separated
                        // text; an ad with a repeated offerId replaces the earlier one.
                        val gameMap = ArrayMap<String, GameInfo>()
                        builtinAds.forEach {
                            gameMap[it.offerId.toString()] = it
                        }
                        if(googleId.isNullOrEmpty()) {
                            googleId = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp()).id
                        }
                        // Stays null when the request fails, and then no app is blocked.
                        var blockApps:List<String>? = null
                        try {
                             val baseResult = mChatGptRepository.baseApi.getInstalls(
                                googleId, androidId
                            )
                            blockApps = baseResult.data
                        }catch (e:Throwable){
                            // 屏蔽列表获取失败时忽略
                        }

                        val installedApps = ArrayList<String>()
                        // Defaults to true, so on the first run apps already installed are
                        // recorded as pre-existing rather than counted as finished tasks.
                        val isFirstOpenApp =
                            SPUtils.getInstance().getBoolean("first_open_app", true)
                        // chatgpt位
                        allGameInfo.postions!!.forEach {
                            if (it.name == "chatgpt") {
                                // For example, units "12,7,99" looks up keys 12, 7 and 99 in that
                                // order; an id with no matching ad is skipped.
                                it.units.split(",").forEach {
                                    val info = gameMap[it]
                                    if (info != null) {
                                        // 先排除掉服务器屏蔽的应用
                                        if (blockApps !=null && blockApps.isNotEmpty()&&blockApps.contains(info.packageName)) return@forEach
                                        // 跳过已记录为已安装且实际已安装的应用
                                        val installed = AppUtils.isAppInstalled(info.packageName)
                                        // Both conditions are needed: a recorded app that was
                                        // later uninstalled is offered again.
                                        if(GameAppCache.loadInstalledApps().contains(info.packageName) && installed){
                                            return@forEach
                                        }
                                        val launcherApps = GameAppCache.loadLauncherApps()
                                        // A package among the launcher apps counts as a finished
                                        // ad task with status 2. This branch wins over the plain
                                        // installed check below.
                                        if(launcherApps.contains(info.packageName)){
                                            CheckInUtils.adTaskDone = true
                                            // adTaskDone was just set, so this always makes
                                            // redDotVisible true.
                                            CheckInUtils.redDotVisible = !CheckInUtils.checkedInToday || CheckInUtils.adTaskDone || CheckInUtils.taskDone
                                            info.adStatus = 2
                                        }else if(installed){
                                            // On first open an installed app is only remembered
                                            // and left out of the list; on later opens an install
                                            // marks the task done with status 1.
                                            if(isFirstOpenApp){
                                                installedApps.add(info.packageName)
                                                return@forEach
                                            }else{
                                                CheckInUtils.adTaskDone = true
                                                CheckInUtils.redDotVisible = !CheckInUtils.checkedInToday || CheckInUtils.adTaskDone || CheckInUtils.taskDone
                                                info.adStatus  = 1
                                            }
                                        }

                                        // Only ads whose partner is one of the two accepted values
                                        // are listed, whatever status was set above; the
                                        // CheckInUtils flags stay changed even for ads dropped
                                        // here.
                                        if (!info.partner.isNullOrEmpty()) {
                                            if (info.partner =="appsflyer" || info.partner =="adjust") {
                                                gameInfos.add(info)
                                            }
                                        }
                                    }

                                }
                            }
                        }
                        // 首次打开时处理安装的游戏
                        if (isFirstOpenApp) {
                            // Cleared after the first pass even when nothing was installed, so
                            // this baseline is taken once.
                            SPUtils.getInstance().put("first_open_app", false)
                        }
                        if(installedApps.size>0) {
                            GameAppCache.saveInstalledApps( installedApps)
                        }
                    }

                }
                gameListLiveData.postValue(gameInfos)
            }catch (e:Throwable){
                // Null tells observers the load failed, which sets it apart from an empty list.
                gameListLiveData.postValue(null)
            }
        }
    }

    /**
     * key is attached to the reply as chatKey so the caller can pair each reply with the message
     * that caused it when several are in flight.
     */
    fun sendChatMessage(content:String,key:Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try{
                val result = mChatGptRepository.sendChatMessage(content)
                // A null result is posted as null and carries no key.
                result?.apply {
                    chatKey = key
                }
                newChatLiveData.postValue(result)
            }catch (e:Throwable){
                // On failure a bean with blank fields and the same key is posted, so the pending
                // message can still be resolved.
                val result = NewChatBean(null,0,"","","",null,key)
                newChatLiveData.postValue(result)
            }
        }
    }

    /**
     * Registers the device with both ids; neither the result nor a failure reaches any observer.
     */
    fun subTrials(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if(googleId.isNullOrEmpty()) {
                    googleId = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp()).id
                }
                mChatGptRepository.baseApi.registerDevice(
                    googleId, androidId
                )
            }catch (e:Throwable){
            }
        }
    }

    /**
     * Posts only whether the request succeeded; an exception posts nothing.
     */
    fun taskForGameOrAd(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if(googleId.isNullOrEmpty()) {
                    googleId = AdvertisingIdClient.getAdvertisingIdInfo(Utils.getApp()).id
                }
                val baseResult = mChatGptRepository.baseApi.getAdsOrGames(
                   mChatGptRepository.getBody(mapOf("googleId" to (googleId ?: ""), "androidId" to androidId)))
                taskResultLiveData.postValue(baseResult.isSuccess)
            }catch (e:Throwable){

            }
        }
    }
}
