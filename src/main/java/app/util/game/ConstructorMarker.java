package app.util.game;

// Marker parameter type for synthetic constructors
public class ConstructorMarker {
}
