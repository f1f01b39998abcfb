/*
 * Checked exception with only the default constructor, so getMessage gives null.
 */
package com.britera.entity.exception;

public class CustomerVerificationNeededException extends BriteraBaseException {
}
