/*
 * After each cluster collection, rates every thin-provisioned volume in each aggregate as at risk
 * or not at risk and saves one event per volume. onCompletion loads the cluster and generateEvents
 * walks its aggregates; an aggregate counts as at risk only when its committed percentage exceeds
 * 100 and VolumeEventUtils agrees. For each thin volume the unused space is expressed as text and
 * as a number relative to the aggregate's available space, and both go into the event as
 * arguments. getConditionSuffix later reads that number back to choose an exceeded or notExceeded
 * condition.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.soltevo.common.number.NumberAbbreviationUtils;
import com.soltevo.common.util.NumberUtils;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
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

import org.joda.time.DateTime;
import org.springframework.core.convert.ConversionService;

@Named
@RequestScoped
public class ThinProvVolSpaceAtRiskByAggrBreachEventTypeController extends EventTypeController implements CollectionCompletionListener {

    /**
     * Numeric overcommit value stored with each event; getConditionSuffix compares it against 100.
     */
    private final static EventParameter<Double> PARAM_OVERCOMMIT_SPACE_PERCENT = EventParameter.create(
            "overCommitSpacePercent", Double.class);
    
    /**
     * Display text for the same overcommit, either an abbreviated byte count or a two-decimal
     * percent.
     */
    private final static EventParameter<String> PARAM_OVERCOMMIT_SPACE = EventParameter.create(
            "overCommitSpace", String.class);
    
    private final static Double HUNDRED_PERCENT = 100.0;

    /**
     * Both values share the volume.thin-provision.space type; the private constructor keeps
     * AT_RISK and NOT_AT_RISK the only instances.
     */
    public static class Value extends EventTypeValueSpec {
        public final static Value AT_RISK = new Value("atRisk");
        public final static Value NOT_AT_RISK = new Value("notAtRisk");

        private Value(String name) {
            super("volume.thin-provision.space", name);
        }
    }

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    
    @Inject
    private VolumeEntityManager volumeEntityManager; 
    
    @Inject
    private AggregateEntityManager aggregateEntityManager; 

    @Inject
    private VolumeEventUtils volumeEventUtils;


    @Inject
	private ConversionService conversionService;

    
    @Override
    public int getOrder() {
        // Under Spring's Ordered contract a lower value means higher precedence, so this ranks
        // ahead of listeners using LOWEST_PRECEDENCE.
        return 100;
    }
    
    @Override
    public void onCompletion(ClusterPayload clusterPayload, long dataSourceId, NamedResourceReference<Cluster> clusterRef,
            ChangeType changeType, DateTime updateTime) {
        Cluster cluster = domainObjectEntityManager.findRequiredObjectByReference(clusterRef);
        generateEvents(cluster);
    }
    
    @Override
    public Collection<EventParameter<?>> getParameters() {
        return new ImmutableSet.Builder<EventParameter<?>>().add(PARAM_OVERCOMMIT_SPACE_PERCENT).add(PARAM_OVERCOMMIT_SPACE).build();
    }    

    @Override
    public Set<String> getHandledEventTypes() {
        return Collections.singleton("volume.thin-provision.space");
    }
    
    private void generateEvents(Cluster cluster) {
        List<Aggregate> aggregates = aggregateEntityManager.findAggregatesByCluster(cluster);
        for (Aggregate aggregate : aggregates) {
            List<FlexVol> allThinVolumesPerAggregate = volumeEntityManager.fetchThinVolumesByAggregate(aggregate);
            // Aggregates with no committed percentage or no thin volumes are skipped and get no
            // events.
            if (aggregate.getDfPercentCommitted() == null || allThinVolumesPerAggregate == null || allThinVolumesPerAggregate.isEmpty()) {
                continue;
            }
            // Example: committed 120 percent with VolumeEventUtils reporting risk marks the
            // aggregate at risk; exactly 100 percent never does.
            boolean isThinVolumesAtRisk = aggregate.getDfPercentCommitted() > HUNDRED_PERCENT
                    && volumeEventUtils.isThinProvisionVolumesAtRisk(allThinVolumesPerAggregate, aggregate);
            
            // Events are saved per aggregate, so one aggregate's specs are written before the next
            // aggregate's volumes are fetched.
            List<EventSpec> eventSpecs = createEventSpecsForAllThinProvisionVolumes(allThinVolumesPerAggregate, aggregate, isThinVolumesAtRisk);
            if (!eventSpecs.isEmpty()) {
                eventEntityManager.createAndSaveEvents(eventSpecs);
            }
        }
    }
    
    private List<EventSpec> createEventSpecsForAllThinProvisionVolumes(List<FlexVol> thinPovisionVolumes, Aggregate aggregate, boolean isThinVolumesInRisk) {
        List<EventSpec> eventSpecs = Lists.newArrayList();
        for (FlexVol thinProvisionFlexVol : thinPovisionVolumes) {
            double overCommitSpace = 0.0;
            String overCommitSpaceStringValue = null; 
            // With no bytes available in the aggregate, the text is the abbreviated unused bytes
            // and the numeric value is those bytes times 100, so any unused space makes
            // getConditionSuffix return exceeded.
            if(aggregate.getDfBytesAvail().longValue()==0) { 
                // Null total or used byte counts are read as zero.
                Long overCommitSpaceTemp = Unboxer.unbox(thinProvisionFlexVol.getDfBytesTotal(), 0L) - Unboxer.unbox(thinProvisionFlexVol.getDfBytesUsed(), 0L);
                overCommitSpaceStringValue = NumberAbbreviationUtils.abbreviateBytes(overCommitSpaceTemp); 
                overCommitSpace = overCommitSpaceTemp * HUNDRED_PERCENT;            
            }
            else { 
                // The volume's unused bytes are passed to calculatePercent with the aggregate's
                // available bytes, and the text shows two decimals, for example 150.0 becomes
                // 150.00%.
                overCommitSpace = NumberUtils.calculatePercent( Unboxer.unbox(thinProvisionFlexVol.getDfBytesTotal(), 0L) - Unboxer.unbox(thinProvisionFlexVol.getDfBytesUsed(), 0L), aggregate.getDfBytesAvail());
                overCommitSpaceStringValue = String.format("%.2f%%", overCommitSpace);
            }    
            // A volume already carrying a space threshold breach event is reported not at risk
            // even in an at-risk aggregate; every thin volume gets one spec either way.
            if (isThinVolumesInRisk && volumeEventUtils.getVolumeSpaceThresholdBreachEvents(thinProvisionFlexVol).isEmpty()) {
                eventSpecs.add(createEventSpec(thinProvisionFlexVol, Value.AT_RISK, overCommitSpaceStringValue,overCommitSpace));
            } else {
                eventSpecs.add(createEventSpec(thinProvisionFlexVol, Value.NOT_AT_RISK, overCommitSpaceStringValue, overCommitSpace));
            }
        }
        return eventSpecs;
    }
    
    private EventSpec createEventSpec(ManagedVolume managedVolume, Value eventTypeValue, String overCommitSpaceStringValue, Double overCommitSpace) {
        return new EventSpec(managedVolume, eventTypeValue,
                PARAM_OVERCOMMIT_SPACE.createArgument(conversionService, overCommitSpaceStringValue),
                PARAM_OVERCOMMIT_SPACE_PERCENT.createArgument(conversionService,overCommitSpace));
    }
    
    @Override
    public String getConditionSuffix(Event event) {
        // Example: 99.5 yields .notExceeded, while 100.0 and above yield .exceeded.
        if (event.getArgumentValue(PARAM_OVERCOMMIT_SPACE_PERCENT) < HUNDRED_PERCENT) {
            return ".notExceeded";
        }
        return ".exceeded";
    }
    
	/**
	 * Together with getMinUnsupported this spans MIN_RELEASE through MAX_RELEASE.
	 */
	@Override
	public OntapVersion.Release getMinSupported() {
		return OntapVersion.Release.MIN_RELEASE;
	}

	@Override
	public OntapVersion.Release getMinUnsupported() {
		return OntapVersion.Release.MAX_RELEASE;
	}

}
