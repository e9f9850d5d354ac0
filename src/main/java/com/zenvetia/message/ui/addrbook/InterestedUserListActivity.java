/*
 * Shows a paged list of contacts, loaded 20 at a time through FriendListPresenter, and shares the
 * routed content with the row that is tapped. setupList starts the first load. The load callback
 * appends each page to the friends list that the adapter reads, and moves the footer between
 * loading, retry and no-more states. The loading flag is set while a page is requested and cleared
 * when a page arrives or the end is reached, so the scroll listener does not ask for a second page
 * at the same time. A tap records the action, checks the forbidden state and opens a share dialog;
 * the send result then either toasts and closes the screen or toasts and stays.
 */
package com.zenvetia.message.ui.addrbook;

import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ChatType;
import com.zenvetia.core.greendao.entity.MyfriendEntity;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.ui.customView.preload.PreloadFooterView;
import com.zenvetia.core.ui.customView.preload.PreloadListView;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.im.common.IMShareHelper;
import com.zenvetia.message.im.common.IMShareUtils;
import com.zenvetia.message.im.common.ShareResultListener;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/message/InterestedUserListActivity")
public class InterestedUserListActivity extends BaseActivity {
    /**
     * Robust hook: every method here first asks PatchProxy whether a patch takes over the call,
     * and returns early if it does.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Wraps the real ListView, which is reached through getRefreshableView whenever the footer is
     * added or removed.
     */
    private PreloadListView listView;
    private RelativeLayout emptyView;
    private TextView emptyTextView;
    private PreloadFooterView footerView;
    private InterestedUserAdapter adapter;

    private FriendListPresenter presenter;

    /**
     * Text to send, autowired from the intent extra of the same name; when it is null or empty no
     * share dialog is opened.
     */
    @Autowired
    String mShareContent;
    /**
     * Passed to both the action record and the share dialog; it stays at its default of 0 when no
     * extra sets it.
     */
    @Autowired
    int mShareType;

    /**
     * The same list instance is handed to the adapter, so pages are appended in place and followed
     * by notifyDataSetChanged instead of replacing the list.
     */
    private List<MyfriendEntity> friends = new ArrayList<>();

    /**
     * Guards against overlapping page requests from the scroll listener; read and written only by
     * the code in this class.
     */
    private boolean loading;

