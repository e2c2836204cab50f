// Stand-in for the VK client's Photo (not served): the fields the app reads.
package com.elvaza.kate.api;

import org.json.JSONObject;

public class Photo {
    public long pid;
    public long owner_id;

    public static Photo parse(JSONObject o) {
        Photo photo = new Photo();
        photo.pid = o.optLong("pid", o.optLong("id"));
        photo.owner_id = o.optLong("owner_id");
        return photo;
    }
}
