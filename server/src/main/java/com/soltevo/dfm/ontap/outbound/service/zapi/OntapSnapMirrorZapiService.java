/*
 * Sends SnapMirror commands to storage clusters as ZAPI requests, as the ZAPI implementation of
 * the SnapMirror service interface. Each method resolves a cluster, gets a ZAPIConnection for it
 * from the injected factory, builds one request from entity names or locations, and runs it. Which
 * cluster is used differs by operation: create, abort and modify go to the destination cluster,
 * release goes to the source cluster, and initialize, update, quiesce and get use the
 * relationship's own cluster. Initialize, update and restore return a numeric job id, which
 * convertJobIdToUUID turns into a UUID with a second query on the same connection. Selected error
 * codes become success, an empty list or a more specific exception; all other failures propagate
 * unchanged.
 */
package com.soltevo.dfm.ontap.outbound.service.zapi;

import com.google.common.base.Joiner;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.common.exception.DfmServerException;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.ontap.outbound.MsgKey;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.zapi.ZAPIConnection;
import com.soltevo.ontap.api.ErrorEnum;
import com.soltevo.ontap.api.clusterpeer.ClusterPeerGetRequest;
import com.soltevo.ontap.api.clusterpeer.ClusterPeerGetResponse;
import com.soltevo.ontap.api.job.JobGetIterRequest;
import com.soltevo.ontap.api.job.JobGetIterResponse;
import com.soltevo.ontap.api.job.JobInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorAbortRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorCreateRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorDestroyRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorGetRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInitializeResponse;
import com.soltevo.ontap.api.snapmirror.SnapmirrorModifyRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorQuiesceRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorReleaseRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorRestoreRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorRestoreResponse;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSnapshotOwnerCreateRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSnapshotOwnerDestroyRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSnapshotOwnerGetRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSnapshotOwnerGetResponse;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSnapshotOwnerGetSnapshotsRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorSnapshotOwnerGetSnapshotsResponse;
import com.soltevo.ontap.api.snapmirror.SnapmirrorUpdateRequest;
import com.soltevo.ontap.api.snapmirror.SnapmirrorUpdateResponse;

import jakarta.inject.Inject;

import java.math.BigInteger;
import java.util.Collections;
import java.util.List;

import org.springframework.stereotype.Service;

/**
 * The bean name and getClientType both mark this class as the ZAPI variant of
 * IOntapSnapMirrorService; apart from the logger, its only state is the injected factory, so calls
 * share no mutable data.
 */
@Service("snapmirror-zapi")
public class OntapSnapMirrorZapiService implements IOntapSnapMirrorService {
    private static final SystemLogger logger = SystemLogger.getLogger(OntapSnapMirrorZapiService.class);

    /**
     * Every method asks this factory for a connection on each call; no connection is kept in a
     * field between calls.
     */
    @Inject
    private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Passing a null policy name makes the delegate skip setPolicy, so the create request carries
     * no policy attribute at all.
     */
    @Override
    public void createSnapMirrorRelationship(FlexVol sourceVolume, FlexVol destinationVolume, Long maxTransferRate,
                                             SnapMirrorRelationshipType relationshipType) {
        createSnapMirrorRelationshipWithPolicyName(sourceVolume, destinationVolume, maxTransferRate, relationshipType,
                null);
    }

