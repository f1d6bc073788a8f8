/*
 * Runs a full-text index search, optionally limited to one resource type or to the "workload" pair
 * of volumes and LUNs, and turns each hit into a chain of ResourceHierarchicalDetails nodes. Each
 * chain links the hit upward through its parents toward its cluster, and the chains are grouped by
 * resource type in an insertion-ordered result map. search chooses the types to query and seeds
 * the map keys, and createSearchResultDetailsDtoFromKeyedSearchResult resolves every hit and drops
 * those that fail or whose type is not a seeded key. createHierarchicalResourceFromKeyedSearchHit
 * builds each chain either from a JSON blob carried by volume and LUN hits or by walking the
 * static childParentRelationshipMap. For that walk, getStorageObject loads the hit's entity and
 * getParentResource follows entity references, using the injected entity managers and Hibernate
 * session.
 */
package com.soltevo.ocf.rest.core.services.impl;

import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.core.search.IndexManager;
import com.soltevo.dfm.core.search.KeyedResourceSearchHit;
import com.soltevo.dfm.core.search.KeyedResourceSearchResult;
import com.soltevo.dfm.entity.inventory.AbstractInventoryNamedResource;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShare;
import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShareEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.protection.SnapMirrorRelationship;
import com.soltevo.dfm.entity.inventory.ontap.san.Initiator;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.Namespace;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.AggregateEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTreeEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeEntityManager;
import com.soltevo.dfm.entity.platform.core.AbstractKeyedResource;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;
import com.soltevo.ocf.rest.core.services.SearchService;
import com.soltevo.ocf.rest.core.services.mvc.dto.ResourceHierarchicalDetails;
import com.soltevo.ocf.rest.core.services.mvc.dto.SearchResultDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.ObjectNotFoundException;
import org.hibernate.Session;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * A REST service implementation class for Search operations.
 * This class contains methods used for fetching resource objects by name.
 * The method results are used for building Restful response objects.
 */
@Named("RestSearchService")
@RequestScoped
public class SearchServiceImpl implements SearchService {

    /**
     * Filter value that searches volumes and LUNs together; in this mode volume hits that are root
     * or dead volumes are also dropped.
     */
    private static final String WORKLOAD_TYPE = "workload";

    @Inject
    private IndexManager searcher;

    /**
     * Used only to load the full QTree object when a CIFS share's parent is resolved.
     */
    @Inject
    private Session session;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    @Inject
    private VserverEntityManager vserverEntityManager;

    @Inject
    private AggregateEntityManager aggregateEntityManager;

    /**
     * Serves both the root-or-dead check for workload volume hits and the resource-key lookup of
     * volume entities.
     */
    @Inject
    private VolumeEntityManager volumeEntityManager;

    @Inject
    private QTreeEntityManager qTreeEntityManager;

    @Inject
    private CifsShareEntityManager cifsShareEntityManager;

    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    /**
     * One manager serves four lookups: LUNs, namespaces, initiator groups and initiators.
     */
    @Inject
    private SANEntityManager sanEntityManager;

    @Inject
    private SnapMirrorEntityManager snapMirrorEntityManager;

    private static final SystemLogger logger = SystemLogger.getLogger(SearchServiceImpl.class);

    /**
     * Keyed by child type and read by the hierarchy walk; a type with no entry, such as CLUSTER,
     * ends the walk. For example, an initiator climbs IGROUP_INITIATOR to IGROUP to VSERVER to
     * CLUSTER.
     */
    private static Map<ResourceType, ArrayList<ResourceType>> childParentRelationshipMap = new HashMap<ResourceType,
            ArrayList<ResourceType>>();

