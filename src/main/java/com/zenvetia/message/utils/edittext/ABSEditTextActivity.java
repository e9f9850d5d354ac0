package com.zenvetia.message.utils.edittext;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils;

/**
 * A screen that edits one text (a group's name or description): the old text to start from, at most maxLength
 * characters with a count, and a submit button in the bar. An empty (or blank) text is not submitted.
 */
public abstract class ABSEditTextActivity extends BaseActivity {

    protected String title;
    protected int maxLength;
    protected String hint;
    protected boolean singleLine;
    protected String oldText;
    /** The bar (getToolbarLayoutId), and its submit button. */
    protected View toolbarView;
    protected TextView submitButton;
    protected EditText editText;

    /** Sets title, maxLength, hint, singleLine and oldText. */
    public abstract void initData();

    public abstract int getToolbarLayoutId();

    public abstract int getLayoutId();

    public abstract EditText getEditText();

    public abstract TextView getHeaderRightTextView();

    /** Finds the screen's own views (once the bar and the edit text are set up). */
    public abstract void initViews();

    public abstract void onSubmitText(CharSequence text);

    public abstract void updateLimitText(int count);

    public abstract void setSubmitEnabled(boolean isEnable);

    @Override
    public int getActionbarLayoutId() {
        return getToolbarLayoutId();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        initData();
        setContentView(getLayoutId());
        super.onCreate(savedInstanceState);
        toolbarView = customActionBar;
        setToolbarTitle(title);
        submitButton = getHeaderRightTextView();
        editText = getEditText();
        initViews();
        editText.setHint(hint);
        editText.setSingleLine(singleLine);
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                refreshCount();
            }
        });
        if (!TextUtils.isEmpty(oldText)) {
            editText.setText(oldText.length() > maxLength ? oldText.substring(0, maxLength) : oldText);
            editText.setSelection(editText.length());
        }
        refreshCount();
        submitButton.setOnClickListener(v -> submit());
    }

    private void refreshCount() {
        int count = editText.length();
        updateLimitText(count);
        setSubmitEnabled(count > 0);
    }

    private void submit() {
        String text = editText.getText().toString().trim();
        if (text.isEmpty()) {
            ToastUtils.showToast(this, "内容不能为空");
            return;
        }
        onSubmitText(text);
    }
}
