/*
 * Builds Date values for a year, month and day in one fixed time zone, whose id is recovered when
 * the class loads. The static initializer derives a DES key from the KeyStream result, decrypts a
 * byte string in CBC mode with a zero IV, decodes it as modified UTF-8 and interns it as the zone
 * id. dateOf takes a US-locale Calendar in that zone and hands it to dateInCalendar.
 */
package com.intellij.encoding;

import com.intellij.ide.crypto.KeyStream;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class CalendarDates {
  private static final long key = KeyStream.create(-813671000844083502L, 8622070380159158417L, null)
    .nextKey(277892176219184L);
  private static final String zoneId;

  // Decrypts the time zone id
  static {
    try {
      long seed = key ^ 0x15a0013f74e6L;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      // Splits the 64-bit seed into eight key bytes, most significant first: byte i is the seed
      // shifted left 8*i and then right 56, so seed 0x0102030405060708 gives bytes 01 through 08.
      keyBytes[0] = (byte)(seed >>> 56);
      for(int i = 1;i < 8;i++) {
        keyBytes[i] = (byte)(seed << i * 8 >>> 56);
      }
      cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      zoneId = fromModifiedUtf8(cipher.doFinal("".getBytes("ISO-8859-1"))).intern();
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
  }

  public static Date dateOf(int year, long salt, int month, int date) {
    long k = key ^ salt;
    return dateInCalendar(year, month, date,
      Calendar.getInstance(TimeZone.getTimeZone(zoneId), Locale.US));
  }

  public static Date dateInCalendar(int year, int month, int date, Calendar calendar) {
    // Clearing first resets the time of day and every other field, so the result is midnight at
    // the start of that day in the calendar's zone; month uses Calendar's zero-based numbering.
    calendar.clear();
    calendar.set(year, month, date);
    return calendar.getTime();
  }

  // Decodes bytes written in (modified) UTF-8 form, one to three bytes per char
  private static String fromModifiedUtf8(byte[] as) {
    // Each char takes at least one byte, so an output array as long as the input always fits, and
    // i counts the chars actually written.
    int i = 0;
    char[] ac = new char[as.length];
    int l = as.length;
    for(int j = 0; j < l; j++) {
      int k;
      if((k = 255 & as[j]) < 192) {
        ac[i++] = (char)k;
        continue;
      }
      if(k < 224) {
        char c = (char)(k & 31);
        ac[i++] = (char)(c << 6 | (char)(as[++j] & 63));
        continue;
      }
      if(j < l - 2) {
        char c = (char)(k & 15);
        c <<= 12;
        c = (char)(c | (char)(as[++j] & 63) << 6);
        ac[i++] = (char)(c | (char)(as[++j] & 63));
      }
    }

    return new String(ac, 0, i);
  }

  // Rethrows the given throwable unchanged, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T)thrown;
  }
}
