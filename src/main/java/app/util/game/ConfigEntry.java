/*
 * Holds only a key; the boolean and marker constructor arguments are ignored.
 */
package app.util.game;

public class ConfigEntry {
    public final String key;

    public ConfigEntry(String key, boolean z, ConstructorMarker constructorMarker) {
        this.key = key;
    }
}
