/*
 * Checks that SequencesKt.map is lazy and that joinToString applies defaults and truncation, using
 * small list-backed sequences.
 */
package com.aldafen.newsk.b4;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class SequencesKtTest {
    private static <T> Sequence<T> sequenceOf(List<T> elements) {
        // Each iterator() call starts a fresh list iterator, so a sequence can be walked more than
        // once.
        return elements::iterator;
    }

    @Test
    public void mapIsLazyAndRunsAgainOnEachPass() {
        AtomicInteger calls = new AtomicInteger();
        Sequence<Integer> doubled = SequencesKt.map(sequenceOf(Arrays.asList(1, 2, 3)), n -> {
            calls.incrementAndGet();
            return n * 2;
        });
        assertEquals(0, calls.get());
        assertEquals("2, 4, 6", SequencesKt.joinToString(doubled, null, null, null, 0, null, null, 63, null));
        assertEquals("2, 4, 6", SequencesKt.joinToString(doubled, null, null, null, 0, null, null, 63, null));
        // Three elements over two passes gives six calls: the mapping reruns rather than caching.
        assertEquals(6, calls.get());
    }

    @Test
    public void joinToStringTruncatesAfterTheLimitInsidePrefixAndPostfix() {
        Sequence<String> letters = sequenceOf(Arrays.asList("a", "b", "c"));
        // Mask 1|16 defaults only separator and truncated; the third letter brings ", " and then
        // "...".
        assertEquals("[A, B, ...]", SequencesKt.joinToString(letters, null, "[", "]", 2, null, (Object s) -> s.toString().toUpperCase(), 1 | 16, null));
    }
}
