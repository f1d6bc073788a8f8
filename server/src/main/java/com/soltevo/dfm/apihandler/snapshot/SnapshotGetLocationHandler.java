package com.soltevo.dfm.apihandler.snapshot;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.dataprotection.SnapshotIdentifier;
import com.soltevo.dfm.api.snapshot.SnapshotGetLocationRequest;
import com.soltevo.dfm.api.snapshot.SnapshotGetLocationResponse;
import com.soltevo.dfm.api.snapshot.SnapshotLocationInfo;
import com.soltevo.dfm.api.snapshot.SnapshotLocationResultInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.dp.storageservice.StorageServiceApiHelper;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeSisInfoStatus;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapSisService;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.sis.SisStatusInfo;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.transaction.annotation.Transactional;

/**
 *
 * This class handles SnapshotGetLocation API.
 */
class SnapshotGetLocationHandler implements APIHandler<SnapshotGetLocationRequest, SnapshotGetLocationResponse> {

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    @Inject
    private StorageServiceNodeMemberEntityManager nodeMemberEntityManager;

    private static final SystemLogger logger = SystemLogger.getLogger(SnapshotGetLocationHandler.class);

    /**
     * Represents the snapshot location object specific to a storage service volume snapshot.
     */
    private static class StorageServiceVolumeSnapshotInfo {

        // Represents the Storage Service Volume snapshot
        private SnapshotInfo snapshot;

        // Volume on which the snapshot was found.
        private Volume volume;

        // Represents the storage service node from which the snapshot was taken
        private StorageServiceNode storageServiceNode;

        private boolean isDedupeRunning;

        /**
         * Constructor for StorageServiceVolumeSnapshotInfo
         *
         * @param snapshotInfo
         *            {@code SnapshotInfo}, represents the snapshot information from cmode
         * @param volume
         *            {@code Volume}, representing the volume of which the snapshot is taken
         * @param ssNodeMember
         *            {@code StorageServiceNodeMember}, the storage service node member, which represents the volume
         * @param isDedupeRunning
         *            whether dedupe is running on the volume
         */
        StorageServiceVolumeSnapshotInfo(SnapshotInfo snapshotInfo, Volume volume, StorageServiceNodeMember ssNodeMember,
                                         boolean isDedupeRunning) {
            this.snapshot = snapshotInfo;
            this.volume = volume;
            this.isDedupeRunning = isDedupeRunning;
            if (ssNodeMember != null) {
                // The node stays unset when no node member is given.
                this.storageServiceNode = ssNodeMember.getNode();
            }
        }

        /**
         *
         * @return {@code SnapshotInfo}, the cmode snapshot object .
         */
        public SnapshotInfo getSnapshot() {
            return this.snapshot;
        }

        /**
         *
         * @return {@code Volume}, the volume in cmode.
         */
        public Volume getVolume() {
            return this.volume;
        }

        /**
         *
         * @return {@code StorageServiceNode}, the storage service node representing the volume.
         */
        public StorageServiceNode getStorageServiceNode() {
            return this.storageServiceNode;
        }
    }

