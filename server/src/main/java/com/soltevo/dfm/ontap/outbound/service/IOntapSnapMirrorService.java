package com.soltevo.dfm.ontap.outbound.service;

import com.google.common.base.Preconditions;
import com.soltevo.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipState;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipStatus;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.List;

/**
 * SnapMirror relationship commands and queries, plus a helper that reads raw SnapmirrorInfo state.
 */
public interface IOntapSnapMirrorService extends IOntapOutboundClientService {

    /**
     * Interface fields are implicitly static and final, so this single logger is shared by every
     * implementation and by the nested helper.
     */
    public static final SystemLogger logger = SystemLogger.getLogger(IOntapSnapMirrorService.class);

    /**
     * Read-only view over one SnapmirrorInfo that turns raw ONTAP strings into state and status
     * checks.
     */
    static class SnapmirrorInfoHelper {

        private SnapmirrorInfo snapmirrorInfo;

        public SnapmirrorInfoHelper(final SnapmirrorInfo snapmirrorInfo) {
            // Rejects null up front, so every method below can dereference snapmirrorInfo without
            // a check.
            Preconditions.checkNotNull(snapmirrorInfo);
            this.snapmirrorInfo = snapmirrorInfo;
        }

        public SnapmirrorInfo getSnapmirrorInfo() {
            return snapmirrorInfo;
        }

        /**
         * Check if the relationship is in a good state
         *
         * @return Whether or not it is
         */
        public boolean isSnapmirroredState() {
            // A null mirror state counts as not snapmirrored rather than throwing.
            return ((snapmirrorInfo.getMirrorState() != null)
                && (SnapMirrorRelationshipState.SNAPMIRRORED.toOntapValue().equals(
                snapmirrorInfo.getMirrorState())));
        }

        /**
         * Check if the relationship is in a bad state
         *
         * @return Whether or not it is
         */
        public boolean isUninitializedState() {
            // A null mirror state counts as not uninitialized, so a relationship of unknown state
            // is neither good nor bad.
            return ((snapmirrorInfo.getMirrorState() != null)
                && (SnapMirrorRelationshipState.UNINITIALIZED.toOntapValue().equals(
                snapmirrorInfo.getMirrorState())));
        }

        /**
         * Check if the relationship has no replication operation in progress
         *
         * @return Whether or not it is idle
         */
        public boolean isIdleStatus() {
            // An unknown status is treated as idle, so callers waiting for idle will not block on
            // a relationship that reports no status.
            if (snapmirrorInfo.getRelationshipStatus() == null) {
                return true;
            }

            // The null test here is redundant after the early return above, but it keeps the
            // equals call guarded.
            if ((snapmirrorInfo.getRelationshipStatus() != null)
                && (SnapMirrorRelationshipStatus.IDLE.toOntapValue().equals(
                snapmirrorInfo.getRelationshipStatus()))) {
                return true;
            }

            // Any status outside the in-progress set also counts as idle, so a status like
            // "quiescing" returns true. Adding a status to isOperationInProgress changes this
            // result.
            if (!isOperationInProgress()) {
                return true;
            }

            return false;
        }

        public SnapMirrorRelationshipState getState() {
            // May return null when the mirror state is missing or unrecognised, which the string
            // helper below handles.
            return SnapMirrorRelationshipState.fromOntapValue(snapmirrorInfo.getMirrorState());
        }

        public String getStateString() {
            // Falls back to "(unknown)" so log lines never print null.
            return getState() == null ? "(unknown)" : getState().toString();
        }

        public SnapMirrorRelationshipStatus getStatus() {
            // May return null just as getState does.
            return SnapMirrorRelationshipStatus.fromOntapValue(
                snapmirrorInfo.getRelationshipStatus());
        }

        public String getStatusString() {
            return getStatus() == null ? "(unknown)" : getStatus().toString();
        }

        /**
         * A null relationship type gives false.
         */
        public boolean isVaultType() {
            return ((snapmirrorInfo.getRelationshipType() != null) && (
                SnapMirrorRelationshipType.VAULT.toOntapValue().equals(
                    snapmirrorInfo.getRelationshipType())));
        }

