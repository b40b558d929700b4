package app.api;

import java.io.IOException;

import kotlin.Result;

import l.p.c;
import l.r.b.o;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Bridges OkHttp's callback to a suspended caller; OkHttp invokes exactly one of the two methods
 * per call, so it resumes once.
 */
public final class ResponseCallback implements Callback {
    public final c<Response> continuation;
    public ResponseCallback(c<? super Response> continuation) {
        this.continuation = (c<Response>) continuation;
    }
    @Override
    public void onFailure(Call call, IOException e) {
        o.f(call, "call");
        o.f(e, "e");
        this.continuation.resumeWith(Result.constructor_impl(k.h.a.k0.b.A(e)));
    }
    @Override
    public void onResponse(Call call, Response response) {
        o.f(call, "call");
        o.f(response, "response");
        // The body is left open; the receiver must close it.
        this.continuation.resumeWith(Result.constructor_impl(response));
    }
}
