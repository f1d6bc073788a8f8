/*
 * Looks up storage elements of many types (aggregates, clusters, disks, LIFs, ports, LUNs,
 * volumes, vservers, QoS objects, namespaces and others) by id, resource key or name. Each request
 * is routed on ElementType to one of the injected per-type services. It also builds
 * slash-separated fully qualified names, but only for the six types in a static handler registry.
 * Naming runs in two passes: the handlers first record the parent ids each element needs in a
 * multimap, the parents are fetched with one service call per type, and each handler then joins
 * the parent names with the element's own name. The only state is the set of injected service
 * references.
 */
package com.soltevo.ipc.services.resource.service;

import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.soltevo.ipc.domain.resource.Aggregate;
import com.soltevo.ipc.domain.resource.Disk;
import com.soltevo.ipc.domain.resource.ElementType;
import com.soltevo.ipc.domain.resource.FcpLif;
import com.soltevo.ipc.domain.resource.FcpPort;
import com.soltevo.ipc.domain.resource.IElement;
import com.soltevo.ipc.domain.resource.Lun;
import com.soltevo.ipc.domain.resource.Namespace;
import com.soltevo.ipc.domain.resource.NetworkLif;
import com.soltevo.ipc.domain.resource.NetworkPort;
import com.soltevo.ipc.domain.resource.Node;
import com.soltevo.ipc.domain.resource.NvmfFcLif;
import com.soltevo.ipc.domain.resource.Plex;
import com.soltevo.ipc.domain.resource.QosPolicyGroup;
import com.soltevo.ipc.domain.resource.QosServiceCenter;
import com.soltevo.ipc.domain.resource.QosVolumeWorkload;
import com.soltevo.ipc.domain.resource.Qtree;
import com.soltevo.ipc.domain.resource.RaidGroup;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.domain.resource.Vserver;

import java.net.URLDecoder;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Registered as a Spring bean; every lookup goes through the collaborator services set by the
 * autowired setters, so none of these methods work until injection has run.
 */
@Service
public class ElementService implements IElementService {

    /**
     * Used by the resource-key volume lookup to report failures, and by the two getElementType
     * methods to warn about a null type.
     */
    private static final Logger logger = Logger.getLogger(ElementService.class);
    /**
     * Registry for fully qualified naming: exactly six element types have a handler here, and any
     * other type is rejected by checkElementTypeSupported. Each handler is keyed by the same
     * ElementType it handles, and it casts incoming elements to its class. A new entry therefore
     * needs a matching enum constant and domain class, or the cast in ElementTypeHandler throws
     * ClassCastException.
     */
    private static final ImmutableMap <ElementType, ElementTypeHandler <? >> TYPE_TO_HANDLER = ImmutableMap.
        <ElementType, ElementTypeHandler <? >> builder()
        // Add an entry for each handler here
        .put(ElementType.AGGREGATE, new ElementTypeHandler <Aggregate> (Aggregate.class)
            {
                // An aggregate's name depends on its cluster and its node, so both ids are queued
                // for the batch fetch that runs before any name is built.
                @Override
                protected void addRequiredElementsImpl(Aggregate instance, SetMultimap <ElementType, Long> requiredElements) {
                    addRequiredElement(ElementType.CLUSTER, instance.getClusterId(), requiredElements);
                    addRequiredElement(ElementType.CLUSTER_NODE, instance.getNodeId(), requiredElements);
                }

                // Builds cluster/node/aggregate; for example cluster "c1", node "n1" and aggregate
                // "aggr0" give "c1/n1/aggr0". The parents must already be in the fetched map or
                // getElementName throws.
                @Override
                public String getFullyQualifiedNameImpl(Aggregate instance, Map <ElementType, Map <Long, IElement>> elements) {
                    String clusterName = getElementName(ElementType.CLUSTER, instance.getClusterId(), elements);
                    String nodeName = getElementName(ElementType.CLUSTER_NODE, instance.getNodeId(), elements);

                    return join(clusterName, nodeName, instance.getName());
                }
            })
        .put(ElementType.LUN, new ElementTypeHandler <Lun> (Lun.class)
            {
                // A LUN's name depends on three parents (cluster, vserver and volume), so all
                // three ids are queued.
                @Override
                protected void addRequiredElementsImpl(Lun instance, SetMultimap <ElementType, Long> requiredElements) {
                    addRequiredElement(ElementType.CLUSTER, instance.getClusterId(), requiredElements);
                    addRequiredElement(ElementType.VSERVER, instance.getVserverId(), requiredElements);
                    addRequiredElement(ElementType.VOLUME, instance.getVolumeId(), requiredElements);
                }

                // Produces four segments, for example "c1/vs1/vol1/lun0"; the order of the join
                // arguments is the order of the segments in the result.
                @Override
                public String getFullyQualifiedNameImpl(Lun instance, Map <ElementType, Map <Long, IElement>> elements) {
                    String clusterName = getElementName(ElementType.CLUSTER, instance.getClusterId(), elements);
                    String vserverName = getElementName(ElementType.VSERVER, instance.getVserverId(), elements);
                    String volumeName = getElementName(ElementType.VOLUME, instance.getVolumeId(), elements);

                    return join(clusterName, vserverName, volumeName, instance.getName());
                }
            })
        .put(ElementType.VOLUME, new ElementTypeHandler <Volume> (Volume.class)
            {
                // Only the cluster and the vserver are needed; a volume's own name is the last
                // segment.
                @Override
                protected void addRequiredElementsImpl(Volume instance, SetMultimap <ElementType, Long> requiredElements) {
                    addRequiredElement(ElementType.CLUSTER, instance.getClusterId(), requiredElements);
                    addRequiredElement(ElementType.VSERVER, instance.getVserverId(), requiredElements);
                }

                // For example cluster "c1", vserver "vs1" and volume "vol1" give "c1/vs1/vol1".
                @Override
                public String getFullyQualifiedNameImpl(Volume instance, Map <ElementType, Map <Long, IElement>> elements) {
                    String clusterName = getElementName(ElementType.CLUSTER, instance.getClusterId(), elements);
                    String vserverName = getElementName(ElementType.VSERVER, instance.getVserverId(), elements);

                    return join(clusterName, vserverName, instance.getName());
                }
            })
        .put(ElementType.QOS_VOLUME_WORKLOAD, new ElementTypeHandler <QosVolumeWorkload> (QosVolumeWorkload.class)
            {
                // A volume workload is named under its cluster, vserver and volume, the same
                // parent chain as a LUN.
                @Override
                protected void addRequiredElementsImpl(QosVolumeWorkload instance, SetMultimap <ElementType, Long> requiredElements) {
                    addRequiredElement(ElementType.CLUSTER, instance.getClusterId(), requiredElements);
                    addRequiredElement(ElementType.VSERVER, instance.getVserverId(), requiredElements);
                    addRequiredElement(ElementType.VOLUME, instance.getVolumeId(), requiredElements);
                }

                // Gives cluster/vserver/volume/workload-name, for example "c1/vs1/vol1/wl1".
                @Override
                public String getFullyQualifiedNameImpl(QosVolumeWorkload instance, Map <ElementType, Map <Long, IElement>> elements) {
                    String clusterName = getElementName(ElementType.CLUSTER, instance.getClusterId(), elements);
                    String vserverName = getElementName(ElementType.VSERVER, instance.getVserverId(), elements);
                    String volumeName = getElementName(ElementType.VOLUME, instance.getVolumeId(), elements);

                    return join(clusterName, vserverName, volumeName, instance.getName());
                }
            })
        .put(ElementType.QOS_POLICY_GROUP, new ElementTypeHandler <QosPolicyGroup> (QosPolicyGroup.class)
            {
                // A policy group needs only its cluster, so its name has two segments.
                @Override
                protected void addRequiredElementsImpl(QosPolicyGroup instance, SetMultimap <ElementType, Long> requiredElements) {
                    addRequiredElement(ElementType.CLUSTER, instance.getClusterId(), requiredElements);
                }

                // For example cluster "c1" and group "pg1" give "c1/pg1".
                @Override
                public String getFullyQualifiedNameImpl(QosPolicyGroup instance, Map <ElementType, Map <Long, IElement>> elements) {
                    String clusterName = getElementName(ElementType.CLUSTER, instance.getClusterId(), elements);

                    return join(clusterName, instance.getName());
                }
            })
        .put(ElementType.QOS_SERVICE_CENTER, new ElementTypeHandler <QosServiceCenter> (QosServiceCenter.class)
            {
                // A service center hangs off a cluster node, like an aggregate, so both the
                // cluster id and the node id are queued.
                @Override
                protected void addRequiredElementsImpl(QosServiceCenter instance, SetMultimap <ElementType, Long> requiredElements) {
                    addRequiredElement(ElementType.CLUSTER, instance.getClusterId(), requiredElements);
                    addRequiredElement(ElementType.CLUSTER_NODE, instance.getNodeId(), requiredElements);
                }

                // Gives cluster/node/name, for example "c1/n1/sc1".
                @Override
                public String getFullyQualifiedNameImpl(QosServiceCenter instance, Map <ElementType, Map <Long, IElement>> elements) {
                    String clusterName = getElementName(ElementType.CLUSTER, instance.getClusterId(), elements);
                    String nodeName = getElementName(ElementType.CLUSTER_NODE, instance.getNodeId(), elements);

                    return join(clusterName, nodeName, instance.getName());
                }
            })
        .build();

