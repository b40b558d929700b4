package app.util.game;

public class ConfigEntry {
    public final String key;

    public ConfigEntry(String str, boolean z, ConstructorMarker constructorMarker) {
        this.key = str;
    }
}
