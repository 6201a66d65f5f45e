/*
 * Extends the native image core with a static UVC switch and keeps the IEncryptDataCallback passed
 * to setCallbacks.
 */
package com.dy.tlfa.basecamera;

/**
 * 广流核心层：图像处理在 native 库中（GuideCoreJni）
 */
public class NativeGuideCore extends GuideCoreJni {
    private GuideInterface.IEncryptDataCallback mEncryptDataCallback;

    /**
     * The flag is static, so it applies to every instance at once.
     */
    public static void enableUVC(boolean enable) {
        sUvcEnabled = enable;
    }

    public void setCallbacks(com.dy.tlfa.basecamera.widget.IADCallBack callBack, GuideInterface.IEncryptDataCallback encryptDataCallback) {
        mEncryptDataCallback = encryptDataCallback;
    }
}
