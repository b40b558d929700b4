/*
 * Runtime-retained marker with no members; BeanProperty treats a field, getter or setter carrying
 * it as neither readable nor writable.
 */
package bean.marker;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Target({ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface BeanIgnore {
}
