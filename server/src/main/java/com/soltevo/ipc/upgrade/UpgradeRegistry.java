/*
 * Holds the catalogue of database schema upgrade steps. Each step is keyed by a four-part Version
 * read from its SQL script path, and an ordered list of view scripts sits beside them. A single
 * eagerly built instance fills both collections in its private constructor through register, which
 * takes the four numbers from the file name and stores an Entry with the path, an optional
 * Upgrader and a description. Callers then use getVersions for the sorted keys, getUpgrader for
 * one version's Entry, getLatestVersion for the last sorted key, getViews for the view scripts and
 * getFinishUpgrader for a closing step with no SQL file.
 */
package com.soltevo.ipc.upgrade;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Order of application comes from sorting the Version keys, not from the order of the register
 * calls. The constructor lists steps chronologically only for readability; moving a call does not
 * change the sequence that getVersions reports.
 */
public class UpgradeRegistry {
	/**
	 * Value holder for one upgrade step. Its three fields are set once in the constructor and have
	 * no setters, so an Entry read from the registry keeps the values it was registered with.
	 */
	public static class Entry {
		/**
		 * Classpath-style path of the script, for example
		 * "/versions/version_1_0/upgrade_1_0_0_0.sql". It is null for the Entry built by
		 * getFinishUpgrader, so code reading it must handle that case.
		 */
		private String sqlFile;
		/**
		 * Null for every step registered through the two-argument register, which is how all steps
		 * in this constructor are added. Only register's three-argument form or getFinishUpgrader
		 * supply a non-null value.
		 */
		private Upgrader upgrader;
		/**
		 * Free text shown for the step; nothing in this class reads or checks its content.
		 */
		private String description;

		/**
		 * Stores the arguments as given, with no null checks, so a null path, upgrader or
		 * description is kept as null.
		 */
		public Entry(String sqlFile, Upgrader upgrader, String description) {
			this.sqlFile = sqlFile;
			this.upgrader = upgrader;
			this.description = description;
		}

		public String getSqlFile() {
			return sqlFile;
		}

		/**
		 * May return null, as explained for the field; a caller must check before invoking it.
		 */
		public Upgrader getUpgrader() {
			return upgrader;
		}

		public String getDescription() {
			return description;
		}
	}
	
	/**
	 * Created when the class is first initialised, and the private constructor prevents other
	 * instances. So every caller sees the same map and view list, filled with all steps before
	 * INSTANCE can be read.
	 */
	public static final UpgradeRegistry INSTANCE = new UpgradeRegistry();

	/**
	 * Maps each parsed Version to its step. Lookups in getUpgrader depend on Version's equals and
	 * hashCode, and putting the same version twice keeps only the later Entry. The HashMap has no
	 * ordering, which is why getVersions sorts the keys.
	 */
	private final Map<Version, Entry> versionToEntry = new HashMap<>();
	/**
	 * View script paths in insertion order; a LinkedList keeps them in the order the constructor
	 * adds them.
	 */
	private final List<String> views = new LinkedList<>();

