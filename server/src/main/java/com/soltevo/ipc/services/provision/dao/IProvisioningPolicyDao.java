package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.ProvisioningPolicy;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

import java.util.List;

/**
* Provisioning Policy Data Access Object interface. Contains all database related methods.
*/
public interface IProvisioningPolicyDao {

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
     * Create the provisioning policy.
     * @param provisioningPolicy Provisioning policy object that contains required data to be created in database.
     * @return newly created Provisioning policy object.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while creating the policy.
     */
    ProvisioningPolicy createProvisioningPolicy(ProvisioningPolicy provisioningPolicy) throws ServiceDataAccessException; 

    /**
     * Update the specified provisioning policy details.
     * @param provisioningPolicy Provisioning policy object.
     * @return UUID of the updated provisioning policy.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while modifying the policy.
     */
    String updateProvisioningPolicy(ProvisioningPolicy provisioningPolicy) throws ServiceDataAccessException; 
    
    /**
     * Delete the provisioning policy using ID.
     * @param id ID of the object to be deleted.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while deleting the policy.
     */
    void deleteProvisioningPolicyById(long id) throws ServiceDataAccessException;
    
    /**
     * Delete the provisioning policy using UUID.
     * @param uuid UUID of the object to be deleted.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while deleting the policy.
     */
    void deleteProvisioningPolicyByUuid(String uuid) throws ServiceDataAccessException;

    /**
     * Modify the specified provisioning policy details. 
     * @param provisioningPolicy Provisioning policy to add or update.
     * @return Modified provisioning policy object.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while modifying the policy.
     */
    ProvisioningPolicy modifyProvisioningPolicy(ProvisioningPolicy provisioningPolicy) throws ServiceDataAccessException;
}
