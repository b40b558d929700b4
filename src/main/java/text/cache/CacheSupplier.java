/*
 * Shared stateless supplier that builds a new, separate Utf8Old.Cache each time get is called, so
 * callers never share one.
 */
package text.cache;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class CacheSupplier implements Supplier<Utf8Old.Cache> {
    public static final CacheSupplier INSTANCE = new CacheSupplier();

    @Override
    public final Utf8Old.Cache get() {
        int unused = Utf8Old.a_4;
        return new Utf8Old.Cache();
    }
}
