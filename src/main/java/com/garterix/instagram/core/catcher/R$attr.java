/*
 * Empty final class; it declares no fields, constants or methods.
 */
package com.garterix.instagram.core.catcher;

public final class R$attr {
}
