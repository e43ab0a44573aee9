/*
 * Builds lazy mapped views of sequences and joins a sequence into one string. joinToString walks
 * the iterator once, writing the prefix, the separated elements, an optional truncation marker and
 * then the postfix.
 */
package com.aldafen.newsk.b4;

import com.aldafen.newsk.x3.UnaryFunction;

import java.util.Iterator;

/**
 * The sequence operations that SequencesKt forwards to.
 */
class SequencesKtKt extends SequencesFilter {

    /**
     * A lazy view of the sequence: nothing is transformed until it is iterated.
     */
    public static <T, R> Sequence<R> map(Sequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer) {
        return new MappingSequence<T, R>(sequence, transformer);
    }

    /**
     * The defaults form: each set bit of mask gives its argument the default value, bit 0 the
     * separator, then prefix, postfix, limit, truncated and transform. marker is unused.
     */
    public static String joinToString(Sequence sequence, CharSequence separator, CharSequence prefix, CharSequence postfix, int limit, CharSequence truncated, UnaryFunction transform, int mask, Object marker) {
        // Mask 63 sets all six bits, so every passed value is ignored and limit becomes -1,
        // meaning no limit.
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        if ((mask & 32) != 0) transform = null;
        StringBuilder builder = new StringBuilder(prefix);
        int count = 0;
        for (Iterator<?> iterator = sequence.iterator(); iterator.hasNext(); ) {
            Object element = iterator.next();
            // The separator also precedes the element that trips the limit: limit 2 over a, b, c
            // gives "a, b, ...".
            if (++count > 1) {
                builder.append(separator);
            }
            if (limit >= 0 && count > limit) {
                builder.append(truncated);
                break;
            }
            // A transform's result is cast to CharSequence; without a transform, non-text elements
            // go through String.valueOf, so a null element prints "null".
            if (transform != null) {
                builder.append((CharSequence) transform.invoke(element));
            } else if (element instanceof CharSequence) {
                builder.append((CharSequence) element);
            } else {
                builder.append(String.valueOf(element));
            }
        }
        return builder.append(postfix).toString();
    }
}
