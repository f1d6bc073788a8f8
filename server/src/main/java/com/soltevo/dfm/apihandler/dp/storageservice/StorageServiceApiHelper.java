/*
 * Validates storage service topologies sent through the API and applies them to persistent storage
 * service entities. A StorageServiceCreateValidator or StorageServiceModifyValidator checks a
 * StorageServiceTopologyInfo of named nodes and connections and returns its single root node.
 * storageServiceTopologyInfoTranslator then copies each field onto new or existing
 * StorageServiceNode and StorageServiceConnection entities through per-field translator objects.
 * deleteConnectionsAndNodes removes stored nodes the input no longer names. Other methods turn
 * resource keys into services, nodes, subscriptions, root member infos and snapshots, rejecting
 * bad input through APIHandlerValidate, or walk the stored graph upward through incoming
 * connections. Validation has to run before translation, because the translator relies on names
 * and keys the validator has already checked.
 */
package com.soltevo.dfm.apihandler.dp.storageservice;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Predicate;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.logging.MessageKey;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.storageservice.ProvisionAttributes;
import com.soltevo.dfm.api.storageservice.StorageServiceTopologyConnectionInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceTopologyInfo;
import com.soltevo.dfm.api.storageservice.StorageServiceTopologyNodeInfo;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.APIHandlerValidate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.OntapVersion;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.KeyedResourceEntityManager;
import com.soltevo.dfm.entity.platform.resourcepool.ResourcePool;
import com.soltevo.dfm.entity.protection.ServiceWorkflow;
import com.soltevo.dfm.entity.protection.StorageService;
import com.soltevo.dfm.entity.protection.StorageServiceConnection;
import com.soltevo.dfm.entity.protection.StorageServiceConnectionType;
import com.soltevo.dfm.entity.protection.StorageServiceNode;
import com.soltevo.dfm.entity.protection.StorageServiceNodeEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMember;
import com.soltevo.dfm.entity.protection.StorageServiceNodeMemberEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfo;
import com.soltevo.dfm.entity.protection.StorageServiceRootMemberInfoEntityManager;
import com.soltevo.dfm.entity.protection.StorageServiceSubscription;
import com.soltevo.dfm.entity.protection.StorageServiceSubscriptionEntityManager;
import com.soltevo.dfm.ontap.outbound.service.IOntapSnapshotService;
import com.soltevo.dfm.ontap.outbound.service.OntapOutboundServiceFactory;
import com.soltevo.dfm.ontap.outbound.service.model.ClusterInfo;
import com.soltevo.dfm.ontap.outbound.service.model.SnapshotModel;
import com.soltevo.dfm.ontap.outbound.service.util.ServiceType;
import com.soltevo.ontap.api.snapshot.SnapshotInfo;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.mutable.MutableInt;
import org.apache.commons.lang3.tuple.Pair;
import org.hibernate.FlushMode;
import org.hibernate.Session;
import org.springframework.util.Assert;

/**
 * Request-scoped CDI bean, so each request gets its own instance, including the translator sets
 * and validators built from it, all sharing the injected Hibernate session.
 */
@Named
@RequestScoped
public class StorageServiceApiHelper {

    @Inject
    private KeyedResourceEntityManager keyedResourceEntityManager;

    @Inject
    private StorageServiceNodeEntityManager nodeEntityManager;

    @Inject
    private StorageServiceNodeMemberEntityManager nodeMemberEntityManager;

    @Inject
    private StorageServiceSubscriptionEntityManager subscriptionEntityManager;

    @Inject
    private StorageServiceRootMemberInfoEntityManager rootMemberInfoEntityManager;

    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private OntapOutboundServiceFactory ontapOutboundServiceFactory;

    /**
     * Hibernate session shared by the request; new subscriptions are saved through it, and
     * syncSessionStateWithDatabase flushes it.
     */
    @Inject
    private Session session;

    private static final SystemLogger logger = SystemLogger.getLogger(StorageServiceApiHelper.class);

    /**
     * Binds one node field to three operations: read the requested value from the topology input,
     * read the stored value from the entity, and write it. The value is written only when the two
     * differ under null-safe Objects.equal, so unchanged fields never reach the setter.
     * getNewValue runs once inside shouldModify and again for the write, so any lookup it performs
     * happens twice per changed field.
     */
    private abstract class StorageServiceNodeFieldTranslator<T> {

        protected abstract T getNewValue(
                StorageServiceTopologyNodeInfo storageServiceTopologyNodeInfo);

        protected abstract T getExistingValue(StorageServiceNode storageServiceNode);

        protected abstract void set(StorageServiceNode storageServiceNode, T value);

        public void updateStorageServiceNodeFromStorageServiceTopologyNodeInfo(
                StorageServiceNode storageServiceNode,
                StorageServiceTopologyNodeInfo storageServiceTopologyNodeInfo) {

            if (shouldModify(storageServiceNode, storageServiceTopologyNodeInfo)) {
                set(storageServiceNode, getNewValue(storageServiceTopologyNodeInfo));
            }
        }

        /**
         * Null-safe comparison: a null requested value against a non-null stored value counts as a
         * change, and set is then called with null unless the subclass maps null to a default.
         */
        protected boolean shouldModify(StorageServiceNode storageServiceNode,
                StorageServiceTopologyNodeInfo storageServiceTopologyNodeInfo) {

            return !Objects.equal(getExistingValue(storageServiceNode),
                    getNewValue(storageServiceTopologyNodeInfo));
        }
    }

    /**
     * Connection counterpart of the node translator, with the same compare-then-write rule: a
     * field is written only when the requested value differs from the stored one under
     * Objects.equal.
     */
    private abstract class StorageServiceConnectionFieldTranslator<T> {

        protected abstract T getNewValue(
                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo);

        protected abstract T getExistingValue(
                StorageServiceConnection storageServiceConnection);

        protected abstract void set(StorageServiceConnection storageServiceConnection, T value);

