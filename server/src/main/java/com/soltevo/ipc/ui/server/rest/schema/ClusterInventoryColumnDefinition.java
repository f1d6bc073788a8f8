/*
 * Supplies the column ids shown in each canned cluster inventory view, keyed by category. Health,
 * performance, capacity and protection return shared static lists fixed at class load. Security
 * builds a new list on every call from the current option settings, read through the
 * OptionManager. The option manager is read only for the security category, so the other
 * categories do not depend on it. Categories with no case get a new empty list.
 */
package com.soltevo.ipc.ui.server.rest.schema;

import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.common.util.AttributeType;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public final class ClusterInventoryColumnDefinition {

	private ClusterInventoryColumnDefinition() {
	}
	
	/**
	 * Capacity column ids. Like the other static lists, this is a fixed-size Arrays.asList view
	 * returned as the same instance to every caller, so it must not be modified.
	 */
	private static List<String> visibleCapacityColumnNames = 
			Arrays.asList(AttributeType.CLUSTER.getSnakeId(), 
							AttributeType.CLUSTER_FQDN.getSnakeId(), 
							AttributeType.HA_PAIR.getSnakeId(),
							AttributeType.RAW_CAPACITY.getSnakeId(),
							AttributeType.UNCONFIGURED_RAW_CAPACITY.getSnakeId(),
							AttributeType.AGGR_CAPACITY.getSnakeId(), 
							AttributeType.AGGR_USED_CAPACITY.getSnakeId(),
							AttributeType.AGGR_UNUSED_CAPACITY.getSnakeId(),
							AttributeType.LOGICAL_SPACE_USED.getSnakeId(),
							AttributeType.DATA_REDUCTION.getSnakeId(),
							AttributeType.ALLOC_LUN_CAPACITY.getSnakeId(),
							AttributeType.UNALLOC_LUN_CAPACITY.getSnakeId(),
							AttributeType.VOL_CAPACITY.getSnakeId(),
							AttributeType.VOL_USED_CAPACITY.getSnakeId(),
							AttributeType.VOL_UNUSED_CAPACITY.getSnakeId(),
							AttributeType.VOL_PROT_CAPACITY.getSnakeId(),
							AttributeType.TOTAL_EXTERNAL_SPACE_USED.getSnakeId(),
							AttributeType.MODEL.getSnakeId(),
							AttributeType.OS_VERSION.getSnakeId(),
							AttributeType.OBJECT_CONTACT.getSnakeId(),
							AttributeType.OBJECT_LOCATION.getSnakeId());
	
	/**
	 * Health column ids. This is the only list here that carries the last refreshed time.
	 */
	private static List<String> visibleHealthColumnNames = 
			Arrays.asList(AttributeType.ID.getSnakeId(), AttributeType.STATUS.getSnakeId(),
							AttributeType.CLUSTER.getSnakeId(), AttributeType.SYSTEM_HEALTH.getSnakeId(),
							AttributeType.LAST_REFRESHED_TIME.getSnakeId(), AttributeType.FIPS_ENABLED.getSnakeId(), AttributeType.IS_METRO_CLUSTER.getSnakeId(),
							AttributeType.OS_VERSION.getSnakeId(), AttributeType.NODE_COUNT.getSnakeId(),AttributeType.OBJECT_LOCATION.getSnakeId());
	
	/**
	 * Performance column ids. This is the only list here that includes the cluster network
	 * address.
	 */
	private static List<String> visiblePerfColumnNames = 
			Arrays.asList(AttributeType.ID.getSnakeId(), AttributeType.STATUS.getSnakeId(),
					AttributeType.CLUSTER.getSnakeId(), AttributeType.CLUSTER_FQDN.getSnakeId(), AttributeType.IOPS.getSnakeId(), 
					AttributeType.MBPS.getSnakeId(), AttributeType.AVAILABLE_CAPACITY.getSnakeId(), 
					AttributeType.TOTAL_CAPACITY.getSnakeId(), AttributeType.NODE_COUNT.getSnakeId(),AttributeType.NETWORK_ADDRESS.getSnakeId(),AttributeType.OS_VERSION.getSnakeId(),AttributeType.THRESHOLD_POLICY.getSnakeId());
	
	/**
	 * Protection column ids. The list starts with status and has no id column, unlike the health
	 * and performance lists.
	 */
	private static List<String> visibleProtectionColumnNames = 
			Arrays.asList(AttributeType.STATUS.getSnakeId(),					
							AttributeType.CLUSTER.getSnakeId(),
							AttributeType.SYSTEM_HEALTH.getSnakeId(),					
							AttributeType.PARTNER_CLUSTER.getSnakeId(),			
							AttributeType.MEDIATORS.getSnakeId(),				
							AttributeType.NODE_COUNT.getSnakeId(),				
							AttributeType.OBJECT_LOCATION.getSnakeId(),		
							AttributeType.TYPE.getSnakeId());
	


	// Each security check column is shown unless its option is explicitly disabled; an unset option counts as enabled.
	private static List<String> getVisibleSecurityGridColumnNames(
	    OptionManager optionManager) {
	  
	  // A new list is built per call, so option changes take effect on the next request and
	  // callers may change the result without touching shared state.
	  List<String> visibleSecurityGridColumnNames = new ArrayList<String>();
	  // Compliance, id and cluster are always present and always come first, in this order. The
	  // option-driven columns are appended after them in the order of the checks below.
	  visibleSecurityGridColumnNames.add(AttributeType.COMPLIANT.getSnakeId());
	  visibleSecurityGridColumnNames.add(AttributeType.ID.getSnakeId());
	  visibleSecurityGridColumnNames.add(AttributeType.CLUSTER.getSnakeId());
	  // The option value is cast to Boolean before wrapping, so a non-Boolean value stored for the
	  // option would throw ClassCastException here. A null value becomes true through orElse.
	  boolean certificateMonitoringEnabled = Optional.ofNullable((Boolean) optionManager
	      .getOptionValue(optionManager.getOption(OptionName.CERTIFICATE_EXPIRY_MONITORING_ENABLED.getName()))).orElse(true);
	  if (certificateMonitoringEnabled) {
	    visibleSecurityGridColumnNames.add(AttributeType.CERTIFICATE_EXPIRY_STATUS.getSnakeId());
    }
	  
    // Each remaining check repeats the same pattern for one option and one column. Example: with
    // every option unset except login banner set to false, the twelve checks add eleven columns,
    // giving fourteen entries in all.
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.GLOBAL_FIPS_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.GLOBAL_FIPS.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.TELNET_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.TELNET.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.SSH_CIPHERS_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.INSECURE_SSH_SETTINGS.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.LOGIN_BANNER_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.LOGIN_BANNER.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.NETWORK_TIME_PROTOCOL_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.NETWORK_TIME_PROTOCOL.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.ASUP_HTTPS_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.AUTOSUPPORT_HTTPS_TRANSPORT.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.DEFAULT_ADMIN_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.DEFAULT_ADMIN_USER.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.RSH_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.RSH.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.MD5_PASSWORD_HASH_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.MD5_IN_USE.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.LOG_FORWARD_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.LOG_FORWARD.getSnakeId());
    }
    if (Optional.ofNullable((Boolean) optionManager
        .getOptionValue(optionManager.getOption(OptionName.CLUSTER_PEER_ENCRYPTION_ENABLED.getName()))).orElse(true)) {
      visibleSecurityGridColumnNames.add(AttributeType.CLUSTER_PEER.getSnakeId());
    }
	  
	  return visibleSecurityGridColumnNames;
	}

	/**
	 * Switching on an enum dereferences it, so a null category throws NullPointerException rather
	 * than reaching the default branch.
	 */
	public static List<String> getColumnNamesForCannedView(
			InventoryViewCategory category, OptionManager optionManager) {
		List<String> columnNames = null;

		switch (category) {
			case HEALTH:
				columnNames = visibleHealthColumnNames;
				break;
			case PERFORMANCE:
				columnNames = visiblePerfColumnNames;
				break;
			case CAPACITY:
				columnNames = visibleCapacityColumnNames;
				break;
			case SECURITY:
				// Only this branch reads optionManager, so it must be non-null when the category
				// is security.
				columnNames = getVisibleSecurityGridColumnNames(optionManager);
				break;
			case PROTECTION:
				columnNames = visibleProtectionColumnNames;
				break;
			default:
				// Any other category yields a fresh empty list.
				columnNames = new ArrayList<String>();
				break;
		}
		
		return columnNames;
	}

}
