/*
 * Empty generic class with no members beyond its type parameter T.
 */
package bean.property;

public class TypeHolder<T> {
}
