// Stand-in for the B4A runtime's Map (not served by any registry): the object that JSONParser reads.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONObject;

public class Map {
	JSONObject json = new JSONObject();

	/** The value under key; null where there's none. */
	public Object Get(Object key) {
		return json.opt(String.valueOf(key));
	}
}