        /**
         * Debug-level progress line; byte counters are abbreviated and any missing field prints
         * "Unavailable", so partial transfer info never throws.
         */
        public void logSnapMirrorTransferProgress() {
            logger.debug("SnapMirror %s : Transfer snapshot : %s. Snapshot progress : %s. Snapshot checkpoint : %s. Relationship progress : %s.",
                String.format("%s -> %s", snapmirrorInfo.getSourceLocation(),
                    snapmirrorInfo.getDestinationLocation()), snapmirrorInfo.getTransferSnapshot() == null ? "Unavailable" : snapmirrorInfo.getTransferSnapshot(),
                snapmirrorInfo.getSnapshotProgress() == null ? "Unavailable" : NumberAbbreviationUtils.abbreviateBytes(
                    snapmirrorInfo.getSnapshotProgress()),
                snapmirrorInfo.getSnapshotCheckpoint() == null ? "Unavailable" : NumberAbbreviationUtils.abbreviateBytes(
                    snapmirrorInfo.getSnapshotCheckpoint()),
                snapmirrorInfo.getRelationshipProgress() == null ? "Unavailable" : NumberAbbreviationUtils.abbreviateBytes(
                    snapmirrorInfo.getRelationshipProgress()));
        }

        public String getCurrentExportedSnaphotName() {
            return snapmirrorInfo.getExportedSnapshot();
        }

        /**
         * Returns false when no exported snapshot is reported, even if the given name is non-null.
         * For example, a reported "s2" against a given "s1" gives true, while a null report
         * against "s1" gives false.
         */
        public boolean hasExportedSnapshotChanged(final String currentExportedSnapshotName) {
            return ((snapmirrorInfo.getExportedSnapshot() != null) && (!snapmirrorInfo.getExportedSnapshot().equals(
                currentExportedSnapshotName)));
        }

        /**
         * Seven statuses count as active work. Equals is called on the status string, so the
         * leading null check is required to avoid a NullPointerException.
         */
        public boolean isOperationInProgress() {
            return ((snapmirrorInfo.getRelationshipStatus() != null) && (
                (snapmirrorInfo.getRelationshipStatus().equals(
                    SnapMirrorRelationshipStatus.TRANSFERRING.toOntapValue())) ||
                    (snapmirrorInfo.getRelationshipStatus().equals(
                        SnapMirrorRelationshipStatus.CHECKING.toOntapValue())) ||
                    (snapmirrorInfo.getRelationshipStatus().equals(
                        SnapMirrorRelationshipStatus.QUEUED.toOntapValue())) ||
                    (snapmirrorInfo.getRelationshipStatus().equals(
                        SnapMirrorRelationshipStatus.PREPARING.toOntapValue())) ||
                    (snapmirrorInfo.getRelationshipStatus().equals(
                        SnapMirrorRelationshipStatus.WAITING.toOntapValue())) ||
                    (snapmirrorInfo.getRelationshipStatus().equals(
                        SnapMirrorRelationshipStatus.FINALIZING.toOntapValue())) ||
                    (snapmirrorInfo.getRelationshipStatus().equals(
                        SnapMirrorRelationshipStatus.ABORTING.toOntapValue()))));
        }

