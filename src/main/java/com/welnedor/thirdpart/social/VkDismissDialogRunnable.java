/*
 * Runnable that dismisses the VK sharer's progress dialog when queued from a worker thread.
 */
package com.welnedor.thirdpart.social;

final class VkDismissDialogRunnable
  implements Runnable
{
  final VkSharer sharer;

  VkDismissDialogRunnable(VkSharer vkSharer)
  {
    sharer = vkSharer;
  }

  @Override
  public final void run()
  {
    sharer.dismissDialog();
  }
}
