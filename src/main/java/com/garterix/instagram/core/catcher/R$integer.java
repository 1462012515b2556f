/*
 * Empty final class; its body declares no fields or methods.
 */
package com.garterix.instagram.core.catcher;

public final class R$integer {
}
