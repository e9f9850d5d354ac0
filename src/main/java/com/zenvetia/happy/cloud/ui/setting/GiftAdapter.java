package com.zenvetia.happy.cloud.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zenvetia.core.greendao.entity.MyGiftEntity;
import com.zenvetia.happy.cloud.R;

import java.util.List;

/**
 * 我的礼品 rows: picture, name and date. A tap asks for the gift's delivery address, a long press
 * copies its name.
 */
public class GiftAdapter extends RecyclerView.Adapter<GiftAdapter.GiftHolder> {

  public interface GiftActionListener {
    void onGiftClick(MyGiftEntity entity);

    void onCopyText(String copyText);
  }

  private final Context context;
  private List<MyGiftEntity> gifts;
  private GiftActionListener listener;

  public GiftAdapter(Context context, List<MyGiftEntity> gifts) {
    this.context = context;
    this.gifts = gifts;
  }

  public void setGifts(List<MyGiftEntity> gifts) {
    this.gifts = gifts;
    notifyDataSetChanged();
  }

  public void setActionListener(GiftActionListener listener) {
    this.listener = listener;
  }

  @NonNull
  @Override
  public GiftHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new GiftHolder(LayoutInflater.from(context).inflate(R.layout.item_my_gift, parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull GiftHolder holder, int position) {
    MyGiftEntity gift = gifts.get(position);
    if (gift.getGiftImage() != null) {
      holder.image.setImageURI(gift.getGiftImage());
    }
    holder.name.setText(gift.getGiftName());
    holder.time.setText(gift.getCreateTime());
    holder.itemView.setOnClickListener(v -> {
      if (listener != null) {
        listener.onGiftClick(gift);
      }
    });
    holder.itemView.setOnLongClickListener(v -> {
      if (listener != null) {
        listener.onCopyText(gift.getGiftName());
      }
      return true;
    });
  }

  @Override
  public int getItemCount() {
    return gifts == null ? 0 : gifts.size();
  }

  static class GiftHolder extends RecyclerView.ViewHolder {
    final SimpleDraweeView image;
    final TextView name;
    final TextView time;

    GiftHolder(View itemView) {
      super(itemView);
      image = itemView.findViewById(R.id.gift_image);
      name = itemView.findViewById(R.id.gift_name);
      time = itemView.findViewById(R.id.gift_time);
    }
  }
}
