/*
 * Read accessors for a structured query: select projection, from selectors, where filter, order
 * list, limit, offset, and getStartAt and getEndAt values.
 */
package app.store.rpc;

import java.util.List;

public interface StructuredQueryOrBuilder extends d.i.h.H {
	StructuredQuery.Projection getSelect();


	List<StructuredQuery.CollectionSelector> getFromList();


	int getFromCount();


	StructuredQuery.Filter getWhere();


	List<StructuredQuery.Order> getOrderByList();


	int getOrderByCount();


	d.i.h.v getLimit();


	int getOffset();


	BasePresenter2 getStartAt();


	BasePresenter2 getEndAt();
}
