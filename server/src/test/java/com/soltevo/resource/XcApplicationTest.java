package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The applications of a peered SVM, listed under the peer's uuid.
 */
class XcApplicationTest {

    @Test
    void theCollectionLocationHoldsThePeerUuid() {
        XcApplication applications = new XcApplication("p1");

        assertEquals("/api/svm/peers/p1/application/applications", applications.naGetLocation());
    }
}
