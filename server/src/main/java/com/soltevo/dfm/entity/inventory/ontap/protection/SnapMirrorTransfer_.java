/*
 * Static JPA metamodel for SnapMirrorTransfer. The persistence provider fills the volatile
 * attribute fields when it initializes, which gives criteria queries typed references to entity
 * attributes. The String constants carry the same attribute names for string-based lookups. Each
 * constant must spell the matching field name in SnapMirrorTransfer, or a query built with it
 * names an attribute that does not exist.
 */
package com.soltevo.dfm.entity.inventory.ontap.protection;

import jakarta.persistence.metamodel.EntityType;
import jakarta.persistence.metamodel.SingularAttribute;
import jakarta.persistence.metamodel.StaticMetamodel;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Static metamodel for Ontap snapmirror_transfer object
 */
@SuppressWarnings("hiding")
@StaticMetamodel(SnapMirrorTransfer.class)
public abstract class SnapMirrorTransfer_
{
    /**
     * These fields stay null until the provider has initialized the metamodel, so code that reads
     * them before that point sees null.
     */
    public static volatile SingularAttribute<SnapMirrorTransfer, Long> bytesTransferred;
    public static volatile SingularAttribute<SnapMirrorTransfer, Duration> lagWarningThreshold;
    public static volatile SingularAttribute<SnapMirrorTransfer, DateTime> lastTransferEndTimestamp;
    public static volatile SingularAttribute<SnapMirrorTransfer, Boolean> isMissingData;
    public static volatile SingularAttribute<SnapMirrorTransfer, DateTime> dataCollectionTimestamp;
    public static volatile SingularAttribute<SnapMirrorTransfer, Duration> lagDuration;
    public static volatile SingularAttribute<SnapMirrorTransfer, Duration> lagErrorThreshold;
    public static volatile SingularAttribute<SnapMirrorTransfer, SnapMirrorRelationship> snapMirrorRelationship;
    public static volatile SingularAttribute<SnapMirrorTransfer, Integer> objVersion;
    public static volatile SingularAttribute<SnapMirrorTransfer, Long> id;
    /**
     * This attribute is typed by the enum nested in SnapMirrorTransfer rather than by String.
     */
    public static volatile SingularAttribute<SnapMirrorTransfer, SnapMirrorTransfer.SnapMirrorTransferState> state;
    public static volatile SingularAttribute<SnapMirrorTransfer, String> transferError;
    /**
     * Describes the whole entity type rather than a single attribute; the trailing underscore
     * keeps the name from clashing with the class keyword.
     */
    public static volatile EntityType<SnapMirrorTransfer> class_;
    public static volatile SingularAttribute<SnapMirrorTransfer, Duration> transferDuration;

    /**
     * These strings are entity attribute names, not database column names.
     */
    public static final String BYTES_TRANSFERRED = "bytesTransferred";
    public static final String LAG_WARNING_THRESHOLD = "lagWarningThreshold";
    public static final String LAST_TRANSFER_END_TIMESTAMP = "lastTransferEndTimestamp";
    public static final String IS_MISSING_DATA = "isMissingData";
    public static final String DATA_COLLECTION_TIMESTAMP = "dataCollectionTimestamp";
    public static final String LAG_DURATION = "lagDuration";
    public static final String LAG_ERROR_THRESHOLD = "lagErrorThreshold";
    public static final String SNAP_MIRROR_RELATIONSHIP = "snapMirrorRelationship";
    public static final String OBJ_VERSION = "objVersion";
    public static final String ID = "id";
    public static final String STATE = "state";
    public static final String TRANSFER_ERROR = "transferError";
    public static final String TRANSFER_DURATION = "transferDuration";

}
