/*
 * Lists Ethernet logical interfaces through the shared inventory iterator, turning each entity
 * into a NetInterfaceInfo and adding each interface's owner from a static cache. populateCacheData
 * fills that cache with plain SQL: it reads each interface's owner id and owner type, then looks
 * up the name and resource key of vserver, cluster and node owners with one query per type, then
 * stores the owner for each interface id. When clusterInterfaceOnly is set, the scoping step
 * restricts results to interfaces owned by the cluster given as the resource filter.
 * customizeCriteria fetch-joins the cluster and the ports the converter reads.
 */
package com.soltevo.dfm.apihandler.net;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableSet;
import com.soltevo.common.exception.APIException;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.api.net.NetInterfaceInfo;
import com.soltevo.dfm.api.net.NetInterfaceIterRequest;
import com.soltevo.dfm.api.net.NetInterfaceIterResponse;
import com.soltevo.dfm.apihandler.MsgKey;
import com.soltevo.dfm.apihandler.util.InventoryIterAPIHandler;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.lang3.StringUtils;
import org.springframework.jdbc.core.RowMapper;

class NetInterfaceIterHandler extends
        InventoryIterAPIHandler<NetInterfaceIterRequest, NetInterfaceIterResponse, NetInterfaceInfo, EthernetLogicalInterface> {
    /**
     * Owner fields come from the static cache filled by populateCacheData, which must run before
     * this converter; a LIF missing from the cache gives a null owner and no owner fields.
     */
    private static final Function<EthernetLogicalInterface, NetInterfaceInfo> ETHERNET_LIF_TO_INFO =
            new Function<EthernetLogicalInterface, NetInterfaceInfo>() {
                @Override
                public NetInterfaceInfo apply(EthernetLogicalInterface input) {
                    // Owner data comes from the cache filled by populateCacheData
                    Owner owner = map.get(input.getObjectId());

                    NetInterfaceInfo info =
                            new NetInterfaceInfo().withResourceKey(input.getResourceKey()).withName(input.getName())
                                    .withFailoverPolicy(input.getFailoverPolicy())
                                    .withOperationalStatus(input.getStatus())
                                    .withClusterName(
                                            input.getCluster().getFullName()).withAdministrativeStatus(
                                            input.getAdminStatus()).withHome(input.isHome());
                    if (owner != null) {
                        // The owner type reported is the ZAPI name of the resource type parsed
                        // from the owner's resource key string, not the SQL owner_type column.
                        ResourceKey resourceKey = new ResourceKey(owner.getResourceKey());
                        info.withOwnerName(owner.getName())
                                .withOwnerResourceKey(resourceKey)
                                .withOwnerType(resourceKey.getResourceType().toZapiValue());
                    }
                    if (input.getNetworkFailoverGroup() != null) {
                        info.withFailoverGroup(input.getNetworkFailoverGroup().getName());
                    }
                    if (input.getNetworkAddress() != null) {
                        // The address type is "ipv4" only when isIpV4Address is true, and "ipv6"
                        // in every other case.
                        info.withAddressType(input.getNetworkAddress().isIpV4Address() ? "ipv4" : "ipv6")
                                .withNetworkAddress(input.getNetworkAddress().getAddress().getHostAddress())
                                .withNetworkPrefixLength(input.getNetworkAddress().getPrefixLength());
                    }
                    if (input.getCurrentPort() != null) {
                        // Node names come through each port's cluster node, so a port is expected
                        // to have one.
                        info.withCurrentPort(input.getCurrentPort().getName()).withCurrentNode(
                                input.getCurrentPort().getClusterNode().getName());
                    }
                    if (input.getHomePort() != null) {
                        info.withHomePort(input.getHomePort().getName()).withHomeNode(
                                input.getHomePort().getClusterNode().getName());
                    }
                    if (!StringUtils.isEmpty(input.getDataProtocols())) {
                        // A comma list such as "nfs,cifs" becomes ["nfs", "cifs"], and an empty or
                        // null value leaves the protocols unset.
                        info.withDataProtocols(input.getDataProtocols().split(","));
                    }
                    return info;
                }
            };

    @Inject
    private LogicalInterfaceEntityManager logicalInterfaceEntityManager;

    @Override
    protected Function<EthernetLogicalInterface, NetInterfaceInfo> getTransformFunction(NetInterfaceIterRequest request) {
        return ETHERNET_LIF_TO_INFO;
    }

    @Override
    protected Collection<ResourceType> getFilterTypes() {
        return ImmutableSet.of(ResourceType.CLUSTER, ResourceType.CLUSTER_NODE, ResourceType.VSERVER,
                ResourceType.NETWORK_LIF);
    }

    @Override
    protected void addScopingRestrictions(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates,
            NetInterfaceIterRequest request) {
        // The base scoping predicates come first, and the cluster-owner restriction is added on
        // top of them.
        super.addScopingRestrictions(cb, root, predicates, request);

        boolean requestIsClusterInterfaceOnly = Unboxer.unbox(request.isClusterInterfaceOnly());
        if (requestIsClusterInterfaceOnly) {
            ResourceKey filterResourceKey = request.getResourceFilter();

            // clusterInterfaceOnly needs a resource filter, because the cluster whose interfaces
            // are wanted comes from it.
            if (filterResourceKey == null) {
                throw new APIException(ErrorEnum.EINVALIDINPUTERROR,
                        MsgKey.NET_INTERFACE_LIST_CLUSTER_INTERFACE_ONLY_REQUIRES_OBJECT.localize());
            }

            // A filter of any other type, such as a vserver key, is rejected as invalid input, not
            // silently ignored.
            if (!filterResourceKey.getResourceType().equals(ResourceType.CLUSTER)) {
                throw new APIException(ErrorEnum.EINVALIDINPUTERROR,
                        MsgKey.NET_INTERFACE_LIST_CLUSTER_INTERFACE_ONLY_REQUIRES_OBJECT_BE_CLUSTER
                                .localize(filterResourceKey));
            }

            // Resolves the filter key to a Cluster entity, raising EOBJECTNOTFOUND when no such
            // object exists.
            Cluster cluster =
                    (Cluster) getKeyedResourceEntityManager().findRequiredObjectByResourceKey(filterResourceKey,
                            ErrorEnum.EOBJECTNOTFOUND);
            logicalInterfaceEntityManager.addRestrictionByOwner(cb, root, cluster, predicates);
        }
    }

    @Override
    protected void customizeCriteria(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        // The left fetch joins load the cluster and both ports in the same query the converter
        // later reads, and still keep interfaces that have no current or home port.
        root.fetch("cluster", JoinType.LEFT);
        root.fetch("currentPort", JoinType.LEFT);
        root.fetch("homePort", JoinType.LEFT);
    }

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * The format slots take schema and table names, in the order: the interface view, then the
     * LogicalInterface table. The left join keeps interfaces with no owner row, and their null
     * owner columns are skipped below.
     */
    private static final String SELECT_LIF_ID_OWNER_ID_OWNER_TYPE =
            "SELECT objid as lifId, owner_id as ownerId, owner_type as ownerType FROM %s.%s as lif left join %s.%s as logic on logic.id = lif.objid";

    /**
     * These strings must equal owner_type values in the database. Each one is used both as a key
     * of ownerTypeToIdsMap and as the suffix of an owner lookup key.
     */
    private static final String ONTAP_FAS_VSERVER = "inventory.ontap.fas.Vserver";
    private static final String ONTAP_FAS_CLUSTER = "inventory.ontap.fas.Cluster";
    private static final String ONTAP_FAS_NODE = "inventory.ontap.fas.ClusterNode";

    /**
     * Shared by all instances and requests: interface id to Owner, read by the converter. It is
     * synchronized because it is filled and read as a static.
     */
    private static Map<Long, Owner> map = Collections.synchronizedMap(new HashMap<>());

    /**
     * owner_type to a map of interface id to owner id. It is static and persists across calls to
     * populateCacheData.
     */
    private static Map<String, Map<Long, Long>> ownerTypeToIdsMap = new ConcurrentHashMap<>();

    @Override
    protected void populateCacheData() {
        // Keys are the owner id joined with its type text, e.g. 42 and the vserver type give
        // "42inventory.ontap.fas.Vserver", so ids that are equal across types stay distinct.
        Map<String, Owner> ownerByIdAndType = new HashMap<>();
        List<Owner> ownerdata = new ArrayList<>();
        List<Map<String, Object>> data = jdbcTemplate.queryForList(String.format(SELECT_LIF_ID_OWNER_ID_OWNER_TYPE, "netapp_model_view", "network_lif", "ocum", "LogicalInterface"));
        if (data != null && !data.isEmpty()) {
            data.stream().filter(Objects::nonNull).forEach(d -> {
                // Rows missing any of the three values are skipped. The casts assume ids come back
                // as Long and the type as String.
                if (d.get("ownerType") != null && d.get("lifId") != null && d.get("ownerId") != null) {
                    ownerTypeToIdsMap.computeIfAbsent(
                            (String) d.get("ownerType"), k -> new ConcurrentHashMap<>())
                            .put((Long) d.get("lifId"), (Long) d.get("ownerId"));
                }
            });
        }

        if (ownerTypeToIdsMap.containsKey(ONTAP_FAS_VSERVER)) {
            // Owner ids become a comma list for the IN clause, e.g. ids 5 and 9 give "objid IN
            // (5,9)"; skipNulls drops null ids.
            ownerdata = jdbcTemplate.query(String.format("select objId, resourceKey, name from %s.%s where objid IN (" + Joiner.on(",").skipNulls().join(ownerTypeToIdsMap.get(ONTAP_FAS_VSERVER).values()) + ")", "netapp_model_view", "vserver"), getRowMapper());
            if (ownerdata != null && !ownerdata.isEmpty()) {
                ownerdata.stream().filter(Objects::nonNull).forEach(o -> ownerByIdAndType.put(o.getObjId() + ONTAP_FAS_VSERVER, o));
            }
        }

        if (ownerTypeToIdsMap.containsKey(ONTAP_FAS_CLUSTER)) {
            // The same lookup as for vservers, run against the cluster table for owners of the
            // cluster type.
            ownerdata = jdbcTemplate.query(String.format("select objId, resourceKey, name from %s.%s where objid IN (" + Joiner.on(",").skipNulls().join(ownerTypeToIdsMap.get(ONTAP_FAS_CLUSTER).values()) + ")", "netapp_model_view", "cluster"), getRowMapper());
            if (ownerdata != null && !ownerdata.isEmpty()) {
                ownerdata.stream().filter(Objects::nonNull).forEach(o -> ownerByIdAndType.put(o.getObjId() + ONTAP_FAS_CLUSTER, o));
            }
        }

        if (ownerTypeToIdsMap.containsKey(ONTAP_FAS_NODE)) {
            // The same lookup again, run against the node table for owners of the node type.
            ownerdata = jdbcTemplate.query(String.format("select objId, resourceKey, name from %s.%s where objid IN (" + Joiner.on(",").skipNulls().join(ownerTypeToIdsMap.get(ONTAP_FAS_NODE).values()) + ")", "netapp_model_view", "node"), getRowMapper());
            if (ownerdata != null && !ownerdata.isEmpty()) {
                ownerdata.stream().filter(Objects::nonNull).forEach(o -> ownerByIdAndType.put(o.getObjId() + ONTAP_FAS_NODE, o));
            }
        }

        // Builds the same id-plus-type key as above for each interface. An owner row that was not
        // found stores null, which the converter treats as no owner.
        data.stream().filter(Objects::nonNull).forEach(d -> {
            if (d.get("lifId") != null && d.get("ownerId") != null && d.get("ownerType") != null) {
                map.put((Long) d.get("lifId"), ownerByIdAndType.get(d.get("ownerId") + (String) d.get("ownerType")));
            }
        });
    }

    /**
     * Maps one row of an owner lookup to an Owner. A null objId column reads as 0, per JDBC
     * getLong.
     */
    RowMapper<Owner> getRowMapper() {
        RowMapper<Owner> dataMapper = (resultSet, rowNum) -> {
            String resourceKey = resultSet.getString("resourceKey");
            String name = resultSet.getString("name");
            Long objId = resultSet.getLong("objId");
            Owner owner = new Owner();
            owner.setObjId(objId);
            owner.setName(name);
            owner.setResourceKey(resourceKey);
            return owner;
        };
        return dataMapper;
    }
}
