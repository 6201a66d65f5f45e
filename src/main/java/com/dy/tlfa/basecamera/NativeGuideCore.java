package com.dy.tlfa.basecamera;

/**
 * 广流核心层：图像处理在 native 库中（GuideCoreJni）
 */
public class NativeGuideCore extends GuideCoreJni {
    public static void enableUVC(boolean enable) {
    }

    public void setCallbacks(com.dy.tlfa.basecamera.widget.IADCallBack callBack, GuideInterface.IEncryptDataCallback encryptDataCallback) {
    }
}
