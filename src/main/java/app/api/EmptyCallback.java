package app.api;

import java.io.IOException;

import l.r.b.o;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Discards both outcomes, so failures of calls given this callback go unreported.
 */
public final class EmptyCallback implements Callback {
    @Override
    public void onFailure(Call call, IOException e) {
        o.f(call, "call");
        o.f(e, "e");
    }

    @Override
    public void onResponse(Call call, Response response) {
        o.f(call, "call");
        o.f(response, "response");
    }
}
