/*
 * Adapts a no-argument BeanDesc factory to a class-keyed Function; apply ignores the class and
 * rethrows factory failures as runtime exceptions.
 */
package bean.property;

import cn.hutool.core.bean.BeanDesc;
import cn.hutool.core.lang.func.Func0;

import java.util.function.Function;

public final class BeanDescFunction implements Function<Class<?>, BeanDesc> {
    public final Func0<BeanDesc> factory;

    public BeanDescFunction(Func0<BeanDesc> func0) {
        this.factory = func0;
    }

    @Override
    public final BeanDesc apply(Class<?> cls) {
        return this.factory.callWithRuntimeException();
    }
}
