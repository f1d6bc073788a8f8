/*
 * Declares the event types that this version-12 migration step supplies to its base class, and
 * converts enum-typed settings into the strings and ordinals that EventType and EventTypeValue
 * hold. EVENT_TYPES is built once, when the class loads, through the static factory helpers.
 * getEventTypes hands that array to the inherited logic along with the two entity type names. Each
 * event type carries one or more values, and each value pairs an internal name and a unique name
 * with a severity, an impact level and an SNMP trap OID from OcumMib.Traps.
 */
package com.soltevo.dfm.migrations.versions.version12;

import com.google.common.collect.ImmutableSet;
import com.soltevo.dfm.migrations.AbstractCreateBuiltInEventTypesStep;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.Category;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.ImpactArea;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.ImpactLevel;
import com.soltevo.dfm.migrations.versions.version12.Version12EventConstants.Severity;
import com.soltevo.dfm.snmp.OcumMib;

import java.util.Set;

import org.snmp4j.smi.OID;

public class CreateBuiltInEventTypesStep extends AbstractCreateBuiltInEventTypesStep
{
    /**
     * Eight types, all sourced from cluster_node, with duplicates not ignored,
     * MAX_IGNORE_NOT_APPLICABLE as the swallow limit, multiCurrent true, and autoReset and
     * built-in alerts off. They differ in name, in impact area and in their values. The impact
     * area is availability, except capacity for the QoS monitor memory type and configuration for
     * the violation report. The IAM credentials type has four values. The booleans are positional,
     * so their order must match the newEventType parameters.
     */
    private static final EventType[] EVENT_TYPES = {
        newEventType(
            "node.objstore-host-resolvability",
            ImmutableSet.of("cluster_node"),
            ImpactArea.AVAILABILITY,
            Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            true,
            false,
            false,
            newEventTypeValue("objstoreHostUnresolvable", "objstore.host.unresolvable", Severity.ERROR, OcumMib.Traps.ocumObjstoreHostUnresolvable)
        ),
        newEventType(
            "node.objstore-interclusterlif-status",
            ImmutableSet.of("cluster_node"),
            ImpactArea.AVAILABILITY,
            Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            true,
            false,
            false,
            newEventTypeValue("objstoreInterClusterLifDown", "objstore.interclusterlifDown", Severity.ERROR, OcumMib.Traps.ocumObjstoreInterClusterLifDown)
        ),
        newEventType(
            "node.s3-bucket-signature-status",
            ImmutableSet.of("cluster_node"),
            ImpactArea.AVAILABILITY,
            Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            true,
            false,
            false,
            newEventTypeValue("s3BucketSignatureMismatch", "s3.bucket.signatureMismatch", Severity.ERROR, OcumMib.Traps.ocumS3BucketSignatureMismatch)
        ),
        newEventType(
            "node.cloud-aws-metadataConn-status",
            ImmutableSet.of("cluster_node"),
            ImpactArea.AVAILABILITY,
            Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            true,
            false,
            false,
            newEventTypeValue("cloudAwsMetadataConnFail", "cloud.aws.metadataConnFail", Severity.ERROR, OcumMib.Traps.ocumCloudAwsMetadataConnFail)
        ),
        newEventType(
            "node.cloud-aws-iamcreds-status",
            ImmutableSet.of("cluster_node"),
            ImpactArea.AVAILABILITY,
            Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            true,
            false,
            false,
            newEventTypeValue("cloudAwsIamCredsExpired", "cloud.aws.iamCredsExpired", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamCredsExpired),
            newEventTypeValue("cloudAwsIamCredsInvalid", "cloud.aws.iamCredsInvalid", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamCredsInvalid),
            newEventTypeValue("cloudAwsIamCredsNotFound", "cloud.aws.iamCredsNotFound", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamCredsNotFound),
            newEventTypeValue("cloudAwsIamCredsNotInitialized", "cloud.aws.iamCredsNotInitialized", Severity.INFORMATION, OcumMib.Traps.ocumCloudAwsIamCredsNotInitialized)
        ),
        newEventType(
            "node.cloud-aws-iamrole-status",
            ImmutableSet.of("cluster_node"),
            ImpactArea.AVAILABILITY,
            Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            true,
            false,
            false,
            newEventTypeValue("cloudAwsIamRoleInvalid", "cloud.aws.iamRoleInvalid", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamRoleInvalid),
            newEventTypeValue("cloudAwsIamRoleNotFound", "cloud.aws.iamRoleNotFound", Severity.ERROR, OcumMib.Traps.ocumCloudAwsIamRoleNotFound)
        ),
        newEventType(
            "node.qos-monitor-memory-status",
            ImmutableSet.of("cluster_node"),
            ImpactArea.CAPACITY,
            Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            true,
            false,
            false,
            newEventTypeValue("qosMonitorMemoryMaxed", "qos.monitor.memory.maxed", Severity.ERROR, OcumMib.Traps.ocumQosMonitorMemoryMaxed),
            newEventTypeValue("qosMonitorMemoryAbated", "qos.monitor.memory.abated", Severity.INFORMATION, OcumMib.Traps.ocumQosMonitorMemoryAbated)
        ),
        newEventType(
            "node.qos-violation-report",
            ImmutableSet.of("cluster_node"),
            ImpactArea.CONFIGURATION,
            Category.OTHERS,
            false,
            MAX_IGNORE_NOT_APPLICABLE,
            true,
            false,
            false,
            newEventTypeValue("qosViolationReport", "qos.violation.report", Severity.INFORMATION, OcumMib.Traps.ocumQosViolationReport)
        )
    };

