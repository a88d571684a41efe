/*
 * Unchecked exception for an invalid ticket; callers need not declare it, and a message is
 * optional.
 */
package com.zenrelio.wisdomchat.base.adapter.utlis.exception;

public class InvalidTicketException extends RuntimeException {

    static final long serialVersionUID = -3387516993124229948L;

    public InvalidTicketException() {
    }

    public InvalidTicketException(String message) {
        super(message);
    }
}
