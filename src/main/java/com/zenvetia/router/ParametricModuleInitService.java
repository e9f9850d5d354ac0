package com.zenvetia.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/** A module started by the Application with parameters (e.g. "lifecycleHandlerInstance"). */
public interface ParametricModuleInitService extends IProvider {
    void initWithParams(Context context, Map map);
}
