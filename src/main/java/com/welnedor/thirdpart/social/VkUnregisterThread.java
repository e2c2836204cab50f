/*
 * Worker thread that asks VK to unregister the device with the stored access token, then clears
 * the saved VK token and id, shows a toast and queues the success Runnable. On any exception it
 * shows a failure toast and queues a different Runnable with the callback. The dialog dismissal is
 * queued last in both cases.
 */
package com.welnedor.thirdpart.social;

import com.welnedor.thirdpart.ShareStrings;
import com.welnedor.thirdpart.social.auth.ActionCallback;

final class VkUnregisterThread extends Thread
{
  private final ActionCallback callback;
  final VkSharer sharer;

  VkUnregisterThread(VkSharer sharer, ActionCallback callback)
  {
    super();
    this.sharer = sharer;
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    super.run();
    try
    {
      sharer.api.unregisterDevice(sharer.accessToken);
      // Preferences are cleared only after the unregister call returns without throwing.
      sharer.activity.getSharedPreferences("thirdpart_setting", 0).edit().remove("vk_id").remove("vk_token").commit();
      sharer.showToast(sharer.activity, sharer.activity.getString(ShareStrings.DEAUTHORIZED));
      sharer.runIfAlive(sharer.activity, new VkDeauthorizedRunnable(this, callback));
    }
    catch (Exception e)
    {
      e.printStackTrace();
      sharer.showToast(sharer.activity, sharer.activity.getString(ShareStrings.DEAUTHORIZE_FAILED));
      sharer.runIfAlive(sharer.activity, new DeauthorizeRunnable(this, callback));
    }
    // Runs after either branch, so the dialog shown by deauthorize is always dismissed.
    sharer.runIfAlive(sharer.activity, sharer.dismissDialogTask);
  }
}
