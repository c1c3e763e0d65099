/*
 * Unchecked exception carrying only a message, so callers need not declare it.
 */
package com.github.synono.exception;

public class SynoNoException extends RuntimeException {

    public SynoNoException(final String errorMessage) {
        super(errorMessage);
    }
}
