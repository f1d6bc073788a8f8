/*
 * Builds and submits restore jobs that copy data out of ONTAP volume snapshots. A caller fills in
 * RestoreRequest objects through the with-methods and passes a list to startRestore or restore.
 * For each request, restore picks one route: SnapMirror restore, whole-volume snapshot restore,
 * single-file snapshot restore (SFSR), or NDMP copy. It adds an info task and a restore task for
 * that request to one TaskGraph, then submits the graph to the JobEngine.
 * buildTaskGraphForMetaTask expands a single request into its detailed SFSR or NDMP task chain.
 * RestoreRequestReference turns a request into serializable references, and toRestoreRequest
 * rebuilds it later by looking volumes up through the builder's injected entity manager.
 */
package com.soltevo.dfm.protect.task;

import com.google.common.base.Strings;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.OntapVolumeSnapshot;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.ontap.outbound.service.IOntapFileService;
import com.soltevo.dfm.ontap.outbound.service.IOntapNdmpService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.dfm.protect.MsgKey;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.ndmp.NdmpCopyUtil;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

import org.springframework.util.Assert;

/**
 * Build the task graph for restore data from ONTAP to ONTAP
 */
@Named
@RequestScoped
@SuppressFBWarnings("CD_CIRCULAR_DEPENDENCY")
public class RestoreTaskBuilder {
    private static final SystemLogger logger = SystemLogger.getLogger(RestoreTaskBuilder.class);

    /**
     * Receives the assembled job in restore(); the abort handler is then registered with it as a
     * completion listener under the new job's ID.
     */
    @Inject
    private JobEngine jobEngine;

    /**
     * Read by RestoreRequest through its restoreTaskBuilder back-reference to resolve NDMP IP
     * addresses, NDMP source and destination paths, and dump names.
     */
    @Inject
    private NdmpCopyUtil ndmpCopyUtil;

    /**
     * Only used by RestoreRequestReference.toRestoreRequest, to turn the stored volume references
     * back into ManagedVolume entities.
     */
    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    /**
     * Passed to jobEngine.submit together with every restore job built here.
     */
    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;

    /**
     * Registered per job after submission, keyed by the job ID that the engine returns.
     */
    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;

    /**
     * Looked up once per call by RestoreRequest.getOntapNdmpService and by restore(), to get an
     * NDMP or file service bound to a specific cluster.
     */
    @Inject
    private transient OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Serializable reference form of one restore request
     */
    public static class RestoreRequestReference implements Serializable {

        private DomainObjectReference<ManagedVolume> sourceVolRef; // reference of the volume where the snapshot reside
        private DomainObjectReference<ManagedVolume> destinationVolumeRef; // the volume to be restored
        private String sourceSnapName; // snapshot name
        private String sourceSnapUuid; // snapshot instance uuid
        private String sourcePath; // source path
        private String destinationPath; // destination path
        /**
         * Filled from RestoreRequest.isUseSnapmirrorRestore; the field names differ, but they
         * carry the same flag.
         */
        private boolean isUseSnapmirrorFileRestore; // Use snapmirror for file restore
        private boolean isUseSnapshotRestoreVolume; // Use snapshot restore volume instead of snap file restore
        private boolean isPreserveDirectoryHierarchy; // Preserve the source directory hierarchy at the destination
        private IOntapFileService.FileType sourceFileType; // source file type
        private boolean isSFSRRestore; // Boolean field to determine if it is a SFSR Restore request

        /**
         * Reachable only through RestoreRequest.toRestoreRequestReference. The snapshot is stored
         * as its volume reference plus name and UUID rather than as the object.
         * isNetworkCompressionEnabled, isNDMPRestoreNotSupported, restoreFileList and
         * cleanUpFailure are not copied, so a rebuilt request has those at false or null.
         */
        private RestoreRequestReference(RestoreRequest restoreRequest) {
            this.sourceVolRef = DomainObjectReference.forObject(restoreRequest.sourceSnapshot.getVolume());
            this.destinationVolumeRef = DomainObjectReference.forObject(restoreRequest.destinationVolume);
            this.sourceSnapName = restoreRequest.sourceSnapshot.getName();
            this.sourceSnapUuid = restoreRequest.sourceSnapshot.getInstanceUuid();
            this.sourcePath = restoreRequest.sourcePath;
            this.destinationPath = restoreRequest.destinationPath;
            this.isUseSnapshotRestoreVolume = restoreRequest.isUseSnapshotRestoreVolume;
            this.isUseSnapmirrorFileRestore = restoreRequest.isUseSnapmirrorRestore;
            this.isPreserveDirectoryHierarchy = restoreRequest.isPreserveDirectoryHierarchy;
            this.sourceFileType = restoreRequest.sourceFileType;
            this.isSFSRRestore = restoreRequest.isSFSRRestore;
        }

