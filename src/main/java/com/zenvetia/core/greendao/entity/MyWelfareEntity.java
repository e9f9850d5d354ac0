package com.zenvetia.core.greendao.entity;


/**
 * A welfare activity of the user.
 */
public class MyWelfareEntity {

    private int id;

    private String activities_name;

    private String activities_description;

    private int state;

    private String activities_type_code;

    private int activities_rel_id;

    private String activities_begin_date;

    private String activities_end_date;

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getActivities_name() {
        return this.activities_name;
    }

    public void setActivities_name(String activities_name) {
        this.activities_name = activities_name;
    }

    public String getActivities_description() {
        return this.activities_description;
    }

    public void setActivities_description(String activities_description) {
        this.activities_description = activities_description;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getActivities_type_code() {
        return this.activities_type_code;
    }

    public void setActivities_type_code(String activities_type_code) {
        this.activities_type_code = activities_type_code;
    }

    public int getActivities_rel_id() {
        return this.activities_rel_id;
    }

    public void setActivities_rel_id(int activities_rel_id) {
        this.activities_rel_id = activities_rel_id;
    }

    public String getActivities_begin_date() {
        return this.activities_begin_date;
    }

    public void setActivities_begin_date(String activities_begin_date) {
        this.activities_begin_date = activities_begin_date;
    }

    public String getActivities_end_date() {
        return this.activities_end_date;
    }

    public void setActivities_end_date(String activities_end_date) {
        this.activities_end_date = activities_end_date;
    }
}
