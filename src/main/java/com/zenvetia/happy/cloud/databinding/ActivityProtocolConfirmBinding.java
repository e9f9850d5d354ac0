/*
 * Wraps the confirmation screen's layout so callers get typed references to its buttons and value
 * text views instead of looking them up by id. Callers either inflate the layout through one of
 * the two inflate overloads or hand an already inflated root to bind. Both paths end in bind,
 * which looks up every required view in a fixed order and throws a NullPointerException naming the
 * first id it cannot find. Once built, an instance holds its views in final fields and keeps no
 * other state.
 */
package com.zenvetia.happy.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.happy.cloud.R;

/**
 * Instances are made only through bind, because the constructor is private, so every public field
 * refers to a view that was found under the root when bind ran.
 */
public final class ActivityProtocolConfirmBinding implements ViewBinding {
    /**
     * The root passed to bind, cast to RelativeLayout; getRoot hands it back as the top of the
     * inflated tree.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final Button backButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final TextView areaText;

    @NonNull
    public final TextView cityText;

    @NonNull
    public final TextView emailText;

    @NonNull
    public final TextView licenseIdText;

    @NonNull
    public final TextView licenseTypeText;

    @NonNull
    public final TextView mobileText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView periodText;

    @NonNull
    public final TextView periodTitleText;

    /**
     * Receives every view that bind resolved, including the labels, warning icon, controls layout
     * and scroll view, but stores only the root, the two buttons and the value text views in
     * fields; the other views only have to be present for bind to succeed.
     */
    private ActivityProtocolConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button backButton,
            @NonNull Button confirmButton, @NonNull ImageView ivWarn, @NonNull LinearLayout controlsLayout,
            @NonNull ScrollView scrollView, @NonNull TextView areaText, @NonNull TextView tvCounty,
            @NonNull TextView attentionText, @NonNull TextView cityText, @NonNull TextView tvCity,
            @NonNull TextView emailText, @NonNull TextView tvEmail, @NonNull TextView licenseIdText,
            @NonNull TextView tvLicenseid, @NonNull TextView licenseTypeText,
            @NonNull TextView tvLicensetype, @NonNull TextView mobileText, @NonNull TextView tvMobile,
            @NonNull TextView nameText, @NonNull TextView tvName, @NonNull TextView noteText,
            @NonNull TextView periodText, @NonNull TextView periodTitleText, @NonNull TextView titleText,
            @NonNull TextView warnText) {
        this.rootLayout = rootView;
        this.backButton = backButton;
        this.confirmButton = confirmButton;
        this.areaText = areaText;
        this.cityText = cityText;
        this.emailText = emailText;
        this.licenseIdText = licenseIdText;
        this.licenseTypeText = licenseTypeText;
        this.mobileText = mobileText;
        this.nameText = nameText;
        this.periodText = periodText;
        this.periodTitleText = periodTitleText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching, so the caller must place getRoot into a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's own root rather
        // than the parent, which bind needs to cast to RelativeLayout; a non-null parent still
        // supplies the layout parameters.
        View root = inflater.inflate(R.layout.activity_protocol_confirm, parent, false);
        // Passing attachToParent as true with a null parent throws a NullPointerException here, so
        // that combination requires a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Expects a root that already contains all of the confirmation layout's views; after every
     * lookup succeeds, rootView is cast to RelativeLayout, so any other root type throws
     * ClassCastException.
     */
    @NonNull
    public static ActivityProtocolConfirmBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up, so after a break it still names the view that
        // was missing.
        int id;
        // The labelled block lets each failed lookup jump straight to the error code below with
        // one break; the block never falls through because it ends in a return.
        missingId: {
            // Lookups run in this fixed order and stop at the first null: if the confirm button
            // were missing, id would be left at the confirm button's id, and the back button
            // already found would be discarded.
            id = R.id.activity_protocol_confirm_btn_back;
            Button backButton = rootView.findViewById(id);
            if (backButton == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_btn_confirm;
            Button confirmButton = rootView.findViewById(id);
            if (confirmButton == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_iv_warn;
            ImageView ivWarn = rootView.findViewById(id);
            if (ivWarn == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_ll_controls;
            LinearLayout controlsLayout = rootView.findViewById(id);
            if (controlsLayout == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_scrollview;
            ScrollView scrollView = rootView.findViewById(id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_area;
            TextView areaText = rootView.findViewById(id);
            if (areaText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_area_title;
            TextView tvCounty = rootView.findViewById(id);
            if (tvCounty == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_attention;
            TextView attentionText = rootView.findViewById(id);
            if (attentionText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_city;
            TextView cityText = rootView.findViewById(id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_city_title;
            TextView tvCity = rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_email;
            TextView emailText = rootView.findViewById(id);
            if (emailText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_email_title;
            TextView tvEmail = rootView.findViewById(id);
            if (tvEmail == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_licenseid;
            TextView licenseIdText = rootView.findViewById(id);
            if (licenseIdText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_licenseid_title;
            TextView tvLicenseid = rootView.findViewById(id);
            if (tvLicenseid == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_licensetype;
            TextView licenseTypeText = rootView.findViewById(id);
            if (licenseTypeText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_licensetype_title;
            TextView tvLicensetype = rootView.findViewById(id);
            if (tvLicensetype == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_mobile;
            TextView mobileText = rootView.findViewById(id);
            if (mobileText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_mobile_title;
            TextView tvMobile = rootView.findViewById(id);
            if (tvMobile == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_name;
            TextView nameText = rootView.findViewById(id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_name_title;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_note;
            TextView noteText = rootView.findViewById(id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_period;
            TextView periodText = rootView.findViewById(id);
            if (periodText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_period_title;
            TextView periodTitleText = rootView.findViewById(id);
            if (periodTitleText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_title;
            TextView titleText = rootView.findViewById(id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.activity_protocol_confirm_tv_warn;
            TextView warnText = rootView.findViewById(id);
            if (warnText == null) {
                break missingId;
            }

            // Reached only when all 25 lookups returned a non-null view.
            return new ActivityProtocolConfirmBinding((RelativeLayout) rootView, backButton,
                    confirmButton, ivWarn, controlsLayout, scrollView, areaText, tvCounty,
                    attentionText, cityText, tvCity, emailText, tvEmail, licenseIdText,
                    tvLicenseid, licenseTypeText, tvLicensetype, mobileText, tvMobile, nameText,
                    tvName, noteText, periodText, periodTitleText, titleText, warnText);
        }
        // getResourceName turns the numeric id into its resource name so that the message
        // identifies which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull promise on the public fields, because no binding is
        // ever returned while a required view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
