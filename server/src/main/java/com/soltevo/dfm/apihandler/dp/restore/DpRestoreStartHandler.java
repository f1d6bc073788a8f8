/*
 * Validates a batch of restore requests and turns them into one restore job. handleRequest checks
 * each entry's restore-type flags, paths, destination volume and source snapshot, and the minimum
 * ONTAP release of both clusters involved. Volume restores and plain snapshot restores go straight
 * into the job list. SnapMirror file restores go through handleSnapmirrorRestoreRequest, which
 * checks their file paths and merges requests that share a snapshot and a destination volume;
 * after the loop these are checked against the file-count limit and appended after the others. Any
 * failed check throws APIException before RestoreTaskBuilder.restore is called, so a job is built
 * only when every entry passes.
 */
package com.soltevo.dfm.apihandler.dp.restore;

import com.google.common.collect.Lists;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.dataprotection.DpRestoreRequestInfo;
import com.soltevo.dfm.api.dataprotection.DpRestoreStartRequest;
import com.soltevo.dfm.api.dataprotection.DpRestoreStartResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.dp.storageservice.StorageServiceApiHelper;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion.Release;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeType;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService.FileType;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.task.RestoreTaskBuilder;
import com.soltevo.dfm.protect.task.RestoreTaskBuilder.RestoreRequest;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.springframework.transaction.annotation.Transactional;

class DpRestoreStartHandler implements APIHandler<DpRestoreStartRequest, DpRestoreStartResponse> {
    private static final SystemLogger logger = SystemLogger
            .getLogger(DpRestoreStartHandler.class);
    /**
     * Upper limit on source file entries in one merged SnapMirror request; destination entries
     * prefixed with '@' are not counted, so 8 renamed files (16 entries) pass while 9 source files
     * fail.
     */
    private static final int SUPPORTED_FILE_LIST_SIZE = 8;

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;
    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;
    @Inject
    private RestoreTaskBuilder restoreTaskBuilder;
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Returns null for a null key so the caller can report the missing snapshot identifier itself;
     * otherwise the helper validates the key and yields the snapshot info with its owning volume.
     * The snapshot's name and instance UUID, together with that volume, build the entity, and the
     * instance UUID later decides which SnapMirror requests are merged.
     */
    private OntapVolumeSnapshot findSnapshotByResourceKey(final ResourceKey snapshotResourceKey) {
        OntapVolumeSnapshot sourceSnapshot = null;
        if (snapshotResourceKey != null) {
            Pair<SnapshotInfo, FlexVol> volumeSnapshotInfo = storageServiceApiHelper
                .validateSnapshotResourceKeyAndGetSnapshotInfo(snapshotResourceKey);

            sourceSnapshot = new OntapVolumeSnapshot(volumeSnapshotInfo.getLeft().getName(),
                    volumeSnapshotInfo.getLeft().getSnapshotInstanceUuid(),
                    (ManagedVolume) volumeSnapshotInfo.getRight());
        }
        return sourceSnapshot;
    }

    /**
     * Rejects an empty request list up front, then validates the entries in order; the first
     * failing entry aborts the whole call. Two lists are kept so that SnapMirror file restores can
     * be merged across entries before they join the job.
     */
    @Override
    @Transactional
    public DpRestoreStartResponse handleRequest(DpRestoreStartRequest request) {

        APIHandlerValidate.validateNotEmpty(
                request.getRestoreRequests(),
                ErrorEnum.EINVALIDINPUT, MsgKey.DATAPROTECTION_EMPTY_RESTORE_REQUEST);

        // Volume and plain snapshot restores are collected here unchanged; SnapMirror requests are
        // held separately and appended at the end, so they follow the others in the job list.
        List<RestoreRequest> restoreRequests = Lists.newArrayList();
        List<RestoreRequest> snapmirrorRestoreRequests = Lists.newArrayList();

        for (DpRestoreRequestInfo restoreRequestInfo : request.getRestoreRequests()) {
            RestoreRequest restoreRequest = new RestoreRequest(restoreTaskBuilder)
                .withSourcePath(restoreRequestInfo.getSourcePath())
                .withDestinationPath(restoreRequestInfo.getDestinationPath())
                .withIsUseSnapshotRestoreVolume(
                    Unboxer.unbox(restoreRequestInfo.isUseSnapshotRestoreVolume()))
                .withIsUseSnapmirrorFileRestore(
                    Unboxer.unbox(restoreRequestInfo.isUseSnapmirrorRestore()))
                .withIsNetworkCompressionEnabled(
                    Unboxer.unbox(restoreRequestInfo.isNetworkCompressionEnabled()))
                .withIsPreserveDirectoryHierarchy(
                    Unboxer.unbox(restoreRequestInfo.isPreserveDirectoryHierarchy()));

            // A request may pick at most one of the two restore modes; with neither set it is a
            // plain snapshot file restore.
            if (restoreRequest.isUseSnapshotRestoreVolume()
                    && restoreRequest.isUseSnapmirrorFileRestore()) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.DATAPROTECTION_MULTIPLE_RESTORE_TYPES.localize());
            }

