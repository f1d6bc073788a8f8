package com.soltevo.dfm.webui.client.storage.aggregate.details;

import com.soltevo.dfm.webui.client.debugids.DebugId;

/**
 * The Enum AggregateDetailsDebugIds.
 */
@DebugId
public enum AggregateDetailsDebugIds {
	
	/** The oc aggregate details panel. */
	OC_AGGREGATE_DETAILS_PANEL,
	
	/** The oc aggregate details summary panel. */
	OC_AGGREGATE_DETAILS_SUMMARY_PANEL,
	
	/** The oc aggregate details summary label. */
	OC_AGGREGATE_DETAILS_SUMMARY_LABEL,
	
	/** The oc aggregate details capacity tab. */
	OC_AGGREGATE_DETAILS_CAPACITY_TAB,
	
	/** The oc aggregate details configuration tab. */
	OC_AGGREGATE_DETAILS_CONFIGURATION_TAB,
	
	/** The oc aggregate details resource details panel. */
	OC_AGGREGATE_DETAILS_RESOURCE_DETAILS_PANEL,
    
    /** The oc aggregate root aggregte threshold disabled dialog **/
    OC_AGGREGATE_DETAILS_ROOT_AGGR_THRESHOLD_DISABLED_DIALOG,
    
    /** The oc aggregate root aggregte threshold disabled dialog close button **/
    OC_AGGREGATE_DETAILS_ROOT_AGGR_THRESHOLD_DISABLED_DIALOG_CLOSE,
    
    /** The debug id for the disk informaion tab in details panel */
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_TAB,
    
    /** The oc aggregate details configuration tab' overview details form panel */
    OC_AGGREGATE_OVERVIEW_DETAILS_FORM_PANEL,
    
    /** The debug id for the disk information raid details */
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_RAID_DETAILS,
    
    /** The debug id for the disks used for dataDisks or cache disks*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_DISKS_USED,
    
    /** The debug id for the HDD disk count raid */
    OC_AGGREGATE_DETAILS_HDD_RAID_DISK,
    
    /** The debug id for the SSD disk count raid */
    OC_AGGREGATE_DETAILS_SSD_RAID_DISK,
    
    /** The debug ID for Shared SSD Disk information */
    OC_AGGREGATE_DETAILS_SHARED_SSD_DISK_INFORMATION_DISKS_USED,
    
    /** The debug id for data disks used spare data Disks*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_SPARE_DISKS,
    
    /** The debug id for caching disks used spare data Disks*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_SSD_SPARE_DISKS,    
    
    /** The Debug id for ATA Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_ATA_DISKS,
    
    /** The Debug id for Bsas Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_BSAS_DISKS,
    
    /** The Debug id for EATA Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_EATA_DISKS,
    
    /** The Debug id for Fcal Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_FCAL_DISKS,
    
    /** The Debug id for Fsas Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_FSAS_DISKS,    
    
    /** The Debug id for Luns Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_LUNS,
    
    /** The Debug id for Msata Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_MSATA_DISKS,
    
    /** The Debug id for SAS Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_SAS_DISKS,
    
    /** The Debug id for Sata Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_SATA_DISKS,
    
    /** The Debug id for Scsi Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_SCSI_DISKS,
    
    /** The Debug id for SSD in Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_SSD_DISKS,

    /** The Debug id for SSD in Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_SSD_DATA_DISKS,

    /** The Debug id for NVME SSD in Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_NVME_SSD_DATA_DISKS,

    /** The Debug id for CAP SSD in Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_CAP_SSD_DATA_DISKS,

    /** The Debug id for ZNS SSD in Data Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_ZNS_SSD_DATA_DISKS,

    /** The Debug id for XATA in Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_XATA_DISKS,
    
    /** The Debug id for XSAS in Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_XSAS_DISKS,
  
    /** The Debug id for Vmdisk in Disk list.*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_VMDISK_DISKS,
    
	/** The oc aggregate event details label. */
	OC_AGGREGATE_EVENT_DETAILS_LABEL,
	
	/** The oc aggregate capacity details table panel builder. */
	OC_AGGREGATE_CAPACITY_DETAILS_TABLE_PANEL_BUILDER,
	
	/** The oc aggregate capacity details threshold table panel builder. */
	OC_AGGREGATE_CAPACITY_DETAILS_THRESHOLD_TABLE_PANEL_BUILDER,
	
	/** The oc aggregate capacity other details table panel builder. */
	OC_AGGREGATE_CAPACITY_OTHER_DETAILS_TABLE_PANEL_BUILDER,
	
	/** The oc disk layout panel. */
	OC_DISK_LAYOUT_PANEL,
	
	/** The oc shared disk layout panel. */
	OC_SHARED_DISK_LAYOUT_PANEL,
	
	/** The oc disk layout first header. */
	OC_DISK_LAYOUT_FIRST_HEADER,
	
	/** The oc disk layout second header. */
	OC_DISK_LAYOUT_SECOND_HEADER,
	
	/** The oc disk layout third header. */
	OC_DISK_LAYOUT_THIRD_HEADER,
	
	/** The oc shared disk layout header. */
	OC_SHARED_DISK_LAYOUT_HEADER,

	/** The oc disk layout third header disk types container.*/
	OC_DISK_LAYOUT_THIRD_HEADER_DISK_TYPES_CONTAINER,
	
