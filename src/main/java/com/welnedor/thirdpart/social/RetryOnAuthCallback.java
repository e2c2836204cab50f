/*
 * Callback that ShareProvider.share passes to authorize when the user is not yet authorized: it
 * keeps the photo path and text, posts them through the owner once any result arrives, and shows a
 * cancelled toast on cancel.
 */
package com.welnedor.thirdpart.social;

import android.widget.Toast;

import com.welnedor.thirdpart.ShareStrings;
import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;

final class RetryOnAuthCallback
  implements ActionCallback
{
  private final String photoPath;
  private final String text;
  final ShareProvider owner;

  RetryOnAuthCallback(ShareProvider shareProvider, String photoPath, String text)
  {
    owner = shareProvider;
    this.photoPath = photoPath;
    this.text = text;
  }

  @Override
  public final void onResult(int shareChannel, SocialAction action)
  {
    // Posts whatever the shareChannel and action values are.
    owner.postContent(photoPath, text);
  }

  @Override
  public final void onCancel()
  {
    Toast.makeText(owner.activity, ShareStrings.CANCELLED, Toast.LENGTH_SHORT).show();
  }
}
