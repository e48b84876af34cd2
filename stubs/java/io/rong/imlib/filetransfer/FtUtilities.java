/*
 * In-process stand-in written for this app: the IM SDK's file-transfer helper that tells a file's
 * kind from its name.
 */
package io.rong.imlib.filetransfer;

import java.util.Locale;

public class FtUtilities {

    public enum MimeType {
        FILE_IMAGE(1),
        FILE_AUDIO(2),
        FILE_VIDEO(3),
        FILE_TEXT_PLAIN(4);

        private final int value;

        MimeType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /** The kind of file that a name (or the end of a path) stands for, by its extension. */
    public static MimeType getMimeType(String fileName) {
        String name = fileName == null ? "" : fileName.toLowerCase(Locale.US);
        String ext = name.lastIndexOf('.') < 0 ? "" : name.substring(name.lastIndexOf('.') + 1);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return MimeType.FILE_IMAGE;
            case "mp3":
            case "amr":
            case "aac":
            case "wav":
            case "m4a":
                return MimeType.FILE_AUDIO;
            case "mp4":
            case "3gp":
            case "mov":
            case "avi":
            case "mkv":
                return MimeType.FILE_VIDEO;
            default:
                return MimeType.FILE_TEXT_PLAIN;
        }
    }
}
