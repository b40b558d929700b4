/*
 * Holds the state behind chat, image generation, app updates, config and game offers. Each public
 * method launches a coroutine in viewModelScope, calls a repository API and posts the outcome to
 * its own UnPeekLiveData. Request failures are caught by runCatching and become null, a sentinel
 * bean or false; subTrials posts nothing at all. androidId is read once at construction, while
 * uniqueId starts empty and is filled the first time a request needs it, then reused. getGameList
 * is the longest path: it combines game info, a downloaded offer list, a server limit list,
 * install state and AdManager package sets into the list it posts.
 */
package com.ai.chatgpt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.chatgpt.data.bean.AllGameInfo
import com.ai.chatgpt.data.bean.AppUpdateBean
import com.ai.chatgpt.data.bean.ConfigBean
import com.ai.chatgpt.data.bean.GameInfo
import com.ai.chatgpt.data.bean.GameParamInfo
import com.ai.chatgpt.data.bean.ImageBean
import com.ai.chatgpt.data.bean.NewChatBean
import com.ai.chatgpt.data.bean.Postion
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import helper.app.base.common.utils.DeviceUtils
import kit.app.main.data.AdRequest
import kit.app.main.data.repository.ChatGptRepository
import kit.app.main.data.repository.UserRepository
import kit.app.main.ad.AdManager
import k.c.a.b.Utils
import k.c.a.b.e
import k.c.a.b.i_2
import k.c.a.b.l_2
import android.util.ArrayMap
import kotlinx.coroutines.launch

class ChatGptViewModel : ViewModel() {
    private val mChatGptRepository by lazy { ChatGptRepository() }

    private val mUserRepository by lazy { UserRepository() }

    /**
     * Values are set with postValue from coroutines, so observers get them on the main thread.
     * Observers of the update, config and game list streams must accept null, which those streams
     * post on failure.
     */
    val chatLiveData = UnPeekLiveData<NewChatBean>()

    val gameListLiveData = UnPeekLiveData<List<GameInfo>>()

    val appUpdateLiveData = UnPeekLiveData<AppUpdateBean>()

    val configLiveData = UnPeekLiveData<ConfigBean>()

    val gameParamLiveData = UnPeekLiveData<GameParamInfo>()

    val imageLiveData = UnPeekLiveData<ImageBean>()

    val uploadSuccessLiveData = UnPeekLiveData<Boolean>()

    /**
     * androidId is set in init. uniqueId stays empty until the first call that checks it, and
     * later calls reuse the stored value.
     */
    var androidId: String = ""
    var uniqueId: String = ""

    init {
        androidId = DeviceUtils.getAndroidId(Utils.getApp())
    }

    /**
     * key is not sent to the repository. It is copied onto the result so an observer can match
     * each reply to the request that produced it.
     */
    fun sendChatMessage(content: String, key: Long, maxToken: Int) {
        viewModelScope.launch {
             kotlin.runCatching {
                 mChatGptRepository.sendChatMessage(content, maxToken)
            }.onSuccess {
                it?.chatKey = key
                chatLiveData.postValue(it)
            }.onFailure {
                // On failure the posted bean carries only the caller's key, so the observer still
                // learns which request failed.
                val newChatBean = NewChatBean(null, 0, "", "", "", null, key)
                 chatLiveData.postValue(newChatBean)
            }
        }
    }

    /**
     * A result is posted on every path. A failed call becomes success=false with code 500, for
     * example GameParamInfo(position, packageName, type, false, 500).
     */
    fun awardTrials(type: Int, packageName: String, position: Int) {
        viewModelScope.launch {
            val res = kotlin.runCatching {
                if (uniqueId.isEmpty()) {
                    uniqueId = DeviceUtils.getUniqueId(Utils.getApp())
                }
                 val response =  mChatGptRepository.baseApi.awardTrials(uniqueId, androidId, type, packageName)
                return@runCatching GameParamInfo(
                    position,
                    packageName,
                    type,
                    response.isSuccess,
                    response.code
                )
            }.getOrElse {
                GameParamInfo(position, packageName, type, false, 500)
            }
            gameParamLiveData.postValue(res)
        }
    }

    fun getAppUpdateInfo() {
        viewModelScope.launch {
            kotlin.runCatching {
                mChatGptRepository.ossApi.getAppUpdateInfo()
            }.onSuccess {
                appUpdateLiveData.postValue(it)
            }.onFailure {
                // Posting null tells observers the update check failed.
                appUpdateLiveData.postValue(null)
            }
        }
    }

    fun getConfigBean() {
        viewModelScope.launch {
            if (uniqueId.isEmpty()) {
                uniqueId = DeviceUtils.getUniqueId(Utils.getApp())
            }
            kotlin.runCatching {
                // Only the response's data field is posted. A missing or failed config reaches
                // observers as null.
                mChatGptRepository.baseApi.getConfig(uniqueId, androidId).data
            }.onSuccess {
                configLiveData.postValue(it)
            }.onFailure {
                configLiveData.postValue(null)
            }
        }
    }

