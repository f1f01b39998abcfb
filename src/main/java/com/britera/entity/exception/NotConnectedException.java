/*
 * Checked BriteraBaseException whose only constructor takes a message, so every throw supplies
 * text.
 */
package com.britera.entity.exception;

public class NotConnectedException extends BriteraBaseException {

    public NotConnectedException(String message) {
        super(message);
    }
}
