/*
 * Wraps a server reply as an APIResult: success means code 200, and a failed reply yields a
 * Failure built from its code and msg.
 */
package com.openai.chatgpt.data.base

import com.ai.chatgpt.data.base.APIResult

data class BaseResponse<T>(
    override val data: T,
    val code: Int,
    val msg: String
) : APIResult<T, BaseResponse.Failure> {

    data class Failure(
        val code: Int,
        val message: String?
    ) : APIResult.Failure

    override val isSuccess: Boolean
        get() = code == 200

    override val failure: Failure?
        get() = if (isFailure) Failure(code, msg) else null
}
