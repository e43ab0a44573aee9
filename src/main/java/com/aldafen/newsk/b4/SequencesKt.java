/*
 * Static entry points that forward unchanged to the inherited SequencesKtKt helpers.
 */
package com.aldafen.newsk.b4;

import com.aldafen.newsk.x3.UnaryFunction;

public final class SequencesKt extends SequencesKtKt {

    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer) {
        return SequencesKtKt.map(sequence, transformer);
    }

    /**
     * Every argument, including mask and marker, passes through untouched; this method adds no
     * defaults or checks.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, UnaryFunction transform, int mask, Object marker) {
        return SequencesKtKt.joinToString(sequence, separator, prefix, postfix, limit, truncated, transform, mask, marker);
    }

}
