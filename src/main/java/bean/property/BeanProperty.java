/*
 * Wraps one bean property as its field plus an optional getter and setter, and decides whether it
 * may be read or written. Reads and writes prefer the accessor method and fall back to the field
 * only when ModifierSupport reports it as directly accessible. setValue applies null-skipping and
 * overwrite rules, converts the value to the property's type through ApplicationHolder when it is
 * not already an instance, then hands it to invokeSetter. Transient checks look at the field's
 * modifier and at the matching accessor's modifier or java.beans.Transient annotation.
 */
package bean.property;

import cn.hutool.core.bean.BeanException;
import cn.hutool.core.util.ModifierUtil;

import bean.marker.AnnotationSupport;
import bean.marker.BeanIgnore;
import bean.util.ModifierSupport;
import bean.util.ReflectionSupport;

import java.beans.Transient;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class BeanProperty {
    public final Field field;
    public Method getter;
    public Method setter;

    /**
     * Readable needs a getter or a directly accessible field; when z is true a transient field or
     * getter also blocks reading, and BeanIgnore on the field or getter blocks it regardless of z.
     */
    public boolean isReadable(boolean z) {
        if (this.getter == null && !ModifierSupport.isDirectlyAccessible(this.field)) {
            return false;
        }
        if (z && isReadTransient()) {
            return false;
        }
        if (AnnotationSupport.hasAnnotation(this.field, BeanIgnore.class) || AnnotationSupport.hasAnnotation(this.getter, BeanIgnore.class)) {
            return false;
        }
        return true;
    }

    /**
     * Mirrors isReadable but checks the setter instead of the getter.
     */
    public boolean isWritable(boolean z) {
        if (this.setter == null && !ModifierSupport.isDirectlyAccessible(this.field)) {
            return false;
        }
        if (z && isWriteTransient()) {
            return false;
        }
        if (AnnotationSupport.hasAnnotation(this.field, BeanIgnore.class) || AnnotationSupport.hasAnnotation(this.setter, BeanIgnore.class)) {
            return false;
        }
        return true;
    }

    /**
     * Prefers the field's generic type; without a field, uses the getter's generic return type,
     * else the setter's first generic parameter type, else null.
     */
    public Type resolveType() {
        Field field2 = this.field;
        if (field2 != null) {
            if (field2 != null) {
                return field2.getGenericType();
            }
            return null;
        }
        Method method = this.getter;
        Method method2 = this.setter;
        Type genericReturnType = method != null ? method.getGenericReturnType() : null;
        if (genericReturnType == null && method2 != null) {
            Type[] genericParameterTypes = method2.getGenericParameterTypes();
            Type[] typeArr = genericParameterTypes;
            if (typeArr != null && typeArr.length > 0) {
                return genericParameterTypes[0];
            }
        }
        return genericReturnType;
    }

    /**
     * The name comes from the field, not from the accessor method names.
     */
    public String getName() {
        return ReflectionSupport.getFieldName(this.field);
    }

    /**
     * Reads through the getter when present, otherwise through the field if directly accessible,
     * otherwise returns null, so a null result does not tell an unreadable property from a null
     * value.
     */
    public Object getValue(Object obj) {
        Method method = this.getter;
        if (method != null) {
            return ReflectionSupport.invoke(obj, method);
        }
        if (ModifierSupport.isDirectlyAccessible(this.field)) {
            return ReflectionSupport.getFieldValue(obj, this.field);
        }
        return null;
    }

    /**
     * Accessors are made accessible once here so later invoke calls work on non-public methods;
     * the field is stored as given.
     */
    public BeanProperty(Field field2, Method method, Method method2) {
        this.field = field2;
        if (!(method == null || method.isAccessible())) {
            method.setAccessible(true);
        }
        this.getter = method;
        if (method2 != null && !method2.isAccessible()) {
            method2.setAccessible(true);
        }
        this.setter = method2;
    }

    /**
     * True when the field is transient, or else when the getter is declared transient or annotated
     * with java.beans.Transient; the getter is checked only if the field test fails.
     */
    public final boolean isReadTransient() {
        Field field2 = this.field;
        ModifierUtil.ModifierType[] modifierTypeArr = {ModifierUtil.ModifierType.TRANSIENT};
        boolean m = ModifierSupport.hasAnyModifier(field2, modifierTypeArr);
        if (!m) {
            Method method = this.getter;
            if (method != null) {
                m = ModifierSupport.hasModifier(method, ModifierUtil.ModifierType.TRANSIENT);
                if (!m) {
                    m = AnnotationSupport.hasAnnotation(this.getter, Transient.class);
                }
            }
        }
        return m;
    }

    /**
     * Same rule as isReadTransient, applied to the setter instead of the getter.
     */
    public final boolean isWriteTransient() {
        Field field2 = this.field;
        ModifierUtil.ModifierType[] modifierTypeArr = {ModifierUtil.ModifierType.TRANSIENT};
        boolean m = ModifierSupport.hasAnyModifier(field2, modifierTypeArr);
        if (!m) {
            Method method = this.setter;
            if (method != null) {
                m = ModifierSupport.hasModifier(method, ModifierUtil.ModifierType.TRANSIENT);
                if (!m) {
                    m = AnnotationSupport.hasAnnotation(method, Transient.class);
                }
            }
        }
        return m;
    }

    /**
     * z skips null values, z2 is passed to the conversion call and suppresses setter exceptions,
     * and z3 allows overwriting; when z3 is false any non-null current value read through getValue
     * leaves the property untouched.
     */
    public BeanProperty setValue(Object obj, Object obj2, boolean z, boolean z2, boolean z3) {
        Object obj3 = obj2;
        if (obj3 == null && z) {
            return this;
        }
        // Example: with z3 false and a current value of "a" this returns at once; with a current
        // value of null it goes on to write.
        if (!z3 && getValue(obj) != null) {
            return this;
        }
        // The target class comes from the field type, else the getter return type, else the
        // setter's first parameter type; a String "5" for an Integer field goes through
        // ApplicationHolder.convert, while an Integer is kept as is.
        if (obj3 != null) {
            Field field2 = this.field;
            Class cls = null;
            if (field2 != null) {
                cls = field2.getType();
            } else {
                Method method = this.getter;
                Method method2 = this.setter;
                if (method != null) {
                    cls = method.getReturnType();
                }
                if (cls == null && method2 != null) {
                    Class[] parameterTypes = method2.getParameterTypes();
                    Class[] clsArr = parameterTypes;
                    if (clsArr != null && clsArr.length > 0) {
                        cls = parameterTypes[0];
                    }
                }
            }
            if (!cls.isInstance(obj3)) {
                obj3 = ApplicationHolder.convert(cls, obj2, null, z2);
            }
        }
        // A value that converts to null is not written when z is set, so null-skipping also covers
        // conversion results.
        boolean z4 = true;
        if (!(obj3 == null && z)) {
            z4 = false;
        }
        if (!z4) {
            try {
                invokeSetter(obj, obj3);
            } catch (Exception e) {
                // With z2 false the failure is rethrown as a BeanException naming the property.
                if (!z2) {
                    throw new BeanException(e, "Set value of [{}] error!", getName());
                }
            }
        }
        return this;
    }

    /**
     * Writes through the setter when present, else into the field if directly accessible;
     * otherwise does nothing and still returns this.
     */
    public BeanProperty invokeSetter(Object obj, Object obj2) {
        Method method = this.setter;
        if (method != null) {
            ReflectionSupport.invoke(obj, method, obj2);
        } else if (ModifierSupport.isDirectlyAccessible(this.field)) {
            ReflectionSupport.setFieldValue(obj, this.field, obj2);
        }
        return this;
    }
}
