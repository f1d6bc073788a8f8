package com.soltevo.dfm.entity.platform.collector;

import com.google.common.base.Function;
import com.google.common.base.Predicate;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.util.Unboxer;

/**
 * Class to encapsulate a deleted resource object.
 * <p>
 * Deleted inventory is represented by a combination of resource type and object ID.  If ancestral
 * references are known they will provided with the object ID's of the {@link #clusterId}, {@link #vserverId},
 * {@link #volumeId}, {@link #nodeId} and {@link #aggregateId} of the corresponding ancestor.
 * <p>
 * Ancestral flag is indicated by an int defaulted to null. Where
 * <ul>
 *     <li>{@code null} represents the unknown case</li>
 *     <li>{@code 1} represents the true case, which the ancestors have been deleted</li>
 *     <li>any other value represents the false case, which the ancestors have not been deleted</li>
 * </ul>
 * <p>
 * @see InventoryDeleteListener
 */
public final class InventoryDeleteRecord {

    private final ResourceType resourceType;
    private final long objectId;
    private final String name;
    private final Long clusterId;
    private final Long vserverId;
    private final Long volumeId;
    private final Long nodeId;
    private final Long aggregateId;
    /**
     * Tri-state flag: null means unknown, 1 means deleted, and any other value means not deleted.
     */
    private final Integer  ancestorDeleted;

    // Maps a record to its object id.
    public static final Function<InventoryDeleteRecord, Long> RECORD_TO_OBJECT_ID = new Function<InventoryDeleteRecord, Long>() {
        @Override
        public Long apply(InventoryDeleteRecord input) {
            // The primitive objectId is boxed here, so the result is never null.
            return input.getObjectId();
        }
    };

    // Records whose ancestor-deleted flag is unknown count as deleted.
    public static final Predicate<InventoryDeleteRecord> ANCESTOR_DELETED = new Predicate<InventoryDeleteRecord>() {
        @Override
        public boolean apply(InventoryDeleteRecord input) {
            // A null flag counts as deleted, so this predicate is true for both 1 and unknown and
            // false only for any other known value.
            return Unboxer.unbox(input.isAncestorDeleted(), true);
        }
    };

    /**
     * Constructs a {@link InventoryDeleteRecord} representing a deleted Ontap entity.
     *
     * @param resourceType resource type being deleted.
     * @param objectId unique identifier for the entity.
     * @param name name of the entity being deleted.
     * @param clusterId the id of the cluster this object resides on.
     * @param vserverId the id for the vserver that this object resides on. Can be null.
     * @param volumeId the id of the volume this object resides in or rests on.  Can be null.
     * @param nodeId the id of the node this object resides on.  Can be null.
     * @param aggregateId The id of the aggregate this object resides in.  Can be null.
     * @param ancestorDeleted 1 if ancestors of the deleted inventory were deleted, null if unknown.
     */
    public InventoryDeleteRecord(ResourceType resourceType, long objectId, String name, Long clusterId, Long vserverId,
                                 Long volumeId,Long nodeId, Long aggregateId, Integer ancestorDeleted) {

        // No argument is checked. Callers pass null for ancestors they do not know.
        this.resourceType = resourceType;
        this.objectId = objectId;
        this.name = name;
        this.clusterId = clusterId;
        this.vserverId = vserverId;
        this.volumeId = volumeId;
        this.nodeId = nodeId;
        this.aggregateId = aggregateId;
        this.ancestorDeleted = ancestorDeleted;
    }

    /**
     * Resource type being deleted.
     *
     * @return resource type being deleted.
     */
    public ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Id of the entity being deleted.
     *
     * @return id of the entity being deleted.
     */
    public Long getObjectId() {
        // Returns a boxed copy of a primitive field, so the result is never null.
        return objectId;
    }

    /**
     * Name of the entity being deleted.
     *
     * @return name of the entity being deleted.
     */
    public String getName() {
        return name;
    }

    /**
     * The id of the cluster that the deleted object belongs to.
     *
     * @return the id of the cluster that the deleted object belongs to.
     */
    public Long getClusterId() {
        return clusterId;
    }

    /**
     * The id of the vserver the deleted object belongs to.
     *
     * @return the id of the vserver the deleted object belongs to.
     */
    public Long getVserverId() {
        return vserverId;
    }

    /**
     * The id of the volume the object was present in when it was deleted.
     *
     * @return the id of the volume the object was present in when it was deleted.
     */
    public Long getVolumeId() {
        return volumeId;
    }

    /**
     * Returns the nodeId of the deleted entity.
     * @return nodeId of the deleted entity
     */
    public Long getNodeId() {
        return nodeId;
    }

    /**
     * The aggregate Id of the deleted object.
     *
     * @return the aggregate Id of the deleted object.
     */
    public Long getAggregateId() {
        return aggregateId;
    }

    /**
     * Use this flag to process orphans.
     *
     * @return {@code true} if ancestors of the inventory delete were deleted,
     *  {@code false} if they were not, or {@code null} if unknown.
     */
    public Boolean isAncestorDeleted() {
        // Maps 1 to true, null to null and any other value (0, 2, -1) to false. Callers must
        // handle the null case before unboxing.
        return (ancestorDeleted == null)? null: ((ancestorDeleted == 1)? true: false);
    }
}
