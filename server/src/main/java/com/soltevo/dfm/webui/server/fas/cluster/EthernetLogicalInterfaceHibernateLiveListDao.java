/*
 * Translates live-list sort and filter criteria for Ethernet logical interface summaries into JPA
 * orders and predicates. Both overrides receive a criteria builder, a root and an output list, and
 * they only append to that list. Summary DTO field names are mapped to entity attribute paths.
 * Where the value lives on a related object, the code joins homePort, currentPort or
 * networkAddress. Reference filters narrow the list to one interface, to the non-data interfaces
 * of a cluster, or to interfaces joined to a given object.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Collections2;
import com.google.common.collect.Sets;
import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceRole;
import com.soltevo.dfm.entity.platform.core.DomainObjectDiscriminator;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.persist.hibernate.utils.CriteriaUtils;
import com.soltevo.dfm.webui.server.HibernateLiveListDao;
import com.soltevo.dfm.webui.server.LiveListHibernateExpressions;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.EthernetLogicalInterfaceSummaryDto_.EthernetLogicalInterfaceSummaryDtoField;
import com.soltevo.dfm.webui.shared.dto.fas.LIFStatus;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.Collection;
import java.util.List;
import java.util.Set;

@Named
@RequestScoped
public class EthernetLogicalInterfaceHibernateLiveListDao extends
        HibernateLiveListDao<EthernetLogicalInterface, EthernetLogicalInterfaceSummaryDto> {

    private static final Joiner JOINER = Joiner.on('.');

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private DomainObjectAssociationManager associationManager;

    @Override
    protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria) {

        // A sort without a property id fails fast with Guava's NullPointerException before any
        // field lookup.
        Preconditions.checkNotNull(sortCriteria.getPropertyId());
        // Only the six fields below add orderings; because the switch has no default, any other
        // field leaves the orders list unchanged.
        switch (EthernetLogicalInterfaceSummaryDtoField.fromFieldName(sortCriteria.getPropertyId())) {
            case name:
                orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "name"));
                break;
            case status:
                orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "status"));
                break;
            case adminStatus:
                orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "adminStatus"));
                break;
            case homePort:
                // Port columns sort by the joined port's name; for example, sorting on homePort
                // orders rows by homePort.name.
                Join<?, ?> homePortJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "homePort");
                orders.addAll(LiveListHibernateExpressions.order(cb, homePortJoin, sortCriteria, "name"));
                break;
            case currentPort:
                Join<?, ?> currentPortJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "currentPort");
                orders.addAll(LiveListHibernateExpressions.order(cb, currentPortJoin, sortCriteria, "name"));
                break;
            case failoverPolicy:
                orders.addAll(LiveListHibernateExpressions.order(cb, root, sortCriteria, "failoverPolicy"));
                break;
        }

    }

    @Override
    @SuppressWarnings("unchecked")
    protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, Criteria filterCriteria) {

        // Each call handles a single criterion chosen by its runtime class; a criterion of any
        // other class adds no predicate.
        if (filterCriteria instanceof StringFilterCriteria) {
            StringFilterCriteria stringFilterCriteria = (StringFilterCriteria)filterCriteria;
            Preconditions.checkNotNull(stringFilterCriteria.getPropertyId());
            // String patterns become UI wildcard matches on the attribute for the field; fields
            // not listed here, such as adminStatus or homePort, add nothing even though they can
            // be sorted.
            switch (EthernetLogicalInterfaceSummaryDtoField.fromFieldName(stringFilterCriteria.getPropertyId())) {
                case name:
                    predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, root, "name",
                            stringFilterCriteria.getPattern(), true));
                    break;
                case status:
                    predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, root, "status",
                            stringFilterCriteria.getPattern(), true));
                    break;
                case currentPort:
                    Join<?, ?> currentPortJoin = CriteriaUtils.findOrCreateSubcriteria(cb, root, "currentPort");
                    predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, currentPortJoin, "name",
                            stringFilterCriteria.getPattern(), true));
                    break;
                case failoverPolicy:
                    predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, root, "failoverPolicy",
                            stringFilterCriteria.getPattern(), true));
                    break;
                // The address pattern is matched against the address attribute of the joined
                // networkAddress.
                case networkAddress:
                    Join<?, ?> networkAddressJoin =
                            CriteriaUtils.findOrCreateSubcriteria(cb, root, "networkAddress");
                    predicates.add(LiveListHibernateExpressions.uIWilcardLike(cb, networkAddressJoin, "address",
                            stringFilterCriteria.getPattern(), true));
                    break;
                default:
                    break;
            }
        } else if (filterCriteria instanceof EnumFilterCriteria) {
            // The cast assumes the enum values are LIFStatus; a predicate is only added when the
            // property is status.
            EnumFilterCriteria<LIFStatus> enumFilterCriteria = (EnumFilterCriteria<LIFStatus>)filterCriteria;
            Preconditions.checkNotNull(enumFilterCriteria.getPropertyId());
            if (EthernetLogicalInterfaceSummaryDtoField.status.equals(EthernetLogicalInterfaceSummaryDtoField
                    .fromFieldName(enumFilterCriteria.getPropertyId()))) {
                Collection<LIFStatus> stateEnum = enumFilterCriteria.getValues();
                // Each selected LIFStatus becomes its toString text, duplicates collapse in the
                // set, and the status column must be one of those strings.
                Set<String> stateList = Sets.newHashSet(Collections2.transform(stateEnum,
                        new Function<LIFStatus, String>() {
                            @Override
                            public String apply(LIFStatus input) {
                                return input.toString();
                            }
                        }));
                predicates.add(LiveListHibernateExpressions.inFilter(root, "status", stateList.toArray()));
            }
        } else if (filterCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {

            DomainObjectReferenceMatchFilterCriteria sourceReferenceFilter = (DomainObjectReferenceMatchFilterCriteria)filterCriteria;

            // A reference without an object id adds no predicate, so it does not restrict the
            // list.
            if (sourceReferenceFilter.getReference().getObjectId() != null) {
                if (DomainObjectDiscriminator.fromEntityType(sourceReferenceFilter.getReference().getObjectType()) == DomainObjectDiscriminator.Cluster) {
                    // The cluster is loaded so that the association manager can restrict the root
                    // to interfaces associated with it.
                    Cluster cluster = (Cluster)domainObjectEntityManager.findRequiredObjectByReference(
                            DomainObjectReference.create(sourceReferenceFilter.getReference().getObjectType(),
                                    sourceReferenceFilter.getReference().getObjectId()));
                    associationManager.addAssociationRestriction(cb, root, predicates, cluster,
                            EthernetLogicalInterface.class);
                    // For a cluster, DATA interfaces are left out by listing the four other roles;
                    // an interface with any role not in this list is left out too.
                    predicates.add(root.get("role").in(LogicalInterfaceRole.CLUSTER_MGMT.toOntapValue(),
                            LogicalInterfaceRole.NODE_MGMT.toOntapValue(),
                            LogicalInterfaceRole.INTERCLUSTER.toOntapValue(), LogicalInterfaceRole.CLUSTER.toOntapValue()));
                } else if (DomainObjectDiscriminator.fromEntityType(
                        sourceReferenceFilter.getReference().getObjectType()) == DomainObjectDiscriminator.EthernetLogicalInterface) {
                    // A reference to an Ethernet logical interface selects only that row, by id.
                    predicates.add(cb.equal(root.get("id"), sourceReferenceFilter.getReference().getObjectId()));
                } else {
                    // Any other reference type joins the root through the attribute named by the
                    // filter's property id and matches the joined object's id; root.join adds a
                    // new join on each call.
                    Join<?, ?> join = root.join(sourceReferenceFilter.getPropertyId());
                    predicates.add(cb.equal(join.get("id"), sourceReferenceFilter.getReference().getObjectId()));
                }
            }
        }
    }
}
