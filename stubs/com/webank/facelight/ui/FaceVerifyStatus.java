// Stand-in for WeBank's cloud face verification SDK (com.webank.facelight, not served). Face verification is a
// service that can't be had here: the SDK answers that it is not available.
package com.webank.facelight.ui;

public class FaceVerifyStatus {
    /** How the face is checked: by actions, by reflected light, or both. */
    public enum Mode {
        ACT, REFLECTION, NUM
    }
}
