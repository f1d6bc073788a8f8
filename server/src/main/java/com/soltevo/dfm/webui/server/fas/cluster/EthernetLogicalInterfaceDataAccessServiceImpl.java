/*
 * Serves read-only data about Ethernet logical interfaces to the web UI. loadAggregationData first
 * resolves the referenced domain object. It then runs one grouped criteria query that counts the
 * interfaces associated with that object per role and status. It asks the health aggregator for
 * the most severe status under the same association restriction, and finally folds the grouped
 * rows into counters on a new aggregation DTO. The two summary loaders each fetch one interface
 * entity, by primary key or by cluster-management address, and map it to a summary DTO with Dozer,
 * returning null when nothing matches.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.app.common.net.InetAddressFactory;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceStatus;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.EthernetLogicalInterfaceDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EthernetLogicalInterfaceDataAccessServiceImpl implements EthernetLogicalInterfaceDataAccessService {
    @Inject
    private Session session;

    @Inject
    private Mapper mapper;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private DomainObjectAssociationManager associationManager;

    @Inject
    private HealthStatusAggregator healtStatusAggregator;

    @Inject
    private InetAddressFactory inetAddressFactory;

    @Override
    @Transactional(readOnly = true)
    public EthernetLogicalInterfaceAggregationDto loadAggregationData(DomainObjectReferenceDto associatedDomainObject) {

        // The reference DTO is turned back into the domain object because both association
        // restrictions below take the object itself, not its type and id.
        DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(
                associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Object[]> cq = cb.createQuery(Object[].class);
        Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);
        List<Predicate> predicates = new ArrayList<Predicate>();

        associationManager.addAssociationRestriction(cb, root, predicates, object,
                EthernetLogicalInterface.class);

        EthernetLogicalInterfaceAggregationDto ethernetLogicalInterfaceAggregationDto = new EthernetLogicalInterfaceAggregationDto();

        // Each result row is [role, status, count of logicalInterfaceId], one row per distinct
        // role and status pair; populateEthernetLifAggregationDto reads these by position, so this
        // select order must stay in step with it.
        cq.multiselect(root.get("role"), root.get("status"), cb.count(root.get("logicalInterfaceId")));
        cq.groupBy(root.get("role"), root.get("status"));
        // The predicates added by the association manager are ANDed; if it added none, cb.and with
        // no arguments is a true conjunction and every interface is counted.
        List<Object[]> dtoData = session.createQuery(cq.where(cb.and(predicates.toArray(new Predicate[0])))).getResultList();

        // The aggregator builds its own query, so the lambda applies the same association
        // restriction to the aggregator's builder, root and predicate list; this keeps the health
        // status and the counts over the same set of interfaces.
        ethernetLogicalInterfaceAggregationDto.setHealthStatus(healtStatusAggregator.highestSevereStatus(cb,
                EthernetLogicalInterface.class, (criteriaBuilder, rootReference, predicateList) -> associationManager.addAssociationRestriction(criteriaBuilder,
                        rootReference, predicateList, object, EthernetLogicalInterface.class)));

        // Counts are accumulated with get-then-set, so they build on whatever values the DTO
        // starts with.
        populateEthernetLifAggregationDto(dtoData, ethernetLogicalInterfaceAggregationDto);

        return ethernetLogicalInterfaceAggregationDto;
    }

    /**
     * Adds each row's count to at most one role counter, to exactly one status counter and to
     * rowCount; a row whose role is not DATA also adds to the non-data totals. Example: rows
     * (DATA, UP, 3) and (CLUSTER, DOWN, 2) give dataLifCount 3, clusterLifCount 2, upLifCount 3,
     * downLifCount 2, nonDataLifDownCount 2, nonDataLifCount 2 and rowCount 5.
     */
    private void populateEthernetLifAggregationDto(List<Object[]> dtoData,
            EthernetLogicalInterfaceAggregationDto lifDto) {
        for (Object[] lif : dtoData) {
            // A row with a null role, status or count is skipped entirely and adds to no total,
            // not even rowCount.
            if (lif[0] != null && lif[1] != null && lif[2] != null) {
                // DATA, MGMT, CLUSTER, INTERCLUSTER
                if (lif[0].equals(LogicalInterfaceRole.DATA.toOntapValue())) {
                    lifDto.setDataLifCount(lifDto.getDataLifCount() + (Long) lif[2]);
                } else if (lif[0].equals(LogicalInterfaceRole.CLUSTER.toOntapValue())) {
                    lifDto.setClusterLifCount(lifDto.getClusterLifCount() + (Long) lif[2]);
                } else if (lif[0].equals(LogicalInterfaceRole.CLUSTER_MGMT.toOntapValue())) {
                    lifDto.setClusterMgmtLifCount(lifDto.getClusterMgmtLifCount() + (Long) lif[2]);
                } else if (lif[0].equals(LogicalInterfaceRole.NODE_MGMT.toOntapValue())) {
                    lifDto.setNodeMgmtLifCount(lifDto.getNodeMgmtLifCount() + (Long) lif[2]);
                } else if (lif[0].equals(LogicalInterfaceRole.INTERCLUSTER.toOntapValue())) {
                    // The INTERCLUSTER role is tallied in the cluster interconnect counter.
                    lifDto.setClusterInterconnectLifCount(lifDto.getClusterInterconnectLifCount() + (Long) lif[2]);
                }
                // UP, DOWN, anything else counts as unknown
                if (lif[1].equals(LogicalInterfaceStatus.UP.toOntapValue())) {
                    lifDto.setUpLifCount(lifDto.getUpLifCount() + (Long) lif[2]);
                    // Non-data totals exclude only DATA, so a role outside the five handled above
                    // gets no role counter but still adds to the status and non-data totals.
                    if (!lif[0].equals(LogicalInterfaceRole.DATA.toOntapValue())) {
                        lifDto.setNonDataLifUpCount(lifDto.getNonDataLifUpCount() + (Long) lif[2]);
                    }
                } else if (lif[1].equals(LogicalInterfaceStatus.DOWN.toOntapValue())) {
                    lifDto.setDownLifCount(lifDto.getDownLifCount() + (Long) lif[2]);
                    if (!lif[0].equals(LogicalInterfaceRole.DATA.toOntapValue())) {
                        lifDto.setNonDataLifDownCount(lifDto.getNonDataLifDownCount() + (Long) lif[2]);
                    }
                } else {
                    lifDto.setUnknownLifCount(lifDto.getUnknownLifCount() + (Long) lif[2]);
                    if (!lif[0].equals(LogicalInterfaceRole.DATA.toOntapValue())) {
                        lifDto.setNonDataLifUnknownCount(lifDto.getNonDataLifUnknownCount() + (Long) lif[2]);
                    }
                }

                // Because each counted row lands in exactly one status branch, rowCount always
                // equals upLifCount plus downLifCount plus unknownLifCount for what this method
                // adds.
                lifDto.setRowCount(lifDto.getRowCount() + (Long) lif[2]);
                if (!lif[0].equals(LogicalInterfaceRole.DATA.toOntapValue())) {
                    lifDto.setNonDataLifCount(lifDto.getNonDataLifCount() + (Long) lif[2]);
                }
            }

        }
    }

    @Override
    @Transactional(readOnly = true)
    public EthernetLogicalInterfaceSummaryDto loadSummary(Long objectId) {
        // session.get looks up by primary key and returns null for an unknown id, which the caller
        // receives as null rather than as an error.
        EthernetLogicalInterface ethernetLogicalInterface = session.get(EthernetLogicalInterface.class, objectId);
        if (ethernetLogicalInterface == null) {
            return null;
        }
        return mapper.map(ethernetLogicalInterface, EthernetLogicalInterfaceSummaryDto.class);
    }

    @Override
    @Transactional(readOnly = true)
    public EthernetLogicalInterfaceSummaryDto loadInterfaceSummaryForClusterManagementAddress(String fqdnOrIPAddress) {

        // The argument may be a host name or a literal address; resolution is left to the factory.
        InetAddress ipAddress = inetAddressFactory.fromNameOrAddress(fqdnOrIPAddress);

        // IPv6 addresses get their runs of zero groups compressed to "::"
        String address = ipAddress.getHostAddress();
        // getHostAddress gives IPv6 in uncompressed form, e.g. fe80:0:0:0:1:2:3:4, which the
        // rewrite turns into fe80::1:2:3:4 before the string is compared with the stored address
        // text; IPv4 text is used unchanged.
        if (ipAddress instanceof Inet6Address) {
            // The run needs at least two ":0" groups, and the colon after it is swallowed by ":?";
            // the lookahead rejects a run when a longer zero run follows, so the first longest run
            // collapses, and group 2 carries the rest of the address.
            address = address.replaceAll("((?::0\\b){2,}):?(?!\\S*\\b\\1:0\\b)(\\S*)", "::$2");
        }

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EthernetLogicalInterface> cq = cb.createQuery(EthernetLogicalInterface.class);
        Root<EthernetLogicalInterface> root = cq.from(EthernetLogicalInterface.class);
        // Only interfaces in the CLUSTER_MGMT role are searched, and the address must match the
        // normalized string exactly.
        Predicate rolePredicate = cb.equal(root.get("role"), LogicalInterfaceRole.CLUSTER_MGMT.toOntapValue());
        Predicate addressPredicate = cb.equal(root.get("networkAddress").get("address"), address);
        cq.select(root).where(cb.and(rolePredicate, addressPredicate));
        // uniqueResult returns null when nothing matches and throws if more than one
        // cluster-management interface has this address.
        EthernetLogicalInterface ethernetLogicalInterface = session.createQuery(cq).uniqueResult();
        if (ethernetLogicalInterface == null) {
            return null;
        }
        return mapper.map(ethernetLogicalInterface,
                EthernetLogicalInterfaceSummaryDto.class);
    }
}