    static {
        /*
         * This map serves as a data structure that describes the child parent relationship between resource objects.
         * Each item in this map includes a Key for a given resource type, a list of one or more parent resource types.
         * The list contains resource types in priority order.
         */
        childParentRelationshipMap.put(ResourceType.CLUSTER_NODE,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.CLUSTER)));
        childParentRelationshipMap.put(ResourceType.VSERVER,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.CLUSTER)));
        // Aggregates reach their cluster through the node that owns them: AGGREGATE to
        // CLUSTER_NODE to CLUSTER.
        childParentRelationshipMap.put(ResourceType.AGGREGATE,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.CLUSTER_NODE)));
        childParentRelationshipMap.put(ResourceType.VOLUME,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.VSERVER)));
        childParentRelationshipMap.put(ResourceType.QTREE,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.VOLUME)));
        // The QTREE parent is tried first, and VOLUME is used only when the qtree lookup yields
        // null, for example for a share with no qtree.
        childParentRelationshipMap.put(ResourceType.CIFS_SHARE,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.QTREE, ResourceType.VOLUME)));
        childParentRelationshipMap.put(ResourceType.USER_QUOTA,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.QTREE, ResourceType.VOLUME)));
        childParentRelationshipMap.put(ResourceType.LUN,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.QTREE, ResourceType.VOLUME)));
        childParentRelationshipMap.put(ResourceType.NAMESPACE,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.VOLUME)));
        childParentRelationshipMap.put(ResourceType.IGROUP,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.VSERVER)));
        childParentRelationshipMap.put(ResourceType.IGROUP_INITIATOR,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.IGROUP)));
        childParentRelationshipMap.put(ResourceType.SNAP_MIRROR,
                new ArrayList<ResourceType>(Arrays.asList(ResourceType.VSERVER)));
    }

    /**
     * Method used to initialize a resultMap. The resultMap is used to ensure
     * that searches from the frontend are displayed hierarchically
     *
     * @param  resultMap    the MultiValueMap to be initialized.
     */
    private static void initializeResultMap(MultiValueMap<ResourceType, ResourceHierarchicalDetails> resultMap) {
        // Keys are seeded with null values so the insertion order of this LinkedMultiValueMap
        // fixes the group order, cluster first. Because containsKey is true for every seeded type,
        // hits of these types are accepted; a key that gets no hit keeps its null value.
        resultMap.put(ResourceType.CLUSTER, null);
        resultMap.put(ResourceType.CLUSTER_NODE, null);
        resultMap.put(ResourceType.VSERVER, null);
        resultMap.put(ResourceType.AGGREGATE, null);
        resultMap.put(ResourceType.VOLUME, null);
        resultMap.put(ResourceType.QTREE, null);
        resultMap.put(ResourceType.CIFS_SHARE, null);
        resultMap.put(ResourceType.USER_QUOTA, null);
        resultMap.put(ResourceType.LUN, null);
        resultMap.put(ResourceType.NAMESPACE, null);
        resultMap.put(ResourceType.IGROUP, null);
        resultMap.put(ResourceType.IGROUP_INITIATOR, null);
        resultMap.put(ResourceType.SNAP_MIRROR, null);
    }

    /**
     * Method used to fetch resource results for the RESTful API.
     * It searches the index and returns the results grouped by resource type.
     *
     * @param query the string containing the search phrase to be queried in Lucene
     */
    @Override
    @Transactional(readOnly = true)
    public SearchResultDto search(String entityType, String query, Integer maxResults) {
        // Both log lines measure from this start time, so the second figure includes the index
        // search as well as the DTO build.
        Long now = System.currentTimeMillis(); // Begin timer

        MultiValueMap<ResourceType, ResourceHierarchicalDetails> resultMap = new LinkedMultiValueMap<>();
        KeyedResourceSearchResult results;
        // A null or empty filter falls to the else branch and searches every type seeded by
        // initializeResultMap.
        if (entityType != null && !entityType.isEmpty()) {

            if (!entityType.equals(WORKLOAD_TYPE)) {
                // Only the single requested type is seeded, so hits of any other type are counted
                // as bad and left out.
                ResourceType type = ResourceTypeUtils.fromCanonicalName(entityType);
                resultMap.put(type, null);
                results = searcher.search(query, maxResults, new ResourceType[] { type });
            } else {
                // Workload mode seeds and searches exactly two types: VOLUME and LUN.
                resultMap.put(ResourceType.VOLUME, null);
                resultMap.put(ResourceType.LUN, null);
                results = searcher.search(query, maxResults, new ResourceType[] { ResourceType.VOLUME, ResourceType.LUN });
            }
        } else { // If no entity filter is specified, search across all types.
            initializeResultMap(resultMap);
            results = searcher.search(query, maxResults, new ResourceType[0]);
        }
        logger.info(String.format("Search keyedSearchResults size : %s, took %d ms", results.getResults().size(),
                System.currentTimeMillis() - now));

        // Hits are resolved into hierarchies here, which may load entities, so this step can take
        // longer than the index search itself.
        SearchResultDto srd = createSearchResultDetailsDtoFromKeyedSearchResult(entityType, query, results, resultMap);
        // Log how long it took to iterate over results
        logger.info(String.format("Search build Took: %d ms", System.currentTimeMillis() - now));
        return srd;
    }

    /**
     * Builds the search result DTO from the keyed search results.
     * Hits that cannot be resolved or whose type is not in the result map are not counted as matches.
     *
     * @param keyedSearchResults the KeyedResource search results to build the DTO object
     * @param resultMap          the initialized result map the hits are added to
     */
    private SearchResultDto createSearchResultDetailsDtoFromKeyedSearchResult(String entityType, String query,
            KeyedResourceSearchResult keyedSearchResults,
            MultiValueMap<ResourceType, ResourceHierarchicalDetails> resultMap) {

        // Counts hits that are dropped, so the reported total shrinks by the same amount. Example:
        // an index total of 50 with 10 hits returned, 2 of them dropped, gives totalMatches 48.
        int badResultObjectsCount = 0;
        for (KeyedResourceSearchHit result : keyedSearchResults.getResults()) {
            ResourceHierarchicalDetails resultDetails = createHierarchicalResourceFromKeyedSearchHit(entityType, result);

            if (resultDetails != null) {
                // The key is non-null here because a null key makes the resolver return null, and
                // that case goes to the else branch below.
                if (resultMap.containsKey(result.getResourceKey().getResourceType())) {
                    resultMap.add(result.getResourceKey().getResourceType(), resultDetails);
                } else {
                    badResultObjectsCount++;
                }
            } else {
                badResultObjectsCount++;
            }
        }

        final SearchResultDto dto = new SearchResultDto.Builder()
                .withQuery(query)
                .withType(entityType)
                .withTotalMatches(keyedSearchResults.getTotalMatches() - badResultObjectsCount)
                .withResultMap(resultMap)
                .build();
        return dto;
    }

    /**
     * This method is called by the createSearchResultDetailsDtoFromKeyedSearchResult
     * method for each KeyedSearchResultHit. It generates the DTO object that the createSearchResultDetailsDto
     * method will add to the SearchResultDTO.
     * The method first fetches the hierarchy tree of the result object. In some cases it may
     * return a null object if it is not successful in generating.
     *
     * @param searchResult a Keyed Resource Search result
     * @return a ResourceHierarchicalDetails object containing hierarchy tree.
     */
    private ResourceHierarchicalDetails createHierarchicalResourceFromKeyedSearchHit(String entityType,
            KeyedResourceSearchHit searchResult) {
        // Returns null when the hit has no resource key or an invalid type, or when it is a root
        // or dead volume in workload mode; callers treat null as a dropped hit. Exceptions thrown
        // by getStorageObject or getParentResource are not caught in this method and leave search.
        ResourceKey resKey;
        resKey = searchResult.getResourceKey();
        ResourceType resType = null;
        // do some initial lucene result validation to ensure that the provided
        // result object has proper resource metadata
        if (resKey != null) {
            // check resource type
            try {
                // Reading the type parses the key's canonical form, which throws
                // InvalidCanonicalFormException when that text is malformed.
                resType = resKey.getResourceType();
            } catch (ResourceType.InvalidCanonicalFormException e) {
                logger.error("Lucene did not return a result object with a valid resource type", e);
                return null;
            }

            // Checking volume match for workload
            if (entityType != null && !entityType.isEmpty() && entityType.equals(WORKLOAD_TYPE)
                    && resType.equals(ResourceType.VOLUME)) {
                // The check runs only for volume hits in workload mode and looks the volume up by
                // the hit's id; other modes keep root and dead volumes.
                boolean isRootVolOrDead = volumeEntityManager.isRootVolumeOrDead(searchResult.getId());
                if (isRootVolOrDead) {
                    return null;
                }
            }

            // Fast path: volume and LUN hits that carry a non-empty JSON blob get their cluster,
            // SVM and (for LUNs) volume levels from the blob, without loading any entity.
            if ((resType.equals(ResourceType.VOLUME) || resType.equals(ResourceType.LUN)) && searchResult.getJsonBlob() != null
                    && !searchResult.getJsonBlob().equals("")) {

                // Any failure here, such as malformed JSON, a missing key making Long.valueOf
                // throw, or a bad resource key, is logged and falls through to the entity-based
                // walk below.
                try {
                    JSONParser parser = new JSONParser();
                    JSONObject jo = (JSONObject) parser.parse(searchResult.getJsonBlob());

                    // The cluster node is the top of the chain, so it has a null parent; ids are
                    // stored as strings in the blob and parsed with Long.valueOf.
                    ResourceKey crk = new ResourceKey((String) jo.get("clusterRk"));
                    ResourceHierarchicalDetails cluster = new ResourceHierarchicalDetails.Builder()
                            .withObjectId(Long.valueOf((String) jo.get("clusterId")))
                            .withName((String) jo.get("clusterName"))
                            .withResourceKey(crk.toCanonicalForm())
                            .withResourceType(crk.getResourceType().toCanonicalForm())
                            .withParent(null)
                            .build();
                    ResourceKey srk = new ResourceKey((String) jo.get("svmRk"));
                    ResourceHierarchicalDetails svm = new ResourceHierarchicalDetails.Builder()
                            .withObjectId(Long.valueOf((String) jo.get("svmId")))
                            .withName((String) jo.get("svmName"))
                            .withResourceKey(srk.toCanonicalForm())
                            .withResourceType(srk.getResourceType().toCanonicalForm())
                            .withParent(cluster)
                            .build();

                    // A volume chain is volume, SVM, cluster, and a LUN chain is LUN, volume, SVM,
                    // cluster; unlike the entity walk, no qtree level is added for LUNs here.
                    if (resType.equals(ResourceType.VOLUME)) {
                        ResourceHierarchicalDetails vol = new ResourceHierarchicalDetails.Builder()
                                .withObjectId((searchResult.getId()))
                                .withName(searchResult.getName())
                                .withResourceKey(resKey.toCanonicalForm())
                                .withResourceType(resType.toCanonicalForm())
                                .withParent(svm)
                                .build();
                        return vol;
                    } else {
                        ResourceKey vrk = new ResourceKey((String) jo.get("volumeRk"));
                        ResourceHierarchicalDetails vol = new ResourceHierarchicalDetails.Builder()
                                .withObjectId(Long.valueOf((String) jo.get("volumeId")))
                                .withName((String) jo.get("volumeName"))
                                .withResourceKey(vrk.toCanonicalForm())
                                .withResourceType(vrk.getResourceType().toCanonicalForm())
                                .withParent(svm)
                                .build();
                        ResourceHierarchicalDetails lun = new ResourceHierarchicalDetails.Builder()
                                .withObjectId((searchResult.getId()))
                                .withName(searchResult.getName())
                                .withResourceKey(resKey.toCanonicalForm())
                                .withResourceType(resType.toCanonicalForm())
                                .withParent(vol)
                                .build();
                        return lun;
                    }
                } catch (Exception e) {
                    logger.error(String.format("Failed to parse JSON data: %s", searchResult.getJsonBlob()), e);
                }
            }

            // Entity-based path, reached for all other types, for volume and LUN hits without a
            // blob, and after a blob parse failure.
            long currentResId = searchResult.getId();
            ResourceKey currentResKey = resKey;
            ResourceType currentResType = resType;
            // Cluster hits are not looked up because getStorageObject has no CLUSTER case and
            // would throw; a cluster is also the top of every chain.
            AbstractInventoryNamedResource currentResource = !resType.equals(ResourceType.CLUSTER) ? getStorageObject(
                    currentResType, currentResKey, currentResId) : null;
            String searchResultName = searchResult.getName();
            // SnapMirror hits are labelled "sourceCg :-> destinationCg" instead of the indexed
            // name. This needs the entity to have been found, so a hit whose entity is missing
            // keeps its indexed name.
            if (resType == ResourceType.SNAP_MIRROR && currentResource != null) {
                searchResultName = ((SnapMirrorRelationship) currentResource).getSourceCgName() + " :-> "
                        + ((SnapMirrorRelationship) currentResource).getDestinationCgName();
            }
            // This leaf node is what the method returns; parents are attached to it by the loop
            // below, so the chain is reached by following parent links upward.
            ResourceHierarchicalDetails resHierarchicalDetails = new ResourceHierarchicalDetails.Builder()
                    .withObjectId(searchResult.getId())
                    .withName(searchResultName)
                    .withResourceKey(resKey.toCanonicalForm())
                    .withResourceType(resType.toCanonicalForm())
                    .withParent(null)
                    .build();
            if (resType.equals(ResourceType.CLUSTER)) {
                return resHierarchicalDetails;
            }

            // The walk reassigns these variables, with currentResHierarchicalDetails always being
            // the node whose parent is set next.
            ResourceHierarchicalDetails parentResHierarchicalDetails = null;
            ResourceHierarchicalDetails currentResHierarchicalDetails = resHierarchicalDetails;

            // Each pass tries the parent types for the current type in map order and takes the
            // first non-null result. Example: a CIFS share in a qtree climbs CIFS_SHARE to QTREE
            // to VOLUME to VSERVER to CLUSTER, and the break below ends the walk.
            while (childParentRelationshipMap.containsKey(currentResType)) {

                AbstractKeyedResource parentResource = null;
                ResourceType parentResType = null;

                List<ResourceType> parentResourceTypes = childParentRelationshipMap.get(currentResType);
                for (ResourceType type : parentResourceTypes) {
                    // If the entity was not found, currentResource is null and every call returns
                    // null, so the hit is returned with no parent.
                    parentResource = getParentResource(type, currentResource);
                    if (parentResource != null) {
                        parentResType = type;
                        break;
                    }
                }

                // The leaf is returned as is, so levels already linked in earlier passes stay
                // linked and a stop midway gives a partial chain.
                if (parentResource == null) {
                    // this means that there is no parent resource so we return the hierarchical resource with null
                    // parent
                    return resHierarchicalDetails;
                }
                String parentResName;
                // Cluster parents are read through Cluster and all other parents through
                // AbstractInventoryNamedResource.
                if (parentResType.equals(ResourceType.CLUSTER)) {
                    Cluster parentCluster = (Cluster) parentResource;
                    parentResName = parentCluster.getName();
                } else {
                    AbstractInventoryNamedResource inventoryResource = (AbstractInventoryNamedResource) parentResource;
                    parentResName = inventoryResource.getName();
                }
                // Every parent node starts with a null parent, which the next pass fills in; the
                // top node found keeps it.
                parentResHierarchicalDetails = new ResourceHierarchicalDetails.Builder()
                        .withObjectId(parentResource.getObjectId())
                        .withName(parentResName)
                        .withResourceKey(parentResource.getResourceKey().toCanonicalForm())
                        .withResourceType(parentResource.getResourceKey().getResourceType().toCanonicalForm())
                        .withParent(null)
                        .build();
                currentResHierarchicalDetails.setParent(parentResHierarchicalDetails);
                // Stopping at the cluster skips the cast to AbstractInventoryNamedResource below,
                // which is applied only to non-cluster parents.
                if (parentResType.equals(ResourceType.CLUSTER)) {
                    break;
                } else {
                    currentResHierarchicalDetails = parentResHierarchicalDetails;
                    // The parent becomes the child for the next pass, so its own parent types are
                    // looked up from the map.
                    currentResource = (AbstractInventoryNamedResource) parentResource;
                    currentResType = parentResType;
                }
            }
            return resHierarchicalDetails;
        } else {
            logger.error("Lucene did not return a result object with a valid resource key.");
            return null;
        }
    }

    /**
     * Loads the hit's entity; most types are loaded by object id, while aggregates and volumes are
     * looked up by the canonical resource key. CLUSTER and any type not listed throw
     * IllegalArgumentException, which is why the caller skips clusters.
     */
    private AbstractInventoryNamedResource getStorageObject(ResourceType currentResType, ResourceKey currentResKey,
            long currentId) {

        switch (currentResType) {
            case CLUSTER_NODE:
                return this.clusterNodeEntityManager.findById(currentId);
            case VSERVER:
                return this.vserverEntityManager.findById(currentId);
            case AGGREGATE:
                return this.aggregateEntityManager.findAggregateByResourceKeyAndLoadClusterDetails(currentResKey.toCanonicalForm());
            case VOLUME:
                return this.volumeEntityManager.getVolumeByresourcekeyAndLoadSvmClusterDetails(currentResKey.toCanonicalForm());
            case QTREE:
                return this.qTreeEntityManager.findQTreeById(currentId);
            case CIFS_SHARE:
                return this.cifsShareEntityManager.findById(currentId);
            case USER_QUOTA:
                return this.userQuotaEntityManager.findUserQuotaById(currentId);
            case LUN:
                return this.sanEntityManager.findLUNById(currentId);
            case NAMESPACE:
                return this.sanEntityManager.findNamespaceById(currentId);
            case IGROUP:
                return this.sanEntityManager.findInitiatorGroupById(currentId);
            case IGROUP_INITIATOR:
                return this.sanEntityManager.findInitiatorById(currentId);
            case SNAP_MIRROR:
                return this.snapMirrorEntityManager.findSnapMirrorRelationshipById(currentId);
            default:
                throw new IllegalArgumentException("Unsupported resource type: " + currentResType);
        }
    }

    /**
     * Returns the parent of the given type, or null when there is none, so the caller can try the
     * next type in priority order. A null child or key is logged and gives null. Every exception
     * inside the switch, including the unsupported-pair exceptions and failed casts, is rethrown
     * as IllegalArgumentException whose message holds only the original exception's text.
     */
    private AbstractKeyedResource getParentResource(ResourceType parentResourceType,
            AbstractInventoryNamedResource childResource) {
        if (childResource == null || childResource.getResourceKey() == null
                || childResource.getResourceKey().getResourceType() == null) {
            logger.error("Error retrieving parent object of the result object");
            return null;
        }
        ResourceType childResourceType = childResource.getResourceKey().getResourceType();

        try {

            switch (parentResourceType) {
                case CLUSTER_NODE:
                    // The map lists CLUSTER_NODE as a parent only of aggregates, so the child is
                    // cast to Aggregate.
                    return ((Aggregate) childResource).getClusterNode();
                case VSERVER:
                    if (childResourceType.equals(ResourceType.VOLUME)) {
                        return ((Volume) childResource).getVserver();
                    } else if (childResourceType.equals(ResourceType.IGROUP)) {
                        return ((InitiatorGroup) childResource).getVserver();
                    } else if (childResourceType.equals(ResourceType.SNAP_MIRROR)) {
                        // SnapMirror relationships are placed under their destination vserver.
                        return ((SnapMirrorRelationship) childResource).getDestinationVserver();
                    }
                    throw new IllegalArgumentException("Unsupported Vserver child of type: " + childResourceType);
                case VOLUME:
                    if (childResourceType.equals(ResourceType.QTREE)) {
                        return ((QTree) childResource).getVolume();
                    } else if (childResourceType.equals(ResourceType.CIFS_SHARE)) {
                        return ((CifsShare) childResource).getVolume();
                    } else if (childResourceType.equals(ResourceType.USER_QUOTA)) {
                        return ((UserQuota) childResource).getVolume();
                    } else if (childResourceType.equals(ResourceType.LUN)) {
                        return ((LUN) childResource).getVolume();
                    } else if (childResourceType.equals(ResourceType.NAMESPACE)) {
                        return ((Namespace) childResource).getVolume();
                    }
                    throw new IllegalArgumentException("Unsupported Volume child of type: " + childResourceType);
                case QTREE:
                    if (childResourceType.equals(ResourceType.CIFS_SHARE)) {
                        // A null qtree gives null, so the caller falls back to the VOLUME parent
                        // type.
                        QTree qtree = ((CifsShare) childResource).getQtree();
                        if (qtree == null) {
                            return null;
                        }
                        QTree qtreeFullObj;
                        try {
                            // The qtree is reloaded through the session by object id, and whatever
                            // session.get yields is returned; a null result also makes the caller
                            // try VOLUME.
                            qtreeFullObj = session.get(QTree.class, qtree.getObjectId());
                            return qtreeFullObj;
                        } catch (ObjectNotFoundException onfe) {
                            logger.info(String.format(
                                    "The hibernate session does not contain a QTree parent for the"
                                    + " cifs_share object with object id %s", childResource.getObjectId()));
                            return null;
                        }
                    } else if (childResourceType.equals(ResourceType.USER_QUOTA)) {
                        return ((UserQuota) childResource).getQtree();
                    } else if (childResourceType.equals(ResourceType.LUN)) {
                        return ((LUN) childResource).getQtree();
                    }
                    throw new IllegalArgumentException("Unsupported Qtree child of type: " + childResourceType);
                case IGROUP:
                    return ((Initiator) childResource).getInitiatorGroup();
                case CLUSTER:
                    // Reached for CLUSTER_NODE and VSERVER children, whose map entry lists only
                    // CLUSTER as a parent.
                    return childResource.getCluster();
                default:
                    throw new IllegalArgumentException("Unsupported resource type: " + parentResourceType);
            }
        } catch (Exception e) {
            // The original exception is folded into the message text and not passed as the cause.
            throw new IllegalArgumentException("Exception fetching parent object: " + e);
        }
    }
}