    // Helper function used in transforming StorageServiceVolumeSnapshotInfo object into SnapshotLocationInfo object.
    private static final Function<StorageServiceVolumeSnapshotInfo, SnapshotLocationInfo> STORAGE_SERVICE_VOLUME_SNAPSHOT_TO_SNAPSHOT_LOCATION_INFO =
                    new Function<StorageServiceVolumeSnapshotInfo, SnapshotLocationInfo>() {
                        @Override
                        public SnapshotLocationInfo apply(StorageServiceVolumeSnapshotInfo storageServiceVolumeSnapshotInfo) {

                            // The snapshot key is scoped by the volume's cluster uuid and carries
                            // the volume instance uuid plus the snapshot instance uuid, not the
                            // version uuid.
                            SnapshotLocationInfo snapshotLocationInfo = new SnapshotLocationInfo()
                                            .withSnapshotName(storageServiceVolumeSnapshotInfo.getSnapshot().getName())
                                            .withDedupeRunning(storageServiceVolumeSnapshotInfo.isDedupeRunning)
                                            .withSnapshotResourceKey(new ResourceKey.Builder()
                                                            .withDomain(storageServiceVolumeSnapshotInfo.getVolume()
                                                                            .getCluster().getUuid())
                                                            .withResourceType(ResourceType.SNAPSHOT)
                                                            .withProperty("volume_uuid",
                                                                            storageServiceVolumeSnapshotInfo.getVolume()
                                                                                            .getInstanceUuid())
                                                            .withProperty("uuid",
                                                                            storageServiceVolumeSnapshotInfo
                                                                                            .getSnapshot()
                                                                                            .getSnapshotInstanceUuid())
                                                            .build())
                                            .withSnapshotInstanceUuid(storageServiceVolumeSnapshotInfo.getSnapshot()
                                                            .getSnapshotInstanceUuid())
                                            .withSnapshotVersionUuid(storageServiceVolumeSnapshotInfo.getSnapshot()
                                                            .getSnapshotVersionUuid())
                                            .withVolumeName(storageServiceVolumeSnapshotInfo.getVolume().getFullName())
                                            .withVolumeResourceKey(storageServiceVolumeSnapshotInfo.getVolume()
                                                            .getResourceKey());

                            // The storage service node may be null, so node and storage service details are
                            // only set when it is present.
                            if (storageServiceVolumeSnapshotInfo.getStorageServiceNode() != null) {
                                snapshotLocationInfo.setNodeResourceKey(storageServiceVolumeSnapshotInfo
                                                .getStorageServiceNode().getResourceKey());
                                snapshotLocationInfo.setNodeName(storageServiceVolumeSnapshotInfo
                                                .getStorageServiceNode().getName());
                                snapshotLocationInfo.setStorageServiceResourceKey(storageServiceVolumeSnapshotInfo
                                                .getStorageServiceNode().getStorageService().getResourceKey());
                                snapshotLocationInfo.setStorageServiceName(storageServiceVolumeSnapshotInfo
                                                .getStorageServiceNode().getStorageService().getName());
                            }
                            return snapshotLocationInfo;
                        }
                    };

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public SnapshotGetLocationResponse handleRequest(SnapshotGetLocationRequest request) {
        logger.debug("SnapshotGetLocationRequest received.");

        // Validate storage service resource key and get storage service.
        StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(request
                        .getStorageServiceResourceKey());

        // If storage service node resource key is specified validate it and get the node.
        StorageServiceNode storageServiceNode = request.getStorageServiceNodeResourceKey() == null ? null
                        : storageServiceApiHelper.validateAndGetStorageServiceNode(
                                        request.getStorageServiceNodeResourceKey(), storageService);

        List<SnapshotLocationResultInfo> locationResults = Lists.newArrayList();

        for (SnapshotIdentifier snapshotIdentifier : request.getSnapshotIdentifiers()) {
            // Each identifier is validated and resolved on its own, so any invalid identifier
            // fails the whole request and nothing is returned for the earlier ones.
            Pair<String, FlexVol> volumeSnapshotInfo = validateInputsAndGetVersionUuidAndVolume(snapshotIdentifier);

            String versionUUID = volumeSnapshotInfo.getLeft();
            FlexVol snapshotVolume = volumeSnapshotInfo.getRight();

            // Find the root member entity using the volume and storage service specified.
            StorageServiceNodeMember volumeMember = nodeMemberEntityManager.findByVolume(storageService,
                            snapshotVolume);
            // The volume must be a member of the requested storage service; otherwise the request
            // fails with EINVALIDINPUT naming the volume, its canonical key and the storage
            // service.
            APIHandlerValidate
                            .validateNotNull(volumeMember, ErrorEnum.EINVALIDINPUT,
                                            MsgKey.STORAGESERVICE_VOLUME_NOT_FOUND,
                                            snapshotVolume.getFullName(),
                                            snapshotVolume.getResourceKey().toCanonicalForm(),
                                            storageService.getName());

            // A set, so a node member reached twice is searched only once and yields at most one
            // location per member.
            Set<StorageServiceNodeMember> nodeMembers = Sets.newHashSet();
            // Without a node in the request, every node member under the same root member is
            // searched, so a snapshot replicated to other nodes is reported at each copy.
            if (storageServiceNode == null) {
                // no node specified in request, take all node members of the root member
                nodeMembers.addAll(volumeMember.getRootMemberInfo().getNodeMembers());
            } else {
                // pick the specified node using root-member-info
                StorageServiceNodeMember nodeMember = nodeMemberEntityManager.findByRootMemberInfo(storageServiceNode,
                                volumeMember.getRootMemberInfo());
                // If the requested node has no member for this root member, the set stays empty
                // and the result for this identifier carries an empty location list rather than an
                // error.
                if (nodeMember != null) {
                    nodeMembers.add(nodeMember);
                }
            }

            List<StorageServiceVolumeSnapshotInfo> storageServiceVolumeSnapshotInfoList = Lists.newArrayList();

            // Now for each node and volumes present in the nodeMembers set,
            // get the relevant volume information and service.
            for (StorageServiceNodeMember nodeMember : nodeMembers) {

                // Each node member's own volume is searched, not the requested volume, since
                // copies on other nodes live on different volumes and clusters.
                FlexVol matchedVolume = nodeMember.getVolume();

                // Skip node members without a volume
                if (matchedVolume == null) {
                    continue;
                }

                // The snapshot service is bound to the cluster of the member volume, so members on
                // different clusters are queried through different services.
                IOntapSnapshotService snapshotService = (IOntapSnapshotService) ontapOutboundServiceFactory
                                .getServiceByType(ServiceType.SNAPSHOT_SERVICE,
                                                new ClusterInfo(matchedVolume.getCluster()));

                SnapshotModel snapshotModel = snapshotService
                                .getSnapshotInfoByVersionUuid(matchedVolume, versionUUID);

                // If nothing is found by version uuid, try the same uuid as instance uuid
                if (snapshotModel == null) {
                    // An identifier given by snapshot resource key is converted to its version
                    // uuid, but callers may also pass an instance uuid in the version uuid field;
                    // this second lookup covers that case.
                    logger.info("No snapshot data found as versionUUID:{}, trying as instanceUuid", versionUUID);
                    snapshotModel = snapshotService.getSnapshotInfoByInstanceUuid(matchedVolume, versionUUID);
                }

                if (snapshotModel != null) {

                    // Check if dedupe is running on this volume
                    boolean isDedupeRunning = false;
                    // Sis status is fetched only for volumes with sis enabled; otherwise dedupe is
                    // reported as not running without a cluster call.
                    if (matchedVolume.isSisEnabled()) {
                        IOntapSisService ontapSisService = (IOntapSisService) ontapOutboundServiceFactory
                                        .getServiceByType(ServiceType.SIS_SERVICE,
                                                        new ClusterInfo(matchedVolume.getCluster()));

                        SisStatusInfo sisStatusInfo = ontapSisService.getSisStatus(matchedVolume.getVserver(),
                                        matchedVolume.getName());
                        // The status string is compared without a null check, so a sis status with
                        // no status would throw here and fail the whole request, since this call
                        // is outside the try below.
                        String sisStatus = sisStatusInfo.getStatus();

                        // Active, downgrading, initializing, pending and undoing all count as
                        // dedupe running; any other status, such as idle, counts as not running.
                        isDedupeRunning = (sisStatus.equalsIgnoreCase(VolumeSisInfoStatus.ACTIVE.toOntapValue())
                                        || sisStatus.equalsIgnoreCase(VolumeSisInfoStatus.DOWNGRADING.toOntapValue())
                                        || sisStatus.equalsIgnoreCase(VolumeSisInfoStatus.INITIALIZING.toOntapValue())
                                        || sisStatus.equalsIgnoreCase(VolumeSisInfoStatus.PENDING.toOntapValue()) || sisStatus
                                        .equalsIgnoreCase(VolumeSisInfoStatus.UNDOING.toOntapValue()));
                    }

                    // A conversion failure drops only this node member's location and is logged;
                    // other members and identifiers still return results.
                    try {
                        storageServiceVolumeSnapshotInfoList.add(new StorageServiceVolumeSnapshotInfo(
                                        new SnapshotModel().toSnapshotInfo(snapshotModel), matchedVolume, nodeMember,
                                        isDedupeRunning));
                    } catch (Exception ex) {
                        // selectively catch exception to proceed with next node member
                        logger.error("Exception occured  while snapshotModel conversion: {}", ex.getMessage());
                    }

                } else {
                    logger.info("No snapshot data found with snapshot-version-uuid:{}", versionUUID);
                }
            }
            // One result per requested identifier, in request order, each echoing the identifier
            // it answers.
            locationResults.add(new SnapshotLocationResultInfo().withRequestedSnapshotIdentifier(snapshotIdentifier)
                            .withSnapshotLocations(
                                            CollectionUtils.transformIntoList(storageServiceVolumeSnapshotInfoList,
                                                            STORAGE_SERVICE_VOLUME_SNAPSHOT_TO_SNAPSHOT_LOCATION_INFO)));

        }

        return new SnapshotGetLocationResponse().withSnapshotLocationResults(locationResults);
    }