    /**
     * The following service references are assigned only by the autowired setters at the end of
     * the class. Each switch below sends a request to one of them according to the element type.
     */
    private IAggregateService aggregateService;
    private IClusterService clusterService;
    private IDiskService diskService;
    private ILifService lifService;
    private ILunService lunService;
    private INodeService nodeService;
    private IPlexService plexService;
    private IPortService portService;
    private IQtreeService qtreeService;
    private IRaidGroupService raidGroupService;
    private IVolumeService volumeService;
    private IVserverService vserverService;
    private IQosVolumeWorkloadService qosVolumeWorkloadService;
    private IQosServiceCenterService qosServiceCenterService;
    private IQosPolicyGroupService qosPGService;
    /**
     * Backs the NAMESPACE cases in the id, resource-key and bulk lookups.
     */
    private INamespaceService nameSpaceService;
    /**
     * Serves only live IP spaces: the id, key and name lookups all call its "Live" methods.
     */
    private INetworkIpSpaceService networkIpSpaceService;
    /**
     * Backs the IGROUP cases in the id, resource-key and name lookups.
     */
    private IIgroupService igroupService;

    /**
     * Guard used before a handler is taken from TYPE_TO_HANDLER, so that an unsupported type fails
     * with a clear message instead of a null handler.
     */
    private static void checkElementTypeSupported(ElementType type) {
        // Ensure that we know how to deal with this type of element
        if (!TYPE_TO_HANDLER.containsKey(type))
            {
                // Thrown for every type outside the six registered ones, for example DISK or
                // VSERVER, even though other lookups in this class support those types.
                throw new UnsupportedOperationException("Unsupported element type: " + type);
            }
    }

    /**
     * Single-element form: it rejects null, then goes through the batch path with a one-element
     * set and pulls that element's name out of the result map.
     */
    @Override
    public String getFullyQualifiedElementName(IElement element) {
        // Validate parameters
        Preconditions.checkNotNull(element, "ElementService.getFullyQualifiedElementName: Parameter element (IElement) is null");

        // The result map is keyed by the element itself, so the lookup relies on the element's
        // equals and hashCode matching the set entry, which is the same object.
        return (getFullyQualifiedElementNames(Collections.singleton(element)).get(element));
    }

