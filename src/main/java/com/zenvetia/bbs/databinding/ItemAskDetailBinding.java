/*
 * Binds the ask-detail item layout: a ConstraintLayout root with nine required children, covering
 * the avatar, name, date, content text, an image layout, a praise icon with its count, an optimal
 * icon and a divider. Callers obtain it through inflate, with or without a parent, or through bind
 * on an inflated view. Both inflate overloads end in bind, which looks up each child by id and
 * passes them to the private constructor. PatchProxy.proxy is tried first in every static method,
 * and a supported result replaces the rest of that method.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.post.SectionInfoPostFloorImageLayout;

public final class ItemAskDetailBinding implements ViewBinding {
    /**
     * Static hook passed to each PatchProxy.proxy call; not assigned anywhere in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Root handed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivIconOptimal;

  @NonNull
  public final ImageView ivPraise;

  /**
   * Its type comes from the app's own package, so a view with this id that is not this type fails
   * the assignment in bind with ClassCastException.
   */
  @NonNull
  public final SectionInfoPostFloorImageLayout layoutImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseCount;

  /**
   * Called only from bind once all nine views were found, so every field holds a non-null view.
   */
  private ItemAskDetailBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivIconOptimal,
      @NonNull ImageView ivPraise, @NonNull SectionInfoPostFloorImageLayout layoutImage,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvName,
      @NonNull TextView tvPraiseCount) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivAvatar = ivAvatar;
    this.ivIconOptimal = ivIconOptimal;
    this.ivPraise = ivPraise;
    this.layoutImage = layoutImage;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPraiseCount = tvPraiseCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes parent null and attach false to the overload below, so the root starts without
   * LayoutParams.
   */
  @NonNull
  public static ItemAskDetailBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 6480, new Class[]{LayoutInflater.class}, ItemAskDetailBinding.class);
      if (result.isSupported) {
          return (ItemAskDetailBinding) result.result;
      } else {
          return inflate(inflater, null, false);
      }
  }

  @NonNull
  public static ItemAskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // A supported proxy result is returned as-is, and item_ask_detail is not inflated.
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 6481, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemAskDetailBinding.class);
      if (result.isSupported) {
          return (ItemAskDetailBinding) result.result;
      } else {
          // Inflating with parent but attach false returns the item root itself and still sizes it
          // from parent's LayoutParams type.
          View root = inflater.inflate(R.layout.item_ask_detail, parent, false);
          // Requires a non-null parent when attachToParent is true; otherwise addView is called on
          // null.
          if (attachToParent) {
              parent.addView(root);
          }
          return bind(root);
      }
  }

  @NonNull
  public static ItemAskDetailBinding bind(@NonNull View rootView) {
      // Looks up every required child; on the first missing one, id holds its resource id.
      int id;
      // Failed lookups break to the throw after this block, while success returns from inside it,
      // so code after the block runs only on failure.
      missingId:
      {
          // The proxy check comes before the cast of rootView, so a supported result works even
          // for a root of another type.
          PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 6482, new Class[]{View.class}, ItemAskDetailBinding.class);
          if (result.isSupported) {
              return (ItemAskDetailBinding) result.result;
          }
          // These ids are short and generic, and findViewById returns the first match in a
          // depth-first search from rootView, which includes rootView itself. A nested view
          // reusing an id such as divider could therefore be bound instead of the intended one.
          id = R.id.divider;
          View divider = rootView.findViewById(id);
          if (divider == null) {
              break missingId;
          }

          id = R.id.iv_avatar;
          SimpleDraweeView ivAvatar = rootView.findViewById(id);
          if (ivAvatar == null) {
              break missingId;
          }

          id = R.id.iv_icon_optimal;
          ImageView ivIconOptimal = rootView.findViewById(id);
          if (ivIconOptimal == null) {
              break missingId;
          }

          id = R.id.iv_praise;
          ImageView ivPraise = rootView.findViewById(id);
          if (ivPraise == null) {
              break missingId;
          }

          id = R.id.layout_image;
          SectionInfoPostFloorImageLayout layoutImage = rootView.findViewById(id);
          if (layoutImage == null) {
              break missingId;
          }

          id = R.id.tv_content;
          TextView tvContent = rootView.findViewById(id);
          if (tvContent == null) {
              break missingId;
          }

          id = R.id.tv_date;
          TextView tvDate = rootView.findViewById(id);
          if (tvDate == null) {
              break missingId;
          }

          id = R.id.tv_name;
          TextView tvName = rootView.findViewById(id);
          if (tvName == null) {
              break missingId;
          }

          // Last lookup; if only this view is missing, the exception names tv_praise_count after
          // the other eight succeeded.
          id = R.id.tv_praise_count;
          TextView tvPraiseCount = rootView.findViewById(id);
          if (tvPraiseCount == null) {
              break missingId;
          }

          // Throws ClassCastException when rootView is not a ConstraintLayout.
          return new ItemAskDetailBinding((ConstraintLayout) rootView, divider, ivAvatar,
                  ivIconOptimal, ivPraise, layoutImage, tvContent, tvDate, tvName, tvPraiseCount);
      }
      // getResourceName gives the full resource name, so the message identifies which required
      // view the layout lacks.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
