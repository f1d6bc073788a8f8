/*
 * On each collection of a SAN-optimized cluster, compares the LUNs that the SAN manager reports as
 * misconfigured with the LUNs that already have an "igroup.unsupported.os.type" event. Newly
 * affected LUNs get an unsupported-OS-type event listing the cluster's supported igroup OS types,
 * and LUNs no longer affected get the all-OK value. LUNs in both sets are left alone, so repeated
 * passes do not duplicate events. getConditionMessage turns the stored OS-type string into the
 * localized condition text.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.LunEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class IgroupOsTypeConfigurationCollectionCompletionListener extends EventTypeController
        implements CollectionCompletionListener {

    /**
     * Name of the event argument holding the supported OS types.
     */
    static final String SUPPORTED_OS_TYPES = "supportedOsTypes";
    static final String CORRECTIVE_ACTION = "correctionAction";

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private SANEntityManager sanEntityManager;
    @Inject
    private LunEntityManager lunEntityManager;
    @Inject
    private ConversionService conversionService;
    @Inject
    private EventEntityManager eventEntityManager;

    /**
     * Raised on each newly affected LUN; it shares the status type with the all-OK value below.
     */
    public static final EventTypeValueSpec IGROUP_UNSUPPORTED_OS_TYPE_EVENT
            = new EventTypeValueSpec("igroup.supported.os.type.status", "igroupUnsupportedOsType");

    /**
     * Emitted without arguments to clear an earlier unsupported-OS-type event on a LUN.
     */
    public static final EventTypeValueSpec IGROUP_SUPPORTED_OS_TYPE_OK
            = new EventTypeValueSpec("igroup.supported.os.type.status", "igroupSupportedOsTypeAllOk");


    public static final EventParameter<String> PARAM_SUPPORTED_OS_TYPES = EventParameter.create(
            SUPPORTED_OS_TYPES, String.class);

    /**
     * For values named "igroup.unsupported.os.type", the event must have arguments, or an
     * IllegalArgumentException is thrown. It then returns the condition with the OS-type list, or
     * the reason-empty text when the list is blank. Any other value gets the all-OK message.
     */
    @Override
    public String getConditionMessage(Event event) {
        if ("igroup.unsupported.os.type".equals(event.getValue().getUniqueName())) {
            Preconditions.checkArgument(!event.getArguments().isEmpty());
            if (!StringUtils.isBlank(event.<String>getArgumentValue(PARAM_SUPPORTED_OS_TYPES))) {
                return MsgKey.IGROUP_SUPPORTED_OS_TYPE_STATUS_IGROUP_UNSUPPORTED_OS_TYPE_CONDITION
                        .localize(event.getArgumentValue(PARAM_SUPPORTED_OS_TYPES));
            }
            return MsgKey.IGROUP_SUPPORTED_OS_TYPE_STATUS_IGROUP_UNSUPPORTED_OS_TYPE_CONDITION_REASON_EMPTY
                    .localize();
        }
        return MsgKey.IGROUP_SUPPORTED_OS_TYPE_STATUS_IGROUP_SUPPORTED_OS_TYPE_ALL_OK_CONDITION
                .localize();
    }

    @Override
    public int getOrder() {
        return 100;
    }

    @Override
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.BP_9_7_0;
    }

    @Override
    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId,
                             NamedResourceReference<Cluster> clusterRef, ChangeType changeType,
                             DateTime updateTime) {

        Cluster cluster = this.domainObjectEntityManager.findObjectByReference(clusterRef);
        // The flag is a Boolean that may be null; null is treated as not SAN-optimized, so such
        // clusters get no events raised or cleared.
        if (cluster.getIsSanOptimizedRaw() != null && cluster.getIsSanOptimizedRaw()) {
            List<EventSpec> eventSpecs = createEventSpecs(clusterRef.getObjectId());
            // Skips the save when nothing changed in this pass.
            if (!eventSpecs.isEmpty()) {
                this.eventEntityManager.createAndSaveEvents(eventSpecs);
            }
        }
    }

    /**
     * Builds specs from the difference of two sets of LUN ids. Example: affected [1, 2] and
     * existing events on [2, 3] give an unsupported event for LUN 1, an all-OK event for LUN 3 and
     * nothing for LUN 2.
     */
    List<EventSpec> createEventSpecs(Long clusterId) {

        List<Long> affectedLunIds = this.sanEntityManager.getMisconfiguredAffectedLuns(clusterId);
        List<Long> lunIdsExistingEvents = this.eventEntityManager.findSourceIdsByEventUniqueName(clusterId,
                "igroup.unsupported.os.type");
        // Supported types are fetched only when some LUN is affected; otherwise the raise loop
        // does not run and the list is never read.
        List<String> supportedOsTypes = Lists.newArrayList();
        if (!affectedLunIds.isEmpty()) {
            supportedOsTypes = this.sanEntityManager.getIgroupSupportedOsTypes(clusterId);
        }

        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (Long affectedLunId : affectedLunIds) {
            // If the event already exists, we don't need to take any action.
            if (!lunIdsExistingEvents.contains(affectedLunId)) {
                LUN sourceLun = this.lunEntityManager.findLUNByObjId(affectedLunId);
                // The types are joined with ", ", so [a, b] gives "a, b"; an empty list gives
                // "None", so the argument is never blank from this path.
                eventSpecs.add(new EventSpec(sourceLun,
                        IGROUP_UNSUPPORTED_OS_TYPE_EVENT,
                        PARAM_SUPPORTED_OS_TYPES.createArgument(
                                this.conversionService, supportedOsTypes.isEmpty() ? "None"
                                        : String.join(", ", supportedOsTypes))));
            }
        }
        // Clears events on LUNs that the SAN manager no longer reports as misconfigured.
        for (Long lunIdExistingEvent : lunIdsExistingEvents) {
            if (!affectedLunIds.contains(lunIdExistingEvent)) {
                LUN sourceLun = this.lunEntityManager.findLUNByObjId(lunIdExistingEvent);
                eventSpecs.add(new EventSpec(sourceLun, IGROUP_SUPPORTED_OS_TYPE_OK));
            }
        }
        return eventSpecs;
    }

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("igroup.supported.os.type.status");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_SUPPORTED_OS_TYPES);
    }

}