	/**
	 * Registers every upgrade script first and then the view scripts. All entries go through the
	 * two-argument register, so each Entry has a null upgrader. Each path must end in
	 * upgrade_A_B_C_D.sql or register throws while the singleton is being built.
	 */
	private UpgradeRegistry() {
		// Traced through register, this path yields groups 1, 0, 0 and 0, so the step is keyed as
		// Version(1, 0, 0, 0), the first entry in sorted order if Version orders its parts
		// numerically.
		register("/versions/version_1_0/upgrade_1_0_0_0.sql", "Initial database schema");

		register("/versions/version_1_0/upgrade_1_0_0_1.sql", "Updates to add new enums for resources in contention");

		register("/versions/version_1_0/upgrade_1_0_0_2.sql", "Add new event relationship and stats tables");

		register("/versions/version_1_0/upgrade_1_0_0_3.sql", "Add Acquistion Information table and other STUFF!");

		register("/versions/version_1_0/upgrade_1_0_0_4.sql", "Add new column to Acquistion Information table");

		register("/versions/version_1_0/upgrade_1_0_0_5.sql", "Update Event tables");

		register("/versions/version_1_0/upgrade_1_0_0_6.sql", "Change Forecast table data columns from float to blob");

		register("/versions/version_1_0/upgrade_1_0_0_7.sql",
				"Event tables changes to support participant sorting");

		register("/versions/version_1_0/upgrade_1_0_0_8.sql", "Change event participant role from enum to int");

		register("/versions/version_1_0/upgrade_1_0_0_9.sql",
				"Adding 4 new tables: change_event, change_event_workload, change_type_definition, element_type_definition");

		// The last part grows past one digit here. Because register captures each part with \d+
		// and parses it as an int, "10" becomes the number 10, not two separate digits.
		register("/versions/version_1_0/upgrade_1_0_0_10.sql", "Changing OPM Occurrence Target Type column to INT");

		register("/versions/version_1_0/upgrade_1_0_0_11.sql",
				"Adding clusterId to Event Occurrence table and setting auto incr to > 1000");

		register("/versions/version_1_0/upgrade_1_0_0_12.sql",
				"Adding new column analysisTime to analysis_info table");

		register("/versions/version_1_0/upgrade_1_0_0_13.sql", "new Participant Type QOS POLIYC GROUP");

		register("/versions/version_1_0/upgrade_1_0_0_14.sql",
				"Adding new column collectionDuration to acquisition_info table");

		register("/versions/version_1_0/upgrade_1_0_0_15.sql",
				"Deleting the extra sigma forecast created at DST end time, 11/3/2013");

		register("/versions/version_1_0/upgrade_1_0_0_16.sql",
				"Deleting the extra sigma forecast created the day before DST end time, 11/2/2013");

		// The folder changes to version_1_1, but the folder name plays no part in the key; only
		// the four numbers after "upgrade_" in the file name are read.
		register("/versions/version_1_1/upgrade_1_1_0_0.sql",
				"Add a config table to store all properties in database");

		register("/versions/version_1_1/upgrade_1_1_0_1.sql",
				"Changing the forecastType column enum to SIGMA from TWO_SIGMA");

		register("/versions/version_1_1/upgrade_1_1_0_2.sql",
				"Add a new column to store the actual target id of a victim participant");

		register("/versions/version_1_1/upgrade_1_1_0_3.sql",
				"Add a new property to turn on/off the Workload filtering before Phase 3");

		register("/versions/version_1_1/upgrade_1_1_0_4.sql",
				"Add configuration for number of occurrences to start a continuous event");

		register("/versions/version_1_1/upgrade_1_1_0_5.sql",
				"Add column to store writeData forecasts");

		register("/versions/version_1_1/upgrade_1_1_0_6.sql",
				"Add two new tables for external server connection");

		register("/versions/version_1_1/upgrade_1_1_0_7.sql",
				"Enable raw persistence for all existing datasources");
				
		register("/versions/version_1_1/upgrade_1_1_0_8.sql",
				 "Add new analysis static thresholds for AFF");

		// New major series. The key becomes Version(2, 0, 0, 0), and its place among the others is
		// decided by sorting, not by this call's position.
		register("/versions/version_2_0/upgrade_2_0_0_0.sql",
				 "Remove event_relationship table");
		
	    // The description is built by joining two string literals at compile time, giving one
	    // string for the Entry.
	    register("/versions/version_2_0/upgrade_2_0_0_1.sql",
				 "Change the participantType column in the event_participant table to smallint and" +
				 "rename relationshipId column in event_participant_stats table to eventParticipantId");
		
		register("/versions/version_2_0/upgrade_2_0_0_2.sql", "Adding new tables to support threshold policy management");
		
		register("/versions/version_2_0/upgrade_2_0_0_3.sql", "Adding definition tables to OPM table type columns");
		
		register("/versions/version_2_0/upgrade_2_0_0_4.sql", "Adding stat type definition values");

		register("/versions/version_2_0/upgrade_2_0_0_5.sql", "Adding 3 new columns (min, max, unit) to stat_type_definition table");

		register("/versions/version_2_0/upgrade_2_0_0_6.sql", "Adding Continuous Event Tables");
		
		register("/versions/version_2_0/upgrade_2_0_0_7.sql", "Update name column value in stat_type_definition table");
		
		register("/versions/version_2_0/upgrade_2_0_0_8.sql", "Adds shadow trail table to keep track of and maintain shadow tables containing aggregated storage element data");
		
		register("/versions/version_2_0/upgrade_2_0_0_9.sql", "Sync stat_type_definition table with StatType enums");

		register("/versions/version_2_0/upgrade_2_0_0_10.sql", "Add Static fields to Events");
		
		register("/versions/version_2_0/upgrade_2_0_0_11.sql", "Sync element_type_definition with ElementType enums");
		
		register("/versions/version_2_0/upgrade_2_0_0_12.sql", "Adding column clusterId and parentId for an object into threshold_policy_mapping table");
		
		register("/versions/version_2_0/upgrade_2_0_0_13.sql", "Changing stat type from cache hit to cache miss and removing stat type AVG_QUEUE_DEPTH");
		
		register("/versions/version_2_0/upgrade_2_0_0_14.sql", "Add isContinuous column to continuous_event_occurrence and set its auto increment id to 1000");
		
		register("/versions/version_2_0/upgrade_2_0_0_15.sql", "Correct continuous_event_participant_stats foreign key");

		register("/versions/version_2_0/upgrade_2_0_0_16.sql", "Correct the default value for notification level column");

		register("/versions/version_2_0/upgrade_2_0_0_17.sql", "Change the default global notification level to WARNING for dynamic incidents,update old dynamic incidents with the notification level as WARNING");

		register("/versions/version_2_0/upgrade_2_0_0_18.sql", "Change the values within the nofication_level_definition table");

		register("/versions/version_2_0/upgrade_2_0_0_19.sql", "Add new columns in event participant to support TCI combo policy");
		
		register("/versions/version_2_0/upgrade_2_0_0_20.sql", "Add new stat types for TCI");

		register("/versions/version_2_0/upgrade_2_0_0_21.sql", "Add new columns in threshold_notification to support dynamic threshold event options.");

		register("/versions/version_2_0/upgrade_2_0_0_22.sql", "Add new column eventName in continous event occurrence table to allow searching of eventname on Event Inventory page");

		register("/versions/version_2_0/upgrade_2_0_0_23.sql", "Add new table notification_dynamic_event_option_definition to support dynamic threshold event options. Add foreign key constraint in threshold_notification table.");

		register("/versions/version_2_0/upgrade_2_0_0_24.sql", "Change column type of warningValue and criticalValue in threshold table.");


		register("/versions/version_2_0/upgrade_2_0_0_25.sql", "Add TCI Policies with details in config table");
		
		register("/versions/version_2_0/upgrade_2_0_0_26.sql", "Add default values to threshold_notification table");

		register("/versions/version_2_0/upgrade_2_0_0_27.sql", "Change in progress count default value to 1");

		register("/versions/version_2_0/upgrade_2_0_0_28.sql", "Adding LUN_MOVE and ISCSI_LIF into element_type_definition table");

		register("/versions/version_2_0/upgrade_2_0_0_29.sql", "Updating TCI Policy type to PRIMARY inplace of integer value and changing stat type 33 critical value for TCI_NODE_MIN_AGGREGATE_LAYOUT_FACTOR_POLICY");

		register("/versions/version_2_0/upgrade_2_0_0_30.sql", "Change in progress count default value to 2");

		register("/versions/version_2_0/upgrade_2_0_0_31.sql", "Add Msg Rcv Time to acquisition info table");

		register("/versions/version_2_0/upgrade_2_0_0_32.sql", "Delete Unused Stat Types");

		register("/versions/version_2_0/upgrade_2_0_0_33.sql", "Updating TCI policies with correct threshold values and adding thresholdElementType");

		register("/versions/version_2_0/upgrade_2_0_0_34.sql", "Updating eventName column to null where event type is not Dynamic. This is done so code and rename static and TCI events correctly.");

		register("/versions/version_2_0/upgrade_2_0_0_35.sql", "Update threshold_notification table, add new column otherAlert and update event column to NULL");

		register("/versions/version_2_0/upgrade_2_0_0_36.sql", "Disabling TCI_NODE_MAX_DATA_DISK_UTILIZATION_BASE_POLICY policy");


		register("/versions/version_2_0/upgrade_2_0_0_37.sql", "Updating the config parameter NUMBER_OF_DAYS_TO_RETAIN_DATA to 13 months (390 days).");

		register("/versions/version_2_0/upgrade_2_0_0_38.sql", "Add column deleteTime to threshold_policy table");

		register("/versions/version_2_0/upgrade_2_0_0_39.sql", "Delete column parentId from threshold_policy_mapping table");

		register("/versions/version_2_0/upgrade_2_0_0_40.sql", "Change Mapping id's for Event Type");

		register("/versions/version_2_0/upgrade_2_0_0_41.sql", "Change duration of main TCI policies from 5 minutes to 30 minutes");

		register("/versions/version_2_0/upgrade_2_0_0_42.sql", "Added in 'system' type for notifications and new notification entries for them");

		register("/versions/version_2_0/upgrade_2_0_0_43.sql", "Change All TCI threshold configs from Critical to Warning");

		register("/versions/version_2_0/upgrade_2_0_0_44.sql", "Update statType value in EventParticipantStats for policy group incidents from 4 to 19 to match changes in 2.0");

		register("/versions/version_2_0/upgrade_2_0_0_45.sql", "Update bulkLoadDone field in shadow_table_trail to an Enum type to capture the Failure scenario");

		// Steps for the 3.0 series start again at a last part of 0, so the pair of major and minor
		// parts separates them from the 2.0 steps with the same last part.
		register("/versions/version_3_0/upgrade_3_0_0_0.sql",
				"Add new stat type 'HEADROOM'");

		register("/versions/version_3_0/upgrade_3_0_0_1.sql",
				"Add new stat types for headroom");

		register("/versions/version_3_0/upgrade_3_0_0_2.sql",
				"Add the max number of concurrent tsa threads into the config table");

		register("/versions/version_3_0/upgrade_3_0_0_3.sql",
				"Add the maximum disk space usage on /data after which acquisition will be shut down.");

		register("/versions/version_3_0/upgrade_3_0_0_4.sql",
				"Add a switch to enable/disable top N metrics cache to run periodic queries to save cluster landing page loading time.");

		register("/versions/version_3_0/upgrade_3_0_0_5.sql",
				"Disable top N metrics cache by default.");

		register("/versions/version_3_0/upgrade_3_0_0_6.sql",
				"Add new stat types ha_ops_projection, ha_util_projection for headroom");

		register("/versions/version_3_0/upgrade_3_0_0_7.sql",
				"Add new stat type for used headroom internal workloads and free headroom");

		register("/versions/version_3_0/upgrade_3_0_0_8.sql",
				"Add new stat type for ha used headroom internal and without throttle workloads");

		register("/versions/version_3_0/upgrade_3_0_0_9.sql",
				"Set enabled flag on all Threshold Policies");

		register("/versions/version_3_0/upgrade_3_0_0_10.sql",
				"Add min time period config for data aggregation");

		register("/versions/version_3_0/upgrade_3_0_0_11.sql",
				"Add new stat types for node failover planning charts.");

		register("/versions/version_3_0/upgrade_3_0_0_12.sql",
				"Add new stat type for flash cache read percent.");

		register("/versions/version_3_0/upgrade_3_0_0_13.sql",
				"Add isHistorical column for acquisition_info table");

		register("/versions/version_3_0/upgrade_3_0_0_14.sql",
				"Update TCI_NODE_UTILIZATION_SINGLE_NODE_POLICY to include headroom stat types.");

		register("/versions/version_3_0/upgrade_3_0_0_15.sql",
				"Add max number of missed polls for TSA gap fill");

		register("/versions/version_3_0/upgrade_3_0_0_16.sql",
				"Add new stat type for available ops.");

		register("/versions/version_3_0/upgrade_3_0_0_17.sql",
				"Creating a new table polling_interval_history if not present and removing column id if exists previously");
		
		register("/versions/version_3_0/upgrade_3_0_0_18.sql",
				"Adding the initial entry in the polling_interval_history table");

		register("/versions/version_3_0/upgrade_3_0_0_19.sql",
				"Update the threshold for TCI policy TCI_NODE_UTILIZATION_HA_PAIR_POLICY");

		register("/versions/version_3_0/upgrade_3_0_0_20.sql",
				"Add historical poll display banner config");

		register("/versions/version_3_0/upgrade_3_0_0_21.sql",
				"Insert DYNAMIC_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE and HEADROOM_ANALYSIS_FOR_HISTORICAL_POLL_ENABLE into opm.config table");

        register("/versions/version_3_0/upgrade_3_0_0_22.sql",
                "Separate the DISPLAY_BANNER_WHEN_HISTORICAL_POLL_HOURS config into 2 for 2 different banners");
        
        register("/versions/version_3_0/upgrade_3_0_0_23.sql",
                "Add two new TCI policies for Headroom and update two existing policies");
        
		register("/versions/version_3_0/upgrade_3_0_0_24.sql",
		    "Add new config for how often disk space monitor runs");
        
		register("/versions/version_3_0/upgrade_3_0_0_25.sql",
			"Remove min time period config for data aggregation");
			
		register("/versions/version_3_0/upgrade_3_0_0_26.sql",
			"Add new config to turn on/off data aggregation");

		register("/versions/version_3_0/upgrade_3_0_0_27.sql",
			"Add new config for data aggregation delay factor");

		register("/versions/version_3_0/upgrade_3_0_0_28.sql",
			"Enable async archiver for already added datasources");

		register("/versions/version_3_0/upgrade_3_0_0_29.sql",
			"Add new config for UM heartbeat warning and critical thresholds in minutes");

        register("/versions/version_3_0/upgrade_3_0_0_30.sql",
                "Add headroom stat types for node failover planning");

        register("/versions/version_3_0/upgrade_3_0_0_31.sql",
                "Increase the threshold breach duration from 30 mins to 60 mins for HA pair TCI policies");

		register("/versions/version_3_0/upgrade_3_0_0_32.sql",
				"Modify pruning of acq_info of old sample entries; add key to speed up Msg Rcv Time queries");

		register("/versions/version_3_0/upgrade_3_0_0_33.sql",
				"Add min time period config for data aggregation");

		// The folder is named version_7_1 but the file is upgrade_7_0_0_0. Since register reads
		// only the file name, this step is keyed as Version(7, 0, 0, 0).
		register("/versions/version_7_1/upgrade_7_0_0_0.sql",
				"Add new stat type DBLADE_LATENCY");

		register("/versions/version_7_2/upgrade_7_2_0_0.sql",
				"Add new stat types for min/max throughput");

		register("/versions/version_7_2/upgrade_7_2_0_1.sql",
				"Add blackout period related schema");

		register("/versions/version_7_2/upgrade_7_2_0_2.sql",
				"Removed heartbeat thresholds from opm database");

		register("/versions/version_7_2/upgrade_7_2_0_3.sql",
				"Add aggr utilization threshold to node min-aggregate layout factor TCI policy");

		register("/versions/version_7_2/upgrade_7_2_0_4.sql",
				"Add TSA num of samples to be aggregated config");

		register("/versions/version_7_3/upgrade_7_3_0_0.sql",
				"Change the internal column in threshold_policy to type");

		register("/versions/version_7_3/upgrade_7_3_0_1.sql",
				"Add QoS Policy Config");

		register("/versions/version_7_3/upgrade_7_3_0_2.sql",
				"Change threshold and threshold policy table schema");

		register("/versions/version_7_3/upgrade_7_3_0_3.sql",
				"Change Threshold Policy duration to Threshold");

		register("/versions/version_7_3/upgrade_7_3_0_4.sql",
				"Change Threshold Severity Value type");

		register("/versions/version_7_3/upgrade_7_3_0_5.sql",
				"Add QoS Lun workload element type");

		register("/versions/version_7_3/upgrade_7_3_0_6.sql",
				"Add new stat types for headroom optimal latency, ops and util");

		register("/versions/version_7_3/upgrade_7_3_0_7.sql",
				"Add Informational Thresholds to configuration and thresholds");

		register("/versions/version_7_3/upgrade_7_3_0_8.sql",
				"Change threshold stat-type for Node PCU event to cHRoomUsedNoInternalPercent");

		register("/versions/version_7_3/upgrade_7_3_0_9.sql",
				"Support larger values for Severity Value in DB");

		register("/versions/version_7_4/upgrade_7_4_0_0.sql",
				"Added Namespace type to the opm.element_type_definition");

		register("/versions/version_7_4/upgrade_7_4_0_1.sql",
				"Add a config property to tell if the server certificate is regenerated and default is false");

		register("/versions/version_7_4/upgrade_7_4_0_2.sql",
				"QoS shared policy group DB migration");

		register("/versions/version_7_4/upgrade_7_4_0_3.sql",
				"migrate events and remove continuous_event_occurrence table");

		register("/versions/version_7_4/upgrade_7_4_0_4.sql",
				"Added NVMf FC LIF type to the opm.element_type_definition");

		register("/versions/version_7_4/upgrade_7_4_0_5.sql",
				"Add new stat types for headroom model based optimal latency, ops and util");

		// Keys may skip whole major numbers; nothing here requires consecutive versions, because
		// getVersions sorts whatever keys exist.
		register("/versions/version_9_5/upgrade_9_5_0_0.sql",
				"Add new table (capacity_tier_analysis) for capacity tier analysis");

		register("/versions/version_9_5/upgrade_9_5_0_1.sql",
				"Added new StatType for IOPs with Blocksize per TB");

		register("/versions/version_9_5/upgrade_9_5_0_2.sql",
				"Rename cloudRecommendation enum in capacity_tier_analysis table");

		register("/versions/version_9_6/upgrade_9_6_0_0.sql",
				"Create storage service levels");
		
		register("/versions/version_9_6/upgrade_9_6_0_1.sql",
				"create opm.tenant table");

		register("/versions/version_9_6/upgrade_9_6_0_2.sql",
				"Create opm coherence change record table");

		register("/versions/version_9_6/upgrade_9_6_0_3.sql",
				"Add parent name to opm coherence change record table");

		register("/versions/version_9_6/upgrade_9_6_0_4.sql",
				"create opm.active_directory table");

		register("/versions/version_9_6/upgrade_9_6_0_5.sql",
				"create opm workload provisioning mapping table and config");

		register("/versions/version_9_6/upgrade_9_6_0_6.sql",
				"Replace opm SSLs with NSLM SSLs");

		register("/versions/version_9_6/upgrade_9_6_0_7.sql",
				"add new stattype LogicalSize for QoS Workload stats");

		register("/versions/version_9_6/upgrade_9_6_0_8.sql",
				"Add workload resource key column to opm workload_provision_mapping table");

		register("/versions/version_9_6/upgrade_9_6_0_9.sql",
				"Create resource capability stats table");

        register("/versions/version_9_6/upgrade_9_6_0_10.sql",
				"Create node seed iops table");

		register("/versions/version_9_6/upgrade_9_6_0_11.sql",
				"Creating performance policy, provisioning policy, and conformance policy tables");
				
		register("/versions/version_9_6/upgrade_9_6_0_12.sql",
				"Create disk seed iops table");

		register("/versions/version_9_6/upgrade_9_6_0_13.sql",
				"Change Workload Provisioning Table isConforming");

		register("/versions/version_9_6/upgrade_9_6_0_14.sql",
				"Renaming SSL to performance policy, altering performance, provisioning tables; " +
				"Add breachPercent column to opm.threshold table");

		register("/versions/version_9_6/upgrade_9_6_0_15.sql",
				"Making UUID unique performance policy, conformance policy, and provisioning policy tables; " +
				"Add localOps, localReadOps and localWriteOps into opm.stat_type_definition table");

		register("/versions/version_9_6/upgrade_9_6_0_16.sql",
				"Rename pslId and pslStatus, change data type for nonConformingData");

		register("/versions/version_9_6/upgrade_9_6_0_17.sql",
				"Update long term estimate max days");

		register("/versions/version_9_6/upgrade_9_6_0_18.sql",
				"Add max budgeted iops to workload provision mapping");

		register("/versions/version_9_6/upgrade_9_6_0_19.sql",
				"Add workload_view for workload GET API");

		register("/versions/version_9_6/upgrade_9_6_0_20.sql",
				"Renaming performance policy to storage service level");

		register("/versions/version_9_6/upgrade_9_6_0_21.sql",
				"Reafctoring workload_view for renaming performance policy to storage service level");

		register("/versions/version_9_6/upgrade_9_6_0_22.sql",
				"Add max budgeted iops to resource capability stats");

		register("/versions/version_9_6/upgrade_9_6_0_23.sql",
				"Fix encoding for workload_view creation");

		register("/versions/version_9_6/upgrade_9_6_0_24.sql",
				"Add localOps, localReadOps and localWriteOps into opm.stat_type_definition table");

		register("/versions/version_9_6/upgrade_9_6_0_25.sql",
				"Add budgeted iops without SSL to resource capability stats");

		register("/versions/version_9_6/upgrade_9_6_0_26.sql",
				"Add localOtherOps into opm.stat_type_definition table");

		// The last part jumps from 26 to 100. Gaps like this are allowed because the registry
		// never checks for consecutive numbers; a later step numbered between 26 and 100 would
		// still sort between these if Version compares parts numerically.
		register("/versions/version_9_6/upgrade_9_6_0_100.sql",
				"Add capacity, workloads fields in ssl and provisioning policy table;remove auto_grow field and merge provisioning policies into two.");
				
		register("/versions/version_9_6/upgrade_9_6_0_101.sql",
				"Removed md5 from UUID in ssl,provisioning policy and conformance policy table.");

		register("/versions/version_9_6/upgrade_9_6_0_102.sql",
				"Added coherence_workload table");

		register("/versions/version_9_6/upgrade_9_6_0_103.sql",
				"Added default value for active_directory.tenant_id");

		register("/versions/version_9_6/upgrade_9_6_0_104.sql",
				"Renaming performance policy to storage service level in ssl table descriptions");

		register("/versions/version_9_6/upgrade_9_6_0_105.sql",
				"Fixed collate for coherence_workload name");

		register("/versions/version_9_6/upgrade_9_6_0_106.sql",
				"Update SSL,provisioning policy name and conformance policy name");

		register("/versions/version_9_6/upgrade_9_6_0_107.sql",
				"Set non-SSD seed IOPS values for AFF clusters");

		register("/versions/version_9_6/upgrade_9_6_0_108.sql",
				"Fixed collate for coherence_workload volumeName & svmName");

		register("/versions/version_9_6/upgrade_9_6_0_109.sql",
				"Delete deafult PGP SSL policies.");

		register("/versions/version_9_6/upgrade_9_6_0_110.sql",
				"Add custom percentile columns to workload and resource tables");

		register("/versions/version_9_6/upgrade_9_6_0_111.sql",
				"Add config to enable/disable provisioning logs");

		// Another jump, from 111 to 200, keyed as Version(9, 6, 0, 200); registration order and
		// numeric gaps have no effect on lookups.
		register("/versions/version_9_6/upgrade_9_6_0_200.sql",
				"Add 'TCI_HEADROOM_UTILIZATION_HA_PAIR_POLICY' and 'TCI_NODE_UTILIZATION_HA_PAIR_POLICY' for noise reduction");

		register("/versions/version_9_6/upgrade_9_6_0_201.sql",
				"Change long term estimate min days to 1");

		register("/versions/version_9_6/upgrade_9_6_0_202.sql",
				"Add lastSslUpdateTime to workload_provision_mapping table");

		register("/versions/version_9_6/upgrade_9_6_0_203.sql",
				"Change the storage_service_level name to be case sensative in the collation name");

		register("/versions/version_9_6/upgrade_9_6_0_204.sql",
				"Change the opm.provisioning_policy name to be case sensative in the collation name");

		register("/versions/version_9_6/upgrade_9_6_0_205.sql",
				"Add idle ssl status");

		register("/versions/version_9_6/upgrade_9_6_0_206.sql",
				"Change data type of threshold.severityValue column from FLOAT to DECIMAL");

		register("/versions/version_9_6/upgrade_9_6_0_207.sql",
				"Change ssl id foreign key delete cascade to set null");

		register("/versions/version_9_6/upgrade_9_6_0_208.sql",
				"Changing description of system defined Performance Service Levels and Storage Efficiency Policies");

		register("/versions/version_9_6/upgrade_9_6_0_209.sql",
				"Add/change workload PSL recommendation minimum stats config");

		register("/versions/version_9_6/upgrade_9_6_0_210.sql",
				"Add workload auto assign minimum stats config");

		// Description text is stored as written; parentheses and dots in it do not reach the
		// version parsing, which only reads the file path.
		register("/versions/version_9_6/upgrade_9_6_0_211.sql",
				"Fixed upgrade issue from 1.2(Chip) to 1.3(VR)");

		register("/versions/version_9_6/upgrade_9_6_0_212.sql",
				"Create new table budgeted_iops_record");

		register("/versions/version_9_6/upgrade_9_6_0_213.sql",
				"Add idle ssl status");

		register("/versions/version_9_6/upgrade_9_6_0_214.sql",
				"Rename the table budgeted_iops_record to resource_budgets and create new table opm.budget_summary");

		register("/versions/version_9_6/upgrade_9_6_0_215.sql",
				"Modify the column createTime in  the table resource_budgets to type BIGINT");
		
		register("/versions/version_9_6/upgrade_9_6_0_216.sql",
				"Renaming system defined storage efficiency policies Perforamnce and Value to High and Low respectively");
		
		register("/versions/version_9_6/upgrade_9_6_0_217.sql",
				"Modifying system defined storage efficiency policy descriptions");
		
		register("/versions/version_9_6/upgrade_9_6_0_218.sql",
				"Add max IOPS buffer for workload PSL recommendation");

		register("/versions/version_9_7/upgrade_9_7_0_0.sql",
				"Added event remediation table");

		register("/versions/version_9_7/upgrade_9_7_0_1.sql",
				"Add trend table");

		register("/versions/version_9_7/upgrade_9_7_0_2.sql",
				"Fixed jobid type in remediation table");

		register("/versions/version_9_7/upgrade_9_7_0_3.sql",
				"Add table for data-center level schedule");

		register("/versions/version_9_7/upgrade_9_7_0_4.sql",
				"Add config to enable/disable trend graph plotting");

		register("/versions/version_9_7/upgrade_9_7_0_5.sql",
				"Updating the config parameter NUMBER_OF_DAYS_TO_RETAIN_DATA to 6 months (180 days).");

		register("/versions/version_9_7/upgrade_9_7_0_6.sql",
				"Add local MBPS stat types");

		register("/versions/version_9_7/upgrade_9_7_0_7.sql",
				"Create tables for Snapshot Policy Management");

		register("/versions/version_9_7/upgrade_9_7_0_8.sql",
				"Add canned schedules at data center level");

		register("/versions/version_9_7/upgrade_9_7_0_9.sql",
				"Add scheduleType and interval columns to schecule table; Add interval based canned schedules at data center level");

		register("/versions/version_9_7/upgrade_9_7_0_10.sql",
				"Add description to event_remediation");
				
		register("/versions/version_9_7/upgrade_9_7_0_11.sql",
				"Fixed collation for event_remediation table");

		register("/versions/version_9_7/upgrade_9_7_0_12.sql",
				"Modify schedule table to add prefix column");

		register("/versions/version_9_7/upgrade_9_7_0_13.sql",
				"Remove description column from schedule table and snapshot_policy_schedule_mapping table related view");

		register("/versions/version_9_7/upgrade_9_7_0_14.sql",
				"Add config in support of CA functionality");

		register("/versions/version_9_7/upgrade_9_7_0_15.sql",
				"Fix CA cron schedule");

		register("/versions/version_9_7/upgrade_9_7_0_16.sql",
				"Add script registry");

		register("/versions/version_9_7/upgrade_9_7_0_17.sql",
				"Add remediation scripts for disabling telnet and enabling volume autogrow into script registry");

		register("/versions/version_9_7/upgrade_9_7_0_18.sql",
				"Add provisioning service config parameters.");

		register("/versions/version_9_7/upgrade_9_7_0_19.sql",
				"Add run precheck configuration parameter for script registry");

		register("/versions/version_9_7/upgrade_9_7_0_20.sql",
				"Update management actions description/solution for script based remediations");

		register("/versions/version_9_7/upgrade_9_7_0_21.sql",
				"Add config to enable or disable volume move validation by Ontap.");

		register("/versions/version_9_7/upgrade_9_7_0_22.sql",
				"Add remediation scripts for CA rules 2216, 2904 and 3148 into script registry");

		register("/versions/version_9_7/upgrade_9_7_0_23.sql",
				"Add config parameters of volume selection for move.");

		register("/versions/version_9_7/upgrade_9_7_0_24.sql",
				"Add TCI_HEADROOM_UTILIZATION_HA_PAIR_MAXSAN_POLICY.");

		register("/versions/version_9_7/upgrade_9_7_0_25.sql",
				"Add Configuration for Conformance.");
				
		register("/versions/version_9_7/upgrade_9_7_0_26.sql",
				"Move remediation script from configAdvisor-2904 to storage-failover-disabled");

		register("/versions/version_9_7/upgrade_9_7_0_27.sql",
				"Add nslm_migration table for tracking migration.");

		register("/versions/version_9_7/upgrade_9_7_0_28.sql",
				"Add hidden flag for event_remediation table.");

		register("/versions/version_9_7/upgrade_9_7_0_29.sql",
				"Remove TCI Policy for Single Node Headroom.");

		register("/versions/version_9_7/upgrade_9_7_0_30.sql",
				"Update max cpu percent used in volume selection for move.");

		register("/versions/version_9_7/upgrade_9_7_0_31.sql",
				"Removed remediation for cluster-asup-private-data-removed-disabledevent");

		register("/versions/version_9_7/upgrade_9_7_0_32.sql",
				"Add config for node overload condition");

		register("/versions/version_9_7/upgrade_9_7_0_33.sql",
				"Add config for node overload factor");

		register("/versions/version_9_7/upgrade_9_7_0_34.sql",
				"Change CA text for rule 2216 to 'Set snapmirror.enable option to off'");
				
		register("/versions/version_9_7/upgrade_9_7_0_35.sql",
                "Increase the precision value 15 to 26 threshold.severityValue column");

		register("/versions/version_9_7/upgrade_9_7_0_36.sql",
				"Add ontap cli commands to solution text for management actions");

		register("/versions/version_9_7/upgrade_9_7_0_37.sql",
                "Add index on objectid in opm.threshold_policy_mapping");

		register("/versions/version_9_7/upgrade_9_7_0_38.sql",
				"Add system defined PSL, Extreme for Database Logs, Extreme for Database Shared Data, Extreme for Database Data");

		// This series starts at a last part of 1 rather than 0. The registry does not require a
		// zero step, so the first 9.8 key is Version(9, 8, 0, 1).
		register("/versions/version_9_8/upgrade_9_8_0_1.sql",
				"Add feedback table");

		register("/versions/version_9_8/upgrade_9_8_0_2.sql",
				"Add remediation script to enable the vserver audit log");

		register("/versions/version_9_8/upgrade_9_8_0_3.sql",
				"Create workload name ssl mapping table");

		register("/versions/version_9_8/upgrade_9_8_0_4.sql",
				"Add remediation script for growing the number of inodes on the volume when it is out of inodes");

		register("/versions/version_9_8/upgrade_9_8_0_5.sql",
				"Add remediation script to remove insecure ciphers for SVM and Cluster");

		register("/versions/version_9_8/upgrade_9_8_0_6.sql",
				"Fixed solution text for disable telnet remediation");

		register("/versions/version_9_8/upgrade_9_8_0_7.sql",
				"Add forecast days config for imbalance analysis.");

		register("/versions/version_9_8/upgrade_9_8_0_8.sql",
				"Add capacity imbalance percent config for imbalance analysis.");

		register("/versions/version_9_8/upgrade_9_8_0_9.sql",
				"Add remediation script to set lgoin banner for the SVM and Cluster");

		register("/versions/version_9_8/upgrade_9_8_0_10.sql",
				"Add remediation script to set https for autosupport");

		register("/versions/version_9_8/upgrade_9_8_0_11.sql",
				"Fixed formatting and terminology in remediation scripts");

		// Registered under its own key, Version(9, 8, 0, 12), even though an earlier step carries
		// the same description; descriptions are not used as keys and may repeat.
		register("/versions/version_9_8/upgrade_9_8_0_12.sql",
				"Add system defined PSL, Extreme for Database Logs, Extreme for Database Shared Data, Extreme for Database Data");

		register("/versions/version_9_8/upgrade_9_8_0_13.sql",
				"Create a table to hold mapping between workload keys and parent job");

		register("/versions/version_9_8/upgrade_9_8_0_14.sql",
				"Modify the workload_bulk_assign_mapping table and add a column to keep jobStatus");

		register("/versions/version_9_8/upgrade_9_8_0_15.sql",
				"Update negative days to full in trend to max long value.");
				
		register("/versions/version_9_8/upgrade_9_8_0_16.sql",
				"Add cap used percent stat type.");

		register("/versions/version_9_8/upgrade_9_8_0_17.sql",
				"Add remediation script to set tiering policy for volume.");

		register("/versions/version_9_8/upgrade_9_8_0_18.sql",
				"Add cap stat types, change capacity imbalance threshold.");
				
		register("/versions/version_9_8/upgrade_9_8_0_19.sql",
				"Added table for keeping event remediation execution info");

		register("/versions/version_9_8/upgrade_9_8_0_20.sql",
				"update remediation description for volume-fp-tier-planning-warning event");

		register("/versions/version_9_8/upgrade_9_8_0_21.sql",
				"update min and max trend days to full values");

		register("/versions/version_9_8/upgrade_9_8_0_22.sql",
				"alter the table to accpet NULL for scriptName and add the built-in remediations in remediation_registry and rename the remediation_script table to remediation_registry");

		register("/versions/version_9_8/upgrade_9_8_0_23.sql",
				"update remediation solution for volume-fp-tier-planning-warning event");

		register("/versions/version_9_8/upgrade_9_8_0_24.sql",
				"Remove redundant indexes from opm schema");

		register("/versions/version_9_8/upgrade_9_8_0_25.sql",
                "Creation of index in table opm.forecast, opm.capacity_tier_analysis");
		
        register("/versions/version_9_8/upgrade_9_8_0_26.sql",
                "Add built-in remediation for volume-storage-tier-mismatch-detected-warning event");
		
		register("/versions/version_9_8/upgrade_9_8_0_27.sql",
                "Procedure to gather object statistics");

		register("/versions/version_9_8/upgrade_9_8_0_28.sql",
                "Add max number of aggregates for ontap validation config");
        
		register("/versions/version_9_8/upgrade_9_8_0_29.sql",
                "Add a column remediationType to the remediation_registry and set it to MANUAL by default");

		register("/versions/version_9_8/upgrade_9_8_0_30.sql",
        		"Added columns upgradeTimeStamp, upgradeCompleted to remediation_registry");

		register("/versions/version_9_8/upgrade_9_8_0_31.sql",
				"Adding resource keys of description to the remediation_registry");

		register("/versions/version_9_8/upgrade_9_8_0_32.sql",
				"Moving the jobId column from event_remediation to the event_remediation_execution_info");
				
		register("/versions/version_9_8/upgrade_9_8_0_33.sql",
				"Add default seed IOPS config");

		register("/versions/version_9_8/upgrade_9_8_0_34.sql",
				"Adding 2 columns for solution in remediation registry and inserting the resource keys for the same");

		register("/versions/version_9_8/upgrade_9_8_0_35.sql",
				"Renaming solution column to fixitsolution in remediation registry and inserting the resource keys for the same");

		register("/versions/version_9_8/upgrade_9_8_0_36.sql",
				"Add aggregate capacity used buffer config");

		register("/versions/version_9_8/upgrade_9_8_0_37.sql",
				"Add scheduledTimestamp to opm.event_remediation_execution_info, drop column action from opm.event_remediation and enable 3 event types as Scheudlable.");

		register("/versions/version_9_8/upgrade_9_8_0_38.sql",
				"Set upgradeCompleted if management action existed since UM 9.7");

		register("/versions/version_9_8/upgrade_9_8_0_39.sql",
				"Add index to workload_bulk_assign_mapping table");

		register("/versions/version_9_8/upgrade_9_8_0_40.sql",
				"Add capacity imbalance event config");

		register("/versions/version_9_8/upgrade_9_8_0_41.sql",
				"Add last ssl update time to resource capability table");

		register("/versions/version_9_8/upgrade_9_8_0_42.sql",
				"Allow NULL for startTimestamp in opm.event_remediation_execution_info");

		register("/versions/version_9_8/upgrade_9_8_0_43.sql",
				"Update description in remediation_registry");

		register("/versions/version_9_8/upgrade_9_8_0_44.sql",
				"Update mismatch description in remediation_registry");

		register("/versions/version_9_8/upgrade_9_8_0_45.sql",
				"Changing conformance policy of system defined PSLs Extreme for Database Logs, Extreme for Database Shared Data, Extreme for Database Data");

		register("/versions/version_9_8/upgrade_9_8_0_46.sql",
				"Added schedulerGroup and schedulerPriority in remediation_registry");

		// Here the third part is non-zero: upgrade_9_8_1_1 gives Version(9, 8, 1, 1). The 9.8.0
		// steps and these differ in the third part.
		register("/versions/version_9_8_1/upgrade_9_8_1_1.sql",
				"Add new SSL status and type");

		register("/versions/version_9_8_1/upgrade_9_8_1_2.sql",
				"Add overprovision factors and budgeted non overprovision iops to workload and resource tables");

		register("/versions/version_9_8_1/upgrade_9_8_1_3.sql",
				"Add suggested PSL config");

		register("/versions/version_9_8_1/upgrade_9_8_1_4.sql",
				"Change resource overprovision factor columns");

		register("/versions/version_9_9/upgrade_9_9_0_1.sql",
				"create opm.sample_histogram table");

		// Registered even though its description says it is empty, so the version still appears in
		// getVersions and getUpgrader still finds an Entry for it.
		register("/versions/version_9_9/upgrade_9_9_0_2.sql",
				"empty step");

		register("/versions/version_9_9/upgrade_9_9_0_3.sql",
				"Add in Zombie flag");

		register("/versions/version_9_9/upgrade_9_9_0_4.sql",
				"create opm.tsa_sample_data table");

		register("/versions/version_9_9/upgrade_9_9_0_5.sql",
				"update brownfield maxdays to 10");

		register("/versions/version_9_10/upgrade_9_10_0_1.sql",
				"Update VCenter properties");

		register("/versions/version_9_10/upgrade_9_10_0_2.sql",
				"Add remediation scripts for disabling remote shell");

		register("/versions/version_9_10/upgrade_9_10_0_3.sql",
				"Add TCI volume storage efficiency policy config");

		register("/versions/version_9_10/upgrade_9_10_0_4.sql",
				"Adding remediation scripts for enabling anti-ransomware of volume in dry-run");

		register("/versions/version_9_10/upgrade_9_10_0_5.sql",
				"Add remediation scripts for disabling ARW feature on noisy volumes");

		register("/versions/version_9_10/upgrade_9_10_0_6.sql",
				"Updating unique names of ARW events and their corresponding fix it and fix all names");

		register("/versions/version_9_10/upgrade_9_10_0_7.sql",
				"Add remediation scripts for set ARW dry run for Storage VMs and Volumes");

		register("/versions/version_9_10/upgrade_9_10_0_8.sql",
				"Updating ARW remediation descriptions");

		register("/versions/version_9_11/upgrade_9_11_0_1.sql", "Add 25th percentile to workload_provisioning_mapping");

		register("/versions/version_9_11/upgrade_9_11_0_2.sql", "Add stat type snapshot capacity used.");

		// Last upgrade call; this path parses to Version(9, 18, 0, 1). The key that
		// getLatestVersion reports is whichever key sorts last under Version's ordering, not
		// necessarily the last call made here.
		register("/versions/version_9_18/upgrade_9_18_0_1.sql", "Add config properties for client certificate regeneration and restore trigger");
		
		// View paths are added after all upgrade steps and do not follow the upgrade_A_B_C_D
		// pattern, so they go into the separate list instead of through register.
		views.add("/versions/views/snapshot_policy_view.sql");

		views.add("/versions/views/workload_view.sql");

		views.add("/versions/views/ssl_view.sql");
		
		views.add("/versions/views/provisioning_policy_view.sql");

		views.add("/versions/views/event_remediation_view.sql");
	}

