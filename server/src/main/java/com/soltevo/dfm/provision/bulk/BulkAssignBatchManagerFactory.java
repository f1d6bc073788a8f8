/*
 * Chooses the batch manager for a policy type. Only performance service level has one, and it is
 * returned after its batch size is set to PSL_BATCH_LIMIT. A null type, or any other type
 * including storage efficiency policy, yields null, so callers must check the result.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class BulkAssignBatchManagerFactory {

    @Inject
    private PSLBulkAssignBatchManager pslBulkAssignBatchManager;

    private BulkAssignBatchManagerFactory() {
    }

    public IBulkAssignBatchManager getBulkAssignBatchManager(BulkAssignPolicyType policyType) {
        if (policyType == null) {
            return null;
        }
        if (policyType == BulkAssignPolicyType.performance_service_level) {
            // createBatches allocates this many lists and fills indexes 0 and 1, so the size must
            // be set before that call and must be at least 2.
            pslBulkAssignBatchManager.setBatchSize(IBulkAssignBatchManager.PSL_BATCH_LIMIT);
            return pslBulkAssignBatchManager;
        }
        return null;
    }
}