        /**
         * Needs the builder both to resolve the references through its entity manager and to give
         * the rebuilt request the back-reference its NDMP helpers read.
         */
        public RestoreRequest toRestoreRequest(RestoreTaskBuilder restoreTaskBuilder) {
            // Creates a new snapshot object from the stored name and UUID, attached to the freshly
            // looked-up source volume.
            OntapVolumeSnapshot sourceSnapshot = new OntapVolumeSnapshot(sourceSnapName, sourceSnapUuid,
                    restoreTaskBuilder.domainObjectEntityManager.findRequiredObjectByReference(sourceVolRef));
            RestoreRequest restoreRequest = new RestoreRequest(restoreTaskBuilder)
                    .withSourceSnapshot(sourceSnapshot)
                    .withDestinationVolume(restoreTaskBuilder.domainObjectEntityManager.findRequiredObjectByReference(destinationVolumeRef))
                    .withSourcePath(sourcePath)
                    .withDestinationPath(destinationPath)
                    .withIsPreserveDirectoryHierarchy(isPreserveDirectoryHierarchy)
                    .withIsUseSnapmirrorFileRestore(isUseSnapmirrorFileRestore)
                    .withIsUseSnapshotRestoreVolume(isUseSnapshotRestoreVolume)
                    .withSourceFileType(sourceFileType)
                    .withIsSFSRRestore(isSFSRRestore);
            return restoreRequest;
        }
    }

    /**
     * This class defines the input of one restore request
     */
    public static class RestoreRequest {

        // source info
        private OntapVolumeSnapshot sourceSnapshot;
        // destination info
        private ManagedVolume destinationVolume; // the volume to be restored
        private String sourcePath; // source path
        private String destinationPath; // destination path
        // restore flag
        private boolean isUseSnapshotRestoreVolume; // Use snapshot restore volume instead of snap file restore
        private boolean isPreserveDirectoryHierarchy; // Preserve the source directory hierarchy at the destination
        private IOntapFileService.FileType sourceFileType; // source file type
        private boolean isUseSnapmirrorRestore; // Use snapmirror for file restore
        private boolean isNetworkCompressionEnabled; // Enable network compression for the transfer
        private boolean isSFSRRestore; // Boolean field to determine if SFSR restore request
        /**
         * restore() checks this flag only for requests that reach the NDMP route; the SnapMirror,
         * volume-restore and SFSR routes ignore it.
         */
        private boolean isNDMPRestoreNotSupported; // Boolean field to determine if there is volume on FabricPool Aggregate

        /**
         * Only stored and returned here; nothing in this file reads it.
         */
        private List<String> restoreFileList;
        private boolean cleanUpFailure;
        /**
         * Every NDMP helper below dereferences this to reach ndmpCopyUtil or the service factory,
         * so a request built with a null parent fails in those methods.
         */
        private RestoreTaskBuilder restoreTaskBuilder;

        public RestoreRequest(RestoreTaskBuilder parent) {
            this.restoreTaskBuilder = parent;
        }

        /**
         * Gives null or empty input the value "/" and adds a leading slash when there is none; for
         * example "vol/a" becomes "/vol/a". The result matches getNormalizedPath without file-name
         * removal.
         */
        private static String getFilePath(String path) {
            return Strings.isNullOrEmpty(path)
                    ? "/"
                    : path.charAt(0) == '/' ? path : "/" + path;
        }

        /**
         * Get source credentials.
         *
         * @return the source NDMP credentials
         */
        public IOntapNdmpService.NdmpCredentials getSourceNdmpCredentials() {
            // Credentials come from the cluster that owns the snapshot's volume; each call fetches
            // a new NDMP service from the factory.
            Cluster sourceCluster = getSourceSnapshot().getVolume().getCluster();
            return getOntapNdmpService(sourceCluster)
                    .generateNdmpLoginAndPasswordForCluster(sourceCluster);
        }

