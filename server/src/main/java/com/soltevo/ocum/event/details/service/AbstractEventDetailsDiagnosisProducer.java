/*
 * Base class for event diagnosis producers. It fixes the bundle path, the message keys and the
 * limits shared by subclasses in this package, and turns keys into localized text through
 * LoadBundle. Each collection getter returns a new empty collection on every call, so a subclass
 * overrides only the sections its event type fills, usually from state it builds in load. The
 * count and compose lookups run the text through MessageFormat; the plain lookup does not.
 */
package com.soltevo.ocum.event.details.service;

import com.soltevo.dfm.webui.shared.dto.event.ImpactHierarchyDto;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ocum.event.details.data.DiagImpactedObject;
import com.soltevo.ocum.event.details.data.DiagPossibleCause;
import com.soltevo.ocum.event.details.data.EventSuggestedActions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Abstract implementation of {@link IEventDetailsDiagnosisProducer}
 *
 */
public abstract class AbstractEventDetailsDiagnosisProducer implements IEventDetailsDiagnosisProducer {
    /**
     * Bundle path passed to LoadBundle for every lookup in this class.
     */
    static final String EVENT_RESOURCE_BUNDLE = "/i18n/event/event";
    /**
     * Limit passed to the data-access service when the aggregate producer fetches impacted
     * objects.
     */
    static final int MAX_IMPACTED_OBJECT_COUNT = 3;
    static final int MAX_DISKS = 3;

    static final String AGGREGATE_OVERCOMMITTED = "aggregate-overcommitted";
    static final String AGGREGATE_SPACE_NEARLY_FULL = "aggregate-space-nearly-full";
    static final String AGGREGATE_SPACE_FULL = "aggregate-space-full";

    /**
     * Most bundle keys come in singular and plural pairs, and producers pick one by a count, using
     * the plural for more than one.
     */
    static final String KEY_SHARE_AGGREGATES_DEGRADED = "DIAG_SHARE_AGGREGATES_DEGRADED";
    static final String KEY_SHARE_AGGREGATE_DEGRADED = "DIAG_SHARE_AGGREGATE_DEGRADED";
    static final String KEY_AGGREGATES_DEGRADED = "DIAG_AGGREGATES_DEGRADED";
    static final String KEY_AGGREGATE_DEGRADED = "DIAG_AGGREGATE_DEGRADED";
    static final String KEY_AGGREGATE_OVERCOMMITTED = "DIAG_AGGREGATE_OVERCOMMITTED";
    static final String KEY_AGGREGATE_SPACE_NEARLY_FULL = "DIAG_AGGREGATE_SPACE_NEARLY_FULL";
    static final String KEY_AGGREGATE_SPACE_FULL = "DIAG_AGGREGATE_SPACE_FULL";
    static final String KEY_IMPACTED_SVM = "DIAG_IMPACTED_SVM";
    static final String KEY_IMPACTED_SVMS = "DIAG_IMPACTED_SVMS";
    static final String KEY_IMPACTED_VOLUME = "DIAG_IMPACTED_VOLUME";
    static final String KEY_IMPACTED_VOLUMES = "DIAG_IMPACTED_VOLUMES";
    static final String KEY_IMPACTED_AGGREGATE = "DIAG_IMPACTED_AGGREGATE";
    static final String KEY_IMPACTED_AGGREGATES = "DIAG_IMPACTED_AGGREGATES";
    static final String KEY_IMPACTED_CIFS = "DIAG_IMPACTED_CIFS";
    static final String KEY_IMPACTED_CIF = "DIAG_IMPACTED_CIF";
    static final String KEY_IMPACTED_QTREES = "DIAG_IMPACTED_QTREES";
    static final String KEY_IMPACTED_QTREE = "DIAG_IMPACTED_QTREE";
    static final String KEY_IMPACTED_NFS_EXPORTS = "DIAG_IMPACTED_NFS_EXPORTS";
    static final String KEY_IMPACTED_NFS_EXPORT = "DIAG_IMPACTED_NFS_EXPORT";
    static final String KEY_NO_OBJECT_AT_RISK_VOLUME_OFFLINE = "DIAG_NO_OBJECT_AT_RISK_VOLUME_OFFLINE";
    static final String KEY_DISK_FAILURES = "DIAG_DISK_FAILURES";
    static final String KEY_DISKS_POSSIBLE_CAUSE = "DIAG_DISKS_POSSIBLE_CAUSE";
    static final String KEY_DISK_POSSIBLE_CAUSE = "DIAG_DISK_POSSIBLE_CAUSE";
    static final String KEY_AGGREGATE_PROVISIONING = "DIAG_AGGREGATE_PROVISIONING";
    static final String KEY_AGGREGATE_DISK_POSSIBLE_CAUSE = "DIAG_AGGREGATE_DISK_POSSIBLE_CAUSE";
    static final String KEY_AGGREGATE_STATE_DEGRADED = "DIAG_AGGREGATE_STATE_DEGRADED";
    static final String KEY_AGGREGATES_STATE_DEGRADED = "DIAG_AGGREGATES_STATE_DEGRADED";
    static final String KEY_AGGREGATE_STATE_RECONSTRUCTING = "DIAG_AGGREGATE_STATE_RECONSTRUCTING";
    static final String KEY_AGGREGATES_STATE_RECONSTRUCTING = "DIAG_AGGREGATES_STATE_RECONSTRUCTING";
    static final String KEY_AGGREGATE_STATE_FAILED = "DIAG_AGGREGATE_STATE_FAILED";
    static final String KEY_AGGREGATES_STATE_FAILED = "DIAG_AGGREGATES_STATE_FAILED";
    static final String KEY_PROLOGUE_ONTAP_SUGGESTION = "PROLOGUE_ONTAP_SUGGESTION";
    static final String KEY_CLUSTER_CAPACITY_TIER_PLANNING = "DIAG_CLUSTER_CAPACITY_TIER_PLANNING";
    static final String KEY_SA1_CLUSTER_CAPACITY_TIER_PLANNING = "SUGGESTED_ACTION1_CLUSTER_CAPACITY_TIER_PLANNING";
    static final String KEY_SA2_CLUSTER_CAPACITY_TIER_PLANNING = "SUGGESTED_ACTION2_CLUSTER_CAPACITY_TIER_PLANNING";
    static final String KEY_VOLUME_STORAGE_TIER_MISMATCH_SUGGESTED_ACTION = "VOLUME_STORAGE_TIER_MISMATCH_SUGGESTED_ACTION";
    static final String DASH = "-";
    static final String SPACE = " ";
    static final String KEY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_1 = "TOO_MANY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_1";
    static final String KEY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_2 = "TOO_MANY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_2";
    static final String KEY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_3 = "TOO_MANY_SNAPSHOT_COUNT_POSSIBLE_CAUSE_3";