    /**
     * Helper function which validates the inputs of the request and returns the right inputs in both cases so as
     * further processing can proceed without verboseness
     *
     * @param snapshotIdentifier
     *            {@code SnapshotIdentifier} representing the snapshot identifier
     * @return a Pair with left as snapshot versionUUID and right as the volume FlexVol.
     */
    private Pair<String, FlexVol> validateInputsAndGetVersionUuidAndVolume(SnapshotIdentifier snapshotIdentifier) {
        String versionUUID = snapshotIdentifier.getSnapshotVersionUuid();
        ResourceKey snapshotKey = snapshotIdentifier.getSnapshotResourceKey();
        ResourceKey volumeResourceKey = snapshotIdentifier.getVolumeResourceKey();

        // Ensure that the name is not set as it is not valid
        APIHandlerValidate.validateNull(snapshotIdentifier.getSnapshotName(), ErrorEnum.EINVALIDINPUT,
                        MsgKey.SNAPSHOT_IDENTIFIER_SNAPSHOT_NAME_CANNOT_BE_SPECIFIED,
                        snapshotIdentifier.getSnapshotName());

        // An identifier with none of version uuid, snapshot key or volume key gets its own
        // empty-identifier error before the more general check below.
        if ((versionUUID == null) && (snapshotKey == null) && (volumeResourceKey == null)) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.SNAPSHOT_IDENTIFIER_EMPTY.localize());
        }

        // Ensure that either snapshot version uuid or snapshot resource key is set
        APIHandlerValidate.validateTrue((versionUUID != null) || (snapshotKey != null), ErrorEnum.EINVALIDINPUT,
                        MsgKey.SNAPSHOT_IDENTIFIER_INVALID);

        // The version uuid form needs a non-blank uuid plus a volume key and no snapshot key; the
        // snapshot key form needs no volume key. Exactly one form is accepted.
        if (versionUUID != null) {
            APIHandlerValidate.validateNotBlank(versionUUID, ErrorEnum.EINVALIDINPUT,
                            MsgKey.SNAPSHOT_IDENTIFIER_VERSION_UUID_BLANK);

            APIHandlerValidate.validateNull(snapshotKey, ErrorEnum.EINVALIDINPUT,
                            MsgKey.SNAPSHOT_IDENTIFIER_INVALID_VERSION_UUID);

            APIHandlerValidate.validateNotNull(volumeResourceKey, ErrorEnum.EINVALIDINPUT,
                            MsgKey.SNAPSHOT_IDENTIFIER_VOLUME_NOT_SPECIFIED_WITH_VERSION_UUID);

            // Fails the request if the volume key does not resolve to a volume.
            FlexVol snapshotVolume = keyedResourceEntityManager.findRequiredObjectByResourceKey(volumeResourceKey);

            return Pair.<String, FlexVol> of(versionUUID, snapshotVolume);
        } else {
            APIHandlerValidate.validateNull(volumeResourceKey, ErrorEnum.EINVALIDINPUT,
                            MsgKey.SNAPSHOT_IDENTIFIER_VOLUME_SPECIFIED_WITH_RESOURCE_KEY);

            Pair<SnapshotInfo, FlexVol> volumeSnapshotInfo = storageServiceApiHelper
                            .validateSnapshotResourceKeyAndGetSnapshotInfo(snapshotKey);

            // The snapshot key form is reduced to the same version uuid and volume pair, so the
            // caller handles both forms the same way.
            return Pair.of(volumeSnapshotInfo.getLeft().getSnapshotVersionUuid(), volumeSnapshotInfo.getRight());
        }
    }
}
