/*
 * Paths and file helpers under a YoyaMovie folder on external storage; the paths are fixed when
 * the class loads. JSON artifacts and assets are written through writeContentToPath, which
 * recreates the file and appends through appendLine. They are read back through readTextFile,
 * which falls back to an empty string. Write helpers that check MEDIA_MOUNTED do nothing when
 * storage is unavailable.
 */
package com.solmedex.video.yoyamovie.util;

import android.os.Environment;

import cz.msebera.android.httpclient.util.EncodingUtils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;

public class StorageUtil {
    /**
     * Only appDir ends with a slash, so subfolder names are appended to it directly, while the
     * other dirs need a separating "/".
     */
    public static String appDir = Environment.getExternalStorageDirectory().getPath() + "/YoyaMovie/";
    public static String imageDir = Environment.getExternalStorageDirectory().getPath() + "/YoyaMovie/img";
    public static String imageSceneDir = Environment.getExternalStorageDirectory().getPath() + "/YoyaMovie/imgScene";
    public static String mp3Dir = Environment.getExternalStorageDirectory().getPath() + "/YoyaMovie/mp3";
    public static String artifactDir = Environment.getExternalStorageDirectory().getPath() + "/YoyaMovie/artifact";
    public static String assetDir = Environment.getExternalStorageDirectory().getPath() + "/YoyaMovie/asset";

    /**
     * Only an existing regular file is removed. Directories and missing paths are left alone, and
     * a failed delete is not reported.
     */
    public static void deleteFile(File file) {
        if (file.exists() && file.isFile()) {
            file.delete();
        }
    }

    /**
     * path is joined without a separator, so "img" gives appDir + "img". Nothing happens when
     * storage is not mounted.
     */
    public static void createAppSubDir(String path) {
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File destDir = new File(appDir + path);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
        }
    }

    /**
     * Opens in append mode. An IOException closes what was opened and reaches the caller.
     */
    public static void appendLine(String filePath, String content) throws IOException {
        FileWriter fileWriter = null;
        BufferedWriter writer = null;
        try {
            fileWriter = new FileWriter(filePath, true); // true 续写，false 覆盖
            writer = new BufferedWriter(fileWriter);
            // Each call adds two line breaks: "abc" becomes "abc", then a \n, then the platform
            // line separator.
            writer.write(content + "\n");
            writer.newLine();//换行
            writer.flush();
            // Closing the BufferedWriter also closes fileWriter, so the second close has no
            // further effect.
            writer.close();
            fileWriter.close();
        } catch (IOException e) {
            // Errors from closing are dropped, so the original IOException is the one rethrown.
            try {
                if (writer != null) {
                    writer.close();
                }
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException e1) {
            }
            throw e;
        }
    }

    /**
     * Replaces any existing file. Errors reach the caller.
     */
    public static void writeBytes(String filePath, byte[] bytes) throws IOException {
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        file.createNewFile();
        try (FileOutputStream fos = new FileOutputStream(file)) {
            fos.write(bytes);
        }
    }

    /**
     * Reads artifactDir/name.json. Returns "" when the file is missing or unreadable, or when
     * storage is unmounted.
     */
    public static String readArtifactJson(final String name) {
        String path = artifactDir + "/" + name + ".json";
        return readTextFile("", path);
    }

    /**
     * Returns the written path, or null when storage is unmounted or the file cannot be written.
     */
    public static String writeArtifactJson(final String name, final String json) {
        String result = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File destDir = new File(artifactDir);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            String path = artifactDir + "/" + name + ".json";
            result = writeContentToPath(json, path);
        }
        return result;
    }

    public static String readAssetJson(final String name) {
        String path = assetDir + "/" + name + ".json";
        return readTextFile("", path);
    }

    /**
     * Same as writeArtifactJson but under assetDir: returns the path, or null when storage is
     * unmounted or the write fails.
     */
    public static String writeAssetJson(final String name, final String json) {
        String result = null;
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            File destDir = new File(assetDir);
            if (!destDir.exists()) {
                destDir.mkdirs();
            }
            String path = assetDir + "/" + name + ".json";
            result = writeContentToPath(json, path);
        }
        return result;
    }

    /**
     * Deletes the file first so that appendLine starts on an empty file, which then holds the
     * content plus two line breaks. Any IOException yields null.
     */
    private static String writeContentToPath(final String content, final String path) {
        String result = path;

        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            file.createNewFile();
            appendLine(path, content);
        } catch (IOException e) {
            result = null;
            e.printStackTrace();
        }

        return result;
    }

    /**
     * content is returned unchanged when storage is unmounted or reading throws, so it serves as
     * the fallback value.
     */
    private static String readTextFile(String content, String path) {
        try {
            if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
                try (FileInputStream fis = new FileInputStream(path)) {
                    byte[] buffer = new byte[fis.available()];
                    fis.read(buffer);
                    content = EncodingUtils.getString(buffer, "UTF-8");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }
}
