// Stand-in for WeBank's cloud face verification SDK (com.webank.facelight, not served). Face verification is a
// service that can't be had here: the SDK answers that it is not available.
package com.webank.facelight.listerners;

import com.webank.facelight.contants.WbFaceError;

public interface WbCloudFaceVeirfyLoginListner {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
