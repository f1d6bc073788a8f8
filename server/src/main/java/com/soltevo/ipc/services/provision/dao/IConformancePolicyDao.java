package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.ConformancePolicy;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

import java.util.List;

/**
* Conformance Policy Data Access Object interface. Contains all database related methods.
*/
public interface IConformancePolicyDao {

    /**
     * Get all conformance policies configured in the system.
     * @return List of all conformance polices in the system.
     */
    List<ConformancePolicy> getAllConformancePolicies();

    /**
     * Get the conformance policy using ID.
     * @param id ID of the conformance policy to be retrieved.
     * @return Conformance policy object.
     */
    ConformancePolicy getConformancePolicyById(long id);
   
    /**
     * Get the conformance policy using UUID.
     * @param uuid UUID of the conformance policy to be retrieved.
     * @return Conformance policy object.
     */
    ConformancePolicy getConformancePolicyByUuid(String uuid);

    /**
     * Get the conformance policy using name.
     * @param name Name of the conformance policy to be retrieved.
     * @return Conformance policy object.
     */
    ConformancePolicy getConformancePolicyByName(String name);

    /**
     * Create the conformance policy.
     * @param conformancePolicy Conformance policy object that contains required data to be created in database.
     * @return newly created Conformance policy object.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while creating the policy.
     */
    ConformancePolicy createConformancePolicy(ConformancePolicy conformancePolicy) throws ServiceDataAccessException; 

    /**
     * Update the specified conformance policy details.
     * @param conformancePolicy Conformance policy object.
     * @return UUID of the updated conformance policy.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while modifying the policy.
     */
    String updateConformancePolicy(ConformancePolicy conformancePolicy) throws ServiceDataAccessException; 
    
    /**
     * Delete the conformance policy using ID.
     * @param id ID of the object to be deleted.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while deleting the policy.
     */
    void deleteConformancePolicyById(long id) throws ServiceDataAccessException;
    
    /**
     * Delete the conformance policy using UUID.
     * @param uuid UUID of the object to be deleted.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while deleting the policy.
     */
    void deleteConformancePolicyByUuid(String uuid) throws ServiceDataAccessException;
}
