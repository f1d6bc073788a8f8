package com.soltevo.dfm.entity.platform.collector;

import com.google.common.collect.HashBasedTable;
import com.google.common.collect.Table;
import com.soltevo.dfm.api.ResourceType;

import java.util.Collection;

/**
 * Holds the attribute change records of inventory changes for a resource type.
 * <p>
 * Keyed by object ID and attribute name making a single {@link AttributeChangeRecord} accessible via a
 * consistent hash map.
 * <p>
 * @see InventoryChangeListener#onInsert(ClusterPayload, java.util.Set, boolean)
 * @see InventoryChangeListener#onUpdate(ClusterPayload, java.util.Set, InventoryAttributeChanges)
 * @see InventoryChangeListener
 */
public final class InventoryAttributeChanges {

    private final ResourceType type;
    /**
     * Holds at most one record per object ID and lowercased attribute name.
     */
    private final Table<Long, String, AttributeChangeRecord> changeRecordsTable = HashBasedTable.create();

    /**
     * Constructs a default {@link InventoryAttributeChanges} containing all of the change records for a resource type.
     *
     * @param resourceType Entity type associated with the change records.
     * @param changeRecords Collection of all changes recorded.
     */
    public InventoryAttributeChanges(ResourceType resourceType, Collection<AttributeChangeRecord> changeRecords) {
        this.type = resourceType;

        for (AttributeChangeRecord record: changeRecords) {
            // A later record with the same object ID and a name differing only in case replaces
            // the earlier one. A null attribute name throws NullPointerException.
            changeRecordsTable.put(record.getObjId(), record.getAttribute().toLowerCase(), record);
        }
    }

    /**
     * Returns the {@link AttributeChangeRecord} associated with a given object and attribute.
     *
     * The attribute name is matched ignoring case, but otherwise must be the same as how it was reported in the
     * inventory record being requested.
     *
     * @param objId Object ID associated with the change.
     * @param attribute Name of the attribute associated with the change.
     * @return The change represented by the object and attribute provided if it exists otherwise <code>null</code>.
     */
    public AttributeChangeRecord getRecord(Long objId, String attribute) {
        // Lowercasing here as well as at insert is what makes the lookup case-insensitive, so
        // "Size" finds a record stored as "size". A missing pair returns null.
        return this.changeRecordsTable.get(objId, attribute.toLowerCase());
    }

    /**
     * Resource type being watched for changes.
     *
     * @return Resource type being watched for changes.
     */
    public ResourceType getType() {
        return this.type;
    }
}
