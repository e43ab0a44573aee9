/*
 * Marks a Toggleable under a second name, adding no methods.
 */
package com.aldafen.newsk.b3;

public interface Checkable extends Toggleable {
}
