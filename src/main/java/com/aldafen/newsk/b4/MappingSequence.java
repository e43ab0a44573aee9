/*
 * Lazily transforms another Sequence: nothing is computed until iteration, and each next() pulls
 * one source element and passes it through the transformer.
 */
package com.aldafen.newsk.b4;

import com.aldafen.newsk.x3.UnaryFunction;
import com.aldafen.newsk.y3.NullChecks;

import java.util.Iterator;

public final class MappingSequence<T, R> implements Sequence<R> {
    private final UnaryFunction<T, R> transformer;
    private final Sequence<T> sequence;

    public Iterator<R> iterator() {
        // Every iterator() call opens a fresh source iterator, so each pass re-runs the
        // transformer and results are never cached.
        return new Iterator<R>() {
            private final Iterator<T> source = MappingSequence.this.sequence.iterator();

            public boolean hasNext() {
                return this.source.hasNext();
            }

            public R next() {
                return MappingSequence.this.transformer.invoke(this.source.next());
            }

            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        };
    }

    public MappingSequence(Sequence<? extends T> sequence, UnaryFunction<? super T, ? extends R> transformer) {
        NullChecks.checkParameterNotNull(sequence, "sequence");
        NullChecks.checkParameterNotNull(transformer, "transformer");
        // Unchecked raw casts let the wildcard-typed arguments fill the exact-typed fields.
        this.sequence = (Sequence) sequence;
        this.transformer = (UnaryFunction) transformer;
    }

}
