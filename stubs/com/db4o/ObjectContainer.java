// Stand-in for com.db4o.ObjectContainer (db4o object database, not served): a small object store
// kept in one file. Stored objects stay live in memory (a query returns the instances stored,
// and storing one of them again updates it); commit writes every stored object's fields (class
// name, then each non-static, non-transient field by name, Java-serialized) to the file, and an
// open reads them back into new instances made with the class's no-argument constructor.
package com.db4o;

import com.db4o.config.Configuration;
import com.db4o.query.Query;
import com.db4o.query.QueryComparator;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class ObjectContainer {
	private static final Set<String> LOCKED = new HashSet<String>();

	private final File file;
	private final String lockKey;
	private final List<Object> objects = new ArrayList<Object>();
	private final IdentityHashMap<Object, Boolean> stored = new IdentityHashMap<Object, Boolean>();
	private boolean closed;

	ObjectContainer(Configuration config, File file) {
		this.file = file;
		String key = file.getAbsolutePath();
		if (config.lockDatabaseFile()) {
			synchronized (LOCKED) {
				if (!LOCKED.add(key)) {
					throw new IllegalStateException("database file is locked: " + key);
				}
			}
			lockKey = key;
		} else {
			lockKey = null;
		}
		if (file.exists() && file.length() > 0) {
			load();
		}
	}

	public synchronized Query query() {
		checkOpen();
		return new Query(this);
	}

	/**
	 * Adds the object, or updates it when this instance is already stored.
	 */
	public synchronized void store(Object o) {
		checkOpen();
		if (stored.put(o, Boolean.TRUE) == null) {
			objects.add(o);
		}
	}

	public synchronized void delete(Object o) {
		checkOpen();
		if (stored.remove(o) != null) {
			for (int i = 0; i < objects.size(); i++) {
				if (objects.get(i) == o) {
					objects.remove(i);
					break;
				}
			}
		}
	}

	public synchronized void commit() {
		checkOpen();
		write();
	}

	/**
	 * Commits and closes; the container refuses any later call.
	 */
	public synchronized boolean close() {
		if (closed) {
			return false;
		}
		write();
		closed = true;
		if (lockKey != null) {
			synchronized (LOCKED) {
				LOCKED.remove(lockKey);
			}
		}
		return true;
	}

	/**
	 * Runs a query: the objects that are instances of every class given and whose named fields
	 * equal the values given, in store order or sorted by the comparator.
	 */
	public synchronized <T> ObjectSet<T> execute(List<Class<?>> classes, List<String> fields,
			List<Object> values, QueryComparator comparator) {
		checkOpen();
		List<T> result = new ArrayList<T>();
		for (Object o : objects) {
			if (matches(o, classes, fields, values)) {
				result.add((T) o);
			}
		}
		if (comparator != null) {
			final QueryComparator<T> c = comparator;
			Collections.sort(result, new java.util.Comparator<T>() {
				@Override
				public int compare(T a, T b) {
					return c.compare(a, b);
				}
			});
		}
		return new ObjectSet<T>(result);
	}

	private static boolean matches(Object o, List<Class<?>> classes, List<String> fields,
			List<Object> values) {
		for (Class<?> c : classes) {
			if (!c.isInstance(o)) {
				return false;
			}
		}
		for (int i = 0; i < fields.size(); i++) {
			Field f = findField(o.getClass(), fields.get(i));
			if (f == null) {
				return false;
			}
			try {
				Object v = f.get(o);
				Object want = values.get(i);
				if (v == null ? want != null : !v.equals(want)) {
					return false;
				}
			} catch (IllegalAccessException e) {
				return false;
			}
		}
		return true;
	}

	private static Field findField(Class<?> c, String name) {
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch (NoSuchFieldException e) {
				// look in the superclass
			}
		}
		return null;
	}

	private static List<Field> storedFields(Class<?> c) {
		List<Field> list = new ArrayList<Field>();
		for (; c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field f : c.getDeclaredFields()) {
				int m = f.getModifiers();
				if (!Modifier.isStatic(m) && !Modifier.isTransient(m)) {
					f.setAccessible(true);
					list.add(f);
				}
			}
		}
		return list;
	}

	private void write() {
		File tmp = new File(file.getPath() + ".tmp");
		ObjectOutputStream out = null;
		try {
			File dir = file.getAbsoluteFile().getParentFile();
			if (dir != null) {
				dir.mkdirs();
			}
			out = new ObjectOutputStream(new BufferedOutputStream(new FileOutputStream(tmp)));
			out.writeInt(objects.size());
			for (Object o : objects) {
				List<Field> fs = storedFields(o.getClass());
				out.writeUTF(o.getClass().getName());
				out.writeInt(fs.size());
				for (Field f : fs) {
					out.writeUTF(f.getName());
					out.writeObject(f.get(o));
				}
			}
			out.close();
			out = null;
			if (!tmp.renameTo(file)) {
				file.delete();
				if (!tmp.renameTo(file)) {
					throw new IOException("cannot replace " + file);
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot write " + file, e);
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	private void load() {
		ObjectInputStream in = null;
		try {
			in = new ObjectInputStream(new BufferedInputStream(new FileInputStream(file)));
			ClassLoader loader = ObjectContainer.class.getClassLoader();
			for (int n = in.readInt(); n > 0; n--) {
				Class<?> c = Class.forName(in.readUTF(), true, loader);
				Constructor<?> init = c.getDeclaredConstructor();
				init.setAccessible(true);
				Object o = init.newInstance();
				for (int k = in.readInt(); k > 0; k--) {
					Field f = findField(c, in.readUTF());
					Object v = in.readObject();
					if (f != null) {
						f.set(o, v);
					}
				}
				stored.put(o, Boolean.TRUE);
				objects.add(o);
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot read " + file, e);
		} finally {
			if (in != null) {
				try {
					in.close();
				} catch (IOException ignored) {
				}
			}
		}
	}

	private void checkOpen() {
		if (closed) {
			throw new IllegalStateException("database closed");
		}
	}
}
