// Stand-in for com.db4o.query.Query (db4o "SODA" query, not served): constrain to a class,
// descend into a field and constrain its value (all constraints must hold), sort, execute.
package com.db4o.query;

import com.db4o.ObjectContainer;
import com.db4o.ObjectSet;

import java.util.ArrayList;
import java.util.List;

public class Query {
	private final ObjectContainer container;
	private final Query root;
	private final String field;
	private final List<Class<?>> classes = new ArrayList<Class<?>>();
	private final List<String> fields = new ArrayList<String>();
	private final List<Object> values = new ArrayList<Object>();
	private QueryComparator comparator;

	public Query(ObjectContainer container) {
		this(container, null, null);
	}

	private Query(ObjectContainer container, Query root, String field) {
		this.container = container;
		this.root = root == null ? this : root;
		this.field = field;
	}

	/**
	 * On the query itself a Class keeps the objects of that class; on a descended field, a value
	 * keeps the objects whose field equals it.
	 */
	public void constrain(Object constraint) {
		if (field == null) {
			if (!(constraint instanceof Class)) {
				throw new IllegalArgumentException("only class constraints on the query root");
			}
			root.classes.add((Class<?>) constraint);
		} else {
			root.fields.add(field);
			root.values.add(constraint);
		}
	}

	public Query descend(String fieldName) {
		return new Query(container, root, fieldName);
	}

	public void sortBy(QueryComparator comparator) {
		root.comparator = comparator;
	}

	public <T> ObjectSet<T> execute() {
		return container.execute(root.classes, root.fields, root.values, root.comparator);
	}
}
