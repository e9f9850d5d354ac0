/*
 * Shows a medal's share image and a row of share targets. onCreate reads the share URL, the
 * QR-code URL and the medal name from the extras, displays the image and starts downloading the
 * same URL as a Bitmap. loading stays true until that request ends either way, and onClick ignores
 * every tap until then, including close. The bitmap feeds the WeChat friend and timeline targets,
 * the QR-code URL feeds the group and post targets, and the bitmap is recycled in onDestroy.
 */
package com.zenvetia.bbs.user.medal;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.ActivityMedalShareBinding;
import com.zenvetia.core.RouterHelper;
import com.zenvetia.core.ShareRouter;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.utils.KeyboardUtils;

import com.zenvetia.core.net.request.callback.BitmapCallback;

import okhttp3.Call;

public class MedalShareActivity extends AppCompatActivity implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9875, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        binding = ActivityMedalShareBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent == null) {
            // With no intent, no listeners are registered, so none of the buttons respond.
            return;
        }
        shareUrl = intent.getStringExtra("medal_share_url");
        qrcodeUrl = intent.getStringExtra("medal_share_url_qrcode");
        medalName = intent.getStringExtra("medal_share_name");

        // The image view loads the URL itself; the separate download below supplies a Bitmap for
        // the image shares.
        binding.medalSharePic.setImageURI(shareUrl);

        loadShareImage();

        binding.medalShareShut.setOnClickListener(this);
        binding.medalDialogShareLlGroup.setOnClickListener(this);
        binding.medalDialogShareLlBbs.setOnClickListener(this);
        binding.medalDialogShareLlWechat.setOnClickListener(this);
        binding.medalDialogShareLlWxtimeline.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9878, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onDestroy();
        if (shareBitmap != null) {
            // Recycled only after the activity is torn down, when no share target can still use
            // it.
            shareBitmap.recycle();
        }
    }

    private void loadShareImage() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9877, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // Set before the request is queued so taps are blocked from the start.
        loading = true;
        HttpRequestFactory.get()
            .url(shareUrl)
            .build()
            .enqueue(new BitmapCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(Bitmap bitmap, int i) {
                    if (PatchProxy.proxy(new Object[]{bitmap, new Integer(i)}, this, changeQuickRedirect, false, 9880, new Class[]{Bitmap.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    shareBitmap = bitmap;
                    loading = false;
                }

                @Override
                public void onError(Call call, Exception error, int i) {
                    if (PatchProxy.proxy(new Object[]{call, error, new Integer(i)}, this, changeQuickRedirect, false, 9879, new Class[]{Call.class, Exception.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // On failure the buttons unlock but shareBitmap stays null, so the two WeChat
                    // targets do nothing while the others still work.
                    loading = false;
                }
            });
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9876, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Every tap is dropped while the download is pending, the close button included.
        if (loading) {
            return;
        }

        int id = v.getId();
        if (id == R.id.medal_share_shut) {
            this.finish();
        } else if (id == R.id.medal_dialog_share_ll_group) {
            // Shares only the QR-code URL; the other text arguments are passed empty.
            ShareRouter.startShare("", "", "", qrcodeUrl, "", 10);
        } else if (id == R.id.medal_dialog_share_ll_bbs) {
            // Opens the post composer with text that names the medal and with the QR-code URL as
            // its image.
            RouterHelper.toSendPost(0, 0, "", "我刚刚获得了\"" + medalName + "\"勋章", "")
                .withString("image", qrcodeUrl)
                .navigation();
        } else if (id == R.id.medal_dialog_share_ll_wechat) {
            //微信好友
            if (shareBitmap != null) {
                KeyboardUtils.shareImageToWeChat(this, shareBitmap);
            }
        } else if (id == R.id.medal_dialog_share_ll_wxtimeline) {
            //微信朋友圈
            if (shareBitmap != null) {
                KeyboardUtils.shareImageToTimeline(this, shareBitmap);
            }
        }
    }

    private ActivityMedalShareBinding binding;

    private String shareUrl;
    private String qrcodeUrl;
    private String medalName;

    private Bitmap shareBitmap;
    /**
     * True from the start of the download until its response or error arrives.
     */
    private boolean loading;
}
