/*
 * Provides "Not Found" and "Not Applicable" placeholder texts and three enums describing the
 * columns of inventory sheets: SAN hosts, their HBAs, and host applications. Each constant pairs a
 * header text with a column position starting at 1. Each enum fills an Integer-keyed INDEX at
 * class initialization, so getType maps a column number back to its constant. Unlike IMTSANSheet,
 * lookup here is by position, not by header text.
 */
package com.soltevo.transition.imtassessment.util;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public final class InventoryConstants {

	private InventoryConstants() {
	}

	public static final String NOT_FOUND = "Not Found";
	public static final String NOT_APPLICABLE = "Not Applicable";

	public static enum SANHosts {

		/**
		 * Positions 1 to 14 are consecutive, while MPIO_ASSESSMENT_COLOR sits at 100, so
		 * getType(15) through getType(99) return null.
		 */
		ID("ID", 1), HOSTNAME("Hostname", 2), IP_ADDRESS("IP Address", 3), OS(
				"OS", 4), OS_SERVICE_PACK("OS Service Pack", 5), OS_VERSION(
				"OS Version", 6), OS_ARCHITECTURE("OS Architecture", 7), CLUSTERED_HOSTS(
				"Clustered Hosts", 8), CLUSTER_NAME("Cluster Name", 9), CLUSTER_NODES(
				"Cluster Nodes", 10), TOTAL_SAN_LUNS("Total SAN Luns", 11), HUK(
				"HUK", 12), MPIO_DRIVER("MPIO Driver", 13), IMT_MPIO_DRIVER(
				"IMT_MPIO_Driver", 14), MPIO_ASSESSMENT_COLOR(
				"MPIO_Asessment_Color", 100);

		private String description;
		private int position;

		/**
		 * Keyed by position, so a repeated position would leave only the later-declared constant
		 * reachable through getType; all positions here are distinct.
		 */
		private static final Map<Integer, SANHosts> INDEX = new HashMap<Integer, SANHosts>();
		static {
			for (SANHosts field : EnumSet.allOf(SANHosts.class))
				INDEX.put(field.position, field);
		}

		/**
		 * The int is autoboxed for the lookup, and any unmapped number, including 0 and negatives,
		 * returns null.
		 */
		public static SANHosts getType(int i) {
			return INDEX.get(i);
		}

		SANHosts(String description, int pos) {
			this.description = description;
			this.position = pos;
		}

		public String getDescription() {
			return description;
		}

		public int getPosition() {
			return position;
		}

	}

	public static enum SANHostHBAs {

		/**
		 * Positions 1 to 13 are consecutive, with HBA_ASSESSMENT_COLOR alone at 100, so 14 through
		 * 99 have no entry.
		 */
		ID("ID", 1), HOSTNAME("Hostname", 2), HBA_PROTOCOL("HBA Protocol", 3), NODE_WWN(
				"Node WWN", 4), HBA_MODEL("HBA Model", 5), HBA_VENDOR(
				"HBA Vendor", 6), HBA_DRIVER("HBA Driver", 7), HBA_FIRMWARE(
				"HBA Firmware", 8), HBA_BIOS("HBA BIOS", 9), TARGET_IPS(
				"Target IPs (iSCSI)", 10), IMT_HBA_DRIVER("IMT_HBA_Driver", 11), IMT_HBA_FIRMWARE(
				"IMT_HBA_Firmware", 12), IMT_HBA_BIOS("IMT_HBA_BIOS", 13), HBA_ASSESSMENT_COLOR(
				"HBA_Assessment_Color", 100);

		private String description;
		private int position;

		private static final Map<Integer, SANHostHBAs> INDEX = new HashMap<Integer, SANHostHBAs>();
		static {
			for (SANHostHBAs field : EnumSet.allOf(SANHostHBAs.class))
				INDEX.put(field.position, field);
		}

		public static SANHostHBAs getType(int i) {
			return INDEX.get(i);
		}

		SANHostHBAs(String description, int pos) {
			this.description = description;
			this.position = pos;
		}

		public String getDescription() {
			return description;
		}

		public int getPosition() {
			return position;
		}

	}

	public static enum HostApps {

		/**
		 * Positions 1 to 10 have no gap and no assessment column, and entries 1 to 7 share their
		 * descriptions and positions with SANHosts.
		 */
		ID("ID", 1), HOSTNAME("Hostname", 2), IP_ADDRESS("IP Address", 3), OS(
				"OS", 4), OS_SERVICE_PACK("OS Service Pack", 5), OS_VERSION(
				"OS Version", 6), OS_ARCHITECTURE("OS Architecture", 7), APPLICATION_NAME(
				"Application Name", 8), VENDOR("Vendor", 9), Version_Number(
				"Version Number", 10);

		private String description;
		private int position;

		private static final Map<Integer, HostApps> INDEX = new HashMap<Integer, HostApps>();
		static {
			for (HostApps field : EnumSet.allOf(HostApps.class))
				INDEX.put(field.position, field);
		}

		/**
		 * Returns null for any position outside 1 to 10.
		 */
		public static HostApps getType(int i) {
			return INDEX.get(i);
		}

		HostApps(String description, int pos) {
			this.description = description;
			this.position = pos;
		}

		public String getDescription() {
			return description;
		}

		public int getPosition() {
			return position;
		}

	}
}
