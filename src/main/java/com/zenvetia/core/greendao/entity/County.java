package com.zenvetia.core.greendao.entity;

import java.util.List;

/**
 * A county (or, in the birthday picker, a day).
 */
public class County {

    private int areaId;

    private String areaName;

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
}
