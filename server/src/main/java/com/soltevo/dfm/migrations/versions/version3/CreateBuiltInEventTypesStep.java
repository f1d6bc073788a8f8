/*
 * Seeds the event catalogue with a fixed table of built-in event types for MetroCluster links,
 * switches, bridges, aggregates and flash disks, writing them straight to the database with plain
 * JDBC inserts. The static table is built at class load by the newEventType and newEventTypeValue
 * factories, which turn enum constants into the names and ordinals stored in the rows. During
 * migrate, each type gets an id from an identity sequence and is linked to a parent category
 * looked up by name. It then gets one row per source type and one row per value, and each value
 * row points back at the type's id. Subclasses can swap the table and the objType strings through
 * the protected hooks.
 */
package com.soltevo.dfm.migrations.versions.version3;

import com.google.common.collect.Sets;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.migrations.MigrationStep;
import com.soltevo.dfm.persist.hibernate.identity.IdentityManager;
import com.soltevo.dfm.persist.hibernate.identity.IdentitySequence;
import com.soltevo.dfm.snmp.OcumMib;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;

import java.util.Set;

import org.snmp4j.smi.OID;
import org.springframework.transaction.annotation.Transactional;

/**
 * Package-private migration step; the injected manager and template must be populated before
 * migrate runs, since neither is checked for null.
 */