        /**
         * Get destination credentials.
         *
         * @return the destination NDMP credentials
         */
        public IOntapNdmpService.NdmpCredentials getDestinationNdmpCredentials() {
            // Uses the destination volume's cluster, which can differ from the source cluster in a
            // cross-cluster restore.
            Cluster destinationCluster = getDestinationVolume().getCluster();
            return getOntapNdmpService(destinationCluster)
                    .generateNdmpLoginAndPasswordForCluster(destinationCluster);
        }

        /**
         * Get source IP address.
         *
         * @return the source IP address
         */
        public String getSourceIpAddressForNdmp() {
            // The address is derived from the snapshot's volume, not from the destination.
            return restoreTaskBuilder.ndmpCopyUtil.getStorageSystemIpAddressFromVolume(getSourceSnapshot().getVolume());
        }

        /**
         * Get destination IP address.
         *
         * @return the destination IP address
         */
        public String getDestinationIpAddressForNdmp() {
            String ipAddress = restoreTaskBuilder.ndmpCopyUtil.getStorageSystemIpAddressFromVolume(getDestinationVolume());
            // Both warnings are logged on every call, including indirect calls from
            // getDumpNameForNdmp.
            logger.warn("Trying to connect to %s for restore task", ipAddress);
            logger.warn("Please ensure proper configuration and connectivity to %s from this machine", ipAddress);
            return ipAddress;
        }

        /**
         * Get source path in native NDMP format.
         *
         * @return the source path
         */
        public String getSourcePathForNdmp() {
            // Combines the snapshot with the slash-prefixed source path; ndmpCopyUtil decides the
            // final format.
            return restoreTaskBuilder.ndmpCopyUtil.getNdmpSourcePath(getSourceSnapshot(), getNormalizedSourcePath());
        }

        /**
         * Get destination path in native NDMP format.
         * If the flag preserve directoryHierarchy is enabled,
         * will get the destination path including the source hierarchy without filename.
         * If the flag is not enabled, will get the destination path depending on source type,
         * when source is directory, the source directory name is appended to the destination path.
         *
         * @return the destination path
         */
        public String getDestinationPathForNdmp() {
            if (isPreserveDirectoryHierarchy()) {
                // The source hierarchy is passed as a folder: for anything that is not a
                // directory, the last path segment is removed first, so "/dir/a.txt" contributes
                // "/dir".
                return restoreTaskBuilder.ndmpCopyUtil.getNdmpDestinationPathWithDirectoryHierarchy(getDestinationVolume(),
                        getNormalizedDestinationPath(), getNormalizedSourcePathRemoveFileName());
            }

            String destPath = getDestinationPathForNdmpWithoutDirectoryHierarchy();
            return restoreTaskBuilder.ndmpCopyUtil.getNdmpDestinationPathWithoutDirectoryHierarchy(getDestinationVolume(),
                    destPath);
        }

        /**
         * Decides the destination path before the NDMP volume prefix is applied. The result only
         * differs from the normalized destination when the source is a directory and the target is
         * a different volume or a different raw path.
         */
        public String getDestinationPathForNdmpWithoutDirectoryHierarchy() {
            // Only needed when restoring to a different volume or path
            if (!((sourceSnapshot.getVolume() == destinationVolume) && Objects.equals(sourcePath, destinationPath))) {
                if (IOntapFileService.FileType.DIRECTORY == sourceFileType) {
                    // Get source path without filename, and get destination path
                    String sourceFolderPath = getNormalizedSourcePathRemoveFileName();
                    String normalizedDestinationPath = getNormalizedDestinationPath();
                    int index = 0;
                    String destPath = "";

                    // Get nested path
                    index = sourceFolderPath.lastIndexOf('/');
                    // Appends the last segment of the source directory. For example, source
                    // "vol/data/dir1" with destination "restore" gives index 9 and substring
                    // "/dir1", so the result is "/restore/dir1". A source of "/" (index 0, length
                    // 1) leaves the destination unchanged.
                    if ((index > 0) || (sourceFolderPath.length() > 1)) {
                        destPath = normalizedDestinationPath
                                + sourceFolderPath.substring(index, sourceFolderPath.length());
                    } else {
                        destPath = normalizedDestinationPath;
                    }
                    return destPath;
                }
            }
            // Files, LUNs, a null file type, or a restore onto the same volume and path all use
            // the normalized destination as it is.
            return getNormalizedDestinationPath();
        }


