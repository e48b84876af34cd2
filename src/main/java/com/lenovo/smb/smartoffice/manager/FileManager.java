/*
 * Holds two caches that blocking MediaStore queries fill and callers read afterwards. One is a
 * picture list that each scan clears and refills; the other maps each document kind to the list
 * found for it. The scan methods and getDocumentData are synchronized on the single instance.
 * getImageData hands out the live list itself, so a caller holding it sees it emptied and refilled
 * by the next scan.
 */
package com.lenovo.smb.smartoffice.manager;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.lenovo.smb.smartoffice.bean.FileBean;
import com.lenovo.smb.smartoffice.bean.FileInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The phone's files offered for sending from a chat: all pictures, newest first, and the
 * documents of each kind (1 Word, 2 Excel, 3 PowerPoint, 4 PDF, 5 text), found through the
 * MediaStore.
 */
public class FileManager {
    /**
     * Created eagerly; every caller shares these caches.
     */
    private static final FileManager instance = new FileManager();
    /**
     * Suffixes per kind; each one becomes one LIKE pattern in getDocumentFileData.
     */
    private static final Map<Integer, String[]> EXTENSIONS = new HashMap<>();

    static {
        EXTENSIONS.put(1, new String[]{".doc", ".docx"});
        EXTENSIONS.put(2, new String[]{".xls", ".xlsx"});
        EXTENSIONS.put(3, new String[]{".ppt", ".pptx"});
        EXTENSIONS.put(4, new String[]{".pdf"});
        EXTENSIONS.put(5, new String[]{".txt"});
    }

    private final List<FileInfoBean> imageData = new ArrayList<>();
    private final Map<Integer, List<FileBean>> documents = new HashMap<>();

    public static FileManager getInstance() {
        return instance;
    }

    /**
     * The pictures found by the last getALLPhotosFile.
     */
    public List<FileInfoBean> getImageData() {
        // Not synchronized, and the same list object is returned every time.
        return imageData;
    }

    /**
     * The documents of one kind found by the last getDocumentFileData for that kind.
     */
    public synchronized List<FileBean> getDocumentData(int type) {
        // Null for a kind never scanned; an unknown kind that was scanned gives an empty list.
        return documents.get(type);
    }

    /**
     * Collects every picture file that still exists, newest first.
     */
    public synchronized void getALLPhotosFile(Context context) {
        // Cleared first, so if the query throws, the list is left empty.
        imageData.clear();
        // Try-with-resources skips close when the query returns null, and the loop guard then ends
        // at once.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_MODIFIED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // MediaStore rows can outlive their files, so null and missing paths are dropped.
                if (path != null && new File(path).exists()) {
                    FileInfoBean bean = new FileInfoBean();
                    bean.setFilePath(path);
                    imageData.add(bean);
                }
            }
        }
    }

    /**
     * Collects the documents of one kind (1 to 5) that still exist.
     */
    public synchronized void getDocumentFileData(Context context, int type) {
        // A new list is built and swapped in at the end, so a list handed out earlier stays as it
        // was.
        List<FileBean> list = new ArrayList<>();
        String[] extensions = EXTENSIONS.get(type);
        if (extensions != null) {
            StringBuilder where = new StringBuilder();
            String[] args = new String[extensions.length];
            for (int i = 0; i < extensions.length; i++) {
                // Example for kind 1: the clause reads DATA LIKE ? OR DATA LIKE ? with the
                // arguments %.doc and %.docx; the leading % makes each a suffix match, so .doc
                // does not also catch .docx.
                if (i > 0) where.append(" OR ");
                where.append(MediaStore.Files.FileColumns.DATA).append(" LIKE ?");
                args[i] = "%" + extensions[i];
            }
            try (Cursor cursor = context.getContentResolver().query(MediaStore.Files.getContentUri("external"),
                    new String[]{MediaStore.Files.FileColumns.DATA}, where.toString(), args,
                    MediaStore.Files.FileColumns.DATE_MODIFIED + " DESC")) {
                while (cursor != null && cursor.moveToNext()) {
                    String path = cursor.getString(0);
                    if (path != null) {
                        File file = new File(path);
                        if (file.exists()) list.add(new FileBean(file));
                    }
                }
            }
        }
        // Replaces any earlier result for the kind.
        documents.put(type, list);
    }
}
