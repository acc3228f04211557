package com.solmedex.video.yoyamovie.util;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileNameHasher {

    private byte[] md5Digest(byte[] bs) {
        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(bs);
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {
            AppLogger.logError(e.toString());
        }
        return null;
    }

    public String hashToBase36(String fileName) {
        String ret = null;
        byte[] bs1 = fileName.getBytes();
        byte[] bs2 = md5Digest(bs1);
        BigInteger bi = new BigInteger(bs2);
        bi = bi.abs();
        ret = bi.toString(36);
        return ret;
    }
}