        /**
         * Get source path in native SFSR format.
         *
         * @return the source path
         */
        public String getSourcePathForSfsr() {
            return getNormalizedSourcePath();
        }

        public String getSourcePath() {
            return sourcePath;
        }

        public String getDestinationPath() {
            return destinationPath;
        }

        /**
         * Get destination directory path.
         *
         * @return the destination directory path
         */
        public String getDestinationDirectoryPathForSfsr() {
            // getFilePath always starts with '/', so that slash is always removed and the result
            // is relative. For example, destination "/restore" with a preserved source file
            // "/dir/a.txt" gives "restore/dir"; without preservation it gives "restore". A null
            // destination gives "" before any append.
            StringBuilder newPath = new StringBuilder(getFilePath(destinationPath));

            if (newPath.charAt(0) == '/') {
                newPath.deleteCharAt(0);
            }
            if (isPreserveDirectoryHierarchy()) {
                newPath.append(getNormalizedSourcePathRemoveFileName());
            }

            return newPath.toString();
        }

        public String getDestinationPathForSfsr() {
            // Builds the full target file path. Destination "restore" and source "dir/a.txt" give
            // "/restore/dir/a.txt" when preserving the hierarchy, or "/restore/a.txt" otherwise.
            StringBuilder path = new StringBuilder(getNormalizedDestinationPath());

            // Adds exactly one separator; a destination of "/" already ends with one, so nothing
            // is appended.
            if (path.charAt(path.length() - 1) != '/') {
                path.append('/');
            }

            String normalizedSourcePath = getNormalizedSourcePath();
            if (isPreserveDirectoryHierarchy()) {
                // Drops the leading slash of the normalized source so that it does not double the
                // separator added above.
                path.append(normalizedSourcePath.substring(1));
            } else {
                // Spring's Assert.isTrue throws IllegalArgumentException with this message when
                // the source is a directory, so directory sources need the preserve flag here.
                Assert.isTrue(!isSourceFileTypeDirectory(), "File Type is the source directory type");
                path.append(normalizedSourcePath.substring(normalizedSourcePath.lastIndexOf('/') + 1));
            }

            return path.toString();
        }

        /**
         * Get dump name.
         *
         * @return the dump name
         */
        public String getDumpNameForNdmp() {
            // Computing the dump name triggers both IP lookups (and their warnings) and both NDMP
            // path computations.
            return restoreTaskBuilder.ndmpCopyUtil.getDumpName(getSourceIpAddressForNdmp(),
                    getDestinationIpAddressForNdmp(), getSourcePathForNdmp(), getDestinationPathForNdmp());
        }


        public OntapVolumeSnapshot getSourceSnapshot() {
            return sourceSnapshot;
        }

        public void setSourceSnapshot(OntapVolumeSnapshot sourceSnapshot) {
            this.sourceSnapshot = sourceSnapshot;
        }

        public ManagedVolume getDestinationVolume() {
            return destinationVolume;
        }

        /**
         * Accepts only FlexVol, while withDestinationVolume accepts any ManagedVolume.
         */
        public void setDestinationVolume(FlexVol destinationVolume) {
            this.destinationVolume = destinationVolume;
        }

        public void setSourcePath(String sourcePath) {
            this.sourcePath = sourcePath;
        }

        public void setDestinationPath(String destinationPath) {
            this.destinationPath = destinationPath;
        }

        public boolean isUseSnapshotRestoreVolume() {
            return isUseSnapshotRestoreVolume;
        }

        public void setUseSnapshotRestoreVolume(boolean isUseSnapshotRestoreVolume) {
            this.isUseSnapshotRestoreVolume = isUseSnapshotRestoreVolume;
        }

        /**
         * The Boolean argument is unboxed into a primitive field, so it must not be null.
         */
        public void setIsUseSnapmirrorFileRestore(Boolean isUseSnapmirrorFileRestore) {
            this.isUseSnapmirrorRestore = isUseSnapmirrorFileRestore;
        }

