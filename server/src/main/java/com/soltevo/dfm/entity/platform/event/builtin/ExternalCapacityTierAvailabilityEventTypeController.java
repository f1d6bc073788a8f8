/*
 * Sets the availability of each external capacity tier (object store config) of a cluster when
 * collection completes for it. onCompletion loads the cluster's object store configs.
 * createEventSpecs compares, for each config, the affected aggregate names with all aggregate
 * names attached to it, and picks available, partially available or unavailable. createEvents then
 * saves the specs one by one. Partial and unavailable events carry a localized trigger condition,
 * the comma-joined affected names, a localized remedial action, and empty EMS parameter and
 * severity strings.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfig;
import com.soltevo.dfm.entity.inventory.ontap.storage.ObjectstoreConfigEntityManager;
import com.soltevo.dfm.entity.platform.collector.ChangeType;
import com.soltevo.dfm.entity.platform.collector.ClusterPayload;
import com.soltevo.dfm.entity.platform.collector.CollectionCompletionListener;
import com.soltevo.dfm.entity.platform.core.NamedResourceReference;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.EventParameter;
import com.soltevo.dfm.entity.platform.event.EventTypeController;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class ExternalCapacityTierAvailabilityEventTypeController extends EventTypeController implements CollectionCompletionListener {

    /**
     * The four EMS-named parameters are public, while the affected-names parameter is private to
     * this class; getParameters lists all five.
     */
    public static final EventParameter<String> PARAM_EMS_PARAMETERS =
            EventParameter.create("ems-parameters", String.class);
    public static final EventParameter<String> PARAM_TRIGGER_CONDITION =
            EventParameter.create("ems-trigger-condition", String.class);
    public static final EventParameter<String> PARAM_REMIDIAL_ACTION =
            EventParameter.create("ems-remidial-action", String.class);
    public static final EventParameter<String> PARAM_EMS_SEVERITY =
            EventParameter.create("ems-severity", String.class);


    private static final EventParameter<String> AFFECTED_AGGRS_NAME_PARAM =
            EventParameter.create("affectedAggrNames", String.class);

    @Inject
    private ObjectstoreConfigEntityManager objectstoreConfigEntityManager;

    @Inject
    private ConversionService conversionService;

    @Inject
    private EventEntityManager eventEntityManager;

    @Override
    public Set<String> getHandledEventTypes() {
        return ImmutableSet.of("cloud.tier.availability");
    }

    @Override
    public Collection<EventParameter<?>> getParameters() {
        return ImmutableSet.of(PARAM_TRIGGER_CONDITION, AFFECTED_AGGRS_NAME_PARAM
                , PARAM_EMS_PARAMETERS, PARAM_REMIDIAL_ACTION, PARAM_EMS_SEVERITY);
    }

    /**
     * The three values of cloud.tier.availability; toString gives e.g.
     * cloud.tier.availability:partiallyAvailable.
     */
    public static class ExternalCapacityTierAvailability extends EventTypeValueSpec {

        public static final ExternalCapacityTierAvailability EXTERNAL_CAPACITY_TIER_UNAVAILABLE =
            new ExternalCapacityTierAvailability("unavailable");

        public static final ExternalCapacityTierAvailability EXTERNAL_CAPACITY_TIER_AVAILABLE =
            new ExternalCapacityTierAvailability("available");

        public static final ExternalCapacityTierAvailability EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE =
            new ExternalCapacityTierAvailability("partiallyAvailable");


        private ExternalCapacityTierAvailability(String name) {
            super("cloud.tier.availability", name);
        }
    }

    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType, DateTime updateTime) {
        // The cluster is looked up by the reference's object id; the payload, data source id,
        // change type and update time are not used.
        List<EventSpec> eventSpecs = createEventSpecs(objectstoreConfigEntityManager.getObjectstoresByCluster(clusterRef.getObjectId()));
        createEvents(eventSpecs);
    }

    /**
     * Needs no cluster context beyond the configs themselves, so it can be called with any list;
     * an empty list yields an empty result.
     */
    public List<EventSpec> createEventSpecs(List<ObjectstoreConfig> objectstoreConfigs) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (ObjectstoreConfig objectstoreConfig : objectstoreConfigs) {
            // Two queries per config, keyed by config name and cluster: the names of affected
            // aggregates and the names of all its aggregates. With n configs this makes 2n
            // lookups.
            Set<String> affectedAggrNamesSet = objectstoreConfigEntityManager
                    .findAffectedAggrNamesByObjectstoreConfigNameAndCluster(objectstoreConfig.getName(),
                            objectstoreConfig.getCluster());
            Set<String> aggrNamesSet = objectstoreConfigEntityManager
                    .findAggregateNamesByObjectstoreConfigNameAndCluster(objectstoreConfig.getName(),
                            objectstoreConfig.getCluster());

            // A null from either query, or no affected aggregates, counts as fully available, and
            // that event carries no arguments.
            if ((aggrNamesSet == null) || (affectedAggrNamesSet == null) || affectedAggrNamesSet.isEmpty()) {
                //All the aggrs are online in this cloud tier
                eventSpecs.add(new EventSpec(objectstoreConfig,
                        ExternalCapacityTierAvailability.EXTERNAL_CAPACITY_TIER_AVAILABLE));
            } else if (affectedAggrNamesSet.size() != aggrNamesSet.size()) {
                //Few of the aggregates are affected in this cloud tier
                String affectedAggrNames = Joiner.on(",").join(affectedAggrNamesSet);
                // Reached when the two sets differ in size. For example, 3 aggregates with
                // affected {a2} gives partiallyAvailable with affectedAggrNames a2. Only the
                // counts are compared, not the names. The EMS parameters and severity are set to
                // empty strings, so all five declared arguments are present.
                eventSpecs.add(new EventSpec(objectstoreConfig,
                        ExternalCapacityTierAvailability.EXTERNAL_CAPACITY_TIER_PARTIALLY_AVAILABLE,
                        PARAM_TRIGGER_CONDITION.createArgument(conversionService,
                                MsgKey.EVENT_EXTERNAL_CAPACITY_TIER_PARTIAL_AVAILABILITY_TRIGGER_CONDITION
                                        .localize(objectstoreConfig.getName())),
                        AFFECTED_AGGRS_NAME_PARAM.createArgument(conversionService,
                                                                  affectedAggrNames),
                        PARAM_REMIDIAL_ACTION.createArgument(conversionService,
                                MsgKey.EVENT_EXTERNAL_CAPACITY_TIER_PARTIAL_AVAILABILITY_REMEDIAL_ACTION.localize()),
                        PARAM_EMS_PARAMETERS.createArgument(conversionService, ""),
                        PARAM_EMS_SEVERITY.createArgument(conversionService, "")));
            } else {
                //All the aggregates are offline in this cloud tier
                String affectedAggrNames = Joiner.on(",").join(affectedAggrNamesSet);
                // Reached when the affected count equals the total count. For example, affected
                // {a1,a2,a3} of three aggregates gives unavailable, with the names joined in the
                // set's iteration order, such as a1,a2,a3. The trigger condition and remedial
                // action here use the non-partial message keys.
                eventSpecs.add(new EventSpec(objectstoreConfig,
                        ExternalCapacityTierAvailability.EXTERNAL_CAPACITY_TIER_UNAVAILABLE,
                        PARAM_TRIGGER_CONDITION.createArgument(conversionService,
                                MsgKey.EVENT_EXTERNAL_CAPACITY_TIER_AVAILABILITY_TRIGGER_CONDITION
                                        .localize(objectstoreConfig.getName())),
                        AFFECTED_AGGRS_NAME_PARAM.createArgument(conversionService,
                                                                  affectedAggrNames),
                        PARAM_REMIDIAL_ACTION.createArgument(conversionService,
                                MsgKey.EVENT_EXTERNAL_CAPACITY_TIER_AVAILABILITY_REMEDIAL_ACTION.localize()),
                        PARAM_EMS_PARAMETERS.createArgument(conversionService, ""),
                        PARAM_EMS_SEVERITY.createArgument(conversionService, "")));
            }
        }
        return eventSpecs;
    }

    /**
     * Saves each spec with its own createAndSaveEvent call, unlike the batch save used for
     * interface events; an empty list saves nothing.
     */
    public void createEvents(List<EventSpec> eventSpecs) {
        for (EventSpec eventSpec : eventSpecs) {
            eventEntityManager.createAndSaveEvent(eventSpec);
        }

    }

    /**
     * Returns Integer.MAX_VALUE, the largest possible order value, for this listener.
     */
    public int getOrder() {
        return Integer.MAX_VALUE;
    }

    /**
     * Together with getMinUnsupported, this gives the release bounds declared for this listener:
     * from HN_9_2_0 up to MAX_RELEASE.
     */
    public OntapVersion.Release getMinSupported() {
        return OntapVersion.Release.HN_9_2_0;
    }

    public OntapVersion.Release getMinUnsupported() {
        return OntapVersion.Release.MAX_RELEASE;
    }

}
