/*
 * Builds an XML table with one row per cluster id returned by getSanOptimizedClusterIds, and saves
 * it to the AutoSupport message. Each row holds the cluster uuid, its total LUN count, and its LUN
 * counts split by whether the OS mapped to the igroup is supported or unsupported. The table
 * header is written from FIELDS before any row is added, so every row map uses those same four
 * FieldInfo keys. The provider takes part in every AutoSupport type.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterEntityManager;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

/**
 * This class provides ASUP data of clusters like 
 * number of luns associated with a cluster. 
 * The lun count is grouped by Operating Systems mapped to the Igroups
 * like Supported and Unsupported Operating Systems
 */

public class ClusterStorageSummaryCountProvider implements ServerContextAutoSupportProvider {
	@Inject
	private XMLTables xmlTables;
	@Inject
	private ClusterEntityManager clusterEntityManager;
	
	private final static FieldInfo CLUSTER_UUID = new FieldInfo("cluster-uuid", "Cluster uuid", FieldType.TEXT, Qualification.WRITE);
	private final static FieldInfo NUMBER_OF_LUNS = new FieldInfo("number-of-luns", "Number of LUNs Provisioned", FieldType.TEXT, Qualification.WRITE);
	private final static FieldInfo NUMBER_OF_LUNS_MAPPED_TO_IGROUP_WITH_SUPPORTED_OS = new FieldInfo("number-of-luns-mapped-to-igroup-with-supported-os", "Number of LUNs Mapped to Igroup with Supported OS", FieldType.TEXT, Qualification.WRITE);
	private final static FieldInfo NUMBER_OF_LUNS_MAPPED_TO_IGROUP_WITH_UNSUPPORTED_OS = new FieldInfo("number-of-luns-mapped-to-igroup-with-unsupported-os", "Number of LUNs Mapped to Igroup with Unsupported OS", FieldType.TEXT, Qualification.WRITE);
	
	/**
	 * Column order of the table: addTableInfo writes these four fields as the header, and each row
	 * map below is keyed by the same constants.
	 */
	@VisibleForTesting
	static final List<FieldInfo> FIELDS = ImmutableList.of(
			CLUSTER_UUID,
			NUMBER_OF_LUNS,
			NUMBER_OF_LUNS_MAPPED_TO_IGROUP_WITH_SUPPORTED_OS,
			NUMBER_OF_LUNS_MAPPED_TO_IGROUP_WITH_UNSUPPORTED_OS);
	@VisibleForTesting
	static final String XML_ROOT_ELEMENT = "aiq_um-cluster-storage-summary-counts";
	/**
	 * The namespace is built from the root element name, so renaming XML_ROOT_ELEMENT also changes
	 * the namespace's path segment.
	 */
	@VisibleForTesting
	static final String XML_NAMESPACE_URI = "http://telemetry.example/ns/" + ClusterStorageSummaryCountProvider.XML_ROOT_ELEMENT + "/1.0";
	static final String NOT_MAPPED = "NOT_MAPPED";
			  
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		  
	      //Create the xml AutoSupport
	      XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
	      xmlTables.addTableInfo(xmlBuilder, FIELDS);

	      // An empty id list still yields a saved table that has the header and no rows.
	      List<Long> clusterIds = clusterEntityManager.getSanOptimizedClusterIds();
		  for (Long id : clusterIds) {
			  // A fresh map per cluster, so values from one row never carry into the next.
			  Map<FieldInfo, String> rowProperties = Maps.newHashMap();
			  String uuid = clusterEntityManager.getUuidByClusterId(id);
			  // The three counts arrive as Long and are turned into text with toString below; a
			  // null from any lookup would raise NullPointerException there and end the whole
			  // attachment.
			  Long lunCount = clusterEntityManager.getLunCountByClusterId(id);
			  Long numberOfLunsMappedToIgroupWithSupportedOS = clusterEntityManager.getNumberOfLunsMappedToIgroupWithSupportedOSByClusterId(id);
			  Long numberOfLunsMappedToIgroupWithUnsupportedOS = clusterEntityManager.getNumberOfLunsMappedToIgroupWithUnSupportedOSByClusterId(id);
				
			  rowProperties.put(CLUSTER_UUID, uuid);
			  rowProperties.put(NUMBER_OF_LUNS, lunCount.toString());
			  rowProperties.put(NUMBER_OF_LUNS_MAPPED_TO_IGROUP_WITH_SUPPORTED_OS, numberOfLunsMappedToIgroupWithSupportedOS.toString());
			  rowProperties.put(NUMBER_OF_LUNS_MAPPED_TO_IGROUP_WITH_UNSUPPORTED_OS, numberOfLunsMappedToIgroupWithUnsupportedOS.toString());
				
			  xmlTables.addRow(xmlBuilder, rowProperties);
		  }
		  // Saving happens once, after the loop, so if any lookup throws, nothing from this
		  // provider reaches the message.
		  message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
	}

	@Override
	public boolean includeInAutoSupport(AutoSupportType type) {
		// No AutoSupport type is excluded.
		return true;
	}
}
