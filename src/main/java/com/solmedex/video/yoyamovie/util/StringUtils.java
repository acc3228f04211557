/*
 * Static helpers with no state: input checks for account names and titles, and path, address and
 * file-name handling for file paths the server reports.
 */
package com.solmedex.video.yoyamovie.util;

import java.util.regex.Pattern;

/**
 * 字符串工具：判空、账号类型、名称检查和服务器文件路径
 */
public class StringUtils {
    /**
     * Eleven digits: a 1, a digit from 3 to 9, then nine more.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    // 名称中不允许的字符 " ' & $ ? > < / \ |
    private static final String SPECIAL_CHARS = "\"'&$?><\\/|";

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isMobile(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    public static boolean isEmail(String str) {
        return str != null && EMAIL.matcher(str).matches();
    }

    /**
     * 字符个数，每个字符（含汉字）算一个
     */
    public static int getCharLength(String str) {
        return str.length();
    }

    public static boolean hasSpecialChars(String str) {
        // str must not be null; the loop returns on the first forbidden character.
        for (int i = 0; i < str.length(); i++) {
            if (SPECIAL_CHARS.indexOf(str.charAt(i)) >= 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 反斜杠换成 "/"，并保证以 "/" 开头；null 原样返回
     */
    public static String normalizePath(String path) {
        if (path == null) {
            return null;
        }
        // For example, a\b.mp3 becomes /a/b.mp3.
        path = path.replace('\\', '/');
        return path.startsWith("/") ? path : "/" + path;
    }

    /**
     * 服务器返回的 file_path（以 "/" 开头）拼成完整地址
     */
    public static String buildFileUrl(String filePath) {
        // filePath is appended unchanged, so it needs its leading slash, which normalizePath
        // gives.
        return "http://assets.example/resources" + filePath;
    }

    /**
     * file_path 的最后一段，带开头的 "/"，例如 "/abc.mp3"
     */
    public static String getFileName(String filePath) {
        // filePath must contain a slash; with none, lastIndexOf gives -1 and substring throws.
        return filePath.substring(filePath.lastIndexOf('/'));
    }
}
