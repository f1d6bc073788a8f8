/*
 * Serves per-quota and aggregate data for user quotas. It stores a quota's email address and maps
 * one quota entity to a summary DTO. For a given related object, it counts the associated quotas
 * and finds their most severe health status. The counting path turns the DTO reference into a
 * domain object, lets the association manager add the restriction predicates, and reuses that same
 * restriction for the health lookup.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.da.associations.DomainObjectAssociationManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.impl.quotaemail.QuotaEmailAddressManager;
import com.soltevo.dfm.webui.server.HealthStatusAggregator;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.UserQuotaSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaAggregationDto;
import com.soltevo.dfm.webui.shared.service.storage.userquota.inventory.UserQuotaDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.Tuple;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
class UserQuotaDataAccessServiceImpl implements UserQuotaDataAccessService {

    @Inject
    private UserQuotaEntityManager userQuotaEntityManager;

    @Inject
    private Mapper mapper;

    @Inject
    private Session session;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;

    @Inject
    private DomainObjectAssociationManager associationManager;

    @Inject
    private HealthStatusAggregator healthStatusAggregator;

    @Inject
    private QuotaEmailAddressManager quotaEmailAddressManager;

    /**
     * This is the only write path here, so it runs in a read-write transaction; storing the
     * address is left entirely to the email address manager.
     */
    @Override
    @Transactional(readOnly = false)
    public void setEmailAddressForUserQuota(long id, String emailAddress) {
        quotaEmailAddressManager.setEmailAddress(id, emailAddress);
    }

    @Override
    @Transactional(readOnly = true)
    public UserQuotaSummaryDto loadSummary(long quotaId) {
        UserQuota userQuota = userQuotaEntityManager.findUserQuotaById(quotaId);
        // A missing quota yields null rather than an exception, so callers must check the result.
        if (userQuota != null) {
            return mapper.map(userQuota, UserQuotaSummaryDto.class);
        }
        return null;
    }

    @Override
    @Transactional(readOnly = true)
    public UserQuotaAggregationDto loadAggregationData(DomainObjectReferenceDto associatedDomainObject) {
        // Turns the client's type and id pair into the persistent domain object whose associations
        // scope both the count and the health status.
        DomainObject object = domainObjectEntityManager
                .findObjectByReference(DomainObjectReference.create(associatedDomainObject.getObjectType(), associatedDomainObject.getObjectId()));

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Tuple> cq = cb.createTupleQuery();
        Root<UserQuota> root = cq.from(UserQuota.class);

        List<Predicate> predicates = new ArrayList<>();
        // The association manager fills the predicate list; if it adds nothing, no where clause is
        // set and the count covers every user quota.
        associationManager.addAssociationRestriction(cb, root, predicates, object, UserQuota.class);

        // Counting the userQuotaId column under the alias rowCount lets the value be read back by
        // that name from the tuple.
        cq.multiselect(cb.count(root.get("userQuotaId")).alias("rowCount"));
        if (!predicates.isEmpty()) {
            cq.where(cb.and(predicates.toArray(new Predicate[0])));
        }
        Tuple tuple = session.createQuery(cq).uniqueResult();

        UserQuotaAggregationDto userQuotaAggregationDto = new UserQuotaAggregationDto();
        // A null count is stored as 0; if no tuple comes back, the row count is left unset on the
        // DTO.
        if (tuple != null) {
            Number rowCount = (Number) tuple.get("rowCount");
            userQuotaAggregationDto.setRowCount(rowCount != null ? rowCount.longValue() : 0);
        }
        // The lambda applies the same association restriction to the aggregator's own query, so
        // the health status covers exactly the quotas that were counted.
        userQuotaAggregationDto.setHealthStatus(healthStatusAggregator
                .highestSevereStatus(cb, UserQuota.class,
                        (criteriaBuilder, rootReference, predicateList) -> associationManager.addAssociationRestriction(criteriaBuilder, rootReference,
                                predicateList, object, UserQuota.class)));
        return userQuotaAggregationDto;
    }

}
