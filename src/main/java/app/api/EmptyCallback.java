/*
 * Callback that drops both outcomes of an enqueued call after checking its arguments are non-null.
 */
package app.api;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class EmptyCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        // checkNotNullParameter throws if either argument is null.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Nothing is read from the response here.
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
    }
}
