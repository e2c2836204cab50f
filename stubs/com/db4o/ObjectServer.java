// Stand-in for com.db4o.ObjectServer (db4o, not served): DBHelper only declares a field of this
// type and never serves the file, so the type has no members here.
package com.db4o;

public interface ObjectServer {
}
