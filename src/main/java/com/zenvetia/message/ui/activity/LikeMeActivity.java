/*
 * Shows the paged list of praises the current user has received and opens the praised content when
 * an item is tapped. onCreate binds the layout and adapter, then initData either shows the no-data
 * view for a user id of zero or less or requests page 1 through loadPraises. Each request gets its
 * own PraiseCallback, which passes the JSON to handleResponse or, after a failed first-page
 * request, falls back to a cached copy through LoadRetryCallback. The pull-to-refresh listeners
 * and handleResponse share pageNo, pageCount and praiseList, and switch between the list, no-data
 * and no-network views.
 */
package com.zenvetia.message.ui.activity;

import com.zenvetia.core.utils.AccountUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.zenvetia.core.RouterHelper;
import com.zenvetia.core.AppRouter;
import com.zenvetia.core.greendao.entity.HomeAlbumListEntity;
import com.zenvetia.core.greendao.entity.PraiseEntity;
import com.zenvetia.core.net.ApiUrls;
import com.zenvetia.core.net.request.HttpRequestFactory;
import com.zenvetia.core.net.request.callback.JsonResponseCallback;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.base.BaseActivity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.UserUtils;
import com.zenvetia.message.R;
import com.zenvetia.message.databinding.ActivityLikeMeBinding;
import com.zenvetia.message.ui.adapter.PraiseAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/message/LikeMeActivity")
public class LikeMeActivity extends BaseActivity {
    /**
     * Created in onCreate before initData, since response handling and item clicks both read
     * through it.
     */
    private PraiseAdapter adapter;
    /**
     * 页面大小
     */
    private int pageSize = 10;
    /**
     * 页码
     */
    private int pageNo = 0;
    /**
     * 页数
     */
    private int pageCount;
    /**
     * 数据列表
     */
    private List<PraiseEntity> praiseList;
    /**
     * 用户ID
     */
    private int userId;
    /**
     * 版本名称
     */
    private String appVersion;

    /**
     * Inflated in onCreate; every view access in this class goes through it, so nothing may touch
     * it earlier.
     */
    private ActivityLikeMeBinding binding;

    /**
     * Shows only the no-data view with the no-praises message, hiding the list, the no-network
     * view and the login button; handleResponse uses it when a first-page load returns no items.
     */
    private void showEmptyState() {
        binding.noDataLayout.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.listView.setVisibility(View.GONE);
        binding.loginButton.setVisibility(View.GONE);
        binding.noDataText.setText("您的帖子还没有获得赞\n礼尚往来，去社区赞赞其他人吧");
    }

    /**
     * Package-visible so LoadRetryCallback can call it from the asynchronous cache read; the
     * isFinishing check skips view updates once the activity is closing.
     */
    final void showNoNetwork() {
        if (isFinishing()) return;
        binding.listView.setVisibility(View.GONE);
        binding.noNetworkLayout.setVisibility(View.VISIBLE);
        binding.noDataLayout.setVisibility(View.GONE);
        binding.noNetworkLayout.setOnRefreshListener(new ZenvetiaNoNetworkLayout.RefreshListener() {
            @Override
            public void onRefresh() {
                // Retry restarts from page 1 without showing the loading indicator: pageNo is
                // reset to 0 and the pre-increment sends 1 while leaving the field at 1.
                pageNo = 0;
                loadPraises(pageSize, ++pageNo, false);
            }
        });
    }

    /**
     * 功能描述 加载赞详情列表
     */
    private void loadPraises(int pageSize, int pageNo, boolean isLoadMore) {
        // The pageSize and pageNo parameters shadow the fields, so exactly the passed values are
        // sent; the callback carries isLoadMore so the result is either appended or replaces the
        // list.
        HttpRequestFactory.post()
                .url(ApiUrls.PRAISE_LIST_URL)
                .addParam("userId", userId)
                .addParam("osVersion", DensityUtils.getOsVersion())
                .addParam("appVersion", appVersion)
                .addParam("pageSize", pageSize)
                .addParam("pageNo", pageNo)
                .build()
                .enqueue(new PraiseCallback(this, isLoadMore));

    }

