package com.alibaba.android.arouter.routes;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProvider;

import java.util.Map;

/** Used by the route classes that tools/android-prep.sh writes: the route type of each class, as arouter-compiler gives it. */
final class RouteTable {
    private RouteTable() {
    }

    static RouteMeta meta(Class<?> destination, String path, String group) {
        RouteType type = RouteType.UNKNOWN;
        if (Activity.class.isAssignableFrom(destination)) {
            type = RouteType.ACTIVITY;
        } else if (IProvider.class.isAssignableFrom(destination)) {
            type = RouteType.PROVIDER;
        } else if (Service.class.isAssignableFrom(destination)) {
            type = RouteType.SERVICE;
        } else if (BroadcastReceiver.class.isAssignableFrom(destination)) {
            type = RouteType.BOARDCAST;
        } else if (ContentProvider.class.isAssignableFrom(destination)) {
            type = RouteType.CONTENT_PROVIDER;
        } else if (android.app.Fragment.class.isAssignableFrom(destination)
                || androidx.fragment.app.Fragment.class.isAssignableFrom(destination)) {
            type = RouteType.FRAGMENT;
        }
        return RouteMeta.build(type, destination, path, group, null, -1, Integer.MIN_VALUE);
    }

    /** A provider is found by each interface it implements that extends IProvider, or by its own name. */
    static void putProvider(Map<String, RouteMeta> providers, Class<?> destination, String path, String group) {
        if (!IProvider.class.isAssignableFrom(destination)) {
            return;
        }
        for (Class<?> service : destination.getInterfaces()) {
            if (service == IProvider.class) {
                providers.put(destination.getName(), meta(destination, path, group));
            } else if (IProvider.class.isAssignableFrom(service)) {
                providers.put(service.getName(), meta(destination, path, group));
            }
        }
    }
}
