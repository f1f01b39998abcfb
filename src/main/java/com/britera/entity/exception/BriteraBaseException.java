package com.britera.entity.exception;

/**
 * Common type of the exceptions that BriteraException carries across as ids.
 */
public class BriteraBaseException extends Exception {

    public BriteraBaseException() {
    }

    public BriteraBaseException(String message) {
        super(message);
    }
}