    /**
     * Varargs form: it rejects a null or empty array, then delegates to the Set overload.
     */
    @Override
    public Map <IElement, String> getFullyQualifiedElementNames(IElement... elements) {
        // Validate parameters
        Preconditions.checkArgument(elements != null,
                "ElementService.getFullyQualifiedElementNames: Parameter elements (Array of elements) is null");
        // An empty call is rejected here rather than returning an empty map, and the Set overload
        // enforces the same rule.
        Preconditions.checkArgument(elements.length > 0,
                "ElementService.getFullyQualifiedElementNames: Parameter elements (Array of elements) is empty");

        // Copying into a HashSet merges duplicates, so passing the same element twice yields a
        // single map entry.
        return (getFullyQualifiedElementNames(Sets.newHashSet(elements)));
    }

    /**
     * Two passes over the same set. The first collects every parent id needed, the second builds
     * names from one batch fetch. This keeps service calls to one per parent type, whatever the
     * number of elements.
     */
    @Override
    public Map <IElement, String> getFullyQualifiedElementNames(Set <IElement> elements) {
        // Validate parameters
        Preconditions.checkArgument(elements != null,
                "ElementService.getFullyQualifiedElementNames: Parameter elements (Set of elements) is null");
        // Rejects an empty set, so there is always at least one element to name and one type to
        // check.
        Preconditions.checkArgument(!elements.isEmpty(),
                "ElementService.getFullyQualifiedElementNames: Parameter elements (Set of elements) is empty");

        // Build the list of elements which are required to retrieve the names of the caller's elements.
        HashMultimap <ElementType, Long> multimap =
            HashMultimap.create();
        // First pass: each element must be of a registered type before its handler is used. This
        // loop therefore rejects the whole call with UnsupportedOperationException before any
        // service is called.
        for (IElement element : elements)
            {
                ElementType type = element.getElementType();

                checkElementTypeSupported(type);

                // The registry holds wildcard-typed handlers. The unchecked cast lets them accept
                // IElement, and the real type check is the typeClass.cast inside the handler.
                @SuppressWarnings("unchecked") ElementTypeHandler <IElement> typeHandler = (ElementTypeHandler <IElement>) TYPE_TO_HANDLER.get(type);

                // The multimap is a set per type, so ten LUNs in the same cluster add that cluster
                // id only once.
                typeHandler.addRequiredElements(element, multimap);
            }

        // Get all of the required elements
        Map <ElementType, Map <Long, IElement>> requiredElements = getElements(multimap);

        // Now that we have all of the required elements, generate names for the elements passed in by the caller
        //
        // We need room for all of this caller's elements
        Map <IElement, String> results = Maps.newHashMapWithExpectedSize(elements.size());
        // Second pass: no support check is needed because the first loop has already checked every
        // element's type.
        for (IElement element : elements)
            {
                @SuppressWarnings("unchecked") ElementTypeHandler <IElement> typeHandler = (ElementTypeHandler <IElement>) TYPE_TO_HANDLER.get(element.
                    getElementType());

                // Fails with a NullPointerException if a parent recorded in the first pass was not
                // returned by its service.
                String fullyQualifiedName = typeHandler.getFullyQualifiedName(element, requiredElements);

                // Each element gets exactly one entry, keyed by the element the caller passed.
                results.put(element, fullyQualifiedName);
            }

        // The map always has one entry per distinct input element, because any failure throws
        // instead of leaving an entry out.
        return (results);
    }

    /**
     * Loads one element by object id from the service for its type. A type with no case, such as
     * PORT, throws IllegalArgumentException, so callers with a generic type must resolve it first
     * (see getClusterIdFromElementTypeAndObjId).
     */
    @Override
    public IElement getElement(ElementType elementType, long id) {
        // Validate parameters
        Preconditions.checkArgument(elementType != null,
                "ElementService.getElement: Parameter elementType is null");

        // Return the appropriate element based on the element type
        switch (elementType)
            {
                case AGGREGATE:
                    return (aggregateService.getAggregate(id));
                case CLUSTER:
                    return (clusterService.getCluster(id));
                case DISK:
                    return (diskService.getDisk(id));
                // Generic LIF ids go to the LIF service's own generic lookup instead of a
                // subtype-specific one.
                case LIF:
                    return (lifService.getLif(id));
                case FCP_LIF:
                    return (lifService.getFcpLif(id));
                case NVMF_FC_LIF:
                    return (lifService.getNvmfFcLif(id));
                case FCP_PORT:
                    return (portService.getFcpPort(id));
                case LUN:
                    return (lunService.getLun(id));
                case NETWORK_LIF:
                    return (lifService.getNetworkLif(id));
                // iSCSI LIFs are loaded with the same network LIF lookup as NETWORK_LIF, so both
                // types yield what getNetworkLif returns.
                case ISCSI_LIF:
                    return (lifService.getNetworkLif(id));
                case NETWORK_PORT:
                    return (portService.getNetworkPort(id));
                case CLUSTER_NODE:
                    return (nodeService.getNode(id));
                case PLEX:
                    return (plexService.getPlex(id));
                case QTREE:
                    return (qtreeService.getQtree(id));
                case RAID_GROUP:
                    return (raidGroupService.getRaidGroup(id));
                case VOLUME:
                    return (volumeService.getVolume(id));
                case VSERVER:
                    return (vserverService.getVserver(id));
                case QOS_VOLUME_WORKLOAD:
                    return (qosVolumeWorkloadService.getQosVolumeWorkload(id));
                case QOS_SERVICE_CENTER:
                    return (qosServiceCenterService.getQosServiceCenter(id));
                case QOS_POLICY_GROUP:
                    return (qosPGService.getPolicyGroup(id));
                case NAMESPACE:
                    return (nameSpaceService.getNamespace(id));
                // IP spaces and igroups are fetched through the services' "Live" lookups.
                case NETWORK_IP_SPACE:
                    return (networkIpSpaceService.getLiveNetworkIpSpace(id));
                case IGROUP:
                    return (igroupService.getLiveIgroup(id));
                // Reached for PORT and for any other type not listed above.
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
            }
    }

