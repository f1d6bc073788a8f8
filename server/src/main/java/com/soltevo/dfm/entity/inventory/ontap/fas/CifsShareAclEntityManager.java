/*
 * Loads the ACL entries of a single CIFS share through a JPA criteria query on the injected
 * Hibernate session, ordered by user or group name without regard to case.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class CifsShareAclEntityManager {

    @Inject
    private Session session;

    @SuppressWarnings ( { "unchecked" })
    @Transactional(readOnly = true)
    public List<CifsShareAcl> findSortedAclsForCifsShare (CifsShare cifsShare) {

        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<CifsShareAcl> cq = cb.createQuery(CifsShareAcl.class);
        Root<CifsShareAcl> root = cq.from(CifsShareAcl.class);

        // Compares the cifsShare association with the given share, so only that share's ACL rows
        // are returned, and an empty list comes back when it has none.
        cq.where(cb.equal(root.get("cifsShare"), cifsShare));

        // case insensitive sort
        cq.orderBy(new Order[]{cb.asc(cb.lower(root.get("userOrGroup")))});

        // Because the ordering key is the lowered userOrGroup, the values "Bob" and "alice" come
        // back as alice, Bob rather than in plain string order with uppercase first.
        return session.createQuery(cq).getResultList();
    }
}
