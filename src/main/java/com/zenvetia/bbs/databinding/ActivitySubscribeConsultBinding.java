/*
 * Holds typed references to the views of the subscribe-consult layout, so callers avoid repeated
 * lookups. Each public entry point first asks the Robust PatchProxy whether a patch handles the
 * call, and only runs its own body when none does. inflate(inflater) delegates to the
 * three-argument inflate, which inflates the layout and hands the root to bind. bind resolves
 * fifteen views plus the included toolbar, then builds the holder. The static changeQuickRedirect
 * is shared by all three methods and is the only field that is not final.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.R;
import com.zenvetia.bbs.user.consult.SubscribeConsultDateView;
import com.zenvetia.core.databinding.ToolbarBinding;

/**
 * Every instance field is final and is set once by the private constructor, which only bind calls,
 * so a binding never changes after it is built.
 */
public final class ActivitySubscribeConsultBinding implements ViewBinding {
  // Hook for Robust hotfix patches.
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * This is the inflated root that getRoot returns; bind casts it to LinearLayout, so the layout's
   * top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText consultContent;

  @NonNull
  public final TextView consultContentCount;

  @NonNull
  public final SubscribeConsultDateView consultDate1;

  @NonNull
  public final SubscribeConsultDateView consultDate2;

  @NonNull
  public final SubscribeConsultDateView consultDate3;

  @NonNull
  public final EditText consultPhone;

  @NonNull
  public final ScrollView consultScrollview;

  @NonNull
  public final Button consultSubmit;

  @NonNull
  public final CheckedTextView consultTime1;

  @NonNull
  public final CheckedTextView consultTime2;

  @NonNull
  public final CheckedTextView consultTime3;

  @NonNull
  public final CheckedTextView consultTime4;

  @NonNull
  public final EditText consultUserName;

  @NonNull
  public final TextView textView;

  /**
   * This is a nested binding for an included layout rather than a View, so the toolbar's own
   * children are reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The arguments must come in the same order that bind passes them, because several share a type
   * and a swap would still compile.
   */
  private ActivitySubscribeConsultBinding(@NonNull LinearLayout rootView,
      @NonNull EditText consultContent, @NonNull TextView consultContentCount,
      @NonNull SubscribeConsultDateView consultDate1, @NonNull SubscribeConsultDateView consultDate2,
      @NonNull SubscribeConsultDateView consultDate3, @NonNull EditText consultPhone,
      @NonNull ScrollView consultScrollview, @NonNull Button consultSubmit,
      @NonNull CheckedTextView consultTime1, @NonNull CheckedTextView consultTime2,
      @NonNull CheckedTextView consultTime3, @NonNull CheckedTextView consultTime4,
      @NonNull EditText consultUserName, @NonNull TextView textView,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.consultContent = consultContent;
    this.consultContentCount = consultContentCount;
    this.consultDate1 = consultDate1;
    this.consultDate2 = consultDate2;
    this.consultDate3 = consultDate3;
    this.consultPhone = consultPhone;
    this.consultScrollview = consultScrollview;
    this.consultSubmit = consultSubmit;
    this.consultTime1 = consultTime1;
    this.consultTime2 = consultTime2;
    this.consultTime3 = consultTime3;
    this.consultTime4 = consultTime4;
    this.consultUserName = consultUserName;
    this.textView = textView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscribeConsultBinding inflate(@NonNull LayoutInflater inflater) {
    // When a patch reports isSupported, its result is returned unchanged and the default inflation
    // below is skipped.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,true, 6108, new Class[]{LayoutInflater.class}, ActivitySubscribeConsultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivitySubscribeConsultBinding) proxyResult.result;
    }
    // With no parent, the root is inflated without parent LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscribeConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it fits in the Object argument array.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect,true, 6109, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivitySubscribeConsultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivitySubscribeConsultBinding) proxyResult.result;
    }
    // The attach flag is always false here, so parent only supplies LayoutParams and the root is
    // added explicitly below; bind therefore sees the same root either way.
    View root = inflater.inflate(R.layout.activity_subscribe_consult, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscribeConsultBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,true, 6110, new Class[]{View.class}, ActivitySubscribeConsultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivitySubscribeConsultBinding) proxyResult.result;
    }
    // This holds the id of the view being looked up, and after a break it names the one that was
    // absent.
    int id;
    // Leaves the block with id set to the first view that is missing.
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are absent
      // only the earliest one is reported.
      id = R.id.consult_content;
      EditText consultContent = (EditText) rootView.findViewById(id);
      if (consultContent == null) {
        break missingId;
      }

      id = R.id.consult_content_count;
      TextView consultContentCount = (TextView) rootView.findViewById(id);
      if (consultContentCount == null) {
        break missingId;
      }

      id = R.id.consult_date_1;
      SubscribeConsultDateView consultDate1 = (SubscribeConsultDateView) rootView.findViewById(id);
      if (consultDate1 == null) {
        break missingId;
      }

      id = R.id.consult_date_2;
      SubscribeConsultDateView consultDate2 = (SubscribeConsultDateView) rootView.findViewById(id);
      if (consultDate2 == null) {
        break missingId;
      }

      id = R.id.consult_date_3;
      SubscribeConsultDateView consultDate3 = (SubscribeConsultDateView) rootView.findViewById(id);
      if (consultDate3 == null) {
        break missingId;
      }

      id = R.id.consult_phone;
      EditText consultPhone = (EditText) rootView.findViewById(id);
      if (consultPhone == null) {
        break missingId;
      }

      id = R.id.consult_scrollview;
      ScrollView consultScrollview = (ScrollView) rootView.findViewById(id);
      if (consultScrollview == null) {
        break missingId;
      }

      id = R.id.consult_submit;
      Button consultSubmit = (Button) rootView.findViewById(id);
      if (consultSubmit == null) {
        break missingId;
      }

      id = R.id.consult_time_1;
      CheckedTextView consultTime1 = (CheckedTextView) rootView.findViewById(id);
      if (consultTime1 == null) {
        break missingId;
      }

      id = R.id.consult_time_2;
      CheckedTextView consultTime2 = (CheckedTextView) rootView.findViewById(id);
      if (consultTime2 == null) {
        break missingId;
      }

      id = R.id.consult_time_3;
      CheckedTextView consultTime3 = (CheckedTextView) rootView.findViewById(id);
      if (consultTime3 == null) {
        break missingId;
      }

      id = R.id.consult_time_4;
      CheckedTextView consultTime4 = (CheckedTextView) rootView.findViewById(id);
      if (consultTime4 == null) {
        break missingId;
      }

      id = R.id.consult_user_name;
      EditText consultUserName = (EditText) rootView.findViewById(id);
      if (consultUserName == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // It is found as a plain View because it is the root of an included layout;
      // ToolbarBinding.bind then resolves that layout's children.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // This is reached only when all sixteen lookups succeed; the cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ActivitySubscribeConsultBinding((LinearLayout) rootView, consultContent,
          consultContentCount, consultDate1, consultDate2, consultDate3, consultPhone,
          consultScrollview, consultSubmit, consultTime1, consultTime2, consultTime3, consultTime4,
          consultUserName, textView, binding_toolbar);
    }
    // For example, if consult_phone is absent but the five views before it exist, id is
    // R.id.consult_phone here and the message ends with its full resource name, of the form
    // package:id/consult_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