            // Network compression applies only to SnapMirror restores, so enabling it for a volume
            // or plain restore is rejected rather than ignored.
            if (restoreRequest.isNetworkCompressionEnabled()
                    && !restoreRequest.isUseSnapmirrorFileRestore()) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.DATAPROTECTION_SNAPMIRROR_RESTORE_NOT_ENABLED.localize());
            }

            if (restoreRequest.isUseSnapshotRestoreVolume()) {
                // If we are going to restore a whole volume then both the source and
                // destination paths should be left un-initialized
                if (restoreRequestInfo.getSourcePath() != null
                        || restoreRequestInfo.getDestinationPath() != null) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT,
                            MsgKey.DATAPROTECTION_AMBIGUOUS_RESTORE_TYPE.localize());
                }
            } else if (restoreRequest.isUseSnapmirrorFileRestore()) {
                // SnapMirror needs a concrete file path: handleSnapmirrorRestoreRequest reads its
                // first character, so both null and empty are refused here.
                if (restoreRequestInfo.getSourcePath() == null
                        || restoreRequestInfo.getSourcePath().isEmpty()) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT,
                            MsgKey.DATAPROTECTION_SOURCE_PATH_MISSING.localize());
                }
            } else {
                // A plain restore with no source path gets an empty string; a destination path, if
                // any, is kept as given.
                if (restoreRequestInfo.getSourcePath() == null) {
                    restoreRequest.setSourcePath("");
                }
            }

            // The key must be of VOLUME type before the lookup; an unknown volume raises
            // EOBJECTNOTFOUND, and the result is cast to FlexVol.
            ResourceKey destinationVolumeResourceKey = restoreRequestInfo
                .getDestinationVolumeResourceKey();
            APIHandlerValidate.validateType(destinationVolumeResourceKey, ResourceType.VOLUME);

            final FlexVol destinationVolume = (FlexVol) keyedResourceEntityManager
                .findRequiredObjectByResourceKey(destinationVolumeResourceKey,
                    ErrorEnum.EOBJECTNOTFOUND);
            // SnapMirror file restore needs the destination cluster at FS_8_3 or later, other
            // restores at SN_8_2 or later. The required release goes into the error message as its
            // generation, major and minor fields joined with dots.
            if (restoreRequest.isUseSnapmirrorFileRestore()) {
                APIHandlerValidate.validateClusterMinimumVersion(destinationVolume.getCluster()
                    .getOntapVersion().getRelease(), OntapVersion.Release.FS_8_3,
                    ErrorEnum.EINVALIDINPUT,MsgKey.DATAPROTECTION_UNSUPPORTED_VERSION,
                    destinationVolume.getName(), destinationVolume.getCluster().getName(),
                    OntapVersion.Release.FS_8_3.getGeneration()+"."
                        +OntapVersion.Release.FS_8_3.getMajor()+"."
                        +OntapVersion.Release.FS_8_3.getMinor());
            } else {
                APIHandlerValidate.validateClusterMinimumVersion(destinationVolume.getCluster()
                        .getOntapVersion().getRelease(), Release.SN_8_2,ErrorEnum.EINVALIDINPUT,
                    MsgKey.DATAPROTECTION_UNSUPPORTED_VERSION,
                    destinationVolume.getName(),destinationVolume.getCluster().getName(),
                    OntapVersion.Release.SN_8_2.getGeneration()+"."
                        +OntapVersion.Release.SN_8_2.getMajor()+"."
                        +OntapVersion.Release.SN_8_2.getMinor());
            }
            restoreRequest.setDestinationVolume(destinationVolume);

            ResourceKey sourceSnapshotResourceKey = restoreRequestInfo
                .getSourceSnapshotResourceKey();
            // A null snapshot key yields null here and is reported as an empty snapshot
            // identifier; an invalid non-null key fails inside the helper.
            OntapVolumeSnapshot selectedSnapshot = findSnapshotByResourceKey(
                sourceSnapshotResourceKey);
            if (selectedSnapshot == null) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.SNAPSHOT_IDENTIFIER_EMPTY.localize());
            }
            // For a whole volume restore the snapshot must belong to the destination volume
            // itself. This is checked by object ID, since a volume restore can only roll back in
            // place. A null snapshot resource key is rejected above.
            if (restoreRequest.isUseSnapshotRestoreVolume()
                    && !selectedSnapshot.getVolume().getObjectId().equals(
                        restoreRequest.getDestinationVolume().getObjectId())) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.DATAPROTECTION_LOCAL_VOLUME_RESTORE_MISMATCH.localize());
            }
            // The same release rules apply to the cluster that owns the snapshot, which for a file
            // restore may differ from the destination's cluster.
            if (restoreRequest.isUseSnapmirrorFileRestore()) {
                APIHandlerValidate.validateClusterMinimumVersion(selectedSnapshot.getVolume()
                    .getCluster().getOntapVersion().getRelease(), OntapVersion.Release.FS_8_3,
                    ErrorEnum.EINVALIDINPUT,MsgKey.DATAPROTECTION_UNSUPPORTED_VERSION,
                    selectedSnapshot.getName(), selectedSnapshot.getVolume().getCluster().getName(),
                    OntapVersion.Release.FS_8_3.getGeneration()+"."
                        +OntapVersion.Release.FS_8_3.getMajor()+"."
                        +OntapVersion.Release.FS_8_3.getMinor());
            } else {
                APIHandlerValidate.validateClusterMinimumVersion(selectedSnapshot.getVolume()
                        .getCluster().getOntapVersion().getRelease(), Release.SN_8_2,
                    ErrorEnum.EINVALIDINPUT,MsgKey.DATAPROTECTION_UNSUPPORTED_VERSION,
                    selectedSnapshot.getName(),selectedSnapshot.getVolume().getCluster().getName(),
                    OntapVersion.Release.SN_8_2.getGeneration()+"."
                        +OntapVersion.Release.SN_8_2.getMajor()+"."
                        +OntapVersion.Release.SN_8_2.getMinor());
            }
            restoreRequest.setSourceSnapshot(selectedSnapshot);

            // SnapMirror requests may be folded into an earlier one, so they are not added to a
            // list here.
            if (restoreRequest.isUseSnapmirrorFileRestore()) {
                handleSnapmirrorRestoreRequest(restoreRequest, snapmirrorRestoreRequests,
                        destinationVolume, selectedSnapshot);
            } else {
                restoreRequests.add(restoreRequest);
            }
        }

        // Counting runs only after the loop because merging can grow a request's file list across
        // several entries.
        if (!snapmirrorRestoreRequests.isEmpty()) {
            for (RestoreRequest snapmirrorRestoreRequest : snapmirrorRestoreRequests) {
                int snapmirrorRestoreFileCount = 0;
                for (String filePath : snapmirrorRestoreRequest.getRestoreFileList()) {
                    // Every entry starts with '/' or '@' because handleSnapmirrorRestoreRequest
                    // prefixes it, so charAt(0) always has a character. Example: entries [/a, @/b,
                    // /c] count as 2.
                    if (filePath.charAt(0) != '@') {
                        //A file path for which renaming is required (a pair) is counted as 1
                        snapmirrorRestoreFileCount++;
                    }
                }
                if (snapmirrorRestoreFileCount > SUPPORTED_FILE_LIST_SIZE) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT,
                            MsgKey.DATAPROTECTION_MAX_RESTORE_FILE_LIST.localize());
                }
            }
            restoreRequests.addAll(snapmirrorRestoreRequests);
        }

        logger.debug("Number of restore requests = %d", restoreRequests.size());
        // The builder receives the plain requests first, then the SnapMirror ones; the raw ID of
        // the returned job is the only data in the response.
        Job restoreJob = this.restoreTaskBuilder.restore(restoreRequests);

        return new DpRestoreStartResponse().withJobId(restoreJob.getID().getRawID());
    }

    /**
     * Validates the destination volume, checks the source and optional destination paths on their
     * clusters, and builds the file list. It then either stores the request or merges it into one
     * already collected with the same snapshot instance UUID and destination volume object ID.
     */
    private void handleSnapmirrorRestoreRequest(RestoreRequest restoreRequest,
            List<RestoreRequest> snapmirrorRestoreRequests, FlexVol destinationVolume,
            OntapVolumeSnapshot selectedSnapshot) {
        // The destination must not be a SnapMirror destination and must be read-write before any
        // file lookup is made.
        if (destinationVolume.isSnapMirrorDestination()) {
            throw new APIException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.DATAPROTECTION_DST_VOLUME_SNAPMIRRORED.localize());
        }
        if (destinationVolume.getVolTypeEnum() != VolumeType.RW) {
            throw new APIException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.DATAPROTECTION_DST_VOLUME_NOT_RW.localize());
        }
        List<String> filePathList = Lists.newArrayList();
        //If the filePath does not begin with / then prepend it
        StringBuilder filePath = new StringBuilder(restoreRequest.getSourcePath());
        // The source path is non-empty here because handleRequest checked it. Example: 'dir/a.txt'
        // becomes '/dir/a.txt'.
        if (filePath.charAt(0) != '/') {
            filePath.insert(0, '/');
        }
        // The source path is looked up inside the snapshot, so the file service is created for the
        // snapshot's own cluster.
        IOntapFileService ontapFileService = (IOntapFileService) ontapOutboundServiceFactory
            .getServiceByType(ServiceType.FILE_SERVICE,
                new ClusterInfo(selectedSnapshot.getVolume().getCluster()));

        String fileType = ontapFileService.getSnapshotFileType(selectedSnapshot,
            filePath.toString()).toZapiValue();

        // Only files and LUNs can be restored this way; a directory or any other type fails with
        // the path and the reported type in the message.
        if (isFileOrLun(fileType)) {
            filePathList.add(filePath.toString());
        } else {
            throw new APIException(ErrorEnum.EINVALIDINPUT,
                    MsgKey.DATAPROTECTION_FILE_PATH_NOT_FILE_OR_LUN.localize(
                            filePath.toString(), fileType));
        }

        // A destination path is optional; when given it is prefixed the same way but checked on
        // the live destination volume through a service for the destination cluster. Example:
        // source 'a.txt' and destination 'b.txt' give ['/a.txt', '@/b.txt'].
        if (restoreRequest.getDestinationPath() != null) {
            filePath = new StringBuilder(restoreRequest.getDestinationPath());
            if (filePath.charAt(0) != '/') {
                filePath.insert(0, '/');
            }
            IOntapFileService destinationFileService = (IOntapFileService)
                ontapOutboundServiceFactory.getServiceByType(ServiceType.FILE_SERVICE,
                    new ClusterInfo(destinationVolume.getCluster()));
            fileType = destinationFileService.getVolumeFileType(destinationVolume,
                    filePath.toString()).toZapiValue();
            if (isFileOrLun(fileType)) {
                // A leading '@' marks the destination path of the preceding source path
                filePath.insert(0, '@');
                filePathList.add(filePath.toString());
            } else {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.DATAPROTECTION_FILE_PATH_NOT_FILE_OR_LUN.localize(
                                filePath.toString(), fileType));
            }
        }
        restoreRequest.setRestoreFileList(filePathList);
        // The first SnapMirror request is stored as it is; there is nothing to merge with yet.
        if (snapmirrorRestoreRequests.isEmpty()) {
            snapmirrorRestoreRequests.add(restoreRequest);
        } else {
            List<RestoreRequest> differentSnapmirrorRestoreRequests =
                    Lists.newArrayList();
            boolean merged = false;
            // Each collected request is compared with the new one. The same snapshot and the same
            // destination volume means the new entries are appended to that request's own list. A
            // different snapshot aimed at the same destination volume is rejected. Any other
            // request leaves the new one queued once in differentSnapmirrorRestoreRequests.
            for (RestoreRequest snapmirrorRestore : snapmirrorRestoreRequests) {
                if (restoreRequest.getSourceSnapshot().getInstanceUuid()
                        .equals(snapmirrorRestore.getSourceSnapshot().getInstanceUuid())
                        && restoreRequest.getDestinationVolume().getObjectId()
                            .equals(snapmirrorRestore.getDestinationVolume().getObjectId())) {
                    List<String> filePaths = snapmirrorRestore.getRestoreFileList();
                    filePaths.addAll(restoreRequest.getRestoreFileList());
                    snapmirrorRestore.setRestoreFileList(filePaths);
                    merged = true;
                } else if (!restoreRequest.getSourceSnapshot().getInstanceUuid()
                        .equals(snapmirrorRestore.getSourceSnapshot().getInstanceUuid())
                        && restoreRequest.getDestinationVolume().getObjectId()
                            .equals(snapmirrorRestore.getDestinationVolume().getObjectId())) {
                    throw new APIException(ErrorEnum.EINVALIDINPUT,
                            MsgKey.DATAPROTECTION_MULTIPLE_RESTORE_TO_SAME_VOLUME.localize());
                } else if (!differentSnapmirrorRestoreRequests.contains(restoreRequest)) {
                    differentSnapmirrorRestoreRequests.add(restoreRequest);
                }
            }
            // A merged request is not added separately, so its entries live only in the request it
            // joined.
            if (!merged && !differentSnapmirrorRestoreRequests.isEmpty()) {
                snapmirrorRestoreRequests.addAll(differentSnapmirrorRestoreRequests);
            }
        }
    }

    /**
     * Compares case-insensitively against the ZAPI values of FILE and LUN, the same form the file
     * services' results are turned into with toZapiValue.
     */
    private boolean isFileOrLun(String fileType) {
        return (fileType.equalsIgnoreCase(FileType.FILE.toZapiValue())
                || fileType.equalsIgnoreCase(FileType.LUN.toZapiValue()));
    }
}
