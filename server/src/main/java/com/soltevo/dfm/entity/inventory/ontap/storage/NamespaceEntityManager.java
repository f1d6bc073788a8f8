/*
 * Looks up a single Namespace entity by UUID with a JPA criteria query on the injected Hibernate
 * session, in a read-only transaction.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.san.Namespace;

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
public class NamespaceEntityManager {

    @Inject
    Session session;

    @Transactional(readOnly = true)
    public Namespace findNamespaceByUuid(final String uuid) {
        final CriteriaBuilder cb = session.getCriteriaBuilder();
        final CriteriaQuery<Namespace> cq = cb.createQuery(Namespace.class);
        final Root<Namespace> root = cq.from(Namespace.class);
        // uniqueResult returns null when no namespace has the UUID and fails if several do.
        cq.select(root).where(cb.equal(root.get("uuid"), uuid));
        return session.createQuery(cq).uniqueResult();
    }
}
