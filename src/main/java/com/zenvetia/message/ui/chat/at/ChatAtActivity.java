/*
 * Shows a group's member list, loaded by ChatAtPresenter, in one of two modes picked by show_type.
 * Mode 1 lets the user pick one member, or everyone, to remind, and hands that choice back through
 * setResult. Mode 2 browses the members and opens the user page of a tapped member. onCreate reads
 * the extras, builds the list, sticky headers, index bar and search box, and then asks the
 * presenter to load; the presenter answers through onMemberListLoaded and showMemberList.
 * memberList keeps the first full load, so clearing or closing the search can restore it, while
 * search results replace only the adapter's items.
 */
package com.zenvetia.message.ui.chat.at;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.AnalyticsRecorder;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.message.databinding.ActivityChatAtLayoutBinding;
import com.zenvetia.message.entity.GroupPageType;
import com.zenvetia.message.R;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.widget.stickylist.IndexBar;
import com.zenvetia.message.widget.stickylist.StickyHeaderDecoration;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class ChatAtActivity extends BaseActivity implements ChatAtView, ChatAtAdapter.OnMemberActionListener {
    /**
     * Static hook read by every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read in readIntentExtras; 0 when the extra is absent.
     */
    int groupId;
    /**
     * 1 means choosing whom to remind, with a result returned; 2 means the member page. It
     * defaults to 1, and any other value gets no title and no tap action.
     */
    int showType;
    boolean isTeacher;
    /**
     * With a team group type, mode 2 and isGroupManager, this picks the team toolbar layout in
     * getActionbarLayoutId.
     */
    int groupType;
    boolean isGroupManager;

    LinearLayoutManager layoutManager;
    ChatAtAdapter adapter;
    StickyHeaderDecoration headerDecoration;
    ChatAtPresenter<ChatAtView> presenter;

    /**
     * Keyed by IM user id, since onItemClick looks members up with getUserImId(). It is null until
     * the first load, so a mode-2 tap before then ends in the not-found toast.
     */
    SparseArray<UserInfoEntity> userInfoMap;

    /**
     * -1 means no layout pass has been measured yet, so the first pass only records a baseline and
     * fires neither callback.
     */
    int lastKeyboardHeight = -1;
    int keyboardHeight = -1;
    /**
     * Window bottom from the first layout pass, taken as the keyboard-closed position; 0 means it
     * has not been captured yet.
     */
    int initialWindowBottom = 0;
    SearchView.SearchAutoComplete searchAutoComplete;
    /**
     * Set on the first query change and not cleared anywhere in this class, so onKeyboardHidden
     * treats the page as searched from then on.
     */
    boolean isSearching = false;
    /**
     * Full member list from the first non-empty load; the sticky header decoration is built over
     * this same list, and search restores the adapter from it.
     */
    List<MemberItem> memberList = new ArrayList<>();
    /**
     * Sent back as isAtAll; set to true by the everyone row and reset to false when a single
     * member is picked.
     */
    boolean isAtAll;
    /**
     * True while the keyboard is up; the list's touch listener uses it to dismiss the keyboard.
     */
    boolean searchActive;

    // Detects soft keyboard show/hide from changes of the visible display frame.
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onGlobalLayout() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31297, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            // The first frame seen becomes the closed baseline; if the keyboard were already open
            // then, later heights would be measured from a wrong bottom.
            if (initialWindowBottom == 0)
                initialWindowBottom = rect.bottom;

            // For example, a baseline of 2000 and a current bottom of 1200 gives 800, read as
            // shown; going back to 2000 gives 0, read as hidden.
            keyboardHeight = initialWindowBottom - rect.bottom;

            // Fires only when the height changes, so repeated layout passes at the same height
            // don't repeat the callbacks or their recorded events.
            if (lastKeyboardHeight != -1 && keyboardHeight != lastKeyboardHeight) {
                if (keyboardHeight > 0) {
                    onKeyboardShown(keyboardHeight);
                } else {
                    onKeyboardHidden();
                }
            }

            lastKeyboardHeight = keyboardHeight;
        }
    };

    private ActivityChatAtLayoutBinding binding;

    /**
     * Launches the page with its settings as extras. In mode 1 the context is cast to Activity to
     * get a result back under requestCode, so a non-Activity context then throws
     * ClassCastException.
     */
    public static void start(Context context, int requestCode, int groupID, boolean isTeacher, int showType, int groupType, boolean isGroupManager) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(requestCode), new Integer(groupID), new Byte(isTeacher ? (byte) 1 : (byte) 0), new Integer(showType), new Integer(groupType), new Byte(isGroupManager ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31273, new Class[]{Context.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, ChatAtActivity.class);
        intent.putExtra("group_id", groupID);
        intent.putExtra("is_teacher", isTeacher);
        intent.putExtra("show_type", showType);
        intent.putExtra("group_type", groupType);
        intent.putExtra("is_group_manager", isGroupManager);

        if (showType == 1)
            ((Activity) context).startActivityForResult(intent, requestCode);
        else
            context.startActivity(intent);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 31274, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // readIntentExtras runs before super.onCreate, so the fields that getActionbarLayoutId
        // reads are already filled when the base class's onCreate runs.
        binding = ActivityChatAtLayoutBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        readIntentExtras();
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate because setupHeaderActions reads customActionBar.
        setupViews();
        bindListeners();
        // The loading state lasts until onMemberListLoaded calls hideLoading.
        showLoading();
        // The presenter is created after setupViews because its answers land in adapter,
        // headerDecoration and indexBar, which setupViews creates.
        presenter = new ChatAtPresenter<>(this, groupId);
        presenter.attachView(this);
        presenter.loadMembers(showType);
    }

    /**
     * A team group in mode 2 opened by a group manager gets the team toolbar; every other case
     * gets the common layout, and setupHeaderActions skips the right button when the layout has
     * none.
     */
    @Override public int getActionbarLayoutId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31277, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        String testString = "initActionbarLayoutID mGroupType = " + this.groupType + " mShowType = " + this.showType;
        if (this.groupType == GroupPageType.TEAM_GROUP.getType() && this.showType == 2 && this.isGroupManager) {
            return R.layout.toolbar_team_group_chatat;
        }
        return R.layout.custom_actionbar_home_common;
    }

    private void readIntentExtras() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31276, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        // Defaults when an extra is missing: group 0, not a teacher, mode 1, group type 0, not a
        // manager.
        groupId = intent.getIntExtra("group_id", 0);
        isTeacher = intent.getBooleanExtra("is_teacher", false);
        showType = intent.getIntExtra("show_type", 1);
        groupType = intent.getIntExtra("group_type", 0);
        isGroupManager = intent.getBooleanExtra("is_group_manager", false);
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31280, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The keyboard watcher runs on every global layout pass of the window that holds the
        // search view.
        binding.searchView.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);

        binding.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override public boolean onTouch(View v, MotionEvent event) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{v, event}, this, changeQuickRedirect, false, 31293, new Class[]{View.class, MotionEvent.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                if (searchActive) {
                    hideSoftKeyboard();
                }
                // Returning false leaves the event to the list, so scrolling still works while the
                // keyboard is dismissed.
                return false;
            }
        });

        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override public boolean onQueryTextSubmit(String query) {
                // Submit adds nothing, since results already follow each change of text.
                return false;
            }

            @Override public boolean onQueryTextChange(String newText) {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{newText}, this, changeQuickRedirect, false, 31294, new Class[]{String.class}, Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                isSearching = true;
                // An empty query puts the full memberList back; any other text goes to the
                // presenter for filtering.
                if (TextUtils.isEmpty(newText)) {
                    adapter.replaceItems(memberList);
                    showList();
                } else {
                    presenter.search(newText);
                }
                return false;
            }
        });
        binding.searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override public boolean onClose() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31295, new Class[0], Boolean.TYPE);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                // Closing restores the full list but leaves isSearching set.
                adapter.replaceItems(memberList);
                showList();
                return false;
            }
        });
        binding.indexBar.setTapUpListener(new IndexBar.TapUpListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override public void onTapUp() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31296, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Index-bar taps are recorded only on the member page.
                if (showType == 2) {
                    AnalyticsRecorder.recordAction(ChatAtActivity.this, "click_quickposition", "groupmemberpage", groupId);
                }
            }
        });
    }

    /**
     * Sets the title for modes 1 and 2, then wires the right header button; it returns quietly
     * when the base class gave no customActionBar or the layout has no such button.
     */
    private void setupHeaderActions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31278, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (showType == 1) {
            setToolbarTitle("请选择提醒的人");
        } else if (showType == 2) {
            setToolbarTitle("班级成员");
        }

        final View headerView = customActionBar;

        if (headerView == null) {
            return;
        }

        final TextView rightButton = (TextView) headerView.findViewById(R.id.headerRightBtnTv);

        if (rightButton == null) {
            return;
        }

        rightButton.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31291, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The button's own text holds the state: while it shows the delete label, a tap
                // makes the adapter selectable and switches to the done label; otherwise both go
                // back.
                if (rightButton.getText().equals(getResources().getString(R.string.learn_group_delete_member))) {
                    rightButton.setText(getResources().getString(R.string.learn_group_delete_member_done));
                    adapter.setSelectable(true);
                } else {
                    rightButton.setText(getResources().getString(R.string.learn_group_delete_member));
                    adapter.setSelectable(false);
                }
            }
        });
    }

    private void setupViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31279, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setupHeaderActions();
        // Only teachers get the everyone row; tapping it returns a null member with isAtAll set to
        // true.
        if (isTeacher) {
            binding.allMemLayout.setVisibility(View.VISIBLE);
            binding.allMemLayout.setOnClickListener(new View.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 31292, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    isAtAll = true;
                    returnResult(null);
                }
            });
        } else {
            binding.allMemLayout.setVisibility(View.GONE);
        }

        adapter = new ChatAtAdapter(this);
        binding.recyclerView.setAdapter(adapter);
        layoutManager = new LinearLayoutManager(this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // The decoration shares memberList, which stays empty until the first load;
        // onMemberListLoaded also gives it the loaded members through setData.
        headerDecoration = new StickyHeaderDecoration(this, memberList);
        headerDecoration.setHeaderColor(ContextCompat.getColor(this, R.color.color_value_f2f2f2));
        headerDecoration.setTextColor(ContextCompat.getColor(this, R.color.color_value_999999));
        headerDecoration.setTextSize((int) DensityUtils.dpToPx(this, 12));
        headerDecoration.setHeaderHeight((int) DensityUtils.dpToPx(this, 20));
        binding.recyclerView.addItemDecoration(headerDecoration);

        binding.indexBar.setLayoutManager(layoutManager);
        binding.indexBar.setCenterTextView(binding.centerTv);
        // The index bar scrolls through layoutManager and treats its source data as already
        // sorted.
        binding.indexBar.setNeedRealIndex(true).setSourceSorted(true);

        // Expanding shows the text field instead of the search icon, and clearing focus right away
        // keeps the field from holding focus when the page opens.
        binding.searchView.onActionViewExpanded();
        binding.searchView.clearFocus();
        // search_plate, search_src_text and search_button are the AppCompat SearchView's inner
        // views, looked up here to restyle its plate, text and icon.
        binding.searchView.findViewById(R.id.search_plate).setBackgroundColor(ContextCompat.getColor(this, android.R.color.transparent));

        searchAutoComplete = (SearchView.SearchAutoComplete) binding.searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        searchAutoComplete.setTextColor(ContextCompat.getColor(this, R.color.color_value_333333));
        searchAutoComplete.setHintTextColor(ContextCompat.getColor(this, R.color.color_value_999999));

        ImageView searchIcon = ((ImageView) binding.searchView.findViewById(R.id.search_button));
        searchIcon.setImageResource(R.drawable.search_icon);
    }

    /**
     * Once a search has started, the full list and index bar come back only if the field is empty;
     * with text left, the filtered rows stay and the index bar stays hidden.
     */
    private void onKeyboardHidden() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        searchActive = false;
        if (isSearching) {
            if (TextUtils.isEmpty(searchAutoComplete.getText().toString())) {
                adapter.replaceItems(memberList);
                binding.indexBar.setVisibility(View.VISIBLE);
            }
        } else {
            binding.indexBar.setVisibility(View.VISIBLE);
        }
    }

    private void onKeyboardShown(int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 31281, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The recorded event depends on the mode, and mode 2 also records the group.
        if (showType == 1) {
            AnalyticsRecorder.recordAction(this, "find_reminder", "choosereminderpage");
        } else if (showType == 2) {
            AnalyticsRecorder.recordAction(this, "click_search", "groupmemberpage", groupId);
        }
        searchActive = true;
        binding.indexBar.setVisibility(View.GONE);
    }

    /**
     * position indexes the adapter's current items, which may be filtered search results rather
     * than memberList.
     */
    @Override public void onItemClick(int position) {
        if (PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 31284, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Mode 1: a row with member data ends the page with that member as the result; a row
        // without it does nothing.
        if (showType == 1) {
            isAtAll = false;
            GroupMemberEntity groupMember = null;
            if (!CollectionUtils.isEmpty(adapter.getItems())) {
                MemberItem memberItem = (MemberItem) adapter.getItems().get(position);
                if (memberItem != null && memberItem.getMember() != null) {
                    groupMember = memberItem.getMember();
                    returnResult(groupMember);
                }
            }
        } else if (showType == 2) {
            // Mode 2 prefers the app user id from userInfoMap, falls back to a lookup by IM id,
            // and otherwise shows a toast; for example, IM id 57 with no userInfoMap entry leads
            // to openUserByImId(57).
            int targetImId = 0, targetUserId = 0;
            if (!CollectionUtils.isEmpty(adapter.getItems())) {
                MemberItem memberItem = (MemberItem) adapter.getItems().get(position);
                GroupMemberEntity groupMember;
                if (memberItem != null && (groupMember = memberItem.getMember()) != null && userInfoMap != null) {
                    targetImId = groupMember.getUserImId();
                    UserInfoEntity userInfo = userInfoMap.get(groupMember.getUserImId());
                    if (userInfo != null) {
                        targetUserId = userInfo.getUserId();
                    }
                }
            }
            if (targetUserId > 0) {
                ARouter.getInstance().build("/bbs/user").withInt("otherUserId", targetUserId).navigation();
            } else if (targetImId > 0) {
                openUserByImId(targetImId);
            } else {
                ToastUtils.showToast(this, "找不到该同学相关信息！");
            }
            // Recorded for every mode-2 tap, with 0 when no user id was found.
            AnalyticsRecorder.recordAction(this, "view_member", "groupmemberpage", targetUserId);
        }
    }

    @Override public void onRemoveMember(int index, GroupMemberEntity entity) {
        if (PatchProxy.proxy(new Object[]{new Integer(index), entity}, this, changeQuickRedirect, false, 31283, new Class[]{Integer.TYPE, GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // The member is kept so its row can be removed from the adapter once the server confirms.
        presenter.removeMember(groupId, entity.getUserImId(), new RemoveMemberCallback(this, entity, index));
    }

    /**
     * Serves both single picks and the everyone row; a null member means everyone and is recorded
     * as IM id 0. The bundle carries isAtAll and atMember, and finish returns them to the caller
     * of startActivityForResult.
     */
    private void returnResult(GroupMemberEntity groupMemberEntity) {
        if (PatchProxy.proxy(new Object[]{groupMemberEntity}, this, changeQuickRedirect, false, 31286, new Class[]{GroupMemberEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        AnalyticsRecorder.recordAction(this, "choose_reminder", "choosereminderpage", groupMemberEntity == null ? 0 : groupMemberEntity.getUserImId());
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isAtAll", isAtAll);
        bundle.putParcelable("atMember", groupMemberEntity);
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * An empty result clears the adapter and shows the no-data view; memberList is left alone, so
     * clearing the query can restore it.
     */
    @Override public void showMemberList(List<MemberItem> members) {
        if (PatchProxy.proxy(new Object[]{members}, this, changeQuickRedirect, false, 31288, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (CollectionUtils.isEmpty(members)) {
            adapter.clear();
            showEmptyView();
        } else {
            showList();
            adapter.replaceItems(members);
        }
    }

    /**
     * Leaves the index bar as it is; after showEmptyView hides it, only onKeyboardHidden shows it
     * again.
     */
    private void showList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31290, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.filterResultNoData.setVisibility(View.GONE);
    }

    private void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31289, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Hiding the index bar here keeps its letters off an empty page.
        binding.indexBar.setVisibility(View.GONE);
        binding.filterResultNoData.setVisibility(View.VISIBLE);
    }

    @Override public void onMemberListLoaded(MemberListResult memberListResult) {
        if (PatchProxy.proxy(new Object[]{memberListResult}, this, changeQuickRedirect, false, 31287, new Class[]{MemberListResult.class}, Void.TYPE).isSupported) {
            return;
        }
        hideLoading();
        // A null result only ends the loading state.
        if (memberListResult == null) {
            return;
        }
        // memberList is filled once, from the first load that has members; later loads refresh the
        // adapter, headers and index bar but keep memberList as the search fallback.
        if (CollectionUtils.isEmpty(memberList)) {
            if (!CollectionUtils.isEmpty(memberListResult.getMembers())) {
                memberList.addAll(memberListResult.getMembers());
            }
        }

        // Replaced on every load, so later taps resolve user ids against the newest map.
        userInfoMap = memberListResult.getUserInfoMap();

        headerDecoration.setData(memberListResult.getMembers());
        adapter.setData(memberListResult.getMembers(), memberListResult.getUserInfoMap());
        binding.indexBar.setIndexData(memberListResult.getMembers(), memberListResult.getIndexes());

        showList();
    }

    /**
     * Asks the IM manager for the user behind an IM id. A positive user id opens the user page,
     * zero or less shows a failure toast, and a null entity does nothing.
     */
    private void openUserByImId(int imUserId) {
        if (PatchProxy.proxy(new Object[]{new Integer(imUserId)}, this, changeQuickRedirect, false, 31285, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SimpleImManager.getInstance().requestUserInfoByImId(imUserId, new SimpleImManager.RequestUserInfoCallback() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onGetUserFailed(int errorcode, String errorMsg) {
                if (PatchProxy.proxy(new Object[]{new Integer(errorcode), errorMsg}, this, changeQuickRedirect, false, 31302, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils.showToast(ChatAtActivity.this, "获取该用户信息失败了");
            }

            @Override
            public void onGetUserSuccess(UserInfoEntity userInfoEntity) {
                if (PatchProxy.proxy(new Object[]{userInfoEntity}, this, changeQuickRedirect, false, 31301, new Class[]{UserInfoEntity.class}, Void.TYPE).isSupported) {
                    return;
                }
                if (null != userInfoEntity) {
                    int otherUserId = userInfoEntity.getUserId();
                    if (otherUserId > 0) {
                        ARouter.getInstance().build("/bbs/user").withInt("otherUserId", otherUserId).navigation();
                    } else {
                        ToastUtils.showToast(ChatAtActivity.this, "获取该用户信息失败了");
                    }
                }
            }
        });
    }

    @Override public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31275, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