    @Override protected EventType[] getEventTypes()
    {
        // Returns the same static array on every call rather than a copy.
        return EVENT_TYPES;
    }

    /**
     * Entity type name given to the base step for the event types themselves.
     */
    @Override protected String entityTypeNameForBuiltInEventType()
    {
        return "platform.event.BuiltInEventType";
    }

    /**
     * Entity type name given to the base step for the event type values.
     */
    @Override protected String entityTypeNameForBuiltInEventTypeValue()
    {
        return "platform.event.BuiltInEventTypeValue";
    }

    /**
     * Shorthand for the full overload with no event type category. The cast gives the null the
     * String parameter type. Every entry in EVENT_TYPES goes through this form.
     */
    private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea,
                                          Category category, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                          EventTypeValue... values)
    {
        return newEventType(name, sourceTypeNames, impactArea, category, (String)null, ignoreDuplicates, maxDuplicatesToSwallow,
                multiCurrent, autoReset, allowBuiltInAlert, values);
    }

    private static EventType newEventType(String name, Set<String> sourceTypeNames, ImpactArea impactArea,
                                          Category category, String eventTypeCategory, boolean ignoreDuplicates, Integer maxDuplicatesToSwallow,
                                          boolean multiCurrent, boolean autoReset, boolean allowBuiltInAlert,
                                          EventTypeValue... values)
    {
        // Enums are stored by name, so ImpactArea.CAPACITY becomes "CAPACITY". A null impact area
        // or category passes through as null instead of failing. The values and the other
        // arguments are handed on unchanged.
        return new EventType(
                name,
                sourceTypeNames,
                (impactArea == null ? null : impactArea.name()),
                (category == null ? null : category.name()),
                eventTypeCategory,
                ignoreDuplicates,
                maxDuplicatesToSwallow,
                multiCurrent,
                autoReset,
                allowBuiltInAlert,
                values);
    }

    /**
     * Stores severity and impact level as enum ordinals, so the numbers written depend on the
     * declaration order of Severity and ImpactLevel, and reordering those constants would change
     * them. Neither may be null, since ordinal() is called on both.
     */
    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity,
                                                    ImpactLevel impactLevel, OID trapOid)
    {
        return new EventTypeValue(
                internalName,
                uniqueName,
                severity.ordinal(),
                impactLevel.ordinal(),
                trapOid);
    }

    private static EventTypeValue newEventTypeValue(String internalName, String uniqueName, Severity severity, OID trapOid)
    {
        // Derives the impact level from the severity, so a value declared with Severity.ERROR gets
        // whatever ERROR.getImpactLevel() returns. Every value in EVENT_TYPES uses this overload,
        // so none of them sets an impact level of its own.
        return newEventTypeValue(internalName, uniqueName, severity, severity.getImpactLevel(), trapOid);
    }
}
