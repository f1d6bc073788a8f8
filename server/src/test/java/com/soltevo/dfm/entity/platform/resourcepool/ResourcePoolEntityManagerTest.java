/*
 * Checks that a modify given only a description sets it and keeps the pool's existing SnapLock
 * type, stored in the form toOntapValue gives.
 */
package com.soltevo.dfm.entity.platform.resourcepool;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.entity.inventory.ontap.storage.SnapLockType;

import org.junit.jupiter.api.Test;

/**
 * A resource pool's fields as a modify leaves them.
 */
class ResourcePoolEntityManagerTest {

    @Test
    void aModifyWithoutASnapLockTypeKeepsThePoolsType() {
        ResourcePool pool = new ResourcePool();
        pool.setSnapLockType(SnapLockType.COMPLIANCE.toOntapValue());

        // Only the description is given; the second and fourth arguments are null.
        new ResourcePoolEntityManager().modify(pool, null, "archive pool", null);

        assertEquals("archive pool", pool.getDescription());
        assertEquals(SnapLockType.COMPLIANCE.toOntapValue(), pool.getSnapLockType());
    }
}
