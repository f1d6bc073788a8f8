/*
 * Holds two static helpers for inventory controllers. The first is a lookup table from inventory
 * view keys to a report name and report object type, filled once when the class is initialized.
 * The second is a method that turns a servlet request's parameters into a single-valued map,
 * leaving out a fixed set of paging, sorting, filtering and view parameters. The two share no
 * state, and lookups into the table are exact string matches.
 */
package com.soltevo.ipc.ui.server.rest.controller.utils;

import com.google.common.collect.Maps;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class InventoryControllerUtils {

	// Maps an inventory view key to its ASUP report name and object type.
	public static Map<String, AsupData> asupMap = Maps.newHashMap();
	static {
		// Looking up aggregate-performance yields report aggregates-performance-inventory with
		// object type aggregate; a key not listed here returns null from get.
		asupMap.put("aggregate-health", new AsupData("aggregates-health-inventory", "aggregate"));
		asupMap.put("aggregate-capacity", new AsupData("aggregates-capacity-utilization", "aggregate"));
		asupMap.put("aggregate-performance", new AsupData("aggregates-performance-inventory", "aggregate"));
		asupMap.put("cifsshare-health", new AsupData("cifs-shares-health-inventory", "cifsshares"));
		asupMap.put("cluster-health", new AsupData("clusters-health-inventory", "cluster"));
		asupMap.put("cluster-capacity", new AsupData("clusters-storage-summary", "cluster"));
		asupMap.put("cluster-performance", new AsupData("clusters-performance-inventory", "cluster"));
		asupMap.put("cluster-security", new AsupData("clusters-security-inventory", "cluster"));
		asupMap.put("cluster-protection", new AsupData("clusters-protection-inventory", "cluster"));
		asupMap.put("lif-performance", new AsupData("lifs-performance-inventory", "lif"));
		asupMap.put("lun-performance", new AsupData("luns-performance-inventory", "lun"));
		asupMap.put("namespace-performance", new AsupData("namespaces-inventory", "namespace"));
		asupMap.put("nfsexport-health", new AsupData("nfs-exports-health-inventory", "nfs_export"));
		asupMap.put("node-performance", new AsupData("nodes-performance-inventory", "node"));
		asupMap.put("node-health", new AsupData("nodes-health-inventory", "node"));
		asupMap.put("port-performance", new AsupData("ports-performance-inventory", "port"));
		asupMap.put("qospolicygroup-performance", new AsupData("qospolicygroups-inventory", "qosPolicyGroup"));
		asupMap.put("qtree-capacity", new AsupData("qtree-capacity-inventory", "qtree"));
		asupMap.put("svm-performance", new AsupData("svms-performance-inventory", "svm"));
		asupMap.put("svm-security", new AsupData("svms-security-inventory", "svm"));
		asupMap.put("svm-health", new AsupData("svms-health-inventory", "svm"));
		asupMap.put("volume-capacity", new AsupData("volumes-capacity-utilization", "volume"));
		asupMap.put("volume-health", new AsupData("volumes-health-inventory", "volume"));
		asupMap.put("volume-performance", new AsupData("volumes-performance-inventory", "volume"));
		// Dotted keys are separate entries from their base key: volume-relationship.transferstatus
		// and volume-relationship map to different reports, and a lookup never falls back from the
		// dotted form to the base one.
		asupMap.put("volume-relationship.transferstatus",
				new AsupData("volume-relationships-transfer-status-historical", "volume-relationship"));
		asupMap.put("volume-relationship.transferrate",
				new AsupData("volume-relationships-transfer-rate-historical", "volume-relationship"));
		asupMap.put("volume-relationship", new AsupData("volumes-relationships-inventory", "volume-relationship"));
		asupMap.put("event-events", new AsupData("event-inventory", "event"));
		asupMap.put("snapmirror-relationship.transferstatus",
				new AsupData("all-types-relationships-transfer-status-historical", "snapmirror-relationship"));
		asupMap.put("snapmirror-relationship.transferrate",
				new AsupData("all-types-relationships-transfer-rate-historical", "snapmirror-relationship"));
		asupMap.put("snapmirror-relationship", new AsupData("all-types-relationships-inventory", "snapmirror-relationship"));
		asupMap.put("svm-relationship.transferstatus", new AsupData("svms-relationships-transfer-status-historical", "svm-relationship"));
		asupMap.put("svm-relationship", new AsupData("svms-relationships-inventory", "svm-relationship"));
		asupMap.put("snapmirror-relationship.metroclusters", new AsupData("metrocluster-relationships-inventory", "metrocluster-relationship"));
	}

	// Utility class, not meant to be instantiated.
	private InventoryControllerUtils() {

	}

	/**
	 * Pairs a report name with its object type. The setters change the instance in place, so a
	 * change to a value fetched from asupMap is seen by every later lookup of that key.
	 */
	public static class AsupData {
		String reportName;
		String reportObjectType;

		public AsupData(String reportName, String reportObjectType) {
			this.reportName = reportName;
			this.reportObjectType = reportObjectType;
		}

		public String getReportName() {
			return reportName;
		}

		public void setReportName(String reportName) {
			this.reportName = reportName;
		}

		public String getReportObjectType() {
			return reportObjectType;
		}

		public void setReportObjectType(String reportObjectType) {
			this.reportObjectType = reportObjectType;
		}
	}

	public static Map<String, String> getMapOfRequestParams(HttpServletRequest request) {

		// getParameterMap returns an immutable map, so it is copied into a HashMap before keys and
		// values are removed.
		Map<String, String[]> allParams = new HashMap<>(request.getParameterMap());
		Map<String, String> dynamicParams = new HashMap<>();
		// Parameters with any of these nine names are dropped; every other name passes through.
		Set<String> removeStaticParams = new HashSet<String>(
				Arrays.asList("offset", "max_records", "query", "order_by", "filter", "columns", "view_name", "view_id", "saved_view"));
		// Removing through keySet deletes the entries from the copied map itself.
		allParams.keySet().removeAll(removeStaticParams);

		// Entries whose value array is null are dropped here so the loop below can index into
		// every remaining array.
		allParams.values().removeIf(x -> Objects.isNull(x));
		Set<Map.Entry<String, String[]>> set = allParams.entrySet();
		for (Map.Entry<String, String[]> entry : set) {
			String key = entry.getKey();
			String[] val = entry.getValue();
			// Only the first value of a repeated parameter is kept:
			// ?state=online&state=offline&offset=10 yields {state=online}, with offset already
			// removed.
			String value = val[0];
			dynamicParams.put(key, value);
		}
		// A new mutable HashMap, empty when the request has only the removed parameters or none at
		// all.
		return dynamicParams;
	}

}
