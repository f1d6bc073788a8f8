/*
 * Maps a policy type to its injected manager: performance service level and storage efficiency
 * policy each get their own, and null or any other type returns null. The manager comes back
 * without a request or workload map; IBulkAssignManager's setters supply those before execute.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class BulkAssignManagerFactory {

    @Inject
    private PSLBulkAssignManager pslBulkAssignManager;

    @Inject
    private SEPBulkAssignManager sepBulkAssignManager;

    private BulkAssignManagerFactory() {
    }

    public IBulkAssignManager getBulkAssignManager(BulkAssignPolicyType policyType) {
        if (policyType == BulkAssignPolicyType.performance_service_level) {
            return pslBulkAssignManager;
        }
        if (policyType == BulkAssignPolicyType.storage_efficiency_policy) {
            return sepBulkAssignManager;
        }
        return null;
    }

}