    /**
     * Resource-key counterpart of getElement. Only the type is validated. The supported set
     * differs from getElement: QoS service centers, policy groups and ISCSI_LIF have no case here
     * and throw.
     */
    @Override
    public IElement getElementByResourceKey(ElementType elementType, String resourceKey) {
        // Validate parameters
        Preconditions.checkArgument(elementType != null,
                "ElementService.getElement: Parameter elementType is null");

        // Return the appropriate element based on the element type
        switch (elementType)
            {
                case AGGREGATE:
                    return (aggregateService.getAggregateByResourceKey(resourceKey));
                case CLUSTER:
                    return (clusterService.getClusterByResourceKey(resourceKey));
                case DISK:
                    return (diskService.getDiskByResourceKey(resourceKey));
                // For LIF the resource key goes to an overload of getLif that takes the key
                // string, not to a ByResourceKey method.
                case LIF:
                    return (lifService.getLif(resourceKey));
                case FCP_LIF:
                    return (lifService.getFcpLifByResourceKey(resourceKey));
                case NVMF_FC_LIF:
                    return (lifService.getNvmfFcLifByResourceKey(resourceKey));
                case FCP_PORT:
                    return (portService.getFcpPortByResourceKey(resourceKey));
                case LUN:
                    return (lunService.getLunByResourceKey(resourceKey));
                case NETWORK_LIF:
                    return (lifService.getNetworkLifByResourceKey(resourceKey));
                case NETWORK_PORT:
                    return (portService.getNetworkPortByResourceKey(resourceKey));
                case CLUSTER_NODE:
                    return (nodeService.getNodeByResourceKey(resourceKey));
                case PLEX:
                    return (plexService.getPlexByResourceKey(resourceKey));
                case QTREE:
                    return (qtreeService.getQtreeByResourceKey(resourceKey));
                case RAID_GROUP:
                    return (raidGroupService.getRaidGroupByResourceKey(resourceKey));
                // Volumes are special: the key may be a volume key or a LUN key, and a LUN key
                // resolves to the LUN's volume. See the helper below.
                case VOLUME:
                    return (getVolumeByVolumeResourceKeyOrLunResourceKey(resourceKey));
                case VSERVER:
                    return (vserverService.getVserverByResourceKey(resourceKey));
                case QOS_VOLUME_WORKLOAD:
                    return (qosVolumeWorkloadService.getQosVolumeWorkloadByResourceKey(resourceKey));
                case NAMESPACE:
                    return (nameSpaceService.getNamespaceByResourceKey(resourceKey));
                case NETWORK_IP_SPACE:
                    return (networkIpSpaceService.getLiveNetworkIpSpaceByKey(resourceKey));
                case IGROUP:
                    return (igroupService.getIgroupByResourceKey(resourceKey));
                // Reached for QOS_SERVICE_CENTER, QOS_POLICY_GROUP, ISCSI_LIF, PORT and any other
                // type without a case.
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
            }
    }

    /**
     * Exact-name lookup within one cluster.
     */
    @Override
    public List <IElement> getLiveElements(long clusterId, ElementType elementType, String name) {
        return (getLiveElements(clusterId, elementType, name, true));
    }

    /**
     * Same as getLiveElements except that vservers are matched by name prefix. For every other
     * type the flag has no effect and both methods return the same result.
     */
    @Override
    public List <IElement> getSimilarLiveElements(long clusterId, ElementType elementType, String name) {
        return (getLiveElements(clusterId, elementType, name, false));
    }

    /**
     * Shared implementation of the exact and prefix lookups. The exactMatch flag is read only in
     * the VSERVER case.
     */
    private List <IElement> getLiveElements(
        long clusterId,
        ElementType elementType,
        String name,
        boolean exactMatch
    )
    {
        // Validate parameters
        Preconditions.checkArgument(elementType != null,
                "ElementService.getLiveElements: Parameter elementType is null");
        // Name must be non-null. An empty name is passed on unchanged to the service, so its
        // meaning is up to that service.
        Preconditions.checkArgument(name != null,
                "ElementService.getLiveElements: Parameter name is null");

        // Get the appropriate elements based on the element type
        List <? extends IElement> elements;
        // Only nine types are searchable by name in a cluster; any other type throws
        // IllegalArgumentException.
        switch (elementType)
            {
                // Aggregates are fetched by name without a "Live" variant, unlike the other cases.
                case AGGREGATE:
                    elements = aggregateService.getAggregateByName(clusterId, name);
                    break;
                case FCP_LIF:
                    elements = lifService.getLiveFcpLifByName(clusterId, name);
                    break;
                case LUN:
                    elements = lunService.getLiveLunsByName(clusterId, name);
                    break;
                case NETWORK_LIF:
                    elements = lifService.getLiveNetworkLifsByName(clusterId, name);
                    break;
                case NETWORK_PORT:
                    elements = portService.getLiveNetworkPortsByName(clusterId, name);
                    break;
                case VOLUME:
                    elements = volumeService.getLiveVolumesByName(clusterId, name);
                    break;
                case VSERVER:
                    // For example, with name "vs" the exact path matches only a vserver called
                    // "vs", while the prefix path also matches "vs1" and "vs_data".
                    if (exactMatch)
                        {
                            elements = vserverService.getLiveVserversByName(clusterId, name);
                        }
                    else
                        {
                            elements = vserverService.getLiveVserversByNamePrefix(clusterId, name);
                        }
                    break;
                case NETWORK_IP_SPACE:
                    elements = networkIpSpaceService.getLiveNetworkIpSpacesByName(clusterId, name);
                    break;
                case IGROUP:
                    elements = igroupService.getLiveIgroupsByName(clusterId, name);
                    break;
                // Types such as DISK, CLUSTER or QTREE are not searchable by name and end up here.
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
            }

        // Copies the wildcard-typed list returned by the service into a new List<IElement>, so the
        // caller can add other IElement values to it.
        return (Lists.newArrayList(elements));
    }

