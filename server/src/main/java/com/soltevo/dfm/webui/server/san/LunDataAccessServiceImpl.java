/*
 * Loads LUN data for the UI inside read-only transactions. loadSummary looks up one LUN by id and
 * maps it with the Dozer mapper to a LunSummaryDto. loadAggregationData resolves a referenced
 * domain object, limits LUNs to those associated with it, and computes a count, a total size and
 * the most severe health status over that same set of LUNs.
 */
package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.san.SANEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.san.LunAggregationDto;
import com.soltevo.dfm.webui.shared.dto.san.LunSummaryDto;
import com.soltevo.dfm.webui.shared.service.san.LunDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;
import jakarta.persistence.criteria.Selection;

import java.util.ArrayList;
import java.util.List;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class LunDataAccessServiceImpl implements LunDataAccessService {
    
    @Inject
    private Session session;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private DomainObjectAssociationManager associationManager;

    @Inject
    private SANEntityManager sanEntityManager;

    @Inject
    private Mapper mapper;

    @Inject
    private HealthStatusAggregator healthStatusAggregator;
    
    @Override
    @Transactional(readOnly = true)
    public LunSummaryDto loadSummary(Long objectId) {
        LUN lun = sanEntityManager.findLUNById(objectId);
        // An unknown id gives the caller null rather than an exception.
        if (lun == null) {
            return null;
        }
        return mapper.map(lun, LunSummaryDto.class);
    }

    @Override
    @Transactional(readOnly = true)
    public LunAggregationDto loadAggregationData(DomainObjectReferenceDto associatedDomainObject) {
        // The DTO reference is turned back into a DomainObjectReference from its type and id; a
        // null argument throws here, because its getters are called directly.
        final DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(associatedDomainObject.getObjectType(),
                associatedDomainObject.getObjectId()));
        final CriteriaBuilder cb = session.getCriteriaBuilder();

        final CriteriaQuery<Tuple> cq = cb.createTupleQuery();

        final Root<LUN> root = cq.from(LUN.class);

        final List<Predicate> predicates = new ArrayList<>();
        // The association manager adds to the predicates list whatever restricts LUNs to those
        // linked to the object.
        associationManager.addAssociationRestriction(cb, root, predicates, object, LUN.class);
        // Both aggregates carry aliases so they can be read back by name. For example, three LUNs
        // of size 10, 20 and 30 give rowCount 3 and size 60. In SQL, SUM over no rows is NULL, so
        // size can be null while rowCount is 0.
        cq.multiselect(new Selection[]{cb.count(root.get("lunId")).alias("rowCount"), cb.sum(root.get("size")).alias("size")}).where(
                predicates.toArray(new Predicate[0]));

        // An aggregate query with no GROUP BY returns exactly one row, even when no LUN matches,
        // so getSingleResult has a row to return.
        final Tuple result = session.createQuery(cq).getSingleResult();

        LunAggregationDto lunAggregationDto = new LunAggregationDto();

        lunAggregationDto.setRowCount((Long)result.get("rowCount"));
        lunAggregationDto.setSize((Long)result.get("size"));
        // The lambda applies the same association restriction to the aggregator's own root, so the
        // health status covers the same LUNs as the count and the size.
        lunAggregationDto.setHealthStatus(healthStatusAggregator.highestSevereStatus(cb, LUN.class, (criteriaBuilder, rootReference, predicateList) -> associationManager.addAssociationRestriction(criteriaBuilder, rootReference, predicateList, object, LUN.class)));
        return lunAggregationDto;
    }
}
