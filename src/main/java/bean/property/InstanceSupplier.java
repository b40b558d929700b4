/*
 * Supplies a new instance of the class given at construction on each get call, delegating creation
 * to ReflectionSupport.newInstance.
 */
package bean.property;

import bean.util.ReflectionSupport;

import java.util.function.Supplier;

public final class InstanceSupplier implements Supplier<Object> {
    public final Class beanClass;

    public InstanceSupplier(Class cls) {
        this.beanClass = cls;
    }

    @Override
    public final Object get() {
        return ReflectionSupport.newInstance(this.beanClass);
    }
}
