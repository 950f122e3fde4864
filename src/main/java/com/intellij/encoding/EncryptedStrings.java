/*
 * Holds a table of encrypted messages and returns the plaintext for a numeric message id. The
 * static initializer decrypts two packed strings under a DES key derived from the KeyStream result
 * and fills a ten-slot table. messageFor turns an id and a caller value into a slot and a
 * per-message DES key. decryptString then decrypts that slot once and caches the plaintext. Ids
 * with no case raise IllegalArgumentException, whose message is another table entry followed by
 * the id.
 */
package com.intellij.encoding;

import com.intellij.ide.crypto.KeyStream;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class EncryptedStrings {

  private static final long key = KeyStream.create(7986157029924489437L, 9120510941218082494L, null)
    .nextKey(48698671120529L);
  /**
   * Holds the first-stage output of the static initializer, which decryptString decrypts a second
   * time under a per-message key.
   */
  private static final String[] strings;

  /**
   * Plaintext per slot, filled lazily; a null slot means it has not been decrypted yet.
   */
  private static final String[] decryptedCache;

  // Decrypts the packed string table; every chunk after the first is preceded by its length
  static {
    try {
      long seed = key ^ 0x3f85888638e8L;
      Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      SecretKeyFactory factory = SecretKeyFactory.getInstance("DES");
      byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte)(seed >>> 56);
      for(int i = 1;i < 8;i++) {
        keyBytes[i] = (byte)(seed << i * 8 >>> 56);
      }
      cipher.init(Cipher.DECRYPT_MODE, factory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      String[] table = new String[10];
      int count = 0;

      String packed = "";
      int packedLength = packed.length();
      // The first chunk is 16 chars long; after each chunk, the char at pos gives the next chunk's
      // length, and the increment at the loop top skips it. For example, 16 then a length char of
      // 8: pos goes from -1 to 0, reads chars 0 to 15, lands on 16 and reads 8, moves to 17 and
      // reads chars 17 to 24.
      char chunk = '\u0010';
      int pos = -1;
      while(true) {
        pos++;
        String value = fromModifiedUtf8(cipher.doFinal(packed.substring(pos, pos + chunk).getBytes("ISO-8859-1"))).intern();
        table[count++] = value;
        if((pos += chunk) >= packedLength) {
          break;
        }
        chunk = packed.charAt(pos);
      }

      // The second packed string is cut the same way, and count continues, so its entries follow
      // the first string's entries in the table.
      String packedRest = "";
      int packedRestLength = packedRest.length();
      char restChunk = '\u0010';
      int restPos = -1;
      while(true) {
        restPos++;
        String value = fromModifiedUtf8(cipher.doFinal(packedRest.substring(restPos, restPos + restChunk).getBytes("ISO-8859-1"))).intern();
        table[count++] = value;
        if((restPos += restChunk) >= packedRestLength) {
          break;
        }
        restChunk = packedRest.charAt(restPos);
      }

      strings = table;
      decryptedCache = new String[10];
    } catch (Exception e) {
      throw sneakyThrow(e);
    }
  }

  public static String messageFor(int id, long value) {
    // Each case XORs this salt with its own constant, so both the slot and the DES key depend on
    // the caller's value.
    long salt = key ^ value;
    switch(id) {
      case 1:
        return decryptString(1404, 0x5ABFADCB0A75AA4AL ^ salt);
      case 4:
        return decryptString(11846, 0x56EDAE27EC260171L ^ salt);
      case 5:
        return decryptString(15482, 0xF6E71912033134EL ^ salt);
      case 6:
        return decryptString(208, 0x691D2978BAC72FE5L ^ salt);
      case 7:
        return decryptString(30570, 0x225F72DBD5FE5858L ^ salt);
      case 8:
        return decryptString(8716, 0x4B90CAA6824F8D3FL ^ salt);
      case 9:
        return decryptString(8256, 0x30651ECFCAD78F70L ^ salt);
      case 10:
        return decryptString(14956, 0x40D9350C5092155DL ^ salt);
      case 11:
        return decryptString(26906, 0x631706D185A14624L ^ salt);
      default:
        throw passThrough(new IllegalArgumentException(decryptString(24577, 0x7E0E46FAEB614F3EL ^ salt) + id));
    }
  }

  /**
   * Returns its argument unchanged; the throw happens at the caller.
   */
  private static IllegalArgumentException passThrough(IllegalArgumentException e) {
    return e;
  }

  // Decodes bytes written in (modified) UTF-8 form, one to three bytes per char
  private static String fromModifiedUtf8(byte[] as) {
    // Lead bytes below 192 are copied as they are, and 192 to 223 start a two-byte char: for
    // example, 0xC3 0xA9 gives (3<<6)|0x29 = 0xE9. A three-byte lead is decoded only when two more
    // bytes follow; otherwise it is dropped.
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

  // Cipher, key factory and IV per thread id
  private static final Map threadCiphers = new HashMap(13);

  private static String decryptString(int id, long salt) {
    // The slot is the id XOR the low 15 bits of the salt XOR a fixed mask, and it has to fall in 0
    // to 9.
    int ind = (id ^ (int)(salt & 0x7FFF)) ^ 0x91E;
    if(decryptedCache[ind] == null) {
      Object[] state;
      try {
        Long threadId = Long.valueOf(Thread.currentThread().getId());
        state = (Object[])threadCiphers.get(threadId);
        if(state == null) {
          state = new Object[3];
          state[0] = Cipher.getInstance("DES/CBC/PKCS5Padding");
          state[1] = SecretKeyFactory.getInstance("DES");
          state[2] = new IvParameterSpec(new byte[8]);
          threadCiphers.put(threadId, state);
        }
      } catch (Exception e) {
        throw new RuntimeException("", e);
      }
      // The key bytes come from the salt, split most significant byte first as in the static
      // initializer.
      byte[] key = new byte[8];
      key[0] = (byte)(salt >>> 56);
      for(int i = 1;i < 8;i++) {
        key[i] = (byte)(salt << i * 8 >>> 56);
      }
      try {
        SecretKey newKey = ((SecretKeyFactory)state[1]).generateSecret(new DESKeySpec(key));
        ((Cipher)state[0]).init(Cipher.DECRYPT_MODE, newKey, (IvParameterSpec)state[2]);
        // ISO-8859-1 maps each char from 0 to 255 back to exactly one byte, which restores the
        // ciphertext.
        byte[] bytes = strings[ind].getBytes("ISO-8859-1");
        decryptedCache[ind] = fromModifiedUtf8(((Cipher)state[0]).doFinal(bytes));
      } catch (Exception e) {
        throw sneakyThrow(e);
      }
    }
    return decryptedCache[ind];

  }

  // Rethrows the given throwable unchanged, without declaring it
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The declared return type lets callers write throw sneakyThrow(e), so the compiler treats
    // that branch as ended; the method itself never returns.
    throw (T)thrown;
  }

}
