/*
 * Registers eleven built-in event types, each raised from an aggregate or cluster_node source. The
 * step supplies them, with two entity type names, through three overrides of the inherited
 * create-built-in-event-types step. The table is built once at class load through the private
 * factory chain. The short newEventType sets a null event-type category, and the long one stores
 * enum names or null. Each value's impact level is taken from its severity, and both are kept as
 * ordinals.
 */
package com.soltevo.dfm.migrations.versions.version11.minor2;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version11.Version11EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep {
    /**
     * Every entry uses Category.OTHERS and the same flags in short newEventType order:
     * ignoreDuplicates false, maxDuplicatesToSwallow MAX_IGNORE_NOT_APPLICABLE, multiCurrent true,
     * autoReset false and allowBuiltInAlert false. Impact areas vary between AVAILABILITY,
     * CONFIGURATION and CAPACITY. An event type may carry several values, each with its own
     * severity and trap. For example, node.cloud-aws-iamcreds-status has four: three at
     * Severity.ERROR and cloudAwsIamCredsNotInitialized at Severity.INFORMATION, so their impact
     * levels come from getImpactLevel of different severities.
     */
    private static final EventType[] EVENT_TYPES = { newEventType("aggregate.arl-netra-ca-check", ImmutableSet.of("aggregate"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("netraCaCheck", "arl.netra.ca.check.failed", Severity.ERROR, OcumMib.Traps.ocumArlNetraCaCheckFailed)), newEventType("aggregate.gb-netra-ca-check", ImmutableSet.of("aggregate"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("gbNetraCaCheckFailed", "gb.netra.ca.check.failed", Severity.ERROR, OcumMib.Traps.ocumGbNetraCaCheckFailed)), newEventType("node.objstore-host-resolvability", ImmutableSet.of("cluster_node"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("objstoreHostUnresolvable", "objstore.host.unresolvable", Severity.ERROR, OcumMib.Traps.ocumObjstoreHostUnresolvable)), newEventType("node.objstore-interclusterlif-status", ImmutableSet.of("cluster_node"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("objstoreInterClusterLifDown", "objstore.interclusterlifDown", Severity.ERROR, OcumMib.Traps.ocumObjstoreInterClusterLifDown)), newEventType("aggregate.wafl-ca-latency-threshold", ImmutableSet.of("aggregate"), ImpactArea.CONFIGURATION, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("waflCaLatencyThreasholdBreach", "wafl.ca.latency.threshold", Severity.INFORMATION, OcumMib.Traps.ocumWaflCaLatencyThreashold)), newEventType("node.s3-bucket-signature-status", ImmutableSet.of("cluster_node"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("s3BucketSignatureMismatch", "s3.bucket.signatureMismatch", Severity.ERROR, OcumMib.Traps.ocumS3BucketSignatureMismatch)), newEventType("node.cloud-aws-metadataConn-status", ImmutableSet.of("cluster_node"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("cloudAwsMetadataConnFail", "cloud.aws.metadataConnFail", Severity.ERROR, OcumMib.Traps.ocumCloudAwsMetadataConnFail)), newEventType("node.cloud-aws-iamcreds-status", ImmutableSet.of("cluster_node"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("cloudAwsIamCredsExpired", "cloud.aws.iamCredsExpired", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamCredsExpired), newEventTypeValue("cloudAwsIamCredsInvalid", "cloud.aws.iamCredsInvalid", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamCredsInvalid), newEventTypeValue("cloudAwsIamCredsNotFound", "cloud.aws.iamCredsNotFound", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamCredsNotFound), newEventTypeValue("cloudAwsIamCredsNotInitialized", "cloud.aws.iamCredsNotInitialized", Severity.INFORMATION, OcumMib.Traps.ocumCloudAwsIamCredsNotInitialized)), newEventType("node.cloud-aws-iamrole-status", ImmutableSet.of("cluster_node"), ImpactArea.AVAILABILITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("cloudAwsIamRoleInvalid", "cloud.aws.iamRoleInvalid", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamRoleInvalid), newEventTypeValue("cloudAwsIamRoleNotFound", "cloud.aws.iamRoleNotFound", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamRoleNotFound)), newEventType("node.qos-monitor-memory-status", ImmutableSet.of("cluster_node"), ImpactArea.CAPACITY, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("qosMonitorMemoryMaxed", "qos.monitor.memory.maxed", Severity.ERROR, OcumMib.Traps.ocumQosMonitorMemoryMaxed), newEventTypeValue("qosMonitorMemoryAbated", "qos.monitor.memory.abated", Severity.INFORMATION, OcumMib.Traps.ocumQosMonitorMemoryAbated)), newEventType("node.qos-violation-report", ImmutableSet.of("cluster_node"), ImpactArea.CONFIGURATION, Category.OTHERS, false, MAX_IGNORE_NOT_APPLICABLE, true, false, false, newEventTypeValue("qosViolationReport", "qos.violation.report", Severity.INFORMATION, OcumMib.Traps.ocumQosViolationReport)) };

    @Override
    protected EventType[] getEventTypes() {
        // Returns the shared static array itself, not a copy, so every call sees the same
        // instance.
        return EVENT_TYPES;
    }

    @Override
    protected String entityTypeNameForBuiltInEventType() {
        // Returns the same entity type name as the minor1 step of this version.
        return "platform.event.BuiltInEventType";
    }

    @Override
    protected String entityTypeNameForBuiltInEventTypeValue() {
        return "platform.event.BuiltInEventTypeValue";
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea, Version11EventConstants.Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        // Delegates with a null eventTypeCategory; every entry in this table comes through here,
        // so none carries one.
        return newEventType(name, sourceTypeNames, impactArea, category, (String) null, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea, Version11EventConstants.Category category, String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow, boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert, EventTypeValue... values) {
        // impactArea and category become their enum name() strings, or null when absent, so
        // renaming a constant changes the stored text.
        return new EventType(name, sourceTypeNames, impactArea == null ? null : impactArea.name(), category == null ? null : category.name(), eventTypeCategory, ignoreDuplicates, maxDuplicatesToSwallow, multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, ImpactLevel impactLevel, OID trapOid) {
        // Both enums are stored by ordinal, so reordering Severity or ImpactLevel constants shifts
        // the numbers written; a null severity or impact level throws NullPointerException.
        return new EventTypeValue(internalName, uniqueName, severity.ordinal(), impactLevel.ordinal(), trapOid);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, OID trapOid) {
        // Every value in this table goes through here, so its impact level is always the one
        // Severity.getImpactLevel returns for its severity.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
