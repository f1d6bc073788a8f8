package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Maps;
import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.common.exception.ObjectNotFoundException;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.NonUniqueResultException;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Entity Manager for {@link NetworkPort}
 */
@Named
@RequestScoped
public class NetworkPortEntityManager implements NamedResourceResolver<NetworkPort> {

    private static final SystemLogger logger = SystemLogger.getLogger(NetworkPortEntityManager.class);

    /**
     * Splits on the first colon only, so "node1:e0a" gives host "node1" and port "e0a"; a port
     * part that itself contains colons stays whole in group 2.
     */
    private static final Pattern NETWORK_PORT_HIERARCHICAL_NAME_PATTERN = Pattern.compile( "^([^:]+):(.+)$" );

    @Inject
    private Session session;

    @Inject
    private ClusterNodeEntityManager clusterNodeEntityManager;

    /**
     * Find network port given full name
     * @param name network port full name. It is of the format "hostname:port"
     * @return {@link NetworkPort} or null if no match is found
     * @throws AmbiguousException if multiple network ports exist with provided name; ideally this should not happen
     */
    @Override
    @Transactional(readOnly = true)
    public NetworkPort findByFullName(String name) {
        final Matcher matcher = NETWORK_PORT_HIERARCHICAL_NAME_PATTERN.matcher(name);
        // A name without a colon, or with an empty host or port part, is treated as not found
        // rather than as an error.
        if (!matcher.matches()) {
            return null;
        }
        final String hostName = matcher.group(1);
        final String networkPortName = matcher.group(2);

        // The port name is unique only within its node, so the node is resolved first and a
        // missing node means no port.
        final ClusterNode clusterNode = this.clusterNodeEntityManager.findByFullName(hostName);
        if (clusterNode == null) {
            return null;
        }

        try {
        	CriteriaBuilder cb = session.getCriteriaBuilder();
        	CriteriaQuery<NetworkPort> cq = cb.createQuery(NetworkPort.class);
        	Root<NetworkPort> root = cq.from(NetworkPort.class);
        	cq.select(root).where(
        			cb.equal(root.get("clusterNode"), clusterNode),
        			cb.equal(root.get("name"), networkPortName));
            // Returns null when no row matches; more than one row surfaces as
            // NonUniqueResultException below.
            return session.createQuery(cq).uniqueResult();
        } catch (NonUniqueResultException e) {
            throw new AmbiguousException(MsgKey.OBJECT_AMBIGUOUS.localize(networkPortName), e);
        }
    }
    
    /**
     * Find list of offline network ports for each cluster node in cluster
     * @param clusterId id of the {@link Cluster}
     * @return a {@link Map} of COMMA SEPARATED offline ports and cluster node object to which it belongs.
     **/
    @Transactional(readOnly = true)
    public Map<ClusterNode, String> findOfflinePortsByCluster(Long clusterId) {
		CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
		Root<NetworkPort> root = cq.from(NetworkPort.class);

		// A port counts as newly offline only when it went from UP to DOWN while still
		// administratively up, so ports that were already down or that were disabled on purpose
		// are left out.
		Predicate statusDown = cb.equal(root.get("status"), NetworkPortStatus.DOWN.toOntapValue());
		Predicate previousStatusUp = cb.equal(root.get("previousStatus"), NetworkPortStatus.UP.toOntapValue());
		Predicate isAdminUp = cb.equal(root.get("isAdministrativeUp"), Boolean.TRUE);
		Predicate clusterMatch = cb.equal(root.get("cluster").get("id"), clusterId);

		// GROUP_CONCAT is a database-specific aggregate; grouping by node yields one
		// comma-separated string per node, e.g. "e0a,e0b" for a node with two newly down ports.
		cq.multiselect(cb.function("GROUP_CONCAT", String.class, root.get("name")), root.get("clusterNode"))
				.where(cb.and(statusDown, previousStatusUp, isAdminUp, clusterMatch)).groupBy(root.get("clusterNode"));

		// Nodes with no matching ports produce no row, so they are absent from the map rather than
		// mapped to an empty string.
		List<Object[]> list = session.createQuery(cq).getResultList();
		Map<ClusterNode, String> map = Maps.newHashMap();
		for (Object[] objects : list) {
			map.put((ClusterNode) objects[1], objects[0].toString());
		}
		return map;

	}
    
