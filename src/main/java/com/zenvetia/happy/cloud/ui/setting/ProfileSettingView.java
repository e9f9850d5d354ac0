package com.zenvetia.happy.cloud.ui.setting;

/**
 * The profile screen as its view model calls it; the screen names the same dialogs differently,
 * so each call hands on to the screen's name.
 */
public interface ProfileSettingView {

    void showGenderDialog();

    void showNicknameDialog();

    void showRegionPicker();

    /** The birth year and month picker, from which the age follows. */
    void showAddressDialog();

    void openSignatureEdit();

    default void toEditNickname() {
        showNicknameDialog();
    }

    default void showDistrictPicker() {
        showRegionPicker();
    }

    default void showAgeDialog() {
        showAddressDialog();
    }

    default void toEditSignature() {
        openSignatureEdit();
    }
}
