/*
 * Imports existing SnapMirror relationships into a storage service, with each relationship paired
 * with one of that service's connections. handleRequest takes a read lock on the service and
 * resolves each import entry to a relationship key, either directly or through its destination
 * volume, and to a connection key. It then runs a chain of checks on the relationships, the
 * connections and how they are paired. The relationships are grouped per connection in a map
 * ordered by connection depth. saveImportedRelationships walks that map to save destination node
 * members and connection members in the Hibernate session while building a task graph. The graph,
 * with the lock's unlock tasks appended, is submitted as a job whose id is returned; most checks
 * run before any save, but the endpoint and cascade checks run inside the save loop.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.autozapi.server.APIHandler;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.storageservice.StorageServiceImportInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceImportRequest;
import com.soltevo.dfm.api.storageservice.StorageServiceImportResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationshipType;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.job.JobType;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionMember;
import com.soltevo.dfm.entity.protection.StorageServiceEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfoEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;
import com.soltevo.dfm.entity.protection.StorageServiceSubscriptionEntityManager;
import com.soltevo.dfm.job.EmptyTask;
import com.soltevo.dfm.job.Job;
import com.soltevo.dfm.job.JobCategory;
import com.soltevo.dfm.job.JobEngine;
import com.soltevo.dfm.job.Task;
import com.soltevo.dfm.job.TaskGraph;
import com.soltevo.dfm.protect.ProtectionJobAbortedHandler;
import com.soltevo.dfm.protect.ProtectionJobTaskFailedListener;
import com.soltevo.dfm.protect.concurrency.LockRequest;
import com.soltevo.dfm.protect.concurrency.StorageServiceLockHelper;
import com.soltevo.dfm.protect.task.ProtectionInfoTask;

import jakarta.inject.Inject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;

import org.hibernate.Session;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;

/**
 * Package-private handler whose injected entity managers query storage-service and SnapMirror
 * state, while the Hibernate session writes the new members and the job engine runs the resulting
 * task graph.
 */
class StorageServiceImportHandler implements APIHandler<StorageServiceImportRequest, StorageServiceImportResponse> {

    @Inject
    private StorageServiceApiHelper storageServiceApiHelper;

    @Inject
    private StorageServiceLockHelper storageServiceLockHelper;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    @Inject
    private StorageServiceConnectionEntityManager storageServiceConnectionEntityManager;

    @Inject
    private StorageServiceNodeMemberEntityManager storageServiceNodeMemberEntityManager;

    @Inject
    private StorageServiceRootMemberInfoEntityManager storageServiceRootMemberInfoEntityManager;

    @Inject
    private StorageServiceSubscriptionEntityManager subscriptionEntityManager;

    /**
     * Session used to save the node members and connection members created during import;
     * handleRequest is transactional, so these saves belong to the request's transaction.
     */
    @Inject
    private Session session;

    /**
     * Runs the import job; the aborted handler is also registered with it as a completion listener
     * for that job.
     */
    @Inject
    private JobEngine jobEngine;

    @Inject
    private ProtectionJobTaskFailedListener jobTaskFailedListener;

    @Inject
    private ProtectionJobAbortedHandler jobAbortionHandler;

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Inject
    private StorageServiceEntityManager storageServiceEntityManager;

