/*
 * Shows a swipeable pager of medals handed in by the caller, with a panel below it that describes
 * the medal on screen and, for the signed-in user's own medals, lets them switch its display on or
 * off or open a sharing screen. createIntent packs the list, a user id and a starting medal id
 * into extras, and onCreate reads them, builds the pager and jumps to the page whose medal id
 * matches. Each page selection runs updateMedalInfo, which records the position and medalId that
 * the share and toggle handlers later read. A successful toggle flips the flag on the shared
 * entity and moves a display count kept in SharedPrefs, which caps showing at three.
 */
package com.zenvetia.bbs.user.medal;

import android.content.Context;
import com.zenvetia.core.net.request.callback.JsonCallback;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.databinding.ActivityMedalDetailBinding;
import com.zenvetia.core.greendao.entity.MineMedalEntity;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.SharedPrefs;
import com.zenvetia.core.utils.UserUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONObject;

@Route(path = "/user/medaldetail")
public class MedalDetailActivity extends BaseActivity {
    /**
     * Static hook handed to each PatchProxy call made by this class's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // When PatchProxy reports the call as handled (isSupported), the method returns without
        // running its own body; most methods in this file open with the same guard.
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9856,
                new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }

        binding = ActivityMedalDetailBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);

        // The order matters: the action bar must be set up before updateMedalInfo(0) because that
        // method sets visibility on shareImageView, and the extras must be read before the adapter
        // is attached because getCount reads medalList.
        setupActionBar();
        readIntentExtras();
        setupViewPager();
        // The panel is filled for page 0 first; if a later setCurrentItem changes the page,
        // onPageSelected redraws it for that page.
        updateMedalInfo(0);
        bindListeners();

        // -1 means the caller gave no starting medal, so the pager stays on page 0.
        if (initialMedalId == -1) {
            return;
        }
        // The loop has no break, so with duplicate ids the last match wins: ids [5, 8, 5] and a
        // starting id of 5 select page 2.
        for (int i = 0; i < medalList.size(); i++) {
            if (medalList.get(i).getMedalId() == initialMedalId) {
                binding.medalDetailPager.setCurrentItem(i);
            }
        }
    }

    /**
     * Back, whether hardware or the action-bar button through onBackClicked, returns result code 2
     * to the caller; the close button goes through finish() and sets no result.
     */
    @Override
    public void onBackPressed() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9864, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The result has to be set before finishing, otherwise it is not delivered
        setResult(2);
        super.onBackPressed();
    }

    /**
     * The extra keys must match those read in readIntentExtras; pass -1 as medalId to open on the
     * first page.
     */
    public static Intent createIntent(Context context, ArrayList<MineMedalEntity> mineMedalEntityList, int medalId, String userId) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{context, mineMedalEntityList, new Integer(medalId), userId}, null,
                MedalDetailActivity.changeQuickRedirect, true, 9855, new Class[]{Context.class, ArrayList.class, Integer.TYPE, String.class},
                Intent.class);
        if (proxyResult.isSupported) {
            return (Intent) proxyResult.result;
        }

        Intent detailIntent = new Intent();
        detailIntent.putExtra("medal_list", mineMedalEntityList);
        detailIntent.putExtra("medal_detail_userid", userId);
        detailIntent.putExtra("medal_detail_medalId", medalId);
        detailIntent.setClass(context, MedalDetailActivity.class);
        return detailIntent;
    }

    /**
     * If the user id or the list is missing, medalEntities stays empty and isOwnProfile stays
     * false, so updateMedalInfo never finds a medal to show.
     */
    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9861, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        Intent intent = getIntent();
        if (intent != null) {
            userId = intent.getStringExtra("medal_detail_userid");
            medalList = (ArrayList<MineMedalEntity>) intent.getSerializableExtra("medal_list");
            int medalId = intent.getIntExtra("medal_detail_medalId", -1);
            // Only a supplied id overwrites initialMedalId, so its -1 default survives a missing
            // extra.
            if (medalId != -1) {
                initialMedalId = medalId;
            }
        }

        if (userId == null || medalList == null) {
            return;
        }

        populateMedalList();

        // The user id is compared with the signed-in user; a mismatch hides every action control
        // in updateMedalInfo.
        isOwnProfile = userId.equals(UserUtils.getUserId(this));
    }

    private void populateMedalList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9862, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // addAll copies references, so medalEntities and medalList hold the same entity objects,
        // and a display flip made through medalList in toggleDisplayStatus is seen when the panel
        // is redrawn from medalEntities.
        medalEntities.addAll(medalList);
    }

    /**
     * When an action bar view exists, clears its background, hides its back button while still
     * wiring it to onBackPressed, and turns the right-hand image into the share button.
     */
    private void setupActionBar() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9859, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (customActionBar != null) {
            customActionBar.setBackground(null);
            customActionBar.findViewById(R.id.actionbarButtonBack).setVisibility(View.INVISIBLE);
            shareImageView = customActionBar.findViewById(R.id.headerRightImage);
            shareImageView.setVisibility(View.VISIBLE);
            shareImageView.setImageResource(R.drawable.medal_share);
            customActionBar.findViewById(R.id.actionbarButtonBack).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackClicked(view);
                }
            });
        }
    }

    private void setupViewPager() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9858, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        pageAdapter = new MedalDetailPageAdapter();
        binding.medalDetailPager.setAdapter(pageAdapter);
        binding.medalDetailPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 9869, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // The page indicator follows the selection even when no list was passed.
                binding.medalDetailPointer.setRedPosition(i);
                if (medalList == null) {
                    return;
                }
                updateMedalInfo(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 9870, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // isDragging is true only while a finger drags; settling and idle both clear it.
                isDragging = (i == ViewPager.SCROLL_STATE_DRAGGING);
            }
        });
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9857, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        binding.medalDetailFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onCloseClicked(view);
            }
        });

        binding.medalBtnShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShowToggleClicked(view);
            }
        });

        // The share button is looked up by id in the activity's content.
        findViewById(R.id.headerRightImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onShareClicked(view);
            }
        });
    }

    private void onBackClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9865, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        onBackPressed();
    }

    private void onCloseClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9868, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        finish();
    }

    private void onShowToggleClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9867, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        // Taps made during a drag are dropped, so the toggle does not go to a medal that is
        // sliding out of view.
        if (isDragging) {
            return;
        }
        toggleDisplayStatus();
    }

    private void onShareClicked(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 9866, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        Intent intent = new Intent(MedalDetailActivity.this, MedalShareActivity.class);
        // Uses position, which is the last index updateMedalInfo accepted, and the keys must match
        // those read in MedalShareActivity.onCreate.
        intent.putExtra("medal_share_url_qrcode", medalList.get(position).getMedalShareWithoutQrcodeUrl());
        intent.putExtra("medal_share_url", medalList.get(position).getMedalShareUrl());
        intent.putExtra("medal_share_name", medalList.get(position).getMedalName());
        MedalDetailActivity.this.startActivity(intent);
    }

    /**
     * Sets position and medalId for the medal at index and lays out the panel's share icon,
     * display button, label and tip for it.
     */
    private void updateMedalInfo(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 9860, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        // With no medal at index (none are read when the user id or the list is missing) the panel
        // keeps its content, and position and medalId stay unchanged.
        if (index >= medalEntities.size()) {
            return;
        }
        MineMedalEntity medalEntity = medalEntities.get(index);
        if (medalEntity == null) {
            return;
        }

        medalId = medalEntity.getMedalId();
        position = index;

        // For an owned medal the button reads "取消展示" when it is displayed and "专属展示" when it is
        // not; for example, with a count of 3 a displayed medal keeps its button so a slot can be
        // freed, while an undisplayed one gets the limit label and tip instead.
        if(medalEntity.getIsOwn() == 1) {
            shareImageView.setVisibility(View.VISIBLE);
            binding.medalBtnShow.setVisibility(View.VISIBLE);
            binding.medalBtnShow1.setVisibility(View.GONE);
            isDisplayed = medalEntity.getIsDisplay() == 1;
            binding.medalBtnShow.setText(isDisplayed ? "取消展示" : "专属展示");

            // -1 is returned when no count is stored, and -1 is below 3, so the limit branch never
            // applies then.
            int mDisplayMedalCount = SharedPrefs.getInstance(this).getInt("display_medal_count", -1);

            if (!isDisplayed && mDisplayMedalCount >= 3) {
                binding.medalBtnShow.setVisibility(View.GONE);
                binding.medalBtnShow1.setVisibility(View.VISIBLE);
                binding.medalBtnShow1.setText("展示数量达到上限");
                binding.medalDetailTip.setVisibility(View.VISIBLE);
            } else {
                binding.medalDetailTip.setVisibility(View.INVISIBLE);
            }
        } else {
            shareImageView.setVisibility(View.GONE);
            binding.medalDetailTip.setVisibility(View.INVISIBLE);
            binding.medalBtnShow1.setVisibility(View.VISIBLE);
            binding.medalBtnShow.setVisibility(View.GONE);
            binding.medalBtnShow1.setText(medalEntity.getUserCurrentData());
        }

        binding.medalDetailTextMid.setText(medalEntity.getMedalRemark());

        // This block must stay last: on another user's profile it hides all actions, overriding
        // whatever the ownership branches set.
        if (!isOwnProfile) {
            shareImageView.setVisibility(View.GONE);
            binding.medalBtnShow.setVisibility(View.GONE);
            binding.medalBtnShow1.setVisibility(View.GONE);
            binding.medalDetailTip.setVisibility(View.INVISIBLE);
        }
    }

    private void toggleDisplayStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9863, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The request carries no target state, only medalId, so the local flip on success has to
        // mirror the server's, on the medal tapped even if a swipe has moved the pager since.
        final int toggledIndex = position;
        // Sends the signed-in user's id and the medalId that updateMedalInfo recorded for the
        // current page.
        HttpRequestFactory.post().asJson()
            .url("mobile_um/personal_homepage/updateUserMedalDisplayStatus")
            .addParam("userId", UserUtils.getUserId(this))
            .addParam("medalId", medalId)
            .build()
            .enqueue(new JsonCallback() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onResponse(JSONObject jsonObject, int i) {
                    if (PatchProxy.proxy(new Object[]{jsonObject, new Integer(i)}, this, changeQuickRedirect, false, 9871, new Class[]{JSONObject.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }

                    // Only "rs" equal to 1 counts as success; any other value, including a missing
                    // key (optInt gives 0), leaves local state untouched.
                    if (jsonObject.optInt("rs") == 1) {
                        MineMedalEntity medalEntity = medalList.get(toggledIndex);
                        medalEntity.setIsDisplay(medalEntity.getIsDisplay() == 1 ? 0 : 1);

                        SharedPrefs preferenceUtils = SharedPrefs.getInstance(MedalDetailActivity.this);
                        int mDisplayMedalCount = preferenceUtils.getInt("display_medal_count", -1);
                        // An unknown count is not adjusted, so it cannot drift to 0 or -2; the
                        // panel is still redrawn.
                        if (mDisplayMedalCount == -1) {
                            updateMedalInfo(position);
                            return;
                        }
                        // For example, a stored count of 2 becomes 3 when the medal is now
                        // displayed, after which undisplayed owned medals show the limit label.
                        if (medalEntity.getIsDisplay() == 1) {
                            preferenceUtils.putInt("display_medal_count", ++mDisplayMedalCount);
                        } else {
                            preferenceUtils.putInt("display_medal_count", --mDisplayMedalCount);
                        }

                        // Redraws the button text and limit state for the medal on show.
                        updateMedalInfo(position);
                    }
                }

                // Failures are ignored, leaving the flag, the count and the panel as they were.
                @Override
                public void onError(Call call, Exception e, int i) {
                }
            });
    }

    private ActivityMedalDetailBinding binding;

    private MedalDetailPageAdapter pageAdapter;

    private ArrayList<MineMedalEntity> medalList;
    /**
     * The list the panel reads; the capacity of 3 is only an initial size.
     */
    private List<MineMedalEntity> medalEntities = new ArrayList<>(3);
    private String userId;
    private ImageView shareImageView;
    /**
     * Both are set together by updateMedalInfo and stay 0 until it accepts a first page.
     */
    private int position, medalId;
    private boolean isOwnProfile;
    private boolean isDragging;
    /**
     * Set only when the medal on screen is owned.
     */
    private boolean isDisplayed;

    /**
     * -1 means no starting medal was requested.
     */
    private int initialMedalId = -1;

    /**
     * Builds one page per medalList entry, each with the medal's image and bold name.
     */
    public class MedalDetailPageAdapter extends PagerAdapter {
        public static ChangeQuickRedirect changeQuickRedirect;

        private MedalDetailPageAdapter() {
        }

        @Override
        public int getCount() {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9872, new Class[0], Integer.TYPE);
            return proxyResult.isSupported ? (int) proxyResult.result : medalList != null ? medalList.size() : 0;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            // Each page's key object is its own inflated view, which is what destroyItem removes.
            return view == o;
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page whenever notifyDataSetChanged is
            // called.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{container, new Integer(position)}, this, changeQuickRedirect, false, 9873,
                new Class[]{ViewGroup.class, Integer.TYPE}, Object.class);
            if (proxyResult.isSupported) {
                return proxyResult.result;
            }

            // Inflated with attachToRoot false and then added by hand, so the view is attached
            // exactly once.
            View view = LayoutInflater.from(MedalDetailActivity.this).inflate(R.layout.medal_item_viewpager, container, false);
            container.addView(view);

            SimpleDraweeView imageView = view.findViewById(R.id.medal_detail_viewpager_image);

            TextView title = view.findViewById(R.id.medal_detail_title);
            View parent = view.findViewById(R.id.medal_detail_viewpager_layout);
            parent.setBackgroundResource(R.drawable.medal_detail_layout_bg);

            if (medalList == null) {
                return null;
            }

            MineMedalEntity medalEntity = medalList.get(position);

            if (medalEntity == null) {
                return view;
            }

            // Owned medals show the color image and the rest show the grey one.
            imageView.setImageURI((medalEntity.getIsOwn() == 1 ? medalEntity.getMedalColorUrl() : medalEntity.getMedalGreyUrl()));
            TextPaint paint = title.getPaint();
            paint.setFakeBoldText(true);
            title.setText(medalEntity.getMedalName());

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (PatchProxy.proxy(new Object[]{container, new Integer(position), object}, this, changeQuickRedirect, false, 9874,
                new Class[]{ViewGroup.class, Integer.TYPE, Object.class}, Void.TYPE).isSupported) {
                return;
            }

            container.removeView((View) object);
        }

    }
}
