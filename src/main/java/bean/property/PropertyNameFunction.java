/*
 * Maps any object to the value of one fixed property, looked up by name through
 * ApplicationHolder.getProperty on each apply.
 */
package bean.property;

import java.util.function.Function;

public final class PropertyNameFunction implements Function<Object, Object> {
    public final String propertyName;

    public PropertyNameFunction(String str) {
        this.propertyName = str;
    }

    @Override
    public final Object apply(Object obj) {
        return ApplicationHolder.getProperty(obj, this.propertyName);
    }
}
