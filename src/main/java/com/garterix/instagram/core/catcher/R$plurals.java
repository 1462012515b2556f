/*
 * Empty final class; nothing is declared inside its body here.
 */
package com.garterix.instagram.core.catcher;

public final class R$plurals {
}
