package com.solmedex.video.yoyamovie.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StringUtilsTest {

    /** LoginActivity: a mobile number logs in as "mobile", an address as "email", anything else as "code". */
    @Test
    public void loginNameKinds() {
        assertTrue(StringUtils.isMobile("13812345678"));
        assertFalse(StringUtils.isMobile("1381234567"));
        assertFalse(StringUtils.isEmail("13812345678"));
        assertTrue(StringUtils.isEmail("someone@mail.example"));
        assertFalse(StringUtils.isEmail("demo_user"));
        assertFalse(StringUtils.isMobile("demo_user"));
    }

    /** The movie-name dialogs refuse names longer than 20 characters or holding " ' & $ ? > < / \ |. */
    @Test
    public void movieNameRules() {
        assertEquals(20, StringUtils.getCharLength("一二三四五六七八九十一二三四五六七八九十"));
        assertEquals(21, StringUtils.getCharLength("abcdefghijklmnopqrstu"));
        for (char c : "\"'&$?><\\/|".toCharArray()) {
            assertTrue(String.valueOf(c), StringUtils.hasSpecialChars("我的" + c + "电影"));
        }
        assertFalse(StringUtils.hasSpecialChars("我的电影 No.1 (第二版)"));
    }

    /** Server file paths become the URLs the app splits and downloads (see the shared path contract). */
    @Test
    public void serverFilePaths() {
        String filePath = "/upload/sc/SFL001/2026/1217/abc123.jpg";
        String url = StringUtils.buildFileUrl(filePath);
        assertEquals("http://assets.example/resources/upload/sc/SFL001/2026/1217/abc123.jpg", url);
        assertEquals("abc123", url.split("/")[9].split("\\.")[0]);
        assertEquals("/abc123.mp3", StringUtils.getFileName("/upload/sc/SFL001/2026/1217/abc123.mp3"));
        assertEquals("/asset/a/b.png", StringUtils.normalizePath("asset\\a\\b.png"));
    }
}
