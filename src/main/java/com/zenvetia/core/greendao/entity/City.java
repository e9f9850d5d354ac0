package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * A city (or, in the birthday picker, a month).
 */
public class City {

    private int areaId;

    private String areaName;

    private List<County> counties;

    public int getAreaId() {
        return this.areaId;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return this.areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public List<County> getCounties() {
        return this.counties;
    }

    public void setCounties(List<County> counties) {
        this.counties = counties;
    }
}
