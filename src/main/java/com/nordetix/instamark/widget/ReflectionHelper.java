/*
 * Reads and writes fields and invokes methods by name through reflection, making each target
 * accessible first. getFieldValue, setFieldValue and invokeMethod climb the superclass chain
 * starting at the superclass of the given class, so a member declared only on that class itself is
 * not found. getDeclaredFieldValue looks only at the given class. Every exception is swallowed, so
 * callers get null, false or nothing instead of an error.
 */
package com.nordetix.instamark.widget;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class ReflectionHelper {
	public static Object getFieldValue(Class cls, Object instance,
			String fieldName) {
		Class cls2 = cls.getSuperclass();
		Field fld = findField(cls2, fieldName);
		// When cls2 becomes null, getDeclaredField throws inside findField, the exception is
		// caught and null comes back, which ends the loop.
		while ((fld == null) && (cls2 != null)) {
			cls2 = cls2.getSuperclass();
			fld = findField(cls2, fieldName);
		}
		Object result = null;
		if (fld != null) {
			try {
				result = fld.get(instance);
			} catch (Exception ex) {
			}
		}
		// A null result cannot tell a missing or unreadable field apart from a field that holds
		// null.
		return result;
	}

	public static Object getDeclaredFieldValue(String fieldName, Class cls,
			Object instance) {
		Object resultInstance = null;
		try {
			Field field = cls.getDeclaredField(fieldName);
			field.setAccessible(true);
			resultInstance = field.get(instance);
		} catch (Exception ex) {
		}
		return resultInstance;
	}

	private static Field findField(Class cls, String fieldName) {
		Field field = null;
		try {
			field = cls.getDeclaredField(fieldName);
			field.setAccessible(true);
		} catch (Exception ex) {
		}
		return field;
	}

	private static Method findMethod(Class cls, String funName,
			Class... args) {
		Method mtd = null;
		try {
			// Both branches look the method up the same way. With no argument types, an empty
			// Class array matches a no-argument method.
			if (args.length > 0) {
				mtd = cls.getDeclaredMethod(funName, args);
				mtd.setAccessible(true);
			} else {
				mtd = cls.getDeclaredMethod(funName, new Class[0]);
				mtd.setAccessible(true);
			}
		} catch (Exception ex) {
		}
		return mtd;
	}

	public static void invokeMethod(Class cls, Object instance,
			String methodName, Class[] argTypes, Object[] argValues) {
		Class cls2 = cls.getSuperclass();
		Method mtd = findMethod(cls2, methodName, argTypes);
		while ((mtd == null) && (cls2 != null)) {
			cls2 = cls2.getSuperclass();
			mtd = findMethod(cls2, methodName, argTypes);
		}
		if (mtd != null) {
			try {
				mtd.invoke(instance, argValues);
			} catch (Exception ex) {
			}
		}
	}

	public static boolean setFieldValue(Class cls, Object instance,
			String fieldName, Object value) {
		Class cls2 = cls.getSuperclass();
		Field fld = findField(cls2, fieldName);
		while ((fld == null) && (cls2 != null)) {
			cls2 = cls2.getSuperclass();
			fld = findField(cls2, fieldName);
		}
		if (fld != null) {
			try {
				fld.set(instance, value);
				return true;
			} catch (Exception ex) {
			}
		}
		return false;
	}
}