        /**
         * Boxes the primitive field, so the result is never null; restore() relies on that when it
         * tests it directly.
         */
        public Boolean isUseSnapmirrorFileRestore() {
            return isUseSnapmirrorRestore;
        }

        public boolean isNetworkCompressionEnabled() {
            return isNetworkCompressionEnabled;
        }

        public void setNetworkCompressionEnabled(boolean isNetworkCompressionEnabled) {
            this.isNetworkCompressionEnabled = isNetworkCompressionEnabled;
        }

        public boolean isSFSRRestore() {
            return isSFSRRestore;
        }

        public void setSFSRRestore(boolean isSFSRRestore) {
            this.isSFSRRestore = isSFSRRestore;
        }

        public boolean isNDMPRestoreNotSupported() {
            return isNDMPRestoreNotSupported;
        }

        public void setNDMPRestoreNotSupported(boolean isNDMPRestoreNotSupported) {
            this.isNDMPRestoreNotSupported = isNDMPRestoreNotSupported;
        }

        public boolean isPreserveDirectoryHierarchy() {
            return isPreserveDirectoryHierarchy;
        }

        public void setPreserveDirectoryHierarchy(boolean isPreserveDirectoryHierarchy) {
            this.isPreserveDirectoryHierarchy = isPreserveDirectoryHierarchy;
        }

        public void setSourceFileType(IOntapFileService.FileType value) {
            sourceFileType = value;
        }

        public IOntapFileService.FileType getSourceFileType() {
            return sourceFileType;
        }

        public List<String> getRestoreFileList() {
            return restoreFileList;
        }

        public void setRestoreFileList(List<String> restoreFileList) {
            this.restoreFileList = restoreFileList;
        }

        public boolean isCleanUpFailure() {
            return cleanUpFailure;
        }

        public void setCleanUpFailure(boolean cleanUpFailure) {
            this.cleanUpFailure = cleanUpFailure;
        }

        /**
         * With a null file type, this and the two checks below all return false.
         */
        public boolean isSourceFileTypeDirectory() {
            return getSourceFileType() == IOntapFileService.FileType.DIRECTORY;
        }

        public boolean isSourceFileTypeFile() {
            return getSourceFileType() == IOntapFileService.FileType.FILE;
        }

        public boolean isSourceFileTypeLun() {
            return getSourceFileType() == IOntapFileService.FileType.LUN;
        }

        public RestoreRequest withDestinationVolume(ManagedVolume value) {
            this.destinationVolume = value;
            return this;
        }

        public RestoreRequest withSourceSnapshot(OntapVolumeSnapshot sourceSnapshot) {
            this.sourceSnapshot = sourceSnapshot;
            return this;
        }

        public RestoreRequest withSourcePath(String value) {
            this.sourcePath = value;
            return this;
        }

        public RestoreRequest withDestinationPath(String value) {
            this.destinationPath = value;
            return this;
        }

        public RestoreRequest withIsUseSnapshotRestoreVolume(boolean value) {
            this.isUseSnapshotRestoreVolume = value;
            return this;
        }

        public RestoreRequest withIsUseSnapmirrorFileRestore(boolean value) {
            this.isUseSnapmirrorRestore = value;
            return this;
        }

        public RestoreRequest withIsNetworkCompressionEnabled(boolean value) {
            this.isNetworkCompressionEnabled = value;
            return this;
        }

        public RestoreRequest withIsSFSRRestore(boolean value) {
            this.isSFSRRestore = value;
            return this;
        }

        public RestoreRequest withIsNDMPRestoreNotSupported(boolean value) {
            this.isNDMPRestoreNotSupported = value;
            return this;
        }

        public RestoreRequest withIsPreserveDirectoryHierarchy(boolean value) {
            this.isPreserveDirectoryHierarchy = value;
            return this;
        }

        public RestoreRequest withRestoreFileList(List<String> value) {
            this.restoreFileList = value;
            return this;
        }

        public RestoreRequest withCleanUpFailure(boolean cleanUpFailure) {
            this.cleanUpFailure = cleanUpFailure;
            return this;
        }

        public RestoreRequest withSourceFileType(IOntapFileService.FileType value) {
            sourceFileType = value;
            return this;
        }

        /**
         * The reference does not carry every field; see RestoreRequestReference's constructor for
         * what is left out.
         */
        public RestoreRequestReference toRestoreRequestReference() {
            return new RestoreRequestReference(this);
        }

