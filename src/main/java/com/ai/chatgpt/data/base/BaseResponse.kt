/*
 * Wraps a server envelope of data, code and msg as an APIResult, where only code 200 counts as
 * success.
 */
package com.ai.chatgpt.data.base

import lib.app.core.net.result.ResultDefaults

data class BaseResponse<out T>(
    override val data: T?,

    val code: Int,

    val msg: String
) : APIResult<T, BaseResponse.Failure> {

    override val isSuccess: Boolean
        get() = code == 200

    /**
     * Depends on the overridden isFailure, which ResultDefaults decides rather than code directly.
     */
    override val failure: Failure?
        get() = if (isFailure) Failure(code, msg) else null

    override val isFailure: Boolean
        get() = ResultDefaults.isFailure(this)

    data class Failure(val code: Int, val message: String?) : APIResult.Failure
}
