// Stand-in for com.db4o.query.QueryComparator (db4o, not served): the order a query sorts by.
package com.db4o.query;

public interface QueryComparator<T> {
	int compare(T first, T second);
}
