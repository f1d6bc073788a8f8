/*
 * Shared event constants: string keys for an event category, metrocluster conditions and security
 * inventories, plus enums for inventory export formats, impact areas, event groups, impact levels,
 * audit and syslog categories, and severities, where each severity carries a fixed impact level.
 */
package com.soltevo.dfm.migrations.versions;

public class VersionEventConstants {

   public static final String EVENT_CATEGORY_VOLUME_CAPACITY = "Volume Capacity";

   /**
    * Keys are lowercase and hyphen-separated, unlike the spaced, title-case category name above.
    */
   public static final String
      METROCLUSTER_AGGREGATE_LEFT_BEHIND = "metrocluster-aggregate-left-behind",
      METROCLUSTER_AGGREGATE_MIRRORING_DEGRADED = "metrocluster-aggregate-mirroring-degraded",
      METROCLUSTER_SPARE_DISKS_LEFT_BEHIND = "metrocluster-spare-disks-left-behind",
      METROCLUSTER_AUTOMATIC_UNPLANNED_SWITCHOVER_DISABLED = "metrocluster-automatic-unplanned-switchover-disabled";

   public static final String
      CLUSTERS_SECURITY_INVENTORY = "clusters-security-inventory",
      STORAGE_VM_SECURITY_INVENTORY = "svms-security-inventory";

   public enum InventoryViewFormat {
      PDF, CSV, EXCEL
   }

   public enum ImpactArea {
      AVAILABILITY,
      CAPACITY,
      CONFIGURATION,
      PERFORMANCE,
      SECURITY,
      PROTECTION
   }
   
   public enum EventGroup {
      STORAGE_CAPACITY,
      PERFORMANCE_CAPACITY,
      WORKLOAD_PERFORMANCE,
      WORKLOAD_IOPS,
      SECURITY,
      NONE
   }

   public enum ImpactLevel {
      EVENT,        // Informational messages
      RISK,         // Non-disruptive conditions, for example low disk space or conditions that might cause data loss
      INCIDENT      // Disruptive conditions, for example device down
   }

   public enum Category {
      SYSLOG_STATUS,
      SYSLOG_CONNECTION,
      AUDIT_LOG_FILE_STATE_CHANGE_NOTIFY,
      AUDIT_LOG_SYSLOG_CERT_EXPIRE,
      AUDIT_LOG_TOTAL_SIZE,
      OTHERS
   }

   /**
    * Several severities share one coarser level: NORMAL and INFORMATION give EVENT, WARNING and
    * ERROR give RISK, and CRITICAL alone gives INCIDENT, so getImpactLevel(WARNING) returns RISK.
    */
   public enum Severity {
      NORMAL(ImpactLevel.EVENT),
      INFORMATION(ImpactLevel.EVENT),
      WARNING(ImpactLevel.RISK),
      ERROR(ImpactLevel.RISK),
      CRITICAL(ImpactLevel.INCIDENT);

      private final ImpactLevel impactLevel;

      Severity(ImpactLevel impactLevel) {
         this.impactLevel = impactLevel;
      }

      public ImpactLevel getImpactLevel() {
         return impactLevel;
      }
   }

   /**
    * The private constructor keeps the class a holder of static members only.
    */
   private VersionEventConstants() {
   }

}
