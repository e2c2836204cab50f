// Stand-in for com.db4o.ObjectSet (db4o, not served): the result of a query, read in order.
package com.db4o;

import java.util.List;

public class ObjectSet<T> {
	private final List<T> items;
	private int next;

	ObjectSet(List<T> items) {
		this.items = items;
	}

	public boolean hasNext() {
		return next < items.size();
	}

	public T next() {
		if (!hasNext()) {
			throw new java.util.NoSuchElementException();
		}
		return items.get(next++);
	}

	public int size() {
		return items.size();
	}
}
