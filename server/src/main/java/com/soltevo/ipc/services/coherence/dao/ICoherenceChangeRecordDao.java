package com.soltevo.ipc.services.coherence.dao;

import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordStatus;
import com.soltevo.ipc.services.coherence.CoherenceChangeRecord.ChangeRecordType;

import java.util.List;
import java.util.Set;

/**
 * This interface represents the dao operations on coherence change record table
 *
 */
public interface ICoherenceChangeRecordDao {

    /**
     * Get a change record by Id
     *
     * @param uid
     * @return
     */
    CoherenceChangeRecord getChangeRecord(long uid);

    /**
     * Get all change records for a parent Id and its type
     *
     * @param parentId
     * @param parentType
     * @return
     */
    List<CoherenceChangeRecord> getChangeRecords(String parentId, ElementType parentType);

    /**
     * Get a change record which has given parentId and object type
     *
     * @param changeRecordId
     * @param parentId
     * @param objType
     * @return
     */
    CoherenceChangeRecord getChangeRecord(long changeRecordId, String parentId, ElementType objType);

    /**
     * Get a change record which has given parentId and object type and name
     *
     * @param changeRecordId
     * @param parentId
     * @param objType
     * @param objName
     * @return
     */
    CoherenceChangeRecord getChangeRecord(long changeRecordId, String parentId, ElementType objType,
            String objName);

    CoherenceChangeRecord getChangeRecordByObjNamePrefix(long changeRecordId, String parentId, ElementType objType,
            String objNamePrefix);

    /**
     * Get list of change records for a parent Id
     *
     * @param parentId
     * @return
     */
    List<CoherenceChangeRecord> getChangeRecords(long parentId);

    /**
     * Get a change record which has the transaction id
     *
     * @param transId
     * @return
     */
    CoherenceChangeRecord getChangeRecord(String transId);

    /**
     * Get the change records which have given object type, deleted flag and parent
     *
     * @param objectType
     * @param isDeleted
     * @param parentType
     * @param parentId
     * @return
     */
    List<CoherenceChangeRecord> getChangeRecords(ElementType objectType, boolean isDeleted, ElementType parentType,
            long parentId);

    /**
     * Get a list of change records for a parent
     *
     * @param parentId
     * @param objectType
     * @param parentKey
     * @return
     */
    List<CoherenceChangeRecord> getChangeRecordsForParent(long parentId, ElementType objectType, String parentKey);

    /**
     * Add a change record to change record table and return change record id
     *
     * @param parentId
     * @param parentIdType
     * @param objType
     * @param objName
     * @param changeType
     * @return
     */
    Long addChangeRecord(long parentId, String parentIdType, ElementType objType, String objName,
            ChangeRecordType changeType);

    /**
     * Add a change record to change record table with given change record status
     *
     * @param parentId
     * @param parentName
     * @param parentIdType
     * @param objType
     * @param objName
     * @param changeType
     * @param status
     * @return
     */
    Long addChangeRecord(long parentId, String parentName, String parentIdType, ElementType objType, String objName,
            ChangeRecordType changeType, ChangeRecordStatus status);

    /**
     * Update Change record status
     *
     * @param id
     * @param transid
     * @param status
     */
    void updateChangeRecord(long id, String transid, ChangeRecordStatus status);

    /**
     * Update Change record status
     *
     * @param parentId
     * @param status
     */
    void updateChangeRecord(long parentId, ChangeRecordStatus status);

    /**
     * Reset change record with new change type and status
     *
     * @param id
     * @param changeType
     * @param status
     */
    void updateChangeRecord(long id, ChangeRecordType changeType, ChangeRecordStatus status);

    /**
     * Updates all the parents mapped to the given object.
     *
     * @param id
     * @param isDeleted
     * @param elementType
     * @param objId
     */
    void updateChangeRecord(long id, boolean isDeleted, ElementType elementType, long objId);

    /**
     * Updates change record transaction id
     *
     * @param id
     * @param transId
     */
    void updateChangeRecord(long id, String transId);

    /**
     * Marks the change record as deleted
     *
     * @param id
     */
    void updateChangeRecordToDeleted(long id);

    /**
     * Updates change record Parent name
     *
     * @param id
     * @param elementType
     * @param name
     * @param parentName
     */
    void updateChangeRecordParentName(long id, ElementType elementType, String name, String parentName);

    /**
     * Removes the mapping of change records to the given object
     *
     * @param isDeleted
     * @param elementType
     * @param objId
     */
    void removeMappingToObj(boolean isDeleted, ElementType elementType, long objId);

    /**
     * Delete change records for a parent
     *
     * @param parentId
     */
    void deleteChangeRecords(long parentId);

    /**
     * Delete change records for the change record id list.
     *
     * @param crIds
     *            list of change record ids
     */
    void deleteChangeRecords(Set<Long> crIds);

    /**
     * For given parent, entries which are failed for addition or update will be deleted.
     *
     * @param parentId
     */
    void deleteFailedChangeRecords(long parentId);

}
