/*
 * Deletes a single file or empty directory through a lazily created singleton, logging every
 * failure instead of throwing. On API 26 and above it uses NIO Files.delete so the exception type
 * tells why a delete failed; below that it falls back to File.delete, which reports only success
 * or failure.
 */
package com.lenovo.smb.smartoffice.utils;

import android.os.Build;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.Paths;

/**
 * File Delete Single
 */
public class FileDelSingle {

    private FileDelSingle() {
    }

    public static FileDelSingle getInstance() {
        return InnerHolder.instance;
    }

    /**
     * The holder class is initialized on the first getInstance call, and JVM class initialization
     * creates the instance exactly once.
     */
    private static class InnerHolder {
        private final static FileDelSingle instance = new FileDelSingle();
    }

    /**
     * delete file
     */
    public void cleanUp(File file) {
        // Files.delete throws on failure, so each failure cause is caught and logged separately.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            try {
                Path path = Paths.get(file.getPath());
                Files.delete(path);
            }catch (NoSuchFileException e1) {
                Log.e(getClass().getSimpleName(), "delete1: " + e1.getMessage());
            }catch (DirectoryNotEmptyException e2){
                Log.e(getClass().getSimpleName(), "delete2: " + e2.getMessage());
            }catch (IOException e3){
                Log.e(getClass().getSimpleName(), "delete3: " + e3.getMessage());
            }
            // Logged whether or not the delete succeeded.
            Log.e(getClass().getSimpleName(), "delete4: file deleted end");
        }else { //or below SDK 26
            // File.delete gives only a boolean, with no reason for a failure.
            boolean result = file.delete();
            if(result == true)
                Log.e(getClass().getSimpleName(), "delete5: file deleted success");
            else
                Log.e(getClass().getSimpleName(), "delete6: file deleted failed");
        }
    }
}
