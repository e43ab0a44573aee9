/*
 * Static guards that return quietly on non-null values and otherwise throw, naming the parameter
 * or expression in the message.
 */
package com.aldafen.newsk.y3;

/**
 * Null checks on parameters and on values returned by calls.
 */
public final class NullChecks {

    /**
     * Private, so no instance can be made outside the class.
     */
    private NullChecks() {
    }

    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkExpressionNotNull(Object value, String expression) {
        if (value == null) {
            throw new IllegalStateException(expression + " must not be null");
        }
    }
}
