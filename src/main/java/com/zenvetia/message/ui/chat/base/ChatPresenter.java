package com.zenvetia.message.ui.chat.base;

import android.app.Activity;
import android.content.Context;

import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.SessionEntity;
import com.zenvetia.core.ui.GalleryConfigCallback;
import com.zenvetia.core.utils.ImageLoaderConfig;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.modules.message.IMMessageHelper;
import com.zenvetia.message.im.modules.message.MessageRevokeHelper;

import java.lang.ref.WeakReference;
import java.util.List;

import cn.finalteam.galleryfinal.CoreConfig;
import cn.finalteam.galleryfinal.FunctionConfig;
import cn.finalteam.galleryfinal.GalleryFinal;
import cn.finalteam.galleryfinal.model.PhotoInfo;

/** What every chat screen does besides its own messages: picking photos, taking a message back, the list's paging mode. */
public class ChatPresenter<V extends ChatHolderData> {

    public static final int REQUEST_PICK_PHOTOS = 0x2101;
    private static final int MAX_PHOTOS = 9;

    protected final Context context;
    protected final SessionEntity session;
    private WeakReference<V> viewRef;
    private boolean loadFromScroll;

    public ChatPresenter(Context context, SessionEntity session) {
        this.context = context;
        this.session = session;
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void release() {
        viewRef = null;
    }

    /** Whether the history being loaded was asked for by scrolling to the top (else by pulling). */
    public void setLoadFromScroll(boolean loadFromScroll) {
        this.loadFromScroll = loadFromScroll;
    }

    public boolean isLoadFromScroll() {
        return loadFromScroll;
    }

    /** Opens the gallery; the picked photos go to the screen to be sent. */
    public void pickPhotos() {
        if (!(context instanceof Activity)) {
            return;
        }
        FunctionConfig functionConfig = new FunctionConfig.Builder().setMutiSelectMaxSize(MAX_PHOTOS)
                .setEnableCamera(true).setEnableOrigin(true).build();
        GalleryFinal.init(new CoreConfig.Builder(context, new GalleryConfigCallback((Activity) context),
                ImageLoaderConfig.getThemeConfig()).setFunctionConfig(functionConfig).build());
        GalleryFinal.openGalleryMuti(REQUEST_PICK_PHOTOS, functionConfig, new GalleryFinal.OnHanlderResultCallback() {
            @Override
            public void onHanlderSuccess(int requestCode, List<PhotoInfo> resultList, boolean isOriginal) {
                V view = getView();
                if (view != null && resultList != null && !resultList.isEmpty()) {
                    view.sendPhotos(resultList, isOriginal);
                }
            }

            @Override
            public void onHanlderFailure(int requestCode, String errorMsg) {
                V view = getView();
                if (view != null) {
                    view.onError(errorMsg);
                }
            }
        });
    }

    /** Takes one's own message back: it stays in the chat as a line saying so. */
    public void withdrawMessage(MessageEntity message) {
        V view = getView();
        if (message == null || !MessageRevokeHelper.canRevoke(message)) {
            if (view != null) {
                view.onError("该消息已无法撤回");
            }
            return;
        }
        message.setContent(IMMessageHelper.getRealContent(context, message.getFromImId(), IMMessageHelper.CONTENT_REVOKED,
                message.getContent(), message.getFromName()));
        message.setContentType(IMMessageHelper.CONTENT_REVOKED);
        IMDBHelper.saveMsgToDB(context, message);
        if (view != null) {
            view.onMessageLoaded(message);
        }
    }
}