        /**
         * Builds the dump but never writes it out; the warning suppression acknowledges that the
         * method has no effect.
         */
        @SuppressFBWarnings({"UC_USELESS_VOID_METHOD", "UC_USELESS_OBJECT"})
        public void dumpToLog() {
            StringBuilder log = new StringBuilder();
            // One field per line using %n; every null field prints "(null)" and boxed values are
            // turned into strings only when present.
            log.append(String.format("SnapMirror Relationship Dump:%n"));
            log.append(String.format("Source: %s%n",
                snapmirrorInfo.getSourceLocation() == null ? "(null)" : snapmirrorInfo.getSourceLocation()));
            log.append(String.format("Destination: %s%n",
                snapmirrorInfo.getDestinationLocation() == null ? "(null)" : snapmirrorInfo.getDestinationLocation()));
            log.append(String.format("CurrentMaxTransferRate: %s%n",
                snapmirrorInfo.getCurrentMaxTransferRate() == null ? "(null)"
                    : snapmirrorInfo.getCurrentMaxTransferRate().toString()));
            log.append(String.format("CurrentTransferError: %s%n",
                snapmirrorInfo.getCurrentTransferError() == null ? "(null)" : snapmirrorInfo.getCurrentTransferError()));
            log.append(String.format("CurrentTransferPriority: %s%n",
                snapmirrorInfo.getCurrentTransferPriority() == null ? "(null)"
                    : snapmirrorInfo.getCurrentTransferPriority()));
            log.append(String.format("CurrentTransferType: %s%n",
                snapmirrorInfo.getCurrentTransferType() == null ? "(null)"
                    : snapmirrorInfo.getCurrentTransferType()));
            log.append(String.format("ExportedSnapshot: %s%n",
                snapmirrorInfo.getExportedSnapshot() == null ? "(null)" : snapmirrorInfo.getExportedSnapshot()));
            log.append(String.format("ExportedSnapshotTimestamp: %s%n",
                snapmirrorInfo.getExportedSnapshotTimestamp() == null ? "(null)"
                    : snapmirrorInfo.getExportedSnapshotTimestamp().toString()));
            log.append(String.format("LagTime: %s%n", snapmirrorInfo.getLagTime() == null ? "(null)"
                : snapmirrorInfo.getLagTime()));
            log.append(String.format("LastTransferDuration: %s%n",
                snapmirrorInfo.getLastTransferDuration() == null ? "(null)"
                    : snapmirrorInfo.getLastTransferDuration()));
            log.append(String.format("LastTransferError: %s%n",
                snapmirrorInfo.getLastTransferError() == null ? "(null)"
                    : snapmirrorInfo.getLastTransferError()));
            log.append(String.format("LastTransferFrom: %s%n",
                snapmirrorInfo.getLastTransferFrom() == null ? "(null)"
                    : snapmirrorInfo.getLastTransferFrom()));
            log.append(String.format("LastTransferSize: %s%n",
                snapmirrorInfo.getLastTransferSize() == null ? "(null)"
                    : snapmirrorInfo.getLastTransferSize().toString()));
            log.append(String.format("LastTransferType: %s%n",
                snapmirrorInfo.getLastTransferType() == null ? "(null)"
                    : snapmirrorInfo.getLastTransferType()));
            log.append(String.format("LastTransferEndTimestamp: %s%n",
                snapmirrorInfo.getLastTransferEndTimestamp() == null ? "(null)"
                    : snapmirrorInfo.getLastTransferEndTimestamp().toString()));
            log.append(String.format("MaxTransferRate: %s%n",
                snapmirrorInfo.getMaxTransferRate() == null ? "(null)"
                    : snapmirrorInfo.getMaxTransferRate().toString()));
            log.append(String.format("MirrorState: %s%n",
                snapmirrorInfo.getMirrorState() == null ? "(null)" : snapmirrorInfo.getMirrorState()));
            log.append(String.format("NewestSnapshot: %s%n",
                snapmirrorInfo.getNewestSnapshot() == null ? "(null)" : snapmirrorInfo.getNewestSnapshot()));
            log.append(String.format("NewestSnapshotTimestamp: %s%n",
                snapmirrorInfo.getNewestSnapshotTimestamp() == null ? "(null)"
                    : snapmirrorInfo.getNewestSnapshotTimestamp().toString()));
            log.append(String.format("Policy: %s%n",
                snapmirrorInfo.getPolicy() == null ? "(null)" : snapmirrorInfo.getPolicy()));
            log.append(String.format("ProgressLastUpdated: %s%n",
                snapmirrorInfo.getProgressLastUpdated() == null ? "(null)"
                    : snapmirrorInfo.getProgressLastUpdated().toString()));
            log.append(String.format("RelationshipControlPlane: %s%n",
                snapmirrorInfo.getRelationshipControlPlane() == null ? "(null)"
                    : snapmirrorInfo.getRelationshipControlPlane()));
            log.append(String.format("RelationshipId: %s%n",
                snapmirrorInfo.getRelationshipId() == null ? "(null)" : snapmirrorInfo.getRelationshipId()));
            log.append(String.format("RelationshipProgress: %s%n",
                snapmirrorInfo.getRelationshipProgress() == null ? "(null)"
                    : snapmirrorInfo.getRelationshipProgress().toString()));
            log.append(String.format("RelationshipStatus: %s%n",
                snapmirrorInfo.getRelationshipStatus() == null ? "(null)"
                    : snapmirrorInfo.getRelationshipStatus()));
            log.append(String.format("RelationshipType: %s%n",
                snapmirrorInfo.getRelationshipType() == null ? "(null)"
                    : snapmirrorInfo.getRelationshipType()));
            log.append(String.format("Schedule: %s%n",
                snapmirrorInfo.getSchedule() == null ? "(null)" : snapmirrorInfo.getSchedule()));
            log.append(String.format("SnapshotCheckpoint: %s%n",
                snapmirrorInfo.getSnapshotCheckpoint() == null ? "(null)"
                    : snapmirrorInfo.getSnapshotCheckpoint().toString()));
            log.append(String.format("SnapshotProgress: %s%n",
                snapmirrorInfo.getSnapshotProgress() == null ? "(null)"
                    : snapmirrorInfo.getSnapshotProgress().toString()));
            log.append(String.format("TransferSnapshot: %s%n",
                snapmirrorInfo.getTransferSnapshot() == null ? "(null)"
                    : snapmirrorInfo.getTransferSnapshot()));
            log.append(String.format("Tries: %s%n", snapmirrorInfo.getTries() == null ? "(null)"
                : snapmirrorInfo.getTries()));
            log.append(String.format("Vserver: %s%n", snapmirrorInfo.getVserver() == null ? "(null)"
                : snapmirrorInfo.getVserver()));
            log.append(String.format("isConstituent: %s%n",
                snapmirrorInfo.isConstituent() == null ? "(null)"
                    : snapmirrorInfo.isConstituent().toString()));
            log.append(String.format("isHealthy: %s%n",
                snapmirrorInfo.isHealthy() == null ? "(null)"
                    : snapmirrorInfo.isHealthy().toString()));
        }
    }

