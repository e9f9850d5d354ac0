package com.zenvetia.happy.cloud.ui.homepage;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenvetia.happy.cloud.R;

/** One agreement (course, insurance) shown from its page URL; its button closes it. */
public class HomeTeacherDialog extends DialogFragment {

    private String url;

    public void setContent(String url) {
        this.url = url;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.dialog_home_teacher, container, false);
        WebView page = root.findViewById(R.id.home_teacher_web);
        page.setWebViewClient(new WebViewClient());
        if (url != null) {
            page.loadUrl(url);
        }
        root.findViewById(R.id.home_teacher_close).setOnClickListener(v -> dismissAllowingStateLoss());
        return root;
    }
}