        public void updateStorageServiceConnectionFromStorageServiceTopologyConnectionInfo(
                StorageServiceConnection storageServiceConnection,
                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {

            if (shouldModify(storageServiceConnection, storageServiceTopologyConnectionInfo)) {
                set(storageServiceConnection, getNewValue(storageServiceTopologyConnectionInfo));
            }
        }

        protected boolean shouldModify(StorageServiceConnection storageServiceConnection,
                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {

            return !Objects.equal(getExistingValue(storageServiceConnection),
                    getNewValue(storageServiceTopologyConnectionInfo));
        }
    }

    /**
     * Four node translators, applied in insertion order because Guava's ImmutableSet keeps it:
     * name, thin provisioning, resource pools, then service workflow.
     */
    private final Set<StorageServiceNodeFieldTranslator<?>> storageServiceNodeFieldTranslators =
            ImmutableSet.<StorageServiceNodeFieldTranslator<?>> of(
                    new StorageServiceNodeFieldTranslator<String>() {

                        @Override
                        protected String getExistingValue(
                                StorageServiceNode storageServiceNode) {
                            return storageServiceNode.getName();
                        }

                        @Override
                        protected String getNewValue(
                                StorageServiceTopologyNodeInfo storageServiceTopologyNodeInfo) {
                            return storageServiceTopologyNodeInfo.getNodeName();
                        }

                        @Override
                        protected void set(StorageServiceNode storageServiceNode, String value) {
                            storageServiceNode.setName(value);
                        }
                    }, new StorageServiceNodeFieldTranslator<Boolean>() {

                        @Override
                        protected Boolean getExistingValue(
                                StorageServiceNode storageServiceNode) {
                            return storageServiceNode.getIsThinProvision();
                        }

                        @Override
                        protected Boolean getNewValue(
                                StorageServiceTopologyNodeInfo storageServiceTopologyNodeInfo) {
                            // Thin provisioning defaults to true when the request has no provision
                            // attributes or leaves the flag null. A stored node with thin
                            // provisioning off is therefore switched to true by a request that
                            // omits the flag.
                            ProvisionAttributes provisionAttributes = storageServiceTopologyNodeInfo.getProvisionAttributes();
                            if (provisionAttributes != null
                                    && provisionAttributes.isThinProvision() != null) {
                                return provisionAttributes.isThinProvision();
                            }
                            return true;
                        }

                        @Override
                        protected void set(StorageServiceNode storageServiceNode, Boolean value) {
                            storageServiceNode.setIsThinProvision(value);
                        }
                    },
                    new StorageServiceNodeFieldTranslator<Set<ResourcePool>>() {

                        @Override
                        protected Set<ResourcePool> getExistingValue(
                                StorageServiceNode storageServiceNode) {

                            return storageServiceNode.getResourcePools();
                        }

                        @Override
                        protected Set<ResourcePool> getNewValue(
                                StorageServiceTopologyNodeInfo storageServiceTopologyNodeInfo) {
                            // A null pool list maps to the empty set, so omitting pools on an
                            // existing node removes all of its current pools in set.
                            if (storageServiceTopologyNodeInfo.getResourcePools() == null) {
                                return Collections.emptySet();
                            }
                            // findResourcePools checks each key's type and requires every pool to
                            // exist. Copying into an ImmutableSet drops duplicate pools.
                            return ImmutableSet.copyOf(findResourcePools(storageServiceTopologyNodeInfo.getResourcePools()));
                        }

                        @Override
                        protected void set(StorageServiceNode storageServiceNode, Set<ResourcePool> newResourcePools) {
                            // Applies the new pool set as a difference against the current one,
                            // not by replacement. Example: current {A, B} and new {B, C} removes A
                            // and adds C, and B is left alone. The removal set is copied before
                            // the loop because Sets.difference is a live view over the node's own
                            // pool set, which removeResourcePool changes during the loop.
                            if (!CollectionUtils.isEmpty(storageServiceNode.getResourcePools())) {
                                Set<ResourcePool> removePoolSet = ImmutableSet.copyOf(
                                        Sets.difference(storageServiceNode.getResourcePools(), newResourcePools));
                                for (ResourcePool pool : removePoolSet) {
                                    storageServiceNode.removeResourcePool(pool);
                                }
                                Set<ResourcePool> addPoolSet = Sets.difference(newResourcePools,
                                        storageServiceNode.getResourcePools());
                                for (ResourcePool pool : addPoolSet) {
                                    storageServiceNode.addResourcePool(pool);
                                }
                            } else {
                                for (ResourcePool pool : newResourcePools) {
                                    storageServiceNode.addResourcePool(pool);
                                }
                            }
                        }
                    },
                    new StorageServiceNodeFieldTranslator<ServiceWorkflow>() {

                        @Override
                        protected ServiceWorkflow getExistingValue(
                                StorageServiceNode storageServiceNode) {

                            return storageServiceNode.getServiceWorkflow();
                        }

                        @Override
                        protected ServiceWorkflow getNewValue(
                                StorageServiceTopologyNodeInfo storageServiceTopologyNodeInfo) {
                            // A workflow key inside provision attributes takes precedence over the
                            // node's top-level key. If provision attributes are present but their
                            // key is null, the result is null even when the top-level key is set,
                            // and an existing workflow is then cleared. validateServiceWorkflow
                            // follows the same precedence.
                            ProvisionAttributes provisionAttributes = storageServiceTopologyNodeInfo.getProvisionAttributes();
                            if (provisionAttributes != null) {
                                return (provisionAttributes.getServiceWorkflowResourceKey()
                                        != null)
                                                ? findServiceWorkflow(
                                                        provisionAttributes.getServiceWorkflowResourceKey())
                                                : null;
                            }
                            return (storageServiceTopologyNodeInfo.getServiceWorkflowResourceKey()
                                    != null) ? findServiceWorkflow(
                                            storageServiceTopologyNodeInfo.getServiceWorkflowResourceKey())
                                            : null;
                        }

                        @Override
                        protected void set(StorageServiceNode storageServiceNode,
                                ServiceWorkflow serviceWorkflow) {

                            storageServiceNode.setServiceWorkflow(serviceWorkflow);
                        }
                    });

    /**
     * Nine connection translators, run in insertion order: source name, destination name, type,
     * max transfer rate, network compression, lag warning flag, lag warning threshold, lag error
     * flag, lag error threshold. The order matters because the error-threshold check reads the
     * warning threshold that an earlier translator has just written.
     */
    private final Set<StorageServiceConnectionFieldTranslator<?>> storageServiceConnectionFieldTranslators =
            ImmutableSet.<StorageServiceConnectionFieldTranslator<?>> of(
                    new StorageServiceConnectionFieldTranslator<String>() {

                        @Override
                        protected String getExistingValue(
                                StorageServiceConnection storageServiceConnection) {
                            // Reads and writes the name on the source node entity itself. Nodes
                            // are translated before connections, so this usually finds the name
                            // already equal and writes nothing.
                            return storageServiceConnection.getSourceNode().getName();
                        }

                        @Override
                        protected String getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {
                            return storageServiceTopologyConnectionInfo.getSourceNodeName();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                String value) {

                            // Renames the node object, which is the same entity the node
                            // translators updated, not a copy held by the connection.
                            storageServiceConnection.getSourceNode().setName(value);
                        }
                    }, new StorageServiceConnectionFieldTranslator<String>() {

                        @Override
                        protected String getExistingValue(
                                StorageServiceConnection storageServiceConnection) {
                            // Same as the source-name translator, applied to the destination node
                            // entity.
                            return storageServiceConnection.getDestinationNode().getName();
                        }

                        @Override
                        protected String getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {
                            return storageServiceTopologyConnectionInfo.getDestinationNodeName();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                String value) {

                            storageServiceConnection.getDestinationNode().setName(value);
                        }
                    }, new StorageServiceConnectionFieldTranslator<String>() {

                        @Override
                        protected String getExistingValue(
                                StorageServiceConnection storageServiceConnection) {
                            return storageServiceConnection.getConnectionType();
                        }

                        @Override
                        protected String getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {
                            return storageServiceTopologyConnectionInfo.getConnectionType();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                String value) {
                            // The type may only be written once. A new connection starts with a
                            // null type and passes. An existing connection only reaches this point
                            // with a changed type, which the modify validator rejects earlier, so
                            // Spring's Assert would then raise IllegalArgumentException.
                            Assert.isNull(storageServiceConnection.getConnectionType(),
                                    "Connection type object is not null.");
                            storageServiceConnection.setConnectionType(value);
                        }

                    }, new StorageServiceConnectionFieldTranslator<Long>() {

                        @Override
                        protected Long getExistingValue(
                                StorageServiceConnection storageServiceConnection) {
                            // Stored and written as given, including null, with no default
                            // applied.
                            return storageServiceConnection.getMaxTransferRate();
                        }

                        @Override
                        protected Long getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {
                            return storageServiceTopologyConnectionInfo.getMaxTransferRate();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                Long value) {
                            storageServiceConnection.setMaxTransferRate(value);
                        }

                    },
                    new StorageServiceConnectionFieldTranslator<Boolean>() {

                        @Override
                        protected Boolean getExistingValue(
                                StorageServiceConnection storageServiceConnection) {

                            return storageServiceConnection.isNetworkCompressionEnabled();
                        }

                        @Override
                        protected Boolean getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {

                            return storageServiceTopologyConnectionInfo.isNetworkCompressionEnabled();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                Boolean value) {
                            // A null request value that differs from the stored value is written
                            // as false through Unboxer.
                            storageServiceConnection.setNetworkCompressionEnabled(Unboxer.unbox(value, false));
                        }
                    },
                    new StorageServiceConnectionFieldTranslator<Boolean>() {
                        @Override
                        protected Boolean getExistingValue(
                                StorageServiceConnection storageServiceConnection) {

                            return storageServiceConnection.isLagWarningEnabled();
                        }

                        @Override
                        protected Boolean getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {

                            return storageServiceTopologyConnectionInfo.isLagWarningEnabled();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                Boolean value) {
                            // Null is written as true, so leaving the flag out while the stored
                            // value is false turns lag warnings on.
                            storageServiceConnection.setLagWarningEnabled(Unboxer.unbox(value, true));
                        }
                    }, new StorageServiceConnectionFieldTranslator<Integer>() {
                        @Override
                        protected Integer getExistingValue(
                                StorageServiceConnection storageServiceConnection) {

                            return storageServiceConnection.getLagWarningThreshold();
                        }

                        @Override
                        protected Integer getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {

                            return storageServiceTopologyConnectionInfo.getLagWarningThreshold();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                Integer value) {
                            // Null is written as the connection class's default warning threshold
                            // constant.
                            storageServiceConnection.setLagWarningThreshold(Unboxer.unbox(value, StorageServiceConnection.DEFAULT_LAG_WARNING_THRESHOLD));
                        }
                    },
                    new StorageServiceConnectionFieldTranslator<Boolean>() {
                        @Override
                        protected Boolean getExistingValue(
                                StorageServiceConnection storageServiceConnection) {

                            return storageServiceConnection.isLagErrorEnabled();
                        }

                        @Override
                        protected Boolean getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {

                            return storageServiceTopologyConnectionInfo.isLagErrorEnabled();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                Boolean value) {
                            storageServiceConnection.setLagErrorEnabled(Unboxer.unbox(value, true));
                        }
                    }, new StorageServiceConnectionFieldTranslator<Integer>() {
                        @Override
                        protected Integer getExistingValue(
                                StorageServiceConnection storageServiceConnection) {

                            return storageServiceConnection.getLagErrorThreshold();
                        }

                        @Override
                        protected Integer getNewValue(
                                StorageServiceTopologyConnectionInfo storageServiceTopologyConnectionInfo) {

                            return storageServiceTopologyConnectionInfo.getLagErrorThreshold();
                        }

                        @Override
                        protected void set(StorageServiceConnection storageServiceConnection,
                                Integer value) {
                            // Null becomes the default error threshold, which must be at least the
                            // warning threshold already on the entity. Because the warning
                            // translator runs earlier, that is the newly requested warning value.
                            // Example: warning 300 with error 200 is rejected. The check runs only
                            // when the error threshold itself differs from the stored one.
                            int newValue = Unboxer.unbox(value, StorageServiceConnection.DEFAULT_LAG_ERROR_THRESHOLD);
                            APIHandlerValidate.validateTrue(newValue >= storageServiceConnection.getLagWarningThreshold(),
                                    ErrorEnum.EINVALIDINPUT,
                                    MsgKey.STORAGESERVICE_CONNECTION_LAG_ERROR_THRESHOLD_LESS_THAN_LAG_WARNING_THRESHOLD,
                                    newValue, storageServiceConnection.getLagWarningThreshold());
                            storageServiceConnection.setLagErrorThreshold(newValue);
                        }
                    });

    /**
     * Template for topology validation. validateTopologyInfo runs a fixed sequence of structural
     * checks, and three abstract hooks hold the resource-key and connection-type rules that differ
     * between creating a service and modifying one. Validators are inner classes, so they use the
     * helper's entity managers and lookups.
     */
    abstract class StorageServiceValidator {

        /**
         * Starting value for both the hop count and the mirror-then-vault and
         * mirror-then-version-flexible-mirror counters.
         */
        private static final int INITIAL_HOP_COUNT = 0;

        /**
         * Order is required: node names are collected first so connections can be checked against
         * them. Connection checks then yield the source and destination name sets and a
         * one-entry-per-destination map. The root is derived from those sets, and the cascade
         * walks start from the root. Returns the root node's input so callers need not find it
         * again.
         */
        StorageServiceTopologyNodeInfo validateTopologyInfo(
                final StorageServiceTopologyInfo storageServiceTopologyInfo) {

            Set<String> allNodeNames = validateNodesInTopologyInfo(storageServiceTopologyInfo.getNodes());

            Multimap<String, StorageServiceTopologyConnectionInfo> connectionsBySourceNode = HashMultimap.create();
            // Holds one incoming connection per node, because the fan-in check rejects a second
            // connection into the same destination. validateServiceWorkflow reads it to find a
            // node's incoming connection type.
            Map<String, StorageServiceTopologyConnectionInfo> connectionByDestinationNode = Maps.newHashMap();

            Pair<Set<String>, Set<String>> connectionNodes =
                    validateConnectionsInTopologyInfo(storageServiceTopologyInfo.getConnections(),
                            allNodeNames, connectionsBySourceNode, connectionByDestinationNode);
            Set<String> sourceNodeNames = connectionNodes.getLeft();
            Set<String> destinationNodeNames = connectionNodes.getRight();

            // Every node must have at least one connection
            validateNodesHaveConnections(allNodeNames, sourceNodeNames, destinationNodeNames);

            verifyNodeResourceKeyUniqueness(storageServiceTopologyInfo);

            StorageServiceTopologyNodeInfo rootNodeInfo =
                    validateRootNode(storageServiceTopologyInfo, sourceNodeNames,
                            destinationNodeNames);

            // One counter is shared across the whole recursive walk, so mirror-then-vault pairs on
            // separate branches add up. Example: R-mirror->A-vault->B plus R-mirror->C-vault->D
            // counts 2 and is rejected.
            MutableInt mirrorVaultCount = new MutableInt(INITIAL_HOP_COUNT);
            validateCascadeAndVaultRestrictions(storageServiceTopologyInfo, rootNodeInfo,
                    INITIAL_HOP_COUNT, mirrorVaultCount, "NONE");

            // Separate shared counter for mirror-then-version-flexible-mirror pairs, counted the
            // same way across all branches.
            MutableInt mirrorLrseCount = new MutableInt(INITIAL_HOP_COUNT);
            validateCascadeAndLrseRestrictions(storageServiceTopologyInfo, rootNodeInfo,
                    INITIAL_HOP_COUNT, mirrorLrseCount, "NONE");

            validateServiceWorkflow(storageServiceTopologyInfo.getNodes(),
                    connectionByDestinationNode);

            return rootNodeInfo;
        }

        abstract void validateNodeResourceKey(ResourceKey nodeResourceKey);

        abstract void validateSourceAndDestinationNodesInConnection(
                StorageServiceTopologyConnectionInfo connectionElement);

        abstract void validateConnectionType(
                StorageServiceTopologyConnectionInfo connectionElement);

        /**
         * Rejects an empty node list, then for each node runs the subclass key hook and rejects a
         * repeated resource key or a blank or repeated name. Returns the set of names used later
         * for membership checks.
         */
        private Set<String> validateNodesInTopologyInfo(
                List<StorageServiceTopologyNodeInfo> nodes) {
            APIHandlerValidate.validateNotEmpty(nodes, ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_NODELIST_NOT_SPECIFIED);

            Set<String> nodeNames = Sets.newHashSet();
            Set<ResourceKey> nodeResourceKeys = Sets.newHashSet();

            for (StorageServiceTopologyNodeInfo node : nodes) {
                validateNodeResourceKey(node.getNodeResourceKey());

                // Only non-null keys are tracked, so any number of new nodes without keys is
                // allowed.
                if (node.getNodeResourceKey() != null) {
                    if (nodeResourceKeys.contains(node.getNodeResourceKey())) {
                        throw new APIException(
                                ErrorEnum.EINVALIDINPUT,
                                MsgKey.STORAGESERVICE_NODE_ALREADY_SPECIFIED.localize(node.getNodeName()));
                    }
                    nodeResourceKeys.add(node.getNodeResourceKey());
                }

                // The blank-name check comes after the key checks, so a duplicate-key error can
                // still report a blank name.
                APIHandlerValidate.validateNotBlank(node.getNodeName(),
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_NODE_NAME_BLANK);
                APIHandlerValidate.validateIsNotOneOf(node.getNodeName(), nodeNames,
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_NODE_ALREADY_SPECIFIED, node.getNodeName());
                nodeNames.add(node.getNodeName());
            }
            return nodeNames;
        }

        /**
         * Checks every connection in turn and builds the source and destination name sets it
         * returns. It also fills the two caller-supplied maps as a side effect. An empty
         * connection list is rejected, so a topology must have at least two nodes joined by a
         * connection.
         */
        private Pair<Set<String>, Set<String>> validateConnectionsInTopologyInfo(
                List<StorageServiceTopologyConnectionInfo> connections,
                Set<String> validNodeNames,
                Multimap<String, StorageServiceTopologyConnectionInfo> connectionsBySourceNode,
                Map<String, StorageServiceTopologyConnectionInfo> connectionByDestinationNode) {
            APIHandlerValidate.validateNotEmpty(connections, ErrorEnum.EINVALIDTOPOLOGY,
                    MsgKey.STORAGESERVICE_CONNECTION_INFO_NOT_SPECIFIED);
            Set<String> sourceNodeNames = Sets.newHashSet();
            Set<String> destinationNodeNames = Sets.newHashSet();

            for (StorageServiceTopologyConnectionInfo connection : connections) {
                // Node names must exist and cannot be blank.
                validateNodeNamesNotBlankInConnection(connection);

                // Validate the source and destination node resource keys of the connection
                validateSourceAndDestinationNodesInConnection(connection);

                // Connection types must be an allowed value.
                validateConnectionType(connection);

                final String sourceNodeName = connection.getSourceNodeName();
                final String destinationNodeName = connection.getDestinationNodeName();

                // Connections must have node definitions
                APIHandlerValidate.validateIsOneOf(sourceNodeName, validNodeNames,
                        ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_SOURCE_NODE_NOT_PRESENT,
                        sourceNodeName);
                APIHandlerValidate.validateIsOneOf(destinationNodeName, validNodeNames,
                        ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_DESTINATION_NODE_NOT_PRESENT,
                        destinationNodeName);

                // No link to the same node.
                APIHandlerValidate.validateNotEquals(sourceNodeName, destinationNodeName,
                        ErrorEnum.EINVALIDTOPOLOGY,
                        MsgKey.STORAGESERVICE_DUPLICATE_NODE_NAMES, sourceNodeName,
                        destinationNodeName);

                // No fan-in
                APIHandlerValidate.validateIsNotOneOf(destinationNodeName, destinationNodeNames,
                        ErrorEnum.EINVALIDTOPOLOGY, MsgKey.STORAGESERVICE_NO_FAN_IN,
                        destinationNodeName);

                // Names are added only after this connection's checks pass, so the fan-in test
                // compares against earlier connections only. Example: A->C then B->C fails on the
                // second connection.
                sourceNodeNames.add(sourceNodeName);
                destinationNodeNames.add(destinationNodeName);

                connectionsBySourceNode.put(connection.getSourceNodeName(), connection);
                connectionByDestinationNode.put(connection.getDestinationNodeName(), connection);

            }
            return Pair.of(sourceNodeNames, destinationNodeNames);
        }

        /**
         * Blank names are rejected here before any name is compared or looked up, so later equals
         * calls on these names do not see null.
         */
        void validateNodeNamesNotBlankInConnection(
                StorageServiceTopologyConnectionInfo connectionElement) {
            APIHandlerValidate.validateNotBlank(connectionElement.getSourceNodeName(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_CONNECTION_SOURCE_NODE_NAME_NOT_SPECIFIED);
            APIHandlerValidate.validateNotBlank(connectionElement.getDestinationNodeName(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_CONNECTION_DESTINATION_NODE_NAME_NOT_SPECIFIED);
        }

        /**
         * A node that is neither a source nor a destination is isolated. Example: nodes {R, A, B}
         * with the single connection R->A leaves {B}. When several nodes are isolated, only the
         * first one in the set's iteration order is named in the error.
         */
        private void validateNodesHaveConnections(Set<String> allNodeNames,
                Set<String> sourceNodeNames,
                Set<String> destinationNodeNames) {
            // All nodes must have a connection to exist in the topology
            final Set<String> nodesWithNoConnections = Sets.difference(
                    Sets.difference(allNodeNames, sourceNodeNames), destinationNodeNames);
            if (!nodesWithNoConnections.isEmpty()) {
                throw new APIException(ErrorEnum.EINVALIDTOPOLOGY,
                        MsgKey.STORAGESERVICE_NODE_WITH_NO_CONNECTION.localize(nodesWithNoConnections.iterator()
                                .next()));
            }
        }

        /**
         * Checks that each node's workflow type matches its incoming connection type. The key in
         * provision attributes overrides the top-level key, so a node whose attributes carry a
         * null key is skipped even when its top-level key is set. The workflow must exist, and
         * types are compared ignoring case.
         */
        private void validateServiceWorkflow(List<StorageServiceTopologyNodeInfo> nodesInTopology,
                Map<String, StorageServiceTopologyConnectionInfo> connectionByDestinationNode) {

            for (StorageServiceTopologyNodeInfo nodeElement : nodesInTopology) {
                ResourceKey workflowKey = nodeElement.getServiceWorkflowResourceKey();
                ProvisionAttributes provisionAttributes = nodeElement.getProvisionAttributes();

                if (provisionAttributes != null) {

                    workflowKey = provisionAttributes.getServiceWorkflowResourceKey();
                }

                if (workflowKey == null) {
                    continue;
                }

                // Validates the key's type and requires the workflow to exist before its type is
                // read.
                APIHandlerValidate.validateType(workflowKey, ResourceType.SERVICE_WORKFLOW);
                ServiceWorkflow serviceWorkflow =
                        keyedResourceEntityManager.findRequiredObjectByResourceKey(workflowKey);

                // Assumes any node with a workflow has an incoming connection. The root has none,
                // and validateRootNode has already rejected any workflow key on it.
                String connectionType = connectionByDestinationNode.get(nodeElement.getNodeName()).getConnectionType();

                // A version-flexible mirror is checked as a mirror, so a mirror-type workflow is
                // accepted on either connection type.
                if (connectionType.equals(StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR.getType())) {
                    connectionType = StorageServiceConnectionType.MIRROR.getType();
                }

                APIHandlerValidate.validateTrue(
                        serviceWorkflow.getType().equalsIgnoreCase(connectionType), ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_SERVICE_WORKFLOW_TYPE_MISMATCH_WITH_INCOMING_CONNECTION, serviceWorkflow.getType(), connectionType,
                        nodeElement.getNodeName());
            }
        }

        /**
         * The root is the one name that appears as a source but never as a destination. Example:
         * R->A and A->B give sources {R, A} and destinations {A, B}, so the root is R. A topology
         * with no such name, such as A->B plus B->A, fails as missing a root; two such names fail
         * as multiple roots. The root must also carry no workflow or pools.
         */
        private StorageServiceTopologyNodeInfo validateRootNode(
                StorageServiceTopologyInfo storageServiceTopologyInfo,
                Set<String> sourceNodeNames, Set<String> destinationNodeNames) {
            final Set<String> rootNodeNames = Sets.difference(sourceNodeNames, destinationNodeNames);
            APIHandlerValidate.validateNotEmpty(rootNodeNames, ErrorEnum.EINVALIDTOPOLOGY,
                    MsgKey.STORAGESERVICE_ROOT_NODE_MISSING);
            APIHandlerValidate.validateTrue(rootNodeNames.size() == 1,
                    ErrorEnum.EINVALIDTOPOLOGY, MsgKey.STORAGESERVICE_MULTIPLE_ROOT_NODES);
            StorageServiceTopologyNodeInfo rootNodeInfo =
                    findNodeByName(Iterables.getOnlyElement(rootNodeNames),
                            storageServiceTopologyInfo.getNodes());
            validateRootNodeProvisioningInputsEmpty(rootNodeInfo);
            return rootNodeInfo;
        }

        /**
         * Depth-first walk over outgoing connections from the given node, found by filtering the
         * full connection list on each call. The previous hop's type is passed down so each vault
         * can see what fed it. Since every node has at most one incoming connection, the part
         * reachable from the root is a tree and no node is visited twice.
         */
        private void validateCascadeAndVaultRestrictions(
                final StorageServiceTopologyInfo storageServiceTopologyInfo,
                final StorageServiceTopologyNodeInfo nodeInfo, int hopCount,
                MutableInt mirrorVaultCount,
                String previousHopConnectionType) {

            List<StorageServiceTopologyConnectionInfo> outgoingConnectionInfos =
                    CollectionUtils.filterIntoList(storageServiceTopologyInfo.getConnections(),
                            new Predicate<StorageServiceTopologyConnectionInfo>() {
                        @Override
                        public boolean apply(StorageServiceTopologyConnectionInfo input) {
                            return input.getSourceNodeName().equals(nodeInfo.getNodeName());
                        }
                    });

            for (final StorageServiceTopologyConnectionInfo connectionInfo : outgoingConnectionInfos) {
                String connectionType = connectionInfo.getConnectionType();

                // Two vaults in a row on one path are rejected. A vault directly after a mirror
                // increments the shared counter, and a second such pair anywhere in the topology
                // is rejected.
                if (connectionType.equals(StorageServiceConnectionType.VAULT.getType())) {
                    APIHandlerValidate.validateFalse(previousHopConnectionType.equals(StorageServiceConnectionType.VAULT.getType()),
                            ErrorEnum.EINVALIDTOPOLOGY, MsgKey.STORAGESERVICE_TOPOLOGY_MULTIPLE_VAULTS_ON_BRANCH);

                    if (previousHopConnectionType.equals(StorageServiceConnectionType.MIRROR.getType())) {
                        mirrorVaultCount.increment();
                    }

                    APIHandlerValidate.validateFalse(mirrorVaultCount.toInteger() > 1, ErrorEnum.EINVALIDTOPOLOGY,
                            MsgKey.STORAGESERVICE_TOPOLOGY_MULTIPLE_MIRROR_THEN_VAULTS);
                }

                // The lookup by name finds a node because connection endpoints were already
                // checked against the node names.
                StorageServiceTopologyNodeInfo destinationNodeInfo =
                        CollectionUtils.find(storageServiceTopologyInfo.getNodes(),
                                new Predicate<StorageServiceTopologyNodeInfo>() {
                            @Override
                            public boolean apply(
                                    StorageServiceTopologyNodeInfo input) {
                                return input.getNodeName()
                                        .equals(connectionInfo.getDestinationNodeName());
                            }
                        });

                // The current connection's type becomes the previous-hop type for the
                // destination's outgoing connections.
                validateCascadeAndVaultRestrictions(storageServiceTopologyInfo,
                        destinationNodeInfo, hopCount + 1,
                        mirrorVaultCount, connectionType);
            }
        }

        /**
         * Same walk as the vault check, applied to version-flexible mirrors: each one fed directly
         * by a mirror increments the shared counter, and a second such pair is rejected. Unlike
         * vaults, two version-flexible mirrors in a row are not rejected here.
         */
        private void validateCascadeAndLrseRestrictions(
                final StorageServiceTopologyInfo storageServiceTopologyInfo,
                final StorageServiceTopologyNodeInfo nodeInfo, int hopCount,
                MutableInt mirrorLrseCount,
                String previousHopConnectionType) {

            List<StorageServiceTopologyConnectionInfo> outgoingConnectionInfos =
                    CollectionUtils.filterIntoList(storageServiceTopologyInfo.getConnections(),
                            new Predicate<StorageServiceTopologyConnectionInfo>() {
                                @Override
                                public boolean apply(StorageServiceTopologyConnectionInfo input) {
                                    return input.getSourceNodeName().equals(nodeInfo.getNodeName());
                                }
                            });

            for (final StorageServiceTopologyConnectionInfo connectionInfo : outgoingConnectionInfos) {
                String connectionType = connectionInfo.getConnectionType();

                if (connectionType.equals(StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR.getType())) {
                    if (previousHopConnectionType.equals(StorageServiceConnectionType.MIRROR.getType())) {
                        mirrorLrseCount.increment();
                    }

                    APIHandlerValidate.validateFalse(mirrorLrseCount.toInteger() > 1, ErrorEnum.EINVALIDTOPOLOGY,
                            MsgKey.STORAGESERVICE_TOPOLOGY_MULTIPLE_MIRROR_THEN_LRSES);
                }

                StorageServiceTopologyNodeInfo destinationNodeInfo =
                        CollectionUtils.find(storageServiceTopologyInfo.getNodes(),
                                new Predicate<StorageServiceTopologyNodeInfo>() {
                                    @Override
                                    public boolean apply(
                                            StorageServiceTopologyNodeInfo input) {
                                        return input.getNodeName()
                                                .equals(connectionInfo.getDestinationNodeName());
                                    }
                                });

                validateCascadeAndLrseRestrictions(storageServiceTopologyInfo,
                        destinationNodeInfo, hopCount + 1,
                        mirrorLrseCount, connectionType);
            }
        }

        /**
         * Makes node names and node keys agree across connections. For a keyed node, the
         * connections naming it must be exactly those that name it together with its key. Example:
         * node A with key K and connection A->B carrying a null source key is found by name but
         * not by key, and is rejected. For a node without a key, every connection endpoint that
         * names it must also carry no key.
         */
        void verifyNodeResourceKeyUniqueness(StorageServiceTopologyInfo topologyInfo) {
            for (StorageServiceTopologyNodeInfo nodeInfo : topologyInfo.getNodes()) {
                Set<StorageServiceTopologyConnectionInfo> connectionsForNodeName = findConnectionsByNodeName(nodeInfo.getNodeName(), topologyInfo.getConnections());

                if (nodeInfo.getNodeResourceKey() != null) {
                    Set<StorageServiceTopologyConnectionInfo> connectionsForNodeResourceKey = findConnectionsByNodeResourceKey(nodeInfo, topologyInfo.getConnections());
                    APIHandlerValidate.validateTrue(connectionsForNodeName.containsAll(connectionsForNodeResourceKey) && connectionsForNodeResourceKey.containsAll(connectionsForNodeName),
                            ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_NODE_RESOURCE_KEY_NAME_NOT_UNIQUE, nodeInfo.getNodeResourceKey(), nodeInfo.getNodeName());
                } else {
                    for (StorageServiceTopologyConnectionInfo connectionInfo : connectionsForNodeName) {
                        if (connectionInfo.getSourceNodeName().equals(nodeInfo.getNodeName())) {
                            APIHandlerValidate.validateNull(connectionInfo.getSourceNodeResourceKey(),
                                    ErrorEnum.EINVALIDINPUT,
                                    MsgKey.STORAGESERVICE_NODE_IN_CONNECTION_MISSING_IN_NODE_INFO,
                                    connectionInfo.getSourceNodeResourceKey(), nodeInfo.getNodeName());
                        } else {
                            // connectionsForNodeName holds only connections where the name is the
                            // source or the destination, so this branch is always a destination
                            // match. The assertion restates that.
                            Assert.isTrue(connectionInfo.getDestinationNodeName().equals(nodeInfo.getNodeName()),
                                    "The connection nodeName and StorageServiceTopologyNodeInfo nodeName not equal.");
                            APIHandlerValidate.validateNull(connectionInfo.getDestinationNodeResourceKey(),
                                    ErrorEnum.EINVALIDINPUT,
                                    MsgKey.STORAGESERVICE_NODE_IN_CONNECTION_MISSING_IN_NODE_INFO,
                                    connectionInfo.getDestinationNodeResourceKey(), nodeInfo.getNodeName());
                        }
                    }
                }
            }
        }

        /**
         * Linear search returning the first node with the given name, or null. Names are unique
         * once validateNodesInTopologyInfo has passed.
         */
        public StorageServiceTopologyNodeInfo findNodeByName(String nodeName, List<StorageServiceTopologyNodeInfo> nodes) {
            for (StorageServiceTopologyNodeInfo nodeInfo : nodes) {
                if (nodeInfo.getNodeName().equals(nodeName)) {
                    return nodeInfo;
                }
            }
            return null;
        }

        /*
         * Returns the connections whose source or destination name matches the param
         */
        public Set<StorageServiceTopologyConnectionInfo> findConnectionsByNodeName(String nodeName, List<StorageServiceTopologyConnectionInfo> connections) {
            Set<StorageServiceTopologyConnectionInfo> nodeConnections = Sets.newHashSet();
            for (StorageServiceTopologyConnectionInfo connectionInfo : connections) {
                if (connectionInfo.getSourceNodeName().equals(nodeName) || connectionInfo.getDestinationNodeName().equals(nodeName)) {
                    nodeConnections.add(connectionInfo);
                }
            }
            return nodeConnections;
        }

        /*
         * Returns the connections whose source or destination matches both the name and the resource key of the node
         */
        public Set<StorageServiceTopologyConnectionInfo> findConnectionsByNodeResourceKey(StorageServiceTopologyNodeInfo nodeInfo, List<StorageServiceTopologyConnectionInfo> connections) {
            Set<StorageServiceTopologyConnectionInfo> nodeConnections = Sets.newHashSet();
            for (StorageServiceTopologyConnectionInfo connectionInfo : connections) {
                if (connectionInfo.getSourceNodeName().equals(nodeInfo.getNodeName()) && Objects.equal(connectionInfo.getSourceNodeResourceKey(), nodeInfo.getNodeResourceKey()) ||
                        connectionInfo.getDestinationNodeName().equals(nodeInfo.getNodeName()) && Objects.equal(connectionInfo.getDestinationNodeResourceKey(), nodeInfo.getNodeResourceKey())) {
                    nodeConnections.add(connectionInfo);
                }
            }
            return nodeConnections;
        }

        /**
         * The root is the start of the data flow, so it may not name a service workflow, either
         * directly or inside provision attributes, and may not list resource pools.
         */
        void validateRootNodeProvisioningInputsEmpty(
                StorageServiceTopologyNodeInfo rootNode) {
            APIHandlerValidate.validateNull(rootNode.getServiceWorkflowResourceKey(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_ROOT_NODE_INVALID_INPUT_SERVICE_WORKFLOW);
            APIHandlerValidate.validateNull(rootNode.getProvisionAttributes() == null ? null
                    : rootNode.getProvisionAttributes().getServiceWorkflowResourceKey(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_ROOT_NODE_INVALID_INPUT_SERVICE_WORKFLOW);
            APIHandlerValidate.validateEmpty(rootNode.getResourcePools(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_ROOT_NODE_INVALID_INPUT_RESOURCE_POOLS);
        }

    }

    /**
     * Create rules: nothing exists yet, so node, connection and endpoint resource keys must all be
     * absent, and the connection type must map to mirror, version-flexible mirror or vault.
     */
    class StorageServiceCreateValidator extends StorageServiceValidator {

        @Override
        void validateNodeResourceKey(ResourceKey nodeResourceKey) {
            APIHandlerValidate.validateNull(nodeResourceKey, ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_OUTPUT_NODE_RESOURCE_KEY_AS_INPUT);
        }

        @Override
        void validateSourceAndDestinationNodesInConnection(
                StorageServiceTopologyConnectionInfo connectionElement) {

            APIHandlerValidate.validateNull(connectionElement.getConnectionResourceKey(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_OUTPUT_CONNECTION_RESOURCE_KEY_AS_INPUT);

            APIHandlerValidate.validateNull(connectionElement.getSourceNodeResourceKey(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_OUTPUT_SOURCE_NODE_RESOURCE_KEY_AS_INPUT);

            APIHandlerValidate.validateNull(connectionElement.getDestinationNodeResourceKey(),
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_OUTPUT_DESTINATION_NODE_RESOURCE_KEY_AS_INPUT);
        }

        @Override
        void validateConnectionType(StorageServiceTopologyConnectionInfo connectionElement) {
            // The API string is converted with fromApiString and the result must be one of the
            // three allowed types.
            APIHandlerValidate.validateIsOneOf(
                    StorageServiceConnectionType.fromApiString(connectionElement.getConnectionType()),
                    ImmutableList.of(
                            StorageServiceConnectionType.MIRROR,
                            StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR,
                            StorageServiceConnectionType.VAULT),
                    ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_CONNECTION_TYPE_IS_INVALID,
                    connectionElement.getConnectionType());
        }

    }

    /**
     * Modify rules: keys supplied in the request must refer to nodes and connections of the
     * service passed in at construction. Existing connections keep their endpoints and type, and
     * new connections may only lead to new nodes.
     */
    class StorageServiceModifyValidator extends StorageServiceValidator {

        private StorageService storageService;

        StorageServiceModifyValidator(StorageService storageService) {
            this.storageService = storageService;
        }

        @Override
        void validateNodeResourceKey(ResourceKey nodeResourceKey) {

            // A null key marks a new node and is accepted. A non-null key must match a node
            // already in this service.
            if (nodeResourceKey != null) {
                APIHandlerValidate.validateNotNull(findNodeInStorageService(storageService,
                        nodeResourceKey), ErrorEnum.EOBJECTNOTFOUND,
                        MsgKey.STORAGESERVICE_NODE_NOT_FOUND_BY_RESOURCE_KEY, nodeResourceKey);
            }
        }

        @Override
        void validateSourceAndDestinationNodesInConnection(
                StorageServiceTopologyConnectionInfo connectionElement) {

            // A keyed connection must exist in the service, must give both endpoint keys, and
            // those keys must equal the stored endpoints, so an existing connection cannot be
            // rewired.
            if (connectionElement.getConnectionResourceKey() != null) {
                StorageServiceConnection storageServiceConnection =
                        findConnectionInStorageService(storageService,
                                connectionElement.getConnectionResourceKey());

                APIHandlerValidate.validateNotNull(storageServiceConnection,
                        ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_CONNECTION_NOT_FOUND,
                        connectionElement.getConnectionResourceKey());

                APIHandlerValidate.validateNotNull(connectionElement.getSourceNodeResourceKey(),
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_CONNECTION_SOURCE_NODE_MISSING,
                        storageServiceConnection.getResourceKey());

                APIHandlerValidate.validateNotNull(
                        connectionElement.getDestinationNodeResourceKey(),
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_CONNECTION_DESTINATION_NODE_MISSING,
                        storageServiceConnection.getResourceKey());

                // source and destination node cannot be modified
                APIHandlerValidate.validateEquals(
                        connectionElement.getSourceNodeResourceKey(),
                        storageServiceConnection.getSourceNode().getResourceKey(),
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_CONNECTION_SOURCE_NODE_CANNOT_BE_CHANGED,
                        storageServiceConnection.getResourceKey(),
                        storageServiceConnection.getStorageService().getName());

                APIHandlerValidate.validateEquals(
                        connectionElement.getDestinationNodeResourceKey(),
                        storageServiceConnection.getDestinationNode().getResourceKey(),
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_CONNECTION_DESTINATION_NODE_CANNOT_BE_CHANGED,
                        storageServiceConnection.getResourceKey(),
                        storageServiceConnection.getStorageService().getName());

            } else {
                // A new connection must point to a new node, so its destination key must be null.
                // Its source may be new, or an existing node of this service. Example: existing
                // node X feeding a new node Y is accepted, while a new connection into existing
                // node Z is rejected.
                APIHandlerValidate.validateNull(
                        connectionElement.getDestinationNodeResourceKey(),
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_NEW_CONNECTION_DESTINATION_NODE_EXISTS,
                        connectionElement.getDestinationNodeResourceKey());

                if (connectionElement.getSourceNodeResourceKey() != null) {
                    APIHandlerValidate.validateNotNull(findNodeInStorageService(storageService,
                            connectionElement.getSourceNodeResourceKey()),
                            ErrorEnum.EINVALIDINPUT,
                            MsgKey.STORAGESERVICE_CONNECTION_SOURCE_NODE_NOT_FOUND,
                            connectionElement.getSourceNodeResourceKey());
                }

            }
        }

        @Override
        void validateConnectionType(StorageServiceTopologyConnectionInfo connectionElement) {
            final String connectionType = connectionElement.getConnectionType();

            APIHandlerValidate.validateIsOneOf(StorageServiceConnectionType.fromApiString(connectionType),
                    ImmutableList.of(
                            StorageServiceConnectionType.MIRROR,
                            StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR,
                            StorageServiceConnectionType.VAULT),
                    ErrorEnum.EINVALIDINPUT, MsgKey.STORAGESERVICE_CONNECTION_TYPE_IS_INVALID,
                    connectionType);

            // An existing connection's type must equal the stored type exactly, using
            // case-sensitive String.equals. The lookup returns non-null because
            // validateSourceAndDestinationNodesInConnection has already confirmed this connection
            // exists.
            if (connectionElement.getConnectionResourceKey() != null) {
                APIHandlerValidate.validateTrue(connectionElement.getConnectionType().equals(
                        findConnectionInStorageService(storageService,
                                connectionElement.getConnectionResourceKey()).getConnectionType()), ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_CONNECTION_TYPE_CANNOT_BE_MODIFIED,
                        connectionElement.getConnectionResourceKey());
            }
        }
    }

    /**
     * Rejects a missing key, a key of the wrong type, or a key matching no object, and only then
     * casts the result to StorageService.
     */
    public StorageService validateAndGetStorageService(ResourceKey storageServiceResourceKey) {
        APIHandlerValidate.validateNotNull(storageServiceResourceKey, ErrorEnum.EINVALIDINPUT,
                MsgKey.STORAGESERVICE_STORAGE_SERVICE_RESOURCE_KEY_MISSING);
        APIHandlerValidate.validateType(storageServiceResourceKey, ResourceType.STORAGE_SERVICE);

        StorageService storageService = (StorageService) keyedResourceEntityManager.findObjectByResourceKey(storageServiceResourceKey);

        APIHandlerValidate.validateNotNull(storageService, ErrorEnum.EOBJECTNOTFOUND,
                MsgKey.STORAGESERVICE_NOT_FOUND, storageServiceResourceKey);

        return storageService;
    }

    /**
     * Besides existence, the node must belong to the given service. A node key from another
     * service is rejected as not found in this one.
     */
    public StorageServiceNode validateAndGetStorageServiceNode(ResourceKey storageServiceNodeResourceKey, StorageService storageService) {

        APIHandlerValidate.validateType(storageServiceNodeResourceKey, ResourceType.STORAGE_SERVICE_NODE);

        StorageServiceNode storageServiceNode = (StorageServiceNode) keyedResourceEntityManager.findObjectByResourceKey(storageServiceNodeResourceKey);
        APIHandlerValidate.validateNotNull(storageServiceNode, ErrorEnum.EOBJECTNOTFOUND,
                MsgKey.STORAGESERVICE_NODE_NOT_FOUND_BY_RESOURCE_KEY, storageServiceNodeResourceKey);

        APIHandlerValidate.validateEquals(storageServiceNode.getStorageService(), storageService, ErrorEnum.EINVALIDINPUT,
                MsgKey.STORAGESERVICE_NODE_NOT_FOUND_IN_STORAGE_SERVICE, storageServiceNodeResourceKey, storageService.getFullName(), storageService.getResourceKey());

        return storageServiceNode;
    }

    /**
     * Looks up the subscription by its context string within this service and rejects an unknown
     * context with E_CONTEXT_NOT_FOUND.
     */
    public StorageServiceSubscription validateSubscriptionContextAndGetSubscription(StorageService storageService, String context) {
        StorageServiceSubscription subscription = subscriptionEntityManager.findByContext(storageService, context);

        APIHandlerValidate.validateNotNull(subscription, ErrorEnum.E_CONTEXT_NOT_FOUND,
                MsgKey.STORAGESERVICE_SUBSCRIPTION_FOR_CONTEXT_NOT_FOUND, context);

        return subscription;
    }

    /**
     * Resolves each snapshot key to its snapshot and volume, checking each snapshot against its
     * cluster. It then gets the subscribed root member infos for those volumes and pairs each
     * snapshot with the root member info that owns its volume. Failures use the caller's error
     * code and message key.
     */
    public Set<StorageServiceRootMemberSnapshotInfo> validateSubscriptionAndGetRootMemberInfosForInputMemberSnapshots(final StorageService storageService, final List<ResourceKey> inputMemberSnapshots, final ErrorEnum errorEnum, final MsgKey msgKey) {

        //First get all the volumes containing the member snapshots
        List<ResourceKey> members = Lists.newArrayList();
        List<Pair<SnapshotInfo, FlexVol>> volumeSnapshotInfos = Lists.newArrayList();
        for (ResourceKey memberSnapshot : inputMemberSnapshots) {
            final Pair<SnapshotInfo, FlexVol> volumeSnapshotInfoPair =
                    validateSnapshotResourceKeyAndGetSnapshotInfo(memberSnapshot);
            volumeSnapshotInfos.add(volumeSnapshotInfoPair);

            // Collects the volume key of each snapshot. Two snapshots on one volume add the same
            // key twice.
            members.add(volumeSnapshotInfoPair.getRight().getResourceKey());
        }

        Set<StorageServiceRootMemberInfo> rootMemberInfos =
                validateSubscriptionAndGetRootMemberInfosForInputMembers(storageService,
                        members, errorEnum, msgKey);

        // Map a snapshot to a specific rootMemberInfo.
        return getRootMemberInfosForInputMemberSnapshots(storageService,
                volumeSnapshotInfos, rootMemberInfos);
    }

    /**
     * For each (snapshot, volume) pair, finds the root member info whose root volume is this
     * volume, or whose tree holds this volume as a secondary member. Each root member info must
     * still have a subscription. A second snapshot that maps to the same root member info is
     * rejected. Example: two snapshots of one volume fail on the second.
     */
    private Set<StorageServiceRootMemberSnapshotInfo> getRootMemberInfosForInputMemberSnapshots(
            final StorageService storageService,
            final List<Pair<SnapshotInfo, FlexVol>> inputVolumeSnapshotInfos,
            Set<StorageServiceRootMemberInfo> rootMemberInfos) {

        Set<StorageServiceRootMemberInfo> uniqueRootMemberInfos = Sets.newHashSet();
        Set<StorageServiceRootMemberSnapshotInfo> rootMemberSnapshotInfos = Sets.newHashSet();

        for (final Pair<SnapshotInfo, FlexVol> volumeSnapshotInfoPair : inputVolumeSnapshotInfos) {
            boolean isFound = false;
            StorageServiceRootMemberSnapshotInfo storageServiceRootMemberSnapshotInfo = null;
            for (StorageServiceRootMemberInfo rootMemberInfo : rootMemberInfos) {
                APIHandlerValidate.validateNotEmpty(rootMemberInfo.getSubscriptions(),
                        ErrorEnum.E_OBJECT_NOT_SUBSCRIBED,
                        MsgKey.STORAGESERVICE_OBJECT_NOT_SUBSCRIBED_WITHOUT_CONTEXT,
                        rootMemberInfo.getRootNodeMember().getValidVolumeName(),
                        storageService.getName());

                // Finds where the volume sits in this service's nodes, if anywhere, so a secondary
                // copy can be traced back to its root member info.
                StorageServiceNodeMember nodeMember = nodeMemberEntityManager.findByVolume(
                        storageService, volumeSnapshotInfoPair.getRight());

                if (rootMemberInfo.getRootNodeMember().getInitialVolumeResourceKey().equals(
                        volumeSnapshotInfoPair.getRight().getResourceKey())
                        || (nodeMember != null && rootMemberInfo.getObjectId().equals(
                                nodeMember.getRootMemberInfo().getObjectId()))) {

                    storageServiceRootMemberSnapshotInfo =
                            new StorageServiceRootMemberSnapshotInfo()
                                    .withRootMemberInfo(rootMemberInfo)
                                    .withSnapshotInfo(volumeSnapshotInfoPair.getLeft());
                    rootMemberSnapshotInfos.add(storageServiceRootMemberSnapshotInfo);
                    isFound = true;
                    break;
                }
            }

            // A snapshot whose volume matches none of the root member infos ends here with an
            // IllegalArgumentException from Spring's Assert rather than an APIException.
            Assert.isTrue(isFound, "");

            APIHandlerValidate.validateIsNotOneOf(
                    storageServiceRootMemberSnapshotInfo.getRootMemberInfo(), uniqueRootMemberInfos,
                    ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_PROTECTION_UPDATE_MULTIPLE_MEMBER_SNAPSHOT_INPUT,
                    storageServiceRootMemberSnapshotInfo.getRootMemberInfo().getRootNodeMember()
                            .getValidVolumeFullName());
            uniqueRootMemberInfos.add(storageServiceRootMemberSnapshotInfo.getRootMemberInfo());
        }

        return rootMemberSnapshotInfos;
    }

    /**
     * Adds one rule on top of validateAndGetRootMemberInfosForInputMembers: every root member info
     * found must have at least one subscription.
     */
    public Set<StorageServiceRootMemberInfo> validateSubscriptionAndGetRootMemberInfosForInputMembers(
            final StorageService storageService, final List<ResourceKey> inputMembers, final ErrorEnum errorEnum, final MsgKey msgKey) {

        ImmutableSet<StorageServiceRootMemberInfo> rootMemberInfosForInputMembers =
                validateAndGetRootMemberInfosForInputMembers(storageService, inputMembers, errorEnum, msgKey);

        for (StorageServiceRootMemberInfo rootMemberInfo : rootMemberInfosForInputMembers) {
            APIHandlerValidate.validateNotEmpty(rootMemberInfo.getSubscriptions(),
                    ErrorEnum.E_OBJECT_NOT_SUBSCRIBED,
                    MsgKey.STORAGESERVICE_OBJECT_NOT_SUBSCRIBED_WITHOUT_CONTEXT,
                    rootMemberInfo.getRootNodeMember().getValidVolumeName(),
                    storageService.getName());
        }

        return rootMemberInfosForInputMembers;
    }

    /**
     * Maps input volume keys to root member infos, first as root volumes. When none match, it
     * retries by treating the inputs as secondary volumes, taking the root member info of each
     * node member that has outgoing connection members. If the counts of volumes and infos differ,
     * the input volumes not among the root node volumes are listed in the error.
     */
    public ImmutableSet<StorageServiceRootMemberInfo> validateAndGetRootMemberInfosForInputMembers(
            StorageService storageService, List<ResourceKey> inputMembers, ErrorEnum errorEnum,
            MsgKey msgKey) {
        // Keys that match no managed volume drop out, and duplicate keys collapse in the
        // ImmutableSet, so this set can be smaller than the input list.
        final ImmutableSet<ManagedVolume> inputSetOfVolumes = ImmutableSet.copyOf(volumeEntityManager.findManagedVolumesByResourceKeys(inputMembers));
        ImmutableSet<StorageServiceRootMemberInfo> rootMemberInfoForInputMembers =
                ImmutableSet.copyOf(rootMemberInfoEntityManager.getRootMemberInfoListByVolumes(storageService, inputSetOfVolumes));

        if (rootMemberInfoForInputMembers.isEmpty()) {
            List<StorageServiceRootMemberInfo> rootMemberInfoForSecondaryMembers = Lists.newArrayList();

            for (ManagedVolume vol : inputSetOfVolumes) {
                StorageServiceNodeMember nodeMember = nodeMemberEntityManager.findByVolume(storageService, vol);
                if (nodeMember != null && nodeMember.getOutgoingConnectionMembers() != null) {
                    rootMemberInfoForSecondaryMembers.add(nodeMember.getRootMemberInfo());
                }
            }

            // The secondary results replace the root results only when at least one was found;
            // otherwise the empty set stays and the count check below reports the inputs.
            if (!rootMemberInfoForSecondaryMembers.isEmpty()) {
                rootMemberInfoForInputMembers = ImmutableSet.copyOf(rootMemberInfoForSecondaryMembers);
            }
        }

        // Only a count mismatch triggers the check. If the difference then turns out empty, the
        // method returns without error.
        if (inputSetOfVolumes.size() != rootMemberInfoForInputMembers.size()) {
            Set<ManagedVolume> dbSetOfRootNodeVolumes = CollectionUtils.transformIntoSet(rootMemberInfoForInputMembers, new Function<StorageServiceRootMemberInfo, ManagedVolume>() {
                @Override
                public ManagedVolume apply(StorageServiceRootMemberInfo rootMemberInfo) {
                    StorageServiceNodeMember rootNodeMember = rootMemberInfo.getRootNodeMember();
                    return rootNodeMember.getVolume();
                }
            });

            final ImmutableSet<ManagedVolume> setOfVolumesNotInRootNode = Sets.difference(inputSetOfVolumes, dbSetOfRootNodeVolumes).immutableCopy();

            final List<ManagedVolume> listOfVolumesNotInRootNode = Lists.newArrayList(setOfVolumesNotInRootNode);
            if (!listOfVolumesNotInRootNode.isEmpty()) {
                final StringBuilder invalidVolumeNames = new StringBuilder("(");
                for (ManagedVolume invalidVolume : listOfVolumesNotInRootNode) {
                    invalidVolumeNames.append(String.format("'%s'(%d)", invalidVolume.getName(), invalidVolume.getObjectId()));
                    // Every volume but the last is followed by ", " and the last by ")". Example:
                    // two volumes give ('v1'(12), 'v2'(15)).
                    invalidVolumeNames.append(listOfVolumesNotInRootNode.indexOf(invalidVolume) < listOfVolumesNotInRootNode.size() - 1 ? ", " : ")");
                }
                throw new APIException(errorEnum, msgKey.localize(invalidVolumeNames.toString(), storageService.getName()));
            }
        }

        return rootMemberInfoForInputMembers;
    }

    /**
     * Matches inputs against root member infos by initial volume resource key, without loading
     * volumes and without the secondary-volume fallback. Sizes are compared on the raw input list,
     * so an input list of K, K with one match gives 2 against 1, an empty difference, and no
     * error.
     */
    public List<StorageServiceRootMemberInfo> validateAndGetRootMemberInfosForInputMembersWithoutVolumeCheck(
            StorageService storageService, List<ResourceKey> inputMembers,
            ErrorEnum errorEnum, MsgKey msgKey) {

        final List<StorageServiceRootMemberInfo> rootMemberInfoForInputMembers =
                rootMemberInfoEntityManager.getRootMemberInfoListByInitialVolumeResourceKeys(storageService, inputMembers);

        if (inputMembers.size() != rootMemberInfoForInputMembers.size()) {
            Set<ResourceKey> dbSetOfRootNodeVolumeResourceKeys =
                    CollectionUtils.transformIntoSet(
                            rootMemberInfoForInputMembers,
                            new Function<StorageServiceRootMemberInfo, ResourceKey>() {
                                @Override
                                public ResourceKey apply(StorageServiceRootMemberInfo rootMemberInfo) {
                                    return rootMemberInfo.getRootNodeMember().getInitialVolumeResourceKey();
                                }
                            });

            final ImmutableSet<ResourceKey> setOfVolumesNotInRootNode = Sets.difference(
                    new HashSet<>(inputMembers), dbSetOfRootNodeVolumeResourceKeys).immutableCopy();

            final List<ResourceKey> listOfVolumeResourceKeysNotInRootNode
                    = Lists.newArrayList(setOfVolumesNotInRootNode);

            if (!listOfVolumeResourceKeysNotInRootNode.isEmpty()) {
                final StringBuilder invalidVolumeResourceKeys = new StringBuilder("(");
                for (ResourceKey invalidVolumeResourceKey : listOfVolumeResourceKeysNotInRootNode) {
                    // Keys are shown in canonical form, with the same separators as the
                    // volume-name list above.
                    invalidVolumeResourceKeys.append(String.format("'%s'",
                            invalidVolumeResourceKey.toCanonicalForm()));
                    invalidVolumeResourceKeys.append(
                            listOfVolumeResourceKeysNotInRootNode.indexOf(invalidVolumeResourceKey)
                                    < listOfVolumeResourceKeysNotInRootNode.size() - 1
                                            ? ", " : ")");
                }
                throw new APIException(errorEnum,
                        msgKey.localize(invalidVolumeResourceKeys.toString(),
                                storageService.getName()));
            }

        }
        return rootMemberInfoForInputMembers;
    }

    /**
     * Linear search by name over topology nodes, returning the first match or null.
     */
    public StorageServiceTopologyNodeInfo findNodeByName(String nodeName, List<StorageServiceTopologyNodeInfo> nodes) {
        for (StorageServiceTopologyNodeInfo nodeInfo : nodes) {
            if (nodeInfo.getNodeName().equals(nodeName)) {
                return nodeInfo;
            }
        }
        return null;
    }

    /**
     * Validates the key type, then requires the workflow to exist.
     */
    public ServiceWorkflow findServiceWorkflow(ResourceKey resourceKey) {
        APIHandlerValidate.validateType(resourceKey, ResourceType.SERVICE_WORKFLOW);

        ServiceWorkflow serviceWorkflow =
                keyedResourceEntityManager.findRequiredObjectByResourceKey(resourceKey);

        return serviceWorkflow;
    }

    /**
     * Checks each key's type and requires each pool to exist, keeping input order. Duplicate keys
     * stay in the returned list.
     */
    public List<ResourcePool> findResourcePools(List<ResourceKey> resourcePools) {
        List<ResourcePool> pools = Lists.newArrayList();
        for (ResourceKey resourceKey : resourcePools) {
            APIHandlerValidate.validateType(resourceKey, ResourceType.RESOURCE_POOL);

            ResourcePool resourcePool =
                    keyedResourceEntityManager.findRequiredObjectByResourceKey(resourceKey);
            pools.add(resourcePool);
        }
        return pools;
    }

    /*
     * This function assumes that validation has already occurred using StorageServiceTopologyInfo
     * validator This function updates topology, connections, and node details based on the
     * passed-in storageServiceTopologyInfo structure.
     */
    public void storageServiceTopologyInfoTranslator(StorageService storageService,
            StorageServiceTopologyInfo storageServiceTopologyInfo) {

        // Maps node name to entity so new connections can find nodes created in this same call,
        // which have no key yet. All nodes must therefore be processed before any connection.
        Map<String, StorageServiceNode> storageServiceNodeMap = Maps.newHashMap();

        /* Iterate over all the nodes and translate the ServiceTopologyNodeInfo to StorageServiceNode */
        for (StorageServiceTopologyNodeInfo nodeElement : storageServiceTopologyInfo.getNodes()) {
            StorageServiceNode storageServiceNode = null;
            // A keyed node must already exist in this service, as the modify validator has
            // confirmed; the translators then change only the fields that differ.
            if (nodeElement.getNodeResourceKey() != null) {
                /* Populate the storageServiceNode object with nodeResourceKey */
                storageServiceNode = findNodeInStorageService(storageService, nodeElement.getNodeResourceKey());
            } else {
                // A node without a key is created inside the service, and every field is then set
                // by the translators.
                storageServiceNode = StorageServiceNode.create(storageService);
            }

            /* Populate the rest of the fields inside the storageServiceNode object */
            for (StorageServiceNodeFieldTranslator<?> storageServiceNodeFieldTranslator : storageServiceNodeFieldTranslators) {
                storageServiceNodeFieldTranslator.updateStorageServiceNodeFromStorageServiceTopologyNodeInfo(storageServiceNode,
                        nodeElement);
            }

            // Store the storageServiceNode in a map with key as the nodeName
            storageServiceNodeMap.put(nodeElement.getNodeName(), storageServiceNode);
        }

        /* Iterate over all the connections and translate the ServiceTopologyConnectionInfo to StorageServiceConnection */
        for (StorageServiceTopologyConnectionInfo connectionElement : storageServiceTopologyInfo.getConnections()) {
            StorageServiceConnection storageServiceConnection;

            // An existing connection keeps its stored endpoints. A new one takes its endpoints
            // from the name map, which covers both existing and newly created nodes.
            if (connectionElement.getConnectionResourceKey() != null) {
                /*
                 * Use the connectionResourceKey to populate storageServiceConnection object with the
                 * correct source and destination node
                 */
                storageServiceConnection = findConnectionInStorageService(storageService,
                        connectionElement.getConnectionResourceKey());
            } else {
                storageServiceConnection = StorageServiceConnection.create(storageService);

                // Use the storageServiceNodeMap to lookup and assign the source and destination nodes
                storageServiceConnection.setSourceNode(storageServiceNodeMap.get(connectionElement.getSourceNodeName()));
                storageServiceConnection.setDestinationNode(storageServiceNodeMap.get(connectionElement.getDestinationNodeName()));
            }

            // Populate the rest of the fields inside the storageServiceConnection object
            for (StorageServiceConnectionFieldTranslator<?> storageServiceConnectionFieldTranslator : storageServiceConnectionFieldTranslators) {
                storageServiceConnectionFieldTranslator.updateStorageServiceConnectionFromStorageServiceTopologyConnectionInfo(storageServiceConnection,
                        connectionElement);
            }
        }
    }

    /**
     * The validator is an inner class and needs this helper instance, so callers obtain it through
     * this method.
     */
    public StorageServiceModifyValidator createStorageServiceModifyValidator(
            StorageService storageService) {
        return new StorageServiceModifyValidator(storageService);
    }

    public StorageServiceSubscription createOrRetrieveStorageServiceSubscription(
            StorageService storageService, String subscriptionContext) {
        return createOrRetrieveStorageServiceSubscription(storageService, subscriptionContext, false);
    }

    /**
     * Returns null without any lookup when the context is empty, so no subscription is then
     * attached. When errorOnExistingContext is true, an existing context is rejected. Otherwise
     * the existing subscription is returned, or a new one is created and saved through the
     * session.
     */
    public StorageServiceSubscription createOrRetrieveStorageServiceSubscription(
            StorageService storageService, String subscriptionContext, boolean errorOnExistingContext) {
        if (StringUtils.isEmpty(subscriptionContext)) {
            return null;
        }

        StorageServiceSubscription subscription =
                subscriptionEntityManager.findByContext(storageService, subscriptionContext);

        if (errorOnExistingContext) {
            APIHandlerValidate.validateNull(subscription, ErrorEnum.EINVALIDINPUT,
                    MsgKey.STORAGESERVICE_SUBSCRIPTION_CONTEXT_ALREADY_EXISTS, subscriptionContext, storageService.getName());
        }

        // If there is no subscription corresponding to context, create one
        if (subscription == null) {
            subscription = StorageServiceSubscription.create(storageService, subscriptionContext);
            session.save(subscription);
            logger.trace(
                    "Storage service '%s' now contains a new subscription with context string (%s).",
                    storageService.getName(), subscriptionContext);
        } else {
            logger.trace("Storage service '%s' already has a subscription with context string (%s).",
                    storageService.getName(), subscriptionContext);
        }
        return subscription;
    }

    // Returns the node in storage service with matching resourceKey
    public StorageServiceNode findNodeInStorageService(StorageService storageService,
            ResourceKey nodeResourceKey) {
        StorageServiceNode storageServiceNode = null;
        for (StorageServiceNode node : storageService.getNodes()) {
            if (node.getResourceKey().equals(nodeResourceKey)) {
                storageServiceNode = node;
                break;
            }
        }
        return storageServiceNode;
    }

    // Returns the node in storage service with matching name
    public StorageServiceNode findNodeInStorageService(StorageService storageService, String nodeName) {
        StorageServiceNode storageServiceNode = null;
        for (StorageServiceNode node : storageService.getNodes()) {
            if (node.getName().equals(nodeName)) {
                storageServiceNode = node;
                break;
            }
        }
        return storageServiceNode;
    }

    // Returns the connection in storage service with matching resourceKey
    public StorageServiceConnection findConnectionInStorageService(StorageService storageService,
            ResourceKey connectionResourceKey) {
        StorageServiceConnection storageServiceConnection = null;
        for (StorageServiceConnection connection : storageService.getConnections()) {
            if (connection.getResourceKey().equals(connectionResourceKey)) {
                storageServiceConnection = connection;
                break;
            }
        }
        return storageServiceConnection;
    }

    // set the flush mode to force the session state to be in sync with the database
    public void syncSessionStateWithDatabase() {
        // Switches the session to COMMIT flush mode, flushes pending changes explicitly, and
        // restores the previous mode in finally, so the caller's mode is back in place even when
        // the flush throws.
        FlushMode oldFlushMode = session.getHibernateFlushMode();
        try {
            session.setHibernateFlushMode(FlushMode.COMMIT);
            session.flush();
        } finally {
            session.setHibernateFlushMode(oldFlushMode);
        }
    }

    // Delete all nodes whose resource keys are not present in given
    // storageServiceTopologyInfo
    public void deleteConnectionsAndNodes(StorageService storageService,
            StorageServiceTopologyInfo storageServiceTopologyInfo) {

        // Collects the node keys named in the request. New nodes have no key and so cannot match
        // any stored node.
        final List<ResourceKey> inputNodeKeys = CollectionUtils.transformWithFilterIntoList(
                storageServiceTopologyInfo.getNodes(),
                new Function<StorageServiceTopologyNodeInfo, ResourceKey>() {

                    @Override
                    public ResourceKey apply(StorageServiceTopologyNodeInfo nodeInfo) {
                        return nodeInfo.getNodeResourceKey();
                    }
                });

        // Stored node keys, in the order getNodesInTopologyOrderReverseDepthFirst returns them;
        // the deletion list keeps that order.
        final List<ResourceKey> existingNodeKeys = CollectionUtils.transformIntoList(
                nodeEntityManager.getNodesInTopologyOrderReverseDepthFirst(storageService),
                new Function<StorageServiceNode, ResourceKey>() {

                    @Override
                    public ResourceKey apply(final StorageServiceNode node) {
                        return node.getResourceKey();
                    }
                });

        final List<ResourceKey> deletingNodeKeys = Lists.newArrayList(existingNodeKeys);
        // Leaves the stored keys the request no longer names, compared with ResourceKey.equals.
        // Example: stored R, A, B with input R and A leaves B.
        deletingNodeKeys.removeAll(inputNodeKeys);

        if (!deletingNodeKeys.isEmpty()) {
            // All nodes are checked before any is deleted, so one node that still has members
            // blocks every deletion in the request.
            for (ResourceKey nodeKey : deletingNodeKeys) {
                final StorageServiceNode node = nodeEntityManager.findByResourceKey(nodeKey);
                APIHandlerValidate.validateTrue(
                        nodeMemberEntityManager.getNodeMembers(node).isEmpty(),
                        ErrorEnum.EINVALIDINPUT,
                        MsgKey.STORAGESERVICE_MODIFY_DELETING_NON_EMPTY_NODES, node.getName());
            }

            for (ResourceKey nodeKey : deletingNodeKeys) {
                final StorageServiceNode node = nodeEntityManager.findByResourceKey(nodeKey);
                nodeEntityManager.deleteStorageServiceNode(node);
            }
        }
    }

    /**
     * Validates the snapshotResourceKey points to an existing snapshot on a managed volume
     * and returns the snapshot information.
     * @param snapshotKey the snapshot resource key
     * @return the snapshot info being looked for
     */
    public Pair<SnapshotInfo, FlexVol> validateSnapshotResourceKeyAndGetSnapshotInfo(ResourceKey snapshotKey) {
        // The key must be a snapshot key with uuid and volume_uuid properties. The volume is found
        // by its instance uuid, and the key's domain must equal that volume's cluster uuid. The
        // cluster's snapshot service must then report a snapshot with that uuid on the volume.
        // Returns the snapshot info with its volume.
        APIHandlerValidate.validateType(snapshotKey, ResourceType.SNAPSHOT);
        APIHandlerValidate.validateResourceProperties(snapshotKey, "uuid", "volume_uuid");
        String volumeInstanceUuid = snapshotKey.getProperty("volume_uuid");
        // The result is cast to FlexVol, so a volume of another class fails with
        // ClassCastException instead of a validation error.
        FlexVol snapshotVolume = (FlexVol) volumeEntityManager.findVolumeByInstanceUuid(volumeInstanceUuid);
        APIHandlerValidate.validateNotNull(snapshotVolume, ErrorEnum.EOBJECTNOTFOUND,
                MsgKey.SNAPSHOT_IDENTIFIER_SNAPSHOT_RESOURCE_KEY_VOLUME_NOT_FOUND,
                volumeInstanceUuid, snapshotKey.toCanonicalForm());
        APIHandlerValidate.validateEquals(snapshotKey.getDomain(), snapshotVolume.getCluster().getUuid(), ErrorEnum.EINVALIDINPUT,
                MsgKey.SNAPSHOT_IDENTIFIER_SNAPSHOT_RESOURCE_KEY_INVALID_DOMAIN,
                snapshotKey.getDomain(), snapshotKey.toCanonicalForm());
        String uuid = snapshotKey.getProperty("uuid");

        //Fetch the snapshot from the snapshot service to make sure it exists.
        IOntapSnapshotService snapshotService = (IOntapSnapshotService) ontapOutboundServiceFactory.getServiceByType(ServiceType.SNAPSHOT_SERVICE, new ClusterInfo(snapshotVolume.getCluster()));
        SnapshotModel snapshotModel = snapshotService.getSnapshotInfoByInstanceUuid(snapshotVolume, uuid);

        APIHandlerValidate.validateNotNull(snapshotModel, ErrorEnum.ESNAPSHOTNOTFOUND,
                MsgKey.SNAPSHOT_INSTANCE_UUID_DOES_NOT_EXIST_IN_VOLUME, uuid, snapshotVolume.getFullName(), snapshotVolume.getResourceKey());

        // Converts the model to a SnapshotInfo and pairs it with the volume for callers that need
        // both.
        return Pair.of(snapshotModel.toSnapshotInfo(snapshotModel), snapshotVolume);
    }

    /**
     * Asserts that cluster is running 8.2 or later. Throws an exception if this is not the case.
     * @param vol subscribed member volume whose cluster is validated
     * @param errorEnum the error enum to use if validation fails
     * @param key the message key to use if validation fails
     */

    public void validateSubscribedMemberClusterVersion(FlexVol vol, ErrorEnum errorEnum, MessageKey key) {
        APIHandlerValidate.validateTrue(vol.getCluster().getOntapVersion().getRelease()
                .isNewerOrEqualThan(OntapVersion.Release.SN_8_2), errorEnum, key);
    }

    /**
     * Returns true when any vault connection starts at a node other than the root, meaning the
     * vault is cascaded behind another connection.
     */
    public boolean hasCascadingVaultConnection(StorageService storageService) {
        final StorageServiceNode rootNode = storageService.getRootNode();
        for (StorageServiceConnection storageServiceConnection : storageService.getConnections()) {
            if (storageServiceConnection.getConnectionTypeEnum().equals(StorageServiceConnectionType.VAULT)
                    && !((Object) storageServiceConnection.getSourceNode()).equals(rootNode)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Lists the connections on the path from sourceNode down to destinationNode, nearest the
     * source first. Example: R->A->B with source R and destination B builds [A->B, R->A] walking
     * upward, then reverses it to [R->A, A->B]. The list is empty when the nodes are equal or not
     * on one path.
     */
    public List<StorageServiceConnection> getConnectionsInTopologyOrderDepthFirstBetweenTwoNodes(
            StorageServiceNode sourceNode, StorageServiceNode destinationNode) {

        List<StorageServiceConnection> connections = Lists.newArrayList();

        if (areTwoNodesConnected(sourceNode, destinationNode)) {
            connections = getAllConnectionFromDestinationToSourceNode(sourceNode, destinationNode);
        }

        if (!connections.isEmpty()) {
            return Lists.reverse(connections);
        }

        return connections;
    }

    /**
     * Climbs from the destination through incoming connections, adding each one, until it reaches
     * the source. The caller first confirms with areTwoNodesConnected that the source lies on this
     * upward path.
     */
    private List<StorageServiceConnection> getAllConnectionFromDestinationToSourceNode(
            final StorageServiceNode sourceNode, final StorageServiceNode destinationNode) {

        List<StorageServiceConnection> connections = Lists.newArrayList();

        if (((Object) sourceNode).equals(destinationNode)) {
            return connections;
        }

        StorageServiceConnection connection = destinationNode.getIncomingConnection();
        connections.add(connection);
        connections.addAll(getAllConnectionFromDestinationToSourceNode(sourceNode,
                connection.getSourceNode()));

        return connections;
    }

    /*
     * Recursively walks up from destinationNode through its incoming connections.
     * Returns true if sourceNode has no incoming connection (it is the root) or if sourceNode is reached;
     * returns false once a node without an incoming connection is reached without meeting sourceNode.
     */
    public boolean areTwoNodesConnected(StorageServiceNode sourceNode, StorageServiceNode destinationNode) {

        // A source with no incoming connection is taken to be the root, from which every node can
        // be reached, so this returns true without walking.
        if (sourceNode.getIncomingConnection() == null) {
            return true;
        }

        if (((Object) sourceNode).equals(destinationNode)) {
            return true;
        }

        if (destinationNode.getIncomingConnection() != null) {
            return areTwoNodesConnected(sourceNode,
                    destinationNode.getIncomingConnection().getSourceNode());
        }

        return false;
    }

    /**
     * Depth counts hops from the root: a connection out of the root is 0, and each connection
     * above it adds 1. Example: R->A->B gives A->B depth 1, reached by recursing through A's
     * incoming connection.
     */
    public int getConnectionDepth(StorageServiceConnection connection) {

        if (((Object) connection.getSourceNode()).equals(connection.getStorageService().getRootNode())) {
            return 0;
        }

        return getConnectionDepth(connection.getSourceNode().getIncomingConnection()) + 1;
    }

    /**
     * A connection whose source is not the root is cascaded, meaning it starts below another
     * connection.
     */
    public boolean isCascadedConnection(StorageServiceConnection connection) {
        return !((Object) connection.getSourceNode()).equals(connection.getStorageService().getRootNode());
    }

    /**
     * True only for a mirror whose destination node has an outgoing vault or version-flexible
     * mirror, the same mirror-then-vault and mirror-then-version-flexible-mirror shapes the
     * topology validator counts.
     */
    public boolean isLastMirrorConnectionBeforeVaultConnection(
            StorageServiceConnection connection) {
        if (connection.getConnectionTypeEnum().equals(StorageServiceConnectionType.MIRROR)) {
            for (StorageServiceConnection outgoingConnection : connection.getDestinationNode().getOutgoingConnections()) {
                if (outgoingConnection.getConnectionTypeEnum().equals(
                        StorageServiceConnectionType.VAULT)
                        || outgoingConnection.getConnectionTypeEnum().equals(StorageServiceConnectionType.VERSION_FLEXIBLE_MIRROR)) {
                    return true;
                }
            }
        }
        return false;
    }
}
