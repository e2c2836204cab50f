/*
 * Implements Attributes over a HashMap of string values copied from the map given at construction.
 * A separate key list drives size, index lookup and presence checks. Typed getters parse the
 * stored strings on every call, and some have fallbacks for missing keys, such as -1 for id,
 * "default" for the operations and false for clickable.
 */
package com.nordetix.instamark.watermark.attribute;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MapAttributes implements Attributes{
	
	private Map values = new HashMap();
	/**
	 * Filled from the source map's key set, so getKey indices follow that map's iteration order.
	 */
	private List keys = new ArrayList();

	public MapAttributes(Map map){
		values.putAll(map);
		keys.addAll(map.keySet());
	}

	/**
	 * A present key is parsed from its stored string; an absent name other than the two margins
	 * reaches parseFloat as null, which throws NullPointerException.
	 */
	public final float getFloat(String name){
		float i = 0;
		if(keys.contains(name)){
			String s = (String) values.get(name);
			return Float.parseFloat(s);
		}
		// margins default to 0 when absent
		if("h_margin".equals(name) || "v_margin".equals(name)){
			return i;
		}
		return Float.parseFloat((String) values.get(name));
	}

	public final int size(){
		return keys.size();
	}

	/**
	 * Returns null, not an empty set, for a null or empty filter list; otherwise it keeps only
	 * listed names that are present, so the result can hold fewer entries than the filter.
	 */
	public final Attributes filter(List filters){
		if(filters == null || filters.size() <= 0)
			return null;

		Map map = new HashMap();
		for(Iterator i = filters.iterator(); i.hasNext();){
			String s = (String) i.next();
			if(keys.contains(s))
				map.put(s, values.get(s));
		}

		return new MapAttributes(map);
	}

	public final String getKey(int i){
		return (String) keys.get(i);
	}

	/**
	 * An absent id gives -1; a present value that is not an integer string makes parseInt throw
	 * NumberFormatException.
	 */
	public final int getId(){
		if(keys.contains("id")){
			String s = (String) values.get("id");
			return Integer.parseInt(s);
		}
		else
			return -1;
	}

	public final String getString(String name){
		return (String) values.get(name);
	}

	/**
	 * A missing name passes null to parseInt, which throws NumberFormatException.
	 */
	public final int getInt(String name){
		return Integer.parseInt((String) values.get(name));
	}

	public final String getOperation(){
		if(keys.contains("operation"))
			return (String) values.get("operation");
		else
			return "default";
	}
	@Override
	public final String getDefaultOperation() {
		if(keys.contains("default_operation"))
			return (String) values.get("default_operation");
		else
			return "default";
	}

	/**
	 * Boolean.parseBoolean gives false for a missing name and for anything other than "true" in
	 * any case.
	 */
	public final boolean getBoolean(String name){
		return Boolean.parseBoolean((String) values.get(name));
	}

	/**
	 * Only the exact key "clickAble", with a capital A, is checked.
	 */
	public final boolean isClickable(){
		if(keys.contains("clickAble"))
			return Boolean.parseBoolean((String) values.get("clickAble"));
		else
			return false;
	}

	public final boolean hasAttribute(String key){
		return keys.contains(key);
	}
	
	/**
	 * Returns null when the node is not clickable. With clickEffectIds "3|7" the result is {3, 7};
	 * without that key it is the node's own id alone, which is -1 when id is absent.
	 */
	public final int[] getClickEffectIds(){
		int[] ids = null;
		if(isClickable()){
			if(keys.contains("clickEffectIds")){
				String[] idStrings = ((String)values.get("clickEffectIds")).split("\\|");
				ids = new int[idStrings.length];
				for(int i=0;i<idStrings.length;i++){
					ids[i] = Integer.parseInt(idStrings[i]);
				}
			}else{
				ids = new int[]{getId()};
			}
		}
		return ids;
	}
}
