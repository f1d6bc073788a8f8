/*
 * Resolves a list of canonical resource keys into a matching pair of live node and aggregate sets,
 * and also offers two helpers: one picks the service level with the median expected latency, the
 * other turns a priority order into per-name weights. For resource keys, the type shared by all
 * keys is checked first. The switch then loads the named objects and keeps only live ones through
 * the node and aggregate services. Finally it expands to the other side: nodes to their
 * aggregates, aggregates to their nodes, or clusters and SVMs to their clusters' nodes and then
 * those nodes' aggregates. Lookup failures and empty results both surface as
 * ResourceNotFoundException.
 */
package com.soltevo.dfm.provision.service.v2;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.provision.MsgKey;
import com.soltevo.ipc.domain.provision.StorageServiceLevel;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Cluster;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.Vserver;
import com.soltevo.ipc.services.provision.service.IStorageServiceLevelService;
import com.soltevo.ipc.services.resource.service.IAggregateService;
import com.soltevo.ipc.services.resource.service.IClusterService;
import com.soltevo.ipc.services.resource.service.INodeService;
import com.soltevo.ipc.services.resource.service.IVserverService;
import com.soltevo.ocf.rest.mvc.exceptions.InvalidInputException;
import com.soltevo.ocf.rest.mvc.exceptions.ResourceNotFoundException;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

@Named("DataPlacementService")
@RequestScoped
public class DataPlacementService implements IDataPlacementService {

    private static final Logger LOG = LoggerFactory.getLogger(DataPlacementService.class);
    /**
     * Lower-case type names accepted for resource keys; the membership test in
     * checkResourceKeysType is case-sensitive, while the switch lower-cases the type before
     * matching.
     */
    private static final Set<String> RESOURCE_TYPES = Set.of("cluster_node", "node", "aggregate", "cluster", "vserver", "svm");

    @Autowired
    private IVserverService svmService;

    @Autowired
    private IClusterService clusterService;

    @Autowired
    private IAggregateService aggregateService;

    @Autowired
    private INodeService nodeService;

    @Autowired
    private IStorageServiceLevelService storageServiceLevelService;

