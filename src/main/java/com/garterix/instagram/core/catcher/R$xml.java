/*
 * Final class with no members; its body is left entirely empty.
 */
package com.garterix.instagram.core.catcher;

public final class R$xml {
}
