/*
 * Declares an empty final class that holds no constant values.
 */
package com.garterix.instagram.core.catcher;

public final class R$id {
}
