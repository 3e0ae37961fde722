/*
 * Read accessors for a document change: document name in two forms, removed target ids as a count
 * and a list, and a read time.
 */
package app.store.rpc;

import java.util.List;

public interface DocumentChangeOrBuilder extends d.i.h.H {
	String getDocument();


	d.i.h.i_2 getDocumentBytes();


	int getRemovedTargetIdsCount();


	List<Integer> getRemovedTargetIdsList();


	d.i.h.Q getReadTime();
}
