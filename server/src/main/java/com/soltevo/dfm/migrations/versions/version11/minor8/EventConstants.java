/*
 * Names and enums that describe built-in event types. Enum constants are stored by name() or
 * ordinal(), so renaming or reordering them changes what stored data means.
 */
package com.soltevo.dfm.migrations.versions.version11.minor8;

public class EventConstants {

	private EventConstants() {
	}

    /*
     * EVENT TYPE CONSTANTS
     * */

	public static final String UNIFIED_MANAGER_MEMORY_TYPE = "unified.manager.memory";

	/*
	 * EVENT TYPE VALUE CONSTANTS
	 * */

	public static final String UNIFIED_MANAGER_MEMORY_LOW = "low";
	public static final String UNIFIED_MANAGER_MEMORY_ALMOST_OUT = "almostOut";
	public static final String UNIFIED_MANAGER_MEMORY_NORMAL = "normal";

	public static final String CAPACITY = "Capacity";

	/*
	 * TYPE CONSTANTS
	 */

	public static enum Category {
		UNIFIED_MANAGER_RUNNING_OUT_OF_MEMORY
	}

	/**
	 * Stored by name(), so CONFIGURATION is written as the string CONFIGURATION.
	 */
	public static enum ImpactArea {
		AVAILABILITY, CAPACITY, CONFIGURATION, PROTECTION
	}

	public static enum ImpactLevel {
		EVENT, RISK, INCIDENT
	}

	/**
	 * Each severity carries its impact level, so callers can derive the level instead of passing
	 * it; ordinals run from NORMAL 0 to CRITICAL 4.
	 */
	public static enum Severity {
		/*
		EVENTS: Normal, Information
		RISKS: Warning, Error
		INCIDENTS: Critical
		 */
		NORMAL(ImpactLevel.EVENT),
		INFORMATION(ImpactLevel.EVENT),
		WARNING(ImpactLevel.RISK),
		ERROR(ImpactLevel.RISK),
		CRITICAL(ImpactLevel.INCIDENT);

		private final ImpactLevel impactLevel;

		private Severity(final ImpactLevel impactLevel) {
			this.impactLevel = impactLevel;
		}

		public ImpactLevel getImpactLevel() {
			return impactLevel;
		}
	}


}
