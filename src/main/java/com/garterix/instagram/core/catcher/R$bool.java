/*
 * Declares a final class that defines no members of any kind.
 */
package com.garterix.instagram.core.catcher;

public final class R$bool {
}
