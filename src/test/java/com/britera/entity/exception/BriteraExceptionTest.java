/*
 * Checks the mapping between exception classes and numeric ids in BriteraException: toId gives an
 * exception's id, and fromId returns an instance whose class matches that id.
 */
package com.britera.entity.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

class BriteraExceptionTest {

    @Test
    void eachExceptionRoundTripsThroughItsId() {
        Exception[] thrown = { new AccessTokenInvalidException(), new AlreadyRegisteredUserException(),
                new LicenseInvalidException(), new NotConnectedException("offline"), new UnAuthorizedException("no"),
                new UserNotFoundException(), new CustomerVerificationNeededException() };
        // Paired with thrown by index; 13 is skipped here and is expected to map to nothing in the
        // next test.
        int[] ids = { 11, 12, 14, 15, 16, 17, 18 };

        for (int i = 0; i < thrown.length; i++) {
            assertEquals(ids[i], BriteraException.toId(thrown[i]));
            assertSame(thrown[i].getClass(), BriteraException.fromId(ids[i]).getClass());
        }
    }

    @Test
    void unknownIdAndUnmappedExceptionGiveNothing() {
        assertNull(BriteraException.fromId(13));
        // An exception type with no id gives -1 instead of throwing.
        assertEquals(-1, BriteraException.toId(new IllegalStateException()));
    }
}
