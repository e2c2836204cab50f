// Stand-in for the VK client's Group (not served): the parser BannArg calls.
package com.elvaza.kate.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Group {
    public long gid;
    public String name;

    public static ArrayList parseGroups(JSONArray array) throws JSONException {
        ArrayList groups = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject o = array.optJSONObject(i);
            if (o != null) {
                Group group = new Group();
                group.gid = o.optLong("gid", o.optLong("id"));
                group.name = o.optString("name");
                groups.add(group);
            }
        }
        return groups;
    }
}