class CreateBuiltInEventTypesStep
    implements MigrationStep
{
  /**
   * Named flags that stand in for the positional boolean arguments of newEventType, so each table
   * entry reads by meaning; their values are what end up in the boolean columns of EventType.
   */
  protected static final boolean IGNORE_DUPLICATES = true;
  protected static final boolean DONT_IGNORE_DUPLICATES = false;
  protected static final boolean MULTI_CURRENT = true;
  protected static final boolean NOT_MULTI_CURRENT = false;
  protected static final boolean DISALLOWS_BUILT_IN_ALERT = false;
  protected static final boolean AUTO_RESET = true;
  protected static final boolean NO_AUTO_RESET = false;
  /**
   * Null Integer passed as the maxDuplicatesToSwallow argument; it reaches the
   * maxDuplicatesToIgnore column as SQL NULL rather than as a number.
   */
  protected static final Integer IGNORE_ALL_DUPLICATES = null;
  protected static final Integer MAX_IGNORE_NOT_APPLICABLE = null;

  /**
   * Supplies ids for both kinds of row: migrate asks it for one sequence named after the event
   * type entity, and then, for each type, one named after the event type value entity.
   */
  @Inject
  private IdentityManager idSequenceManager;

  /**
   * Runs every lookup and insert of this step with plain SQL rather than through persisted
   * entities.
   */
  @Inject
  private JDBCTemplate jdbcTemplate;

  /**
   * Built once at class load, in declaration order, which is also the order in which migrate hands
   * out EventType ids. Every entry uses the overload taking a single source type and, as its fifth
   * argument, a parent category name such as "Aggregate Availability". That name is later looked
   * up by exact match in EventTypeCategoryContainer.
   */
  private static final EventType[] EVENT_TYPES = {
      newEventType(
          "mcc.aggregate.switchback.status",
          "aggregate",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_AGGREGATE_LEFT_BEHIND,
          "Aggregate Availability",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("leftbehind", "metrocluster-aggregate-left-behind", Version3EventConstants.Severity.ERROR,
              OcumMib.Traps.ocumEvtMetroClusterAggregateLeftBehind),
          newEventTypeValue("normal", "metrocluster-aggregate-normal", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtMetroClusterAggregateLeftBehindFixed)
      ), newEventType(
      "mcc.node.switch.fcvi.link.availability.status",
      "node_switch_connection",
      Version3EventConstants.ImpactArea.AVAILABILITY,
      Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
      "Metro Cluster Node to Switch link status",
      IGNORE_DUPLICATES,
      IGNORE_ALL_DUPLICATES,
      NOT_MULTI_CURRENT,
      NO_AUTO_RESET,
      DISALLOWS_BUILT_IN_ALERT,
      newEventTypeValue("down", "node-to-fc-switch-all-fc-vi-interconnect-links-down", Version3EventConstants.Severity.CRITICAL,
          OcumMib.Traps.ocumEvtMccNodeSwitchFcviLinksDown),
      newEventTypeValue("oneOrMoreLinksDown", "node-to-fc-switch-one-or-more-fc-vi-interconnect-links-down",
          Version3EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtMccNodeSwitchFcviLinksOneOrMoreDown),
      newEventTypeValue("up", "all-fc-vi-links-up", Version3EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtMccNodeSwitchFcviLinksUp)
  ),
      newEventType(
          "mcc.node.switch.fc.link.availability.status",
          "node_switch_connection",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Node to Switch link status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("down", "node-to-fc-switch-all-fc-initiator-links-down", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtMccNodeSwitchFcLinksDown),
          newEventTypeValue("oneOrMoreLinksDown", "node-to-fc-switch-one-or-more-fc-initiator-links-down",
              Version3EventConstants.Severity.WARNING, OcumMib.Traps.ocumEvtMccNodeSwitchFcLinksOneOrMoreDown),
          newEventTypeValue("up", "all-fc-links-up", Version3EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtMccNodeSwitchFcLinksUp)
      ),
      newEventType(
          "mcc.switch.bridge.fc.link.availability.status",
          "switch_bridge_connection",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Switch to Bridge link status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("down", "switch-to-fc-sas-bridge-fc-link-down", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtMccSwitchBridgeFcLinksDown),
          newEventTypeValue("up", "switch-to-fc-sas-bridge-fc-link-up", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtMccSwitchBridgeFcLinksUp)
      ),
      newEventType(
          "mcc.bridge.stack.sas.link.availability.status",
          "bridge_stack_connection",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Bridge to Storage Stack link status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("down", "fc-sas-bridge-to-storage-stack-link-down", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtMccBridgeStorageStackSASLinksDown),
          newEventTypeValue("up", "fc-sas-bridge-to-storage-stack-link-up", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtMccBridgeStorageStackSASLinksUp)
      ),
      newEventType(
          "storageswitch.temperature.status",
          "switch",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Hardware component status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("abnormal", "switch-temperature-abnormal", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtSwitchTemperatureAbnormal),
          newEventTypeValue("normal", "switch-temperature-normal", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtSwitchTemperatureNormal)
      ),
      newEventType(
          "storageswitch.fans.status",
          "switch",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Hardware component status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("failed", "switch-fans-failed", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtSwitchFansOneOrMoreFailed),
          newEventTypeValue("normal", "switch-fans-normal", Version3EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtSwitchFansNormal)

      ),
      newEventType(
          "storageswitch.powersupplies.status",
          "switch",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Hardware component status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("failed", "switch-power-supplies-failed", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtSwitchPowerSuppliesOneOrMoreFailed),
          newEventTypeValue("normal", "switch-power-supplies-normal", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtSwitchPowerSuppliesNormal)
      ),
      newEventType(
          "bridge.temperature.status",
          "bridge",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Hardware component status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("abnormal", "bridge-temperature-abnormal", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtBridgeTemperatureAbnormal),
          newEventTypeValue("normal", "bridge-temperature-normal", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtBridgeTemperatureNormal)
      ),
      newEventType(
          "bridge.ping.status",
          "bridge",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Hardware component status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("unreachable", "bridge-unreachable", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtBridgeUnreachable),
          newEventTypeValue("reachable", "bridge-reachable", Version3EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtBridgeReachable)
      ),
      newEventType(
          "storageswitch.ping.status",
          "switch",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Hardware component status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("unreachable", "switch-unreachable", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtSwitchUnreachable),
          newEventTypeValue("reachable", "switch-reachable", Version3EventConstants.Severity.NORMAL, OcumMib.Traps.ocumEvtSwitchReachable)
      ),
      newEventType(
          "storageswitch.temperature.sensor.status",
          "switch",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_HARDWARE_FAILURES,
          "Metro Cluster Hardware component status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("failed", "switch-temperature-sensors-failed", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtSwitchTemperatureSensorFailed),
          newEventTypeValue("ok", "switch-temperature-sensors-ok", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtSwitchTemperatureSensorNormal)
      ),
      newEventType(
          "mcc.intercluster.all.links.status",
          "metro_cluster_relationship",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_CONNECTIVITY_FAILURES,
          "Metro Cluster Connectivity Status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("down", "all-links-between-metrocluster-partners-down", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtMetroClusterAllLinksBetweenPartnersDown
          ),
          newEventTypeValue("up", "all-links-between-metrocluster-partners-up", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtMetroClusterAllLinksBetweenPartnersUp
          )
      ),
      newEventType(
          "mcc.intercluster.iplink.status",
          "metro_cluster_relationship",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_CONNECTIVITY_FAILURES,
          "Metro Cluster Connectivity Status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("down", "metrocluster-partners-not-reachable-over-peering-network",
              Version3EventConstants.Severity.CRITICAL, OcumMib.Traps.ocumEvtMetroClusterPartnersNotReachableOverPeeringNetwork),
          newEventTypeValue("up", "metrocluster-partners-reachable-over-peering-network", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtMetroClusterPartnersReachableOverPeeringNetwork)
      ),
      newEventType(
          "mcc.interswitch.link.status",
          "inter_switch_connection",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_CONNECTIVITY_FAILURES,
          "Metro Cluster Connectivity Status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("down", "all-inter-switch-links-down", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtMetroClusterAllISLBetweenSwitchesDown),
          newEventTypeValue("up", "all-inter-switch-links-up", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtMetroClusterAllISLBetweenSwitchesUp)
      ),
      newEventType(
          "mcc.aggregate.mirror.state",
          "aggregate",
          Version3EventConstants.ImpactArea.PROTECTION,
          Version3EventConstants.Category.METROCLUSTER_REPLICATION_UNHEALTHY,
          "Metro Cluster Aggregate Mirror State",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("degraded", "metrocluster-aggregate-mirroring-degraded", Version3EventConstants.Severity.ERROR,
              OcumMib.Traps.ocumEvtMetroClusterAggregateMirrorDegraded),
          newEventTypeValue("normal", "metrocluster-aggregate-mirroring-normal", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtMetroClusterAggregateMirrorNormal)
      ),
      newEventType(
          "mcc.spare.disk.left.behind",
          "cluster",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_SPARE_DISK_LEFT_BEHIND,
          "Disk Availability",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("error", "metrocluster-spare-disks-left-behind", Version3EventConstants.Severity.ERROR,
              OcumMib.Traps.ocumEvtSpareDiskLeftBehind),
          newEventTypeValue("normal", "metrocluster-no-spare-disks-left-behind", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtNoSpareDiskLeftBehind)
      ),
      newEventType(
          "mcc.dr.status",
          "metro_cluster_relationship",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.METROCLUSTER_DISASTER_RECOVERY_CAPABILITY_FAILED,
          "Metro Cluster DR Status",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("impacted", "metrocluster-disaster-recovery-capability-impacted",
              Version3EventConstants.Severity.CRITICAL, OcumMib.Traps.ocumEvtMetroClusterDRStatusImpacted
          ),
          newEventTypeValue("partiallyImpacted", "metrocluster-configuration-partially-switched-over",
              Version3EventConstants.Severity.ERROR, OcumMib.Traps.ocumEvtMetroClusterDRStatusPartiallyImpacted
          ),
          newEventTypeValue("completed", "metrocluster-configuration-switched-over", Version3EventConstants.Severity.WARNING,
              OcumMib.Traps.ocumEvtMetroClusterDRStatusCompleted
          ),
          newEventTypeValue("ok", "metrocluster-disaster-recovery-normal", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtMetroClusterDRStatusOk
          )
      ),
      newEventType(
          "flash.disk.fewer.spare.block",
          "cluster",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.CLUSTER_FLASH_DISK_WITH_FEWER_SPARE_BLOCKS,
          "Disk Availability",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("normal", "flash-disks-spare-blocks-almost-consumed-normal", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtClusterFlashDiskFewerSpareBlockNormal),
          newEventTypeValue("error", "flash-disks---spare-blocks-almost-consumed", Version3EventConstants.Severity.ERROR,
              OcumMib.Traps.ocumEvtClusterFlashDiskFewerSpareBlockError)
      ),
      newEventType(
          "flash.disk.no.spare.block",
          "cluster",
          Version3EventConstants.ImpactArea.AVAILABILITY,
          Version3EventConstants.Category.CLUSTER_FLASH_DISK_WITH_NO_SPARE_BLOCKS,
          "Disk Availability",
          IGNORE_DUPLICATES,
          IGNORE_ALL_DUPLICATES,
          NOT_MULTI_CURRENT,
          NO_AUTO_RESET,
          DISALLOWS_BUILT_IN_ALERT,
          newEventTypeValue("normal", "flash-disks-no-spare-blocks-normal", Version3EventConstants.Severity.NORMAL,
              OcumMib.Traps.ocumEvtClusterFlashDiskNoSpareBlockNormal),
          newEventTypeValue("critical", "flash-disks---no-spare-blocks", Version3EventConstants.Severity.CRITICAL,
              OcumMib.Traps.ocumEvtClusterFlashDiskNoSpareBlockCritical)
      )
  };

  /**
   * Row data for one EventType record plus its source types and values; fields are package-visible
   * so migrate can read them directly, and nothing in this class changes them after construction.
   */
  protected static class EventType
  {
    /**
     * Written to EventType.name; in the table these are dotted identifiers such as
     * "mcc.dr.status".
     */
    String name;
    /**
     * Each element becomes one EventTypeSourceTypes row; the single-name factories wrap the name
     * in a one-element set.
     */
    Set<String> sourceTypeNames;
    /**
     * These hold enum constant names, not display text, so renaming a constant in
     * Version3EventConstants changes the string stored in the category and impactArea columns.
     */
    String eventCategory;
    String eventImpactArea;
    /**
     * Name of the parent category, resolved to an id only at migration time; null leaves
     * parentCategory_id NULL and skips the query.
     */
    String eventTypeCategory;
    boolean ignoreDuplicates;
    /**
     * Null is stored as SQL NULL in maxDuplicatesToIgnore; every table entry passes null here.
     */
    Integer maxDuplicatesToIgnore;
    boolean multiCurrent;
    boolean autoReset;
    boolean allowBuiltInAlert;
    /**
     * Private, yet read by migrate, which Java allows because both live in the same top-level
     * class; its length also sizes the value id sequence for this type.
     */
    private EventTypeValue[] values;

    /**
     * Impact area comes before category in this parameter list, although the fields are declared
     * the other way round, so callers must pass them in this order; maxDuplicatesToSwallow is
     * stored as maxDuplicatesToIgnore.
     */
    public EventType(
        String name,
        Set<String> sourceTypeNames, String eventImpactArea, String eventCategory,
        String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
        boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
    {
      this.name = name;
      this.sourceTypeNames = sourceTypeNames;
      this.eventImpactArea = eventImpactArea;
      this.eventCategory = eventCategory;
      this.eventTypeCategory = eventTypeCategory;
      this.ignoreDuplicates = ignoreDuplicates;
      this.maxDuplicatesToIgnore = maxDuplicatesToSwallow;
      this.multiCurrent = multiCurrent;
      this.autoReset = autoReset;
      this.allowBuiltInAlert = allowBuiltInAlert;
      this.values = values;
    }
  }

  /**
   * Row data for one EventTypeValue record, owned by a single EventType through that type's values
   * array.
   */
  protected static class EventTypeValue
  {
    /**
     * Both names go unchanged into the columns of the same names; in the table, internal names are
     * short (such as "down") and repeat across types, while each unique name is a longer slug.
     */
    String internalName;
    String uniqueName;
    /**
     * These are ordinals of the Severity and ImpactLevel enums, so inserting, removing or
     * reordering constants in those enums changes what these numbers mean in stored rows.
     */
    int severityOrdinal;
    int impactLevelOrdinal;
    /**
     * Only the sub-identifier at index 0 is written by migrate; a null OID makes that insert throw
     * NullPointerException.
     */
    OID trapOid;

    public EventTypeValue(
        String internalName, String uniqueName, int severityOrdinal, int impactLevelOrdinal,
        OID trapOid)
    {
      this.internalName = internalName;
      this.uniqueName = uniqueName;
      this.severityOrdinal = severityOrdinal;
      this.impactLevelOrdinal = impactLevelOrdinal;
      this.trapOid = trapOid;
    }
  }

  /**
   * Inserts every event type returned by getEventTypes together with its source types and values.
   * Invoked through Spring's transactional proxy, all the inserts form one transaction, so a
   * runtime failure partway through leaves none of this step's rows. Example: the first entry
   * takes the next EventType id and a parent id looked up for "Aggregate Availability". It then
   * gets one source row for "aggregate" and a two-slot value sequence whose ids go to "leftbehind"
   * (ERROR) and "normal" (NORMAL), both with type_id set to that EventType id.
   */
  @Override
  @Transactional
  public void migrate()
  {
    // The sequence is sized from one call to getEventTypes while the loop below makes a second
    // call, so an override must return arrays of equal length each time to keep the requested size
    // equal to the number of ids drawn.
    IdentitySequence eventTypeIdSequence =
        idSequenceManager.createIdSequence("platform.event.EventType", getEventTypes().length);
    for (EventType eventType : getEventTypes()) {
      // Kept for the whole iteration because the source type rows and every value row use it as
      // their foreign key.
      long nextEventTypeId = eventTypeIdSequence.next();
      // A null category name skips the query entirely; otherwise the id is read from the container
      // row whose name matches exactly.
      Long parentCategoryId = eventType.eventTypeCategory == null ? null
          : jdbcTemplate
              .queryForLongReturnDefault("SELECT id FROM EventTypeCategoryContainer WHERE name = ?",
                  eventType.eventTypeCategory);
      // objVersion starts at IdentityManager.DEFAULT_OBJECT_VERSION and objType comes from the
      // overridable hook, so a subclass can label rows with another entity type while reusing this
      // insert; the twelve arguments follow the column list order exactly.
      jdbcTemplate.update(
          "INSERT INTO EventType (id, objVersion, objType, name, impactArea, category, ignoresDuplicates, "
              + "maxDuplicatesToIgnore, isMultiCurrent, isAutoReset, allowsBuiltInAlert, "
              + "parentCategory_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
          nextEventTypeId, IdentityManager.DEFAULT_OBJECT_VERSION, entityTypeNameForBuiltInEventType(),
          eventType.name, eventType.eventImpactArea, eventType.eventCategory,
          eventType.ignoreDuplicates, eventType.maxDuplicatesToIgnore,
          eventType.multiCurrent, eventType.autoReset, eventType.allowBuiltInAlert, parentCategoryId);
      // Must come after the EventType insert, since these rows carry its id; a set holding several
      // names produces one row per name.
      for (String sourceType : eventType.sourceTypeNames) {
        jdbcTemplate.update("INSERT INTO EventTypeSourceTypes (eventType_id, sourceType) VALUES(?, ?)", nextEventTypeId,
            sourceType);
      }
      // A fresh value sequence is requested for each event type, sized to that type's value count:
      // four for the DR status type, three for the two node-to-switch link types, and two for most
      // of the rest.
      IdentitySequence eventTypeValueIdSequence =
          idSequenceManager.createIdSequence("platform.event.EventTypeValue", eventType.values.length);
      // Values are inserted in array order, so within one type the ids follow the order of the
      // newEventTypeValue calls.
      for (EventTypeValue value : eventType.values) {
        long nextEventTypeValueId = eventTypeValueIdSequence.next();
        // severity and impactLevel receive enum ordinals, and outboundTrapOID receives
        // trapOid.get(0), the OID's first sub-identifier as an int, not the whole dotted OID.
        jdbcTemplate.update(
            "INSERT INTO EventTypeValue (id, objVersion, objType, type_id, internalName, uniqueName, "
                + "severity, impactLevel, outboundTrapOID) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)",
            nextEventTypeValueId, IdentityManager.DEFAULT_OBJECT_VERSION,
            entityTypeNameForBuiltInEventTypeValue(),
            nextEventTypeId, value.internalName, value.uniqueName, value.severityOrdinal,
            value.impactLevelOrdinal, value.trapOid.get(0)
        );
      }
    }
  }

  /**
   * Overridable source of the rows to insert; migrate calls it twice, once to size the id sequence
   * and once to iterate.
   */
  protected EventType[] getEventTypes()
  {
    return EVENT_TYPES;
  }

  /**
   * objType written into every EventType row; overriding it relabels those rows without touching
   * the inserts.
   */
  protected String entityTypeNameForBuiltInEventType()
  {
    return "platform.event.BuiltInEventType";
  }

  /**
   * objType written into every EventTypeValue row; it is the value-row counterpart of
   * entityTypeNameForBuiltInEventType.
   */
  protected String entityTypeNameForBuiltInEventTypeValue()
  {
    return "platform.event.BuiltInEventTypeValue";
  }

  /**
   * Variant taking a prepared set of source types and no parent category; it forwards a null
   * category name, which migrate turns into a NULL parentCategory_id without a lookup.
   */
  private static EventType newEventType(
      String name, Set<String> sourceTypeNames,
      Version3EventConstants.ImpactArea impactArea, Version3EventConstants.Category category,
      boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
      boolean allowBuiltInAlert, EventTypeValue... values)
  {
    // The cast makes the null bind to the String eventTypeCategory parameter of the full Set-based
    // overload.
    return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates,
        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
  }

  /**
   * Variant with a single source type and no parent category; it wraps the name in a one-element
   * set and forwards to the Set variant, which then supplies the null category name.
   */
  @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
  private static EventType newEventType(
      String name, String sourceTypeName,
      Version3EventConstants.ImpactArea impactArea, Version3EventConstants.Category category,
      boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
      boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
  {
    return newEventType(name, Sets.newHashSet(sourceTypeName), impactArea, category, ignoreDuplicates,
        maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
  }

  /**
   * Form used by every entry in EVENT_TYPES: a single source type plus a parent category name,
   * with the source type wrapped in a one-element set before reaching the full factory.
   */
  private static EventType newEventType(
      String name, String sourceTypeName,
      Version3EventConstants.ImpactArea impactArea, Version3EventConstants.Category category,
      String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent,
      boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values)
  {
    return newEventType(name, Sets.newHashSet(sourceTypeName), impactArea, category, eventTypeCategory,
        ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
  }

  /**
   * Full factory that every other newEventType overload reaches; it converts the impact area and
   * category enums to their constant names and keeps null as null.
   */
  private static EventType newEventType(
      String name, Set<String> sourceTypeNames,
      Version3EventConstants.ImpactArea impactArea, Version3EventConstants.Category category, String eventTypeCategory,
      boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset,
      boolean allowBuiltInAlert, EventTypeValue... values)
  {
    // The constructor takes impact area before category; swapping these two arguments would store
    // each name in the other's column.
    return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(),
        category == null ? null : category.name(), eventTypeCategory,
        ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
  }

  /**
   * Full value factory: both enums are stored as ordinals, so severity and impactLevel must be
   * non-null or ordinal() throws NullPointerException.
   */
  private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Version3EventConstants.Severity severity,
      Version3EventConstants.ImpactLevel impactLevel, OID trapOid)
  {
    return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
  }

  /**
   * Form used by every value in EVENT_TYPES. It derives the impact level from the severity itself,
   * so a value's impactLevel always follows Severity.getImpactLevel rather than being chosen per
   * value.
   */
  @SuppressFBWarnings("UPM_UNCALLED_PRIVATE_METHOD")
  private static EventTypeValue newEventTypeValue(String internalName, String uniqueName,
      Version3EventConstants.Severity severity, OID trapOid)
  {
    return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
  }
}
