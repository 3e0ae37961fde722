/*
 * Subtype of Delegate that adds no methods, giving a distinct type.
 */
package maps.remote;

import dynamic.Delegate;

public interface MapFeatureDelegate extends Delegate {
}
