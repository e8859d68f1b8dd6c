/*
 * Checks the phone-number validation and the password digest that the login and registration calls
 * send.
 */
package com.braremex.searchrepaircar.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The rules the account screens rest on: mainland mobile numbers and the password digest. */
public class CheckUtilsTest {

    @Test
    public void mobileNumbersAreElevenDigitsStartingWithOne() {
        assertTrue(CheckUtils.isMobileNO("13800000001"));
        assertTrue(CheckUtils.isMobileNO("19912345678"));
        // The bad inputs are too short, too long, a wrong first digit, a letter, a leading space
        // and empty; each input doubles as its own failure message.
        for (String bad : new String[]{"1380000000", "138000000011", "23800000001", "1380000000a", " 13800000001", ""}) {
            assertFalse(bad, CheckUtils.isMobileNO(bad));
        }
    }

    @Test
    public void passwordsAreSentAsLowerHexSha1() {
        // The digest is forty lowercase hex digits: a 20-byte result written as two digits per
        // byte.
        assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", MD5.encryptToSHA("abc"));
        assertEquals("7c4a8d09ca3762af61e59520943dc26494f8941b", MD5.encryptToSHA("123456"));
    }
}
