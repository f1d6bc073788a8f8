/*
 * Ties each volume detail constant to a string key, which getName returns. The keys do not follow
 * the constant identifiers: TYPE maps to "volType" and DF_BYTES_FREE maps to "dfBytesAvail".
 * Lookups must therefore go through getName and not through the enum's built-in name().
 */
package com.soltevo.dfm.webui.client.constants.storage;

public enum VolumeDetailsFields
{
    FULL_NAME("fullName"), AGGREGATE_NAME("aggregateName"), VSERVERS_NAME("vserverName"), JUNCTION_PATH(
            "junctionPath"), TYPE("volType"), STYLE("style"), BLOCK_TYPE("blockType"), RAID(
            "raidType"), QUOTA_COMMITTED_SPACE("quotaCommittedSpace"), SPACE_GUARANTEE(
            "spaceGuarantee"), THIN_PROVISIONING("thinProvisioningEnabled"), DEDUPLICATION(
            "dedupeState"), AUTO_GROW("autoGrow"), SNAPSHOT_AUTO_DELETE("snapshotAutoDelete"),

    DF_BYTES_TOTAL_PERCENT("dfBytesTotalPercent"), DF_BYTES_TOTAL_CAPACITY("totalCapacity"), DF_BYTES_TOTAL_CAPCITY_USED(
            "totalCapacityUsed"), DF_BYTES_TOTAL_CAPCITY_PERCENT("totalCapacityPercent"), DF_BYTES_FREE(
            "dfBytesAvail"), DF_BYTES_USED("dfBytesUsed"), DF_BYTES_FREE_PERCENT(
            "dfBytesAvailablePercent"), DF_BYTES_UNUSED_GUARANTEED_SPACE(
            "dfBytesUnusedGuaranteedSpace"), DF_BYTES_UNUSED_GUARANTEED_PERCENT(
            "dfBytesUnusedGuaranteedPercent"),

    DF_SNAPSHOT_BYTES_TOTAL_PERCENT("dfSnapshotBytesTotalPercent"), DF_SNAPSHOT_BYTES_USED_PERCENT(
            "dfSnapshotBytesUsedPercent"), DF_SNAPSHOT_BYTES_AVAIL_PERCENT(
            "dfSnapshotBytesAvailPercent"),

    VSERVER_CAPACITY("vserverCapacity"),
    
    AGGREGATE_CAPACITY("aggregateCapacity"),

    ID_MAXSIZE("maxSize"), ID_INCR_SIZE("incrementSize"), VOLUMES_IN_AGGREGATE_CAPACITY(
            "volumesInAggregateCapacity"), CLONES_OF_VOLUME("clonesOfVolume"), PARENT_OF_CLONE(
            "parentOfClone"), QTREE_CAPACITY("qtreeCapacity"), LUN_CAPACITY("lunCapacity"),

    SNAPSHOT_COPY_CAPACITY("snapshotCopyCapacity"),

    FRACTIONAL_RESERVE("fractionalReserve");

    private VolumeDetailsFields(String name)
    {
        this.name = name;
    }

    /**
     * This field, not Enum.name(), holds the key; name() still returns the constant identifier,
     * such as "TYPE".
     */
    private String name;

    /**
     * Returns the key given to the constructor, for example "raidType" for RAID.
     */
    public String getName()
    {
        return name;
    }
}
