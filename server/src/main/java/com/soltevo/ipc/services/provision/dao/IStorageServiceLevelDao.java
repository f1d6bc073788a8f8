package com.soltevo.ipc.services.provision.dao;

import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.services.common.dao.ServiceDataAccessException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
* Storage Service Level Data Access Object interface. Contains all database related methods.
*/
public interface IStorageServiceLevelDao {

    /**
     * Get all storage service levels configured in the system.
     * @return List of all storage service levels in the system.
     */
    List<StorageServiceLevel> getAllStoarageServiceLevels();

    /**
     * Get all system defined storage service levels in the system.
     * @return List of all system defined storage service levels in the system.
     */
    List<StorageServiceLevel> getAllSystemDefinedSSLs();

    /**
     * Get the storage service level using ID.
     * @param id ID of the object to be retrieved.
     * @return Storage service level object.
     */
    StorageServiceLevel getStoarageServiceLevelById(long id);
   
    /**
     * Get multiple storage service levels by their IDs.
     * @param ids IDs of the objects to be retrieved.
     * @return Map of ID to storage service level object.
     */
    Map<Long, StorageServiceLevel> getStorageServiceLevelsByIds(Set<Long> ids);
    
    /**
     * Get the storage service level using UUID.
     * @param uuid UUID of the object to be retrieved.
     * @return Storage service level object.
     */
    StorageServiceLevel getStoarageServiceLevelByUuid(String uuid);

    /**
     * Get the storage service level using name.
     * @param name Name of the object to be retrieved.
     * @return Storage service level object.
     */
    StorageServiceLevel getStoarageServiceLevelByName(String name);

    /**
     * Create the storage service level in the system.
     * @param newStoarageServiceLevel Storage service level object that contains required data to be created in database.
     * @return newly created Storage service level object.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while creating the storage service level.
     */
    StorageServiceLevel createStoarageServiceLevel(StorageServiceLevel newStoarageServiceLevel) throws ServiceDataAccessException; 

    /**
     * Update the specified storage service level in the system.
     * @param storageServiceLevel Storage service level to be updated in database.
     * @return Updated Storage service level object UUID.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while modifying the storage service level.
     */
    String updateStoarageServiceLevel(StorageServiceLevel storageServiceLevel) throws ServiceDataAccessException; 
    
    /**
     * Delete the storage service level using ID.
     * @param id ID of the object to be deleted.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while deleting the storage service level.
     */
    void deleteStorageServiceLevelById(long id) throws ServiceDataAccessException;
    
    /**
     * Delete the storage service level using UUID.
     * @param uuid UUID of the object to be deleted.
     * @throws ServiceDataAccessException Thrown if any DB exception occurs while deleting the storage service level.
     */
    void deleteStorageServiceLevelUuid(String uuid) throws ServiceDataAccessException;

    /**
     * Modify the specified storage service level in the system.
     * @param storageServiceLevel Storage service level to be updated in database.
     * @return Modified Storage service level object.
     */
    StorageServiceLevel modifyStoarageServiceLevel(StorageServiceLevel storageServiceLevel);

    /**
     * Acknowledge the specified system defined storage service level in the system.
     * @param storageServiceLevel Storage service level to be updated in database.
     * @return Updated Storage service level object.
     */
    StorageServiceLevel acknowledgeSysSuggestedStoarageServiceLevel(StorageServiceLevel storageServiceLevel);

}
