/*
 * Sends an update of a snapshot policy that repeats the policy's own name. The backing policy
 * service is replaced by a subclass that finds one policy by its uuid or name and records each
 * policy it is asked to store.
 */
package com.soltevo.dfm.provision.service.v2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.dfm.provision.rest.dto.v2.SnapshotPolicyUpdateDto;
import com.soltevo.ipc.domain.provision.SnapshotPolicy;
import com.soltevo.ipc.services.provision.service.SnapshotPolicyService;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * Updating a snapshot policy through the REST API: a request that sends the policy's own name with its other
 * changes is not a duplicate name.
 */
class SnapshotPolicyProvisioningServiceTest {

    /** The policies the service was asked to store. */
    private final List<SnapshotPolicy> updated = new ArrayList<>();

    private final SnapshotPolicyProvisioningService service = new SnapshotPolicyProvisioningService();

    SnapshotPolicyProvisioningServiceTest() {
        // The anonymous subclass overrides only these three lookups and the store; any other call
        // keeps the base class behavior.
        ReflectionTestUtils.setField(service, "snapshotPolicyService", new SnapshotPolicyService() {
            @Override
            public SnapshotPolicy getSnapshotPolicyByUuid(String uuid) {
                return "policy-1".equals(uuid) ? nightly() : null;
            }

            @Override
            public SnapshotPolicy getSnapshotPolicyByName(String name) {
                // The name lookup returns the same uuid as the policy being updated, so the name
                // is its own, not a clash.
                return "Nightly".equals(name) ? nightly() : null;
            }

            @Override
            public SnapshotPolicy updateSnapshotPolicy(SnapshotPolicy policy) {
                updated.add(policy);
                return policy;
            }
        });
    }

    private static SnapshotPolicy nightly() {
        // Each call builds a new object; the policy is user-defined and has no workloads.
        return new SnapshotPolicy().setUuid("policy-1").setName("Nightly").setSystemDefined(false)
                .setWorkloadCount(0);
    }

    @Test
    void updateThatKeepsThePolicyNameIsStored() throws Exception {
        SnapshotPolicyUpdateDto update = new SnapshotPolicyUpdateDto();
        update.setUuid("policy-1");
        update.setName("Nightly");
        update.setDescription("Kept for a week");

        service.updateSnapshotPolicy(update);

        // Exactly one store call, carrying the unchanged name and the new description.
        assertEquals(1, updated.size());
        assertEquals("Nightly", updated.get(0).getName());
        assertEquals("Kept for a week", updated.get(0).getDescription());
    }
}