	/** The oc disk layout third header disk type . */
	OC_DISK_LAYOUT_THIRD_HEADER_DISK_TYPE,
	
	/** The oc disk layout header colored box. */
	OC_DISK_LAYOUT_HEADER_COLORED_BOX,
	
	/** The oc disk layout raid group name. */
	OC_DISK_LAYOUT_RAID_GROUP_NAME_,
	/** The oc disk layout raid group size. */
	OC_DISK_LAYOUT_RAID_GROUP_SIZE_,
	/** The oc disk layout raid empty slot. */
	OC_DISK_LAYOUT_RAID_EMPTY_SLOT,
	
	/** The oc disk layout disk preview panel. */
	OC_DISK_LAYOUT_DISK_PREVIEW_PANEL,
	/** The oc disk layout disk preview panel builder. */
	OC_DISK_LAYOUT_DISK_PREVIEW_PANEL_BUILDER,
	/** The oc disk layout disk preview type. */
	OC_DISK_LAYOUT_DISK_PREVIEW_TYPE,
	/** The oc disk layout disk preview rpm builder. */
	OC_DISK_LAYOUT_DISK_PREVIEW_RPM_BUILDER,
	/** The oc disk layout disk preview location builder. */
	OC_DISK_LAYOUT_DISK_PREVIEW_LOCATION_BUILDER,
	/** The oc disk layout disk preview component. */
	OC_DISK_LAYOUT_DISK_PREVIEW_COMPONENT,
	
    /** The Debug id for external capacity tier field name*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_TAB_EXTERNAL_CAPACITY_TIER_FIELD_NAME,
    /** The Debug id for external capacity tier field value*/
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_TAB_EXTERNAL_CAPACITY_TIER_AGGR_FIELD_VALUE,
    
    /**
     * Debug id for the cluster value in the external capacity tier field of the disk information
     * tab.
     */
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_TAB_EXTERNAL_CAPACITY_TIER_CLUSTER_FIELD_VALUE,
	
    /** the debug id for breakout panel */
    OC_AGGREGATE_CAPACITY_BREAKOUT_PANEL,

    /** the debug id for breakout title */
    OC_AGGREGATE_CAPACITY_BREAKOUT_TITLE,
    
    /** the debug id for breakout legend */
    OC_AGGREGATE_CAPACITY_BREAKOUT_LEGEND,

    /** the debug id for breakout's no chart panel */
    OC_AGGREGATE_CAPACITY_BREAKOUT_NO_CHART_PANEL,

    /** the debug id for breakout's card panel */
    OC_AGGREGATE_CAPACITY_BREAKOUT_CARD_PANEL,

    /** the debug id for agggregate capacity volume move details fieldset */
    OC_AGGREGATE_CAPACITY_VOLUME_MOVE_FIELDSET,

    /** the debug id for agggregate capacity volume move details container */
    OC_AGGREGATE_CAPACITY_VOLUME_MOVE_STATUS_PANEL,

    /** the debug id for agggregate capacity volume move estimated space panel */
    OC_AGGREGATE_CAPACITY_VOLUME_MOVE_ESTIMATED_PANEL,

    /** the debug id for agggregate capacity volume move estimated space */
    OC_AGGREGATE_CAPACITY_VOLUME_MOVE_STATUS_ESTIMATED_SIZE,

    /** the debug id for agggregate capacity volume move estimated percentage */
    OC_AGGREGATE_CAPACITY_VOLUME_MOVE_STATUS_ESTIMATED_PERCENT,

    /** the debug id for aggregate volumes capacity breakout panel */
    OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL,

    /**
     * Debug id for the sort by title in the volumes capacity breakout panel selector.
     */
    OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_SORT_BY_TITLE,

    /**
     * Debug id for the sort by combo box in the volumes capacity breakout panel selector.
     */
    OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_SORT_BY_COMBOBOX,

    /**
     * Debug id for the filter by SVM title in the volumes capacity breakout panel selector.
     */
    OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_FILTER_BY_SVM_TITLE,
    
    /**
     * Debug id for the filter by SVM combo box in the volumes capacity breakout panel selector.
     */
    OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_FILTER_BY_SVM_COMBOBOX,

    /**
     * Debug id for the thin provisioned check box in the volumes capacity breakout panel selector.
     */
    OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_SELECTOR_THIN_PROVISIONED_CHECKBOX,

    /** the debug id for aggregate volumes capacity breakout panel chart */
    OC_AGGREGATE_VOLUMES_CAPACITY_BREAKOUT_PANEL_CHART,
    
    /** the debug id for aggregate details overall tabpanel */
    OC_AGGREGATE_DETAILS_TAB_ITEM,
    
    /** the debug id for the aggregate edit threshold jtb */
    _OC_AGGREGATE_DETAILS_EDIT_THRESHOLD_BUTTON,
    
    /** the debug id for the aggregate view thresholds jtb */
    _OC_AGGREGATE_DETAILS_VIEW_THRESHOLD_BUTTON,

    /** the debug id for the no spare disks message */
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_NO_SPARE_DISKS,

    /** the debug id for the no SSD spare disks message */
    OC_AGGREGATE_DETAILS_DISK_INFORMATION_NO_SSD_SPARE_DISKS,

    /** the debug id for the external capacity details in the configuration tab */
    OC_AGGREGATE_CONFIG_EXTERNAL_CAPACITY_DETAILS,


}
