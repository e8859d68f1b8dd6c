/*
 * Hashes UTF-8 text with SHA-1 and writes the digest as lowercase hex.
 */
package com.braremex.searchrepaircar.util;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 摘要工具
 */
public class MD5 {

    /**
     * 文本（UTF-8）的 SHA-1 摘要，40 位小写十六进制
     */
    public static String encryptToSHA(String info) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(info.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0 to 255, so -1 prints as "ff" and 10 as
                // "0a".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this path is not expected to run.
            throw new IllegalStateException(e);
        }
    }
}
