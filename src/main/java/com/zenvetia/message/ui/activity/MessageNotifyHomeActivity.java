package com.zenvetia.message.ui.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.message.databinding.ActivityMessageNotifyHomeBinding;

/**
 * The notifications: system notices (MessageNotifyFragment, messageType 1), activity notices (messageType 2) and
 * class messages (ClassMessageFragment), one tab each; the line under the bar shows once a list is scrolled.
 * Opened by its route from a reply push.
 */
@Route(path = "/message/NotifyHomeActivity")
public class MessageNotifyHomeActivity extends BaseActivity {

    public static final int TYPE_SYSTEM = 1;
    public static final int TYPE_ACTIVITY = 2;

    private ActivityMessageNotifyHomeBinding binding;
    private Fragment[] pages;
    private TextView[] tabs;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        binding = ActivityMessageNotifyHomeBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
        setToolbarTitle("通知");
        pages = new Fragment[]{
                page(ARouter.getInstance().build("/message/MessageNotifyFragment").withInt("messageType", TYPE_SYSTEM)),
                page(ARouter.getInstance().build("/message/MessageNotifyFragment").withInt("messageType", TYPE_ACTIVITY)),
                page(ARouter.getInstance().build("/message/ClassMessageFragment"))};
        tabs = new TextView[]{binding.tabBar.tabSystemMessage, binding.tabBar.tabActivityNotify, binding.tabBar.tabClassMessage};
        binding.viewpager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return pages[position];
            }

            @Override
            public int getCount() {
                return pages.length;
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        View[] boxes = {binding.tabBar.tabSystemMessageBox, binding.tabBar.tabActivityNotifyBox, binding.tabBar.tabClassMessageBox};
        for (int i = 0; i < boxes.length; i++) {
            final int page = i;
            boxes[i].setOnClickListener(v -> binding.viewpager.setCurrentItem(page));
        }
        selectTab(0);
    }

    /** A tab's fragment by its route, given the route's extras (ARouter hands them only to support-library fragments). */
    private static Fragment page(Postcard card) {
        Fragment page = (Fragment) card.navigation();
        page.setArguments(card.getExtras());
        return page;
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(i == position);
            tabs[i].setTextColor(i == position ? 0xFFCE0000 : 0xFF333333);
        }
    }

    /** A list of a tab was scrolled from its top (or back to it). */
    public void setListScrolled(boolean scrolled) {
        binding.titlebarLine.setVisibility(scrolled ? View.VISIBLE : View.GONE);
    }
}
