package com.zenvetia.core.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.zenvetia.core.R;

/**
 * Shows a page's screenshot as a poster, which the user keeps or shares from the screen; the
 * screenshot is set once it has been taken.
 */
public class ReportShareDialog extends Dialog {

    private ImageView screenshotView;
    private Bitmap screenshot;

    public ReportShareDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.core_dialog_report_share);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        screenshotView = findViewById(R.id.core_report_share_image);
        findViewById(R.id.core_report_share_close).setOnClickListener(v -> dismiss());
        if (screenshot != null) {
            screenshotView.setImageBitmap(screenshot);
        }
    }

    public void setScreenshot(Bitmap bitmap) {
        this.screenshot = bitmap;
        if (screenshotView != null) {
            screenshotView.setImageBitmap(bitmap);
        }
    }
}
