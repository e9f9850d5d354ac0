/*
 * Adapter for a RecyclerView that shows a list of JSON feed entries, with room for one coupon row
 * at a chosen adapter position. Type lookup, counting and binding all shift positions after the
 * coupon row down by one, so that they map back to indexes in items. Each entry's contentType
 * picks a view type, which decides the holder built in _onCreateViewHolder. _onBindViewHolder then
 * dispatches on the holder's class to the matching static bind method. Post holders read the click
 * handler, collection mode and hidden flags only when they are created, so those setters must run
 * before the list first builds holders.
 */
package com.zenvetia.bbs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvetia.app.FeedAdapterAnswerBinding;
import com.zenvetia.app.FeedAdapterAskBinding;
import com.zenvetia.app.PostAdapterBinding;
import com.zenvetia.bbs.databinding.ItemFeedAdBinding;
import com.zenvetia.bbs.databinding.ItemFeedTopicBinding;
import com.zenvetia.bbs.databinding.ItemFeedUserBinding;
import com.zenvetia.bbs.feed.FeedAdViewModel;
import com.zenvetia.bbs.feed.FeedAnswerViewModel;
import com.zenvetia.bbs.feed.FeedAskViewModel;
import com.zenvetia.bbs.feed.FeedTopicViewModel;
import com.zenvetia.bbs.feed.FeedUserViewModel;
import com.zenvetia.bbs.feed.FeedViewHolders$CouponHolder;
import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.core.ui.base.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PostAdapter extends BaseRecyclerAdapter<RecyclerView.ViewHolder> {
    /**
     * Passed only to post rows when they are bound; it defaults to true unless the four-argument
     * constructor sets it.
     */
    private boolean showFlag = true;
    private String sourceTag;
    private LayoutInflater inflater;
    public List<JSONObject> items;
    private String extra = null;
    private HandleClick handleClick;
    private ArrayList<CouponItemEntity> coupons;
    /**
     * Adapter position of the coupon row. Any negative value, or a null or empty coupons list,
     * switches the row off, as hasCoupons checks.
     */
    private int couponPosition = -1;//=-1无优惠券
    /**
     * Passed only to ask and answer rows when they are bound.
     */
    private boolean feedFlag = false;
    private boolean focusHidden = false;
    private boolean shareHidden = false;


    public PostAdapter(Context context, String sourceTag) {
        this.sourceTag = sourceTag;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Same as the short constructor, plus the showFlag and extra values that are handed to every
     * post row.
     */
    public PostAdapter(Context context, String sourceTag, boolean showFlag, String extra) {
        this.sourceTag = sourceTag;
        this.showFlag = showFlag;
        this.extra = extra;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int _getItemViewType(int position) {
        // 视图类型：81193 优惠券，81192 帖子，81194 话题，81195 用户，81196 广告，81197 提问，81198 回答
        if (hasCoupons() && position == couponPosition) {
            return 81193;
        } else if (hasCoupons() && position > couponPosition) {
            position--;
        }
        // A null list or a null entry falls back to the post type instead of failing.
        if (items == null) {
            return 81192;
        }
        JSONObject item = items.get(position);
        if (item == null) {
            return 81192;
        }
        // A missing contentType counts as 1, which gives the post type; 4 and 7 both give the ad
        // type, and unknown values also give the post type.
        int type = item.optInt("contentType", 1);
        switch (type) {
            case 2 :
                return 81194;
            case 3 :
                return 81195;
            case 4 :
            case 7 :
                return 81196;
            case 5 :
                return 81197;
            case 6 :
                return 81198;
            default :
                return 81192;
        }
    }

    /**
     * True only when a non-negative position and a non-empty coupon list are both present.
     */
    private boolean hasCoupons(){
        return couponPosition >= 0 && coupons != null&& !coupons.isEmpty();
    }
    @Override
    public int _getItemCount() {
        // An empty feed shows nothing, not even the coupon row.
        if (items == null || items.isEmpty()) {
            return 0;
        }

        // The coupon row is counted only if its position falls inside the item range. For example,
        // couponPosition 5 with 5 items gives 5 rows and no coupon row.
        int cpSize = hasCoupons() && couponPosition < items.size() ? 1 : 0;
        return items.size() + cpSize;
    }
    @Override
    public void _onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The coupon row itself (position equal to couponPosition) is not shifted, because the
        // coupon binder ignores the position.
        if (hasCoupons() && position > couponPosition){
            position --;
        }
        // The holder class, fixed by the view type in _onCreateViewHolder, decides which binder
        // receives the entry and its items index.
        if (holder instanceof PostAdapterViewModel.PostHolder) {
            PostAdapterViewModel.PostHolder.bindJson(holder, items.get(position), position, sourceTag, showFlag, extra);
        }else if (holder instanceof FeedViewHolders$CouponHolder){
            FeedViewHolders$CouponHolder.bindCoupons(holder, coupons);
        }else if (holder instanceof FeedAskViewModel.FeedAskViewHolder) {
            FeedAskViewModel.FeedAskViewHolder.bindViewHolder(holder, items.get(position), position, feedFlag, sourceTag);

        } else if (holder instanceof FeedTopicViewModel.FeedTopicViewHolder) {
            FeedTopicViewModel.FeedTopicViewHolder.bindViewHolder(holder, items.get(position), position,  sourceTag);

        } else if (holder instanceof FeedUserViewModel.FeedUserViewHolder) {
            FeedUserViewModel.FeedUserViewHolder.bindViewHolder(holder, items.get(position), position, sourceTag);

        } else if (holder instanceof FeedAdViewModel.FeedAdViewHolder) {
            FeedAdViewModel.FeedAdViewHolder.bindViewHolder(holder, items.get(position), position, sourceTag);

        }else if(holder instanceof FeedAnswerViewModel.FeedAnswerViewHolder){
            FeedAnswerViewModel.FeedAnswerViewHolder.bindViewHolder(holder, items.get(position), position, feedFlag, sourceTag);

        }
    }
    @Override
    public RecyclerView.ViewHolder _onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder;
        if (viewType == 81193) {
            // This is the only row built from a layout resource instead of a generated binding
            // class.
            View view = inflater.inflate(R.layout.item_section_info_post_coupon, null);
            holder = new FeedViewHolders$CouponHolder(view);
        }  else if (viewType == 81194) {
            ItemFeedTopicBinding binding = ItemFeedTopicBinding.inflate(inflater, parent, false);
            holder = new FeedTopicViewModel.FeedTopicViewHolder(binding);
        }else if (viewType == 81195) {
            ItemFeedUserBinding binding = ItemFeedUserBinding.inflate(inflater, parent, false);
            holder = new FeedUserViewModel.FeedUserViewHolder(binding);
        }else if (viewType == 81196) {
            ItemFeedAdBinding binding = ItemFeedAdBinding.inflate(inflater, parent, false);
            holder = new FeedAdViewModel.FeedAdViewHolder(binding);
        }else if (viewType == 81197) {
            FeedAdapterAskBinding binding = FeedAdapterAskBinding.inflate(inflater, parent, false);
            holder = new FeedAskViewModel.FeedAskViewHolder(binding);
        }else if (viewType == 81198) {
            FeedAdapterAnswerBinding binding = FeedAdapterAnswerBinding.inflate(inflater, parent, false);
            holder = new FeedAnswerViewModel.FeedAnswerViewHolder(binding);
        } else {
            // Covers the post type and any view type not matched above.
            PostAdapterBinding binding = PostAdapterBinding.inflate(inflater, parent, false);
            PostAdapterViewModel.PostHolder postHolder = new PostAdapterViewModel.PostHolder(binding);
            holder = postHolder;
            // These values are copied into the holder once, so changing them later affects only
            // holders created afterwards.
            postHolder.setHandleClick2(handleClick);
            postHolder.setFromCollection2(fromCollection);
            // The hidden flags can only be switched on through this adapter, never back off.
            if (focusHidden){
                postHolder.setFocusHidden();
            }
            if (shareHidden){
                postHolder.setShareHidden();
            }
        }
        return holder;
    }
    private boolean fromCollection = false;
    public void enableFocusHidden(){
        focusHidden = true;
    }
    public void setFeedFlag(boolean flag){
        feedFlag = flag;
    }
    public void enableFromCollection(){
        fromCollection = true;
    }
    public void setHandleClick(HandleClick click) {
        handleClick = click;
    }
    /**
     * Stores the given list itself, so later edits to it show up at the next count or bind.
     */
    public void setItems(List<JSONObject> items) {
        this.items = items;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }
}