    /**
     * Cluster-wide name lookup across all clusters. Only vservers are supported; every other type
     * throws.
     */
    @Override
    public List <IElement> getLiveElements(ElementType elementType, String name) {
        // Validate parameters
        Preconditions.checkArgument(elementType != null,
                "ElementService.getLiveElements: Parameter elementType is null");
        Preconditions.checkArgument(name != null,
                "ElementService.getLiveElements: Parameter name is null");

        // Get the appropriate elements based on the element type
        List <? extends IElement> elements;
        // A switch with a single case, so that more types can be added in the same form as the
        // per-cluster variant.
        switch (elementType)
            {
                case VSERVER:
                    elements = vserverService.getLiveVserversByName(name);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
            }

        return (Lists.newArrayList(elements));
    }

    /**
     * Tells a resource key from a plain identifier by looking for the substring "type=". A null
     * argument throws NullPointerException from contains.
     */
    @Override
    public boolean isResourceKey(String elementIdentifier) {

        // A plain match on the substring: a name such as "mytype=x" would also count as a resource
        // key.
        return (elementIdentifier.contains("type="));
    }

    /**
     * Reads the cluster id from an already loaded element by casting it to its concrete class. A
     * null element, for example after a failed lookup, gives null rather than an exception.
     */
    private Long getClusterIdFromElement(IElement element) {
        if (element == null) { return null; }

        // The cast chosen depends on getElementType(), so an element whose type does not match its
        // class would throw ClassCastException.
        switch (element.getElementType())
            {
                case AGGREGATE:
                    return (((Aggregate) element).getClusterId());
                case DISK:
                    return (((Disk) element).getClusterId());
                case FCP_LIF:
                    return (((FcpLif) element).getClusterId());
                case NVMF_FC_LIF:
                    return (((NvmfFcLif) element).getClusterId());
                case FCP_PORT:
                    return (((FcpPort) element).getClusterId());
                case LUN:
                    return (((Lun) element).getClusterId());
                case NETWORK_LIF:
                    return (((NetworkLif) element).getClusterId());
                case NETWORK_PORT:
                    return (((NetworkPort) element).getClusterId());
                // The node case uses the domain class Node, not the CLUSTER_NODE enum name.
                case CLUSTER_NODE:
                    return (((Node) element).getClusterId());
                case PLEX:
                    return (((Plex) element).getClusterId());
                case QTREE:
                    return (((Qtree) element).getClusterId());
                case RAID_GROUP:
                    return (((RaidGroup) element).getClusterId());
                case VOLUME:
                    return (((Volume) element).getClusterId());
                case VSERVER:
                    return (((Vserver) element).getClusterId());
                case QOS_VOLUME_WORKLOAD:
                    return (((QosVolumeWorkload) element).getClusterId());
                case QOS_SERVICE_CENTER:
                    return (((QosServiceCenter) element).getClusterId());
                case QOS_POLICY_GROUP:
                    return (((QosPolicyGroup) element).getClusterId());
                case NAMESPACE:
                    return (((Namespace) element).getClusterId());
                // CLUSTER, LIF, ISCSI_LIF, IGROUP and NETWORK_IP_SPACE have no case and throw
                // here; CLUSTER is handled by the caller before this point.
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + element.getElementType());
            }
    }

    /**
     * Finds the cluster an object belongs to from only its type and id. A cluster is its own
     * answer; every other type loads the element and reads its cluster id, which is null when the
     * element does not exist.
     */
    @Override
    public Long getClusterIdFromElementTypeAndObjId(ElementType elementType, long objId) {
        ElementType elemTypeDetails = elementType;
        Long elemClusterId;

        // CLUSTER is handled without a lookup because getClusterIdFromElement has no case for it.
        if (elemTypeDetails == ElementType.CLUSTER)
            {
                elemClusterId = objId;
            }
        else
            {
                // The generic PORT type is replaced by the port's concrete type, because
                // getElement cannot load a plain PORT.
                if (elemTypeDetails == ElementType.PORT)
                    {
                        elemTypeDetails = portService.getPortType(objId);
                    }

                // Costs one full element load only to read its cluster id.
                IElement elem = this.getElement(elemTypeDetails, objId);
                // Gives null when getElement found nothing.
                elemClusterId = this.getClusterIdFromElement(elem);
            }

        return elemClusterId;
    }

    /**
     * Resolves a volume from either a volume resource key or a LUN resource key. Every failure is
     * caught and logged, and the method then returns null instead of throwing. Keys containing
     * neither substring also give null, with nothing logged.
     */
    private Volume getVolumeByVolumeResourceKeyOrLunResourceKey(String resourceKey) {
        Volume volume = null;
        //look in volume table for volume resource key
        if (resourceKey.contains("volume"))
            {
                // The "volume" test is done on the raw key before decoding, and it comes first: a
                // key containing both "volume" and "lun" is always treated as a volume key.
                try
                    {
                        // Decoded twice, so a key percent-encoded twice, for example "%253D",
                        // becomes "=" after both passes. A key encoded only once still goes
                        // through the second decode, which also turns any "+" into a space.
                        String decodedKey = URLDecoder.decode(resourceKey, "UTF-8");
                        decodedKey = URLDecoder.decode(decodedKey, "UTF-8");
                        volume = volumeService.getVolumeByResourceKey(decodedKey);
                        // A missing volume is logged but not thrown, so the method returns null.
                        if (volume == null)
                            {
                                logger.error(MessageFormat.format("Volume not found by ResourceKey: {0}", resourceKey));
                            }
                    }
                catch (Exception e)
                    {
                        logger.error("Failed to decode URL", e);
                    }
            }
        //look up the lun by its resource key, then the volume it belongs to
        else if (resourceKey.contains("lun"))
            {
                // LUN path: the key is decoded the same way, then the LUN's volume id is used to
                // load the volume.
                try
                    {
                        String decodedKey = URLDecoder.decode(resourceKey, "UTF-8");
                        decodedKey = URLDecoder.decode(decodedKey, "UTF-8");
                        Lun lun = null;
                        lun = lunService.getLunByResourceKey(decodedKey);
                        // Throwing here jumps to the catch below, which ends the lookup with a
                        // null result.
                        if (lun == null)
                            {
                                logger.error(MessageFormat.format("Lun not found for ResourceKey: {0}", resourceKey));
                                throw new Exception("Lun not found for ResourceKey: " + resourceKey);
                            }
                        // Loaded by the volume id stored on the LUN, not by any key.
                        volume = volumeService.getVolume(lun.getVolumeId());
                        if (volume == null)
                            {
                                logger.error(MessageFormat.format("Volume not found for id : {0}", lun.getVolumeId()));
                                // The volume variable is already null at this point, so after the
                                // catch the method returns null in this case too.
                                throw new Exception("Volume not found for ResourceKey: " + resourceKey);
                            }

                    }
                catch (Exception e)
                    {
                        // Catches the not-found exceptions thrown above as well as decoding
                        // errors, all under this one log message.
                        logger.error("Failed to decode URL", e);
                    }
            }
        // Null unless a lookup succeeded.
        return volume;
    }

    /**
     * Batch load of one type by a set of ids, as one service call. getFullyQualifiedElementNames
     * uses it through the multimap overload. An empty set returns at once without calling any
     * service.
     */
    @Override
    public Map <Long, IElement> getElements(ElementType elementType, Set <Long> ids) {
        // Validate parameters
        Preconditions.checkArgument(elementType != null,
                "ElementService.getElements: Parameter elementType is null");
        Preconditions.checkArgument(ids != null,
                "ElementService.getElements: Parameter ids (Set ob objids) is null");

        // The early return gives an immutable empty map, whereas the normal path returns a mutable
        // HashMap.
        if (ids.isEmpty()) { return Collections.emptyMap(); }

        // Get all of the elements based on the element type
        Map <Long, ? extends IElement> elements = null;
        // The supported types differ from getElement: LIF, ISCSI_LIF, NETWORK_IP_SPACE and IGROUP
        // have no batch case and throw.
        switch (elementType)
            {
                case AGGREGATE:
                    elements = aggregateService.getAggregates(ids);
                    break;
                case CLUSTER:
                    elements = clusterService.getClusters(ids);
                    break;
                case DISK:
                    elements = diskService.getDisks(ids);
                    break;
                case FCP_LIF:
                    elements = lifService.getFcpLifs(ids);
                    break;
                case NVMF_FC_LIF:
                    elements = lifService.getNvmfFcLifs(ids);
                    break;
                case FCP_PORT:
                    elements = portService.getFcpPorts(ids);
                    break;
                case LUN:
                    elements = lunService.getLuns(ids);
                    break;
                case NETWORK_LIF:
                    elements = lifService.getNetworkLifs(ids);
                    break;
                case NETWORK_PORT:
                    elements = portService.getNetworkPorts(ids);
                    break;
                case CLUSTER_NODE:
                    elements = nodeService.getNodes(ids);
                    break;
                case PLEX:
                    elements = plexService.getPlexs(ids);
                    break;
                case QTREE:
                    elements = qtreeService.getQtrees(ids);
                    break;
                case RAID_GROUP:
                    elements = raidGroupService.getRaidGroups(ids);
                    break;
                case VOLUME:
                    elements = volumeService.getVolumes(ids);
                    break;
                case VSERVER:
                    elements = vserverService.getVservers(ids);
                    break;
                case QOS_VOLUME_WORKLOAD:
                    elements = qosVolumeWorkloadService.getQosVolumeWorkloads(ids);
                    break;
                // Service centers use a method that returns a map, matching the Map type expected
                // here.
                case QOS_SERVICE_CENTER:
                    elements = qosServiceCenterService.getMapQosServiceCenters(ids);
                    break;
                case QOS_POLICY_GROUP:
                    elements = qosPGService.getPolicyGroups(ids);
                    break;
                case NAMESPACE:
                    elements = nameSpaceService.getNamespaces(ids);
                    break;
                // An unsupported type inside a multimap request makes the whole batch fail, since
                // nothing here catches it.
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
            }

        // Copy the concrete elements into a map with shared IElement values
        Map <Long, IElement> results = Maps.newHashMap(elements);
        // The returned map is a new copy with IElement values, so callers may change it without
        // affecting the service's map.
        return (results);
    }

    /**
     * Loads every element of a type. This list differs from the batch one: NVMF_FC_LIF and
     * QOS_SERVICE_CENTER have no case here and throw.
     */
    @Override
    public Set <IElement> getElements(ElementType elementType) {
        // Validate parameters
        Preconditions.checkArgument(elementType != null,
                "ElementService.getElements: Parameter elementType is null");

        // Get all of the elements based on the element type
        Set <? extends IElement> elements = null;
        switch (elementType)
            {
                case AGGREGATE:
                    elements = aggregateService.getAggregates();
                    break;
                case CLUSTER:
                    elements = clusterService.getClusters();
                    break;
                case DISK:
                    elements = diskService.getDisks();
                    break;
                case FCP_LIF:
                    elements = lifService.getFcpLifs();
                    break;
                case FCP_PORT:
                    elements = portService.getFcpPorts();
                    break;
                case LUN:
                    elements = lunService.getLuns();
                    break;
                case NETWORK_LIF:
                    elements = lifService.getNetworkLifs();
                    break;
                case NETWORK_PORT:
                    elements = portService.getNetworkPorts();
                    break;
                case CLUSTER_NODE:
                    elements = nodeService.getNodes();
                    break;
                case PLEX:
                    elements = plexService.getPlexs();
                    break;
                case QTREE:
                    elements = qtreeService.getQtrees();
                    break;
                case RAID_GROUP:
                    elements = raidGroupService.getRaidGroups();
                    break;
                case VOLUME:
                    elements = volumeService.getVolumes();
                    break;
                case VSERVER:
                    elements = vserverService.getVservers();
                    break;
                case QOS_VOLUME_WORKLOAD:
                    // Workloads are the one case that passes a flag to the service; its value is
                    // fixed at true here.
                    elements = qosVolumeWorkloadService.getQosVolumeWorkloads(true);
                    break;
                case QOS_POLICY_GROUP:
                    elements = qosPGService.getPolicyGroups();
                    break;
                case NAMESPACE:
                    elements = nameSpaceService.getNamespaces();
                    break;
                // Unsupported types and LIF subtypes not listed above end up here.
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
            }

        // Convert the concrete elements into shared IElement entries
        Set <IElement> results = Sets.newHashSet(elements);

        // A new HashSet copy with IElement entries, which the caller can change freely.
        return (results);
    }

    /**
     * Total count for a type, whatever its state. Only three types are supported.
     */
    @Override
    public int getFullElementsCount(ElementType elementType) {
        // Validate parameters
        Preconditions.checkArgument(elementType != null,
                "ElementService.getElementsCount: Parameter elementType is null");

        // Get the count of elements based on the element type
        int count = -1;
        // The initial -1 is never returned, because every branch either assigns a count or throws.
        switch (elementType)
            {
                case CLUSTER:
                    count = clusterService.getFullClustersCount();
                    break;
                case VOLUME:
                    count = volumeService.getFullVolumesCount();
                    break;
                case QOS_VOLUME_WORKLOAD:
                    // Counts workloads with the flag set to false, unlike getElements, which loads
                    // them with true.
                    count = qosVolumeWorkloadService.getFullQosVolumeWorkloadsCount(false);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
            }

        // Whatever the service returned for one of the three supported types.
        return (count);
    }

    /**
     * Count of live elements only, for the same three types as getFullElementsCount.
     */
    @Override
    public int getLiveElementsCount(ElementType elementType) {
        // Validate parameters
        Preconditions.checkArgument(elementType != null,
                "ElementService.getElementsCount: Parameter elementType is null");

        // Get the count of live elements based on the element type
        int count = -1;
        switch (elementType)
            {
                case CLUSTER:
                    count = clusterService.getLiveClustersCount();
                    break;
                case VOLUME:
                    count = volumeService.getLiveVolumesCount();
                    break;
                case QOS_VOLUME_WORKLOAD:
                    count = qosVolumeWorkloadService.getLiveQosVolumeWorkloadsCount(false);
                    break;
                default:
                    throw new IllegalArgumentException("Unsupported element type: " + elementType);
            }

        // -1 is never returned, for the same reason as in the full count.
        return (count);
    }

    /**
     * Batch load across several types: one getElements call per type that has ids. Results are
     * grouped by type and then by id, the shape the naming handlers read from.
     */
    @Override
    public Map <ElementType, Map <Long, IElement>> getElements(SetMultimap <ElementType, Long> elementsToRetrieve) {
        // Validate parameters
        Preconditions.checkArgument(elementsToRetrieve != null,
                "ElementService.getElements: Parameter elementsToRetrieve (SetMultimap<ElementType, Long>) is null");

        // Get each group of elements using the associated service
        Map <ElementType, Map <Long, IElement>> results = Maps.newHashMapWithExpectedSize(elementsToRetrieve.size());
        // One service call per distinct type, whatever the number of ids for that type.
        for (ElementType elementType : elementsToRetrieve.keySet())
            {
                // The ids come back as a set, so duplicate requests for one id have already been
                // merged by the multimap.
                Set <Long> ids = elementsToRetrieve.get(elementType);

                // Don't call the service if there is no work to perform
                if ((ids != null) && !ids.isEmpty())
                    {
                        // Types with no ids are left out of the result, so readers must not expect
                        // a key for every ElementType.
                        results.put(elementType, getElements(elementType, ids));
                    }
            }

        // An id that its service does not return is simply missing from the inner map, and
        // getElementName turns that into an exception.
        return (results);
    }

    /**
     * Collects the object ids of the given elements into a new HashSet, for example to feed
     * getElements. Elements sharing an id give one entry.
     */
    @Override
    public <E extends IElement> Set <Long> getElementIds(Set <E> elements) {
        Set <Long> elementIds = Sets.newHashSet();

        // The set is not checked for null, so a null argument throws on iteration.
        for (E element : elements)
            {
                elementIds.add(element.getObjId());
            }

        return elementIds;
    }

    // Used to perform the work of translating the caller's elements into fully qualified names
    private abstract static class ElementTypeHandler <E extends IElement> {

        // Fully qualified names are the names of the parent elements followed by the element's own name,
        // joined by the separator
        private static final char ELEMENT_SEPARATOR = '/';
        /**
         * Shared by all handlers. Joiner.on throws on a null name, so any missing parent or own
         * name fails the join rather than printing "null".
         */
        private static final Joiner ELEMENT_SEPARATOR_JOINER = Joiner.on(ELEMENT_SEPARATOR);

        // Concrete element type for this ElementTypeHandler instance
        private final Class <E> typeClass;

        /**
         * The class token is what lets the non-generic registry hand over IElement values that are
         * checked at run time.
         */
        ElementTypeHandler(Class <E> typeClass) {
            this.typeClass = typeClass;
        }

        // Joins names together using the element separator
        protected String join(String... names) {
            // For example join("c1", "vs1", "vol1") gives "c1/vs1/vol1". Names that themselves
            // contain "/" are not escaped.
            return ELEMENT_SEPARATOR_JOINER.join(names);
        }

        // Gets the name of the specified element, failing if it is missing
        protected String getElementName(ElementType type, long id, Map <ElementType, Map <Long, IElement>> elements) {
            // Validate parameters
            Preconditions.checkArgument(type != null, "ElementService.getElementName: type cannot be null");

            // Get the name of the specified element
            IElement element = elements.get(type).get(id);

            // If the required element is missing, then throw an exception
            if (element == null)
                {
                    // Thrown when the parent id was requested but not returned. If the whole type
                    // is missing from elements, the get on the previous line has already thrown a
                    // NullPointerException.
                    throw new NullPointerException("element is null");
                }

            // Only the parent's short name is used, not its own fully qualified name.
            return (element.getName());
        }

        // Add an element the caller needs to generate a name for its element
        protected void addRequiredElement(ElementType type, long id, SetMultimap <ElementType, Long> requiredElements) {
            // Set semantics: the same type and id pair added twice is stored once.
            requiredElements.put(type, id);
        }

        // Add all required elements to the caller's record
        public void addRequiredElements(IElement element, SetMultimap <ElementType, Long> requiredElements) {
            // Cast the caller's passed in element as the type of this handler
            E castElement = typeClass.cast(element);

            // Perform the work through the subclass
            addRequiredElementsImpl(castElement, requiredElements);
        }

        // Implemented by the subclass to add the elements it requires
        protected abstract void addRequiredElementsImpl(E instance, SetMultimap <ElementType, Long> requiredElements);

        // Get the fully qualified name of the caller's element
        public String getFullyQualifiedName(IElement element, Map <ElementType, Map <Long, IElement>> requiredElements) {
            // Cast the caller's passed in element as the type of this handler
            E castElement = typeClass.cast(element);

            // Perform the work through the subclass
            return (getFullyQualifiedNameImpl(castElement, requiredElements));
        }

        // Implemented by the subclass to build the fully qualified name
        protected abstract String getFullyQualifiedNameImpl(E instance, Map <ElementType, Map <Long, IElement>> requiredElements);
    }

    /**
     * Refines a generic LIF or PORT type into the concrete subtype stored for that object id.
     * Other types are returned unchanged, and a null type is logged and returned as null.
     */
    @Override
    public final ElementType getElementType(long objId, ElementType typeOfElement) {
        if (typeOfElement != null)
            {
                // Ids of zero or below skip the service lookup and the given type is returned as
                // is, so LIF or PORT stay generic.
                if (objId > 0)
                    {
                        switch (typeOfElement)
                            {
                                // The LIF service decides the concrete LIF subtype; whatever it
                                // returns is passed back as is.
                                case LIF:
                                    return lifService.getLifType(objId);
                                case PORT:
                                    return portService.getPortType(objId);
                                // Concrete types need no refinement.
                                default:
                                    return typeOfElement;
                            }
                    }
            }
        else
            {
                // Only a warning: the method still returns normally, with null.
                logger.warn("Called to get type of element for null elementType value.");
            }
        // Reached for a null type or a non-positive id, and gives the input unchanged.
        return typeOfElement;
    }

    /**
     * Resource-key variant of getElementType. Unlike the id form, there is no check on the key
     * before the service is called.
     */
    @Override
    public final ElementType getElementTypeByResourceKey(String id, ElementType typeOfElement) {
        if (typeOfElement != null)
            {
                // Only LIF and PORT are refined; for other types the key is not used at all.
                switch (typeOfElement)
                    {
                        case LIF:
                            return lifService.getLifTypeByResourceKey(id);
                        case PORT:
                            return portService.getPortTypeByResourceKey(id);
                        default:
                            return typeOfElement;
                    }
            }
        else
            {
                // As in the id form, a null type is logged and then returned as null.
                logger.warn("Called to get type of element for null elementType value.");
            }
        return typeOfElement;
    }

    /**
     * Setter injection: each setter stores one collaborator used by the switch statements above,
     * so a missing bean shows up only when a type that needs it is requested.
     */
    @Autowired
    public void setAggregateService(IAggregateService aggregateService) {
        this.aggregateService = aggregateService;
    }

    @Autowired
    public void setClusterService(IClusterService clusterService) {
        this.clusterService = clusterService;
    }

    @Autowired
    public void setDiskService(IDiskService diskService) {
        this.diskService = diskService;
    }

    @Autowired
    public void setLifService(ILifService lifService) {
        this.lifService = lifService;
    }

    @Autowired
    public void setLunService(ILunService lunService) {
        this.lunService = lunService;
    }

    @Autowired
    public void setNodeService(INodeService nodeService) {
        this.nodeService = nodeService;
    }

    @Autowired
    public void setPlexService(IPlexService plexService) {
        this.plexService = plexService;
    }

    @Autowired
    public void setPortService(IPortService portService) {
        this.portService = portService;
    }

    @Autowired
    public void setQtreeService(IQtreeService qtreeService) {
        this.qtreeService = qtreeService;
    }

    @Autowired
    public void setRaidGroupService(IRaidGroupService raidGroupService) {
        this.raidGroupService = raidGroupService;
    }

    @Autowired
    public void setVolumeService(IVolumeService volumeService) {
        this.volumeService = volumeService;
    }

    @Autowired
    public void setVserverService(IVserverService vserverService) {
        this.vserverService = vserverService;
    }

    @Autowired
    public void setQosVolumeWorkloadService(IQosVolumeWorkloadService qosVolumeWorkloadService) {
        this.qosVolumeWorkloadService = qosVolumeWorkloadService;
    }

    @Autowired
    public void setQosServiceCenterService(IQosServiceCenterService qosServiceCenterService) {
        this.qosServiceCenterService = qosServiceCenterService;
    }

    @Autowired
    public void setQosPolicyGroupService(IQosPolicyGroupService qosPGService) {
        this.qosPGService = qosPGService;
    }

    @Autowired
    public void setNamespaceService(INamespaceService nameSpaceService) {
        this.nameSpaceService = nameSpaceService;
    }

    @Autowired
    public void setNetworkIpSpaceService(INetworkIpSpaceService networkIpSpaceService) {
        this.networkIpSpaceService = networkIpSpaceService;
    }

    /**
     * Last collaborator; the igroup service backs the id, resource-key and name lookups for
     * IGROUP.
     */
    @Autowired
    public void setIgroupService(IIgroupService igroupService) {
        this.igroupService = igroupService;
    }
}
