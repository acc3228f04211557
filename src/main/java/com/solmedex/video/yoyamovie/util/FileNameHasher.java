/*
 * Turns a name into a short base-36 string derived from the MD5 digest of its bytes, so the same
 * name always yields the same file name.
 */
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
        // getBytes uses the platform default charset.
        byte[] nameBytes = fileName.getBytes();
        byte[] md5 = md5Digest(nameBytes);
        // The digest is read as a signed two's-complement number and then made positive, so no
        // minus sign reaches the result; leading zeros are dropped, so the length can vary.
        BigInteger bi = new BigInteger(md5);
        bi = bi.abs();
        return bi.toString(36);
    }
}