	/**
	 * Convenience form for a step that needs no upgrader object; it passes null for the upgrader
	 * and applies the same path parsing and replacement rules as the three-argument form.
	 */
	public void register(String upgradeFile, String description) {
		register(upgradeFile, null, description);
	}

	/**
	 * Parses the version from the path and stores a new Entry under it. If the version is already
	 * present, the new Entry replaces the old one without warning. Trace:
	 * "/versions/version_9_6/upgrade_9_6_0_100.sql" yields 9, 6, 0 and 100.
	 */
	public void register(String upgradeFile, Upgrader upgrader, String description) {
		// The leading .* is greedy, so it backtracks to the last "upgrade_" from which four
		// underscore-separated digit runs and ".sql" reach the end of the path. The $ and the
		// full-match call together require the path to end exactly in ".sql".
		Pattern pattern = Pattern.compile(".*upgrade_(\\d+)_(\\d+)_(\\d+)_(\\d+)\\.sql$");
		Matcher matcher = pattern.matcher(upgradeFile);
		// The boolean result is not checked. When the path does not match, the group calls below
		// throw IllegalStateException, so a badly named path fails here rather than being stored.
		matcher.matches();
		// Each part is parsed with Integer.parseInt, so leading zeros are dropped ("007" gives 7)
		// and a digit run too large for an int throws NumberFormatException.
		Version version = new Version(Integer.parseInt(matcher.group(1)), Integer.parseInt(matcher.group(2)),
				Integer.parseInt(matcher.group(3)), Integer.parseInt(matcher.group(4)));
		// The path is stored unchanged, so callers get exactly the string passed in, not a
		// normalised form.
		versionToEntry.put(version, new Entry(upgradeFile, upgrader, description));
	}