    /**
     * Routes each presenter outcome to the matching list or footer update below.
     */
    private FriendListPresenter.FriendListCallback loadCallback = new FriendListPresenter.FriendListCallback() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onLoaded(List<MyfriendEntity> list) {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 31257, new Class[]{List.class}, Void.TYPE).isSupported) {
                return;
            }
            appendFriends(list);
        }

        @Override
        public void onError() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31260, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            // Only the footer changes here; the loading flag is left as it is.
            showFooterRetry();
        }

        @Override
        public void onNoMore() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31258, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            showNoMore();
        }

        @Override
        public void onLoading() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31259, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            showFooterLoading();
        }
    };


    private View.OnClickListener loadMoreClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31261, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // Retry asks for the next page of 20 with the same callback as the scroll-driven
            // loads.
            presenter.loadFriends(20, loadCallback);
        }
    };

    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
            if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(i), new Long(l)}, this, changeQuickRedirect, false, 31262, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Only a footer is added to the list, so the position indexes friends directly; the
            // footer row sits past the end of friends and is ignored.
            if (i >= friends.size()) return;
            MyfriendEntity follow = friends.get(i);
            if (follow == null) return;
            // The choice is recorded before the content check, so it is logged even when there is
            // nothing to share.
            IMShareUtils.recordActionByShareType(InterestedUserListActivity.this, ChatType.SINGLE, mShareType, "choose_friend");
            if (!TextUtils.isEmpty(mShareContent))
                shareToFriend(follow);
        }
    };


    private void shareToFriend(MyfriendEntity friend) {
        if (PatchProxy.proxy(new Object[]{friend}, this, changeQuickRedirect, false, 31252, new Class[]{MyfriendEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A forbidden state of 2 blocks sharing with a toast, and the screen stays open.
        if (SimpleImManager.getInstance().getMyForbiddenState() == 2) {
            showToastAndMaybeFinish(getResources().getString(R.string.txt_share_failed_forbidden), false);
        } else {
            IMShareHelper.showShareDialog(this, mShareType, friend, shareClickListener);
        }
    }


    private View.OnClickListener shareClickListener = new View.OnClickListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onClick(View view) {
            if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 31263, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            // The recipient comes from the clicked view's tag; a tag that is not a MyfriendEntity
            // sends nothing.
            if (view.getTag() instanceof MyfriendEntity) {
                // The result goes to shareResultListener, which decides whether the screen closes.
                IMShareUtils.sendFriendShareMsg(InterestedUserListActivity.this, (MyfriendEntity) view.getTag(), mShareContent, shareResultListener);
            }
        }
    };

    /**
     * Success goes to onShareDone, which shows the sent toast and closes the screen. A failure shows
     * its message and leaves the screen open.
     */
    private ShareResultListener shareResultListener = new ShareResultListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onShareSuccess() {
            if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31264, new Class[0], Void.TYPE).isSupported) {
                return;
            }
            onShareDone();
        }

        @Override
        public void onShareFailed(int errorCode, String errorMsg) {
            if (PatchProxy.proxy(new Object[]{new Integer(errorCode), errorMsg}, this, changeQuickRedirect, false, 31265, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                return;
            }
            showToastAndMaybeFinish(errorMsg, false);
        }
    };

    private PreloadListView.ScrollListener scrollListener = new PreloadListView.ScrollListener() {
        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount, int scrollState) {
            if (PatchProxy.proxy(new Object[]{absListView, new Integer(firstVisibleItem), new Integer(visibleItemCount), new Integer(totalItemCount), new Integer(scrollState)}, this, changeQuickRedirect, false, 31267, new Class[]{AbsListView.class, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                return;
            }
            // Preload the next page once fewer than 5 items remain below the visible ones
            if (!loading && visibleItemCount != totalItemCount &&
                    (totalItemCount - firstVisibleItem - visibleItemCount < 5)) {
                // The flag is set before the request so that the scroll events that keep arriving
                // meanwhile do not start another one.
                loading = true;
                presenter.loadFriends(20, loadCallback);
            }
        }
    };

    private void setupList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31246, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView = new PreloadFooterView(this);
        // The footer is added before setAdapter, the order that older ListView versions require
        // for footers.
        listView.getRefreshableView().addFooterView(footerView);
        adapter = new InterestedUserAdapter(this, friends);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(itemClickListener);
        listView.addScrollListener(scrollListener);
        presenter = new FriendListPresenter(this);
        // Requests the first page of 20; later pages come from scrolling or from the retry footer.
        presenter.loadFriends(20, loadCallback);
    }


    private void findViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31245, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        listView = (PreloadListView) findViewById(R.id.list_interested_user);
        emptyView = (RelativeLayout) findViewById(R.id.layout_interested_user_empty);
        emptyTextView = (TextView) findViewById(R.id.txt_user_empty);
    }

    private void appendFriends(List<MyfriendEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 31248, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is cleared before the empty check, so scrolling can trigger a request again
        // even on the early-return path.
        loading = false;
        // The empty view appears only when the first result has no rows; an empty page on top of
        // existing rows falls through and adds nothing.
        if (CollectionUtils.isEmpty(list) && CollectionUtils.isEmpty(friends)) {
            showEmptyView();
            return;
        }

        friends.addAll(list);
        adapter.notifyDataSetChanged();
    }

    private void showEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31247, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Only the empty view is made visible; the list's own visibility is not changed.
        emptyView.setVisibility(View.VISIBLE);
        emptyTextView.setText(getString(R.string.my_follow_empty_tips));
    }

    private void showToast(String msg) {
        if (PatchProxy.proxy(new Object[]{msg}, this, changeQuickRedirect, false, 31254, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ToastUtils.showToast(this, msg);
    }


    private void onShareDone() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        showToastAndMaybeFinish(getResources().getString(R.string.txt_sent), true);
    }

    private void showToastAndMaybeFinish(final String msg, final boolean finishAfter) {
        if (PatchProxy.proxy(new Object[]{msg, new Byte(finishAfter ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 31255, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Share results can arrive off the main thread, so the toast and finish are posted to the
        // UI thread in that case and run directly otherwise.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31266, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    showToast(msg);
                    // finishAfter is true only on the success path through onShareDone, so
                    // failures never close the screen.
                    if (finishAfter)
                        finish();
                }
            });
        } else {
            showToast(msg);
            if (finishAfter)
                finish();
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 31244, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // The layout is set before findViews runs, because its lookups need the inflated views.
        setContentView(R.layout.layout_activity_interested_user_list);
        super.onCreate(savedInstanceState);
        setToolbarTitle(getString(R.string.txt_my_interested));
        findViews();
        // setupList must come after findViews, since it uses listView right away.
        setupList();
    }


    public void showFooterLoading() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        footerView.showLoading();
        // The flag is also set here, so a load shown as in progress blocks scroll-triggered
        // requests whatever started it.
        loading = true;
    }

    public void showFooterRetry() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.VISIBLE);
        // The retry footer reuses loadMoreClickListener, which requests the next page of 20.
        footerView.setClick(loadMoreClickListener);
    }

    public void showNoMore() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31249, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        footerView.setVisibility(View.GONE);
        ListView lv = listView.getRefreshableView();
        // Removal happens only while a footer is attached; a repeated end signal just hides the
        // footer and toasts again.
        if (lv.getFooterViewsCount() > 0)
            lv.removeFooterView(footerView);
        // The flag is cleared together with the footer removal, so a later scroll check is not
        // blocked by a stale in-progress state.
        loading = false;
        showToast(getResources().getString(R.string.msg_no_more_interested));
    }
}
