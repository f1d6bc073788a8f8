/*
 * Looks up cluster nodes and their ids, mostly through Hibernate criteria queries on the injected
 * session and partly through SQL that the JDBC template runs against inventory-schema tables,
 * sometimes joined to the platform schema. Most reads run in read-only transactions and return a
 * single node, null when nothing matches, or a list that is empty when nothing matches. Name
 * resolution for the NamedResourceResolver contract matches on the node name only. Other methods
 * turn one node into a map of string values keyed by requested parameter names, or map a domain
 * object, given by type and id, to the nodes it belongs to.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDisk;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ClusterNodeEntityManager implements NamedResourceResolver<ClusterNode> {

    /**
     * Hibernate session shared by every criteria query in this class; the bean is request scoped,
     * so each request gets its own instance of this manager.
     */
    @Inject
    protected Session session;

    @Inject
    private JDBCTemplate jdbcTemplate;

    /**
     * Supplies the platform schema name that the SQL methods pair with the fixed inventory schema
     * name.
     */
    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Override
    @Transactional(readOnly = true)
    public ClusterNode findByFullName(String name) {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.where(cb.equal(root.get("name"), name));
        List<ClusterNode> results = session.createQuery(cq).getResultList();
        ClusterNode clusterNode = null;
        // Zero matches returns null, one match returns that node, and two or more matches raise
        // AmbiguousException with the host ambiguous-name message.
        if (results.size() == 1) {
            clusterNode = results.get(0);
        } else if (!results.isEmpty()) {
            throw new AmbiguousException(MsgKey.HOST_AMBIGUOUS_NAME.localize(name));
        }
        return clusterNode;
    }

    @Transactional(readOnly = true)
    public ClusterNode findById(long id) {
        // Returns null when no node has this id, as Hibernate's Session.get does for a missing
        // row.
        return session.get(ClusterNode.class, id);
    }

    @Transactional(readOnly = true)
    public List<ClusterNode> findClusterNodesByCluster(Cluster cluster) {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    public List<ClusterNode> findNodesByClusters(List<Cluster> clusters) {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        // Matches nodes that belong to any of the given clusters in a single query.
        cq.where(root.get("cluster").in(clusters));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<Long> findClusterNodeIdsByCluster(Cluster cluster) {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        // Projects only the id column, so no node entities are loaded.
        cq.select(root.<Long>get("id"));
        cq.where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<ClusterNode> findClusterNodesByClusterId(Long clusterId,
            Collection<String> propertiesWithFetchModeJoin) {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.select(root).where(cb.equal(root.get("cluster").get("id"), clusterId));
        // An empty property list skips the fetch joins and returns plain nodes; the
        // single-argument overload relies on this.
        if (!CollectionUtils.isEmpty(propertiesWithFetchModeJoin)) {
            for (String property : propertiesWithFetchModeJoin) {
                // Each named association is left-fetch-joined, so it loads together with the node,
                // and nodes without that association are still returned.
                root.fetch(property, JoinType.LEFT);
            }
        }
        // Fetch-joining a collection repeats the node once per child row, and distinct collapses
        // those repeats so each node appears once.
        cq.distinct(true);
        return session.createQuery(cq).getResultList();
    }
  
    @Transactional(readOnly = true)
    public List<ClusterNode> findClusterNodesByClusterId(Long clusterId) {
        return findClusterNodesByClusterId(clusterId, Collections.emptyList());
    }

    @Transactional(readOnly = true)
    public ClusterNode findClusterNodeByUUID(String uuid) {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.where(cb.equal(root.get("uuid"), uuid));
        // uniqueResult returns null when no node has this UUID, and Hibernate throws if more than
        // one node matches.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public ClusterNode findClusterNodeByNameAndCluster(String nodeName, Cluster cluster) {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.where(cb.equal(root.get("name"), nodeName), cb.equal(root.get("cluster"), cluster));
        // Node names are matched within the given cluster, so one node or null is expected.
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional
    public List<ClusterNode> findAllFlashOptimizedEnabledClusterNodes() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.where(cb.equal(root.get("isAllFlashOptimized"), true));
        return session.createQuery(cq).getResultList();
    }
    
    @Transactional(readOnly = true)
    public List<ClusterNode> findAllFlashOptimizedEnabledClusterNodes(Cluster cluster) {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.where(cb.equal(root.get("cluster"), cluster), cb.equal(root.get("isAllFlashOptimized"), true));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<ClusterNode> findAllClusterNodes() {
        CriteriaBuilder cb = this.session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        cq.from(ClusterNode.class);
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public <T extends DomainObject> List<ClusterNode> getRequiredObjectNodeList(String object, Long id) {
        List<ClusterNode> nodes = Lists.newArrayList();
        // The type name is upper-cased to find its enum constant, and that constant's class name
        // is loaded by reflection; a name with no constant makes valueOf throw
        // IllegalArgumentException, and a class that can't be loaded is rethrown unchecked.
        DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());
        DomainObject domainObject;
        try {
            Class<?> domainObjectClass = Class.forName(enumObject.getClassName());
            domainObject = domainObjectEntityManager.findRequiredObjectById((Class<T>) domainObjectClass, id);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
        // Only aggr, cluster, node and disk are mapped, and they are compared case-sensitively
        // against the original string, so any other type the enum accepts returns an empty list.
        if (object.equals("aggr")) {
            nodes.add(((Aggregate) domainObject).getClusterNode());
        } else if (object.equals("cluster")) {
            nodes = Lists.newArrayList(((Cluster) domainObject).getNodes());
        } else if (object.equals("node")) {
            nodes.add((ClusterNode) domainObject);
        } else if (object.equals("disk")) {
            nodes.add(((WAFLDisk) domainObject).getHomeNode());
        }
        return nodes;
    }
    
    @Transactional(readOnly = true)
    public Map<String, Object> getCapacityAndOpDataForClusterNode(ResourceKey resourcekey, List<String> params) {
        Map<String, Object> clusterNodeCollection = new HashMap<>();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ClusterNode> cq = cb.createQuery(ClusterNode.class);
        Root<ClusterNode> root = cq.from(ClusterNode.class);
        cq.where(cb.equal(root.get("resourceKey"), resourcekey));
        // The node is found by its resource key, and no match raises ObjectNotFoundException
        // naming the key.
        ClusterNode clusterNode = session.createQuery(cq).uniqueResult();
        if (clusterNode == null) {
            throw new ObjectNotFoundException(MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY.localize(resourcekey.toString()));
        }
        // Mapping param_names to values
        for (String paramName : params) {
            Object paramValue = null;
            boolean validParamName = true;
            // Unknown names are left out of the map, and numeric values are stored as decimal
            // strings: a raw total of 1000 and a used value of 400 give total_capacity "1000" and
            // free_capacity "600".
            switch (paramName) {
            case "node_name":
                paramValue = clusterNode.getName();
                break;
            case "cluster_name":
                paramValue = clusterNode.getCluster().getName();
                break;
            // total_capacity and raw_diskbytes_total both report the raw bytes total.
            case "total_capacity":
                paramValue = String.valueOf(clusterNode.getRawBytesTotal());
                break;
            case "free_capacity":
                paramValue = String.valueOf(clusterNode.getRawBytesTotal() - clusterNode.getRawBytesUsed());
                break;
            case "raw_diskbytes_total":
                paramValue = String.valueOf(clusterNode.getRawBytesTotal());
                break;
            case "raw_diskbytes_used":
                paramValue = String.valueOf(clusterNode.getRawBytesUsed());
                break;
            case "aggr_bytes_total":
                paramValue = String.valueOf(clusterNode.getAggrBytesTotal());
                break;
            case "aggr_bytes_used":
                paramValue = String.valueOf(clusterNode.getAggrBytesUsed());
                break;
            case "node_state":
                paramValue = String.valueOf(clusterNode.isUp() ? "up" : "down");
                break;
            case "HA_Pair":
                // A node without a partner reports a null value for this parameter.
                paramValue = clusterNode.getPartnerNode() == null ? null
                        : String.valueOf(clusterNode.getPartnerNode().getObjectId());
                break;
            case "used_data_perc":
                // Percentage of raw bytes used, computed in double arithmetic: 250 used of a 1000
                // total gives "25.0".
                paramValue = String.valueOf((clusterNode.getRawBytesUsed() * 100.0 / clusterNode.getRawBytesTotal()));
                break;
            // Annotations counts as a valid name but gets no value, so its key is stored with
            // null.
            case "Annotations":
                break;
            default:
                validParamName = false;
            }
            // A repeated name writes the same key again with the same value, so the map holds one
            // entry per distinct valid name.
            if (validParamName) {
                clusterNodeCollection.put(paramName, paramValue);
            }
        }
        return clusterNodeCollection;
    }
    
    @Transactional(readOnly = true)
    public List<Long> findClusterNodeIdsCorrespondingtoFlexGroup(Long volumeId) {
        // Joins the inventory-schema volume table to the platform-schema volume table on objid =
        // id, keeps the volumes whose flexgroupId equals the given id, and returns each distinct
        // node id hosting one of them. The id is formatted into the SQL text with %d.
        String clusterNodesQuery= String.format("SELECT DISTINCT inventory_volume.nodeId "
                + " FROM %1$s" + ".volume AS inventory_volume JOIN %2$s" + ".volume AS ocum_volume "
                + "    ON inventory_volume.objid = ocum_volume.id WHERE "
                + "     flexgroupId = %3$d", DatabasePlatform.INVENTORY_SCHEMA, databasePlatform.getSchemaName(), 
                volumeId);
        return jdbcTemplate.queryForList(clusterNodesQuery, Long.class);
    }
    
    @Transactional(readOnly = true)
    public List<Long> findClusterNodeIdsCorrespondingtoSvmDR(Long vserverId) {
        // Keeps the vserver's volumes that are the source or the destination of any snap_mirror
        // row and returns the distinct node ids that host them.
        String clusterNodesQueryForSVM= String.format("SELECT DISTINCT inventory_volume.nodeId "
                + " FROM %1$s" + ".volume AS inventory_volume JOIN %2$s" + ".volume AS ocum_volume "
                + "    ON inventory_volume.objid = ocum_volume.id WHERE "
                + "    ( vserverId = %3$d ) AND "
                + "    ( ocum_volume.id IN ( SELECT sourceVolumeId FROM %1$s" +".snap_mirror ) OR "
                + "      ocum_volume.id IN ( SELECT destinationVolumeId FROM %1$s" + ".snap_mirror ) )", 
                DatabasePlatform.INVENTORY_SCHEMA, databasePlatform.getSchemaName(), vserverId);
        return jdbcTemplate.queryForList(clusterNodesQueryForSVM, Long.class);
    }
    
    @Transactional(readOnly = true)
    public List<Long> findClusterNodeIdsCorrespondingtoCG(Long relationshipId, String type) {
        // SRC in any letter case selects the source volume column, any other value selects the
        // destination column, and a null type throws NullPointerException.
        String snapMirrorVolIdCol = type.equalsIgnoreCase("SRC") ? "sourceVolumeId" : "destinationVolumeId";
        // The subquery picks snap_mirror volumes whose self-relationship row has the bound
        // vserverSnapMirrorId, and the outer query returns the distinct nodes hosting those
        // volumes.
        String clusterNodesQueryForSVM= "SELECT DISTINCT inventory_volume.nodeId "
                + " FROM "+ DatabasePlatform.INVENTORY_SCHEMA + ".volume AS inventory_volume WHERE "
                + " inventory_volume.objid IN ( SELECT " + snapMirrorVolIdCol + " FROM " + DatabasePlatform.INVENTORY_SCHEMA + ".snap_mirror AS sm INNER JOIN "
                + "netapp_model.snap_mirror_self_relationship AS smr " + " ON sm.objid = smr.objid WHERE smr.vserverSnapMirrorId = ?)";
        return jdbcTemplate.queryForList(clusterNodesQueryForSVM, Long.class, relationshipId);
    }
    
    @Transactional(readOnly = true)
    public Integer nodeCount(String clusterUuid) {
        String sql= "SELECT DISTINCT n.objid "
                + "FROM "+DatabasePlatform.INVENTORY_SCHEMA+".node AS n, "
                + "" + DatabasePlatform.INVENTORY_SCHEMA + ".cluster AS c "
                + "WHERE  c.uuid = ? "
                + "AND c.objid = n.clusterId";
        // The count is the number of distinct node objids in the cluster with this UUID, so an
        // unknown UUID gives 0.
        List<Long> clusterNodes = jdbcTemplate.queryForList(sql, Long.class, clusterUuid);
        return clusterNodes.size();
    }
    
}
