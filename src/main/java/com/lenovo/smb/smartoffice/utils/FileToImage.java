/*
 * Picks a file-type icon for an ImageView from the extension of a path. Both setIcon overloads
 * take the text after the last dot of the file name, lower-case it, turn it into a numeric code
 * with getFileType and switch on that code. The three-argument overload chooses among
 * email-attachment icons and the four-argument one among site icons. Codes are shared by both
 * switches, so a code added in getFileType needs a case in each overload or it falls to that
 * overload's default icon.
 */
package com.lenovo.smb.smartoffice.utils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.lenovo.smb.smartoffice.R;

import java.io.File;

public class FileToImage {
    /**
     * Groups codes into icon families: archives (0 rar, 1 zip), apk 28, web source 8 to 12,
     * documents 2 to 5 (txt shares the doc icon here), images 13 to 15, pdf 16, audio 17 to 19,
     * slides 26 and 27, spreadsheets 6 and 7, and video 20 to 25. Anything else, including -1,
     * gets the generic file icon.
     */
    public static void setIcon(Context context, ImageView imageView, View  view, String url) {
        File    file     = new File(url);
        String  fileName = file.getName();
        Integer type     = null;
        // lastIndexOf returns -1 when the name has no dot, so the +1 starts the substring at 0 and
        // the whole name is looked up. For "/sdcard/Report.DOCX" the name is "Report.DOCX" and end
        // is "docx".
        String  end      = fileName.substring(new File(url).getName().lastIndexOf(".") + 1).toLowerCase();
        type = getFileType(end);
        // getFileType returns a primitive int, so this Integer is never null when it is unboxed
        // for the switch.
        switch (type) {
            case 0:
                imageView.setImageResource(R.mipmap.site_type_rar);
                break;
            case 1:
                imageView.setImageResource(R.mipmap.site_type_zip);
                break;
            case 28:
                imageView.setImageResource(R.mipmap.site_type_apk);
                break;

            case 12:

            case 8:
            case 9:

            case 10:
            case 11:
                imageView.setImageResource(R.mipmap.site_type_link);
                break;
            case 3:
            case 4:
            case 5:
            case 2:

                imageView.setImageResource(R.mipmap.site_type_doc);
                break;
            case 13:

            case 14:

            case 15:
                imageView.setImageResource(R.mipmap.site_type_jpg);
                break;
            case 16:
                imageView.setImageResource(R.mipmap.site_type_pdf);
                break;
            case 17:

            case 18:

            case 19:
                imageView.setImageResource(R.mipmap.site_type_mp3);
                break;
            case 26:

            case 27:
                imageView.setImageResource(R.mipmap.site_type_ppt);
                break;
            case 6:
            case 7:
                imageView.setImageResource(R.mipmap.site_type_excel);
                break;
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
                imageView.setImageResource(R.mipmap.site_type_mov);
                break;

            // Reached for code -1, i.e. any extension getFileType does not list, such as "gif".
            default:
                imageView.setImageResource(R.mipmap.site_type_file);

                break;
        }
    }



    /**
     * Maps a lower-case extension to a code. Matching is exact and case-sensitive, which is why
     * callers lower-case first. An extension not listed, such as "gif" or "tar", yields -1.
     */
    private static int getFileType(String end) {
        switch (end) {
            case "doc":
                return 3;

            case "jsp":
                return 9;
            case "apk":
                return 28;
            case "docx":
                return 4;
            case "xls":
                return 6;
            case "xlsx":
                return 7;
            case "php":
                return 8;
            case "css":
                return 10;
            case "dotx":
                return 5;
            case "html":
                return 11;
            case "aspx":
                return 12;

            case "txt":
                return 2;
            case "jpeg":
                return 15;
            case "jpg":
                return 14;
            case "png":
                return 13;

            case "amr":
                return 18;

            case "wav":
                return 17;


            case "ppt":
                return 26;
            case "pptx":
                return 27;

            case "mp4":
                return 23;


            case "mov":
                return 22;


            case "mp3":
                return 19;

            case "avi":
                return 25;
            case "rm":
                return 20;
            case "rmvb":
                return 21;
            case "mkv":
                return 24;

            case "pdf":
                return 16;
            case "zip":
                return 1;
            case "rar":
                return 0;

        }
        return -1;
    }

    /**
     * Uses the same extension parsing as the four-argument overload, but only Word, Excel,
     * PowerPoint, pdf and txt codes get their own attachment icon. Images, archives, audio, video
     * and web files all show the unknown icon.
     */
    public static void setIcon(Context context, ImageView imageView, String url) {
        File    file     = new File(url);
        String  fileName = file.getName();
        Integer type     = null;
        String  end      = fileName.substring(new File(url).getName().lastIndexOf(".") + 1).toLowerCase();
        type = getFileType(end);
        switch (type) {
            case 3:
            case 4:
            case 5:
                imageView.setImageResource(R.mipmap.icon_email_attachment_type_word);
                break;
            case 6:
            case 7:
                imageView.setImageResource(R.mipmap.icon_email_attachment_type_excel);
                break;
            case 16:
                imageView.setImageResource(R.mipmap.icon_email_attachment_type_pdf);
                break;
            case 26:
            case 27:
                imageView.setImageResource(R.mipmap.icon_email_attachment_type_ppt);
                break;
            // Unlike the site icons, txt (code 2) has its own icon here rather than sharing the
            // Word one.
            case 2:
                imageView.setImageResource(R.mipmap.icon_email_attachment_type_txt);
                break;
            default:
                imageView.setImageResource(R.mipmap.icon_email_attachment_type_unknown);
                break;
        }
    }
}
