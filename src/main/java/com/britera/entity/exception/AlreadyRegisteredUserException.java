/*
 * Carries no message or state; its class alone identifies the failure.
 */
package com.britera.entity.exception;

public class AlreadyRegisteredUserException extends BriteraBaseException {
}