	/**
	 * Builds a new Entry on each call, with a null SQL path and a new FinishUpgrader. The step is
	 * never stored in the version map, so getVersions and getUpgrader do not report it.
	 */
	public Entry getFinishUpgrader() {
		return new Entry(null, new FinishUpgrader(), "Finishing OPM upgrade");
	}

	/**
	 * Returns a fixed name matching the first path segment of every registered upgrade and view
	 * path, which all begin with "/versions/".
	 */
	public String getSqlDirBase() {
		return "versions";
	}

	/**
	 * Returns null for a version that was never registered, for example Version(9, 6, 0, 50)
	 * inside the 26-to-100 gap, so callers must treat null as no step.
	 */
	public Entry getUpgrader(Version version) {
		return versionToEntry.get(version);
	}

	/**
	 * Sorts all keys and takes the last one. The constructor always registers steps and no method
	 * here removes one, so the list is not empty and the index is at least zero.
	 */
	public Version getLatestVersion() {
		List<Version> versions = getVersions();
		// With n keys the last index is n - 1. An empty map would make this index -1 and throw
		// IndexOutOfBoundsException, which cannot happen once the constructor has run.
		return versions.get(versions.size() - 1);
	}

	/**
	 * Copies the map's keys into a new list on each call, so sorting or changing the returned list
	 * does not alter the registry's map.
	 */
	public List<Version> getVersions() {
		List<Version> versions = new ArrayList<>(versionToEntry.keySet());
		// Uses Version's natural ordering, so Version must implement Comparable; the HashMap's own
		// iteration order carries no meaning.
		Collections.sort(versions);
		return versions;
	}

	/**
	 * Returns the registry's own list, not a copy, in the order the constructor added the paths;
	 * any change a caller makes to it is seen by later callers.
	 */
	public List<String> getViews() {
		return views;
	}
}
