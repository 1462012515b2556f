/*
 * Declares a final class with an empty body and no members.
 */
package com.garterix.instagram.core.catcher;

public final class R$string {
}
