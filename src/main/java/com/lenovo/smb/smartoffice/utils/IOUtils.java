/*
 * Static helpers for files and media: external-storage paths, reading an emoji list asset,
 * downloading a URL to a file, creating and recursively deleting directories, measuring media
 * duration with MediaPlayer, URL detection and Base64 image decoding. Failures are mostly logged
 * and turned into empty, false, zero or null results rather than thrown. Individual files are
 * deleted through FileDelSingle's shared instance, and getAlbumDir builds its path from getSDPath
 * plus SamConstants.getDirectory().
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Environment;
import android.util.Base64;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 输入输出工具类
 */
public class IOUtils {
    private static final String TAG1 = "IOUtils";

    /**
     * Returns the external storage root with a trailing slash, or an empty string when hasSDCard
     * reports the storage as not mounted.
     */
    public static String getSDPath() {
        if (hasSDCard()) {
            File sdDir = null;
            sdDir = Environment.getExternalStorageDirectory();// 获取根目录
            return sdDir.toString() + "/";
        }
        return "";
    }

    public static boolean hasSDCard() {
        String status = Environment.getExternalStorageState();
        if (!status.equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        return true;
    }

    /**
     * Reads the emoji1 asset as UTF-8 with one list entry per line. On an I/O error it logs the
     * error and returns the lines read so far.
     */
    public static List<String> getEmojiFile(Context context) {
        List<String> list = new ArrayList<String>();
        String str;
        try (InputStream in = context.getResources().getAssets()
                    .open("emoji1");
             BufferedReader br = new BufferedReader(new InputStreamReader(in, "UTF-8"))) {
            while ((str = br.readLine()) != null) {
                list.add(str);
            }
        } catch (IOException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
        return list;
    }

    /**
     * Errors in opening the connection or in copying are only logged, so the caller gets no signal
     * of failure.
     */
    public static void downloadFile(String url, String filename) {

        try {
            URL url1 = new URL(url);
            URLConnection con = url1.openConnection();
            downLoadFile2(filename, con);
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
    }

    /**
     * An existing file is first handed to FileDelSingle; otherwise any missing parent directories
     * are created. The body is copied in 1024-byte chunks, and try-with-resources closes both
     * streams.
     */
    private static void downLoadFile2(String filename, URLConnection con) {
        File file = new File(filename);
        if (file.exists()) {
            FileDelSingle.getInstance().cleanUp(file);
        } else {
            File parent = new File(file.getParent());
            if (!parent.exists()) {
                boolean bool = parent.mkdirs();
                if (bool) {
                    Log.e(TAG1, "create file success");
                }
            }
        }
        try (OutputStream os = new FileOutputStream(filename)) {
            try (InputStream is = con.getInputStream()) {
                byte bs[] = new byte[1024];
                int len;
                while ((len = is.read(bs)) != -1) {
                    os.write(bs, 0, len);
                }
            }
        } catch (Exception e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
        }
    }

    /**
     * Returns false for null and true if the path already exists as a file or a directory;
     * otherwise it returns the result of mkdirs.
     */
    public static boolean createDirectory(String filePath) {
        boolean bool = true;
        if (filePath == null)
            return false;
        File file = new File(filePath);
        if (file.exists())
            return true;
        else
            bool = file.mkdirs();
        return bool;
    }

    /**
     * Works depth-first: each subdirectory is emptied by recursion before the directory itself
     * goes to FileDelSingle. It returns false only for null or a missing path, and it does not
     * check the result of each deletion.
     */
    public static boolean deleteDirectory(String filePath) {
        if (filePath == null)
            return false;
        File file = new File(filePath);
        if (file.exists() == false) {
            return false;
        }
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isDirectory()) {
                    deleteDirectory(files[i].getAbsolutePath());
                } else {
                    FileDelSingle.getInstance().cleanUp(files[i]);
                }
            }
        }
        FileDelSingle.getInstance().cleanUp(file);
        return true;
    }