    @Transactional(readOnly = true)
    public List<NetworkPort> findPortsByCluster(Cluster cluster) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<NetworkPort> cq = cb.createQuery(NetworkPort.class);
		Root<NetworkPort> root = cq.from(NetworkPort.class);
			// Fetch-joins the node so callers can read it after the session closes without a lazy
			// load; the left join keeps ports that have no node.
			root.fetch("clusterNode", JoinType.LEFT);
		cq.select(root).where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
	}

    /**
     * Retrieve the Port Producer Metric data for fetching metrics from PM.
     * @param resourcekey resource key of the network port
     * @param params names of the values to retrieve; unknown names are skipped
     * @return  PortLinkStatus, PortName, PortRole, clusterName and Node name.
     * @throws ObjectNotFoundException if no network port exists with the given resource key
     */
    
    @Transactional( readOnly = true )
    public Map<String, Object> getCapacityAndOpDataForNetworkPort(ResourceKey resourcekey, List<String> params) {
        Map<String, Object> portSetCapacityData = new HashMap<String, Object>();

    	CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<NetworkPort> cq = cb.createQuery(NetworkPort.class);
        Root<NetworkPort> root = cq.from(NetworkPort.class);
        cq.select(root).where(
			cb.equal(root.get("resourceKey"), resourcekey)
		);
		// Throws NonUniqueResultException if the resource key matches more than one port, since
		// nothing here catches it.
		NetworkPort networkPort = session.createQuery(cq).uniqueResult();

        if(networkPort == null) {
            throw new ObjectNotFoundException(MsgKey.OBJECT_NOT_FOUND_BY_RESOURCE_KEY.localize(resourcekey.toString()));
        }

        // extracting values 
        for(String paramName : params) {
            Object paramValue = null;
            boolean validParamName = true;

            // Unknown names are silently skipped, so the result can have fewer entries than the
            // request; a known name whose value is null is still stored as a null entry.
            switch(paramName) {
                case "port_name": 
                    paramValue = networkPort.getName();
                    break;
                case "cluster_name" :
                    paramValue = networkPort.getCluster().getName();
                    break;
                case "node_name" : 
                    paramValue = networkPort.getClusterNode() == null ? null : networkPort.getClusterNode().getName();
                    break;
                case "port_role" : 
                    paramValue = networkPort.getRole();
                    break;
                case "link_status" : 
                    paramValue = networkPort.getStatus();
                    break;
                default : 
                    validParamName = false; 
                    break;
            }

            if(validParamName) {
                portSetCapacityData.put(paramName, paramValue);
            }
        }

        return portSetCapacityData;
    } 
    

   	/**
	 * Find a network port given a name
	 * @param name network port name on the node
	 * @param clusterNode {@link ClusterNode}
	 * @return {@link NetworkPort} or null if no match is found or multiple records are found
	 */
	@Transactional(readOnly = true)
	public NetworkPort findByName(String name, ClusterNode clusterNode) {
    	// Unlike findByFullName, duplicates are logged and reported as null instead of raised, so
    	// callers cannot tell "none" from "many".
    	try {
    		CriteriaBuilder cb = session.getCriteriaBuilder();
    		CriteriaQuery<NetworkPort> cq = cb.createQuery(NetworkPort.class);
    		Root<NetworkPort> root = cq.from(NetworkPort.class);
    		cq.select(root).where(cb.equal(root.get("clusterNode"), clusterNode),
    				cb.equal(root.get("name"), name));
    		return session.createQuery(cq).uniqueResult();
    	} catch (NonUniqueResultException e) {
    		logger.error("Multiple network ports with name %s found on node %s", name, clusterNode.getName());
    	}
    	return null;
    }

}
