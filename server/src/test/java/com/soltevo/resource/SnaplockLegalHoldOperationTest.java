package com.soltevo.resource;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/**
 * A legal hold operation, addressed by its litigation's id and its own id.
 */
class SnaplockLegalHoldOperationTest {

    @Test
    void theInstanceLocationEndsInTheLitigationIdAndTheOperationId() {
        SnaplockLegalHoldOperation operation = new SnaplockLegalHoldOperation("L1", "7");

        assertEquals("/api/storage/snaplock/litigations/L1/operations/7", operation.getInstanceLocation());
    }
}
