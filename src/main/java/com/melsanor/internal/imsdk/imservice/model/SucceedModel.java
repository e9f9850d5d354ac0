package com.melsanor.internal.imsdk.imservice.model;

public class SucceedModel {

    private final boolean succeed;

    public SucceedModel(boolean succeed) {
        this.succeed = succeed;
    }

    public boolean isSucceed() {
        return succeed;
    }
}
