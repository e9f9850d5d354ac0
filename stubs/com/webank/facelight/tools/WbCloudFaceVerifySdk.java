// Stand-in for WeBank's cloud face verification SDK (com.webank.facelight, not served). Face verification is a
// service that can't be had here: the SDK answers that it is not available.
package com.webank.facelight.tools;

import android.content.Context;
import android.os.Bundle;

import com.webank.facelight.contants.WbFaceError;
import com.webank.facelight.contants.WbFaceVerifyResult;
import com.webank.facelight.listerners.WbCloudFaceVeirfyLoginListner;
import com.webank.facelight.listerners.WbCloudFaceVeirfyResultListener;
import com.webank.facelight.ui.FaceVerifyStatus;

import java.io.Serializable;

public class WbCloudFaceVerifySdk {
    /** The error code the SDK gives: face verification is not available. */
    public static final String CODE_NOT_AVAILABLE = "-1";

    private static final WbCloudFaceVerifySdk INSTANCE = new WbCloudFaceVerifySdk();

    public static WbCloudFaceVerifySdk getInstance() {
        return INSTANCE;
    }

    /** What one verification is about, handed to initSdk in its Bundle under "inputData". */
    public static class InputData implements Serializable {
        public final String faceId;
        public final String agreementNo;
        public final String openApiAppId;
        public final String openApiAppVersion;
        public final String openApiNonce;
        public final String openApiUserId;
        public final String openApiSign;
        public final FaceVerifyStatus.Mode verifyMode;
        public final String keyLicence;

        public InputData(String faceId, String agreementNo, String openApiAppId, String openApiAppVersion, String openApiNonce,
                         String openApiUserId, String openApiSign, FaceVerifyStatus.Mode verifyMode, String keyLicence) {
            this.faceId = faceId;
            this.agreementNo = agreementNo;
            this.openApiAppId = openApiAppId;
            this.openApiAppVersion = openApiAppVersion;
            this.openApiNonce = openApiNonce;
            this.openApiUserId = openApiUserId;
            this.openApiSign = openApiSign;
            this.verifyMode = verifyMode;
            this.keyLicence = keyLicence;
        }

        @Override
        public String toString() {
            return "InputData{faceId=" + faceId + ", agreementNo=" + agreementNo + ", openApiAppId=" + openApiAppId
                    + ", openApiUserId=" + openApiUserId + ", verifyMode=" + verifyMode + "}";
        }
    }

    /** The SDK never logs in here, so it is never ready. */
    public boolean isInit() {
        return false;
    }

    public void initSdk(Context context, Bundle data, WbCloudFaceVeirfyLoginListner listener) {
        listener.onLoginFailed(notAvailable());
    }

    public void startWbFaceVeirifySdk(Context context, WbCloudFaceVeirfyResultListener listener) {
        listener.onFinish(new WbFaceVerifyResult(false, null, null, null, null, null, notAvailable()));
    }

    private static WbFaceError notAvailable() {
        return new WbFaceError("WBFaceErrorDomainLoginServer", CODE_NOT_AVAILABLE, "人脸验证不可用", "人脸验证服务不可用");
    }
}
