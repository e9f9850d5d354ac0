package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * A province (or, in the birthday picker, a year).
 */
public class Province {

    private int areaId;

    private String areaName;

    private List<City> cities;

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

    public List<City> getCities() {
        return this.cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }
}
