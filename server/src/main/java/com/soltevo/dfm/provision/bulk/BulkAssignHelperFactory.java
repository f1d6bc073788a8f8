/*
 * Returns the task-graph helper for a request's policy type. Before returning it, the factory
 * binds the request to that request-scoped helper, so the helper's later calls see this request.
 * Performance service level and storage efficiency policy each have their own helper. Any other
 * type yields null, and a null request throws NullPointerException.
 */
package com.soltevo.dfm.provision.bulk;

import com.soltevo.dfm.provision.rest.model.BulkAssignPolicyType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

@Named
@RequestScoped
public class BulkAssignHelperFactory {

    @Inject
    private PSLBulkAssignHelper pslBulkAssignHelper;

    @Inject
    private SEPBulkAssignHelper sepBulkAssignHelper;

    private BulkAssignHelperFactory() {
    }

    public IBulkAssignHelper getBulkAssignHelper(BulkAssign bulkAssign) {
        if (bulkAssign.getPolicyType() == BulkAssignPolicyType.performance_service_level) {
            // The binding stays on the shared request-scoped instance, so a later call with
            // another request replaces it.
            pslBulkAssignHelper.setBulkAssign(bulkAssign);
            return pslBulkAssignHelper;
        }
        if (bulkAssign.getPolicyType() == BulkAssignPolicyType.storage_efficiency_policy) {
            sepBulkAssignHelper.setBulkAssign(bulkAssign);
            return sepBulkAssignHelper;
        }
        return null;
    }
}
