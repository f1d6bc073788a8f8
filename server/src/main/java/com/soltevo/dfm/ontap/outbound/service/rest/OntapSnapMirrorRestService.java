/*
 * Runs SnapMirror operations against ONTAP clusters through REST resources, overriding the
 * ZAPI-based parent for each operation shown here. Most methods follow one path: get a connection
 * provider for a cluster from the injected factory, take its REST connection, look up the
 * relationship by destination path with all fields, take the first match, and then post, patch or
 * delete it. Transfers started by initialize, update and restore return the job UUID from the REST
 * response. Snapshot-owner operations and the retry count are sent as CLI passthrough commands
 * over the same connection instead of typed resources. The only field this class adds besides its
 * logger is the injected factory, and every method depends on it.
 */
package com.soltevo.dfm.ontap.outbound.service.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.soltevo.connection.core.OntapRestException;
import com.soltevo.connection.core.OntapRestResponse;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProvider;
import com.soltevo.dfm.ontap.outbound.OntapConnectionProviderFactory;
import com.soltevo.dfm.ontap.outbound.rest.OntapRestConnection;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapMirrorService;
import com.soltevo.dfm.ontap.outbound.service.model.SnapMirrorModel;
import com.soltevo.dfm.ontap.outbound.service.util.ClientType;
import com.soltevo.dfm.ontap.outbound.service.zapi.OntapSnapMirrorZapiService;
import com.soltevo.ontap.api.snapmirror.SnapmirrorInfo;
import com.soltevo.resource.Cli;
import com.soltevo.resource.ClusterPeer;
import com.soltevo.resource.SnapmirrorEndpoint;
import com.soltevo.resource.SnapmirrorPolicy;
import com.soltevo.resource.SnapmirrorRelationship;
import com.soltevo.resource.SnapmirrorRelationshipPolicy;
import com.soltevo.resource.SnapmirrorRelationshipTransfer;
import com.soltevo.resource.SnapmirrorTransfer;
import com.soltevo.resource.SnapmirrorTransferFiles;

import jakarta.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.stereotype.Service;

/**
 * <p>
 * OntapSnapMirrorRestService uses ONTAP REST API's.
 * This class extends {@link OntapSnapMirrorZapiService}
 * as {@link IOntapSnapMirrorService} methods which are not
 * implemented in the REST API implementation will interact with the ZAPI
 * implementation to get the desired ONTAP SnapMirror information.
 * </p>
 */
@Service("snapmirror-rest")
public class OntapSnapMirrorRestService extends OntapSnapMirrorZapiService {
    /**
     * Messages below use printf-style placeholders such as %s and %d, with the values passed as
     * extra arguments.
     */
    private static final SystemLogger logger = SystemLogger.getLogger(OntapSnapMirrorRestService.class);
    /**
     * Every method resolves its cluster connection through this factory, so it must be injected
     * before any call; it is the only shared dependency of the class.
     */
    @Inject private OntapConnectionProviderFactory ontapConnectionProviderFactory;

    /**
     * Delegates with a null policy name, so the request body carries no policy element and only
     * the endpoints and throttle are sent.
     */
    @Override
    public void createSnapMirrorRelationship(FlexVol sourceVolume, FlexVol destinationVolume,
                                             Long maxTransferRate, SnapMirrorRelationshipType relationshipType) {
        createSnapMirrorRelationshipWithPolicyName(sourceVolume, destinationVolume, maxTransferRate, relationshipType, null);
    }

    /**
     * Creates a SnapMirror relationship with the specified policy name, using REST API
     *
     * @param policyName - policy name for SnapMirror relationship
     * @throws OntapRestException
     */
    @Override
    public void createSnapMirrorRelationshipWithPolicyName(FlexVol sourceVolume, FlexVol destinationVolume, Long maxTransferRate, SnapMirrorRelationshipType relationshipType, String policyName) {
        // The connection is taken from the destination cluster, so the create request is posted to
        // the destination side of the relationship.
        Cluster destinationCluster = destinationVolume.getCluster();
        Cluster sourceCluster = sourceVolume.getCluster();

        Vserver destinationSvm = destinationVolume.getVserver();
        Vserver sourceSvm = sourceVolume.getVserver();
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationCluster);
        OntapRestConnection restConnectionVserver = ontapConnectionProvider.getRESTConnection();

