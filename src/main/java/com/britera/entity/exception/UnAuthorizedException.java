/*
 * Like NotConnectedException, it can only be built with a message, which is passed up to
 * BriteraBaseException.
 */
package com.britera.entity.exception;

public class UnAuthorizedException extends BriteraBaseException {

    public UnAuthorizedException(String message) {
        super(message);
    }
}