    /**
     * {@inheritDoc}
     */
    @Override
    @Transactional
    public StorageServiceImportResponse handleRequest(StorageServiceImportRequest request) {
        ResourceKey storageServiceResourceKey = request.getStorageServiceResourceKey();
        StorageService storageService = storageServiceApiHelper.validateAndGetStorageService(storageServiceResourceKey);
        // The read lock is taken before any check, and its release is tied to the job through the
        // unlock task graph and the completion handler rather than to this method's return.
        LockRequest lockRequest = storageServiceLockHelper.storageServiceLock(storageService, LockRequest.LockType.READ_LOCK);

        try {
            // A service marked for deletion rejects the import, with its name in the message.
            APIHandlerValidate.validateFalse(storageService.isMarkedForDeletion(),
                    ErrorEnum.E_STORAGE_SERVICE_MARKED_FOR_DELETION,
                    MsgKey.STORAGESERVICE_MARKED_FOR_DELETION, storageService.getName());

            // The returned keys keep the request's entry order and contain no duplicates
            // (duplicates throw), so index i still matches import entry i;
            // constructConnectionAndRelationshipMap relies on that pairing.
            List<ResourceKey> relationshipResourceKeys = checkDuplicatesAndGetRelationships(request, storageService);

            List<SnapMirrorRelationship> inputSnapMirrorRelationships = snapMirrorEntityManager.findByResourceKeys(relationshipResourceKeys);

            // Runs right after the lookup because every later check and the save loop dereference
            // each relationship's source volume.
            checkSourceVolumeNotNull(inputSnapMirrorRelationships);

            // Connection keys come out in the same entry order and may repeat; a repeated
            // connection key is how several relationships (a fan-out) are imported into one
            // connection.
            List<ResourceKey> connectionResourceKeyList = getConnectionResourceKeys(request);

            List<StorageServiceConnection> inputStorageServiceConnections = storageServiceConnectionEntityManager.findByResourceKeys(connectionResourceKeyList);

            // Every connection must belong to this storage service before any pairing is examined.
            checkConnectionsBelongToStorageService(storageService, inputStorageServiceConnections);

            // A relationship that already has a connection member in any storage service cannot be
            // imported again.
            checkRelationshipAlreadyManaged(inputSnapMirrorRelationships);

            // Only three relationship types pass; any other type fails the whole request.
            checkRelationshipType(inputSnapMirrorRelationships);

            // Both clusters must be new enough and the control plane must be neither empty nor
            // "v1".
            checkRelationshipSNOrHigher(inputSnapMirrorRelationships);

            // Entry i of both key lists came from the same import entry. Example: entries (C1,R1),
            // (C2,R2), (C1,R3) give C1→[R1,R3] and C2→[R2], with C1 iterated first if it is
            // shallower.
            SortedMap<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipMap = constructConnectionAndRelationshipMap(inputStorageServiceConnections,
                    connectionResourceKeyList, inputSnapMirrorRelationships, relationshipResourceKeys);

            // Only when no subscription context is supplied must relationships on non-cascaded
            // connections have a source volume that is already a root member.
            checkMissingContext(connectionRelationshipMap, storageService, request.getSubscriptionContext());

            checkConnectionTypeMatchesRelationshipType(connectionRelationshipMap);

            // Two relationships sharing a source volume cannot both be imported into one
            // connection.
            checkFanoutRelationshipsUseDistinctConnection(connectionRelationshipMap);

            // A source volume that already has an outgoing relationship on the target connection
            // blocks the import.
            checkFanoutRelationshipsAlreadyManaged(connectionRelationshipMap);

            // Reached only after all pre-save checks pass; the subscription goes into the save
            // loop, where source volumes of root-sourced connections are added as subscribed
            // members.
            StorageServiceSubscription subscription = storageServiceApiHelper.createOrRetrieveStorageServiceSubscription(storageService, request.getSubscriptionContext());

            // Filled by saveImportedRelationships with the root member info of each imported
            // relationship.
            Set<StorageServiceRootMemberInfo> importRootMemberInfos = Sets.newHashSet();

            TaskGraph importTaskGraph = saveImportedRelationships(connectionRelationshipMap, subscription, importRootMemberInfos);

            // Appending the unlock tasks makes the job itself release the read lock taken above.
            importTaskGraph.append(lockRequest.getUnlockTaskGraph());

            storageServiceApiHelper.syncSessionStateWithDatabase();

            String jobName = String.format("import(storageService = %s)", storageService.getName());

            // The completion handler also holds the lock request, so the lock is tied to the job's
            // completion as well as to its task graph.
            StorageServiceJobCompletionHandler jobCompletionHandler = new StorageServiceJobCompletionHandler();
            jobCompletionHandler.addLockRequest(lockRequest);

            Job importJob = new Job(jobName, JobType.PROTECT_STORAGE_SERVICE_IMPORT, JobCategory.PUBLIC,
                    importTaskGraph).withCompletionHandler(jobCompletionHandler);

            // The failed-task listener is given at submit time; the abortion handler is registered
            // afterwards against the returned job's id.
            Job job = jobEngine.submit(importJob, jobTaskFailedListener);
            jobEngine.registerCompletionListener(job.getID(), jobAbortionHandler);
            // The caller receives only the raw job id; the import work itself happens in the
            // submitted job.
            return new StorageServiceImportResponse().withJobId(job.getID().getRawID());
        } catch (DuplicateKeyException ex) {
            // A duplicate key raised while saving members becomes a database error naming the
            // storage service; the exception's cause, not the exception itself, is attached.
            throw new APIException(ErrorEnum.EDATABASEERROR, MsgKey.STORAGESERVICE_DATABASE_DUPLICATE_KEY_VIOLATION.localize(storageService.getName(), ex.getMessage()), ex.getCause());
        }
    }

