/*
 * Finds the most severe healthStatus among rows of a given entity class that match optional
 * predicates, and returns it as the UI's HealthStatus enum.
 */
package com.soltevo.dfm.webui.server;

import com.soltevo.dfm.webui.server.common.PredicateBuilder;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class HealthStatusAggregator {

    @Inject
    private Session session;

    @Transactional(readOnly = true)
    public <T>HealthStatus highestSevereStatus(CriteriaBuilder cb, Class<T> clz, PredicateBuilder<T> predicateBuilder) {

        CriteriaQuery<com.soltevo.dfm.entity.platform.core.HealthStatus> cq = cb.createQuery(com.soltevo.dfm.entity.platform.core.HealthStatus.class);
        Root<T> root = cq.from(clz);

        List<Predicate> predicates = new ArrayList<>();
        // With a null builder no where clause is added, and every row of the class is considered.
        if (predicateBuilder != null) {
            predicateBuilder.build(cb, root, predicates);
        }
        // greatest reduces the matching rows to the single largest stored healthStatus value.
        cq.select(cb.greatest(root.<com.soltevo.dfm.entity.platform.core.HealthStatus>get("healthStatus")));
        if (predicates != null && !predicates.isEmpty()) {
            cq.where(cb.and(predicates.toArray(new Predicate[0])));
        }

        com.soltevo.dfm.entity.platform.core.HealthStatus maxObjectStatus = session.createQuery(cq).uniqueResult();
        // With no matching rows the aggregate is null, which falls back to Normal.
        com.soltevo.dfm.entity.platform.core.HealthStatus mostSevereObjectStatus = maxObjectStatus != null ? maxObjectStatus : com.soltevo.dfm.entity.platform.core.HealthStatus.Normal;

        // The two enums are matched by constant name, so valueOf throws IllegalArgumentException
        // if the UI enum lacks a name that the entity enum has.
        return HealthStatus.valueOf(mostSevereObjectStatus.toString());
    }

}
