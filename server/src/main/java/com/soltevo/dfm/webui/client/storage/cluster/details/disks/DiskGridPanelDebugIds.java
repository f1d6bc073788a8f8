/*
 * Lists the debug-id names for the disk grid, its count summary, and the impacted-aggregate and
 * storage-pool previews. The grid panel turns them into ids with toString, which for an enum
 * returns the constant's name, so renaming a constant changes the id.
 */
package com.soltevo.dfm.webui.client.storage.cluster.details.disks;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * The DebugId annotation marks this enum as a source of debug ids.
 */
@DebugId
public enum DiskGridPanelDebugIds {

    DISK_OBJECT_GRID_PANEL,

    OC_DISK_DETAILS_FACETED_GRID_PANEL,

    DISK_COUNT_SUMMARY_GRID_PANEL,

    DISK_COUNT_SUMMARY_GRID,

    DISK_COUNT_SUMMARY_GRID_TITLE,

    DISK_IMPACTED_AGGR_PREVIEW,

    DISK_IMPACTED_AGGR_PREVIEW_DIALOG,

    DISK_IMPACTED_AGGR_PREVIEW_AGGR,

    DISK_IMPACTED_AGGR_PREVIEW_DATA_AGGR,

    DISK_IMPACTED_AGGR_PREVIEW_ROOT_AGGR,

    DISK_STORAGEPOOL_PREVIEW_PANEL,

    DISK_STORAGEPOOL_PREVIEW,

    DISK_STORAGEPOOL_PREVIEW_OVERVIEW,

    DISK_STORAGEPOOL_PREVIEW_CONTAINER_DISK_OVERVIEW,

    DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION,

    DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_USED,

    DISK_STORAGEPOOL_PREVIEW_NO_CACHE_ALLOCATION_USED,
    
    DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_TABLE_USED,

    DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_AVAILABLE,

    DISK_STORAGEPOOL_PREVIEW_CACHE_ALLOCATION_TABLE_AVAILABLE


}
