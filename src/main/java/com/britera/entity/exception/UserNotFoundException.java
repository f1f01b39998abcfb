/*
 * No-argument checked subtype of BriteraBaseException that carries no detail message.
 */
package com.britera.entity.exception;

public class UserNotFoundException extends BriteraBaseException {
}
