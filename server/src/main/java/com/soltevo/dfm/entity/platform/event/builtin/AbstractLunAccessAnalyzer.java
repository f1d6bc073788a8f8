/*
 * Supports LUN access-path analysis for one cluster. AccessPathRowHandler gathers path rows from a
 * JDBC query into sets keyed by LUN id. getAllOnlineClusterLuns then loads the matching online
 * LUNs with their mappings, and processSingleLUN asks the injected path controllers for event
 * specs for each LUN. On refresh the handler must be filled first, because its key set limits
 * which LUNs the query returns.
 */
package com.soltevo.dfm.entity.platform.event.builtin;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Session;
import org.joda.time.DateTime;
import org.springframework.jdbc.core.RowCallbackHandler;

public abstract class AbstractLunAccessAnalyzer {

    /**
     * Shared by subclasses through the static field.
     */
    protected static final SystemLogger logger = SystemLogger.getLogger(AbstractLunAccessAnalyzer.class);

    @Inject
    private Session session;


    @Inject
    private LunSingleActivePathToAccessEventTypeController lunSingleActivePathToAccessEventTypeController;

    @Inject
    private LunNoActivePathToAccessEventTypeController lunNoActivePathToAccessEventTypeController;

    @Inject
    private LunNoActiveOptimizedPathToAccessEventTypeController lunNoActiveOptimizedPathToAccessEventTypeController;

    @Inject
    private LunNoPathFromNodeEventTypeController lunNoPathFromNodeEventTypeController;

    @Inject
    private LunNoActivePathFromPartnerNodeToAccessEventTypeController lunNoActivePathFromPartnerNodeToAccessEventTypeController;

    protected void logClusterDetails( AccessPathRowHandler rowHandler, long clusterId, DateTime updateTime, boolean isNotInitialDiscovery) {
        // Logs how many distinct LUN ids the handler collected; the flag only chooses the refresh
        // or initial-discovery wording.
        logger.trace(isNotInitialDiscovery ? "LUNAccessAnalyzer:onCompletion:refresh: luns: %d for cluster: %d with updateTime: %d" : "LUNAccessAnalyzer:onCompletion:initialDiscovery: luns: %d for cluster: %d with updateTime: %d",
        rowHandler.allInfos.keySet().size(), clusterId, updateTime.getMillis());
    }


    protected List<LUN> getAllOnlineClusterLuns(Cluster cluster, AccessPathRowHandler rowHandler, Boolean onClusterAdd) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        Root<LUN> root = cq.from(LUN.class);

        List<Predicate> predicates = new ArrayList<Predicate>();

        predicates.add(cb.equal(root.get("cluster"), cluster));
        predicates.add(cb.equal(root.get("isOnline"), Boolean.TRUE));
        // On refresh only LUNs that have collected path rows are loaded; on cluster add every
        // online LUN of the cluster is loaded.
        if (!onClusterAdd) {
            predicates.add(root.get("id").in(rowHandler.allInfos.keySet()));
        }
        // Fetches mappings in the same query; the left join keeps LUNs that have no mappings.
        root.fetch("lunMappings", JoinType.LEFT); // use outer join as there may be no mappings

        cq.select(root).where(predicates.toArray(new Predicate[]{}));

        return session.createQuery(cq).getResultList();
    }

    protected void processSingleLUN(List<EventSpec> eventSpecs, LUN lun, Set<AccessPathInfo> infos, Set<String> igroupNames, Cluster cluster) {
        // LUNs with no collected rows, which is possible after a cluster-add load, produce no
        // specs.
        if (infos != null) {
            // The single-active and no-active checks run for every LUN with rows and also get the
            // igroup names.
            eventSpecs.add(lunSingleActivePathToAccessEventTypeController.createEvent(lun, infos, igroupNames));
            eventSpecs.add(lunNoActivePathToAccessEventTypeController.createEvent(lun, infos, igroupNames));
            // Only an explicit true flag selects the node-path check; null or false runs the
            // optimized-path and partner-node checks instead.
            if (cluster.getIsSanOptimizedRaw() != null && cluster.getIsSanOptimizedRaw()) {
                eventSpecs.add(lunNoPathFromNodeEventTypeController.createEvent(lun, infos));
            }
            else {
                eventSpecs.add(lunNoActiveOptimizedPathToAccessEventTypeController.createEvent(lun, infos));
                eventSpecs.add(lunNoActivePathFromPartnerNodeToAccessEventTypeController.createEvent(lun, infos));
            }
        }
    }

    /**
     * Callback for a JDBC query that groups each result row under its LUN id.
     */
    public static class AccessPathRowHandler implements RowCallbackHandler {
        Map<Long, Set<AccessPathInfo>> allInfos = Maps.newHashMap();

        @Override
        public void processRow(ResultSet rs) throws SQLException {
            long lunId = rs.getLong("lunId");
            // The first row for a LUN creates its set, and later rows are added to that same set.
            Set<AccessPathInfo> lunInfos = allInfos.get(lunId);
            if (lunInfos == null) {
                lunInfos = Sets.newHashSet();
                allInfos.put(lunId, lunInfos);
            }
            // lifCount is read as a Number so any numeric column type converts to long.
            // AccessPathInfo defines no equals, so each row adds its own element even when values
            // repeat.
            lunInfos.add(new AccessPathInfo(
                            rs.getString("lifName"),
                            ((Number)rs.getObject("lifCount")).longValue(),
                            rs.getString("vserverName"),
                            rs.getString("igroupName"),
                            rs.getString("portsetName"),
                            rs.getString("volumeNodeName"),
                            rs.getString("partnerNodeName"),
                            rs.getBoolean("isOptimalPath"),
                            rs.getBoolean("isPartnerPath"),
                            rs.getBoolean("isAlternatePath"),
                            rs.getBoolean("isActive"))
            );
        }
    }

    /**
     * Immutable values of one access path row.
     */
    static class AccessPathInfo {
        final String lifName;
        final long lifCount;
        final String vserverName;
        final String igroupName;
        final String portsetName;
        final String volumeNodeName;
        final String partnerNodeName;
        final boolean isOptimalPath;
        final boolean isPartnerPath;
        final boolean isAlternatePath;
        final boolean isActive;

        AccessPathInfo(String lifName, long lifCount, String vserverName, String igroupName, String portsetName, String volumeNodeName, String partnerNodeName, boolean isOptimalPath, boolean isPartnerPath, boolean isAlternatePath, boolean isActive) {
            this.lifName = lifName;
            this.lifCount = lifCount;
            this.vserverName = vserverName;
            this.igroupName = igroupName;
            this.portsetName = portsetName;
            this.volumeNodeName = volumeNodeName;
            this.partnerNodeName = partnerNodeName;
            this.isOptimalPath = isOptimalPath;
            this.isPartnerPath = isPartnerPath;
            this.isAlternatePath = isAlternatePath;
            this.isActive = isActive;
        }

        /**
         * A partner path counts only while it is active.
         */
        boolean isPartnerPathActive() {
            return isPartnerPath && isActive;
        }

        /**
         * An optimal path counts only while it is active.
         */
        boolean isOptimalPathActive() {
            return isOptimalPath && isActive;
        }

    }
}
