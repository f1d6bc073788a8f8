package com.soltevo.dfm.protect.provisioning;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.Size;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateState;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.exception.ProvisioningException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.SortedSet;

/**
 * Chooses the aggregate and vserver where a destination volume will be provisioned, or throws
 * ProvisioningException when none qualifies.
 */
@Named
@RequestScoped
public class ResourceSelector {
    private static final SystemLogger logger = SystemLogger.getLogger(ResourceSelector.class);
    
    @Inject
    private transient OptionValueStore optionValueStore;
    /**
     * Hidden option, off by default; when on, a composite aggregate is used even after every space
     * reservation has failed.
     */
    private static final Option<Boolean> PROVISION_VOLUME_IN_FABRICPOOL_AGGR_WHEN_LESS_AVAILABLESPACE = Option
            .booleanOption(OptionName.PROVISION_VOLUME_IN_FABRICPOOL_AGGR_WHEN_LESS_AVAILABLESPACE,
            		MsgKey.OPTION_PROVISION_VOLUME_IN_FABRICPOOL_AGGR_WHEN_LESS_AVAILABLESPACE)
            .hidden()
            .defaultValue(Boolean.FALSE);
    

    @Inject
    private AggregateSpaceUtils aggrSpaceUtils;
    
    @Inject
    private AggregateSpaceReservationService aggrSpaceReservationService;
    
    /**
     * Only aggregates in the destination vserver's cluster are considered, tried from most to
     * least free space; the first that passes wins.
     */
    public ProvisioningTarget selectProvisioningTarget(
            Set<Aggregate> aggrSet,
            Size size,
            boolean thinProvisionEnabled,
            final Vserver destinationVserver,
            String volName) {
        List<Aggregate> candidateAggrList = new AggregateSelector().findCandidateTargetAggrs(getAggrList(aggrSet, destinationVserver));
        
        // An empty pool, or one with no online non-root aggregate in the cluster, ends here before
        // any space check.
        if (candidateAggrList.isEmpty()) {
            throw new ProvisioningException(MsgKey.PROVISIONING_RESOURCE_POOLS_SUITABLE_AGGR_NOT_FOUND.localize(volName),
                    MsgKey.PROVISIONING_RESOURCE_POOL_ADD_SUITABLE_AGGRS.localize(volName));
        }
        for (Aggregate aggregate : candidateAggrList) {
            Long aggrAvailableSpace = aggregate.getDfBytesAvail();
            Long spaceRequested = size.getValue();
        
            // Thin provisioning skips the space check entirely, so the aggregate with the most
            // free space is picked.
            if (thinProvisionEnabled || aggrSpaceUtils.satisfiesNearlyFullThresholdBasedOnReservation(aggregate, aggrAvailableSpace, spaceRequested)) {
                return new ProvisioningTarget(aggregate, destinationVserver);
            }
        }

        // Reached when every candidate fails the nearly-full threshold check.
        throw new ProvisioningException(MsgKey.PROVISIONING_RESOURCE_POOLS_SUITABLE_AGGR_NOT_FOUND.localize(volName),
                MsgKey.PROVISIONING_RESOURCE_POOL_ADD_SUITABLE_AGGRS.localize(volName));
    }
    
    private Set<Aggregate> getAggrList(Set<Aggregate> aggrSet, final Vserver destinationVserver) {
    	return CollectionUtils.filterIntoSet(aggrSet, new Predicate<Aggregate>() {
            @Override
            public boolean apply(Aggregate input) {
                return input.getCluster().equals(destinationVserver.getCluster());
            }
        });
    }

    /**
     * Unlike the other overload, this reserves aggregate space as it selects, so a returned target
     * already holds a reservation, except in the FabricPool fallback.
     */
    public ProvisioningTarget selectProvisioningTarget(
            Set<Aggregate> aggrSet,
            final Vserver destinationVserver,
            final FlexVol subscribedMemberVolume,
            StorageServiceNode destNode) {
        List<Aggregate> candidateAggrList = new AggregateSelector()
        .findCandidateTargetAggrs(
                CollectionUtils.filterIntoSet(
                        aggrSet,
                        new Predicate<Aggregate>() {
                            @Override
                            public boolean apply(Aggregate input) {
                                return input.getCluster().equals(destinationVserver.getCluster());
                            }
                        }),
                subscribedMemberVolume,
                destNode);

        if (candidateAggrList.isEmpty()) {
            throw new ProvisioningException(
                    MsgKey.PROVISIONING_RESOURCE_POOLS_SUITABLE_AGGR_NOT_FOUND.localize(destNode.getName()),
                    MsgKey.PROVISIONING_RESOURCE_POOL_ADD_SUITABLE_AGGRS.localize(destNode.getName()));
        } else {
            // The order here is failure-domain order, so the first aggregate that accepts a
            // reservation is the most distant one with room.
            for (Aggregate aggr : candidateAggrList) {
                // reserve space in the aggregate to create the destination volume
                if (aggrSpaceReservationService.reserve(aggr, subscribedMemberVolume, destNode)) {
                    return new ProvisioningTarget(aggr, destinationVserver);
                }
            }
            
            logger.info("None of the aggrs in the resource pool did not had sufficient available Space");
            // Fall back to a composite (FabricPool) aggregate when the option allows it
            logger.info("Checking if there are any composite aggr for provisioning destination data protection volume");
            // Assumes the reservation failed everywhere, so this path returns a composite
            // aggregate without holding any reservation.
            for (Aggregate aggr : candidateAggrList) {
            	 if (aggr.isComposite() && isProvisionVolInFabricPoolEnabled()) {
                    return new ProvisioningTarget(aggr, destinationVserver);
                }
            }
            
            throw new ProvisioningException(MsgKey.PROVISIONING_SPACE_RESERVATION_FAILED.localize(
                    candidateAggrList,
                    subscribedMemberVolume.getFullName(),
                    destNode.getName(),
                    aggrSpaceReservationService.dumpAggregateSpaceReservations(candidateAggrList)),
                    MsgKey.PROVISIONING_SPACE_RESERVATION_SUGGESTION.localize());
        }
    }

