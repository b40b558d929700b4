/*
 * Returns a name passed through ApplicationHolder.formatName when the flag given at construction
 * is true, otherwise returns it unchanged.
 */
package bean.property;

import bean.function.ValueTransformer;

public final class FlagStringTransform implements ValueTransformer<String> {
    public final boolean flag;

    public FlagStringTransform(boolean z) {
        this.flag = z;
    }

    @Override
    public final String transform(String str) {
        return this.flag ? ApplicationHolder.formatName(str) : str;
    }
}
