/*
 * Builds fourteen UUID constants once, when the class initializes. A 64-bit key comes from
 * KeyStream, is split into a DES key, and drives CBC decryption of two strings read as
 * length-prefixed chunks. Each chunk is decrypted, decoded by fromModifiedUtf8, interned and
 * stored in order, then parsed into the UUID fields. Any failure leaves the initializer through
 * rethrow. A separate int array is reached through the two Q methods.
 */
package com.jetbrains.G;

import com.intellij.ide.crypto.KeyStream;

import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;
import javax.crypto.spec.IvParameterSpec;

public class Q_2 {

  /**
   * Each field is set once from decoded[0] to decoded[13], in declaration order.
   */
  public static UUID O;
  public static UUID Z;
  public static UUID G;
  public static UUID B;
  public static UUID z;
  public static UUID Q;
  public static UUID h;
  public static UUID m;
  public static UUID U;
  public static UUID c;
  public static UUID a;
  public static UUID V;
  public static UUID n;
  public static UUID x;
  private static int[] buffer;

  static {
    try {
      long key = KeyStream.create(-4092276107191910747L, 7711143427925300868L, null).nextKey(8807926688895L) ^ 0x54b0b621a7eL;
      // A two-element array is installed only when no buffer is set.
      if (Q() == null) {
        Q(new int[2]);
      }
      final Cipher cipher = Cipher.getInstance("DES/CBC/PKCS5Padding");
      final SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
      // Split the key value into eight bytes, most significant first
      final byte[] keyBytes = new byte[8];
      keyBytes[0] = (byte) (key >>> 56);
      for (int i = 1; i < 8; i++) {
        // Shifting left by i*8 and then unsigned right by 56 isolates byte i; for i = 1, bits 55
        // to 48 end up as the low byte.
        keyBytes[i] = (byte) (key << i * 8 >>> 56);
      }
      // doFinal resets the cipher to this zero IV, so each chunk decrypts on its own.
      cipher.init(Cipher.DECRYPT_MODE, keyFactory.generateSecret(new DESKeySpec(keyBytes)), new IvParameterSpec(new byte[8]));
      final String[] decoded = new String[14];
      int count = 0;
      // Each encrypted chunk is followed by a char giving the length of the next one
      String data = "";
      int dataLength = ""
          .length();
      char chunkLength = '(';
      int pos = -1;
      while (true) {
        // pos starts at -1, so the first chunk begins at 0; after that, this skips the length
        // char.
        pos++;
        // ISO-8859-1 maps each char to one byte, so the ciphertext bytes come through unchanged.
        String value = fromModifiedUtf8(cipher.doFinal(data.substring(pos, pos + chunkLength).getBytes("ISO-8859-1"))).intern();
        decoded[count++] = value;
        // Stops once the chunk reaches the end; otherwise the char at pos gives the next length.
        if ((pos += chunkLength) >= dataLength) {
          break;
        }
        chunkLength = data.charAt(pos);
      }
      // This second pass keeps filling decoded from where count stopped.
      String secondData = "";
      int secondLength = ""
          .length();
      char secondChunkLength = '(';
      int secondPos = -1;
      while (true) {
        secondPos++;
        String value = fromModifiedUtf8(cipher.doFinal(secondData.substring(secondPos, secondPos + secondChunkLength).getBytes("ISO-8859-1"))).intern();
        decoded[count++] = value;
        if ((secondPos += secondChunkLength) >= secondLength) {
          break;
        }
        secondChunkLength = secondData.charAt(secondPos);
      }
      O = UUID.fromString(decoded[0]);
      Z = UUID.fromString(decoded[1]);
      G = UUID.fromString(decoded[2]);
      B = UUID.fromString(decoded[3]);
      z = UUID.fromString(decoded[4]);
      Q = UUID.fromString(decoded[5]);
      h = UUID.fromString(decoded[6]);
      m = UUID.fromString(decoded[7]);
      U = UUID.fromString(decoded[8]);
      Q_2.c = UUID.fromString(decoded[9]);
      a = UUID.fromString(decoded[10]);
      V = UUID.fromString(decoded[11]);
      n = UUID.fromString(decoded[12]);
      x = UUID.fromString(decoded[13]);
    }
    catch (final Throwable t) {
      // rethrow lets checked exceptions leave the initializer without wrapping.
      throw rethrow(t);
    }
  }

  public static void Q(final int[] buffer) {
    Q_2.buffer = buffer;
  }

  public static int[] Q() {
    return buffer;
  }

  // Decodes UTF-8 style byte sequences of up to three bytes into a string
  private static String fromModifiedUtf8(final byte[] bytes) {
    int outLength = 0;
    final int length = bytes.length;
    final char[] chars = new char[length];
    for (int i = 0; i < length; i++) {
      int lead;
      if ((lead = 0xff & bytes[i]) < 192) {
        chars[outLength++] = (char) lead;
      }
      else if (lead < 224) {
        // Two-byte form: for example, 0xC3 0xA9 gives (0x03 << 6) | 0x29 = 0xE9.
        char high = (char) ((char) (lead & 0x1f) << 6);
        i++;
        char combined = (char) (high | (char) (bytes[i] & 0x3f));
        chars[outLength++] = combined;
      }
      else if (i < length - 2) {
        char high = (char) ((char) (lead & 0xf) << 12);
        i++;
        char middle = (char) (high | (char) (bytes[i] & 0x3f) << 6);
        i++;
        char combined = (char) (middle | (char) (bytes[i] & 0x3f));
        chars[outLength++] = combined;
      }
    }
    return new String(chars, 0, outLength);
  }

  /**
   * The unchecked cast to T lets any Throwable pass as unchecked.
   */
  private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