        public String getNormalizedSourcePath() {
            return getNormalizedPath(sourcePath, false);
        }

        public String getNormalizedDestinationPath() {
            return getNormalizedPath(destinationPath, false);
        }

        /**
         * Removes the last segment for every type except DIRECTORY, including a null type.
         * "/dir/a.txt" becomes "/dir", while a top-level "a.txt" becomes "/a.txt" and then the
         * empty string.
         */
        private String getNormalizedSourcePathRemoveFileName() {
            return getNormalizedPath(sourcePath, !isSourceFileTypeDirectory());
        }

        /**
         * Only adds a leading slash and optionally removes the file name; trailing slashes and
         * duplicate separators are kept, so "vol/x/" becomes "/vol/x/".
         */
        private String getNormalizedPath(String path, boolean removeFileName) {
            if (Strings.isNullOrEmpty(path)) {
                return "/";
            }

            StringBuilder newPath = new StringBuilder(path);

            // Add the slash to beginning
            if (newPath.charAt(0) != '/') {
                newPath.insert(0, '/');
            }

            // Remove the filename
            if (removeFileName) {
                // A slash is guaranteed to exist after the insert above, so lastIndexOf never
                // returns -1 here.
                newPath.delete(newPath.lastIndexOf("/"), newPath.length());
            }

            return newPath.toString();
        }

        private IOntapNdmpService getOntapNdmpService(Cluster cluster) {
            ClusterInfo clusterInfo = new ClusterInfo(cluster);
            // The factory's result is cast to the NDMP interface because it is requested by
            // ServiceType.
            return (IOntapNdmpService) restoreTaskBuilder.ontapOutboundServiceFactory
                    .getServiceByType(ServiceType.NDMP_SERVICE, clusterInfo);
        }
    }

    /**
   * Starts a restore job.
   *
   * @param restoreRequests restore request list
   * @return job
   */
    public Job startRestore(List<RestoreRequest> restoreRequests) {
        // Delegates straight to restore, with no extra steps.
        return restore(restoreRequests);
    }

