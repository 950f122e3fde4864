/*
 * A checked exception type with no members of its own.
 */
package com.intellij.encoding;

public class StringTableException extends Exception {
}
