package com.zenvetia.happy.cloud.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenvetia.core.greendao.entity.CouponItemEntity;
import com.zenvetia.happy.cloud.R;

import java.util.List;

/** 优惠券 rows: amount, name, validity and status (ACTIVE, USED, EXPIRED or UNACTIVE). */
public class CouponAdapter extends BaseAdapter {
  private final Context context;
  private List<CouponItemEntity> coupons;

  public CouponAdapter(Context context, List<CouponItemEntity> coupons) {
    this.context = context;
    this.coupons = coupons;
  }

  public void updateData(List<CouponItemEntity> coupons) {
    this.coupons = coupons;
    notifyDataSetChanged();
  }

  @Override
  public int getCount() {
    return coupons == null ? 0 : coupons.size();
  }

  @Override
  public Object getItem(int position) {
    return coupons.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View row = convertView != null ? convertView
        : LayoutInflater.from(context).inflate(R.layout.item_my_coupon, parent, false);
    CouponItemEntity coupon = coupons.get(position);
    ((TextView) row.findViewById(R.id.coupon_amount)).setText(coupon.getCouponAmount());
    ((TextView) row.findViewById(R.id.coupon_name)).setText(coupon.getCouponName());
    ((TextView) row.findViewById(R.id.coupon_date)).setText(
        context.getString(R.string.my_coupon_validity, coupon.getBeginDate(), coupon.getEndDate()));
    ((TextView) row.findViewById(R.id.coupon_status)).setText(statusText(coupon.getCouponStatus()));
    return row;
  }

  private int statusText(String status) {
    if ("USED".equals(status)) {
      return R.string.my_coupon_used;
    } else if ("EXPIRED".equals(status)) {
      return R.string.usercenter_expired;
    } else if ("UNACTIVE".equals(status)) {
      return R.string.my_coupon_unactive;
    }
    return R.string.my_coupon_active;
  }
}