    /**
     * 功能描述 初始化数据
     */
    private void initData() {
        // praiseList is created once here and later only cleared and refilled, so the same
        // instance is handed to the adapter each time.
        praiseList = new ArrayList<>();
        appVersion = DensityUtils.getAppVersionName();
        userId = UserUtils.getIntUserId(this);
        // No request is made for a user id of zero or less; only the no-data view is shown.
        if (userId <= 0) {
            binding.listView.setVisibility(View.GONE);
            binding.noNetworkLayout.setVisibility(View.GONE);
            binding.noDataLayout.setVisibility(View.VISIBLE);
        } else {
            showLoading();
            pageNo = 0;
            loadPraises(pageSize, ++pageNo, false);
        }
    }

    /**
     * 功能描述 初始化事件
     */
    private void initListeners() {
        binding.listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNo = 0;
                loadPraises(pageSize, ++pageNo, false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // pageNo is the last page requested and pageCount comes from the last response:
                // pageNo 2 with pageCount 2 stops here with a toast, while pageNo 1 with pageCount
                // 3 goes on to request page 2. A pageNo of 0 is let through.
                if (pageNo != 0 && pageNo >= pageCount) {
                    stopRefreshing();
                    ToastUtils.showToast(LikeMeActivity.this, "没有更多了！");
                    return;
                }

                // pageNo advances when the request is sent, not when its response arrives.
                loadPraises(pageSize, ++pageNo, true);
            }
        });


        binding.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String tag = "click item :" + position;
                PraiseEntity entity = adapter.getItem(position);
                // Items with deleteFlag 1 only show a toast and open nothing.
                if (entity.getDeleteFlag() == 1) {
                    ToastUtils.showToast(LikeMeActivity.this, "抱歉，此内容已被删除");
                    return;
                }

                //若有serviceId，则按serviceType跳转相应界面
                if (entity.getServiceId() > 0) {
                    // Checks run in the order serviceId, postSlaveId, postMasterId, so an item
                    // with serviceId 0, postSlaveId 7 and postMasterId 3 opens reply 7.
                    int serviceTye = entity.getServiceType();
                    int serviceId = entity.getServiceId();
                    // serviceType picks the target: 1 a post, 2 a question, 3 a picture through a
                    // detail request, 4 and 5 a bbs page, 6 an impression detail; any other value
                    // opens nothing.
                    if (serviceTye == 1) {
                        RouterHelper.openPostDetail(serviceId);
                    } else if (serviceTye == 2) {
                        RouterHelper.openQuestionDetail(serviceId);
                    } else if (serviceTye == 3) {
                        openPictureDetail(serviceId);
                    } else if (serviceTye == 4 || serviceTye == 5) {
                        // Passes the signed-in user's own id, not serviceId.
                        AppRouter.openOtherUserBbs(UserUtils.getIntUserId(LikeMeActivity.this));
                    } else if (serviceTye == 6) {
                        ARouter.getInstance().build("/impression/detail")
                                .withInt("id", serviceId)
                                .navigation();
                    }
                } else if (entity.getPostSlaveId() > 0) {
                    //回复帖被赞，打开回复帖
                    RouterHelper.openReplyPost(entity.getPostSlaveId(), true);
                } else if (entity.getPostMasterId() > 0) {
                    //若是主题帖被赞，跳转至主题帖详情
                    ARouter.getInstance().build("/bbs/postdetail")
                            .withInt("postMasterId", entity.getPostMasterId())
                            .navigation();
                }
            }
        });
        binding.loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Does nothing once logged in; otherwise opens the one-click login route when fast
                // login is available, else the free-login route.
                if (UserUtils.isLogin(LikeMeActivity.this))
                    return;
                String loginActivity = AccountUtils.isCanLoginFast(LikeMeActivity.this) ? "/app/OneClickLoginActivity" : "/app/freeloginactivity";
                ARouter.getInstance().build(loginActivity).navigation();
            }
        });
    }

    /**
     * Fetches the picture details first, because the album detail screen takes a full
     * HomeAlbumListEntity rather than an id; detailCallback does the navigation.
     */
    private void openPictureDetail(int pictureId) {
        HttpRequestFactory.post()
                .url(ApiUrls.PICTURE_DETAIL_URL)
                .addParam("userId", UserUtils.getUserId(this))
                .addParam("pictureId", pictureId)
                .withContext(this)
                .build()
                .enqueue(detailCallback);
    }

    /**
     * Shared by all picture-detail requests; a null response is ignored, otherwise Gson maps the
     * whole JSON object onto HomeAlbumListEntity, which is passed as a serializable extra.
     */
    private JsonResponseCallback detailCallback = new JsonResponseCallback() {
        @Override
        public void onError(Call call, Exception e, int id) {
            super.onError(call, e, id);
        }

        @Override
        public void onResponse(JSONObject response, int id) {
            if (null == response) {
                return;
            }
            Gson gson = new Gson();
            HomeAlbumListEntity myPictureEntity = gson.fromJson(response.toString(), HomeAlbumListEntity.class);

            ARouter.getInstance().build("/user/albumdetail")
                    .withSerializable("entity", myPictureEntity)
                    .navigation();
        }
    };

    /**
     * 功能描述 handle data
     */
    final void handleResponse(JSONObject response, boolean isLoadMore) {
        try {
            // pageCount is updated on every response, load-more ones included, so the pull-up
            // limit follows the server's latest total.
            pageCount = response.getInt("pageCount");
            List<PraiseEntity> tempList = PraiseEntity.parseJsonArray(response.getJSONArray("resultList"));

            // 加载更多
            if (isLoadMore) {
                // A load-more page is appended even when empty, and never switches to the empty
                // state.
                praiseList.addAll(tempList);
                adapter.setData(praiseList);
            } else {
                // An empty first page switches to the empty state and leaves praiseList and the
                // adapter as they were; a non-empty one replaces the whole list.
                if (tempList == null || tempList.size() <= 0) {
                    showEmptyState();
                } else {
                    showListView();
                    praiseList.clear();
                    praiseList.addAll(tempList);
                    adapter.setData(praiseList);
                }
            }
        } catch (JSONException e) {
            // A missing or mistyped pageCount or resultList lands here; the indicators are cleared
            // and the visible views stay unchanged.
            hideLoading();
            stopRefreshing();
            e.printStackTrace();
        }
    }

    /**
     * 功能描述 显示列表
     */
    private void showListView() {
        binding.listView.setVisibility(View.VISIBLE);
        binding.noNetworkLayout.setVisibility(View.GONE);
        binding.noDataLayout.setVisibility(View.GONE);
    }

    /**
     * 功能描述 停止刷新
     */
    public void stopRefreshing() {
        // Only completes the pull gesture when one is active; PraiseCallback calls it after each
        // response or error.
        if (binding.listView.isRefreshing())
            binding.listView.onRefreshComplete();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The binding is inflated and set as content before super.onCreate, and must exist before
        // initData and initListeners, which touch its views.
        binding = ActivityLikeMeBinding.inflate(LayoutInflater.from(this));
        View root = binding.getRoot();
        setContentView(root);
        super.onCreate(savedInstanceState);

        setToolbarTitle(getString(R.string.message_get_praise));
        // Attached before initData, whose request leads to adapter.setData in handleResponse.
        adapter = new PraiseAdapter(this);
        binding.listView.setAdapter(adapter);

        initData();
        initListeners();
    }

    @Override
    public void onDestroy() {
        // Clears a loading indicator that a pending request may still be showing before the
        // activity is torn down.
        hideLoading();
        super.onDestroy();
    }
}
