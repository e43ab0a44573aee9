/*
 * Single-method contract for objects that report whether they are active.
 */
package com.aldafen.newsk.b3;

public interface Toggleable {
    boolean isActive();
}
