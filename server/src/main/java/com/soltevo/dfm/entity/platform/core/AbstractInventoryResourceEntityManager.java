/*
 * Request-scoped query that counts inventory resources of a given class sharing one uuid, to tell
 * whether a resource has a partner.
 */
package com.soltevo.dfm.entity.platform.core;

import com.soltevo.dfm.entity.inventory.AbstractInventoryResource;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class AbstractInventoryResourceEntityManager {
    
    @Inject
    private Session session;
    
    @Transactional(readOnly=true)
    public <T extends AbstractInventoryResource> Boolean hasMccPartner(Class<T> ofClass, String uuid) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Long> cq = cb.createQuery(Long.class);
        Root<T> root = cq.from(ofClass);
        cq.select(cb.count(root));
        cq.where(cb.equal(root.get("uuid"), uuid));
        Long count = session.createQuery(cq).uniqueResult();
        // The count query always returns one row. A partner exists only when exactly two rows
        // share the uuid, so a count of zero, one, or three or more all give false.
        return count.equals(2L);
    }
}