    /**
   * Restores the specified destination volume from the specified source volume snapshot.
   *
   * @param restoreRequests data protected restore request list
   * @return job
   */
    public Job restore(List<RestoreRequest> restoreRequests) {
        // Any exception in this method (file-type lookup failure or an unsupported NDMP request)
        // is thrown before submit, so no part of the graph is run. An empty list submits a job
        // with an empty graph.
        TaskGraph taskGraph = new TaskGraph();
        // Chains only the NDMP-route requests one after another; other routes have no link between
        // requests.
        Task prevRestoreTask = null;
        Boolean sfsrFlag = null;
        boolean isNDMPRestoreNotSupported = false;

        for (RestoreRequest restoreRequest : restoreRequests) {

            // Every route starts with this info task, which is labelled with the source volume and
            // snapshot and keyed by the destination volume's resource key.
            Task restoreSnapInfoTask = new ProtectionInfoTask(
                    String.format("Restore from source volume %s using snapshot %s",
                    restoreRequest.getSourceSnapshot().getVolume().getFullName(),
                    restoreRequest.getSourceSnapshot().getName()),  restoreRequest.getDestinationVolume().getResourceKey());

            // The routes are checked in a fixed priority: SnapMirror, then whole-volume restore,
            // then the file-type-based SFSR or NDMP choice.
            if (restoreRequest.isUseSnapmirrorFileRestore()) {
                // Submit snapmirror restore task
                taskGraph.addTask(restoreSnapInfoTask);
                taskGraph.addTask(new SnapmirrorRestoreTask(restoreRequest)).withPredecessor(restoreSnapInfoTask);

            } else if(restoreRequest.isUseSnapshotRestoreVolume()) {
                // Submit snapshot restore volume restore task
                taskGraph.addTask(restoreSnapInfoTask);
                // The volume-restore task receives only the snapshot; the destination volume and
                // paths are not passed to it.
                taskGraph.addTask(new LocalRestoreVolumeTask(restoreRequest.getSourceSnapshot()))
                        .withPredecessor(restoreSnapInfoTask);
            } else {
                IOntapFileService.FileType fileType;
                // SFSR Logic. No other restore task will be involved if a SFSR request is made.
                try {
                    // The file type is read from the snapshot on the source volume's cluster. Any
                    // RuntimeException is wrapped with a localized message naming the path,
                    // snapshot and cause, which aborts the whole call.
                    IOntapFileService ontapFileService = (IOntapFileService) ontapOutboundServiceFactory.getServiceByType(
                            ServiceType.FILE_SERVICE, new ClusterInfo(restoreRequest.getSourceSnapshot().getVolume().getCluster()));
                    fileType = ontapFileService.getSnapshotFileType(restoreRequest.getSourceSnapshot(),
                            restoreRequest.getNormalizedSourcePath());
                } catch (RuntimeException e) {
                    throw new RuntimeException(MsgKey.TASK_EXCEPTION_FILE_TYPE_NOT_FOUND.localize(
                            restoreRequest.getNormalizedSourcePath(), restoreRequest.getSourceSnapshot().getName(), e.getMessage()), e);
                }

                // Stored on the request so that later path helpers, such as the directory handling
                // and file-name removal, see the real type.
                restoreRequest.setSourceFileType(fileType);
                // The double negation reduces to: SFSR when the source is a file or LUN and the
                // destination volume equals (by equals) the source volume. For example, a LUN
                // restored to its own volume uses SFSR; a directory, or any restore to another
                // volume, does not.
                sfsrFlag = !(!(restoreRequest.isSourceFileTypeFile() || restoreRequest.isSourceFileTypeLun())
                        || !restoreRequest.getDestinationVolume().equals(restoreRequest.getSourceSnapshot().getVolume()));
                restoreRequest.setSFSRRestore(sfsrFlag);
                if(sfsrFlag) {
                    taskGraph.addTask(restoreSnapInfoTask);
                    taskGraph.addTask(new RestoreMetaTask(restoreRequest)).withPredecessor(restoreSnapInfoTask);
                } else if(restoreRequest.isNDMPRestoreNotSupported) {
                    // Skip the remaining restore requests and abort the restore job
                    isNDMPRestoreNotSupported = restoreRequest.isNDMPRestoreNotSupported;
                    // Stops processing the remaining requests. Earlier tasks in the graph are
                    // discarded, because the exception below is thrown before submission.
                    break;
                } else {
                    // Submit NDMP restore task
                    // Only depend on previous one
                    if (prevRestoreTask != null) {
                        taskGraph.addTask(restoreSnapInfoTask).withPredecessor(prevRestoreTask);
                    } else {
                        taskGraph.addTask(restoreSnapInfoTask);
                    }
                    prevRestoreTask = new RestoreMetaTask(restoreRequest);
                    taskGraph.addTask(prevRestoreTask).withPredecessor(restoreSnapInfoTask);
                }
            }
        }

        if(isNDMPRestoreNotSupported) {
            throw new DfmServerException(ErrorEnum.EINVALIDINPUTERROR, MsgKey.NDMP_DUMP_NOT_SUPPORTED_FOR_VOLUMES_ON_FABRICPOOL_AGGREGATE.localize());
        }

        // The completion and abortion handlers are new instances per job; the failed-task listener
        // is the shared injected one.
        Job job = jobEngine.submit(new Job("Restore Job", JobType.PROTECT_RESTORE, JobCategory.PUBLIC, taskGraph)
                                    .withCompletionHandler(new DpRestoreJobCompletionHandler())
                                    .withAbortionHandler(new DpRestoreJobAbortionHandler()), jobTaskFailedListener);
        // Registration needs the ID assigned by submit, so it can only happen after submission.
        this.jobEngine.registerCompletionListener(job.getID(), this.jobAbortionHandler);
        return job;
    }

