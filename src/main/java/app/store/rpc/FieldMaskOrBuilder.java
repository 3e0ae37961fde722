/*
 * Read accessors for a list of field path strings and its size.
 */
package app.store.rpc;

import java.util.List;

public interface FieldMaskOrBuilder extends d.i.h.H {
	List<String> getFieldPathsList();


	int getFieldPathsCount();
}
