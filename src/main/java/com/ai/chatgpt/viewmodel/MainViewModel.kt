/*
 * Loads an app update record, a filtered list of offered games and a device config on the IO
 * dispatcher, and posts each result to its own UnPeekLiveData. Any failure posts null instead.
 * getGameList fetches a CPI URL from the repository and reads that URL's response body. It then
 * walks the units of every position named "chatgpt" and drops offers by excluded-package, hidden,
 * installed and partner rules. getGameList and getConfigBean share deviceId, which whichever of
 * them runs first fills the first time it is empty.
 */
package com.ai.chatgpt.viewmodel

import android.util.ArrayMap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.main.core.network.CpiApi
import app.main.core.network.repository.UserRepository
import app.main.core.util.AdManager
import app.main.core.util.CryptoUtils
import com.ai.chatgpt.data.bean.AllGameInfo
import com.ai.chatgpt.data.bean.AppUpdateBean
import com.ai.chatgpt.data.bean.GameInfo
import com.ai.chatgpt.data.bean.MyConfigBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import k.c.a.b.Utils
import k.c.a.b.e
import k.c.a.b.i_2
import k.c.a.b.l_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tools.android.base.common.util.DeviceUtils

class MainViewModel : ViewModel() {

    /**
     * Built on first access; Kotlin's default lazy is synchronized, so concurrent coroutines get
     * one instance.
     */
    private val mUserRepository by lazy {
        UserRepository()
    }

    /**
     * Observers must handle null, posted on any failure, and an empty list, posted when nothing
     * passes the filters.
     */
    val gameListLiveData = UnPeekLiveData<List<GameInfo>>()
    val appUpdateLiveData = UnPeekLiveData<AppUpdateBean>()
    val configLiveData = UnPeekLiveData<MyConfigBean>()

    /**
     * Read once at construction, while deviceId starts empty and is filled on demand.
     */
    private var androidId: String = DeviceUtils.getAndroidId(Utils.getApp())
    private var deviceId: String? = ""

    /**
     * Posts the fetched update record, or null if the request throws.
     */
    fun getAppUpdateInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = mUserRepository.ossApi.getUpdateInfo()
                appUpdateLiveData.postValue(result)
            } catch (e: Throwable) {
                appUpdateLiveData.postValue(null)
            }
        }
    }

    fun getGameList() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val gameResult = mUserRepository.getAdIpCountry()
                // A null result ends the coroutine without posting, so gameListLiveData keeps its
                // previous value.
                if (gameResult == null) {
                    return@launch
                }
                val showList = ArrayList<GameInfo>()
                val cpiResponse = CpiApi.instance.request(gameResult.cpi_url)
                // A null body makes data null, which skips filtering and posts the empty showList.
                val data = cpiResponse.body?.string()
                if (!data.isNullOrEmpty()) {
                    val gameInfoData = e.a(data, AllGameInfo::class.java)
                    val gameInfoList = gameInfoData?.builtinAds
                    if (gameInfoData != null && gameInfoList != null) {
                        // Keys are offerId strings so they can be matched against the
                        // comma-separated unit ids; a duplicate offerId keeps the last entry.
                        val infoMap = ArrayMap<String, GameInfo>()
                        gameInfoList.forEach { info ->
                            infoMap[info.offerId.toString()] = info
                        }
                        if (deviceId.isNullOrEmpty()) {
                            deviceId = DeviceUtils.getDeviceId(Utils.getApp())
                        }
                        var strList: Collection<String>? = null
                        try {
                            val userResponse = mUserRepository.userApi.getExcludedPackages(deviceId, androidId)
                            // If this cast or the request fails, strList stays null and no package
                            // is excluded.
                            strList = userResponse.data as Collection<String>?
                        } catch (e: Throwable) {
                            // a failed request leaves the filter list empty
                        }

                        val unitsList = ArrayList<String>()
                        // Defaults to true when the key has never been written.
                        val firstOpen = l_2.a().a.getBoolean("first_open_app", true)
                        //在分享列表中，在隐藏游戏策略黑名单中就过滤掉
                        gameInfoData.postions.forEach { position ->
                            if (position.name == "chatgpt") {
                                // Ids are not trimmed, so with units "12, 7" the second id " 7"
                                // matches no key, and ids missing from infoMap are skipped.
                                val text = position.units.split(",")
                                text.forEach {
                                    val info = infoMap[it]
                                    var canAddToList = true
                                    if (info != null) {
                                        if (strList.isNullOrEmpty()){

                                        }else{
                                            // Packages on the excluded list from the server are
                                            // dropped before any other check.
                                            if (strList.contains(info.packageName)){
                                                canAddToList = false
                                            }
                                        }
                                        if (canAddToList){
                                            val installApp =
                                                DeviceUtils.isAppInstalled(info.packageName)
                                            val c = AdManager.getHiddenPackages()
                                            // A hidden package is dropped only when it is also
                                            // installed; an uninstalled hidden one continues.
                                            if (c.contains(info.packageName) && installApp) {
                                                //禁止添加
                                                canAddToList = false
                                            }
                                            if (canAddToList){
                                                //判断游戏黑名单中是否包含该游戏
                                                if (AdManager.getBlackPackages().contains(info.packageName)) {
                                                    // Blacklisted offers are marked with status 2 but
                                                    // stay eligible, subject to the partner check.
                                                    info.adStatus = 2
                                                } else {
                                                    if (installApp) {
                                                        // On first open an installed offer is recorded in
                                                        // unitsList and left out; on later opens it stays
                                                        // with status 1.
                                                        if (firstOpen){
                                                            unitsList.add(info.packageName)
                                                            canAddToList = false
                                                        }else{
                                                            info.adStatus = 1
                                                        }
                                                    }
                                                }
                                                if (canAddToList){
                                                    if (info.partner.isNullOrEmpty()){
                                                        canAddToList = false
                                                    }else{
                                                        // Only these two partner values survive; a null or
                                                        // empty partner is always dropped.
                                                        if (info.partner == "appsflyer" || info.partner == "adjust"){

                                                        }else{
                                                            canAddToList = false
                                                        }
                                                    }
                                                    if (canAddToList){
                                                        showList.add(info)
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after the whole walk, so every offer in this pass was judged with
                        // the same firstOpen value.
                        if (firstOpen){
                            AdManager.onFirstOpen()
                        }
                        // Skipped when nothing installed was seen, so AdManager is called only
                        // with a non-empty list.
                        if (unitsList.size > 0){
                            AdManager.addInstalledPackages(unitsList)
                        }
                    }
                }
                gameListLiveData.postValue(showList)
            } catch (e: Throwable) {
                i_2.a("ad error:${e.message}")
                // Any exception from the CPI request, the body read or the filtering replaces the
                // whole list with null.
                gameListLiveData.postValue(null)
            }
        }
    }

    fun getConfigBean() {
        viewModelScope.launch(Dispatchers.IO) {
            // Filled here too, because this call may run before getGameList.
            if (deviceId.isNullOrEmpty()) {
                deviceId = DeviceUtils.getDeviceId(Utils.getApp())
            }
            try {
                val response = mUserRepository.getConfig(deviceId,androidId)
                // The cast throws if data is not a String, and the catch below then posts null.
                val data = response.data as String
                // the config payload arrives encrypted
                val result = e.a(CryptoUtils.instance.decrypt(data), MyConfigBean::class.java)
                configLiveData.postValue(result)

            } catch (e: Throwable) {
                i_2.a("getConfigBean---error:${e.message}")
                configLiveData.postValue(null)
            }
        }
    }

}