    private boolean isProvisionVolInFabricPoolEnabled() {
        boolean isProvVolFabricPoolEnabled = PROVISION_VOLUME_IN_FABRICPOOL_AGGR_WHEN_LESS_AVAILABLESPACE.get(optionValueStore);
        logger.info("Force provisioning volume in fabricpool aggr even when less space is %s.", isProvVolFabricPoolEnabled ? "enabled" : "disabled");
        return isProvVolFabricPoolEnabled;
    }
   
    /**
     * Inner class so its filters can use the enclosing space utilities.
     */
    private class AggregateSelector {
        /**
         * Most free space first; ties are broken by name so that distinct aggregates with equal
         * free space are not merged as duplicates in a TreeSet.
         */
        private Comparator<Aggregate> aggregateFreeSpaceComparator() {
            return new Comparator<Aggregate>() {
                @Override
                public int compare(Aggregate aggr1, Aggregate aggr2) {
                    if (aggr1.getDfBytesAvail() < aggr2.getDfBytesAvail()) {
                        return 1;
                    } else if (aggr1.getDfBytesAvail() > aggr2.getDfBytesAvail()) {
                        return -1;
                    } else {
                        return aggr1.getName().compareTo(aggr2.getName());
                    }
                }
            };
        }

        /**
         * Keeps online, non-root aggregates sorted by free space; returns an empty list when none
         * remain.
         */
        public List<Aggregate> findCandidateTargetAggrs(Set<Aggregate> inputAggrSet) {
            Set<Aggregate> aggregateSet = CollectionUtils.filterIntoSet(inputAggrSet, new Predicate<Aggregate>() {
                @Override
                public boolean apply(Aggregate input) {
                    return input.getStateEnum() == AggregateState.ONLINE && isNonRootAggr(input);
                }
            });
        
            if (!aggregateSet.isEmpty()) {
                SortedSet<Aggregate> sortedAggrSet = Sets.newTreeSet(aggregateFreeSpaceComparator());
                sortedAggrSet.addAll(aggregateSet);
                return Lists.newArrayList(sortedAggrSet);
            } else {
               return Collections.emptyList();
            }
        }
        
        /**
         * Returns suitable aggregates in failure-domain order, or an empty list.
         */
        public List<Aggregate> findCandidateTargetAggrs(
                Set<Aggregate> inputAggrSet,
                final FlexVol subscribedMemberVolume,
                StorageServiceNode destNode) {
            Set<Aggregate> aggregateSet = filterUnsuitableAggrs(inputAggrSet, subscribedMemberVolume, destNode);
            logger.debug("The following aggregates were deemed unsuitable and filtered out from selection: %s", Sets.difference(inputAggrSet, aggregateSet).toString());

            if (!aggregateSet.isEmpty()) {
               return orderByFailureDomain(aggregateSet, subscribedMemberVolume);
            } else {
               return Collections.emptyList();
            }
        }
        
