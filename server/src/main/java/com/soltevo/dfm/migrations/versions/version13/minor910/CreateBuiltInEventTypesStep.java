/*
 * Adds nine built-in event types for volume, LUN, storage virtual machine, node, cluster and
 * aggregate sources, with twenty event values in total, each bound to an SNMP trap OID from
 * OcumMib.Traps. The table is built once, when the class initializes. Private static factories
 * translate Version13EventConstants enums into constant names for impact area and category, and
 * into ordinals for severity and impact level. getEventTypes returns the table to the inherited
 * step, and two overrides supply the entity type names. All entries share the same duplicate,
 * category and flag settings, so they differ only in names, source type, impact area and values.
 */
package com.soltevo.dfm.migrations.versions.version13.minor910;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStepWithDisplayNames;
import com.soltevo.dfm.migrations.versions.version13.Version13EventConstants;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

/**
 * Shares its simple name with the minor904 step of the same name, so only the package tells the
 * two apart wherever both are referenced.
 */
public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStepWithDisplayNames {
    /**
     * Nine entries, all with category OTHERS, ignoreDuplicates false paired with
     * MAX_IGNORE_NOT_APPLICABLE in the maxDuplicatesToSwallow slot, and multiCurrent, autoReset
     * and allowBuiltInAlert all false. Impact area is CAPACITY for the volume autosize and cluster
     * FabricPool entries and AVAILABILITY elsewhere. Source names have display forms:
     * "cluster_node" shows as "Node", "vserver" as "Storage Virtual Machine". Value counts per
     * entry are 2, 1, 5, 6, 1, 1, 1, 1 and 2. Each trap OID is the OcumMib.Traps field named like
     * the value's internal name; for example, lunDestroy pairs with unique name "lun.destroy" and
     * severity INFORMATION.
     */
    private static final EventType[] EVENT_TYPES = new EventType[] {
        newEventType(
            "volume.wafl-autoSize-status",
            ImmutableSet.of("volume"),
            ImmutableSet.of("Volume"),
            Version13EventConstants.ImpactArea.CAPACITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("waflVolAutoSizeFail",
                                  "volume.wafl.autosize.fail",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.waflVolAutoSizeFail,
                                  "WAFL Volume AutoSize Failed"),
                newEventTypeValue("waflVolAutoSizeDone",
                                  "volume.wafl.autosize.done",
                                  Version13EventConstants.Severity.INFORMATION,
                                  OcumMib.Traps.waflVolAutoSizeDone,
                                  "WAFL Volume AutoSize Done"),
            }),
        newEventType(
            "lun.destroy",
            ImmutableSet.of("lun"),
            ImmutableSet.of("LUN"),
            Version13EventConstants.ImpactArea.AVAILABILITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("lunDestroy",
                                  "lun.destroy",
                                  Version13EventConstants.Severity.INFORMATION,
                                  OcumMib.Traps.lunDestroy,
                                  "LUN Destroyed"),
            }),
        newEventType(
            "vserver.nblade-cifs-status",
            ImmutableSet.of("vserver"),
            ImmutableSet.of("Storage Virtual Machine"),
            Version13EventConstants.ImpactArea.AVAILABILITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("nbladeCifsManyAuths",
                                  "nblade.cifsManyAuths",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.nbladeCifsManyAuths,
                                  "Many CIFS Connections"),
                newEventTypeValue("nbladeCifsMaxOpenSameFile",
                                  "nblade.cifsMaxOpenSameFile",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.nbladeCifsMaxOpenSameFile,
                                  "Max CIFS Connection Exceeded"),
                newEventTypeValue("nbladeCifsMaxSessPerUsrConn",
                                  "nblade.cifsMaxSessPerUsrConn",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.nbladeCifsMaxSessPerUsrConn,
                                  "Max Number of CIFS Connection Per User Exceeded"),
                newEventTypeValue("nbladeCifsNbNameConflict",
                                  "nblade.cifsNbNameConflict",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.nbladeCifsNbNameConflict,
                                  "CIFS NetBIOS Name Conflict"),
                newEventTypeValue("nbladeCifsNoPrivShare",
                                  "nblade.cifsNoPrivShare",
                                  Version13EventConstants.Severity.CRITICAL,
                                  OcumMib.Traps.nbladeCifsNoPrivShare,
                                  "Attempts to Nonexistent CIFS Share"),
            }),
        newEventType(
            "vserver.nblade-vscan-status",
            ImmutableSet.of("vserver"),
            ImmutableSet.of("Storage Virtual Machine"),
            Version13EventConstants.ImpactArea.AVAILABILITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("nbladeVscanVirusDetected",
                                  "nblade.vscanVirusDetected",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.nbladeVscanVirusDetected,
                                  "Virus Found By AV Server"),
                newEventTypeValue("nbladeVscanNoScannerConn",
                                  "nblade.vscanNoScannerConn",
                                  Version13EventConstants.Severity.CRITICAL,
                                  OcumMib.Traps.nbladeVscanNoScannerConn,
                                  "No AV Server Connection for Virus Scan"),
                newEventTypeValue("nbladeVscanNoRegdScanner",
                                  "nblade.vscanNoRegdScanner",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.nbladeVscanNoRegdScanner,
                                  "No AV Server Registered"),
                newEventTypeValue("nbladeVscanConnInactive",
                                  "nblade.vscanConnInactive",
                                  Version13EventConstants.Severity.INFORMATION,
                                  OcumMib.Traps.nbladeVscanConnInactive,
                                  "No Responsive AV Server Connection"),
                newEventTypeValue("nbladeVscanConnBackPressure",
                                  "nblade.vscanConnBackPressure",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.nbladeVscanConnBackPressure,
                                  "AV Server too Busy to Accept New Scan Request"),
                newEventTypeValue("nbladeVscanBadUserPrivAccess",
                                  "nblade.vscanBadUserPrivAccess",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.nbladeVscanBadUserPrivAccess,
                                  "AV Server too Busy to Accept New Scan Request"),
            }),
        newEventType(
            "node.nblade-nfsv4-pool-exhaust",
            ImmutableSet.of("cluster_node"),
            ImmutableSet.of("Node"),
            Version13EventConstants.ImpactArea.AVAILABILITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("nbladeNfsv4PoolEXhaust",
                                  "nblade.nfsv4PoolEXhaust",
                                  Version13EventConstants.Severity.CRITICAL,
                                  OcumMib.Traps.nbladeNfsv4PoolEXhaust,
                                  "One of NFSv4 Pools Exhausted"),
            }),
        newEventType(
            "vserver.cifs-shadowcopy-failure",
            ImmutableSet.of("vserver"),
            ImmutableSet.of("Storage Virtual Machine"),
            Version13EventConstants.ImpactArea.AVAILABILITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("cifsShadowCopyFailure",
                                  "cifs.shadowcopy.failure",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.cifsShadowCopyFailure,
                                  "CIFS Shadow Copy Operation Failed"),
            }),
        newEventType(
            "cluster.fabricpool-nearly-full",
            ImmutableSet.of("cluster"),
            ImmutableSet.of("Cluster"),
            Version13EventConstants.ImpactArea.CAPACITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("clusterFabricPoolNearlyFull",
                                  "fabricpool.nearly.full",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.clusterFabricPoolNearlyFull,
                                  "FabricPool Space Nearly Full"),
            }),
        newEventType(
            "node.object-store-signature-mismatch",
            ImmutableSet.of("cluster_node"),
            ImmutableSet.of("Node"),
            Version13EventConstants.ImpactArea.AVAILABILITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("oscSignatureMismatch",
                                  "osc.signatureMismatch",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.oscSignatureMismatch,
                                  "Request Mismatch Object-store Signature"),
            }),
        newEventType(
            "aggregate.arl-gb-netra-ca-check-failed",
            ImmutableSet.of("aggregate"),
            ImmutableSet.of("Aggregate"),
            Version13EventConstants.ImpactArea.AVAILABILITY,
            Version13EventConstants.Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            false,
            false,
            false,
            new EventTypeValue[] {
                newEventTypeValue("arlNetraCaCheckFailed",
                                  "arl.netra.ca.check.failed",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.arlNetraCaCheckFailed,
                                  "Object-store Access Denied for Aggregate Relocation"),
                newEventTypeValue("gbNetraCaCheckFailed",
                                  "gb.netra.ca.check.failed",
                                  Version13EventConstants.Severity.ERROR,
                                  OcumMib.Traps.gbNetraCaCheckFailed,
                                  "Object-store Access Denied for Aggregate Relocation During Storage Failover"),
            }),
    };

    /**
     * Supplies the inherited step with the static table itself, so every call sees the same nine
     * entries in declaration order rather than a fresh array.
     */
    @Override
    protected EventType[] getEventTypes() {
        return EVENT_TYPES;
    }

    /**
     * Fixed entity type name for event type records; the string matches the one the minor904 step
     * returns, so both steps use the same entity type for their event types.
     */
    @Override
    protected String entityTypeNameForBuiltInEventType() {
        return "platform.event.BuiltInEventType";
    }

    /**
     * Counterpart name for the individual values inside each event type; like the type-level name,
     * it matches the minor904 step's string.
     */
    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Eleven-parameter form used by every table entry. It has no eventTypeCategory parameter, so
     * that field ends up null for all nine types. Its booleans are positional: ignoreDuplicates
     * comes before maxDuplicatesToSwallow, then multiCurrent, autoReset and allowBuiltInAlert, and
     * the table must follow that order.
     */
    private static CreateBuiltInEventTypesStep.EventType newEventType(String name,
                                                                      Set<String> sourceTypeNames,
                                                                      Set<String> sourceTypeDisplayNames,
                                                                      Version13EventConstants.ImpactArea impactArea,
                                                                      Version13EventConstants.Category category,
                                                                      boolean ignoreDuplicates,
                                                                      Integer maxDuplicatesToSwallow,
                                                                      boolean multiCurrent, boolean autoReset,
                                                                      boolean allowBuiltInAlert,
                                                                      CreateBuiltInEventTypesStep.EventTypeValue... values) {
        // Forwards every argument unchanged except for inserting null for eventTypeCategory; the
        // cast types the null as String to match that parameter of the twelve-parameter overload.
        return newEventType(name, sourceTypeNames, sourceTypeDisplayNames,
                            impactArea, category, (String) null,
                            ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert,
                            values);
    }

    /**
     * Full form that also accepts an eventTypeCategory string; in this class it is reached only
     * through the shorter overload, so that value is null here. The table passes explicit
     * EventTypeValue arrays, which Java accepts directly as the varargs array.
     */
    private static CreateBuiltInEventTypesStep.EventType newEventType(String name,
                                                                      Set<String> sourceTypeNames,
                                                                      Set<String> sourceTypeDisplayNames,
                                                                      Version13EventConstants.ImpactArea impactArea,
                                                                      Version13EventConstants.Category category,
                                                                      String eventTypeCategory,
                                                                      boolean ignoreDuplicates,
                                                                      Integer maxDuplicatesToSwallow,
                                                                      boolean multiCurrent, boolean autoReset,
                                                                      boolean allowBuiltInAlert,
                                                                      CreateBuiltInEventTypesStep.EventTypeValue... values) {
        // Converts the enums with name(): ImpactArea.AVAILABILITY becomes "AVAILABILITY" and
        // Category.OTHERS becomes "OTHERS". Because the identifier is stored, renaming an enum
        // constant changes what this step writes, while reordering the constants does not. A null
        // enum maps to a null string instead of throwing. The remaining arguments pass straight to
        // the EventType constructor.
        return new CreateBuiltInEventTypesStep.EventType(name, sourceTypeNames, sourceTypeDisplayNames,
                                                         (impactArea == null) ? null : impactArea.name(),
                                                         (category == null) ? null : category.name(), eventTypeCategory,
                                                         ignoreDuplicates, maxDuplicatesToSwallow,
                                                         multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    /**
     * Six-parameter form taking an explicit impact level. No table entry calls it directly; it is
     * reached only through the five-parameter form below, which supplies the level from the
     * severity.
     */
    private static CreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName,
                                                                                String uniqueName,
                                                                                Version13EventConstants.Severity severity,
                                                                                Version13EventConstants.ImpactLevel impactLevel,
                                                                                OID trapOid, String eventDisplayName) {
        // Unlike impact area and category, severity and impact level are stored as ordinal(), the
        // zero-based declaration position: a constant declared first yields 0 and one declared
        // third yields 2. Reordering constants in either enum therefore changes the stored numbers
        // even if no name changes. A null severity or impactLevel throws NullPointerException
        // here.
        return new CreateBuiltInEventTypesStep.EventTypeValue(internalName, uniqueName,
                                                              severity.ordinal(), impactLevel.ordinal(),
                                                              trapOid, eventDisplayName);
    }

    /**
     * Five-parameter form used by all twenty table values; callers name only a severity, never an
     * impact level.
     */
    private static CreateBuiltInEventTypesStep.EventTypeValue newEventTypeValue(String internalName,
                                                                                String uniqueName,
                                                                                Version13EventConstants.Severity severity,
                                                                                OID trapOid, String eventDisplayName) {
        // Takes the impact level from whatever severity.getImpactLevel() returns, then delegates
        // to the six-parameter form. To change a value's level independently of its severity, a
        // table entry would have to call the six-parameter form instead. A null severity fails
        // here, before the ordinal conversion is reached.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid,
                                 eventDisplayName);
    }


}
