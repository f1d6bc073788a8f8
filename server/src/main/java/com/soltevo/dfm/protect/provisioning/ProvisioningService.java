/*
 * Plans a new volume by choosing where it goes and what it is called, then hands that choice to
 * ProvisioningTaskGraphBuilder to produce a TaskGraph. For a storage service node, the flow checks
 * the node, collects the aggregates of its resource pools, and resolves exactly one destination
 * vserver through the vserver-destination associations on those aggregates' clusters.
 * ResourceSelector then picks the aggregate and vserver, and a name is derived that is unique on
 * that vserver. A standalone path does the same from explicit resource pools and an optional
 * vserver key. Missing or ambiguous configuration is reported as a ProvisioningException.
 */
package com.soltevo.dfm.protect.provisioning;

import com.google.common.base.Function;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.Size;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.BrandApplicationConstants;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSpaceGuarantee;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestination;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestinationEntityManager;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.exception.ProvisioningException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class ProvisioningService {
    /**
     * Longest destination name this class produces. Base names are cut to this length, and to this
     * length minus the 6-character padding suffix when a numbered name is needed, so padded names
     * also fit.
     */
    private static final int VOL_MAX_LENGTH = 203;

    private static final String DESTINATION_VOLUME_NAME_PADDING_SEPARATOR = "__";

    private static final String DESTINATION_VOLUME_NAME_PADDING_DECIMAL_FORMAT = "0000";

    /**
     * Highest suffix the four-digit format can hold; once a suffix reaches it, numbering switches
     * to a search for gaps or fails.
     */
    private static final int PADDING_MAX_NUMBER = 9999;

    // Escaped separator underscores followed by one single-character wildcard per padding digit
    private static final String DESTINATION_VOLUME_NAME_PADDING_PATTERN = "\\_\\_____";

    /**
     * Six characters: the two-underscore separator plus four digits, as in base__0001. It is
     * subtracted from VOL_MAX_LENGTH before padding, so a padded name has at most 203 characters.
     */
    private static final int DESTINATION_VOLUME_NAME_PADDING_LENGTH = DESTINATION_VOLUME_NAME_PADDING_SEPARATOR
            .length()
            + DESTINATION_VOLUME_NAME_PADDING_DECIMAL_FORMAT.length();

    /**
     * Zero-pads to four digits, so 7 becomes 0007. Equal widths make lexical name order match
     * numeric order, which the gap search relies on.
     */
    private static final DecimalFormat PADDING_FORMAT = new DecimalFormat(DESTINATION_VOLUME_NAME_PADDING_DECIMAL_FORMAT);

    /**
     * Chooses the aggregate and vserver among the candidates for both kinds of target selection.
     */
    @Inject
    private ResourceSelector resourceSelector;

    @Inject
    private ProvisioningTaskGraphBuilder taskGraphBuilder;

    @Inject
    private StorageServiceVserverDestinationEntityManager vserverDestinationEntityManager;

    /**
     * Answers the name lookups used to keep destination names unique on a vserver.
     */
    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    /**
     * Used only to release the aggregate reservation when naming fails.
     */
    @Inject
    private AggregateSpaceReservationService aggrSpaceReservationService;

    private static final SystemLogger logger = SystemLogger.getLogger(ProvisioningService.class);

    ProvisioningService() {
    }

    /**
     * Node-based entry point. The order matters: selectVserver needs the aggregate set, and target
     * selection needs the vserver. Exceptions from validation, aggregate lookup or vserver
     * selection propagate unchanged.
     */
    public TaskGraph provisionDestinationVolume(final FlexVol subscribedMemberVolume, StorageServiceNode destNode) {

        validateProvisioningPrerequisites(destNode);

        Set<Aggregate> aggrSet = getAggregates(subscribedMemberVolume, destNode);

        Vserver destinationVserver = selectVserver(subscribedMemberVolume, destNode, aggrSet);

        ProvisioningTarget targetResource = resourceSelector.selectProvisioningTarget(aggrSet, destinationVserver,
                subscribedMemberVolume, destNode);
        String destVolName = "";
        try {
            destVolName = determineDestinationVolName(destNode, subscribedMemberVolume,
                    targetResource.getVserver());
            logger.info("Provisioning a destination volume:'%s' for the member volume:'%s'", destVolName,
                    subscribedMemberVolume.getName());
        } catch (ProvisioningException e) {
            // Undo the space reservation if a provisioning exception is thrown
            logger.debug("Unreserving space in aggregate '%s' as a result of provisioning exception.", targetResource
                    .getAggregate().getFullName());
            // Releases space held on the selected aggregate for this member volume and node pair,
            // so a naming failure leaves no reservation behind; the exception is then rethrown.
            aggrSpaceReservationService.unreserve(targetResource.getAggregate(), subscribedMemberVolume.getResourceKey(),
                    destNode.getResourceKey());
            throw e;
        }

        return taskGraphBuilder.build(targetResource, subscribedMemberVolume, destVolName, destNode);
    }

    /**
     * Accepts a target such as one from getProvisioningTarget. Only the space guarantee is derived
     * here; every other setting passes straight to the builder.
     */
    public TaskGraph provisionDestinationVolume(String destVolName, Size size, ProvisioningTarget targetResource,
            Boolean isThinProvision, boolean isDedupeOn, boolean isCompressionOn, boolean autosizeEnabled) {
        // A null or true isThinProvision yields guarantee none; only an explicit false yields a
        // volume guarantee.
        String spaceReserve = VolumeSpaceGuarantee.NONE.toOntapValue();
        if (isThinProvision != null && !isThinProvision) {
            spaceReserve = VolumeSpaceGuarantee.VOLUME.toOntapValue();
        }
        return taskGraphBuilder.build(targetResource, destVolName, size, spaceReserve, isDedupeOn, isCompressionOn,
                autosizeEnabled);
    }

    /**
     * Resolves the target for a volume outside a storage service. An explicit vserver key takes
     * precedence; otherwise the single EXTERNAL cluster-wide association on the pools' clusters
     * decides.
     */
    public ProvisioningTarget getProvisioningTarget(final String destVolName, final boolean thinProvisionEnabled,
            final Size size, final Set<ResourcePool> resourcePools, final ResourceKey destinatonVserverResourceKey) {

        Set<Aggregate> aggrSet = getAggregates(destVolName, resourcePools);
        Vserver destinationVserver = null;
        if (destinatonVserverResourceKey != null) {
            destinationVserver = keyedResourceEntityManager.findRequiredObjectByResourceKey(destinatonVserverResourceKey);
            // A null lookup result becomes a ProvisioningException that names the key.
            if (destinationVserver == null) {
                throw new ProvisioningException(MsgKey.VOLUME_PROVISIONING_NOT_FOUND_BY_RESOURCE_KEY
                        .localize(destinatonVserverResourceKey));
            }
        } else {
            destinationVserver = selectVserver(destVolName, aggrSet);
        }

        return resourceSelector.selectProvisioningTarget(aggrSet, size, thinProvisionEnabled, destinationVserver,
                destVolName);
    }

    /**
     * Unions the aggregates of every given pool. An empty union, including one from an empty pool
     * set, fails with a hint to add aggregates.
     */
    private Set<Aggregate> getAggregates(final String destVolName, Set<ResourcePool> resourcePools) {
        Set<Aggregate> aggrSet = Sets.newHashSet();
        for (ResourcePool resourcePool : resourcePools) {
            aggrSet.addAll(resourcePool.getAggregates());
        }
        if (aggrSet.isEmpty()) {
            throw new ProvisioningException(MsgKey.VOLUME_PROVISIONING_RESOURCE_POOLS_AGGR_NOT_FOUND
                    .localize(destVolName), MsgKey.VOLUME_PROVISIONING_RESOURCE_POOL_ADD_AGGRS.localize());
        }

        //We need the latest aggregate objects for provisioning.
        Set<Aggregate> aggregateSet = Sets.newHashSet();
        for (Aggregate aggr : aggrSet) {
            // Replaces each lazy proxy with the underlying entity, so later steps work on the
            // loaded aggregate rather than on a proxy.
            aggregateSet.add(DomainObjectUtils.unwrapLazyProxy(aggr));
        }
        return aggregateSet;
    }

    /**
     * Does the same union and unwrapping as the pool-based overload, but draws from the node's
     * pools, and its error text names the node and the member volume.
     */
    private Set<Aggregate> getAggregates(FlexVol subscribedMemberVolume, StorageServiceNode destinationNode) {
        Set<Aggregate> aggrSet = Sets.newHashSet();
        for (ResourcePool resourcePool : destinationNode.getResourcePools()) {
            aggrSet.addAll(resourcePool.getAggregates());
        }
        if (aggrSet.isEmpty()) {
            throw new ProvisioningException(MsgKey.PROVISIONING_RESOURCE_POOLS_AGGR_NOT_FOUND.localize(destinationNode
                    .getName(), subscribedMemberVolume.getFullName()), MsgKey.PROVISIONING_RESOURCE_POOL_ADD_AGGRS
                    .localize(destinationNode.getName()));
        }

        //We need the latest aggregate objects for provisioning.
        Set<Aggregate> aggregateSet = Sets.newHashSet();
        for (Aggregate aggr : aggrSet) {
            aggregateSet.add(DomainObjectUtils.unwrapLazyProxy(aggr));
        }
        return aggregateSet;
    }

    /**
     * Runs before any lookup, so a misconfigured node fails with a targeted message. The resource
     * pool check also ensures getAggregates sees at least one pool.
     */
    private void validateProvisioningPrerequisites(StorageServiceNode destinationNode) {
        if (destinationNode.getServiceWorkflow() == null) {
            // A destination volume cannot be provisioned for a node without a service workflow
            throw new ProvisioningException(MsgKey.PROVISIONING_SERVICE_WORKFLOW_MISSING.localize(destinationNode
                    .getName()), MsgKey.PROVISIONING_SERVICE_WORKFLOW_ADD_PRECANNED.localize(destinationNode.getName()));
        }
        if (destinationNode.getResourcePools().isEmpty()) {
            throw new ProvisioningException(MsgKey.PROVISIONING_RESOURCE_POOL_NOT_FOUND.localize(destinationNode
                    .getName()), MsgKey.PROVISIONING_RESOURCE_POOL_ASSOCIATE_WITH_NODE.localize(destinationNode
                    .getName(), destinationNode.getStorageService().getName()));
        }
    }

    /**
     * Finds one vserver-destination association per cluster that hosts the node's aggregates. It
     * prefers an association tied to the member volume's vserver over a cluster-wide one, and
     * requires exactly one across all clusters.
     */
    private Vserver selectVserver(final FlexVol subscribedMemberVolume, StorageServiceNode destinationNode,
            Set<Aggregate> aggrSet) {

        Set<Cluster> aggrClusterSet = getClusters(aggrSet);

        List<StorageServiceVserverDestination> vserverDestList = Lists.newArrayList();

        for (Cluster destinationCluster : aggrClusterSet) {
            StorageServiceConnectionType type = destinationNode.getIncomingConnection().getConnectionTypeEnum();
            // Version-flexible mirror connections are looked up as plain mirror associations.
            if (type == StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR) {
                type = StorageServiceConnectionType.MIRROR;
            }
            StorageServiceVserverDestination vserverDestination = vserverDestinationEntityManager
                    .findBySourceVserverDestinationClusterAndConnectionType(subscribedMemberVolume.getVserver(),
                            destinationCluster, type);

            if (vserverDestination == null) {
                logger
                        .debug(
                                "Unable to find specific vserver association for vserver '%s' of subscribed member volume "
                                        +
                                        "'%s' on '%s' connection to destination cluster '%s'",
                                subscribedMemberVolume.getVserver().getName(), subscribedMemberVolume.getName(),
                                destinationNode.getIncomingConnection().getConnectionType(), destinationCluster
                                        .getName());
                // Try to find vserver association irrespective of source volume
                vserverDestination = vserverDestinationEntityManager
                        .findBySourceVserverDestinationClusterAndConnectionType(null, destinationCluster, type);
                // The cluster-wide lookup passes no source vserver. A miss here is fatal only if
                // every cluster misses.
                if (vserverDestination == null) {
                    logger
                            .debug(
                                    "Unable to find cluster-wide vserver association to destination cluster '%s' on '%s' connection",
                                    destinationCluster, destinationNode.getIncomingConnection().getConnectionType());
                    // Couldn't find a vserver association; continue with the other clusters
                    continue;
                }
            }
            vserverDestList.add(vserverDestination);
        }

        // With zero associations, the suggestion tells the user to create one for the member
        // volume's vserver.
        if (vserverDestList.isEmpty()) {
            logger.debug("Unable to find SVM associations based on aggregate(s) '%s' on storage service node '%s'",
                    aggrSet, destinationNode.getName());
            throw new ProvisioningException(MsgKey.PROVISIONING_VSERVER_ASSOCIATION_MISSING.localize(aggrSet,
                    destinationNode.getName()),
                    MsgKey.PROVISIONING_VSERVER_ASSOCIATION_CREATE_SUGGESTION.localize(BrandApplicationConstants
                            .getApplicationFullName(), subscribedMemberVolume.getVserver().getName()));
        }

        // When the aggregates span clusters that each have an association, the choice is
        // ambiguous. The error lists the distinct destination vservers and advises removing the
        // conflicting aggregates.
        if (vserverDestList.size() > 1) {
            throw new ProvisioningException(MsgKey.PROVISIONING_RESOURCE_POOL_AMBIGUOUS_VSERVER_ASSOCIATIONS_FOUND
                    .localize(CollectionUtils.transformIntoSet(vserverDestList,
                            new Function<StorageServiceVserverDestination, Vserver>() {
                                @Override
                                public Vserver apply(StorageServiceVserverDestination input) {
                                    return input.getDestinationVserver();
                                }
                            }), aggrSet, destinationNode.getName()), MsgKey.PROVISIONING_RESOURCE_POOL_REMOVE_CONFLICTING_AGGRS
                    .localize());
        }

        // Exactly one element remains here, so getOnlyElement cannot throw.
        return Iterables.getOnlyElement(vserverDestList).getDestinationVserver();
    }

    /**
     * Returns the distinct clusters of the aggregates, so several aggregates on one cluster lead
     * to a single association lookup.
     */
    private Set<Cluster> getClusters(Set<Aggregate> aggrSet) {
        Set<Cluster> aggrClusterSet = CollectionUtils.transformIntoSet(aggrSet, new Function<Aggregate, Cluster>() {
            @Override
            public Cluster apply(Aggregate input) {
                return input.getCluster();
            }
        });
        return aggrClusterSet;
    }

    /**
     * Works like the node overload but consults only cluster-wide EXTERNAL associations, with no
     * preference for a source vserver; name is used only in messages.
     */
    private Vserver selectVserver(String name, Set<Aggregate> aggrSet) {

        Set<Cluster> aggrClusterSet = getClusters(aggrSet);

        List<StorageServiceVserverDestination> vserverDestList = Lists.newArrayList();

        for (Cluster destinationCluster : aggrClusterSet) {

            StorageServiceVserverDestination vserverDestination = vserverDestinationEntityManager
                    .findBySourceVserverDestinationClusterAndConnectionType(null, destinationCluster,
                            StorageServiceConnectionType.EXTERNAL);

            if (vserverDestination == null) {

                logger
                        .debug(
                                "Unable to find cluster-wide SVM association to destination cluster '%s' on '%s' connection",
                                destinationCluster, StorageServiceConnectionType.EXTERNAL);
                // Couldn't find a vserver association; continue with the other clusters
                continue;
            }

            vserverDestList.add(vserverDestination);
        }

        if (vserverDestList.isEmpty()) {
            logger.debug("Unable to find SVM associations based on aggregate(s) '%s' for the volume '%s'", aggrSet,
                    name);
            throw new ProvisioningException(MsgKey.PROVISIONING_VOLUME_VSERVER_ASSOCIATION_MISSING.localize(aggrSet));
        }

        if (vserverDestList.size() > 1) {
            throw new ProvisioningException(MsgKey.PROVISIONING_RESOURCE_POOL_AMBIGUOUS_VSERVER_ASSOCIATIONS_FOUND
                    .localize(CollectionUtils.transformIntoSet(vserverDestList,
                            new Function<StorageServiceVserverDestination, Vserver>() {
                                @Override
                                public Vserver apply(StorageServiceVserverDestination input) {
                                    return input.getDestinationVserver();
                                }
                            }),
                            aggrSet, name), MsgKey.PROVISIONING_RESOURCE_POOL_REMOVE_CONFLICTING_AGGRS.localize());
        }

        return Iterables.getOnlyElement(vserverDestList).getDestinationVserver();
    }

    /**
     * Builds service_vserver_volume_node. For example, service Gold, vserver svm1, volume vol.1
     * and node DR give Gold_svm1_vol.1_DR, which becomes Gold_svm1_vol_1_DR once punctuation and
     * whitespace turn into underscores.
     */
    String determineDestinationVolName(StorageServiceNode destNode, FlexVol subscribedMemberVolume, Vserver destVserver) {
        String destVolName = String.format("%s_%s_%s_%s", destNode.getStorageService().getName(),
                subscribedMemberVolume.getVserver().getName(), subscribedMemberVolume.getName(), destNode.getName());

        if (destVolName.length() > VOL_MAX_LENGTH) {
            logger.info("Destination volume name: %s is larger than max permitted length: %d", destVolName,
                    VOL_MAX_LENGTH);
        }
        // Truncation comes first. The replacement swaps one character for one, so the length stays
        // at most 203.
        destVolName = StringUtils.truncate(destVolName, VOL_MAX_LENGTH).replaceAll("[\\p{Punct}\\s]", "_");

        // If the name is free on the target vserver, it is used unpadded.
        if ((null == volumeEntityManager.findVolumeByNameOnVserver(destVolName, destVserver.getName()))) {
            return destVolName;
        }

        //If the destination volume name already exists, we'll need to rename.
        return getUniqueDestinationVolumeName(StringUtils.truncate(destVolName, VOL_MAX_LENGTH
                - DESTINATION_VOLUME_NAME_PADDING_LENGTH), destVserver);
    }

    /**
     * Appends __NNNN to the base. It looks up names matching the base plus two literal underscores
     * and any four characters, and treats the last returned volume as the highest numbered; for
     * example, a last match of base__0042 gives base__0043.
     */
    private String getUniqueDestinationVolumeName(String destVolName, Vserver vserver) {
        String destVolNamePattern = destVolName + DESTINATION_VOLUME_NAME_PADDING_PATTERN;

        List<Volume> destVolumeList = volumeEntityManager.findVolumesByNamePatternOnVserver(destVolNamePattern, vserver);

        // If list is empty, default to volName__0001
        if (destVolumeList.isEmpty()) {
            return getPaddedVolumeName(destVolName, 1);
        }

        // If list is not empty, get the last element in the list
        String lastDestVolName = destVolumeList.get(destVolumeList.size() - 1).getName();
        // Takes the last four characters, which may be non-digits because the wildcards accept any
        // character. A value of 9999, or a non-numeric suffix, falls through to the gap search.
        String lastNumberString = lastDestVolName.substring(lastDestVolName.length()
                - DESTINATION_VOLUME_NAME_PADDING_DECIMAL_FORMAT.length());
        //And check if it can be incremented.
        if (lastNumberString.matches("[0-9]+") && Integer.parseInt(lastNumberString) < PADDING_MAX_NUMBER) {
            return getPaddedVolumeName(destVolName, Integer.parseInt(lastNumberString) + 1);
        }

        // If not, find a missing volume name from the beginning.
        return findUniqueDestinationVolumeNameFromFront(destVolName, destVolumeList, vserver);
    }

    /**
     * Walks the matches from __0001 to find the first unused number. For example, with base__0001,
     * base__0003 and base__9999, it advances past 0001, then finds 0003 at or beyond the next name
     * 0003, and returns base__0002. It throws once the number would pass 9999.
     */
    private String findUniqueDestinationVolumeNameFromFront(String destVolName, List<Volume> destVolumeList,
            Vserver vserver) {

        int currentPaddingNumber = 1;

        String currentVolumeName = getPaddedVolumeName(destVolName, currentPaddingNumber);
        String nextVolumeName = getPaddedVolumeName(destVolName, currentPaddingNumber + 1);

        // a failsafe - if the last element in the list is smaller than volName__0001, we have an available
        // name.
        String lastVolumeName = destVolumeList.get(destVolumeList.size() - 1).getName();
        // If even the last match sorts before base__0001 (for instance, only base__0000 exists),
        // then 0001 is free.
        if (lastVolumeName.compareTo(currentVolumeName) < 0) {
            return currentVolumeName;
        }

        // iterate from the beginning of the list, until we find a pair where we can slot in a new volume
        for (Volume volume : destVolumeList) {
            // A name equal to the candidate means that number is taken. A name that sorts between
            // the candidate and the next name, such as one with a non-numeric suffix, is skipped
            // without effect.
            if (volume.getName().equals(currentVolumeName)) {
                // if this is the case, then increment padding number and check again.
                if (++currentPaddingNumber > PADDING_MAX_NUMBER) {
                    throw new ProvisioningException(MsgKey.PROVISIONING_UNABLE_TO_GENERATE_DESTINATION_VOLUME_NAME
                            .localize(vserver + ":/" + destVolName),
                            MsgKey.PROVISIONING_DESTINATION_VOLUME_NAME_SUGGESTION.localize());
                }

                // Shifts the window by one, so the following name is compared against the new
                // candidate.
                currentVolumeName = nextVolumeName;
                nextVolumeName = getPaddedVolumeName(destVolName, currentPaddingNumber + 1);
                continue;
            } else if (volume.getName().compareTo(nextVolumeName) >= 0) {
                // The following volume is at or beyond nextVolumeName, so currentVolumeName is free
                return currentVolumeName;
            }
        }

        // No gap found within the list; currentVolumeName follows the last taken name.
        return currentVolumeName;
    }

    /**
     * For example, base and 7 give base__0007.
     */
    private String getPaddedVolumeName(String destVolName, int paddingNumber) {
        return destVolName + DESTINATION_VOLUME_NAME_PADDING_SEPARATOR
                + PADDING_FORMAT.format(paddingNumber);
    }
}
