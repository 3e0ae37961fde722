/*
 * Read accessors shared by RunQueryResponse and its Builder, both of which implement this
 * interface.
 */
package app.store.rpc;

public interface RunQueryResponseOrBuilder extends d.i.h.H {
	Document getDocument();


	d.i.h.i_2 getTransaction();


	d.i.h.Q getReadTime();


	int getSkippedResults();
}