    /**
     * With a null or empty key list the type is "" and the default branch returns every live
     * aggregate with its nodes. Type validation runs before the try block, so
     * InvalidInputException for mixed or ineligible keys reaches the caller unchanged rather than
     * being turned into a not-found error.
     */
    @Override
    public IDataPlacementService.Resource constructListOfResources(List<String> resourceKeys) throws InvalidInputException,
            ResourceNotFoundException {

        Set<Node> nodes = Sets.newHashSet();
        Set<Aggregate> aggregates = Sets.newHashSet();
        Set<Long> nodeIds = null;
        Map<Long, Node> nodeMap = null;
        Map<Long, Set<Aggregate>> aggrMap = null;
        Set<Long> clusterIds = null;
        Map<Long, Set<Node>> clusterIdToNodeMap = null;

        String type = checkResourceKeysType(resourceKeys);
        LOG.info("Resource type: {}", type);

        if (type.isEmpty()) {
            LOG.debug("Starting to build a new list with default case");
        } else {
            LOG.debug("Starting to build list with type {}", type);
        }

        // Any exception raised while loading or expanding the resources is replaced by a
        // ResourceNotFoundException that names the whole key list; the original exception is not
        // attached as a cause.
        try {
            switch (type.toLowerCase()) {
            case "cluster_node":
            case "node":
                // Get the nodes from DB for these resource keys.
                nodes = resourceKeys.stream().map(k -> nodeService.getNodeByResourceKey(k)).collect(Collectors.toSet());
                // Filtering before expanding means aggregates are gathered only for nodes that are
                // still live.
                nodes = filterForLiveNodes(nodes);
                nodeIds = nodes.stream().map(n -> n.getObjId()).collect(Collectors.toSet());
                aggrMap = aggregateService.getAggregatesByNodes(nodeIds);
                aggregates = aggrMap.values().stream().flatMap(Collection::stream).collect(Collectors.toSet());
                break;

            case "aggregate":
                // Get the aggregates from DB
                aggregates = resourceKeys.stream().map(k -> aggregateService.getAggregateByResourceKey(k))
                        .collect(Collectors.toSet());
                // Only the aggregates are checked for liveness here; their owning nodes are taken
                // as returned by getNodes without a live filter.
                aggregates = filterForLiveAggregates(aggregates);
                nodeIds = aggregates.stream().map(a -> a.getNodeId()).collect(Collectors.toSet());
                nodeMap = nodeService.getNodes(nodeIds);
                nodes = nodeMap.values().stream().collect(Collectors.toSet());
                break;

            // Clusters themselves are not filtered; liveness is applied to the nodes found under
            // them.
            case "cluster":
                Set<Cluster> clusters = resourceKeys.stream().map(k -> clusterService.getClusterByResourceKey(k))
                        .collect(Collectors.toSet());
                clusterIds = clusters.stream().map(c -> c.getObjId()).collect(Collectors.toSet());
                clusterIdToNodeMap = nodeService.getNodesByClusters(clusterIds);
                // for each cluster, get its nodes
                nodes = clusterIdToNodeMap.values().stream().flatMap(Collection::stream).collect(Collectors.toSet());
                nodes = filterForLiveNodes(nodes);
                nodeIds = nodes.stream().map(n -> n.getObjId()).collect(Collectors.toSet());
                aggrMap = aggregateService.getAggregatesByNodes(nodeIds);
                aggregates = aggrMap.values().stream().flatMap(Collection::stream).collect(Collectors.toSet());
                break;

            case "svm":
            case "vserver":
                Set<Vserver> svms = resourceKeys.stream().map(k -> svmService.getVserverByResourceKey(k))
                        .collect(Collectors.toSet());
                // Only each SVM's cluster is used, so the result covers all live nodes of every
                // cluster hosting a given SVM, not nodes tied to the SVM itself.
                clusterIds = svms.stream().map(s -> s.getClusterId()).collect(Collectors.toSet());
                clusterIdToNodeMap = nodeService.getNodesByClusters(clusterIds);
                // for each cluster, get its nodes
                nodes = clusterIdToNodeMap.values().stream().flatMap(Collection::stream).collect(Collectors.toSet());
                nodes = filterForLiveNodes(nodes);
                nodeIds = nodes.stream().map(n -> n.getObjId()).collect(Collectors.toSet());
                aggrMap = aggregateService.getAggregatesByNodes(nodeIds);
                aggregates = aggrMap.values().stream().flatMap(Collection::stream).collect(Collectors.toSet());
                break;
            default: // no resource keys given: use all live aggregates and their nodes
                aggregates = aggregateService.getLiveAggregates();
                nodeIds = aggregates.stream().map(a -> a.getNodeId()).collect(Collectors.toSet());
                nodeMap = nodeService.getNodes(nodeIds);
                nodes = nodeMap.values().stream().collect(Collectors.toSet());
                break;
            }
        } catch (Exception e) {
            throw new ResourceNotFoundException(MsgKey.ERROR_RESOURCE_KEY_NOT_FOUND.localize(resourceKeys.toString()));
        }

        // A valid key can still end here: if every named node is down, filtering leaves an empty
        // set and the caller gets the same not-found error as for an unknown key; the same happens
        // when live nodes own no aggregates.
        if (nodes == null || nodes.isEmpty() || aggregates == null || aggregates.isEmpty()) {
            throw new ResourceNotFoundException(MsgKey.ERROR_RESOURCE_KEY_NOT_FOUND.localize(resourceKeys.toString()));
        }

        for (Node node : nodes) {
            LOG.debug("Node resource key is {}", node.getResourceKey());
        }

        for (Aggregate aggregate : aggregates) {
            LOG.debug("Aggregate resource key is {}", aggregate.getResourceKey());
        }
        return new Resource(nodes, aggregates);
    }

    /**
     * Issues one getLiveNodes query per call and keeps nodes by set membership, so the result
     * depends on Node equality between objects from separate queries.
     */
    private Set<Node> filterForLiveNodes(Set<Node> nodes) {
        LOG.debug("Filtering non live nodes");
        Set<Node> liveNodes = nodeService.getLiveNodes();
        return nodes.stream().filter(n -> liveNodes.contains(n)).collect(Collectors.toSet());
    }