        try {
            SnapmirrorRelationship snapmirrorRelationship = new SnapmirrorRelationship();
            snapmirrorRelationship.setConnection(restConnectionVserver.getHostConnection());
            String destinationClusterUUID = destinationCluster.getUuid();
            String destinationClusterName = destinationCluster.getName();
            // Both cluster UUID and name are sent, and the path has the form "svm:volume", for
            // example a destination vserver svm_dr with volume vol1 gives "svm_dr:vol1".
            snapmirrorRelationship.setDestination(new SnapmirrorEndpoint()
                    .withCluster(new com.soltevo.resource.Cluster()
                            .withUuid(destinationClusterUUID)
                            .withName(destinationClusterName))
                    .withPath(destinationSvm.getName() + ":" + destinationVolume.getName())
            );

            String sourceClusterUUID = sourceCluster.getUuid();
            String sourceClusterName = sourceCluster.getName();
            snapmirrorRelationship.setSource(new SnapmirrorEndpoint()
                    .withCluster(new com.soltevo.resource.Cluster()
                            .withUuid(sourceClusterUUID)
                            .withName(sourceClusterName))
                    .withPath(sourceSvm.getName() + ":" + sourceVolume.getName())
            );
            // The rate is passed through unchanged as the throttle, including when it is null.
            snapmirrorRelationship.setThrottle(maxTransferRate);
            // The policy is looked up by name on the destination cluster and its name and UUID are
            // copied in; if no policy has that name, get(0) on the empty list throws
            // IndexOutOfBoundsException and nothing is posted.
            if (policyName != null) {
                // Resolves a provider for the same destination cluster as above, this time for the
                // policy query.
                OntapConnectionProvider ontapConnectionClusterProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationCluster);
                OntapRestConnection restConnectionCluster = ontapConnectionClusterProvider.getRESTConnection();
                HashMap<String, String> policyQueryMap = new HashMap<String, String>();
                policyQueryMap.put("name", policyName);
                SnapmirrorPolicy snapmirrorPolicy = SnapmirrorPolicy.getCollection(restConnectionCluster.getHostConnection(), policyQueryMap, null).get(0);
                snapmirrorRelationship.setPolicy(new SnapmirrorRelationshipPolicy()
                        .withName(snapmirrorPolicy.getName())
                        .withUuid(snapmirrorPolicy.getUuid())
                );
            }
            // Sends the creation request; no job UUID is read from the response here, unlike the
            // transfer methods.
            snapmirrorRelationship.post();

        } catch (OntapRestException e) {
            // The REST exception is rethrown unchanged, so callers see the same OntapRestException
            // that the post or policy lookup raised.
            throw e;
        }
    }

    @Override
    public boolean isClusterPeered(Cluster localCluster, Cluster remoteCluster) {
        // The peer query runs against the local cluster and filters its peers by the remote
        // cluster's name.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(localCluster);
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("remote.name", remoteCluster.getName());
        queryMap.put("fields", "*");

        List<ClusterPeer> clusterPeerList = ClusterPeer.getCollection(restConnection.getHostConnection(), queryMap, null);
        // Any match counts as peered; a null or empty result returns false.
        if ((clusterPeerList != null) && (!clusterPeerList.isEmpty())) {
            return true;
        }
        return false;
    }

    @Override
    public String initializeSnapMirrorRelationship(SnapMirrorRelationship relationship) {
        // Delegates with no source snapshot, leaving the snapshot choice to the transfer request's
        // defaults.
        return initializeSnapMirrorRelationship(relationship, null);
    }

    @Override
    public String initializeSnapMirrorRelationship(SnapMirrorRelationship relationship, String sourceSnapshotName) {
        // The relationship is found on the destination cluster by its destination location; if
        // none matches, get(0) below throws IndexOutOfBoundsException before any transfer is
        // posted.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(relationship.getDestinationCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", relationship.getDestinationLocation());
        queryMap.put("fields", "*");

        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        SnapmirrorRelationship snapmirrorRelationship = snapmirrorRelationshipList.get(0);
        // The transfer is bound to the relationship UUID found by the query; posting it starts the
        // transfer.
        SnapmirrorTransfer relationshipTransfer = new SnapmirrorTransfer(snapmirrorRelationship.getUuid());
        relationshipTransfer.setConnection(restConnection.getHostConnection());
        // The source snapshot is set only when given, so a null name sends no snapshot field.
        if (sourceSnapshotName != null) {
            relationshipTransfer.setSourceSnapshot(sourceSnapshotName);
        }
        OntapRestResponse response = relationshipTransfer.post();
        // Returns the job UUID from the response, or null when the response carries none.
        return getJobUuidFromResponse(response);
    }
    
    @Override
    public String updateSnapMirrorRelationship(SnapMirrorRelationship relationship) {
        // Delegates with no source snapshot.
        return updateSnapMirrorRelationship(relationship, null);
    }

    @Override
    public String updateSnapMirrorRelationship(SnapMirrorRelationship relationship, String sourceSnapshotName) {
        // Builds and posts the same kind of transfer as initializeSnapMirrorRelationship: look up
        // by destination path, take the first match's UUID, post a transfer, return the job UUID.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(relationship.getDestinationCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", relationship.getDestinationLocation());
        queryMap.put("fields", "*");
        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        // If the query finds nothing, get(0) throws IndexOutOfBoundsException and no transfer is
        // posted.
        String snapmirrorRelationshipUUID = snapmirrorRelationshipList.get(0).getUuid();
        
        SnapmirrorTransfer relationshipTransfer = new SnapmirrorTransfer(snapmirrorRelationshipUUID);
        relationshipTransfer.setConnection(restConnection.getHostConnection());
        if (sourceSnapshotName != null) {
            relationshipTransfer.setSourceSnapshot(sourceSnapshotName);
        }
        
        OntapRestResponse response = relationshipTransfer.post();
        return getJobUuidFromResponse(response);
    }
    

    @Override
    public void quiesceSnapMirror(SnapMirrorRelationship relationship) {
        // Quiesces by setting the relationship state to PAUSED with a patch on the destination
        // cluster.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(relationship.getDestinationCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();

        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", relationship.getDestinationLocation());
        queryMap.put("fields", "*");

        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        // When no relationship matches the destination path, the method returns without a change
        // or an error.
        if (snapmirrorRelationshipList != null & !snapmirrorRelationshipList.isEmpty()) {
            SnapmirrorRelationship snapmirrorRelationship = snapmirrorRelationshipList.get(0);
            // The connection is set on the listed object before get and patch so those calls reach
            // the same destination cluster.
            snapmirrorRelationship.setConnection(restConnection.getHostConnection());
            // Refreshes the relationship from the cluster before the state change, so the patch
            // starts from its current values.
            snapmirrorRelationship.get();
            snapmirrorRelationship.setState(SnapmirrorRelationship.StateEnum.PAUSED);
            snapmirrorRelationship.patch();
        }
    }

    // Overriding existing methods with REST API calls for OntapSnapMirrorRestService

    @Override
    public void destroySnapMirror(SnapMirrorRelationship relationship) {
        // Only FlexVol destinations are handled; any other destination type is logged below and
        // nothing is deleted.
        if (relationship.getDestinationVolume() instanceof FlexVol) {
            ManagedVolume destinationVolume = relationship.getDestinationVolume();
            OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster());
            OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
            HashMap<String, String> queryMap = new HashMap<String, String>();
            // The query uses the relationship's destination location rather than a path rebuilt
            // from the volume, unlike the FlexVol overload below.
            queryMap.put("destination.path", relationship.getDestinationLocation());
            queryMap.put("fields", "*");

            List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
            if (snapmirrorRelationshipList != null & !snapmirrorRelationshipList.isEmpty()) {
                SnapmirrorRelationship snapmirrorRelationship = snapmirrorRelationshipList.get(0);
                snapmirrorRelationship.setConnection(restConnection.getHostConnection());
                // Deletes the first matching relationship; an empty result deletes nothing.
                snapmirrorRelationship.delete();
            }
        } else {
            // Logged at error level only; no exception is thrown, so callers cannot tell from the
            // return that nothing was removed.
            logger.error("Destroy SnapMirror destination is supported only on FlexVols. %s is not a FlexVol",
                    relationship.getDestinationVolume().getFullName());
        }

    }

    @Override
    public void destroySnapMirror(FlexVol destinationVolume) {
        // Works from the volume alone: the path is rebuilt as "vserver:volume" and the query runs
        // on the volume's cluster.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(destinationVolume.getCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", destinationVolume.getVserver().getName() + ":" + destinationVolume.getName());
        queryMap.put("fields", "*");
        // Adds destination_only=true to the filter alongside the path.
        queryMap.put("destination_only", "true");

        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        if (snapmirrorRelationshipList != null & !snapmirrorRelationshipList.isEmpty()) {
            SnapmirrorRelationship snapmirrorRelationship = snapmirrorRelationshipList.get(0);
            snapmirrorRelationship.setConnection(restConnection.getHostConnection());
            // Deletes the first match only; if the query returns nothing the method does nothing.
            snapmirrorRelationship.delete();
        }
    }

    @Override
    public void abortSnapMirror(SnapMirrorRelationship relationship) {
        // Aborts by patching the relationship's active transfer to ABORTED, not by changing the
        // relationship itself.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(relationship.getDestinationCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", relationship.getDestinationLocation());
        queryMap.put("fields", "*");

        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        if (snapmirrorRelationshipList != null & !snapmirrorRelationshipList.isEmpty()) {
            SnapmirrorRelationship snapmirrorRelationship = snapmirrorRelationshipList.get(0);
            // The transfer comes from the relationship as returned by the fields=* query; when it
            // is null no transfer is running and nothing is patched.
            SnapmirrorRelationshipTransfer snapmirrorRelationshipTransfer = snapmirrorRelationship.getTransfer();
            if (snapmirrorRelationshipTransfer != null) {
                SnapmirrorTransfer snapmirrorTransfer = new SnapmirrorTransfer(snapmirrorRelationshipTransfer.getUuid());
                snapmirrorTransfer.setConnection(restConnection.getHostConnection());
                // Fetches the transfer before setting its state so the patch is built from its
                // current values.
                snapmirrorTransfer.get();
                snapmirrorTransfer.setState(SnapmirrorTransfer.StateEnum.ABORTED);
                snapmirrorTransfer.patch();
            }
        }
    }

    @Override
    public void releaseSnapMirror(SnapMirrorRelationship snapMirrorRelationship) {
        // The source volume is cast to FlexVol, so a relationship whose source is another volume
        // type throws ClassCastException here.
        releaseSnapMirror((FlexVol) snapMirrorRelationship.getSourceVolume(), snapMirrorRelationship.getDestinationLocation());
    }

    @Override
    public void releaseSnapMirror(FlexVol sourceVolume, String destinationPath) {
        // Release runs on the source cluster, not the destination, and matches by the given
        // destination path.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(sourceVolume.getCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", destinationPath);
        queryMap.put("fields", "*");
        // source_only=true is added so the query is made from the source side, and the matching
        // record found there is the one deleted.
        queryMap.put("source_only", "true");
        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        if (snapmirrorRelationshipList != null & !snapmirrorRelationshipList.isEmpty()) {
            SnapmirrorRelationship snapmirrorRelationship = snapmirrorRelationshipList.get(0);
            snapmirrorRelationship.setConnection(restConnection.getHostConnection());
            // An empty result leaves the relationship in place with no error.
            snapmirrorRelationship.delete();  // fetch relationship using REST API and delete
        }
    }

    @Override
    public void modifySnapMirrorRelationship(SnapMirrorRelationship relationship, Long maxTransferRate, String tries) {
        // Changes the throttle through a REST patch and the retry count through a CLI command,
        // both on the destination cluster and only when a relationship matches.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(relationship.getDestinationCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", relationship.getDestinationLocation());
        queryMap.put("fields", "*");

        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        if (snapmirrorRelationshipList != null & !snapmirrorRelationshipList.isEmpty()) {
            SnapmirrorRelationship snapmirrorRelationship = snapmirrorRelationshipList.get(0);
            snapmirrorRelationship.setConnection(restConnection.getHostConnection());
            // Refreshes the relationship so the patch keeps its current fields and changes only
            // the throttle.
            snapmirrorRelationship.get();
            // A null rate leaves the throttle as read, yet the patch below is still sent.
            if (maxTransferRate != null) {
                snapmirrorRelationship.setThrottle(maxTransferRate);
                // The "from" value is the rate stored on the domain object, which may differ from
                // what the cluster returned by get.
                logger.info("Modifying 'max-transfer-rate' from '%d' to '%d' for SnapMirror relationship '%s' (%d).", relationship.getMaxTransferRate(), maxTransferRate, relationship.getFullName(), relationship.getObjectId());
            }
            snapmirrorRelationship.patch();

            // 'tries' is modified through a CLI command
            if (tries != null) {
                // Runs "snapmirror modify" as a CLI passthrough, with the map keys used as command
                // parameters.
                Cli cli = new Cli();
                HashMap<String, String> queryMapCli = new HashMap<String, String>();
                // The path concatenates the string forms of the objects returned by
                // getDestinationVserver() and getDestinationVolume(), unlike the other methods,
                // which use getDestinationLocation().
                queryMapCli.put("destination-path", relationship.getDestinationVserver() + ":" + relationship.getDestinationVolume());
                queryMapCli.put("tries", tries);

                cli.executeCommand(" snapmirror modify ", restConnection.getHostConnection(), queryMapCli, null);
                // Logged after the command returns, using the old value held by the domain object.
                logger.info("Modifying 'tries' from '%s' to '%s' for SnapMirror relationship '%s' (%d).", relationship.getTries(), tries, relationship.getFullName(), relationship.getObjectId());
            }
        }
    }

    @Override
    public String restoreFileList(DomainObjectReference<Cluster> dstClusterRef,
                                  String srcClusterName,
                                  String srcVserverName,
                                  String srcVolumeName,
                                  String srcVolumeSnapshotName,
                                  String dstClusterName,
                                  String dstVserverName,
                                  String dstVolumeName,
                                  boolean cleanUpFailure,
                                  boolean useNetworkCompression,
                                  List<String> restoreFileList) {



        // Creates a restore relationship on the destination vserver, optionally deletes an
        // existing one first, then starts a file transfer and returns its job UUID.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(dstClusterRef);
        // The connection is scoped to the destination vserver, so every request below goes through
        // it.
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(dstVserverName);
        SnapmirrorRelationship snapmirrorRelationship = new SnapmirrorRelationship();
        snapmirrorRelationship.setConnection(restConnection.getHostConnection());
        // Endpoints carry only "svm:volume" paths, with no cluster element, unlike
        // createSnapMirrorRelationshipWithPolicyName.
        snapmirrorRelationship.setDestination(new SnapmirrorEndpoint().withPath(dstVserverName + ":" + dstVolumeName));
        snapmirrorRelationship.setSource(new SnapmirrorEndpoint().withPath(srcVserverName + ":" + srcVolumeName));
        // When cleanUpFailure is true, a copy of the relationship is fetched; if the cluster
        // returns a UUID, the existing relationship is deleted before the post so a new restore
        // relationship is created.
        if (cleanUpFailure) {
            SnapmirrorRelationship snapmirrorRelationshipToDelete = new SnapmirrorRelationship();
            SnapmirrorRelationship.copyFields(snapmirrorRelationshipToDelete,snapmirrorRelationship);
            snapmirrorRelationshipToDelete.get();
            if(snapmirrorRelationshipToDelete.getUuid() != null) {
                snapmirrorRelationship.delete();
            }
        }
        // Marks the relationship being posted as a restore relationship.
        snapmirrorRelationship.setRestore(true);
        snapmirrorRelationship.post();

        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", dstVserverName + ":" + dstVolumeName);
        queryMap.put("fields", "*");

        // Re-queries by destination path to get the UUID of the relationship just posted, since
        // the post result is not read; an empty result throws at get(0).
        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        String snapMirrorUUID = snapmirrorRelationshipList.get(0).getUuid();
        SnapmirrorTransfer relationshipTransfer = new SnapmirrorTransfer(snapMirrorUUID);
        relationshipTransfer.setConnection(restConnection.getHostConnection());
        // Files are listed only when cleanUpFailure is false, and each is restored to the same
        // path, for example "/dir/a.txt" becomes both source_path and destination_path
        // "/dir/a.txt".
        if (!cleanUpFailure) {
            relationshipTransfer.setFiles(restoreFileList.stream().map(file ->
                    new SnapmirrorTransferFiles().withSourcePath(file).withDestinationPath(file)).collect(Collectors.toList()));
        }
        // The source snapshot is set only when a name is given.
        if (srcVolumeSnapshotName != null) {
            relationshipTransfer.setSourceSnapshot(srcVolumeSnapshotName);
        }
        OntapRestResponse response = relationshipTransfer.post(false, false, null, null);
        // Returns the job UUID of the restore transfer, or null when the response has none.
        return getJobUuidFromResponse(response);

    }

    @Override
    public SnapmirrorInfo getSnapMirrorInfo(SnapMirrorRelationship relationship) {
        // Reads the relationship through REST and converts it to the ZAPI SnapmirrorInfo type, so
        // callers written for the ZAPI return type keep working.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(relationship.getDestinationCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection();
        HashMap<String, String> queryMap = new HashMap<String, String>();
        queryMap.put("destination.path", relationship.getDestinationLocation());
        queryMap.put("fields", "*");
        List<SnapmirrorRelationship> snapmirrorRelationshipList = SnapmirrorRelationship.getCollection(restConnection.getHostConnection(), queryMap, null);
        SnapMirrorModel snapmirrorRelationship = new SnapMirrorModel();
        // Copies the first match into a SnapMirrorModel; an empty result throws at get(0).
        SnapMirrorModel.copyFields(snapmirrorRelationship,snapmirrorRelationshipList.get(0));
        // A new SnapMirrorModel instance performs the conversion of the copied model.
        return new com.soltevo.dfm.ontap.outbound.service.model.SnapMirrorModel().toSnapmirrorInfo(snapmirrorRelationship);
    }

    @Override
    public IOntapSnapMirrorService.SnapmirrorInfoHelper getSnapmirrorInfoHelper(SnapMirrorRelationship relationship) {
            // Wraps the REST-built SnapmirrorInfo in the helper type the interface returns.
            return new IOntapSnapMirrorService.SnapmirrorInfoHelper(getSnapMirrorInfo(relationship));
    }

    @Override
    public void createSnapmirrorSnapshotOwner(Volume volume, String snapshotName, String snapMirrorSnapshotOwner) {
        // Creates a snapshot owner with the CLI command "snapmirror snapshot-owner create", with
        // the connection scoped to the volume's vserver.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(volume.getVserver().getName());
        
        Cli cli = new Cli();
        HashMap<String, String> queryMapCli = new HashMap<String, String>();
        queryMapCli.put("vserver",volume.getVserver().getName());
        queryMapCli.put("volume", volume.getName());
        queryMapCli.put("snapshot",snapshotName);
        queryMapCli.put("owner",snapMirrorSnapshotOwner);

        Gson gson = new Gson();
        // The same map is also sent as a JSON body, for example
        // {"vserver":"svm1","volume":"vol1","snapshot":"s1","owner":"o1"}, with keys in HashMap
        // iteration order.
        String jsonRequestBody = gson.toJson(queryMapCli);
        
        cli.executeCommand("snapmirror snapshot-owner create", restConnection.getHostConnection(), queryMapCli, jsonRequestBody);
    }

    @Override
    public void destroySnapmirrorSnapshotOwner(Volume volume, String snapshotName, String snapMirrorSnapshotOwner) {
        // Deletes a snapshot owner with the CLI command "snapmirror snapshot-owner delete"; the
        // parameters match the create call, and no JSON body is sent.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(volume.getVserver().getName());
        
        Cli cli = new Cli();
        HashMap<String, String> queryMapCli = new HashMap<String, String>();
        queryMapCli.put("vserver",volume.getVserver().getName());
        queryMapCli.put("volume", volume.getName());
        queryMapCli.put("snapshot",snapshotName);
        queryMapCli.put("owner",snapMirrorSnapshotOwner);

        // The response is not read, so this method reports nothing about the result.
        cli.executeCommand("snapmirror snapshot-owner delete", restConnection.getHostConnection(), queryMapCli, null);

    }

    @Override
    public List<String> getSnapmirrorSnapshotOwners(Volume volume, String snapshotName) {
        // Lists the owners of one snapshot by running "snapmirror snapshot-owner show" and parsing
        // the JSON text it returns.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(volume.getVserver().getName());
        
        Cli cli = new Cli();
        HashMap<String, String> queryMapCli = new HashMap<String, String>();
        queryMapCli.put("vserver",volume.getVserver().getName());
        queryMapCli.put("volume", volume.getName());
        queryMapCli.put("snapshot",snapshotName);
        
        String response = cli.executeCommand("snapmirror snapshot-owner show", restConnection.getHostConnection(), queryMapCli, null);
        
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
        // Expects a top-level "records" array; if the member is missing, get returns null and this
        // line throws NullPointerException.
        JsonArray ownersListJson = jsonObject.get("records").getAsJsonArray();
        List<String> ownersList = new ArrayList<String>();
        // Only the first record's owner_names are read; an empty records array returns an empty
        // list.
        if (ownersListJson.size() > 0) {
        	// JsonElement.toString keeps JSON quoting, so an owner named o1 is added as "\"o1\""
        	// with the quotes included.
        	ownersListJson.get(0).getAsJsonObject().get("owner_names").getAsJsonArray().forEach(owner -> ownersList.add(owner.toString()));
        }
        return ownersList;
    }

    @Override
    public List<String> getSnapmirrorSnapshotOwnerSnapshots(Volume volume) {
        // Lists the snapshots on a volume that have owners, using the same show command without a
        // snapshot filter.
        OntapConnectionProvider ontapConnectionProvider = ontapConnectionProviderFactory.getOntapConnectionProvider(volume.getCluster());
        OntapRestConnection restConnection = ontapConnectionProvider.getRESTConnection().withVserverName(volume.getVserver().getName());
        
        Cli cli = new Cli();
        HashMap<String, String> queryMapCli = new HashMap<String, String>();
        queryMapCli.put("vserver",volume.getVserver().getName());
        queryMapCli.put("volume", volume.getName());
        
        String response = cli.executeCommand("snapmirror snapshot-owner show", restConnection.getHostConnection(), queryMapCli, null);
        
        Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
        JsonObject jsonObject = gson.fromJson(response, JsonObject.class);
        JsonArray ownersSnapshotsListJson = jsonObject.get("records").getAsJsonArray();
        List<String> ownersSnapshotsList = new ArrayList<String>();
        // Adds one entry per record from its "snapshot" member, quoted as with owners, for example
        // "\"snap1\""; a record without that member throws NullPointerException.
        ownersSnapshotsListJson.forEach(owner -> ownersSnapshotsList.add(owner.getAsJsonObject().get("snapshot").toString()));
        return ownersSnapshotsList;
    }

    /**
     * Reads the "uuid" member of the response's root object and returns null if the response, root
     * or member is missing; a root that is not a JSON object makes getAsJsonObject throw
     * IllegalStateException instead.
     */
    public String getJobUuidFromResponse(OntapRestResponse response) {
        String jobUUID = null;
        if(response!=null && response.getRootElement()!= null && response.getRootElement().getAsJsonObject()!=null && response.getRootElement().getAsJsonObject().get("uuid")!=null)
            jobUUID = response.getRootElement().getAsJsonObject().get("uuid").getAsString();
        return jobUUID;
    }
    
    @Override
    public ClientType getClientType() {
        // Marks this implementation as the REST client.
        return ClientType.REST;
    }
}
