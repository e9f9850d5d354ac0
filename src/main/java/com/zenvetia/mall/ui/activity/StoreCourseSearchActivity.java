/*
 * Runs a course search screen: it shows recommended course tags, reads a query from the search box
 * and fills a pull-to-refresh list from test data. onCreate binds the views and fills the tags,
 * then wires the listeners and the adapter. The adapter shares courseList with loadCourses, so it
 * sees new items after notifyDataSetChanged. A keyboard search action with non-blank text hides
 * the tags, clears courseList and loads it again, while each pull-up appends another batch through
 * the same loadCourses. The keyboard is raised 200 ms after the window gains focus, and the clear
 * icon shows only while the box holds text.
 */
package com.zenvetia.mall.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.MultipleTextViewGroup;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.mall.R;
import com.zenvetia.mall.databinding.CourseSearchBinding;
import com.zenvetia.mall.entity.TestData;
import com.zenvetia.mall.ui.adapter.CourseResultAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click, editor-action and tag-click listener, so setupListeners registers this
 * for all three.
 */
public class StoreCourseSearchActivity extends BaseActivity implements View.OnClickListener,
        TextView.OnEditorActionListener, MultipleTextViewGroup.TagClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;
    private CourseSearchBinding binding;
    private CourseResultAdapter courseAdapter;  //课程结果适配器
    private List<String> recommendCourses; //课程推荐
    /**
     * The one list the adapter reads; it is only cleared by onEditorAction and appended to by
     * loadCourses, never replaced, so the adapter keeps the same reference.
     */
    private List<Map<String,String>> courseList = new ArrayList<>();  //课程列表

    //加载课程列表[使用假数据]
    private void loadCourses() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29265, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        List<Map<String,String>> courses = TestData.getCourseList();
        // Ends a pending pull-up spinner before the list changes; finishRefresh checks
        // isRefreshing, so this is a no-op when no refresh is running.
        finishRefresh();
        // Appends rather than replaces: a search that loads 5 courses followed by one pull-up
        // gives 10 rows, since only onEditorAction clears the list.
        courseList.addAll(courses);
        // An empty list after appending shows the empty layout in place of the list.
        if (courseList.size() == 0){
            binding.searchListView.setVisibility(View.GONE);
            binding.emptyLayout.setVisibility(View.VISIBLE);
        }else {
            binding.searchListView.setVisibility(View.VISIBLE);
            binding.emptyLayout.setVisibility(View.GONE);
            courseAdapter.notifyDataSetChanged();
        }
    }

    //隐藏键盘
    private void hideKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29268, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard without extra conditions; the search box's window token
        // identifies the window that holds it.
        imm.hideSoftInputFromWindow(binding.searchEdit.getWindowToken(), 0);
    }

    //完成刷新
    private void finishRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29266, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // onRefreshComplete is called only during an active refresh, so a search started from the
        // keyboard leaves the pull indicator alone.
        if (binding.searchListView.isRefreshing()) {
            binding.searchListView.onRefreshComplete();
        }
    }

    //课程推荐[使用假数据]
    private void loadRecommendCourses() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29263, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Kept in a field because onTagItemClick looks up clicked tags by position in this same
        // list.
        recommendCourses = TestData.getRecommendCourses();
        binding.multipleTagGroup.setTextViews(recommendCourses);
    }

    //初始化适配器
    private void initAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29262, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Must run after binding is inflated; it wraps courseList itself, so later additions
        // appear on notifyDataSetChanged.
        courseAdapter = new CourseResultAdapter(this, courseList);
        binding.searchListView.setAdapter(courseAdapter);
    }

    private void setupListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29264, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.searchEdit.setOnEditorActionListener(this);
        binding.clearSearchIcon.setOnClickListener(this);
        binding.cancelText.setOnClickListener(this);
        binding.multipleTagGroup.setOnMultipleTVItemClickListener(this);
        // Shows the clear icon only while the box holds text; null and empty text both hide it.
        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 29273, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (s == null || TextUtils.isEmpty(s.toString())){
                    binding.clearSearchIcon.setVisibility(View.GONE);
                }else {
                    binding.clearSearchIcon.setVisibility(View.VISIBLE);
                }
            }
        });
        // Only pull-up loads more rows; pull-down does nothing.
        binding.searchListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                if (PatchProxy.proxy(new Object[]{refreshView}, this, changeQuickRedirect, false, 29274, new Class[]{PullToRefreshBase.class}, Void.TYPE).isSupported) {
                    return;
                }
                loadCourses();
            }
        });
    }

    //显示键盘
    private void showKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29267, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The box is made focusable and focused first because showSoftInput needs a focused view
        // to attach the keyboard to.
        binding.searchEdit.setFocusable(true);
        binding.searchEdit.setFocusableInTouchMode(true);
        binding.searchEdit.requestFocus();
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 1 is InputMethodManager.SHOW_IMPLICIT, a request that the system may decline.
        inputManager.showSoftInput(binding.searchEdit, 1);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        if (PatchProxy.proxy(new Object[]{new Byte(hasFocus ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29269, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        //获得焦点后延迟弹出键盘
        if (hasFocus) {
            // A new delayed call is posted each time the window regains focus, so returning to
            // this screen raises the keyboard again.
            new Handler().postDelayed(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;
                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29275, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    showKeyboard();
                }
            }, 200L);
        }
    }

    //点击标签时提示标签内容
    @Override
    public void onTagItemClick(View view, int position) {
        if (PatchProxy.proxy(new Object[]{view, new Integer(position)}, this, changeQuickRedirect, false, 29272, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // position indexes recommendCourses, the same list given to the tag group; for example,
        // position 2 shows the third recommendation.
        ToastUtils.showToast(StoreCourseSearchActivity.this, recommendCourses.get(position));
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29270, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = v.getId();
        // iv_search_clear empties the box only when it has text, which in turn fires
        // afterTextChanged.
        if (id == R.id.iv_search_clear) {
            if (!TextUtils.isEmpty(binding.searchEdit.getText().toString())) {
                binding.searchEdit.setText("");
            }
        } else if (id == R.id.tv_cancel) {
            // tv_cancel closes the screen.
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29261, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // The binding must exist before the helpers below run, since each reaches its views
        // through it.
        binding = CourseSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        loadRecommendCourses();
        setupListeners();
        // No rows exist yet: courseList stays empty until the first search.
        initAdapter();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // When a patch handles the call, its boolean result is returned instead.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, new Integer(actionId), event}, this, changeQuickRedirect, false, 29271, new Class[]{TextView.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            hideKeyboard();
            // Trimmed so a query of only spaces counts as empty and shows the toast.
            String content = binding.searchEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(content)) {
                binding.recommendLayout.setVisibility(View.GONE);
                // Cleared before loading so a new search replaces the old rows; loadCourses then
                // appends the fresh batch.
                courseList.clear();
                loadCourses();
            } else {
                ToastUtils.showToast(this,"搜索内容不能为空");
            }
            // Returns false in both branches, so the action is not reported as consumed and the
            // framework may still apply its default handling.
            return false;
        }
        return false;
    }
}
