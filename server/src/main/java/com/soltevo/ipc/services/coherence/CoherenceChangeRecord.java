/*
 * Holds one change row for a Coherence object as a mutable bean: the object's name, key, type and
 * parent name, the kind of change and its progress status, and fields describing an optional
 * mapped object. The two nested enums turn stored text back into constants through getByName. It
 * accepts any letter case and yields null instead of throwing for a null or unknown name, logging
 * the unknown case through the shared class logger. The constructor sets every field at once. Each
 * field then has a plain getter and setter, and toString prints them all.
 */
package com.soltevo.ipc.services.coherence;

import com.soltevo.ipc.domain.resource.ElementType;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Change record for a Coherence object, holding the object's identity, its parent, the type of change, the record
 * status and an optional mapped object.
 */
public class CoherenceChangeRecord {
    /**
     * The change type.
     */
    public enum ChangeRecordType {
        ADDED,
        UPDATED,
        DELETED;

        /**
         * Upper-cases the name before valueOf, so "updated" and "Updated" both give UPDATED; a
         * null name returns null without logging anything.
         */
        public static ChangeRecordType getByName(String name) {
            if (null == name) {
                return null;
            }

            try {
                return valueOf(name.toUpperCase());
            } catch (Exception e) {
                LOG.error("Caught exception when getting the ChangeRecordType enum name " + name, e);
                return null;
            }
        }
    }

    /**
     * The record status.
     */
    public enum ChangeRecordStatus {
        IN_PROGRESS,
        SUCCEEDED,
        FAILED;

        /**
         * Follows the same rules as ChangeRecordType.getByName: "failed" gives FAILED, null gives
         * null quietly, and an unknown name is logged and gives null.
         */
        public static ChangeRecordStatus getByName(String name) {
            if (null == name) {
                return null;
            }

            try {
                return valueOf(name.toUpperCase());
            } catch (Exception e) {
                LOG.error("Caught exception when getting the ChangeRecordStatus enum name " + name, e);
                return null;
            }
        }
    }
    
    /**
     * Static so that the nested enums, which hold no instance of this class, can log through it.
     */
    private static final Logger LOG = LoggerFactory.getLogger(CoherenceChangeRecord.class);
    
    private long id;
    
    private long clusterId;

    /**
     * The resource name of the object on Coherence.
     */
    private String objName;

    /**
     * The resource key of the object on Coherence.
     */
    private String objKey;

    /**
     * Object type.
     */
    private ElementType objType;
    
    /**
     * The resource name of the object's parent.
     */
    private String parentName;
    
    /**
     * The change type associated with the object.
     */
    private ChangeRecordType changeType;
    
    /**
     * The object's record status.
     */
    private ChangeRecordStatus status;

    /**
     * An indicator to tell if the mapped object is in Coherence.
     */
    private boolean isMappedObjInCoherence;
    
    /**
     * Mapped object type.
     */
    private ElementType mappedObjType;

    /**
     * The ID of the mapped object.
     */
    private Long mappedId;

    /**
     * Time at which the change record was updated.
     */
    private long updateTime;

    /**
     * Takes all twelve fields in declaration order. mappedId is a Long so it can be null when no
     * object is mapped, while the other IDs and updateTime are primitives with no null form.
     */
    public CoherenceChangeRecord(long id, long clusterId, String objName, String objKey, ElementType objType,
            String parentName, ChangeRecordType changeType, ChangeRecordStatus status, boolean isMappedObjInCoherence,
            ElementType mappedObjType, Long mappedId, long updateTime) {
        this.id = id;
        this.clusterId = clusterId;
        this.objName = objName;
        this.objKey = objKey;
        this.objType = objType;
        this.parentName = parentName;
        this.changeType = changeType;
        this.status = status;
        this.isMappedObjInCoherence = isMappedObjInCoherence;
        this.mappedObjType = mappedObjType;
        this.mappedId = mappedId;
        this.updateTime = updateTime;
    }
    
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }
    
    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }
    
    public String getObjKey() {
        return objKey;
    }

    public void setObjKey(String objKey) {
        this.objKey = objKey;
    }
    
    public ElementType getObjType() {
        return objType;
    }

    public void setObjType(ElementType objType) {
        this.objType = objType;
    }
    
    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public ChangeRecordType getChangeType() {
        return changeType;
    }

    public void setChangeType(ChangeRecordType changeType) {
        this.changeType = changeType;
    }
    
    /**
     * Exposes the status field under the name RecordStatus, while toString still labels it
     * "status".
     */
    public ChangeRecordStatus getRecordStatus() {
        return status;
    }

    public void setRecordStatus(ChangeRecordStatus status) {
        this.status = status;
    }

    public boolean isMappedObjInCoherence() {
        return isMappedObjInCoherence;
    }

    public void setMappedObjInCoherence(boolean isMappedObjInCoherence) {
        this.isMappedObjInCoherence = isMappedObjInCoherence;
    }
    
    public ElementType getMappedObjType() {
        return mappedObjType;
    }

    public void setMappedObjType(ElementType mappedObjType) {
        this.mappedObjType = mappedObjType;
    }

    /**
     * May return null; unboxing the result into a long without a check would throw a
     * NullPointerException.
     */
    public Long getMappedId() {
        return mappedId;
    }

    public void setMappedId(Long mappedId) {
        this.mappedId = mappedId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    @Override
    public String toString() {
        return "CoherenceChangeRecord [id=" + id + ", clusterId=" + clusterId + ", objName=" + objName + ", objKey="
                + objKey + ", objType=" + objType + ", parentName=" + parentName + ", changeType=" + changeType
                + ", status=" + status + ", isMappedObjInCoherence=" + isMappedObjInCoherence + ", mappedObjType="
                + mappedObjType + ", mappedId=" + mappedId + ", updateTime=" + updateTime + "]";
    }
}
