/*
 * Binds the item_notify_home_interact layout, a RelativeLayout root with ten required children, to
 * typed final fields. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in a fixed order. It then either returns a binding that holds all of them or throws,
 * naming the first id it did not find. Both static methods first offer the call to the Robust
 * PatchProxy, and when a patch supports the call, its result is returned instead of running the
 * body.
 */
package com.zenvetia.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.message.R;

public final class ItemNotifyHomeInteractBinding implements ViewBinding {
  /**
   * PatchProxy.proxy checks this hook at the start of each static method; while it stays null,
   * each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final TextView interactContent;

  @NonNull
  public final SimpleDraweeView interactContentImage;

  @NonNull
  public final TextView interactContentQuestion;

  @NonNull
  public final TextView interactName;

  @NonNull
  public final TextView interactNameDesc;

  /**
   * Looked up as a plain View, so any widget class at interact_read_status satisfies bind.
   */
  @NonNull
  public final View interactReadStatus;

  @NonNull
  public final TextView interactTime;

  @NonNull
  public final SimpleDraweeView interactUserImage;

  @NonNull
  public final ViewSwitcher interactViewswitch;

  @NonNull
  public final ImageView vipTeacherIcon;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null;
   * no check is repeated here.
   */
  private ItemNotifyHomeInteractBinding(@NonNull RelativeLayout root, @NonNull TextView interactContent,
      @NonNull SimpleDraweeView interactContentImage, @NonNull TextView interactContentQuestion,
      @NonNull TextView interactName, @NonNull TextView interactNameDesc,
      @NonNull View interactReadStatus, @NonNull TextView interactTime,
      @NonNull SimpleDraweeView interactUserImage, @NonNull ViewSwitcher interactViewswitch,
      @NonNull ImageView vipTeacherIcon) {
    this.root = root;
    this.interactContent = interactContent;
    this.interactContentImage = interactContentImage;
    this.interactContentQuestion = interactContentQuestion;
    this.interactName = interactName;
    this.interactNameDesc = interactNameDesc;
    this.interactReadStatus = interactReadStatus;
    this.interactTime = interactTime;
    this.interactUserImage = interactUserImage;
    this.interactViewswitch = interactViewswitch;
    this.vipTeacherIcon = vipTeacherIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemNotifyHomeInteractBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The arguments reach the patch hook boxed, with attachToParent carried as a Byte of 1 or 0
    // and the declared parameter and return types alongside.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 29638, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemNotifyHomeInteractBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyHomeInteractBinding) proxyResult.result;
    }

    // Inflating with attachToRoot false returns the new layout root rather than parent, and a
    // non-null parent still supplies layout params; bind needs that root.
    View root = inflater.inflate(R.layout.item_notify_home_interact, parent, false);
    // Attaching is done by hand here; when attachToParent is true, parent must be non-null or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotifyHomeInteractBinding bind(@NonNull View rootView) {
    // A supported patch returns its binding here, and no lookup runs.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 29639, new Class[]{View.class}, ItemNotifyHomeInteractBinding.class);
    if (proxyResult.isSupported) {
      return (ItemNotifyHomeInteractBinding) proxyResult.result;
    }

    // On the first view not found, leave the block with its id to report it.
    int id;
    missingId: {
      // Lookups stop at the first miss, so if interact_name is absent, id ends as
      // R.id.interact_name and the four views already found are dropped.
      id = R.id.interact_content;
      TextView interactContent = rootView.findViewById(id);
      if (interactContent == null) {
        break missingId;
      }

      id = R.id.interact_content_image;
      SimpleDraweeView interactContentImage = rootView.findViewById(id);
      if (interactContentImage == null) {
        break missingId;
      }

      id = R.id.interact_content_question;
      TextView interactContentQuestion = rootView.findViewById(id);
      if (interactContentQuestion == null) {
        break missingId;
      }

      id = R.id.interact_name;
      TextView interactName = rootView.findViewById(id);
      if (interactName == null) {
        break missingId;
      }

      id = R.id.interact_name_desc;
      TextView interactNameDesc = rootView.findViewById(id);
      if (interactNameDesc == null) {
        break missingId;
      }

      id = R.id.interact_read_status;
      View interactReadStatus = rootView.findViewById(id);
      if (interactReadStatus == null) {
        break missingId;
      }

      id = R.id.interact_time;
      TextView interactTime = rootView.findViewById(id);
      if (interactTime == null) {
        break missingId;
      }

      id = R.id.interact_user_image;
      SimpleDraweeView interactUserImage = rootView.findViewById(id);
      if (interactUserImage == null) {
        break missingId;
      }

      id = R.id.interact_viewswitch;
      ViewSwitcher interactViewswitch = rootView.findViewById(id);
      if (interactViewswitch == null) {
        break missingId;
      }

      id = R.id.vip_teacher_icon;
      ImageView vipTeacherIcon = rootView.findViewById(id);
      if (vipTeacherIcon == null) {
        break missingId;
      }

      // The cast requires the view given to bind to be a RelativeLayout; any other root throws
      // ClassCastException even when every child was found.
      return new ItemNotifyHomeInteractBinding((RelativeLayout) rootView, interactContent,
          interactContentImage, interactContentQuestion, interactName, interactNameDesc,
          interactReadStatus, interactTime, interactUserImage, interactViewswitch, vipTeacherIcon);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