    /**
     * Returns the duration in whole seconds, rounded up. For 2500 ms, 2500 % 1000 > 0 gives 1, and
     * 2500 / 1000 adds 2, so the result is 3. When videoName does not exist, the bundled
     * default.amr asset is measured instead. isLocal is not read, and any exception returns 0.
     */
    public static int getDuration(String videoName, boolean isLocal, Context context) {
        MediaPlayer media = new MediaPlayer();
        int videotime;
        File file = new File(videoName);
        // The stream is null when the file is missing, and try-with-resources does not close a
        // null resource.
        try (FileInputStream input = file.exists() ? new FileInputStream(file) : null) {
            if (file.exists()) {
                media.setDataSource(input.getFD());
                media.prepare();
                videotime = media.getDuration() % 1000 > 0 ? 1 : 0;
                videotime += media.getDuration() / 1000;
                media.stop();
                media.reset();
                media.release();
            } else {
                AssetFileDescriptor descriptor = context.getAssets()
                        .openFd("default.amr");
                media.setDataSource(descriptor.getFileDescriptor(),
                        descriptor.getStartOffset(), descriptor.getLength());
                media.prepare();
                videotime = media.getDuration() % 1000 > 0 ? 1 : 0;
                videotime += media.getDuration() / 1000;
                media.stop();
                media.reset();
                media.release();
            }
            return videotime;
        } catch (Exception e) {
            LogUtils.e("getDurationError", e.getMessage());
            return 0;
        } finally {
            // Runs on every exit, so the player is released even when setDataSource or prepare
            // throws.
            media.release();
        }

    }

    /**
     * Creates the Cochat folder under the storage root and SamConstants.getDirectory() if it is
     * missing, and returns it whether or not mkdirs succeeded.
     */
    public static File getAlbumDir() {
        File storageDir = new File(IOUtils.getSDPath(), SamConstants.getDirectory() + "Cochat/");

        if (!storageDir.exists()) {
            boolean bool = storageDir.mkdirs();
            if (bool) {
                Log.e(TAG1, "create file success");
            }
        }

        return storageDir;
    }

    /**
     * Only builds a File path inside the album directory; nothing is created on disk.
     */
    public static File createImageFile(String imageFileName)
            throws IOException {
        File image = new File(getAlbumDir(), imageFileName);
        image.getPath();

        return image;
    }

    /**
     * Reads the whole stream into memory in 4 KB chunks and wraps the bytes in a
     * ByteArrayInputStream, returning null on a read error. The passed stream is not closed here.
     * Closing a ByteArrayInputStream has no effect, so the returned stream stays readable.
     */
    public static InputStream getInputStream(FileInputStream fileInput) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        InputStream isBm = null;
        byte[] buffer = new byte[1024 * 4];
        int n = 0;
        try {
            while ((n = fileInput.read(buffer)) != -1) {
                baos.write(buffer, 0, n);
            }
            byte[] byteArray = baos.toByteArray();
            isBm = new ByteArrayInputStream(byteArray);
        } catch (FileNotFoundException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
            return null;
        } catch (IOException e) {
            Log.e(TAG1, String.valueOf(e.getMessage()));
            return null;

        } finally {
            if (isBm != null) {
                try {
                    isBm.close();
                } catch (IOException e) {
                    Log.e(TAG1, String.valueOf(e.getMessage()));

                }
            }
        }
        return isBm;
    }

    /**
     * 判断字符串是否包含url
     */
    public static boolean containsUrl(String str) {
        String regex = "http(s)?://([\\w-]+\\.)+[\\w-]+(/[\\w- ./?%&=]*)?"; //设置正则表达式
        Pattern p = Pattern.compile(regex);
        Matcher matcher = p.matcher(str);
        return matcher.find();
    }

    /**
     * Decodes with Base64.DEFAULT. BitmapFactory returns null when the bytes are not a decodable
     * image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }
}
