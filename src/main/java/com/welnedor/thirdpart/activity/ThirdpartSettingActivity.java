/*
 * Shows one button per social provider and toggles each provider between authorized and
 * deauthorized on click. Each button's tag holds its provider id (1 Facebook, 2 Twitter, 3 VK, 5
 * Google+, 6 WeChat). onClick builds the matching ShareProvider, stores it under that id and calls
 * authorize or deauthorize with this activity as the ActionCallback. Outcomes come back through
 * onResult, which relabels the button for that id, while onActivityResult forwards successful
 * results to the provider of the last click. The Facebook authorizer is also driven through
 * onResume, onPause and onDestroy.
 */
package com.welnedor.thirdpart.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;

import com.welnedor.thirdpart.AuthStore;
import com.welnedor.thirdpart.LayoutIds;
import com.welnedor.thirdpart.ShareStrings;
import com.welnedor.thirdpart.ViewIds;
import com.welnedor.thirdpart.appinfo.AppInstallChecker;
import com.welnedor.thirdpart.social.FacebookAuthorizer;
import com.welnedor.thirdpart.social.GooglePlusSharer;
import com.welnedor.thirdpart.social.ShareProvider;
import com.welnedor.thirdpart.social.TwitterSharer;
import com.welnedor.thirdpart.social.VkSharer;
import com.welnedor.thirdpart.social.WechatAuthorizer;
import com.welnedor.thirdpart.social.auth.ActionCallback;
import com.welnedor.thirdpart.social.auth.SocialAction;

public class ThirdpartSettingActivity extends Activity implements View.OnClickListener, ActionCallback {
    /**
     * Providers keyed by provider id; a later click on the same button replaces the earlier entry.
     */
    private SparseArray<ShareProvider> authorizers = new SparseArray<ShareProvider>();
    private FacebookAuthorizer facebookAuthorizer;
    /**
     * Id of the most recent click, -1 before any click; onActivityResult uses it to pick the
     * provider, so only the latest click's provider receives results.
     */
    private int currentActionId = -1;
    private Button wechatButton;
    private Button googlePlusButton;
    private Button twitterButton;
    private Button vkButton;
    private Button facebookButton;

    public ThirdpartSettingActivity() {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.settingsLayout);
        this.facebookButton = (Button) findViewById(ViewIds.facebookButton);
        // The tag is the provider id that onClick switches on and that providers pass back to
        // onResult.
        this.facebookButton.setTag(1);
        this.facebookButton.setOnClickListener(this);
        this.vkButton = (Button) findViewById(ViewIds.vkButton);
        this.vkButton.setTag(3);
        this.vkButton.setOnClickListener(this);
        this.twitterButton = (Button) findViewById(ViewIds.twitterButton);
        this.twitterButton.setTag(2);
        this.twitterButton.setOnClickListener(this);
        this.googlePlusButton = (Button) findViewById(ViewIds.googlePlusButton);
        this.googlePlusButton.setTag(5);
        this.googlePlusButton.setOnClickListener(this);
        this.wechatButton = (Button) findViewById(ViewIds.wechatButton);
        this.wechatButton.setTag(6);
        this.wechatButton.setOnClickListener(this);
        // Labels start from the stored state; a provider that is not authorized keeps the button's
        // layout text.
        if (AuthStore.isFacebookTokenValid(this)) {
            this.facebookButton.setText(ShareStrings.authorizedText);
        }
        if (AuthStore.hasVkToken(this)) {
            this.vkButton.setText(ShareStrings.authorizedText);
        }
        if (AuthStore.hasTwitterToken(this)) {
            this.twitterButton.setText(ShareStrings.authorizedText);
        }
        if (AuthStore.isGooglePlusAuthorized(this)) {
            this.googlePlusButton.setText(ShareStrings.authorizedText);
        }
        if (AuthStore.isWechatAuthorized(this.getApplicationContext())) {
            this.wechatButton.setText(ShareStrings.authorizedText);
        }
        // A provider whose app is missing or unsupported has its whole container hidden, so its
        // button cannot be clicked.
        if (!AppInstallChecker.isGooglePlusInstalled(this)) {
            this.findViewById(ViewIds.googlePlusContainer).setVisibility(View.GONE);
        }
        if (!AppInstallChecker.isWeChatSupported(this)) {
        	findViewById(ViewIds.wechatContainer).setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(final View view) {
        // The only views using this listener are the five buttons tagged in onCreate, so the
        // switch sees the ids 1, 2, 3, 5 or 6.
        final Integer actionType = (Integer) view.getTag();
        ShareProvider sharer = null;
        switch (actionType) {
            case 1:
                sharer = new FacebookAuthorizer(this);
                break;
            case 3:
                sharer = new VkSharer(this);
                break;
            case 2:
                sharer = new TwitterSharer(this);
                break;
            case 5:
                sharer = new GooglePlusSharer(this);
                break;
            case 6:
                sharer = new WechatAuthorizer(this);
                break;
        }
        if (sharer != null) {
            if (actionType.intValue() == 1) {
                // This extra Facebook instance is the one onResume, onPause and onDestroy forward
                // lifecycle calls to.
                this.facebookAuthorizer = new FacebookAuthorizer(this);
            }
            this.currentActionId = actionType;
            this.authorizers.put(this.currentActionId, sharer);
            // Toggle: an authorized provider is deauthorized, otherwise authorized
            if (sharer.isAuthorized()) {
                sharer.deauthorize(this);
            } else {
                sharer.authorize(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the provider map and, if Facebook was clicked, releases its UI helper and removes
        // its session callback.
        this.authorizers.clear();
        this.authorizers = null;
        if (this.facebookAuthorizer != null) {
            this.facebookAuthorizer.releaseSession();
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; canceled or failed results are not forwarded to the provider.
        if (resultCode == -1) {
            final ShareProvider authAction = this.authorizers.get((int) this.currentActionId);
            if (authAction != null) {
                authAction.onActivityResult(requestCode, resultCode, data);
            }
        }
    }

    @Override
    public final void onResult(final int actionId, final SocialAction action) {
        // Relabels the button matching actionId: OAUTH shows the authorized text and DEAUTHORIZE
        // clears the label, while any other action changes nothing. For example, onResult(6,
        // OAUTH) from WechatAuthorizer marks the WeChat button as authorized.
        if (action == SocialAction.OAUTH) {
            Button target = null;
            switch (actionId) {
                case 1:
                    target = this.facebookButton;
                    break;
                case 3:
                    target = this.vkButton;
                    break;
                case 2:
                    target = this.twitterButton;
                    break;
                case 5:
                    target = this.googlePlusButton;
                    break;
                case 6:
                    target = this.wechatButton;
                    break;
            }
            target.setText(ShareStrings.authorizedText);
        } else if (action == SocialAction.DEAUTHORIZE) {
            Button target = null;
            switch (actionId) {
                case 1:
                    target = this.facebookButton;
                    break;
                case 3:
                    target = this.vkButton;
                    break;
                case 2:
                    target = this.twitterButton;
                    break;
                case 5:
                    target = this.googlePlusButton;
                    break;
                case 6:
                    target = this.wechatButton;
                    break;
            }
            target.setText(null);
        }
    }

    /**
     * A cancellation leaves every label as it is.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Lifecycle calls reach Facebook only after a Facebook click has created the authorizer.
        if (this.facebookAuthorizer != null) {
            this.facebookAuthorizer.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (this.facebookAuthorizer != null) {
            this.facebookAuthorizer.pause();
        }
    }
}
