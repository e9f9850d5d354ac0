package com.zenvetia.happy.cloud.ui.setting;

/** What the profile model reports back to the view model once a value is known or saved. */
public interface ProfileSettingCallback {

    void calcAge();

    void setGender(String gender);

    void setDistrict(String district);

    void setAge(int age);

    /** The current time, epoch milliseconds as text. */
    void setSystemTime(String time);
}
