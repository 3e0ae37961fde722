/*
 * Read accessors for a document: name in two forms, field count and field map, create and update
 * times.
 */
package app.store.rpc;

import java.util.Map;

public interface DocumentOrBuilder extends d.i.h.H {
	String getName();


	d.i.h.i_2 getNameBytes();


	int getFieldsCount();


	/**
	 * getFields is marked deprecated; getFieldsMap returns the same Map type.
	 */
	@Deprecated
	Map<String, Value> getFields();


	Map<String, Value> getFieldsMap();


	d.i.h.Q getCreateTime();


	d.i.h.Q getUpdateTime();
}
