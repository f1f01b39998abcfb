/*
 * Checked subtype of BriteraBaseException with no message; callers distinguish it only by type.
 */
package com.britera.entity.exception;

public class AccessTokenInvalidException extends BriteraBaseException {
}