    /**
     * Returns the bundle text as stored, without MessageFormat, so placeholders such as {0} and
     * doubled single quotes stay literal.
     */
    String getResourceValue(String msgKey) {
        return LoadBundle.getBundleValue(EVENT_RESOURCE_BUNDLE, msgKey);
    }

    /**
     * Formats the bundle text with count as argument {0}. MessageFormat renders the number in the
     * default locale, so 1234 becomes 1,234 under an English locale, and single quotes in the text
     * act as quoting.
     */
    String getResourceValue(String msgKey, long count) {
        return MessageFormat.format(LoadBundle.getBundleValue(EVENT_RESOURCE_BUNDLE, msgKey), count);
    }

    /**
     * Fills {0}, {1} and so on from subMessages in order. When the lookup yields null, null is
     * returned without formatting, so callers must handle a missing text.
     */
    String composeResourceValue(String msgKey, Object... subMessages) {
        String bundleValue = LoadBundle.getBundleValue(EVENT_RESOURCE_BUNDLE, msgKey);
        return bundleValue == null ? bundleValue : MessageFormat.format(bundleValue, subMessages);
    }

    /**
     * Each default returns a fresh mutable collection, so a caller that adds to it changes nothing
     * shared. A producer that overrides none of these yields empty sections.
     */
    @Override
    public List<DiagPossibleCause> getPossibleCauses() {
        return new ArrayList<>();
    }

    @Override
    public List<DiagImpactedObject> getImpactedObjects() {
        return new ArrayList<>();
    }

    @Override
    public List<String> getPossibleEffects() {
        return new ArrayList<>();
    }

    @Override
    public List<? extends ImpactHierarchyDto> getImpactedHierarchy() {
        return new ArrayList<>();
    }

    /**
     * A HashSet suits producers that collect EventSuggestedActions, which define equality by
     * value.
     */
    @Override
    public Set<EventSuggestedActions> getSuggestedAction() {
        return new HashSet<>();
    }

}
