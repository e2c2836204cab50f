/*
 * Turns a JSON object holding "members", "groups" and "profiles" arrays into one holder whose
 * filled lists depend on the extended flag. In extended mode, the groups become parsed Group
 * objects in full_groups and the profiles become User objects, while members are ignored.
 * Otherwise groups and members become lists of Long ids. Any list whose array is absent stays
 * null.
 */
package com.elvaza.kate.api;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BannArg
{
  public ArrayList groups;
  
  public ArrayList full_groups;
  public ArrayList members;
  public ArrayList profiles;
  public boolean is_extended;
  
  public BannArg(boolean is_extended_arg)
  {
    is_extended = is_extended_arg;
  }
  
  public static BannArg parse(JSONObject obj, boolean extended) throws JSONException
  {
    JSONArray jmembers = obj.optJSONArray("members");
    JSONArray jgroups = obj.optJSONArray("groups");
    JSONArray jprofiles = obj.optJSONArray("profiles");
    
    // The extended branch returns early, so groups and members stay null on an extended result.
    if (extended) {
      BannArg bannarg = new BannArg(true);
      if (jgroups != null) {
        bannarg.full_groups = Group.parseGroups(jgroups);
      }
      if (jprofiles != null) {
        bannarg.profiles = new ArrayList();
        for (int i = 0; i < jprofiles.length(); i++) {
          User user = User.parseFromNews((JSONObject)jprofiles.get(i));
          bannarg.profiles.add(user);
        }
      }
      return bannarg;
    }
    BannArg b = new BannArg(false);
    if (jgroups != null) {
      b.groups = new ArrayList();
      int jgrouplen = jgroups.length();
      for (int i = 0; i < jgrouplen; i++) {
        // optLong yields -1 when an entry is missing or not numeric, so such entries are dropped;
        // for example [5, "x", 7] gives [5, 7].
        Long gid = Long.valueOf(jgroups.optLong(i, -1L));
        if (gid.longValue() != -1L)
          b.groups.add(gid);
      }
    }
    if (jmembers != null) {
      b.members = new ArrayList();
      int jmemberslen = jmembers.length();
      for (int i = 0; i < jmemberslen; i++) {
        Long uid = Long.valueOf(jmembers.optLong(i, -1L));
        if (uid.longValue() != -1L)
          b.members.add(uid);
      }
    }
    return b;
  }
}
