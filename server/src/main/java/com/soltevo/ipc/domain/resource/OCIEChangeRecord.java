/*
 * Mutable record of one object change in a cluster: when it happened, which cluster, the object's
 * type and id, and whether it was added, updated, deleted or purged. Fields start at 0 or the
 * UNKNOWN constants and are filled by void setters that do not chain; toString prints all five.
 */
package com.soltevo.ipc.domain.resource;

import java.text.MessageFormat;

import org.apache.log4j.Logger;

public class OCIEChangeRecord {
    private static final Logger logger = Logger.getLogger(OCIEChangeRecord.class);

    public enum ChangeType {
        UNKNOWN(0),     //Unknown
        ADDED(1),       //Object added
        UPDATED(2),     //Object updated
        DELETED(3),     //Object deleted
        PURGED(4);      //Object purge

        private final int id;

        ChangeType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Resolution is case-insensitive because the name is upper-cased first, so "deleted" gives
         * DELETED.
         */
        public static ChangeType getByName(final String name) {
            String changetypeName = name;

            // Upper-casing runs before the try, so a null name throws NullPointerException to the
            // caller instead of being caught.
            changetypeName = name.toUpperCase();

            try {
                return valueOf(changetypeName);
            } catch (Exception e) {
                logger.debug(MessageFormat
                        .format("Failed to find ChangeType with name of: {0}",
                                changetypeName));
            }

            // Unlike the other enums here, an unmatched name yields null instead of a fallback
            // constant and is logged only at debug level, so callers must check for null; UNKNOWN
            // is returned only for the name "unknown" in any letter case.
            return null;
        }
    }

    private long updateTime = 0;        //Time that the object was updated
    private long clusterId = 0;         //Cluster Id
    private ElementType objectType = ElementType.UNKNOWN;   //Object type
    private long objId = 0;             //Object Id
    private ChangeType type = ChangeType.UNKNOWN;   //Change type

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(final long updateTime) {
        this.updateTime = updateTime;
    }

    public long getClusterId() {
        return clusterId;
    }

    public void setClusterId(final long clusterId) {
        this.clusterId = clusterId;
    }

    public ElementType getObjectType() {
        return objectType;
    }

    public void setObjectType(final ElementType objectType) {
        this.objectType = objectType;
    }

    public long getObjId() {
        return objId;
    }

    public void setObjId(final long objId) {
        this.objId = objId;
    }

    public ChangeType getType() {
        return type;
    }

    public void setType(final ChangeType type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "OCIEChangeRecord [updateTime=" + updateTime + ", clusterId=" + clusterId + ", objectType=" + objectType
                + ", objId=" + objId + ", type=" + type + "]";
    }
}