    /**
     * Same approach as filterForLiveNodes, using getLiveAggregates and Aggregate equality.
     */
    private Set<Aggregate> filterForLiveAggregates(Set<Aggregate> aggregates) {
        LOG.debug("Filtering non live aggregates");
        Set<Aggregate> liveAggregates = aggregateService.getLiveAggregates();
        return aggregates.stream().filter(a -> liveAggregates.contains(a))
                .collect(Collectors.toSet());
    }

    /**
     * The first key decides the type; every other key must parse to the same type string. For
     * example, a node key followed by an aggregate key raises INCONSISTENT_RESOURCE_TYPE_ERROR,
     * while an unparseable first key raises INELIGIBLE_RESOURCE_TYPE_ERROR.
     */
    private static String checkResourceKeysType(List<String> resourceKeys) throws InvalidInputException {
        LOG.debug("Checking resource_keys param validity for {} keys", resourceKeys == null ? "NO" : resourceKeys.size());
        if ((resourceKeys == null) || resourceKeys.isEmpty()) {
            return "";
        }

        String type = getResourceType(resourceKeys.get(0));
        if (!RESOURCE_TYPES.contains(type)) {
            throw new InvalidInputException(MsgKey.INELIGIBLE_RESOURCE_TYPE_ERROR.localize(resourceKeys.get(0)), "resource_keys");
        }

        boolean matched = resourceKeys.stream().allMatch(x -> isTypeEqual(type, x));
        if (matched) {
            return type;
        } else {
            throw new InvalidInputException(MsgKey.INCONSISTENT_RESOURCE_TYPE_ERROR.localize(), "resource_keys");
        }
    }

    /**
     * A key that fails to parse counts as a mismatch, so a bad key after the first one is reported
     * as inconsistent rather than ineligible.
     */
    private static boolean isTypeEqual(String expectedType, String resourceKey) {
        try {
            return expectedType.equals(getResourceType(resourceKey));
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Wraps every parsing failure, including a null key, in InvalidInputException tagged with the
     * resource_keys parameter.
     */
    private static String getResourceType(String resourceKey) throws InvalidInputException {
        try {
            return ResourceKey.fromCanonicalForm(resourceKey).getResourceType().toString();
        } catch (Exception e) {
            throw new InvalidInputException(MsgKey.INELIGIBLE_RESOURCE_TYPE_ERROR.localize(resourceKey), "resource_keys");
        }
    }

    /**
     * Takes index size/2 of the latency-sorted list: with 5 levels it returns index 2, with 4
     * levels also index 2, the upper of the two middle ones. An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    @Override
    public String getPSLUuidWithMedianLatency() {
        List<StorageServiceLevel> pls = storageServiceLevelService.getAllSSLsSortedByExpectedLatency();
        StorageServiceLevel medianPSL = pls.get(pls.size() / 2);
        return medianPSL.getUuid();
    }

    /**
     * Entry i of an n-entry order gets weight n-i, and names joined by ':' inside one entry share
     * that weight. For ["a:b","c"] the weights are a=2, b=2, c=1. A name repeated in a later entry
     * is overwritten with the lower weight. The split limit of 0 drops trailing empty strings.
     */
    @Override
    public Map<String, Integer> constructPriorityWeightMap(List<String> priorityOrder) {
        List<Integer> weightList = Lists.newArrayList();
        LOG.info("length of weight list = {} length of priorityOrder  = {}", weightList.size(), priorityOrder.size());

        // Builds the descending list n..1, so weightList.get(i) yields n-i for entry i.
        for (int i = priorityOrder.size(); i > 0; i--) {
            weightList.add(i);
        }

        Map<String, Integer> weightMap = Maps.newHashMap();

        for (int i = 0; i < priorityOrder.size(); i++) {
            String[] priorityOfEqualWeights = priorityOrder.get(i).split(":", 0);
            LOG.info("priority of equal weights {} has length {}", priorityOfEqualWeights, priorityOfEqualWeights.length);
            for (int j = 0; j < priorityOfEqualWeights.length; ++j) {
                LOG.info("i = {} j = {}", i, j);
                weightMap.put(priorityOfEqualWeights[j], weightList.get(i));
            }
        }

        return weightMap;
    }

}
