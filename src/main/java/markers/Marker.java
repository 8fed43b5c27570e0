package markers;

/** Marks a class that is used only through its type, such as a qualifier's class literal. */
public interface Marker {
}