    /**
     * Create a SnapMirror relationship.
     *
     * @param sourceVolume         The volume to be mirrored.
     * @param destinationVolume    The volume that will be the mirror.
     * @param maxTransferRateInBps maxTransferRateInBps (may be null).
     * @param relationshipType     relationship type.
     */
    void createSnapMirrorRelationship(FlexVol sourceVolume, FlexVol destinationVolume,
        Long maxTransferRateInBps, SnapMirrorRelationshipType relationshipType);

    /**
     * Create a SnapMirror relationship.
     *
     * @param sourceVolume         The volume to be mirrored.
     * @param destinationVolume    The volume that will be the mirror.
     * @param maxTransferRateInBps maxTransferRateInBps (may be null).
     * @param relationshipType     relationship type.
     * @param policyName           snapmirror policy name
     */
    void createSnapMirrorRelationshipWithPolicyName(FlexVol sourceVolume,
        FlexVol destinationVolume, Long maxTransferRateInBps,
        SnapMirrorRelationshipType relationshipType,
        String policyName);

    /**
     * Is the cluster peered already?
     *
     * @param sourceCluster      The source cluster
     * @param destinationCluster The destination cluster
     * @return Whether or not the clusters are peered already
     */
    boolean isClusterPeered(Cluster sourceCluster, Cluster destinationCluster);

    /**
     * Initialize a SnapMirror relationship.
     *
     * @param relationship The SnapMirror relationship to initialize.
     * @return job ID, which is null if the transfer completed immediately.
     */
    String initializeSnapMirrorRelationship(SnapMirrorRelationship relationship);

    /**
     * Initialize a SnapMirror relationship for policy added.
     *
     * @param relationship The SnapMirror relationship to initialize.
     * @param policyName   The SnapMirror policy to add to relationship.
     * @return job ID, which is null if the transfer completed immediately.
     */
    String initializeSnapMirrorRelationship(SnapMirrorRelationship relationship, String policyName);

    /**
     * Update a SnapMirror relationship.
     *
     * @param relationship The SnapMirror relationship to update.
     * @return job ID, which is null if the transfer completed immediately.
     */
    String updateSnapMirrorRelationship(SnapMirrorRelationship relationship);

    /**
     * Update a SnapMirror relationship for policy added.
     *
     * @param relationship The SnapMirror relationship to update.
     * @param policyName   The SnapMirror policy to add to relationship.
     * @return job ID, which is null if the transfer completed immediately.
     */
    String updateSnapMirrorRelationship(SnapMirrorRelationship relationship, String policyName);

    /**
     * Quiesce a SnapMirror relationship.
     *
     * @param relationship The SnapMirror relationship to quiesce.
     */
    void quiesceSnapMirror(SnapMirrorRelationship relationship);

