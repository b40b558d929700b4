/*
 * Adapts a no-argument factory of property-name-to-descriptor maps to a Function keyed by class,
 * for places that expect a class-keyed computing function.
 */
package bean.property;

import cn.hutool.core.lang.func.Func0;

import java.beans.PropertyDescriptor;
import java.util.Map;
import java.util.function.Function;

public final class BeanInfoFunction implements Function<Class<?>, Map<String, PropertyDescriptor>> {
    public final Func0<Map<String, PropertyDescriptor>> factory;

    public BeanInfoFunction(Func0<Map<String, PropertyDescriptor>> func0) {
        this.factory = func0;
    }

    @Override
    public final Map<String, PropertyDescriptor> apply(Class<?> cls) {
        // The class argument is not used; each call runs the factory again and wraps its checked
        // exceptions as unchecked ones.
        return this.factory.callWithRuntimeException();
    }
}
