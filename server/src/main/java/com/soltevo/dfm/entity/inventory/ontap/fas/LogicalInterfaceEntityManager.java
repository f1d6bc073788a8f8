/*
 * Runs read-only queries over logical interfaces (LIFs) through the injected Hibernate Session,
 * plus one plain JDBC lookup. Most public methods count a vserver's LIFs that are up or down,
 * split into SAN, NAS, NFS, CIFS and management groups. Every one of these counts applies the
 * shared status predicate from getCriterionForLifsUpOrdownPredicate. The LUN-mapping methods build
 * one predicate from the mapping's vserver, its initiator group's port set or protocol type and,
 * optionally, the LUN's node, then read back LIF names. The nested resolver beans split an
 * "owner:name" string, find the owner by trying vserver, then cluster node, then cluster, and
 * query the requested LIF subclass. Further methods list a port's LIFs sorted by status, find a
 * LIF's routes and read one LIF's raw dataProtocols column.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.Lists;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroupType;
import com.soltevo.dfm.entity.inventory.ontap.san.LUNMapping;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.NamedResourceEntityManager;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.JoinType;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.hibernate.NonUniqueResultException;
import org.hibernate.Session;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

/**
 * Finder methods for the LogicalInterface entity
 */
@Named @RequestScoped
public class LogicalInterfaceEntityManager {

    private static final SystemLogger logger = SystemLogger.getLogger(LogicalInterfaceEntityManager.class);
    /**
     * Named boolean arguments for the status and current-node parameters, so call sites read as
     * intent rather than bare true/false.
     */
    private static final boolean STATUS_UP = true;
    private static final boolean STATUS_DOWN = false;
    private static final boolean WITH_CURRENT_NODE = true;
    private static final boolean WITH_OUT_CURRENT_NODE = false;
    /**
     * Compared against the operational status so that LIFs with a blank status fall outside the
     * down count.
     */
    private static final String EMPTY_STRING = "";

    @Inject
    private NamedResourceEntityManager namedResourceEntityManager;

    @Inject
    private Session session;

    @Inject
    private JdbcTemplate jdbcTemplate;

