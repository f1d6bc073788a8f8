package com.soltevo.ipc.services.coherence;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.IElement;

import java.util.List;
import java.util.Set;

/**
 * Interface definition for service layer to manage Coherence cache and API access.
 */
public interface ICoherenceService {

    /**
     * Create a change record with a given name of the change object and other information.
     * <p>
     * Only if a change record for the same object does not exist, create one; otherwise skip the creation.
     *
     * @param clusterId the ID of the cluster to which the object belongs.
     * @param objName the name of the object that needs to be created in the change record.
     * @param objType the type of the object.
     * @param parentName the name of the parent object.
     *
     * @return an instance of {@link CoherenceObjectStatus}.
     */
    CoherenceObjectStatus createChangeRecordIfNotExist(long clusterId, String objName, ElementType objType,
            String parentName);

    /**
     * Create a change record with a given name of the change object and other information. If the record with the same
     * name prefix exists, skip the creation.
     *
     * @param clusterId the ID of the cluster to which the object belongs.
     * @param objName the name of the object that needs to be created in the change record.
     * @param objType the type of the object.
     * @param parentName the name of the parent object.
     *
     * @return an instance of {@link CoherenceObjectStatus}.
     */
    CoherenceObjectStatus createChangeRecordIfObjNamePrefixNotExist(long clusterId, String objName,
            ElementType objType, String parentName);

    /**
     * Retrieve the object that represents an object in the change record table.
     *
     * @param objKey the resource key of an object.
     *
     * @return an instance of {@link CoherenceElement}; null if not found.
     */
    CoherenceElement getObject(String objKey);

    /**
     * Retrieve an instance of {@link CoherenceElement} by the object key, with parent information.
     *
     * @param objKey the resource key of an object.
     *
     * @return an instance of {@link CoherenceElement}; null if the object cannot be found.
     */
    CoherenceElement getObjectWithParent(String objKey);

    /**
     * Retrieve the objects of the given type under the given parent.
     *
     * @param parentKey the resource key of a parent object.
     * @param objType type of object to be retrieved.
     *
     * @return a list of instances of {@link CoherenceElement}.
     */
    List<CoherenceElement> getObjects(String parentKey, ElementType objType);

    /**
     * Retrieve change record's status based on its ID.
     *
     * @param changeId the ID of the change record.
     *
     * @return the record status.
     */
    CoherenceChangeRecord.ChangeRecordStatus getChangeRecordStatus(long changeId);

    /**
     * Update change record by setting status and target object key to the given values.
     *
     * @param changeId ID of the change record.
     * @param targetObjKey the target object's resource key.
     * @param status the status to be set.
     */
    void updateChangeRecord(long changeId, String targetObjKey, CoherenceChangeRecord.ChangeRecordStatus status);

    /**
     * Add a mapped object to an object.
     *
     * @param objKey resource key of an object.
     * @param mappedObjKey resource key of the object to be mapped to.
     * @param mappedObjType type of the mapped object.
     *
     * @return true if mapping is added successfully; otherwise, false.
     */
    boolean addMapping(String objKey, String mappedObjKey, ElementType mappedObjType);

    /**
     * Given the key of an object, find the names of all objects of the given mapped object type.
     *
     * @param objKey resource key of an object.
     * @param mappedObjType type of the mapped object.
     *
     * @return a set of mapped objects' names.
     */
    Set<String> getMappedObjectNames(String objKey, ElementType mappedObjType);

    /**
     * Given the key of an object, find the name of its mapped object of the given mapped object type.
     *
     * @param objKey resource key of an object.
     * @param mappedObjType type of the mapped object.
     *
     * @return the mapped object's name.
     */
    String getMappedObjectName(String objKey, ElementType mappedObjType);

    /**
     * Given the key of an object, find the keys of all objects of the given mapped object type.
     *
     * @param objKey resource key of an object.
     * @param mappedObjType type of the mapped object.
     *
     * @return a set of mapped objects' keys.
     */
    Set<String> getMappedObjectKeys(String objKey, ElementType mappedObjType);

    /**
     * Given the key of an object, find the key of its mapped object of a given mapped object type.
     *
     * @param objKey resource key of an object.
     * @param mappedObjType type of the mapped object.
     *
     * @return the mapped object's key.
     */
    String getMappedObjectKey(String objKey, ElementType mappedObjType);

    /**
     * Retrieve the mapped objects of an object by the mapped object's type.
     *
     * @param objKey resource key of the object.
     * @param mappedObjType mapped object's type.
     *
     * @return a list of mapped objects.
     */
    List<IElement> getMappedObjects(String objKey, ElementType mappedObjType);

    /**
     * Delete an object in Coherence.
     *
     * @param objKey resource key of the object to be deleted from Coherence.
     */
    void deleteObject(String objKey);

    /**
     * Delete an object in Coherence, cascade-deleting its child objects.
     *
     * @param objKey resource key of the object to be deleted from Coherence.
     */
    void deleteObjectCascade(String objKey);

    /**
     * Delete change records of a cluster.
     *
     * @param clusterId the ID of the cluster.
     */
    void deleteChangeRecords(long clusterId);

    /**
     * Delete completed change records of a cluster.
     *
     * @param clusterId the ID of the cluster.
     */
    void deleteCompletedChangeRecords(long clusterId);

    /**
     * Rename an object.
     *
     * @param oldName the current name of the object.
     * @param newName the new name of the object.
     * @return the record ID.
     */
    Long renameObject(String oldName, String newName);

    /**
     * Tell whether an object exists, searching by name, object type and parent name.
     *
     * @param clusterId the ID of the cluster to which the object belongs.
     * @param objName object name to search for.
     * @param objType object type to search for.
     * @param parentName name of parent to search for.
     *
     * @return true if the object is found; otherwise false.
     */
    boolean doesObjectExist(long clusterId, String objName, ElementType objType, String parentName);

    /**
     * Add a new change record with a given name of the change object and other information. Return the ID of the
     * change record.
     *
     * @param clusterId the ID of the cluster to which the object belongs.
     * @param objName the name of the object that needs to be created in the change record.
     * @param objType the type of the object.
     * @param parentName the name of the parent object.
     *
     * @return the ID of the created change record.
     */
    Long createChangeRecord(long clusterId, String objName, ElementType objType, String parentName);

    /**
     * Add a workload.
     *
     * @param workloadName
     * @param clusterId
     * @param workloadSize
     * @param policyId
     */
    void addWorkload(String workloadName, long clusterId, long workloadSize, Long policyId);

    /**
     * Update the SSL ID of a workload.
     *
     * @param workloadName
     * @param sslId
     */
    void updateWorkloadSsl(String workloadName, Long sslId);

    /**
     * Update the provisioning policy ID of a workload.
     *
     * @param workloadName
     * @param policyId
     */
    void updateWorkloadProvisioningPolicy(String workloadName, Long policyId);

    /**
     * Update the size of a workload.
     *
     * @param parentName
     * @param workloadSize
     */
    void updateWorkloadSize(String parentName, long workloadSize);

    /**
     * Remove a workload.
     *
     * @param objKey
     * @param parentName
     */
    void removeWorkload(String objKey, String parentName);
}
