/*
 * Looks up SAN inventory objects (LUNs, namespaces, initiator groups, initiators, target portal
 * groups and port sets) through the injected Hibernate session, and reads OS-type data with plain
 * SQL through the JDBC template. Hierarchical names of the form "vserver:name" are split by a
 * regex. The vserver prefix is resolved first through the vserver manager, and the object is then
 * queried within that vserver. The nested resolver classes expose these lookups through the
 * NamedResourceResolver interface. The LUN path helpers ask the logical-interface manager about
 * LIF state for a LUN mapping and report the initiator group, port set and LIF names in a string
 * map keyed by the public constants. Every public method of the manager class carries a read-only
 * transaction annotation.
 */
package com.soltevo.dfm.entity.inventory.ontap.san;

import com.google.common.collect.Lists;
import com.soltevo.common.exception.AmbiguousException;
import com.soltevo.dfm.api.rest.clioperations.DomainObjectEnum;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.da.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.FlexVol;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Root;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.NonUniqueResultException;
import org.hibernate.Session;
import org.springframework.dao.DataAccessException;
import org.springframework.jdbc.core.RowMapper;
import org.springframework.transaction.annotation.Transactional;

/**
 * Request scoped, so the container creates one instance per request; the nested resolvers are
 * scoped the same way and inject this instance.
 */
@Named
@RequestScoped
public class SANEntityManager {

