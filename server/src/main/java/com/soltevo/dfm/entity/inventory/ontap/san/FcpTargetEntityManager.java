/*
 * Reads FcpTarget entities through Hibernate criteria queries, looking them up by node, by
 * hierarchical full name, by cluster and by resource key. findByFullName splits a full name with
 * FCP_TARGET_HIERARCHICAL_NAME_PATTERN, resolves the node through ClusterNodeEntityManager and
 * then calls findFcpTargetByClusterNode. findOfflinePortsByCluster groups down ports per node into
 * a sorted comma-separated list. getCapacityAndOpDataForFcpPort turns one port into a map keyed by
 * the requested parameter names. Every public method runs in a read-only transaction on the
 * injected Hibernate session.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.google.common.collect.Maps;
import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;
import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNodeEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Root;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.hibernate.NonUniqueResultException;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class FcpTargetEntityManager implements NamedResourceResolver<FcpTarget> {
    private static final SystemLogger logger = SystemLogger.getLogger(FcpTargetEntityManager.class);
    private static final String COLUMN_NAME_PORT_NAME = "adapter";

    @Inject
    private Session session;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    @Transactional(readOnly = true)
    public FcpTarget findFcpTargetByClusterNode(ClusterNode clusterNode, String fcpTargetName) {
        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<FcpTarget> cq = cb.createQuery(FcpTarget.class);
            Root<FcpTarget> root = cq.from(FcpTarget.class);

            // select the target with the given name on the given node
            cq.select(root)
                    .where(cb.equal(root.get("name"), fcpTargetName),
                            cb.equal(root.get("node"), clusterNode));

            // The fetch join loads each result's node together with the port, so callers can read
            // the node without a further lazy load.
            root.fetch("node", JoinType.LEFT);
            return session.createQuery(cq).uniqueResult();
        } catch (NonUniqueResultException e) {
            throw new AmbiguousException(MsgKey.OBJECT_AMBIGUOUS.localize(fcpTargetName), e);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public FcpTarget findByFullName(String name) {
        // Group 1 of the pattern is the node's full name and group 2 is the port name. A name that
        // does not match, or whose node is not found, yields null rather than an exception.
        Matcher matcher = FcpTarget.FCP_TARGET_HIERARCHICAL_NAME_PATTERN.matcher(name);
        if (!matcher.matches()) {
            return null;
        }

        ClusterNode clusterNode = clusterNodeEntityManager.findByFullName(matcher.group(1));
        return clusterNode == null
                ? null
                : findFcpTargetByClusterNode(clusterNode, matcher.group(2));
    }

    /**
     * Finds FCP port by given name in a given node
     */
    @Transactional(readOnly = true)
    public FcpTarget findByNameAndNode(String name, ClusterNode node) {
        try {
            CriteriaBuilder cb = session.getCriteriaBuilder();
            CriteriaQuery<FcpTarget> cq = cb.createQuery(FcpTarget.class);
            Root<FcpTarget> root = cq.from(FcpTarget.class);

            cq.select(root)
                    .where(cb.equal(root.get("clusterNode"), node),
                            cb.equal(root.get("name"), name));

            return session.createQuery(cq).uniqueResult();
        } catch (NonUniqueResultException e) {
            logger.error("Multiple FCP ports with name %s found on node %s", name, node.getName());
            return null; // duplicates are logged rather than thrown
        }
    }

    /**
     * Find all FCP ports that belong to given cluster
     */
    @Transactional(readOnly = true)
    public List<FcpTarget> findPortsByCluster(Cluster cluster) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FcpTarget> cq = cb.createQuery(FcpTarget.class);
        Root<FcpTarget> root = cq.from(FcpTarget.class);

        // A left fetch join keeps ports with no node in the result while loading the node for all
        // the others.
        root.fetch("node", JoinType.LEFT);
        cq.select(root)
                .where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }


    @Transactional(readOnly = true)
    public Map<ClusterNode, String> findOfflinePortsByCluster(Long clusterId) {
        // select GROUP_CONCAT(adapter ORDER BY adapter), node from FcpTarget where state in (:offlineStates)
        // and previousState = 'online' and statusAdmin = 'up' and cluster.id = :clusterId group by node
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<FcpTarget> root = cq.from(FcpTarget.class);
        // This inner join drops ports without a node. Grouping by the join yields one row per
        // node, so the map built below gets no duplicate keys.
        Join<FcpTarget, ClusterNode> nodeJoin = root.join("node");

        // GROUP_CONCAT is passed through as a database function, so the database decides the
        // concatenation order; sortedPortNames fixes the order afterwards.
        cq.multiselect(
                cb.function("GROUP_CONCAT", String.class, root.get("name")),
                nodeJoin
        );

        cq.where(
                cb.and(
                        root.get("state").in(FcpTargetState.OFFLINE_STATES),
                        cb.equal(root.get("previousState"), FcpTargetState.ONLINE.toOntapValue()),
                        cb.equal(root.get("statusAdmin"), FcpTargetStatusAdmin.UP.toOntapValue()),
                        cb.equal(root.get("cluster").get("id"), clusterId)
                )
        );

        cq.groupBy(nodeJoin);

        List<Object[]> list = session.createQuery(cq).getResultList();
        Map<ClusterNode, String> map = Maps.newHashMap();

        for (Object[] objects : list) {
            // Row element 0 is the concatenated names and element 1 is the node, matching the
            // multiselect order; a null concatenation is stored as a null value.
            map.put((ClusterNode) objects[1], objects[0] != null ? sortedPortNames(objects[0].toString()) : null);
        }
        return map;
    }

    /**
     * Splits on commas, sorts lexicographically and rejoins. For example, "0d,0c,10a" becomes
     * "0c,0d,10a", and "2a,10a" becomes "10a,2a" because digits compare as characters.
     */
    private static String sortedPortNames(String joined) {
        String[] names = joined.split(",");
        Arrays.sort(names);
        return String.join(",", names);
    }


    /**
     * Get the FcpPort capacity data, considering the params
     */
    @Transactional(readOnly = true)
    public Map<String, Object> getCapacityAndOpDataForFcpPort(final ResourceKey resourcekey, final List<String> params) {
        Map<String, Object> portSetCapacityData = new HashMap<>();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FcpTarget> cq = cb.createQuery(FcpTarget.class);
        Root<FcpTarget> root = cq.from(FcpTarget.class);
        cq.select(root)
                .where(
                        cb.equal(root.get("resourceKey"), resourcekey)
                );

        FcpTarget fcpTarget = session.createQuery(cq).uniqueResult();

        if (fcpTarget == null) {
            throw new ObjectNotFoundException(MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY.localize(resourcekey.toString()));
        }

        for (String paramName : params) {
            Object paramValue = null;
            boolean validParamName = true;
            switch (paramName) {
                case "port_name":
                    paramValue = fcpTarget.getName();
                    break;
                case "cluster_name":
                    paramValue = fcpTarget.getCluster().getName();
                    break;
                case "node_name":
                    paramValue = fcpTarget.getClusterNode().getName();
                    break;
                case "port_protocol":
                    paramValue = fcpTarget.getPhysicalProtocol();
                    break;
                case "link_status":
                    paramValue = fcpTarget.getStatus();
                    break;
                default:
                    validParamName = false;
                    break;
            }
            if (validParamName) {
                portSetCapacityData.put(paramName, paramValue);
            }
        }

        return portSetCapacityData;
    }
}