        private Set<Aggregate> filterUnsuitableAggrs(final Set<Aggregate> inputAggrSet, final FlexVol subscribedMemberVolume, final StorageServiceNode destNode) {
            Set<Aggregate> aggregateSet = CollectionUtils.filterIntoSet(inputAggrSet, new Predicate<Aggregate>() {
                @Override
                public boolean apply(Aggregate input) {
                    // A null thin-provision flag counts as thick, so the nearly-full threshold
                    // check applies.
                    return input.getStateEnum() == AggregateState.ONLINE && isNonRootAggr(input) &&
                            ((destNode.getIsThinProvision() != null && destNode.getIsThinProvision()) ||
                            aggrSpaceUtils.satisfiesNearlyFullThreshold(input, subscribedMemberVolume, destNode));
                }
            });
        
            // Vault targets need only ONTAP 8.2 or later; mirror targets need the source's major
            // version or newer; any other connection needs the source's full release or newer.
            if (destNode.getIncomingConnection().getConnectionTypeEnum().equals(StorageServiceConnectionType.VAULT)) {
                // The destination aggregate must be on ONTAP 8.2 or later
                aggregateSet = CollectionUtils.filterIntoSet(aggregateSet, new Predicate<Aggregate>() {
                    @Override
                    public boolean apply(Aggregate input) {
                        return input.getCluster().getOntapVersion().getRelease().isNewerOrEqualThan(OntapVersion.Release.SN_8_2);
                    }
                });
            } else if (destNode.getIncomingConnection().getConnectionTypeEnum().equals(StorageServiceConnectionType.MIRROR)) {
                // The destination aggregate must have same major ontapVersion or greater than source
                aggregateSet = CollectionUtils.filterIntoSet(aggregateSet, new Predicate<Aggregate>() {
                    @Override
                    public boolean apply(Aggregate input) {
                        return input.getCluster().getOntapVersion().getRelease().isMajorVersionEqualOrMore(subscribedMemberVolume.getCluster().getOntapVersion().getRelease());
                    }
                });
            } else {
                // The destination aggregate must have same ontapVersion or greater than source
                aggregateSet = CollectionUtils.filterIntoSet(aggregateSet, new Predicate<Aggregate>() {
                    @Override
                    public boolean apply(Aggregate input) {
                        return input.getCluster().getOntapVersion().getRelease().isNewerOrEqualThan(subscribedMemberVolume.getCluster().getOntapVersion().getRelease());
                    }
                });
            }
        
            return aggregateSet;
        }

        private boolean isNonRootAggr(Aggregate aggr) {
            // Aggregates holding the local or partner node's root volume are never used.
            return ! (aggr.hasLocalRoot() || aggr.hasPartnerRoot());
        }
        
        private List<Aggregate> orderByFailureDomain(final Set<Aggregate> aggregateSet, final FlexVol subscribedMemberVolume) {
            // Sorting the set of candidate aggregates based on failure domains. Starting with least common failure domain which is Peer
            // cluster (the most preferred), followed by the other nodes of the local cluster, followed by the local node and then the
            // source aggregate itself.
            // The set of filtered target aggregates is moved into a TreeSet to sort on free space in descending order.
            // At the end, the invoking method will reserve space in the aggregates provided in this order.
            SortedSet<Aggregate> sortedAggrSet = Sets.newTreeSet(aggregateFreeSpaceComparator());
            // Every subset below is rebuilt with the same comparator, so each group stays in
            // descending free-space order.
            sortedAggrSet.addAll(aggregateSet);
            
            // Pick aggregates from the source volume's cluster
            SortedSet<Aggregate> localClusterAggrSet = Sets.newTreeSet(aggregateFreeSpaceComparator());
            localClusterAggrSet.addAll(CollectionUtils.filterIntoSet(sortedAggrSet, new Predicate<Aggregate>() {
                @Override
                public boolean apply(Aggregate input) {
                    // The local cluster is the one holding the source volume's aggregate, not the
                    // destination vserver's cluster.
                    return input.getCluster().equals(subscribedMemberVolume.getAggregate().getCluster());
                }
            }));

            SortedSet<Aggregate> localNodeAggrSet = Sets.newTreeSet(aggregateFreeSpaceComparator());
            localNodeAggrSet.addAll(CollectionUtils.filterIntoSet(localClusterAggrSet, new Predicate<Aggregate>() {
                @Override
                public boolean apply(Aggregate input) {
                    return input.getClusterNode().equals(subscribedMemberVolume.getAggregate().getClusterNode());
                }
            }));
            
            // Sort aggregates from remote peer cluster nodes based on free space.
            SortedSet<Aggregate> candidateAggrSet = Sets.newTreeSet(aggregateFreeSpaceComparator());
            // Peer cluster aggregates are those not on the source's cluster; they come first.
            candidateAggrSet.addAll(Sets.difference(sortedAggrSet, localClusterAggrSet));
            
            // An ordered list of candidate aggregates - sorted according to failure domain considerations. This is the order in which these aggregates
            // will be provided to the caller in case the caller needs to try reserving space according to the failure domain considerations.
            List<Aggregate> candidateAggrList = Lists.newArrayList(candidateAggrSet);
            
            // We add the aggregates in the following order:
            // 1. Aggregates from remote peer cluster:    This will be the most desired target aggregates since this is the least common failure domain
            // 2. Aggregates on the local cluster but on different nodes
            // 3. Aggregates on the local node
            // 4. The source volume's own aggregate (only if it is in the aggregateSet)
            candidateAggrList.addAll(Sets.difference(localClusterAggrSet, localNodeAggrSet));
            
            // Adding aggregates of the source volume's node last, with the source aggregate removed so it can be put at the very end.
            boolean isSourceAggrInPool = localNodeAggrSet.remove(subscribedMemberVolume.getAggregate());
            // remove() has already taken out the source aggregate, so it is not added twice.
            candidateAggrList.addAll(localNodeAggrSet);
            
            // If present, add the source aggregate to the end of the list
            if (isSourceAggrInPool) {
                candidateAggrList.add(subscribedMemberVolume.getAggregate());
            }
            
            logger.debug("Candidate aggr list sequenced by failure domain considerations: %s", candidateAggrList.toString());
            
            return candidateAggrList;
        }
    }
}
