// Stand-in for the B4A runtime's JSONParser (not served by any registry), over Android's org.json.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class JSONParser {
	private JSONTokener tokener;

	public void Initialize(String text) {
		tokener = new JSONTokener(text);
	}

	public Map NextObject() throws JSONException {
		Map map = new Map();
		// Nested objects and arrays stay org.json values in this stub, where B4A's parser turns
		// them into Maps and Lists.
		map.json = (JSONObject) tokener.nextValue();
		return map;
	}
}
