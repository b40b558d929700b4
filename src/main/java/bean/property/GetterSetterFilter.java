/*
 * Filters reflected methods down to bean accessors by name prefix and parameter count, exposed as
 * one shared stateless instance.
 */
package bean.property;

import cn.hutool.core.map.WeakConcurrentMap;

import bean.function.ElementFilter;
import bean.util.ReflectionSupport;

import java.lang.reflect.Method;

public final class GetterSetterFilter implements ElementFilter<Method> {
    public static final GetterSetterFilter INSTANCE = new GetterSetterFilter();

    /** Accepts getters (get/is, no parameters) and setters (set, one parameter), but not getClass. */
    @Override
    public final boolean accept(Method method) {
        WeakConcurrentMap cache = ReflectionSupport.CACHE;
        boolean z = false;
        if (method != null) {
            int parameterCount = method.getParameterCount();
            // A null method yields false, and methods with two or more parameters are rejected
            // before any name check.
            if (parameterCount <= 1) {
                String name = method.getName();
                if (!"getClass".equals(name)) {
                    // Prefix matching is case-insensitive, so names such as ISVALID or Setname
                    // pass, and a bare "get", "is" or "set" passes too.
                    String lowerCase = name.toLowerCase();
                    // Example: setX(int) passes, setX() fails because set needs exactly one
                    // parameter, and isX(int) fails because get and is need none.
                    if (parameterCount != 0) {
                        if (parameterCount == 1) {
                            z = lowerCase.startsWith("set");
                        }
                    } else if (lowerCase.startsWith("get") || lowerCase.startsWith("is")) {
                        z = true;
                    }
                }
            }
        }
        return z;
    }
}
