/*
 * String constants naming event types and their possible values for the version-4 migration, plus
 * small enums for severity, impact level, category and impact area. Each *_TYPE constant is
 * followed by the value constants for that type. Values such as "up", "down" and
 * "oneOrMoreLinksDown" repeat across types, so a value is only meaningful together with its type.
 * The class is abstract and its constructor private, so it cannot be instantiated.
 */
package com.soltevo.dfm.migrations.versions.version4;

public abstract class Version4EventConstants {
	public static final String BACKUP_CREATE_JOB_TYPE = "backup.creation";
	public static final String BACKUP_CREATE_JOB_VALUE_SUCCEEDED = "succeeded";
	public static final String BACKUP_CREATE_JOB_VALUE_FAILED = "failed";
	public static final String BACKUP_CREATE_JOB_NORMAL = "normal";

	/**
	 * Three-valued status: all links up, all down, or some down.
	 */
	public static final String MCC_INTER_NODE_LINK_AVAILABILITY_STATUS_TYPE = "mcc.inter.node.fcvi.link.availability.status";
	public static final String MCC_INTER_NODE_LINK_AVAILABILITY_STATUS_UP = "up";
	public static final String MCC_INTER_NODE_LINK_AVAILABILITY_STATUS_DOWN = "down";
	public static final String MCC_INTER_NODE_LINK_AVAILABILITY_STATUS_ONE_OR_MORE_LINKS_DOWN = "oneOrMoreLinksDown";
	
	public static final String MCC_NODE_BRIDGE_LINK_AVAILABILITY_STATUS_TYPE = "mcc.node.bridge.link.availability.status";
	public static final String MCC_NODE_BRIDGE_LINK_AVAILABILITY_STATUS_UP = "up";
	public static final String MCC_NODE_BRIDGE_LINK_AVAILABILITY_STATUS_DOWN = "down";

	public static final String MCC_CLUSTER_AUTOMATIC_SWITCHOVER_STATUS_TYPE = "mcc.cluster.automatic.switchover.status";
	public static final String MCC_CLUSTER_AUTOMATIC_SWITCHOVER_STATUS_DISABLED = "disabled";
	public static final String MCC_CLUSTER_AUTOMATIC_SWITCHOVER_STATUS_ENABLED = "enabled";

	public static final String CLUSTER_UNSUPPORTED_DISKS_DISCOVERED_TYPE = "cluster.unsupported.disks";
	public static final String CLUSTER_UNSUPPORTED_DISKS_DISCOVERED_VALUE_NONE = "none";
	public static final String CLUSTER_UNSUPPORTED_DISKS_DISCOVERED_VALUE_SOME = "some";

	public static final String PERFORMANCE_TYPE = "performance";
	public static final String PERFORMANCE_VALUE_ERROR = "error";
	public static final String PERFORMANCE_VALUE_WARNING = "warning";
	public static final String PERFORMANCE_VALUE_INFORMATION = "information";

	public static final String AUDIT_VOLUME_SPACE_TYPE = "audit.volume.space";
	public static final String AUDIT_VOLUME_SPACE_VALUE_ALMOST_FULL = "almostFull";
	public static final String AUDIT_VOLUME_SPACE_VALUE_OK = "ok";

	public static final String MCC_NODE_STACK_LINK_AVAILABILITY_STATUS_TYPE = "mcc.node.stack.sas.link.availability.status";
	public static final String MCC_NODE_STACK_LINK_AVAILABILITY_STATUS_ALL_LINKS_UP = "up";
	public static final String MCC_NODE_STACK_LINK_AVAILABILITY_STATUS_ALL_LINKS_DOWN = "down";
	public static final String MCC_NODE_STACK_LINK_AVAILABILITY_STATUS_ONE_OR_MORE_LINKS_DOWN = "oneOrMoreLinksDown";

	/**
	 * Private so the holder cannot be created even through a subclass.
	 */
	private Version4EventConstants() {

	}

	/**
	 * Package-private. Each severity carries a fixed impact level: NORMAL and INFORMATION map to
	 * EVENT, WARNING and ERROR to RISK, and CRITICAL to INCIDENT.
	 */
	static enum Severity {
		NORMAL(ImpactLevel.EVENT),
		INFORMATION(ImpactLevel.EVENT),
		WARNING(ImpactLevel.RISK),
		ERROR(ImpactLevel.RISK),
		CRITICAL(ImpactLevel.INCIDENT);

		private final ImpactLevel impactLevel;

		private Severity(ImpactLevel impactLevel) {
			this.impactLevel = impactLevel;
		}

		/**
		 * Returns the level fixed at construction; it never changes for a constant.
		 */
		public ImpactLevel getImpactLevel() {
			return impactLevel;
		}
	}

	/**
	 * Three levels, matching the three targets used by Severity.
	 */
	static enum ImpactLevel {
		EVENT,
		RISK,
		INCIDENT
	}

	/**
	 * Public, unlike Severity and ImpactLevel; OTHERS is the catch-all entry.
	 */
	public static enum Category {
		METROCLUSTER_HARDWARE_FAILURES,
		METROCLUSTER_CONNECTIVITY_FAILURES,
		CLUSTER_WITH_UNSUPPORTED_DISKS,
		VSERVER_VOLUME_CAPACITY_AT_RISK,
		METROCLUSTER_PROTECTION_AT_RISK,
		OTHERS;
	}

	public static enum ImpactArea {
		AVAILABILITY,
		CAPACITY,
		CONFIGURATION,
		PERFORMANCE,
		PROTECTION;
	}
}
