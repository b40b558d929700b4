package app.ui.dialog.listener;

import k.h.a.e;

public final class NoOpDownloadCallback extends e {
    @Override
    public void b() {
    }

    @Override
    public void c() {
    }
}
