/*
 * Manages a custom emoji collection: adding one by url, type and md5, uploading images for a user,
 * deleting or topping a list of CollectEmojiBean, downloading by url and forwarding a file url
 * upload.
 */
package com.lenovo.smb.smartoffice.model;

import com.lenovo.smb.smartoffice.bean.CollectEmojiBean;
import com.lenovo.smb.smartoffice.interfaces.OnResponseListener;

import java.util.List;

public interface IFaceGalleryModel {

    /**
     * type is a String, so callers pass the text form.
     */
    void addCustomEmoji(String emojiUrl, String type, String md5, OnResponseListener listener);

    void updateImages(String userId, String path, OnResponseListener listener);

    void deleteEmoji(List<CollectEmojiBean> collectEmojiList, OnResponseListener listener);

    void downLoadImage(String url, OnResponseListener listener);

    /**
     * Takes a list of CollectEmojiBean, like deleteEmoji, and starts with a capital letter, unlike
     * the other methods.
     */
    void TopEmoji(List<CollectEmojiBean> upBeanList, OnResponseListener listener);

    void forwardUpload(String fileUrl, OnResponseListener listener);
}
