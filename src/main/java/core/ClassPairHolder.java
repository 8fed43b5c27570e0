/*
 * An empty Marker type; ClassPair uses its Class object as the qualifier for unqualified types.
 */
package core;

import markers.Marker;

public final class ClassPairHolder implements Marker {
}
