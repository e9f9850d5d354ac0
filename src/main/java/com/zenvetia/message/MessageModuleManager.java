/*
 * Registers the messaging module under a router path and starts instant messaging once parameters
 * arrive. init only stores the context. initWithParams stores it and runs startImServices with the
 * map's lifecycleHandlerInstance entry. startImServices sets the SDK server address, starts
 * IMService, gives the app context to the three IM managers, and hands SimpleImManager to a
 * ManagerCallback if one was supplied.
 */
package com.zenvetia.message;

import android.content.Context;
import android.content.Intent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.ManagerCallback;
import com.zenvetia.core.net.ApiConfig;
import com.zenvetia.message.im.consult.ConsultManager;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.skynet.SkynetConsultManager;
import com.zenvetia.router.ParametricModuleInitService;
import com.melsanor.internal.imsdk.common.ContextHelper;
import com.melsanor.internal.imsdk.config.SdkConfig;
import com.melsanor.internal.imsdk.imservice.service.IMService;

import java.util.Map;

/**
 * 即时通信模块管理器入口
 */
@Route(path = "/message/MessageModuleManager")
public class MessageModuleManager implements ParametricModuleInitService {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Set by both init methods; startImServices uses it for the SDK, the service and the managers,
     * and initWithParams sets it before that call.
     */
    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    private void startImServices(Object obj) {
        if (PatchProxy.proxy(new Object[]{obj}, this, changeQuickRedirect, false, 29328, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // Set before the service starts and outside the try, so an exception here propagates
        // instead of being caught below.
        SdkConfig.setServerAddress(ApiConfig.getImServerAddress());
        try {
            ContextHelper.setContext(context);
            Intent intent = new Intent(context, IMService.class);
            context.startService(intent);
            // sIsStarted records whether startService returned without throwing; an exception is
            // only printed and clears the flag, and setup goes on below.
            IMService.sIsStarted = true;

        } catch (Exception e) {
            e.printStackTrace();
            IMService.sIsStarted = false;
        }

        SimpleImManager.getInstance().setAppContext(context);
        ConsultManager.getInstance().setAppContext(context);
        SkynetConsultManager.getInstance().setAppContext(context);

        // Only a ManagerCallback receives SimpleImManager; any other value, null included, is
        // ignored.
        if (obj instanceof ManagerCallback) {
            ManagerCallback managerCallback =
                    (ManagerCallback) obj;
            managerCallback.setImManager(SimpleImManager.getInstance());
        }
    }


    @Override
    public void initWithParams(Context context, Map map) {
        if (PatchProxy.proxy(new Object[]{context, map}, this, changeQuickRedirect, false, 29329, new Class[]{Context.class, Map.class}, Void.TYPE).isSupported) {
            return;
        }
        this.context = context;
        // A null map throws here; a missing key passes null, which skips the ManagerCallback step.
        startImServices(map.get("lifecycleHandlerInstance"));
    }
}
