/*
 * Unchecked exception for a null condition; callers need not declare it, and a message is
 * optional.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis.exception;

public class NullException extends RuntimeException{

    static final long serialVersionUID = -3387516993124229948L;

    public NullException() {
    }

    public NullException(String message) {
        super(message);
    }
}