    /**
     * Check source, destination volume for the relationship.
     */
    private void checkRelationshipEndPointsAlreadyManaged(StorageServiceConnection connection,
            SnapMirrorRelationship relationship) {
        // Checks if the source volume is not attached to any other node
        // of the storage service or if it already from the same node
        StorageServiceNodeMember nodeMember = storageServiceNodeMemberEntityManager.findByVolume(connection.getStorageService(), relationship.getSourceVolume());
        // findByVolume here is scoped to the whole storage service. A membership on the
        // connection's own source node is allowed, since with fan-out or a cascade the source
        // volume is already a member of that node; only a membership on a different node fails.
        if ((nodeMember != null) && !nodeMember.getNode().equals(connection.getSourceNode())) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_IMPORT_RELATIONSHIP_SOURCE_VOLUME_ALREADY_MANAGED.localize(relationship.getSourceVolume().getFullName(),
                    relationship.getResourceKey(), relationship.getFullName(), nodeMember.getNode().getFullName()));
        }
        // Checks if the destination volume is not attached to any other node
        // of the storage service or if it already from the same node
        nodeMember = storageServiceNodeMemberEntityManager.findByVolume(connection.getStorageService(), relationship.getDestinationVolume());
        // The destination side applies the same rule against the connection's destination node.
        if ((nodeMember != null) && !nodeMember.getNode().equals(connection.getDestinationNode())) {
            throw new APIException(ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_IMPORT_RELATIONSHIP_DESTINATION_VOLUME_ALREADY_MANAGED.localize(relationship.getDestinationVolume().getFullName(),
                    relationship.getResourceKey(), relationship.getFullName(), nodeMember.getNode().getFullName()));
        }
    }

    /**
     * Checks if ControlPlane is not empty and relationships are of SN version or higher
     */
    private void checkRelationshipSNOrHigher(List<SnapMirrorRelationship> relationshipList) {
        for (SnapMirrorRelationship snapMirrorRelationship : relationshipList) {
            // Both source and destination cluster must be at release SN_8_2 or later; the version
            // is checked first, so an old cluster is reported even when the control plane is also
            // old.
            if (snapMirrorRelationship.getSourceCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2)
                    || snapMirrorRelationship.getDestinationCluster().getOntapVersion().getRelease().isOlderThan(OntapVersion.Release.SN_8_2)) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_IMPORT_NO_R_R.localize(snapMirrorRelationship.getFullName()));
            } else if (StringUtils.isEmpty(snapMirrorRelationship.getRelationshipControlPlane())) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_IMPORT_CONTROL_PLANE_IS_OLD.localize(snapMirrorRelationship.getFullName(), "(empty)"));
            } else if ("v1".equals(snapMirrorRelationship.getRelationshipControlPlane())) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_IMPORT_CONTROL_PLANE_IS_OLD.localize(snapMirrorRelationship.getFullName(), snapMirrorRelationship.getRelationshipControlPlane()));
            }
        }
    }

    /**
     * Checks if DP, vault and XDP are the only types of relationship supported by import. If not throws exception
     */
    private void checkRelationshipType(List<SnapMirrorRelationship> relationshipList) {
        for (SnapMirrorRelationship snapMirrorRelationship : relationshipList) {
            // The type string is compared case-insensitively with the string form of three enum
            // constants; the first relationship outside them fails, with its type in the message.
            if (!(snapMirrorRelationship.getRelationshipType().equalsIgnoreCase(SnapMirrorRelationshipType.DATA_PROTECTION.toString())
                    || snapMirrorRelationship.getRelationshipType().equalsIgnoreCase(SnapMirrorRelationshipType.VAULT.toString())
                    || snapMirrorRelationship.getRelationshipType().equalsIgnoreCase(SnapMirrorRelationshipType.EXTENDED_DATA_PROTECTION.toString()))) {
                throw new APIException(ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_IMPORT_RELATIONSHIP_NOT_SUPPORTED.localize(snapMirrorRelationship.getRelationshipType(), snapMirrorRelationship.getFullName()));
            }

        }
    }

    /**
     * Checks if Connection Type matches relationship type (DP/XDP)
     */
    private void checkConnectionTypeMatchesRelationshipType(Map<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipMap) {
        for (Map.Entry<StorageServiceConnection, List<SnapMirrorRelationship>> entry : connectionRelationshipMap.entrySet()) {
            for (SnapMirrorRelationship relationship : entry.getValue()) {
                // The connection's type is converted to a relationship type and must equal the
                // relationship's enum type; every relationship of every connection is checked, so
                // one mismatch rejects the request.
                APIHandlerValidate.validateEquals(SnapMirrorRelationshipType.fromDFMConnectionType(entry.getKey().getConnectionType())
                        , relationship.getTypeEnum(), ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_IMPORT_CONNECTION_RELATIONSHIP_TYPE_MISMATCH, relationship.getName(),
                        relationship.getRelationshipType(), entry.getKey().getConnectionType());
            }
        }
    }

    /**
     * Check if duplicates are present in the input and returns the relationship resource keys.
     */
    private List<ResourceKey> checkDuplicatesAndGetRelationships(StorageServiceImportRequest request,
            StorageService storageService) {
        // Seen keys are kept in a list, so contains is linear and the loop is quadratic in the
        // number of entries. Duplicates are collected rather than thrown on first sight, so one
        // error lists them all.
        List<ResourceKey> relationshipResourceKeys = Lists.newArrayList();
        List<ResourceKey> duplicateRelationships = Lists.newArrayList();

        for (StorageServiceImportInfo storageServiceImportInfo : request.getImportInfo()) {

            ResourceKey relationshipResourceKey = storageServiceImportInfo.getRelationshipResourceKey();
            // Each entry must give exactly one of a relationship key or a destination volume key:
            // a missing relationship key requires a volume key, and a given relationship key
            // forbids one.
            if (relationshipResourceKey == null) {
                APIHandlerValidate.validateNotNull(storageServiceImportInfo.getDestinationVolumeResourceKey(),
                        ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_IMPORT_DESTINATION_VOLUME_OR_RELATIONSHIP_INVALID_INPUT);
                APIHandlerValidate.validateType(storageServiceImportInfo.getDestinationVolumeResourceKey(), ResourceType.VOLUME);
                // The key was checked to be of VOLUME type; the resolved object is cast to
                // FlexVol.
                FlexVol volume = (FlexVol) keyedResourceEntityManager.findRequiredObjectByResourceKey(storageServiceImportInfo.getDestinationVolumeResourceKey());

                // The volume's SnapLock type must be valid for this storage service, or the entry
                // is rejected as an invalid member.
                APIHandlerValidate.validateTrue(storageServiceEntityManager.validateSnapLockType(volume, storageService),
                        ErrorEnum.EINVALIDMEMBER, MsgKey.STORAGESERVICE_INVALID_MEMBER, storageServiceImportInfo.getDestinationVolumeResourceKey());

                // The relationship whose destination is this volume is used for the entry; none
                // found is an input error naming the volume.
                SnapMirrorRelationship relationship = snapMirrorEntityManager.findByDestinationVolume(volume);
                APIHandlerValidate.validateNotNull(relationship, ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_IMPORT_DESTINATION_VOLUME_NOT_IN_RELATIONSHIP,
                        storageServiceImportInfo.getDestinationVolumeResourceKey(),
                        volume.getFullName());

                relationshipResourceKey = relationship.getResourceKey();
            } else {
                APIHandlerValidate.validateNull(storageServiceImportInfo.getDestinationVolumeResourceKey(),
                        ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_IMPORT_DESTINATION_VOLUME_OR_RELATIONSHIP_INVALID_INPUT);

                APIHandlerValidate.validateType(relationshipResourceKey, ResourceType.SNAP_MIRROR);
            }

            // add duplicate relationship for error reporting
            if (relationshipResourceKeys.contains(relationshipResourceKey)) {
                duplicateRelationships.add(relationshipResourceKey);
            } else {
                relationshipResourceKeys.add(relationshipResourceKey);
            }
        }

        APIHandlerValidate.validateEmpty(duplicateRelationships, ErrorEnum.EINVALIDINPUT,
                MsgKey.STORAGESERVICE_IMPORT_DUPLICATE_RELATIONSHIP_INPUT, duplicateRelationships.toString());

        return relationshipResourceKeys;
    }

    /**
     * Validates and returns the connection resource keys from the input list.
     */
    private List<ResourceKey> getConnectionResourceKeys(StorageServiceImportRequest request) {
        List<ResourceKey> connectionList = Lists.newArrayList();
        for (StorageServiceImportInfo storageServiceImportInfo : request.getImportInfo()) {
            // Keys are checked only for type and are not deduplicated; the list holds one key per
            // import entry in request order, matching the index positions of the relationship
            // keys.
            APIHandlerValidate.validateType(storageServiceImportInfo.getConnectionResourceKey(),
                    ResourceType.STORAGE_SERVICE_CONNECTION);
            connectionList.add(storageServiceImportInfo.getConnectionResourceKey());
        }
        return connectionList;
    }

    /**
     * Validate connections belong to the storage service
     */
    private void checkConnectionsBelongToStorageService(StorageService storageService,
            List<StorageServiceConnection> inputConnections) {
        List<ResourceKey> connectionResourceKeys = Lists.newArrayList();
        // Validate if input connections belong to the storage service
        for (StorageServiceConnection connection : inputConnections) {
            // Ownership is decided by comparing object ids. Every foreign connection is collected,
            // so the error lists all of them.
            if (!connection.getStorageService().getObjectId().equals(storageService.getObjectId())) {
                connectionResourceKeys.add(connection.getResourceKey());
            }
        }
        APIHandlerValidate.validateEmpty(connectionResourceKeys, ErrorEnum.EINVALIDINPUT,
                MsgKey.STORAGESERVICE_IMPORT_CONNECTIONS_NOT_OWNED_BY_STORAGE_SERVICE, connectionResourceKeys.toString(),
                storageService.getName());
    }

    /**
     * Check if already managed relationships are reported. Relationships not yet in a storage service are ignored
     */
    private void checkRelationshipAlreadyManaged(List<SnapMirrorRelationship> relationshipList) {
        // Relationships with a connection member map to their key and the others to null; per the
        // Javadoc the unmanaged ones are left out, so the list holds only relationships already in
        // some storage service.
        List<ResourceKey> relationshipResourceKeyList = CollectionUtils.transformWithFilterIntoList(relationshipList,
                new Function<SnapMirrorRelationship, ResourceKey>() {
                    @Override
                    public ResourceKey apply(SnapMirrorRelationship input) {
                        if (input.getStorageServiceConnectionMember() != null) {
                            return input.getResourceKey();
                        }
                        return null;
                    }
                });
        APIHandlerValidate.validateEmpty(relationshipResourceKeyList, ErrorEnum.E_RELATIONSHIP_ALREADY_MANAGED,
                MsgKey.STORAGESERVICE_IMPORT_RELATIONSHIP_ALREADY_MANAGED,
                relationshipResourceKeyList.toString());
    }

    /**
     * Check if a fan out relationship list is targeting distinct endpoints
     */
    private void checkFanoutRelationshipsUseDistinctConnection(SortedMap<StorageServiceConnection,
            List<SnapMirrorRelationship>> connectionRelationshipMap) {
        for (Map.Entry<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipEntry : connectionRelationshipMap.entrySet()) {
            // A connection with at most one relationship cannot have a fan-out clash and is
            // skipped.
            if (connectionRelationshipEntry.getValue().size() <= 1) {
                continue;
            }
            // Set.add returns false for a repeated source volume. Example: R1 vol1→d1 and R2
            // vol1→d2 on one connection make the second add fail, and the error lists both
            // relationship keys with the connection's key.
            Set<Volume> sourceVolumeSet = Sets.newHashSet();
            for (SnapMirrorRelationship relationship : connectionRelationshipEntry.getValue()) {
                APIHandlerValidate.validateTrue(sourceVolumeSet.add(relationship.getSourceVolume()), ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_IMPORT_FANOUT_RELATIONSHIP_IMPORT_INTO_SAME_CONNECTION,
                        getRelationshipIdListForConnection(connectionRelationshipEntry).toString(), connectionRelationshipEntry.getKey().getResourceKey());
            }

        }
    }

    /**
     * Returns the snapmirrorRelationship from the relationships list whose resource key matches @relationshipResourceKey
     */
    private SnapMirrorRelationship getSnapMirrorRelationshipByResourceKey(List<SnapMirrorRelationship> snapMirrorRelationships,
            ResourceKey relationshipResourceKey) {
        // Linear search by resource key; returns null when nothing matches.
        for (SnapMirrorRelationship relationship : snapMirrorRelationships) {
            if (relationship.getResourceKey().equals(relationshipResourceKey)) {
                return relationship;
            }
        }
        return null;
    }

    /**
     * Returns the storageserviceconnection from the connection list whose resource key matches @resourceKey
     */
    private StorageServiceConnection getConnectionByResourceKey(List<StorageServiceConnection> connections,
            ResourceKey resourceKey) {
        // Linear search by resource key; returns null when nothing matches.
        for (StorageServiceConnection connection : connections) {
            if (connection.getResourceKey().equals(resourceKey)) {
                return connection;
            }
        }
        return null;
    }

    /**
     * Returns relationshipResourceKeyList with the given Connection
     */
    private List<ResourceKey> getRelationshipIdListForConnection(Map.Entry<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipsEntry) {
        // Used only to list, in an error message, every relationship key mapped to one connection.
        List<ResourceKey> resourceKeyList = Lists.newArrayList();
        for (SnapMirrorRelationship relationship : connectionRelationshipsEntry.getValue()) {
            resourceKeyList.add(relationship.getResourceKey());
        }
        return resourceKeyList;
    }

    /**
     * Sorts connections based on the depth of the connection in the Storage service tree
     */
    private Comparator<StorageServiceConnection> connectionDepthComparator() {
        return new Comparator<StorageServiceConnection>() {
            @Override
            public int compare(StorageServiceConnection connection1, StorageServiceConnection connection2) {
                // Shallower connections sort first. Equal depths fall back to object id, so
                // distinct connections at one depth never compare as 0; a TreeMap would treat a 0
                // result as the same key and merge the two.
                if (storageServiceApiHelper.getConnectionDepth(connection1) >
                        storageServiceApiHelper.getConnectionDepth(connection2)) {
                    return 1;
                }
                if (storageServiceApiHelper.getConnectionDepth(connection1) <
                        storageServiceApiHelper.getConnectionDepth(connection2)) {
                    return -1;
                }
                // Returns 0 only for equal connections; otherwise the larger object id sorts
                // later.
                if (connection1.equals(connection2)) {
                    return 0;
                }
                if (connection1.getObjectId() > connection2.getObjectId()) {
                    return 1;
                }
                return -1;
            }
        };
    }

    /**
     * Constructs a map of sorted (based on their depth in the StorageService tree) connections to a list of corresponding snap-mirror relationships
     */
    private SortedMap<StorageServiceConnection, List<SnapMirrorRelationship>> constructConnectionAndRelationshipMap(List<StorageServiceConnection> connections,
            List<ResourceKey> connectionResourceKeys, List<SnapMirrorRelationship> relationships, List<ResourceKey> relationshipResourceKeys) {
        // The depth comparator fixes the iteration order for later checks and for
        // saveImportedRelationships, going from the root outward.
        SortedMap<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipsMap = Maps.newTreeMap(connectionDepthComparator());
        // Index i of the connection keys and of the relationship keys come from the same import
        // entry, so the two lists must have the same length and order.
        for (int i = 0; i < connectionResourceKeys.size(); i++) {
            StorageServiceConnection connection = getConnectionByResourceKey(connections, connectionResourceKeys.get(i));
            // The first occurrence of a connection starts its list; later entries for that
            // connection append to it, keeping request order within the list.
            if (!connectionRelationshipsMap.containsKey(connection)) {
                connectionRelationshipsMap.put(connection, Lists.newArrayList(getSnapMirrorRelationshipByResourceKey(relationships, relationshipResourceKeys.get(i))));
            } else {
                connectionRelationshipsMap.get(connection).add(getSnapMirrorRelationshipByResourceKey(relationships, relationshipResourceKeys.get(i)));
            }
        }
        return connectionRelationshipsMap;
    }

    /**
     * Check if any source volume in the import request is already managed by a relationship attached on the target connection.
     */
    private void checkFanoutRelationshipsAlreadyManaged(Map<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationMap) {
        for (Map.Entry<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipEntry : connectionRelationMap.entrySet()) {
            for (SnapMirrorRelationship relationship : connectionRelationshipEntry.getValue()) {
                // The source volume must not already be a member of the connection's source node
                // with an outgoing member on this same connection that carries a relationship;
                // otherwise the request fails as already managed.
                APIHandlerValidate.validateFalse(isVolumeInNodeAndHasOutgoingRelationship(relationship.getSourceVolume(),
                        connectionRelationshipEntry.getKey().getSourceNode(), connectionRelationshipEntry.getKey()),
                        ErrorEnum.E_RELATIONSHIP_ALREADY_MANAGED,
                        MsgKey.STORAGESERVICE_IMPORT_SOURCE_VOLUME_ALREADY_MANAGED, relationship.getName(),
                        relationship.getSourceVolume().getName(), connectionRelationshipEntry.getKey().getResourceKey());
            }
        }

    }

    /**
     * Checks whether a context is provided when required. If not throws exception
     */
    private void checkMissingContext(SortedMap<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipMap, StorageService storageService, String context) {
        // With a non-empty context nothing is checked here.
        if (StringUtils.isEmpty(context)) {
            for (Map.Entry<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipEntry : connectionRelationshipMap.entrySet()) {
                // Cascaded connections are skipped; their source members come from upstream nodes
                // and are checked in the save loop.
                if (!(storageServiceApiHelper.isCascadedConnection(connectionRelationshipEntry.getKey()))) {
                    for (SnapMirrorRelationship relationship : connectionRelationshipEntry.getValue()) {
                        // The first relationship whose source volume has no root member info in
                        // this service fails with E_CONTEXT_MISSING.
                        APIHandlerValidate.validateNotNull(storageServiceRootMemberInfoEntityManager.getRootMemberInfoByVolume(storageService, relationship.getSourceVolume()),
                                ErrorEnum.E_CONTEXT_MISSING, MsgKey.STORAGESERVICE_IMPORT_CONTEXT_MISSING);
                    }
                }
            }
        }
    }

    /**
     * Checks if a Volume is a member of the given Node and already has an outgoing relationship on the given connection
     */
    private boolean isVolumeInNodeAndHasOutgoingRelationship(Volume vol, StorageServiceNode node,
            StorageServiceConnection connection) {
        // Unlike checkRelationshipEndPointsAlreadyManaged, this lookup is scoped to one node
        // rather than the whole service.
        StorageServiceNodeMember nodeMember = storageServiceNodeMemberEntityManager.findByVolume(node, vol);
        if (nodeMember != null) {
            Set<StorageServiceConnectionMember> connectionMembers = nodeMember.getOutgoingConnectionMembers();
            for (StorageServiceConnectionMember connectionMember : connectionMembers) {
                // The first outgoing member on the same connection decides the result: true only
                // if it carries a relationship. No member on that connection, or no node
                // membership, gives false.
                if (connectionMember.getConnection().getObjectId().equals(connection.getObjectId())) {
                    return (connectionMember.getRelationship() != null);
                }
            }
        }
        return false;
    }

    /**
     * Saves the imported relationships as storage service members and builds the import task graph
     */
    private TaskGraph saveImportedRelationships(Map<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipMap,
            StorageServiceSubscription subscription, Set<StorageServiceRootMemberInfo> importRootMemberInfos) {
        // One EmptyTask per connection acts as predecessor of that connection's
        // ProtectionInfoTasks.
        TaskGraph importInfoTaskGraph = new TaskGraph();
        for (Map.Entry<StorageServiceConnection, List<SnapMirrorRelationship>> connectionRelationshipEntry : connectionRelationshipMap.entrySet()) {
            StorageServiceConnection connection = connectionRelationshipEntry.getKey();
            Task importConnectionTask = new EmptyTask(
                    String.format("Importing relationship(s) into connection between source node '%s'" +
                            " and destination node '%s' of storage service '%s'.",
                            connection.getSourceNode().getName(),
                            connection.getDestinationNode().getName(),
                            connection.getStorageService().getName()));
            importInfoTaskGraph.addTask(importConnectionTask);
            for (SnapMirrorRelationship relationship : connectionRelationshipEntry.getValue()) {
                // Endpoint checks run per relationship inside the save loop rather than with the
                // checks in handleRequest.
                checkRelationshipEndPointsAlreadyManaged(connectionRelationshipEntry.getKey(), relationship);

                StorageServiceRootMemberInfo rootMemberInfo = null;
                StorageServiceNodeMember sourceVolumeNodeMember = null;

                // Root-sourced connection: the source volume's root member info is looked up. When
                // a subscription exists and the volume is a FlexVol, the info returned by
                // addSubscribedMember replaces it.
                if (connection.getStorageService().getRootNode().getObjectId().equals(connection.getSourceNode().getObjectId())) {
                    rootMemberInfo = storageServiceRootMemberInfoEntityManager.getRootMemberInfoByVolume(connection.getStorageService(),
                            relationship.getSourceVolume());
                    if (subscription != null && (relationship.getSourceVolume() instanceof FlexVol)) {
                        rootMemberInfo = subscriptionEntityManager.addSubscribedMember(subscription, (FlexVol) relationship.getSourceVolume());
                    }
                    sourceVolumeNodeMember = rootMemberInfo.getRootNodeMember();
                } else {
                    // Cascaded connection: the source volume must already be a member of the
                    // source node, for example as a destination member from an upstream
                    // connection. The depth order puts such an upstream connection earlier in the
                    // map.
                    sourceVolumeNodeMember = storageServiceNodeMemberEntityManager.findByVolume(connection.getSourceNode(),
                            relationship.getSourceVolume());
                    APIHandlerValidate.validateNotNull(sourceVolumeNodeMember,
                            ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_IMPORT_CASCADE_MISSING_UPSTREAM_SOURCE_NODE_MEMBER,
                            relationship.getResourceKey(), relationship.getFullName(), relationship.getSourceVolume().getFullName(),
                            connection.getSourceNode().getName());
                    rootMemberInfo = sourceVolumeNodeMember.getRootMemberInfo();
                }

                // collecting root member infos of the imported relationships
                importRootMemberInfos.add(rootMemberInfo);
                // Node and connection members are created only for FlexVol destinations, but a
                // ProtectionInfoTask is still added for any other destination type.
                if (relationship.getDestinationVolume() instanceof FlexVol) {
                    StorageServiceNodeMember destinationNodeMember = StorageServiceNodeMember.create(rootMemberInfo,
                            connection.getDestinationNode(), (FlexVol) relationship.getDestinationVolume());
                    // The destination node member is saved before the connection member that
                    // references it.
                    session.save(destinationNodeMember);

                    StorageServiceConnectionMember connectionMember = StorageServiceConnectionMember.create(
                            connection, sourceVolumeNodeMember, destinationNodeMember);
                    // Linking the relationship here is what makes checkRelationshipAlreadyManaged
                    // reject it in a later import.
                    connectionMember.setRelationship(relationship);
                    session.save(connectionMember);
                }

                // Each info task targets the root member's initial volume and runs after its
                // connection's EmptyTask.
                importInfoTaskGraph.addTask(new ProtectionInfoTask(String.format("Import relationship %s", relationship.getFullName()),
                        rootMemberInfo.getRootNodeMember().getInitialVolumeResourceKey(), connection.getStorageService().getResourceKey()))
                        .withPredecessor(importConnectionTask);
            }
        }
        return importInfoTaskGraph;
    }

    /**
     * Check if source volume is null, then throw invalid input exception
     * */
    private void checkSourceVolumeNotNull(List<SnapMirrorRelationship> snapMirrorRelationships) {
        // Fails on the first relationship whose source volume is null, naming that relationship.
        for (SnapMirrorRelationship snapMirrorRelationship : snapMirrorRelationships) {
            APIHandlerValidate.validateNotNull(snapMirrorRelationship.getSourceVolume(), ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_IMPORT_SOURCE_VOLUME_MISSING,
                    snapMirrorRelationship.getName());
        }
    }
}
