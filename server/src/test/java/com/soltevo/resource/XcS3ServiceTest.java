package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * The S3 services of a peered SVM, listed under the peer's uuid.
 */
class XcS3ServiceTest {

    @Test
    void theCollectionLocationHoldsThePeerUuid() {
        XcS3Service services = new XcS3Service("p1");

        assertEquals("/api/svm/peers/p1/protocols/s3/services", services.naGetLocation());
    }
}
