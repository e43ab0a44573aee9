/*
 * Anything that can produce an iterator over its elements on demand.
 */
package com.aldafen.newsk.b4;

import java.util.Iterator;

public interface Sequence<T> {
    Iterator<T> iterator();
}
