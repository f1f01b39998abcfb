/*
 * Maps numeric error codes to exception types in both directions. Each constant pairs an id with
 * one exception instance created when the enum loads, so fromId hands back that same shared
 * instance on every call, while fromException and toId match by exact runtime class.
 */
package com.britera.entity.exception;

public enum BriteraException {
    AccessTokenInvalidException(11, new AccessTokenInvalidException()),

    AlreadyRegisteredUserException(12, new AlreadyRegisteredUserException()),

    LicenseInvalidException(14, new LicenseInvalidException()),

    NotConnectedException(15, new NotConnectedException(null)),

    UnAuthorizedException(16, new UnAuthorizedException(null)),

    UserNotFoundException(17, new UserNotFoundException()),

    CustomerVerificationNeededException(18, new CustomerVerificationNeededException());

    private int id;
    private BriteraBaseException exception;

    BriteraException(int id, BriteraBaseException exception) {
        this.id = id;
        this.exception = exception;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Exception getException() {
        return exception;
    }

    /**
     * Scans the constants in order; an id with no constant, such as 13, yields null rather than
     * throwing.
     */
    public static Exception fromId(final int id) {
        for (BriteraException exception : values()) {
            if (exception.id == id) {
                return exception.getException();
            }
        }
        return null;
    }

    /**
     * Uses exact class equality, so an instance of a subclass that is not itself listed matches no
     * constant.
     */
    public static BriteraException fromException(Exception e) {
        for (BriteraException briteraException : values()) {
            if (e.getClass().equals(briteraException.exception.getClass())) {
                return briteraException;
            }
        }
        return null;
    }

    /**
     * Returns -1 when fromException finds no matching constant.
     */
    public static int toId(Exception e) {
        final BriteraException briteraException = fromException(e);
        if (briteraException != null) {
            return briteraException.getId();
        }
        return -1;
    }
}
