/*
 * Declares an empty final class carrying no constants or methods.
 */
package com.garterix.instagram.core.catcher;

public final class R$menu {
}
