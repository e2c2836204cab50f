// Stand-in for the VK client's User (not served): the parser BannArg calls.
package com.elvaza.kate.api;

import org.json.JSONObject;

public class User {
    public long uid;
    public String first_name;
    public String last_name;

    public static User parseFromNews(JSONObject o) {
        User user = new User();
        user.uid = o.optLong("uid", o.optLong("id"));
        user.first_name = o.optString("first_name");
        user.last_name = o.optString("last_name");
        return user;
    }
}