    /**
     * Builds a create request that names both ends by cluster, vserver and volume name and
     * converts the relationship type to its ONTAP value; specific failure codes are translated in
     * the catch block below.
     */
    @Override
    public void createSnapMirrorRelationshipWithPolicyName(FlexVol sourceVolume, FlexVol destinationVolume,
                                                           Long maxTransferRate,
                                                           SnapMirrorRelationshipType relationshipType,
                                                           String policyName) {
        // The create runs on the destination volume's cluster, and the follow-up
        // SnapmirrorGetRequest for an existing relationship reuses this same connection.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                destinationVolume.getVserver().getCluster()).getZAPIConnection();
        try {
            SnapmirrorCreateRequest snapmirrorCreateRequest =
                    new SnapmirrorCreateRequest()
                            .withSourceCluster(sourceVolume.getVserver().getCluster().getName())
                            .withSourceVserver(sourceVolume.getVserver().getName())
                            .withSourceVolume(sourceVolume.getName())
                            .withDestinationCluster(destinationVolume.getVserver().getCluster().getName())
                            .withDestinationVserver(destinationVolume.getVserver().getName())
                            .withDestinationVolume(destinationVolume.getName())
                            .withMaxTransferRate(maxTransferRate)
                            .withRelationshipType(relationshipType.toOntapValue());
            // A null policy leaves the request without a policy, which is how the four-argument
            // overload creates relationships.
            if (policyName != null) {
                snapmirrorCreateRequest.setPolicy(policyName);
            }

            // The success log is written only after run returns, so a failed create never logs
            // "Created".
            zapiConnection.run(snapmirrorCreateRequest);
            logger.info("Created SnapMirror relationship from source %s to destination %s (relationship type = %s)",
                    sourceVolume, destinationVolume, relationshipType.toOntapValue());
        } catch (ApiExecutionException e) {
            // On ERELATION_EXISTS the existing relationship is read back by its full source and
            // destination path. The call succeeds silently only when the transfer rate and type
            // match the request; no rate counts as 0, which is unlimited. A differing relationship,
            // or a null result, falls through to the rethrow at the end.
            if (ErrorEnum.ERELATION_EXISTS.isCode(e.getErrorCode())) {
                // The lookup repeats the six identifiers from the create request, so it reads back
                // exactly the relationship the create collided with. In the comparison below both
                // ternaries produce primitive long, so == compares values, not Long identity.
                // Example: requested null and existing 0 gives 0 == 0, which counts as success;
                // requested null and existing 100 gives 100 != 0, which leads to a rethrow.
                SnapmirrorInfo result = zapiConnection.run(
                        new SnapmirrorGetRequest()
                                .withSourceCluster(sourceVolume.getVserver().getCluster().getName())
                                .withSourceVserver(sourceVolume.getVserver().getName())
                                .withSourceVolume(sourceVolume.getName())
                                .withDestinationCluster(destinationVolume.getVserver().getCluster().getName())
                                .withDestinationVserver(destinationVolume.getVserver().getName())
                                .withDestinationVolume(destinationVolume.getName()))
                        .getAttributes();
                // if SnapMirror relationship already exists and is same as the requested configuration, consider it a success:
                if (result != null &&
                        (result.getMaxTransferRate() == null ? 0L : result.getMaxTransferRate())
                                == (maxTransferRate == null ? 0L : maxTransferRate) &&
                        SnapMirrorRelationshipType.fromOntapValue(
                                result.getRelationshipType()).equals(relationshipType)) {
                    // Returns without the "Created" log line, because nothing was created; the
                    // caller cannot tell this case from a fresh create.
                    return;
                }
            } else if (ErrorEnum.EINVALIDINPUTERROR.isCode(e.getErrorCode()) &&
                    !destinationVolume.getVserver().getCluster().getName().equals(
                            sourceVolume.getVserver().getCluster().getName())) {
                // check if intercluster relationship fail  is triggered by different peering
                if (!isClusterPeered(destinationVolume.getVserver().getCluster(),
                        sourceVolume.getVserver().getCluster())) {
                    // re-throw the exception with proper info
                    throw new DfmServerException(com.soltevo.dfm.api.ErrorEnum.E_CLUSTERS_NOT_PEERED,
                            MsgKey.SNAPMIRROR_INTER_CLUSTER_CREATE_NOT_PEERED.localize(
                                    destinationVolume.getVserver().getCluster().getName(),
                                    sourceVolume.getVserver().getCluster().getName()), e.getCause());
                }
            }
            // Reached for every other error code, for an existing relationship with a different
            // rate or type, and for EINVALIDINPUTERROR when the clusters are in fact peered; the
            // original ApiExecutionException is thrown unchanged.
            throw e;
        }
    }