    /**
     * Destroy a SnapMirror relationship.
     *
     * @param relationship The SnapMirror relationship to destroy.
     */
    void destroySnapMirror(SnapMirrorRelationship relationship);

    /**
     * Destroy the SnapMirror relationship for/with a volume.
     *
     * @param volume The volume to destroy the SnapMirror relationship for
     */
    void destroySnapMirror(FlexVol volume);

    /**
     * Abort a SnapMirror relationship.
     *
     * @param relationship The SnapMirror relationship to abort.
     */
    void abortSnapMirror(SnapMirrorRelationship relationship);

    /**
     * Release a SnapMirror relationship at the source
     *
     * @param relationship The SnapMirror relationship to release.
     */
    void releaseSnapMirror(SnapMirrorRelationship relationship);

    /**
     * Release a SnapMirror relationship at the source
     *
     * @param sourceVolume         SnapMirror Source volume
     * @param relationshipIdentity SnapMirror UUID (Relationship identifier)
     */
    void releaseSnapMirror(FlexVol sourceVolume, String relationshipIdentity);


    /**
     * Modify SnapMirror's transfer rate or SnapMirror Policy
     *
     * @param relationship         The SnapMirror relationship to modify
     * @param maxTransferRate      Enter maximum transfer rate the
     *                             throttle for the SnapMirror relationship
     * @param snapMirrorPolicyName The SnapMirror policy to associate with
     *                             this SnapMirror relationship.
     */
    void modifySnapMirrorRelationship(SnapMirrorRelationship relationship, Long maxTransferRate,
        String snapMirrorPolicyName);

    /**
     * Restore a list of files using SnapMirror
     *
     * @param clusterReference Cluster
     * @param volumeName       Volume name
     * @param sourceSnapshot   Source snapshot
     * @param sourceVserver    Source vserver
     * @param destinationVserver Destination vserver
     * @param destinationVolume Destination volume
     * @param previousSnapshot Previous snapshot
     * @param basePath         Base directory of the file paths
     * @param clusterFlag
     * @param shallowCopyFlag
     * @param restoreFilePaths The file paths to restore, relative to the base directory
     * @return The job Identity
     */
    String restoreFileList(DomainObjectReference<Cluster> clusterReference, String volumeName,
        String sourceSnapshot, String sourceVserver, String destinationVserver, String destinationVolume,
        String previousSnapshot, String basePath, boolean clusterFlag, boolean shallowCopyFlag,
        List<String> restoreFilePaths);

    /**
     * Get a snapmirror info for a relationship.
     *
     * @param relationship Relationship
     * @return The snapmirror info
     */
    SnapmirrorInfo getSnapMirrorInfo(SnapMirrorRelationship relationship);

    /**
     * Get a snapmirror info helper for a relationship.
     *
     * @param relationship Relationship
     * @return The snapmirror info helper
     */
    SnapmirrorInfoHelper getSnapmirrorInfoHelper(SnapMirrorRelationship relationship);

    /**
     * Create a SnapMirror Snapshot Owner
     *
     * @param volume volume
     * @param snapshotName Snapshot name
     * @param ownerName Snapmirror snapshot owner name
     */
    void createSnapmirrorSnapshotOwner(Volume volume, String snapshotName, String ownerName);
    
    /**
     * Destroy a SnapMirror Snapshot Owner
     *
     * @param volume volume
     * @param snapshotName Snapshot name
     * @param ownerName Snapmirror snapshot owner name
     */
    void destroySnapmirrorSnapshotOwner(Volume volume, String snapshotName, String ownerName);
    
    /**
     * Lookup Snapmirror SnapshotOwners for a given Snapshot
     *
     * @param volume volume
     * @param snapshotName Snapshot name
     * @return List of owner names
     */
    List<String> getSnapmirrorSnapshotOwners(Volume volume, String snapshotName);
    
    /**
     * Lookup Snapshot names that currently have Snapmirror SnapshotOwners present
     *
     * @param volume volume
     * @return List of Snapshot names
     */
    List<String> getSnapmirrorSnapshotOwnerSnapshots(Volume volume);

    /**
     * Fixed service type used to route to this service.
     */
    @Override
    default ServiceType getServiceType() {
        return ServiceType.SNAPMIRROR_SERVICE;
    }

	/**
	 * Each implementation must declare its client type.
	 */
	@Override
	ClientType getClientType();
}
