/*
 * Holds one change event about a managed object: which object and cluster, when it changed, what
 * kind of change it was, and which attribute values moved from what to what. The record is a
 * mutable holder. The full constructor fills every field except objName, which only its setter
 * fills. The no-argument constructor gives a placeholder with zero ids, UNKNOWN object and change
 * types, and null lists. ChangeType maps each kind of change to an integer stored in the database
 * and back, and AttType carries one attribute's old and new values.
 */
package com.soltevo.ipc.domain.resource;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

public class ChangeRecord {
    private long changeEventId;
    private long updateTime;
    private long clusterId;
    private ElementType objectType;
    private long objId;
    private String objName;
    /**
     * The list reference is stored exactly as passed, both here and in attributes, so later
     * changes to the caller's list show through this record. It is null after the no-argument
     * constructor.
     */
    private List<Long> affectedWlIds;
    private List<AttType> attributes;
    private ChangeType type;

    public ChangeRecord(long changeEventId, long updateTime, long clusterId, ElementType objectType, long objId,
            List<Long> affectedWlIds, List<AttType> attributes, ChangeType type) {
        this.changeEventId = changeEventId;
        this.updateTime = updateTime;
        this.clusterId = clusterId;
        this.objectType = objectType;
        this.objId = objId;
        this.affectedWlIds = affectedWlIds;
        this.attributes = attributes;
        this.type = type;
    }

    public ChangeRecord() {
        changeEventId = 0L;
        updateTime = 0L;
        clusterId = 0L;
        objectType = ElementType.UNKNOWN;
        objId = 0L;
        affectedWlIds = null;
        attributes = null;
        type = ChangeType.UNKNOWN;
    }

    /**
     * AttType is a non-static inner class, so every instance is tied to an enclosing ChangeRecord.
     * Code outside this class creates one as record.new AttType(...), not as new
     * ChangeRecord.AttType(...).
     */
    @SuppressFBWarnings(value = { "SIC_INNER_SHOULD_BE_STATIC" }, justification = "Instance of AttType created in opm-platform. Hence this is to be declared as non-static nested class")
    public class AttType {
        private String attribute;
        private String oldValue;
        private String newValue;

        public AttType() {
        }
        public AttType(String attr, String oldV, String newV) {
            this.attribute = attr;
            this.oldValue = oldV;
            this.newValue = newV;
        }

        public String getAttribute() {
            return attribute;
        }

        public void setAttribute(String attribute) {
            this.attribute = attribute;
        }

        public String getOldValue() {
            return oldValue;
        }

        public void setOldValue(String oldValue) {
            this.oldValue = oldValue;
        }

        public String getNewValue() {
            return newValue;
        }

        public void setNewValue(String newValue) {
            this.newValue = newValue;
        }
    }

    public enum ChangeType {
        /**
         * Each constant's number is its database id, and getByDatabaseId reverses the mapping.
         * Renumbering a constant therefore changes how stored values are read back.
         */
        UNKNOWN(0), ADDED(1), UPDATED(2), DELETED(3), PURGED(4);

        private final int databaseId;

        private ChangeType(int databaseId) {
            this.databaseId = databaseId;
        }

        public int getDatabaseId() {
            return databaseId;
        }

        /**
         * Scans the constants in declaration order. An id with no constant, such as 7, gives null
         * rather than UNKNOWN, so callers must handle null.
         */
        public static ChangeType getByDatabaseId(int databaseId) {
            for (ChangeType type : values()) {
                if (type.getDatabaseId() == databaseId) {
                    return type;
                }
            }
            return null;
        }
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(long clusterId) {
        this.clusterId = clusterId;
    }

    public ElementType getObjectType() {
        return objectType;
    }

    public void setObjectType(ElementType objectType) {
        this.objectType = objectType;
    }

    public long getObjId() {
        return objId;
    }

    public void setObjId(long objId) {
        this.objId = objId;
    }

    public String getObjName() {
        return objName;
    }

    public void setObjName(String objName) {
        this.objName = objName;
    }

    public List<Long> getAffectedWlIds() {
        return affectedWlIds;
    }

    public void setAffectedWlIds(List<Long> wlIds) {
        this.affectedWlIds = wlIds;
    }

    public ChangeType getType() {
        return type;
    }

    public void setType(ChangeType type) {
        this.type = type;
    }

    public List<AttType> getAttributes() {
        return attributes;
    }

    public void setAttributes(List<AttType> attributes) {
        this.attributes = attributes;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Prints the fields in parentheses, separated by commas: changeEventId, updateTime,
        // clusterId, objectType, objId, objName, the id list, the attribute list, and the change
        // type. Null fields print as "null". AttType has no toString, so each attribute appears as
        // its class name and hash code.
        builder.append("(").append(changeEventId).append(", ").append(updateTime).append(", ").append(clusterId)
                .append(", ").append(objectType).append(", ").append(objId).append(", ").append(objName).append(", ")
                .append(affectedWlIds).append(", ").append(attributes).append(", ").append(type).append(")");
        return builder.toString();
    }

    public long getChangeEventId() {
        return changeEventId;
    }

    public void setChangeEventId(long changeEventId) {
        this.changeEventId = changeEventId;
    }
}
