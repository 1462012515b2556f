/*
 * Declares an empty final class holding no constants or methods.
 */
package com.garterix.instagram.core.catcher;

public final class R$anim {
}
