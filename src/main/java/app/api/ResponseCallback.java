/*
 * Bridges an OkHttp Callback to a Kotlin continuation: a transport failure resumes it with a
 * failure wrapping the IOException, and any HTTP response resumes it with that Response.
 */
package app.api;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResponseCallback implements Callback {
    public final Continuation<Response> continuation;
    public ResponseCallback(Continuation<? super Response> continuation) {
        // Unchecked cast so resumeWith accepts a plain Response.
        this.continuation = (Continuation<Response>) continuation;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
        // createFailure makes the suspended caller see the IOException thrown.
        this.continuation.resumeWith(ResultKt.createFailure(e));
    }
    @Override
    public void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        // Non-2xx statuses also land here; the resumed caller owns the Response.
        this.continuation.resumeWith(response);
    }
}
