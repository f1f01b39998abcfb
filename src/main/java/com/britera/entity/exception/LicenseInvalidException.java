/*
 * Marker exception with no fields and no message; catch it by type.
 */
package com.britera.entity.exception;

public class LicenseInvalidException extends BriteraBaseException {
}
