/*
 * Runs a user's trial and picture requests against the repository and hands results to observers
 * through live data. Each public method launches a coroutine on the IO dispatcher in
 * viewModelScope, fills in the Google id if it is still empty, calls the repository and then, in
 * most cases, posts an outcome. The Android id is read once at construction, while the Google id
 * is fetched on first need and cached in a field shared by all calls. Exceptions are caught by
 * runCatching and turned into a failure value, a null or a log line.
 */
package com.ai.chatgpt.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ai.chatgpt.data.bean.GameParamInfo
import com.ai.chatgpt.data.bean.HistoryImageBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import device.DeviceUtils
import repository.UserRepository
import util.LogUtils
import util.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UserViewModel : ViewModel() {
    /**
     * Created on first use, so constructing the view model makes no repository.
     */
    private val userRepository by lazy {
        UserRepository()
    }
    val gameParamLiveData = UnPeekLiveData<GameParamInfo>()
    val historyImageLiveData = UnPeekLiveData<HistoryImageBean>()
    val deleteResultLiveData = UnPeekLiveData<Boolean>()

    private var androidId = ""
    /**
     * Starts empty so the first request looks it up; if the lookup yields null or empty, the next
     * request tries again.
     */
    private var googleId: String? = ""

    init {
        androidId = DeviceUtils.getAndroidId(Utils.getApp())
    }


    fun awardTrials(type: Int, packageName: String, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                if (googleId.isNullOrEmpty()) {
                    googleId = DeviceUtils.getGoogleId(Utils.getApp())
                }
                userRepository.userApi.awardTrials(googleId, androidId, type, packageName)
            }.onSuccess {
                // Echoes position, package and type so the observer can tell which item the answer
                // belongs to.
                gameParamLiveData.postValue(
                    GameParamInfo(
                        position, packageName, type, it.isSuccess(), it.code
                    )
                )
            }.onFailure {
                // Any thrown exception becomes a failed result with code 500, e.g. a timeout posts
                // (position, packageName, type, false, 500).
                gameParamLiveData.postValue(
                    GameParamInfo(
                        position, packageName, type, false, 500
                    )
                )
            }
        }
    }

    fun subTrials(subType: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                if (googleId.isNullOrEmpty()) {
                    googleId = DeviceUtils.getGoogleId(Utils.getApp())
                }
                // Nothing is posted for this call, so observers learn neither success nor failure.
                userRepository.userApi.subTrials(googleId, androidId, subType)
            }
        }
    }

    fun uploadPictures(imageUrl: String) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                if (googleId.isNullOrEmpty()) {
                    googleId = DeviceUtils.getGoogleId(Utils.getApp())
                }
                userRepository.uploadPictures(googleId, androidId, imageUrl)
            }.onFailure {
                LogUtils.log("error:" + it.message)
            }
        }
    }

    fun getMyPictures(current: Int, size: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                if (googleId.isNullOrEmpty()) {
                    googleId = DeviceUtils.getGoogleId(Utils.getApp())
                }
                userRepository.getMyPictures(googleId, androidId, current, size)
            }.onSuccess {
                // Only the response's data payload is forwarded.
                historyImageLiveData.postValue(it.data)
            }.onFailure {
                // Null marks failure, so observers must handle a null value.
                historyImageLiveData.postValue(null)
                LogUtils.log("error:" + it.message)
            }
        }
    }

    fun delMyPictures(pictureIds: List<Int>) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                if (googleId.isNullOrEmpty()) {
                    googleId = DeviceUtils.getGoogleId(Utils.getApp())
                }
                val map = mutableMapOf<String, Any>().apply {
                    // A null Google id is sent as an empty string instead of being left out.
                    put("googleId", googleId ?: "")
                    put("androidId", androidId)
                    put("pictureIds", pictureIds)
                }
                userRepository.userApi.delMyPictures(userRepository.getBody(map))
            }.onSuccess {
                deleteResultLiveData.postValue(it.isSuccess())
            }.onFailure {
                // Any exception reports the delete as unsuccessful.
                deleteResultLiveData.postValue(false)
            }
        }
    }
}
