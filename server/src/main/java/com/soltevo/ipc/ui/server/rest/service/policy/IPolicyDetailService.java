/*
 * Declares the threshold-policy operations used by the UI layer: paged, sorted and filtered
 * listing, conversion of a page into UI objects, lookups of elements and other active policy
 * names, per-policy threshold details within a date range, and creating, updating and fetching a
 * policy by id.
 */
package com.soltevo.ipc.ui.server.rest.service.policy;

import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.threshold.PolicyType;
import com.soltevo.ipc.domain.threshold.ThresholdPolicy;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;
import com.soltevo.ipc.ui.server.rest.common.exception.OPMException;
import com.soltevo.ipc.ui.server.rest.policy.data.ResourcePolicy;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdElement;
import com.soltevo.ipc.ui.server.rest.policy.data.ThresholdPolicyObject;
import com.soltevo.ipc.ui.server.rest.resource.data.InventoryResources;
import com.soltevo.ocf.rest.resource.FilterParameter;
import com.soltevo.ocf.rest.resource.SortParameter;

import java.util.Date;
import java.util.List;
import java.util.Set;

import org.springframework.validation.Errors;

public interface IPolicyDetailService {
    
    PaginatedGridData<ThresholdPolicy> getThresholdPolicies(PolicyType policyType, int count, int offset, String sort,
            SortParameter sortParameter, List<FilterParameter> filterParameters);

    /**
     * This takes a page returned by getThresholdPolicies and turns it into UI policy resources.
     */
    InventoryResources<ThresholdPolicyObject> getPolicyResources(PaginatedGridData<ThresholdPolicy> paginatedGirdRules);

    List<ThresholdElement> getThresholdElements();

    List<String> getAllOtherActivePolicyNames(Long policyId);

    /**
     * Only the attributes in columnToFetch are requested, and the results are bounded by date and
     * cutOff.
     */
    List<ResourcePolicy> getThresholdDetails(long policyId, ElementType elementType, Date date, Date cutOff, Set<AttributeType> columnToFetch) throws IllegalArgumentException;
        
    List<ThresholdPolicyObject> getThresholdPolicyObjects(String policyName, List<Long> resources);

    /**
     * Both insert and update receive a Spring Errors holder together with the object and declare
     * OPMException as their checked failure.
     */
    ThresholdPolicyObject insertPolicy(ThresholdPolicyObject policyObj, Errors errors) throws OPMException;

    ThresholdPolicy updatePolicy(ThresholdPolicyObject policyObj, Errors errors) throws OPMException;

    ThresholdPolicyObject getThresholdPolicyByPolicyId(long policyId) throws OPMException;

}