    /**
     * Create a graph for meta task
     *
     * @param restoreRequest restore request
     * @return one task graph
     */
    public TaskGraph buildTaskGraphForMetaTask(RestoreRequest restoreRequest) {
        // The branch depends on isSFSRRestore, which restore() sets or which
        // RestoreRequestReference carries over; a request never passed through either has it false
        // and gets the NDMP chain.
        TaskGraph taskGraph = new TaskGraph();

        if(restoreRequest.isSFSRRestore) {
            // The description is computed at once, so getDestinationPathForSfsr's directory
            // assertion can throw while the graph is being built.
            Task fileRestoreInfoTask = new EmptyTask(String.format(
                    "Restore %s '%s' from '%s' to '%s' via SFSR",
                    restoreRequest.getSourceFileType(),
                    restoreRequest.getSourcePathForSfsr(),
                    restoreRequest.getSourceSnapshot().getVolume().getFullName(),
                    restoreRequest.getDestinationPathForSfsr()));

            // The SFSR chain runs in a straight line: info task, then directory creation, then the
            // file restore.
            Task ontapCreateDirectoryTask = new OntapCreateDirectoryTask(restoreRequest);
            Task localRestoreFileTask = new LocalRestoreFileTask(restoreRequest);

            taskGraph.addTask(fileRestoreInfoTask);
            taskGraph.addTask(ontapCreateDirectoryTask).withPredecessor(fileRestoreInfoTask);
            taskGraph.addTask(localRestoreFileTask).withPredecessor(ontapCreateDirectoryTask);

        } else {
            // Use ndmp service to submit restore task
            Task ndmpRestoreInfoTask = new EmptyTask(String.format(
                    "Restore %s '%s' from '%s' to volume '%s' and path '%s' via NDMP",
                    restoreRequest.getSourceFileType(),
                    restoreRequest.getNormalizedSourcePath(),
                    restoreRequest.getSourceSnapshot().getVolume().getFullName(),
                    restoreRequest.getDestinationVolume().getFullName(),
                    restoreRequest.getDestinationPathForNdmp()));

            Task ndmpConnectTask = new NdmpConnectTask(restoreRequest);
            Task ndmpCopyPrepareTask = new NdmpCopyPrepareTask(restoreRequest);
            Task ndmpCopyStartDestinationRestoreTask = new NdmpCopyStartDestinationRestoreTask(restoreRequest);
            Task ndmpCopyStartSourceDumpTask = new NdmpCopyStartSourceDumpTask(restoreRequest);
            Task ndmpCopyWaitForSourceDataHaltedTask = new NdmpCopyWaitForSourceDataHaltedTask(restoreRequest);
            Task ndmpCopyWaitForDestinationDataHaltedTask = new NdmpCopyWaitForDestinationDataHaltedTask(restoreRequest);

            Task ndmpCopySourceCleanupTask = new NdmpCopySourceCleanupTask(restoreRequest);
            Task ndmpCopyDestinationCleanupTask = new NdmpCopyDestinationCleanupTask(restoreRequest);
            Task ndmpCopyDestinationFileCleanupTask = new NdmpCopyDestinationFileCleanupTask(restoreRequest);

            // The NDMP steps run in order: connect, prepare, start the destination restore, then
            // start the source dump, followed by waiting for the source and then the destination.
            taskGraph.addTask(ndmpRestoreInfoTask);
            taskGraph.addTask(ndmpConnectTask).withPredecessor(ndmpRestoreInfoTask);
            taskGraph.addTask(ndmpCopyPrepareTask).withPredecessor(ndmpConnectTask);
            taskGraph.addTask(ndmpCopyStartDestinationRestoreTask).withPredecessor(ndmpCopyPrepareTask);
            taskGraph.addTask(ndmpCopyStartSourceDumpTask).withPredecessor(ndmpCopyStartDestinationRestoreTask);
            taskGraph.addTask(ndmpCopyWaitForSourceDataHaltedTask).withPredecessor(ndmpCopyStartSourceDumpTask);
            taskGraph.addTask(ndmpCopyWaitForDestinationDataHaltedTask)
                    .withPredecessor(ndmpCopyWaitForSourceDataHaltedTask);
            // Source cleanup has both wait tasks as predecessors, so it starts only after both
            // data transfers have halted.
            taskGraph.addTask(ndmpCopySourceCleanupTask)
                    .withPredecessor(ndmpCopyWaitForDestinationDataHaltedTask)
                    .withPredecessor(ndmpCopyWaitForSourceDataHaltedTask);
            // Destination cleanup and then destination file cleanup follow source cleanup, closing
            // the chain.
            taskGraph.addTask(ndmpCopyDestinationCleanupTask).withPredecessor(ndmpCopySourceCleanupTask);
            taskGraph.addTask(ndmpCopyDestinationFileCleanupTask).withPredecessor(ndmpCopyDestinationCleanupTask);
        }

        return taskGraph;
    }
}