    /**
     * Counts rows of requiredClass that belong to the vserver, carry that class's SAN protocol and
     * are in the requested state; the count is unboxed with 0L as the default. upOrDown must not
     * be null, because the status predicate unboxes it.
     */
    private long findSanDataUpDownLifCount(Class<?> requiredClass, Boolean upOrDown, Vserver vserver) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<?> root = cq.from(requiredClass);
        cq.select(cb.count(root));
        cq.where(getCriterionForSanLifs(requiredClass, vserver, cb, root),
                 getCriterionForLifsUpOrdownPredicate(cb, root, upOrDown));
        Long result = session.createQuery(cq).getSingleResult();
        return Unboxer.unbox(result, 0L);
    }

    /**
     * Picks the protocol from the entity class: FibreChannelLogicalInterface gets FCP,
     * NVMfFCLogicalInterface gets NVME, and any other class (EthernetLogicalInterface, in this
     * file) gets ISCSI. It uses equality, so only LIFs whose dataProtocols is exactly that one
     * value match. The NFS and CIFS counts use a substring match instead.
     */
    private Predicate getCriterionForSanLifs(Class<?> requiredClass, Vserver vserver, CriteriaBuilder cb, Root<?> root)
    {
        final Predicate reqPredicate;                
        if (requiredClass.equals(FibreChannelLogicalInterface.class)) {
            reqPredicate = cb.and(cb.equal(root.get("owner"), vserver), cb.equal(root.get("dataProtocols"), VserverProtocolName.FCP.toOntapValue()));
        } else if (requiredClass.equals(NVMfFCLogicalInterface.class)) {
            reqPredicate = cb.and(cb.equal(root.get("owner"), vserver), cb.equal(root.get("dataProtocols"), VserverProtocolName.NVME.toOntapValue()));
        } else {
            reqPredicate = cb.and(cb.equal(root.get("owner"), vserver), cb.equal(root.get("dataProtocols"), VserverProtocolName.ISCSI.toOntapValue()));
        }
        return reqPredicate;
    }

    /**
     * isUp is auto-unboxed, so a null Boolean throws NullPointerException. Both branches work on
     * string columns compared with the ONTAP values of LogicalInterfaceStatus.
     */
    private Predicate getCriterionForLifsUpOrdownPredicate(CriteriaBuilder cb, Root<?> root, Boolean isUp)
    {
        final Predicate predicate;
        // Up needs both the administrative and the operational status to be up. A LIF that is
        // neither fully up nor matched by the down branch, such as one that is admin up with a
        // blank status, is counted in neither group.
        if (isUp) {
            predicate = cb.and(cb.equal(root.get("adminStatus"), LogicalInterfaceStatus.UP.toOntapValue()),
                     cb.equal(root.get("status"), LogicalInterfaceStatus.UP.toOntapValue()));
        } else {
            // A LIF counts as down when it is administratively or operationally down;
            // LIFs with an empty operational status are left out.
            predicate = cb.and(cb.or(cb.equal(root.get("adminStatus"), LogicalInterfaceStatus.DOWN.toOntapValue()),
                    cb.equal(root.get("status"), LogicalInterfaceStatus.DOWN.toOntapValue())),
                     cb.notEqual(root.get("status"), EMPTY_STRING));
        }
        return predicate;
    }

    /**
     * Matches dataProtocols exactly against the initiator group's protocol. A MIXED group accepts
     * either the iSCSI or the FCP value, so an iGroup of type MIXED yields "dataProtocols IN
     * (iscsi value, fcp value)".
     */
    private Predicate getCriterionForDataProtocolsByIGroupType(CriteriaBuilder cb, Root<?> root, InitiatorGroupType iGroupTypeEnum)
    {
        List<String> values = iGroupTypeEnum == InitiatorGroupType.MIXED ? Arrays.asList(InitiatorGroupType.ISCSI.toOntapValue(),
                                                                                         InitiatorGroupType.FCP.toOntapValue()) : Arrays.asList(iGroupTypeEnum.toOntapValue());
        return root.get("dataProtocols").in(values);
    }

    /**
     * Find the number of SAN type LIFs that are up and down, that belong to a
     * vserver. SAN type LIFs are those which support either iSCSI or FCP data
     * protocol.
     *
     * @param vserver
     * @return Counts of SAN LIFs that are up and down
     */
    @Transactional(readOnly = true)
    public VserverLifsStatusCounts findSanLifCounts(Vserver vserver) {
        // Runs four separate count queries. Up is FC-up plus Ethernet(iSCSI)-up; for example, 2 FC
        // LIFs up and 3 iSCSI LIFs up give 5. Down is built the same way, and NVMe LIFs are not
        // queried here.
        VserverLifsStatusCounts sanLifsCounts = new VserverLifsStatusCounts();
        // all LIFs that support either iSCSI or FCP data protocols
        sanLifsCounts.setLifsUpCount(findSanDataUpDownLifCount(FibreChannelLogicalInterface.class, STATUS_UP, vserver)
                + findSanDataUpDownLifCount(EthernetLogicalInterface.class, STATUS_UP, vserver));
        sanLifsCounts.setLifsDownCount(findSanDataUpDownLifCount(FibreChannelLogicalInterface.class, STATUS_DOWN, vserver)
                + findSanDataUpDownLifCount(EthernetLogicalInterface.class, STATUS_DOWN, vserver));
        return sanLifsCounts;
    }

    @Transactional(readOnly = true)
    public LogicalInterface findLogicalInterfaceByUuid(String uuid)
    {
        // uniqueResult returns null when no LIF has this uuid and throws NonUniqueResultException
        // when several do. That exception is not caught here, unlike in the name-and-node lookup
        // below.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<LogicalInterface> cq = cb.createQuery(LogicalInterface.class);
        Root<LogicalInterface> root = cq.from(LogicalInterface.class);
        cq.where(cb.equal(root.get("uuid"),uuid));
        return session.createQuery(cq).uniqueResult();
    }

    @Transactional(readOnly = true)
    public LogicalInterface findLogicalInterfaceByNameAndCurrentNode(String lifName, ClusterNode node)
    {
        final CriteriaBuilder cb;
        final CriteriaQuery<LogicalInterface> cq;
        final Root<LogicalInterface> root;

        try {
            cb = session.getCriteriaBuilder();
            cq = cb.createQuery(LogicalInterface.class);
            root = cq.from(LogicalInterface.class);
            // Both conditions are ANDed, so a LIF with the same name on another node does not
            // match.
            cq.where(cb.equal(root.get("name"),lifName),cb.equal(root.get("currentNode"), node));
            return session.createQuery(cq).uniqueResult();
        } catch(NonUniqueResultException ne) {
            logger.error("Multiple LIFs found by name %s and current node %s", lifName, node.getName());
            return null;
        }
    }

    /**
     * Find the number of NFS type LIFs with active status, belonging to a given
     * vserver.
     *
     * @param vserver
     * @return Active NFS LIFs count
     */
    @Transactional(readOnly = true)
    public Long findVserverNfsStatusUpLifCounts(Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);
        cq.select(cb.count(root.get("logicalInterfaceId")));
        // The protocol test is a LIKE with wildcards on both sides, so a dataProtocols value that
        // lists several protocols still counts. The same LIF can therefore appear in both the NFS
        // and the CIFS counts. Only DATA-role LIFs that are fully up are counted.
        cq.where(cb.equal(root.get("owner"), vserver), cb.equal(root.get("role"), LogicalInterfaceRole.DATA.toOntapValue()), cb.like(root.<String>get("dataProtocols"), "%" + VserverProtocolName.NFS.toOntapValue() + "%"),
                 getCriterionForLifsUpOrdownPredicate(cb, root, STATUS_UP));
        Long result = session.createQuery(cq).getSingleResult();
        return Unboxer.unbox(result, 0L);
    }

    /**
     * Find the number of CIFS type LIFs with active status, belonging to a given vserver.
     *
     * @param vserver
     * @return Active CIFS LIFs count
     */
    @Transactional(readOnly = true)
    public Long findVserverCifsUpLifCounts(Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);
        cq.select(cb.count(root.get("logicalInterfaceId")));
        // Same shape as the NFS count; only the searched protocol value differs.
        cq.where(cb.equal(root.get("owner"), vserver), cb.equal(root.get("role"), LogicalInterfaceRole.DATA.toOntapValue()), cb.like(root.<String>get("dataProtocols"), "%" + VserverProtocolName.CIFS.toOntapValue() + "%"),
                 getCriterionForLifsUpOrdownPredicate(cb, root, STATUS_UP));
        Long result = session.createQuery(cq).getSingleResult();
        return Unboxer.unbox(result, 0L);
    }

    /**
     * Treats as NAS any Ethernet LIF whose dataProtocols is neither exactly the iSCSI value nor
     * the NONE value. No role filter is applied, unlike the management count.
     */
    private long findNasLifUpOrDownCounts(Boolean upOrDown, Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);
        cq.select(cb.count(root.get("logicalInterfaceId")));
        cq.where(cb.equal(root.get("owner"), vserver), cb.notEqual(root.get("dataProtocols"), VserverProtocolName.ISCSI.toOntapValue()), cb.notEqual(root.get("dataProtocols"), VserverProtocolName.NONE.toOntapValue()),
                 getCriterionForLifsUpOrdownPredicate(cb, root, upOrDown));
        Long result = session.createQuery(cq).getSingleResult();
        return Unboxer.unbox(result, 0L);
    }

    /**
     * Management LIFs here are DATA-role Ethernet LIFs with the NONE protocol value, so they never
     * overlap the NAS count, which excludes NONE.
     */
    private long findVserverManagementLifUpOrDownCounts(Boolean upOrDown, Vserver vserver) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);
        cq.select(cb.count(root.get("logicalInterfaceId")));
        cq.where(cb.equal(root.get("owner"), vserver), cb.equal(root.get("role"), LogicalInterfaceRole.DATA.toOntapValue()), cb.equal(root.get("dataProtocols"), VserverProtocolName.NONE.toOntapValue()),
                 getCriterionForLifsUpOrdownPredicate(cb, root, upOrDown));
        Long result = session.createQuery(cq).getSingleResult();
        return Unboxer.unbox(result, 0L);
    }

    /**
     * Find the number of NAS type LIFs that are up and down, belonging to a given
     * vserver.
     *
     * @param vserver
     * @return Counts of NAS LIFs that are up and down
     */
    @Transactional(readOnly = true)
    public VserverLifsStatusCounts findNasLifCounts(Vserver vserver) {
        VserverLifsStatusCounts nasLifsCounts = new VserverLifsStatusCounts();
        // Two separate count queries, one per state. LIFs matching neither state predicate are
        // absent from both totals.
        nasLifsCounts.setLifsUpCount(findNasLifUpOrDownCounts(STATUS_UP, vserver));
        nasLifsCounts.setLifsDownCount(findNasLifUpOrDownCounts(STATUS_DOWN, vserver));
        return nasLifsCounts;
    }

    /**
     * Find the number of Vserver Management Type of LIFs that are up and down related to the given vserver.
     *
     * @param vserver
     * @return Counts of management LIFs that are up and down
     */
    @Transactional(readOnly = true)
    public VserverLifsStatusCounts findVserverManagementLifCounts(Vserver vserver) {
        VserverLifsStatusCounts managementLifsCounts = new VserverLifsStatusCounts();
        // Up and down are counted by two separate queries, as in findNasLifCounts.
        managementLifsCounts.setLifsUpCount(findVserverManagementLifUpOrDownCounts(STATUS_UP, vserver));
        managementLifsCounts.setLifsDownCount(findVserverManagementLifUpOrDownCounts(STATUS_DOWN, vserver));
        return managementLifsCounts;
    }

    /**
     * Find all active LIFs which are candidates for LUN mapping.
     *
     * @param lunMapping
     * @return Active LIF Names
     */
    @Transactional(readOnly = true)
    public List<String> getAllUpLifNamesByLunMapping(LUNMapping lunMapping) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<LogicalInterface> root = cq.from(LogicalInterface.class);
        // Passing WITH_OUT_CURRENT_NODE drops the node condition, so matching LIFs on every node
        // of the mapping's vserver are returned.
        final Predicate reqPredicate = getCriterionForUpOrDownLifsForLunMapping(cb, root, lunMapping, STATUS_UP, WITH_OUT_CURRENT_NODE);
        return getLifNamesForGivenCriterion(cb, cq, root, reqPredicate);
    }

    /**
     * Find the LUN mapping status based on status of all LIFs which are candidates for LUN mapping
     * up or down.
     *
     * @param lunMapping
     * @return Status of the path (Up, Down or unmapped)
     */
    @Transactional(readOnly = true)
    public String getActiveOptimumPathUpOrDownForLunMapping(LUNMapping lunMapping) {
        // The same cq and root serve both name queries; getLifNamesForGivenCriterion replaces the
        // select and where clauses on each call, so the second query does not keep the first
        // predicate.
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<String> cq = cb.createQuery(String.class);
        Root<LogicalInterface> root = cq.from(LogicalInterface.class);

        // Find all active LIFs on the current node of the  controller on which LUN resides.
        List<String> upLifs = Lists.newArrayList();
        upLifs.addAll(getLifNamesForGivenCriterion(cb, cq, root, getCriterionForUpOrDownLifsForLunMapping(cb, root, lunMapping, STATUS_UP, WITH_CURRENT_NODE)));
        List<String> downLifs = Lists.newArrayList();
        downLifs.addAll(getLifNamesForGivenCriterion(cb, cq, root, getCriterionForUpOrDownLifsForLunMapping(cb, root, lunMapping, STATUS_DOWN, WITH_CURRENT_NODE)));

        // Up wins over down. For example, 2 up and 3 down LIFs on the LUN's node give UP, while 0
        // up and 3 down give DOWN. When no LIF matches in either state, the result is the
        // BARD_UNMAPPED value.
        if (upLifs.isEmpty() && downLifs.isEmpty()) {
            // LIF is not mapped on optimized node.
            return LogicalInterfaceStatus.BARD_UNMAPPED.toOntapValue();
        } else if (!upLifs.isEmpty()) {
            return LogicalInterfaceStatus.UP.toOntapValue();
        } else {
            return LogicalInterfaceStatus.DOWN.toOntapValue();
        }

    }

    /**
     * Combines three conditions: the owner is the mapping's vserver, the LIF is in the requested
     * state, and the LIF is a port-set member or matches the iGroup's protocol type. When
     * withCurrentNode is true, the LIF must also sit on the cluster node of the LUN's volume. The
     * port-set branch needs a non-null port set with at least one port name; an empty list falls
     * back to the protocol match. Both the status and withCurrentNode arguments are unboxed and
     * must not be null.
     */
    private Predicate getCriterionForUpOrDownLifsForLunMapping(CriteriaBuilder cb, Root<LogicalInterface> root, LUNMapping lunMapping, Boolean status, Boolean withCurrentNode)
    {
        final Predicate predicate;
        predicate = cb.and(cb.equal(root.get("owner"), lunMapping.getVserver()),
                                  getCriterionForLifsUpOrdownPredicate(cb, root, status),
                                  (withCurrentNode) ? cb.and(cb.equal(root.get("currentNode"), lunMapping.getLUN().getVolume().getClusterNode()), (lunMapping.getInitiatorGroup().getPortSet() != null && !lunMapping.getInitiatorGroup().getPortSet().getPortNames().isEmpty()) ?
                                                             root.get("name").in(lunMapping.getInitiatorGroup().getPortSet().getPortNames()) : getCriterionForDataProtocolsByIGroupType(cb, root, lunMapping.getInitiatorGroup().getTypeEnum())):
                                  (lunMapping.getInitiatorGroup().getPortSet() != null && !lunMapping.getInitiatorGroup().getPortSet().getPortNames().isEmpty()) ?
                                  root.get("name").in(lunMapping.getInitiatorGroup().getPortSet().getPortNames()) : getCriterionForDataProtocolsByIGroupType(cb, root, lunMapping.getInitiatorGroup().getTypeEnum()));


        // Above predicate means, find all the LIFS which are associated to the vserver a LUN residing in, and which are in UP or DOWN state
        // (based on the status passed ) and which are in  portset associated to the initiator group
        // (in case port set is not defined for iGroup , then get all LIF names based on the datatprotocol type of iGroup )
        return predicate;
    }

    /**
     * Mutates the passed query, setting its select and where clauses in place, before running it.
     * A caller reusing cq therefore gets only the latest predicate.
     */
    private List<String> getLifNamesForGivenCriterion(CriteriaBuilder cb, CriteriaQuery<String> cq, Root<LogicalInterface> root, Predicate reqPredicate)
    {
        cq.select(root.<String>get("name"));
        cq.where(reqPredicate);
        return session.createQuery(cq).getResultList();
    }

    /**
     * Appends two predicates to the caller's list rather than returning them: the owner's object
     * id and its type name, taken from DomainObjectUtils. Together these identify an owner that
     * may be a vserver, node or cluster.
     */
    @Transactional(readOnly = true)
    public void addRestrictionByOwner(CriteriaBuilder cb, Root<?> root, LogicalInterfaceOwner owner, List<Predicate> predicates) {
        predicates.add(cb.equal(root.get("owner_id"), owner.getObjectId()));
        predicates.add(cb.equal(root.get("owner_type"), DomainObjectUtils.getTypeName(owner)));
    }

    /**
     * See {@link #findLogicalInterfaceByFullName(String, Class)}
     */
    @Named @RequestScoped
    static class EthernetLogicalInterfaceNameResolver implements NamedResourceResolver<EthernetLogicalInterface> {
        /**
         * Each resolver delegates to findLogicalInterfaceByFullName with its own subclass. The
         * cast matches the class passed as the query root.
         */
        @Inject private LogicalInterfaceEntityManager logicalInterfaceEntityManager;
        @Override
        public EthernetLogicalInterface findByFullName(String name) {
            return (EthernetLogicalInterface) logicalInterfaceEntityManager.findLogicalInterfaceByFullName(name, EthernetLogicalInterface.class);
        }
    }

    /**
     * See {@link #findLogicalInterfaceByFullName(String, Class)}
     */
    @Named @RequestScoped
    static class FibreChannelLogicalInterfaceNameResolver implements NamedResourceResolver<FibreChannelLogicalInterface> {
        @Inject private LogicalInterfaceEntityManager logicalInterfaceEntityManager;
        @Override
        public FibreChannelLogicalInterface findByFullName(String name) {
            return (FibreChannelLogicalInterface) logicalInterfaceEntityManager.findLogicalInterfaceByFullName(name, FibreChannelLogicalInterface.class);
        }
    }

    /**
     * See {@link #findLogicalInterfaceByFullName(String, Class)}
     */
    @Named @RequestScoped
    static class NVMfFCLogicalInterfaceNameResolver implements NamedResourceResolver<NVMfFCLogicalInterface> {
        @Inject private LogicalInterfaceEntityManager logicalInterfaceEntityManager;
        @Override
        public NVMfFCLogicalInterface findByFullName(String name) {
            return (NVMfFCLogicalInterface) logicalInterfaceEntityManager.findLogicalInterfaceByFullName(name, NVMfFCLogicalInterface.class);
        }
    }

    /**
     * Group 1 cannot contain a colon, so the split happens at the first colon and the interface
     * name keeps any later colons. For example, "vs1:lif:a" gives owner "vs1" and name "lif:a". An
     * empty owner or an empty name fails the match.
     */
    public static final Pattern INTERFACE_HIERARCHICAL_NAME_PATTERN = Pattern.compile("^([^:]+):(.+)$");

    @VisibleForTesting
    LogicalInterface findLogicalInterfaceByFullName(String fullName, Class<? extends LogicalInterface> logicalInterfaceSubclass) {
        Matcher matcher = INTERFACE_HIERARCHICAL_NAME_PATTERN.matcher(fullName);
        if (!matcher.matches()) {
            logger.trace("Does not match format");
            return null;
        }
        String ownerName = matcher.group(1);
        String interfaceName = matcher.group(2);
        logger.trace("Interface name split %s %s", ownerName, interfaceName);
        LogicalInterfaceOwner owner = findInterfaceOwner(ownerName);
        if (owner == null) { return null; }
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<? extends LogicalInterface> cq  = cb.createQuery(logicalInterfaceSubclass);
        Root<? extends LogicalInterface> root = cq.from(logicalInterfaceSubclass);

        List<Predicate> predicates = new ArrayList<>();
        predicates.add(cb.equal(root.get("name"), interfaceName));
        // The owner restriction uses the owner_id and owner_type columns, so an interface of the
        // same name under a different owner type does not match.
        addRestrictionByOwner(cb, root, owner, predicates);

        cq.where(predicates.toArray(new Predicate[0]));

        LogicalInterface lif = (LogicalInterface) session.createQuery(cq).uniqueResult();
        logger.trace("Found LIF %s", lif);
        return lif;
    }

    /**
     * The lookup order decides ties. A name that resolves as a vserver is never tried as a node or
     * cluster, and a node name shadows a cluster with the same name.
     */
    private LogicalInterfaceOwner findInterfaceOwner(String ownerName) {
        LogicalInterfaceOwner owner = (LogicalInterfaceOwner) namedResourceEntityManager.findObjectByFullName(ownerName, ResourceType.VSERVER);
        if(owner == null) {
            owner = (LogicalInterfaceOwner) namedResourceEntityManager.findObjectByFullName(ownerName, ResourceType.CLUSTER_NODE);
        }

        if(owner == null) {
            owner = (LogicalInterfaceOwner) namedResourceEntityManager.findObjectByFullName(ownerName, ResourceType.CLUSTER);
        }

        if (owner != null) {
            logger.trace("Found interface owner with name %s id %d", ownerName, owner.getObjectId());
        } else {
            logger.trace("Did not find interface owner with name %s", ownerName);
        }
        return owner;
    }

    /**
     * @param portId
     * @return Non-data LIFs and data LIFs of healthy vservers homed on the port, sorted by status.
     */
    @Transactional(readOnly = true)
    public List<EthernetLogicalInterface> getEthernetLifsOfNetworkPortOrderedByStatus(Long portId)
    {
        // Two queries feed one list. The first query takes non-DATA LIFs homed on the port, with
        // no vserver condition.
        List<EthernetLogicalInterface> ethernetLogicalInterfaces = Lists.newArrayList();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EthernetLogicalInterface> cq1 = cb.createQuery(EthernetLogicalInterface.class);
        Root<EthernetLogicalInterface> root1 = cq1.from(EthernetLogicalInterface.class);
        cq1.select(root1).where(cb.equal(root1.get("homePort").get("id"), portId), cb.notEqual(root1.get("role"), LogicalInterfaceRole.DATA.toOntapValue()));
        ethernetLogicalInterfaces.addAll(session.createQuery(cq1).getResultList());

        CriteriaQuery<EthernetLogicalInterface> cq2 = cb.createQuery(EthernetLogicalInterface.class);
        Root<EthernetLogicalInterface> root2 = cq2.from(EthernetLogicalInterface.class);
        // The second query fetches the vserver with the LIF. It keeps DATA LIFs only when the
        // vserver's healthStatus is not null, so data LIFs of vservers without a health status are
        // left out.
        root2.fetch("vserver", JoinType.LEFT);
        cq2.select(root2).where(cb.isNotNull(root2.get("vserver").get("healthStatus")), cb.equal(root2.get("role"), LogicalInterfaceRole.DATA.toOntapValue()), cb.equal(root2.get("homePort").get("id"), portId));
        ethernetLogicalInterfaces.addAll(session.createQuery(cq2).getResultList());
        // The reversed compareTo sorts by descending enum order, so status constants declared
        // later come first. Collections.sort is stable, so LIFs with equal status keep query
        // order, non-data LIFs before data LIFs.
        Collections.sort(ethernetLogicalInterfaces, new Comparator<EthernetLogicalInterface>() {
            @Override
            public int compare(EthernetLogicalInterface o1, EthernetLogicalInterface o2) {
                return o2.getStatusEnum().compareTo(o1.getStatusEnum());
            }
        });
        return ethernetLogicalInterfaces;
    }

    /**
     * @param portId
     * @return Non-data LIFs and data LIFs of healthy vservers homed on the port, sorted by status.
     */
    @Transactional(readOnly = true)
    public List<FibreChannelLogicalInterface> getFcLifsOfFcPortOrderedByStatus(Long portId)
    {
        // Same two-query, sort-by-descending-status approach as the Ethernet version, run over
        // Fibre Channel LIFs.
        List<FibreChannelLogicalInterface> fcLogicalInterfaces = Lists.newArrayList();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<FibreChannelLogicalInterface> cq1 = cb.createQuery(FibreChannelLogicalInterface.class);
        Root<FibreChannelLogicalInterface> root1 = cq1.from(FibreChannelLogicalInterface.class);
        cq1.select(root1).where(cb.equal(root1.get("homePort").get("id"), portId), cb.notEqual(root1.get("role"), LogicalInterfaceRole.DATA.toOntapValue()));
        fcLogicalInterfaces.addAll(session.createQuery(cq1).getResultList());

        CriteriaQuery<FibreChannelLogicalInterface> cq2 = cb.createQuery(FibreChannelLogicalInterface.class);
        Root<FibreChannelLogicalInterface> root2 = cq2.from(FibreChannelLogicalInterface.class);
        // As in the Ethernet version, DATA LIFs are kept only when their fetched vserver has a
        // non-null healthStatus.
        root2.fetch("vserver", JoinType.LEFT);
        cq2.select(root2).where(cb.isNotNull(root2.get("vserver").get("healthStatus")), cb.equal(root2.get("role"), LogicalInterfaceRole.DATA.toOntapValue()), cb.equal(root2.get("homePort").get("id"), portId));
        fcLogicalInterfaces.addAll(session.createQuery(cq2).getResultList());
        Collections.sort(fcLogicalInterfaces, new Comparator<FibreChannelLogicalInterface>() {
            @Override
            public int compare(FibreChannelLogicalInterface o1, FibreChannelLogicalInterface o2) {
                return o2.getStatusEnum().compareTo(o1.getStatusEnum());
            }
        });
        return fcLogicalInterfaces;
    }

    /**
     * @param portId
     * @return Non-data LIFs and data LIFs of healthy vservers homed on the port, sorted by status.
     */
    @Transactional(readOnly = true)
    public List<NVMfFCLogicalInterface> getNvmfFcLifsOfFcPortOrderedByStatus(Long portId)
    {
        // Same approach as the FC version, over NVMe-over-FC LIFs.
        List<NVMfFCLogicalInterface> nvmfFcLogicalInterfaces = Lists.newArrayList();
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<NVMfFCLogicalInterface> cq1 = cb.createQuery(NVMfFCLogicalInterface.class);
        Root<NVMfFCLogicalInterface> root1 = cq1.from(NVMfFCLogicalInterface.class);
        cq1.select(root1).where(cb.equal(root1.get("homePort").get("id"), portId), cb.notEqual(root1.get("role"), LogicalInterfaceRole.DATA.toOntapValue()));
        nvmfFcLogicalInterfaces.addAll(session.createQuery(cq1).getResultList());

        CriteriaQuery<NVMfFCLogicalInterface> cq2 = cb.createQuery(NVMfFCLogicalInterface.class);
        Root<NVMfFCLogicalInterface> root2 = cq2.from(NVMfFCLogicalInterface.class);
        root2.fetch("vserver", JoinType.LEFT);
        cq2.select(root2).where(cb.isNotNull(root2.get("vserver").get("healthStatus")), cb.equal(root2.get("role"), LogicalInterfaceRole.DATA.toOntapValue()), cb.equal(root2.get("homePort").get("id"), portId));
        nvmfFcLogicalInterfaces.addAll(session.createQuery(cq2).getResultList());
        // Descending status order; the stable sort keeps non-data LIFs ahead of data LIFs when
        // their status is equal.
        Collections.sort(nvmfFcLogicalInterfaces, new Comparator<NVMfFCLogicalInterface>() {
            @Override
            public int compare(NVMfFCLogicalInterface o1, NVMfFCLogicalInterface o2) {
                return o2.getStatusEnum().compareTo(o1.getStatusEnum());
            }
        });
        return nvmfFcLogicalInterfaces;
    }

    @Transactional(readOnly = true)
    public List<NetworkRoute> findRoutesForLif(EthernetLogicalInterface lif) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<NetworkRoute> cq = cb.createQuery(NetworkRoute.class);
        Root<NetworkRoute> root = cq.from(NetworkRoute.class);
        // Matches routes by their lif association, so an empty list comes back for a LIF with no
        // routes.
        cq.where(cb.equal(root.get("lif"), lif));
        return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public String getNetWorkLifDataprotocols(String resourceKey) {
        // A null, empty or whitespace-only key returns null without touching the database.
        if (resourceKey == null || resourceKey.trim().equals("")) {
            return null;
        }
        // The schema name is formatted into the SQL text, while the key is bound as a parameter.
        // queryForObject throws EmptyResultDataAccessException when no row has this key and
        // IncorrectResultSizeDataAccessException when more than one does.
        return jdbcTemplate.queryForObject(String.format("SELECT dataProtocols FROM %s.network_lif WHERE resourceKey=?", DatabasePlatform.INVENTORY_SCHEMA), String.class, resourceKey);
    }
}
