/*
 * Sets the shape of an API result: nullable data, a success flag and a typed failure value, with
 * isFailure defaulting to !isSuccess.
 */
package com.ai.chatgpt.data.base

interface APIResult<out DATA, out FAILURE : APIResult.Failure> {

    val data: DATA?

    val isSuccess: Boolean

    val isFailure: Boolean
        get() = !isSuccess

    val failure: FAILURE?

    interface Failure

}
