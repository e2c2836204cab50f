/*
 * Runnable queued after VK deauthorization succeeds; it reports channel value 3 and DEAUTHORIZE to
 * the stored callback and does not use its thread reference.
 */
package com.welnedor.thirdpart.social;

import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;

final class VkDeauthorizedRunnable
  implements Runnable
{
  private final ActionCallback callback;
  final VkUnregisterThread task;

  VkDeauthorizedRunnable(VkUnregisterThread task, ActionCallback callback)
  {
    this.task = task;
    this.callback = callback;
  }

  @Override
  public final void run()
  {
    callback.onResult(3, SocialAction.DEAUTHORIZE);
  }
}