    fun getGameList() {
        viewModelScope.launch {
             kotlin.runCatching {
                 val gameInfo = mChatGptRepository.getGameInfoList()
                 // A null result returns from the whole coroutine, so nothing is posted to
                 // gameListLiveData in that case.
                 if (gameInfo == null) {
                     return@launch
                 }

                 val adGameList = mutableListOf<GameInfo>()
                 // An empty or missing body yields an empty list rather than a failure, so
                 // observers receive an empty list.
                 val bodyString = AdRequest.request(gameInfo.cpi_url).body()?.string()
                 if (bodyString.isNullOrEmpty()) {
                     return@runCatching adGameList
                 }
                 val gameInter = e.a(bodyString, AllGameInfo::class.java)
                 val gameBuiltIn = gameInter?.builtinAds
                 if (gameInter == null || gameBuiltIn == null)
                     return@runCatching adGameList
                 // Offers are keyed by the string form of offerId, which lets the comma-separated
                 // ids in a position's units look them up directly.
                 val gameMap = ArrayMap<String, GameInfo>()
                 gameBuiltIn.forEach {
                     gameMap["${it.offerId}"] = it
                 }

                 if (uniqueId.isEmpty()) {
                     uniqueId = DeviceUtils.getUniqueId(Utils.getApp())
                 }
                 var limitGameList: MutableList<String>? = null
                 // A failure here is swallowed and leaves limitGameList null, which turns off the
                 // limit filter below instead of failing the list.
                 kotlin.runCatching {
                     limitGameList = mChatGptRepository.baseApi.getLimitGameList(uniqueId, androidId).data
                 }
                 // The stored flag is treated as true when absent, so a fresh install counts as a
                 // first open.
                 val isFirstOpen = l_2.a().a.getBoolean("first_open_app", true)
                 val delayGame = mutableListOf<String>()
                 val postionList = gameInter.postions
                 postionList.forEach postion@{ postion: Postion ->
                     if (postion.name == "chatgpt") {
                         val units = postion.units
                         // For example, units "12,34" are looked up as "12" and "34". An id
                         // missing from gameMap is skipped.
                         units.split(",").forEach unit@{ offerId ->
                             val dictBean = gameMap[offerId] ?: return@unit
                             val limitList = limitGameList
                             if (limitList !=null && limitList.isNotEmpty() && limitList.contains(dictBean.packageName)) {
                                 return@unit
                             }
                             val appIsInstall = DeviceUtils.isAppInstalled(dictBean.packageName)
                             // An excluded package is dropped only if it is installed; an excluded
                             // package that is not installed can still be listed.
                             if (AdManager.getExcludedPackages().contains(dictBean.packageName) && appIsInstall) {
                                 return@unit
                             }
                             // Marked packages get adStatus 2 whether or not they are installed.
                             // On later launches, installed unmarked packages get adStatus 1.
                             if (AdManager.getMarkedPackages().contains(dictBean.packageName)) {
                                 dictBean.adStatus = 2
                             } else if (appIsInstall) {
                                 // On the first launch installed games are handed over later instead of being listed
                                 if (isFirstOpen) {
                                     delayGame.add(dictBean.packageName)
                                     return@unit
                                 } else {
                                     dictBean.adStatus = 1
                                 }
                             }
                             val partner = dictBean.partner
                             // Only offers whose partner is exactly "appsflyer" or "adjust" are
                             // listed, even after passing every earlier check.
                             if (!partner.isNullOrEmpty() && (partner == "appsflyer" || partner == "adjust")) {
                                 adGameList.add(dictBean)
                             }
                         }
                     }
                 }
                     // This runs after all positions are processed, on every first-open pass,
                     // whether or not any games were delayed.
                     if (isFirstOpen) {
                         AdManager.onFirstOpen()
                     }
                 // The delayed installed games are handed to AdManager in one call, after the loop
                 // has collected them all.
                 if (delayGame.size > 0) {
                     AdManager.addDelayedPackages(delayGame)
                 }
                 return@runCatching adGameList
            }.onSuccess {
                gameListLiveData.postValue(it)
            }.onFailure {
                // Any exception thrown while building the list is logged through i_2, and
                // observers receive null.
                i_2.a("ad error:${it.message}")
                gameListLiveData.postValue(null)
            }
        }
    }

    /**
     * The response is discarded and failures are swallowed, so callers get no signal either way.
     */
    fun subTrials(subType: Int) {
        viewModelScope.launch {
             kotlin.runCatching {
                 if (uniqueId.isEmpty()) {
                     uniqueId = DeviceUtils.getUniqueId(Utils.getApp())
                 }
                 mChatGptRepository.userApi.subTrials(uniqueId, androidId, subType)
            }
        }
    }

    fun textToImage(prompt: String, size: String?, pictureNum: Int) {
        viewModelScope.launch {
            kotlin.runCatching {
                // A null size falls back to "1024x1024"; pictureNum is passed through unchanged.
                mChatGptRepository.textToImage(prompt, size?:"1024x1024", pictureNum)
            }.onSuccess {
                imageLiveData.postValue(it)
            }.onFailure {
                // The -1 first argument marks the failure, since the image data is null.
                val image = ImageBean(-1, null)
                imageLiveData.postValue(image)
                i_2.a("error:${it.message}")
            }
        }
    }

    fun uploadPictures(imageUrl: String) {
        viewModelScope.launch {
            kotlin.runCatching {
                if (uniqueId.isEmpty()) {
                    uniqueId = DeviceUtils.getUniqueId(Utils.getApp())
                }
                mUserRepository.uploadPictures(uniqueId, androidId, imageUrl)
            }.onSuccess {
                // Only the response's isSuccess flag reaches observers, and any exception is
                // reported as false.
                uploadSuccessLiveData.postValue(it.isSuccess)
            }.onFailure {
                uploadSuccessLiveData.postValue(false)
            }
        }
    }
}