    /**
     * Answers whether localCluster has a peer entry named after remoteCluster, by asking the local
     * cluster. Non-null attributes give true, and null attributes or EOBJECTNOTFOUND give false.
     * Any other error code propagates. createSnapMirrorRelationshipWithPolicyName calls it with
     * the destination as local and the source as remote.
     */
    @Override
    public boolean isClusterPeered(Cluster localCluster, Cluster remoteCluster) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                localCluster).getZAPIConnection();
        try {
            ClusterPeerGetResponse response = zapiConnection
                    .run(new ClusterPeerGetRequest().withClusterName(remoteCluster.getName()));
            if (response.getAttributes() == null) {
                return false;
            }
            return true;
        } catch (ApiExecutionException e) {
            if (!ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                throw e;
            }
            return false;
        }
    }

    /**
     * Delegates with a null source snapshot, so the initialize request carries no snapshot name.
     */
    @Override
    public String initializeSnapMirrorRelationship(SnapMirrorRelationship relationship) {
        return initializeSnapMirrorRelationship(relationship, null);
    }

    /**
     * Starts the baseline transfer for the relationship identified only by its destination
     * location, on the relationship's cluster. It returns the job UUID, or null when the response
     * carries no job id.
     */
    @Override
    public String initializeSnapMirrorRelationship(SnapMirrorRelationship relationship, String sourceSnapshotName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                relationship.getCluster()).getZAPIConnection();
        SnapmirrorInitializeResponse response = zapiConnection.run(
                new SnapmirrorInitializeRequest()
                        .withDestinationLocation(relationship.getDestinationLocation())
                        .withSourceSnapshot(sourceSnapshotName));
        // Logs the raw numeric job id before conversion, so the log and the returned UUID identify
        // the same job in two forms.
        logger.info("Initialized snapmirror relationship %s (via ONTAP job %s).",
                relationship, response.getResultJobid());
        // Conversion uses the same connection, so the job is looked up on the cluster that created
        // it.
        return convertJobIdToUUID(zapiConnection, response.getResultJobid());
    }

    /**
     * Delegates with a null source snapshot, so the update request carries no snapshot name.
     */
    @Override
    public String updateSnapMirrorRelationship(SnapMirrorRelationship relationship) {
        return updateSnapMirrorRelationship(relationship, null);
    }

    /**
     * Starts an incremental transfer for the relationship at its destination location, optionally
     * from the named source snapshot. The job id is converted the same way as in initialize.
     */
    @Override
    public String updateSnapMirrorRelationship(SnapMirrorRelationship relationship, String sourceSnapshotName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                relationship.getCluster()).getZAPIConnection();
        SnapmirrorUpdateResponse response = zapiConnection.run(
                new SnapmirrorUpdateRequest()
                        .withDestinationLocation(relationship.getDestinationLocation())
                        .withSourceSnapshot(sourceSnapshotName)
        );
        logger.info("Updated snapmirror relationship %s (via ONTAP job %s).",
                relationship, response.getResultJobid());
        return convertJobIdToUUID(zapiConnection, response.getResultJobid());
    }

    /**
     * Sends a quiesce for the relationship's destination location on the relationship's cluster;
     * nothing is returned, and the log is written only after the request succeeds.
     */
    @Override
    public void quiesceSnapMirror(SnapMirrorRelationship relationship) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                relationship.getCluster()).getZAPIConnection();
        zapiConnection.run(new SnapmirrorQuiesceRequest()
                .withDestinationLocation(relationship.getDestinationLocation()));
        logger.info("SnapMirror relationship %s quiesced", relationship);
    }

    /**
     * Destroys the relationship only when its destination volume is a FlexVol. Otherwise it logs
     * an error and returns normally without sending any request or throwing. The request is
     * addressed by destination cluster, vserver and volume names only, on the destination volume's
     * cluster rather than relationship.getCluster().
     */
    @Override
    public void destroySnapMirror(SnapMirrorRelationship relationship) {
        if (relationship.getDestinationVolume() instanceof FlexVol) {
            // Only getCluster, getVserver and getName are used below, so the ManagedVolume type is
            // sufficient after the instanceof check.
            final ManagedVolume destinationVolume = relationship.getDestinationVolume();
            ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                    destinationVolume.getCluster()).getZAPIConnection();
            zapiConnection.run(new SnapmirrorDestroyRequest()
                    .withDestinationCluster(destinationVolume.getCluster().getName())
                    .withDestinationVserver(destinationVolume.getVserver().getName())
                    .withDestinationVolume(destinationVolume.getName()));
        } else {
            logger.error("Destroy SnapMirror destination is supported only on FlexVols. %s is not a FlexVol",
                    relationship.getDestinationVolume().getFullName());
        }
    }

    /**
     * Same destroy request as the relationship overload, built straight from a FlexVol, so no type
     * check is needed.
     */
    @Override
    public void destroySnapMirror(FlexVol destinationVolume) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                destinationVolume.getCluster()).getZAPIConnection();
        zapiConnection.run(new SnapmirrorDestroyRequest()
                .withDestinationCluster(destinationVolume.getCluster().getName())
                .withDestinationVserver(destinationVolume.getVserver().getName())
                .withDestinationVolume(destinationVolume.getName()));
    }

    @Override
    public void abortSnapMirror(SnapMirrorRelationship relationship) {
        // Abort is sent to the destination cluster, where the transfer for this destination
        // location is addressed.
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                relationship.getDestinationCluster()).getZAPIConnection();
        zapiConnection.run(new SnapmirrorAbortRequest()
                .withDestinationLocation(relationship.getDestinationLocation())
        );
        logger.info("SnapMirror transfer for relationship %s aborted", relationship);
    }

    /**
     * Release runs on the source cluster, to drop the source side of the relationship given by
     * destination location plus relationship identifier.
     */
    @Override
    public void releaseSnapMirror(SnapMirrorRelationship snapMirrorRelationship) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                snapMirrorRelationship.getSourceCluster()).getZAPIConnection();
        zapiConnection.run(new SnapmirrorReleaseRequest()
                .withDestinationLocation(snapMirrorRelationship.getDestinationLocation())
                .withRelationshipId(snapMirrorRelationship.getRelationshipIdentifier()));
    }

    /**
     * Variant for when only a source volume and a destination path string are known; no
     * relationship identifier is sent.
     */
    @Override
    public void releaseSnapMirror(FlexVol sourceVolume, String destinationPath) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                sourceVolume.getCluster()).getZAPIConnection();
        zapiConnection.run(new SnapmirrorReleaseRequest()
                .withDestinationLocation(destinationPath));
    }

    /**
     * Only the non-null arguments are set on the request. When both are null, a modify request
     * with just the destination location is still sent. Each change is logged before
     * connection.run, so a log line can appear for a modify that then fails; the "from" value
     * comes from the stored relationship entity, not from the cluster.
     */
    @Override
    public void modifySnapMirrorRelationship(SnapMirrorRelationship relationship, Long maxTransferRate, String tries) {
        ZAPIConnection connection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                relationship.getDestinationCluster()).getZAPIConnection();
        SnapmirrorModifyRequest request = new SnapmirrorModifyRequest()
                .withDestinationLocation(relationship.getDestinationLocation());
        if (maxTransferRate != null) {
            request.setMaxTransferRate(maxTransferRate);
            logger.info("Modifying 'max-transfer-rate' from '%d' to '%d' for SnapMirror relationship '%s' (%d).",
                    relationship.getMaxTransferRate(), maxTransferRate, relationship.getFullName(), relationship.getObjectId());
        }
        if (tries != null) {
            request.setTries(tries);
            logger.info("Modifying 'tries' from '%s' to '%s' for SnapMirror relationship '%s' (%d).",
                    relationship.getTries(), tries, relationship.getFullName(), relationship.getObjectId());
        }
        connection.run(request);
    }

    /**
     * The connection is resolved from the destination cluster reference and scoped to the
     * destination vserver. The request takes one of two shapes. With cleanUpFailure true, only the
     * six source and destination names and the flag are sent; snapshot name, compression and file
     * list are ignored. With it false, a full file-list restore from the given snapshot is
     * requested.
     */
    @Override
    public String restoreFileList(DomainObjectReference<Cluster> dstClusterRef, String srcClusterName,
                                  String srcVserverName, String srcVolumeName, String srcVolumeSnapshotName,
                                  String dstClusterName, String dstVserverName,
                                  String dstVolumeName, boolean cleanUpFailure, boolean useNetworkCompression,
                                  List<String> restoreFileList) {
        OntapConnectionProvider ontapConnectionProvider =
                ontapConnectionProviderFactory.getOntapConnectionProvider(dstClusterRef);
        ZAPIConnection zapiConnection = ontapConnectionProvider.getZAPIConnection().withVserverName(dstVserverName);

        SnapmirrorRestoreResponse restoreResponse;
        if (cleanUpFailure) {
            restoreResponse = zapiConnection.run(new SnapmirrorRestoreRequest()
                    .withSourceCluster(srcClusterName)
                    .withSourceVserver(srcVserverName)
                    .withSourceVolume(srcVolumeName)
                    .withDestinationCluster(dstClusterName)
                    .withDestinationVserver(dstVserverName)
                    .withDestinationVolume(dstVolumeName)
                    .withCleanUpFailure(cleanUpFailure));
            // Logs the cleanup variant with only the endpoints and the flag, since no snapshot or
            // file list was sent.
            logger.info("Initiated restore clean up for relationship between %s://%s/%s and %s://%s/%s with" +
                            " cleanup failure set to %s", srcClusterName, srcVserverName, srcVolumeName,
                    dstClusterName, dstVserverName, dstVolumeName, Boolean.toString(cleanUpFailure));
        } else {
            restoreResponse = zapiConnection.run(new SnapmirrorRestoreRequest()
                    .withSourceCluster(srcClusterName)
                    .withSourceVserver(srcVserverName)
                    .withSourceVolume(srcVolumeName)
                    .withSourceSnapshot(srcVolumeSnapshotName)
                    .withDestinationCluster(dstClusterName)
                    .withDestinationVserver(dstVserverName)
                    .withDestinationVolume(dstVolumeName)
                    .withCleanUpFailure(cleanUpFailure)
                    .withUseNetworkCompression(useNetworkCompression)
                    .withRestoreFileList(restoreFileList));
            // Joiner with skipNulls drops null entries from the logged list: ["a", null, "b"] logs
            // as "a,b". The literal "false" matches cleanUpFailure in this branch.
            logger.info("Initiated restore file list (%s) from %s://%s/%s to %s://%s/%s from snapshot %s with" +
                            " cleanup failure set to %s", Joiner.on(",").skipNulls().join(restoreFileList),
                    srcClusterName, srcVserverName, srcVolumeName, dstClusterName, dstVserverName, dstVolumeName,
                    srcVolumeSnapshotName, "false");
        }
        // The job lookup goes through the vserver-scoped connection that started the restore.
        return convertJobIdToUUID(zapiConnection, restoreResponse.getResultJobid());
    }

    /**
     * Reads the relationship by destination location on the relationship's cluster and returns the
     * response attributes as given, without any null check or error translation.
     */
    @Override
    public SnapmirrorInfo getSnapMirrorInfo(SnapMirrorRelationship relationship) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                relationship.getCluster()).getZAPIConnection();
        return zapiConnection.run(new SnapmirrorGetRequest()
                .withDestinationLocation(relationship.getDestinationLocation())).getAttributes();
    }

    @Override
    public SnapmirrorInfoHelper getSnapmirrorInfoHelper(SnapMirrorRelationship relationship) {
        // Runs the same single get request as getSnapMirrorInfo and wraps its result.
        return new SnapmirrorInfoHelper(getSnapMirrorInfo(relationship));
    }

    /**
     * The snapshot-owner methods use a connection scoped to the volume's vserver and also name
     * that vserver in each request.
     */
    @Override
    public void createSnapmirrorSnapshotOwner(Volume volume, String snapshotName, String snapMirrorSnapshotOwner) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                volume.getCluster()).getZAPIConnection(volume.getVserver());
        zapiConnection.run(new SnapmirrorSnapshotOwnerCreateRequest()
                .withSnapshotOwnerName(snapMirrorSnapshotOwner)
                .withSnapshot(snapshotName)
                .withVolume(volume.getName())
                .withVserver(volume.getVserver().getName())
        );
    }

    /**
     * Idempotent: EOBJECTNOTFOUND is treated as already deleted, so repeated calls for the same
     * owner succeed, while other error codes still propagate.
     */
    @Override
    public void destroySnapmirrorSnapshotOwner(Volume volume, String snapshotName, String snapMirrorSnapshotOwner) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                volume.getCluster()).getZAPIConnection(volume.getVserver());
        try {
            zapiConnection.run(new SnapmirrorSnapshotOwnerDestroyRequest()
                    .withSnapshotOwnerName(snapMirrorSnapshotOwner)
                    .withSnapshot(snapshotName)
                    .withVolume(volume.getName())
                    .withVserver(volume.getVserver().getName())
            );
        } catch (ApiExecutionException e) {
            // if already deleted, proceed
            if (!ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                throw e;
            }
        }
    }

    /**
     * Lists owner names for one snapshot. EOBJECTNOTFOUND becomes an immutable empty list, so
     * callers must not add to the result in that case.
     */
    @Override
    public List<String> getSnapmirrorSnapshotOwners(Volume volume, String snapshotName) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                volume.getCluster()).getZAPIConnection(volume.getVserver());
        List<String> ownerList;
        try {
            ownerList = zapiConnection.run(new SnapmirrorSnapshotOwnerGetRequest()
                    .withSnapshot(snapshotName)
                    .withVolume(volume.getName())
                    .withVserver(volume.getVserver().getName()))
                    .getSnapshotOwnerNames();
        } catch (ApiExecutionException e) {
            // if no owners found, return empty list
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                ownerList = Collections.emptyList();
            } else {
                throw e;
            }
        }
        return ownerList;
    }

    /**
     * Lists the snapshots on the volume that have owners, with the same
     * EOBJECTNOTFOUND-to-empty-list handling as getSnapmirrorSnapshotOwners.
     */
    @Override
    public List<String> getSnapmirrorSnapshotOwnerSnapshots(Volume volume) {
        ZAPIConnection zapiConnection = ontapConnectionProviderFactory.getOntapConnectionProvider(
                volume.getCluster()).getZAPIConnection(volume.getVserver());
        List<String> snapshotOwnerList;
        try {
            snapshotOwnerList = zapiConnection.run(new SnapmirrorSnapshotOwnerGetSnapshotsRequest()
                    .withVolume(volume.getName())
                    .withVserver(volume.getVserver().getName()))
                    .getSnapshots();
        } catch (ApiExecutionException e) {
            // if no owners found, return empty list
            if (ErrorEnum.EOBJECTNOTFOUND.isCode(e.getErrorCode())) {
                snapshotOwnerList = Collections.emptyList();
            } else {
                throw e;
            }
        }
        return snapshotOwnerList;
    }

    /**
     * Public but not part of the interface; initialize, update and restoreFileList use it to turn
     * a numeric job id into the job's UUID.
     */
    public String convertJobIdToUUID(ZAPIConnection zapiConnection, BigInteger jobId) {
        // A null job id returns null without a job query; initialize, update and restore pass that
        // null on to their callers.
        if (jobId == null) {
            return null;
        }
        // Queries jobs whose job id equals the given id. The code expects at least one match,
        // because it reads only the first record and takes its UUID.
        JobGetIterResponse jobGetIterResponse = zapiConnection.run(
                new JobGetIterRequest().withQuery(new JobInfo().withJobId(jobId))
        );
        return jobGetIterResponse.getAttributesList().get(0).getJobUuid();
    }

    /**
     * Reports ZAPI, matching the "snapmirror-zapi" bean name on this class.
     */
    @Override
    public ClientType getClientType() {
        return ClientType.ZAPI;
    }

}