    /**
     * Splits a LUN name at the first colon, which must be followed directly by a slash. Group 1
     * (which cannot contain a colon) is the vserver name, and group 2 is everything after the
     * slash. For example, "svm1:/vol/v1/lun0" gives "svm1" and "vol/v1/lun0". A name without ":/"
     * at its first colon does not match.
     */
    private static final Pattern LUN_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):/(.+)$");
    /**
     * Splits at the first colon only, so the object part may itself contain colons: "svm1:ig:a"
     * gives "svm1" and "ig:a". The port set and target portal group patterns below are identical.
     */
    private static final Pattern INITIATOR_GROUP_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):(.+)$");
    private static final Pattern PORT_SET_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):(.+)$");
    private static final Pattern TARGET_PORTAL_GROUP_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):(.+)$");

    /**
     * Keys of the maps returned by the LUN path methods; callers read the names back by these
     * keys.
     */
    public static final String IGROUP = "affected-igroup";
    public static final String PORTSET = "affected-port-set";
    public static final String LIF = "affected-lif";
    public static final String OPTIMIZED_PATH = "active-optimized-path";

    /**
     * Resolves the vserver prefix of every hierarchical name before the object query runs.
     */
    @Inject private VserverEntityManager vserverEntityManager;

    /**
     * Supplies the up-LIF names and the optimal path for a LUN mapping, which the path methods
     * turn into map entries.
     */
    @Inject private LogicalInterfaceEntityManager logicalInterfaceEntityManager;

    /**
     * Used for all id lookups and criteria queries; the raw SQL methods go through jdbcTemplate
     * instead.
     */
    @Inject private Session session;

    @Inject private JDBCTemplate jdbcTemplate;

    private static final SystemLogger logger = SystemLogger.getLogger(SANEntityManager.class);

    /**
     * Loads the object named by type and id in getRequiredObjectLunList.
     */
    @Inject private DomainObjectEntityManager domainObjectEntityManager;

    @Transactional(readOnly = true)
    public LUN findLUNById(final long id) {
        // Hibernate's get returns null when no LUN has this id; the other id lookups behave the
        // same way for their types.
        return session.get(LUN.class, id);
    }

    @Transactional(readOnly = true)
    public Namespace findNamespaceById(final long id) {
        return session.get(Namespace.class, id);
    }

    @Transactional(readOnly = true)
    public InitiatorGroup findInitiatorGroupById(final long id) {
        return session.get(InitiatorGroup.class, id);
    }

    @Transactional(readOnly = true)
    public Initiator findInitiatorById(final long id) {
        return session.get(Initiator.class, id);
    }

    @Transactional(readOnly = true)
    public long findLUNCountForVserver(final Vserver vserver) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();

        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<LUN> root = cq.from(LUN.class);
        // Counts LUNs by the entity's own vserver association. A count query yields one row, so
        // uniqueResult gives a number here.
        cq.select(cb.count(root.get("lunId")));
        cq.where(cb.equal(root.get("vserver"), vserver));

        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public List<LUN> findLUNsForVserver(final Vserver vserver) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        cq.where(cb.equal(root.get("vserver"), vserver));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Get volume that has luns
     * false = volume does not has lun
     * true = volume has lun
     */
    @Transactional(readOnly = true)
    public boolean findVolumeHasLuns(final FlexVol volume) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        final Root<LUN> root = cq.from(LUN.class);
        cq.select(cb.count(root.get("lunId")));
        cq.where(cb.equal(root.get("volume"), volume));
        Long volumesInLun = session.createQuery(cq).uniqueResult();
        boolean doesLunExist;

        // The count is unboxed and compared with zero, so a single LUN whose volume association
        // equals the given volume makes the result true.
        return doesLunExist = volumesInLun != 0 ? true : false;

    }

    @Transactional(readOnly = true)
    public LUN findLUNByHierarchicalName(final String name) {
        // A name that does not match the pattern, or whose vserver is unknown, yields null rather
        // than an exception.
        final Matcher matcher = LUN_HIERARCHICAL_NAME_PATTERN.matcher(name);

        if (!matcher.matches()) {
            return null;
        }

        // All hierarchical names are of the format vserverHierarchicalName:/obj-name
        final String vserverName = matcher.group(1);
        final String lunPath = matcher.group(2);

        // Find the vServer first.
        final Vserver vserver = vserverEntityManager.findByFullName(vserverName);

        if (vserver == null) {
            return null;
        }

        try {
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
            final Root<LUN> root = cq.from(LUN.class);
            // Unlike the vserver-level count and list queries, this filters on the vserver of the
            // LUN's volume, not on the LUN's own vserver association. The stored LUN name must
            // equal the text after ":/" exactly.
            cq.where(cb.and(cb.equal(root.join("volume", JoinType.LEFT).get("vserver"), vserver),
                    cb.equal(root.get("name"), lunPath)));

            // uniqueResult returns null when nothing matches and throws NonUniqueResultException
            // when several rows match. That exception is rethrown below as AmbiguousException,
            // carrying the unqualified name.
            return session.createQuery(cq).uniqueResult();

        } catch (final NonUniqueResultException e) {
            throw new AmbiguousException(MsgKey.OBJECT_AMBIGUOUS.localize(lunPath), e);
        }
    }

    @Transactional(readOnly = true)
    public InitiatorGroup findInitiatorGroupByHierarchicalName(final String name) {
        // Same shape as the LUN lookup (parse, resolve the vserver, then query by name), but here
        // the object's own vserver association is compared.
        final Matcher matcher = INITIATOR_GROUP_HIERARCHICAL_NAME_PATTERN.matcher(name);

        if (!matcher.matches()) {
            return null;
        }

        final String hostName = matcher.group(1);
        final String initiatorGroupName = matcher.group(2);

        // Find the vserver first.
        final Vserver vserver = vserverEntityManager.findByFullName(hostName);

        if (vserver == null) {
            return null;
        }

        try {
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<InitiatorGroup> cq = cb.createQuery(InitiatorGroup.class);
            final Root<InitiatorGroup> root = cq.from(InitiatorGroup.class);
            // Several initiator groups with this name in one vserver surface as AmbiguousException
            // rather than an arbitrary pick.
            cq.where(cb.and(cb.equal(root.get("vserver"), vserver), cb.equal(root.get("name"), initiatorGroupName)));
            return session.createQuery(cq).uniqueResult();
        } catch (final NonUniqueResultException e) {
            throw new AmbiguousException(MsgKey.OBJECT_AMBIGUOUS.localize(initiatorGroupName), e);
        }
    }

    @Transactional(readOnly = true)
    public TargetPortalGroup findTargetPortalGroupByHierarchicalName(final String name) {
        // Mirrors the initiator group lookup for target portal groups: a non-matching name, an
        // unknown vserver or no matching row gives null.
        final Matcher matcher = TARGET_PORTAL_GROUP_HIERARCHICAL_NAME_PATTERN.matcher(name);

        if (!matcher.matches()) {
            return null;
        }

        final String hostName = matcher.group(1);
        final String targetPortalGroupName = matcher.group(2);

        // Find the vserver first.
        final Vserver vserver = vserverEntityManager.findByFullName(hostName);

        if (vserver == null) {
            return null;
        }

        try {
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<TargetPortalGroup> cq = cb.createQuery(TargetPortalGroup.class);
            final Root<TargetPortalGroup> root = cq.from(TargetPortalGroup.class);
            cq.where(cb.and(cb.equal(root.get("name"), targetPortalGroupName), cb.equal(root.get("vserver"), vserver)));
            return session.createQuery(cq).uniqueResult();
        } catch (final NonUniqueResultException e) {
            throw new AmbiguousException(MsgKey.OBJECT_AMBIGUOUS.localize(targetPortalGroupName), e);
        }
    }

    @Transactional(readOnly = true)
    public PortSet findPortSetByHierarchicalName(final String name) {
        // Mirrors the initiator group lookup for port sets, with the same null and ambiguity
        // outcomes.
        final Matcher matcher = PORT_SET_HIERARCHICAL_NAME_PATTERN.matcher(name);

        if (!matcher.matches()) {
            return null;
        }

        final String hostName = matcher.group(1);
        final String portSetName = matcher.group(2);

        // Find the vserver first.
        final Vserver vserver = vserverEntityManager.findByFullName(hostName);

        if (vserver == null) {
            return null;
        }

        try {
            final CriteriaBuilder cb = session.getCriteriaBuilder();
            final CriteriaQuery<PortSet> cq = cb.createQuery(PortSet.class);
            final Root<PortSet> root = cq.from(PortSet.class);
            cq.where(cb.and(cb.equal(root.get("name"), portSetName), cb.equal(root.get("vserver"), vserver)));
            return session.createQuery(cq).uniqueResult();
        } catch (final NonUniqueResultException e) {
            throw new AmbiguousException(MsgKey.OBJECT_AMBIGUOUS.localize(portSetName), e);
        }
    }

    /**
     * Reports a path only when the first mapping has exactly one up LIF. The map then holds
     * IGROUP, LIF and, if the group has a port set, PORTSET. With zero or several up LIFs, or no
     * mappings, the map is empty. Which mapping counts as first is whatever the set's iterator
     * yields.
     */
    @Transactional(readOnly = true)
    public Map<String, String> getSingleActivePathForLun(final LUN lun) {

        final Set<LUNMapping> lunMappings = lun.getLUNMappings();
        Map<String, String> affectedPathMap = new HashMap<String, String>();
        // Only the first mapping is examined.
        for (final LUNMapping lunMapping : lunMappings) {
            final List<String> upLifs = logicalInterfaceEntityManager.getAllUpLifNamesByLunMapping(lunMapping);
            // For example, up LIFs ["lif1"] give LIF=lif1, while ["lif1","lif2"] leave the map
            // empty.
            if (upLifs.size() == 1) {
                affectedPathMap.put(IGROUP, lunMapping.getInitiatorGroup().getName());
                affectedPathMap.put(LIF, upLifs.get(0));
                if (lunMapping.getInitiatorGroup().getPortSet() != null) {
                    affectedPathMap.put(PORTSET, lunMapping.getInitiatorGroup().getPortSet().getName());
                }
            }
            // The break is unconditional, so later mappings are never checked even when the first
            // does not qualify.
            break;
        }

        return affectedPathMap;
    }

    /**
     * Reports the first mapping's initiator group, and its port set if any, only when that mapping
     * has no up LIF at all. If any LIF is up, or the LUN has no mappings, the map is empty.
     */
    @Transactional(readOnly = true)
    public Map<String, String> getInActivePathToAccessLun(final LUN lun) {
        Map<String, String> inActivePathMap = new HashMap<String, String>();
        final Set<LUNMapping> lunMappings = lun.getLUNMappings();
        // Only the first mapping is examined.
        for (final LUNMapping lunMapping : lunMappings) {
            final List<String> upLifs = logicalInterfaceEntityManager.getAllUpLifNamesByLunMapping(lunMapping);
            if (upLifs.isEmpty()) {
                inActivePathMap.put(IGROUP, lunMapping.getInitiatorGroup().getName());
                if (lunMapping.getInitiatorGroup().getPortSet() != null) {
                    inActivePathMap.put(PORTSET, lunMapping.getInitiatorGroup().getPortSet().getName());
                }
            }
            break;
        }
        return inActivePathMap;
    }

    /**
     * Unlike the two methods above, this fills the map for the first mapping without any
     * condition. IGROUP and OPTIMIZED_PATH are set whenever a mapping exists, and PORTSET only
     * when the group has a port set. OPTIMIZED_PATH holds whatever string the LIF manager returns
     * for that mapping.
     */
    @Transactional(readOnly = true)
    public Map<String, String> getIgroupPorsetWithNoActiveOptimizedPathsForLun(final LUN lun) {

        final Set<LUNMapping> lunMappings = lun.getLUNMappings();

        Map<String, String> igroupAndPortsetMap = new HashMap<String, String>();
        for (final LUNMapping lunMapping : lunMappings) {
            final String optimizedPath = logicalInterfaceEntityManager
                    .getActiveOptimumPathUpOrDownForLunMapping(lunMapping);
            igroupAndPortsetMap.put(IGROUP, lunMapping.getInitiatorGroup().getName());
            if (lunMapping.getInitiatorGroup().getPortSet() != null) {
                igroupAndPortsetMap.put(PORTSET, lunMapping.getInitiatorGroup().getPortSet().getName());
            }
            igroupAndPortsetMap.put(OPTIMIZED_PATH, optimizedPath);
            break;
        }
        return igroupAndPortsetMap;
    }

    /**
     * Lets code that works with NamedResourceResolver resolve a LUN by its "vserver:/path" name.
     * The three resolvers below do the same for their types and patterns.
     */
    @Named
    @RequestScoped
    static class LUNNameResolver implements NamedResourceResolver<LUN> {
        @Inject private SANEntityManager sanEntityManager;

        @Override
        public LUN findByFullName(final String name) {
            return sanEntityManager.findLUNByHierarchicalName(name);
        }
    }

    @Named
    @RequestScoped
    static class InitiatorGroupNameResolver implements NamedResourceResolver<InitiatorGroup> {
        @Inject private SANEntityManager sanEntityManager;

        @Override
        public InitiatorGroup findByFullName(final String name) {
            return sanEntityManager.findInitiatorGroupByHierarchicalName(name);
        }
    }

    @Named
    @RequestScoped
    static class TargetPortalGroupNameResolver implements NamedResourceResolver<TargetPortalGroup> {
        @Inject private SANEntityManager sanEntityManager;

        @Override
        public TargetPortalGroup findByFullName(final String name) {
            return sanEntityManager.findTargetPortalGroupByHierarchicalName(name);
        }
    }

    @Named
    @RequestScoped
    static class PortSetNameResolver implements NamedResourceResolver<PortSet> {
        @Inject private SANEntityManager sanEntityManager;

        @Override
        public PortSet findByFullName(final String name) {
            return sanEntityManager.findPortSetByHierarchicalName(name);
        }
    }

    @Transactional(readOnly = true)
    public List<LUN> findLunsInQtree(QTree qtree) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        // The fetch join loads the qtree association in the same query, so the returned LUNs carry
        // it without further lazy loads. The sibling methods below fetch the association they
        // filter on.
        root.fetch("qtree", JoinType.LEFT);
        cq.where(cb.equal(root.get("qtree"), qtree));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<LUN> findLunsInVolume(Volume volume) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        root.fetch("volume", JoinType.LEFT);
        cq.where(cb.equal(root.get("volume"), volume));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<LUN> findLunsInVserver(Vserver svm) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        root.fetch("vserver", JoinType.LEFT);
        cq.where(cb.equal(root.get("vserver"), svm));
        return session.createQuery(cq).getResultList();
    }

    /**
     * Compares the LUN's own cluster association, so the result is every LUN recorded for that
     * cluster.
     */
    @Transactional(readOnly = true)
    public List<LUN> findLunsInCluster(Cluster cluster) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        final Root<LUN> root = cq.from(LUN.class);
        root.fetch("cluster", JoinType.LEFT);
        cq.where(cb.equal(root.get("cluster"), cluster));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<LUN> getLunList() {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<LUN> cq = cb.createQuery(LUN.class);
        cq.from(LUN.class);
        return session.createQuery(cq).getResultList();
    }

    /**
     * Maps an object type name and id to the LUNs under that object. The name is uppercased for
     * DomainObjectEnum.valueOf, which throws IllegalArgumentException for an unknown constant. The
     * enum supplies the class name passed to Class.forName.
     */
    @Transactional(readOnly = true)
    public <T extends DomainObject> List<LUN> getRequiredObjectLunList(final String object, final Long id) {
        List<LUN> luns = Lists.newArrayList();
        final DomainObjectEnum enumObject = DomainObjectEnum.valueOf(object.toUpperCase());
        final DomainObject domainObject;
        try {
            final Class<T> domainObjectClass = (Class<T>) Class.forName(enumObject.getClassName());
            // The cast to Class<T> is unchecked, and findRequiredObjectById decides what happens
            // for an id that does not exist.
            domainObject = domainObjectEntityManager.findRequiredObjectById(domainObjectClass, id);
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }

        // The branches compare the original, case-sensitive argument. So "Cluster" resolves an
        // object through the enum yet matches no branch, and any type outside these five returns
        // the empty list created above.
        if (object.equals("cluster")) {
            luns = findLunsInCluster((Cluster) domainObject);
        } else if (object.equals("lun")) {
            // For a single LUN, the result is a one-element list holding the loaded object itself.
            luns.add((LUN) domainObject);
        } else if (object.equals("svm")) {
            luns = findLunsInVserver((Vserver) domainObject);
        } else if (object.equals("qtree")) {
            luns = findLunsInQtree((QTree) domainObject);
        } else if (object.equals("volume")) {
            luns = findLunsInVolume((Volume) domainObject);
        }

        return luns;
    }

    /**
     * Returns the distinct ids of LUNs that are mapped in the given cluster to an initiator group
     * whose OS type is absent from the supported igroup OS types recorded for that group's
     * cluster. For example, an igroup with osType "x", where igroup_os_type lists only "y" for its
     * cluster, makes every LUN mapped to it appear once.
     */
    @Transactional(readOnly = true)
    public List<Long> getMisconfiguredAffectedLuns(final Long clusterId) {
        final String queryLunIds = String.format(
                "SELECT DISTINCT(netapp_model.lun_map.lunId) "
                        + "FROM netapp_model.igroup, netapp_model.lun_map "
                        + "WHERE netapp_model.lun_map.igroupId=netapp_model.igroup.objid "
                        + "AND netapp_model.igroup.osType NOT IN "
                        + "(SELECT osType FROM netapp_model.igroup_os_type WHERE clusterId=netapp_model.igroup.clusterId) "
                        + "AND netapp_model.lun_map.clusterId=%d", clusterId);
        List<Long> affectedLunIds = Lists.newArrayList();
        // On DataAccessException the error is logged and the empty list is returned, so callers
        // cannot tell a failed query from a cluster with no affected LUNs. The next two methods
        // follow the same rule.
        try {
            affectedLunIds = jdbcTemplate.query(queryLunIds, new RowMapper<Long>() {
                @Override
                public Long mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                    // Column 1 is the LUN id selected above; rs.getLong gives 0 for SQL NULL.
                    return rs.getLong(1);
                }
            });
        } catch (final DataAccessException e) {
            logger.error("Error while retrieving affected LUN ids", e);
        }
        return affectedLunIds;
    }

    /**
     * Lists the OS type strings stored for LUNs of the given cluster, in no guaranteed order and
     * with rows kept as stored.
     */
    @Transactional(readOnly = true)
    public List<String> getLunSupportedOsTypes(final Long clusterId) {
        final String queryOsType = String.format("SELECT osType FROM netapp_model.lun_os_type WHERE clusterId = %d",
                clusterId);
        List<String> supportedOsTypes = Lists.newArrayList();
        try {
            supportedOsTypes = jdbcTemplate.query(queryOsType, new RowMapper<String>() {
                @Override
                public String mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                    return rs.getString(1);
                }
            });
        } catch (final DataAccessException e) {
            logger.error("Error while retrieving LUN supported OS types", e);
        }
        return supportedOsTypes;
    }

    /**
     * Same as getLunSupportedOsTypes, but reads the igroup OS type table, the same table the
     * misconfiguration query uses in its subquery.
     */
    @Transactional(readOnly = true)
    public List<String> getIgroupSupportedOsTypes(final Long clusterId) {
        final String queryOsType = String.format("SELECT osType FROM netapp_model.igroup_os_type WHERE clusterId = %d",
                clusterId);
        List<String> supportedOsTypes = Lists.newArrayList();
        try {
            supportedOsTypes = jdbcTemplate.query(queryOsType, new RowMapper<String>() {
                @Override
                public String mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                    return rs.getString(1);
                }
            });
        } catch (final DataAccessException e) {
            logger.error("Error while retrieving Igroup supported OS types", e);
        }
        return supportedOsTypes;
    }

}
