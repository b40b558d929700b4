/*
 * Static helper that returns a LifecycleRegistryOwner's lifecycle by calling that owner's
 * getLifecycle_2 method.
 */
package lifecycle.compat;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistryOwner;

public final class LifecycleCompat {
    @NonNull
    public static Lifecycle $default$getLifecycle(LifecycleRegistryOwner lifecycleRegistryOwner) {
        return lifecycleRegistryOwner.getLifecycle_2();
    }
}
