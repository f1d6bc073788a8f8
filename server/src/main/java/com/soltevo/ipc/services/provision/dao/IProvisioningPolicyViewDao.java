package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.aggregation.domain.FilterCriterion;
import com.soltevo.ipc.services.aggregation.domain.GridColumnSort;
import com.soltevo.ipc.services.aggregation.domain.PaginatedGridData;

import java.util.List;

/**
* Provisioning Policy Data Access Object interface. Contains all database related methods.
*/
public interface IProvisioningPolicyViewDao {

    /**
     * Get all provisioning policies configured in the system.
     * @return List of all provisioning polices in the system.
     */
    List<ProvisioningPolicy> getAllProvisioningPolicies();

    /**
     * Get the provisioning policy using ID.
     * @param id ID of the provisioning policy to be retrieved.
     * @return Provisioning policy object.
     */
    ProvisioningPolicy getProvisioningPolicyById(long id);
   
    /**
     * Get the provisioning policy using UUID.
     * @param uuid UUID of the provisioning policy to be retrieved.
     * @return Provisioning policy object.
     */
    ProvisioningPolicy getProvisioningPolicyByUuid(String uuid);

    /**
     * Get the provisioning policy using name.
     * @param name Name of the provisioning policy to be retrieved.
     * @return Provisioning policy object.
     */
    ProvisioningPolicy getProvisioningPolicyByName(String name);

    /**
     * Get the provisioning policy using provisioning policy attribute.
     * @param name Name of the provisioning policy to be retrieved
     * @param description Description of the provisioning policy to be retrieved
     * @param uuid UUID of the provisioning policy to be retrieved
     * @return Provisioning policy object matching the given fields, NULL returned if provisioning policy is not found
     */
    ProvisioningPolicy getProvisioningPolicyByAttributes(String name, String description, String uuid);
    
    /**
     * Get all provisioning policies.
     * @param filterCriteria List of filter criteria specified by the user.
     * @param gridColumnSorts List of grid column sort parameters
     * @param pageNumber Page number of the policies to retrieve
     * @param pageSize Number of records per page of policies to retrieve
     * @return List of provisioning policies
     */
    PaginatedGridData<ProvisioningPolicy> getAllProvisioningPolicies(List<FilterCriterion> filterCriteria, List<GridColumnSort> gridColumnSorts,
            Integer pageNumber, Integer pageSize);
}
