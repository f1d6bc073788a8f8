/*
 * Read-only lookups of client event details: one row by exact eventUrl, or every row.
 */
package com.soltevo.dfm.entity.platform.event;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class ClientEventDetailsEntityManager {

    @Inject
    private Session session;

    @Transactional(readOnly = true)
    public ClientEventDetails findByEventUrl(final String eventUrl) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ClientEventDetails> cq = cb.createQuery(ClientEventDetails.class);
        Root<ClientEventDetails> root = cq.from(ClientEventDetails.class);
        cq.where(cb.equal(root.get("eventUrl"), eventUrl));
        // No match gives null; more than one row with the same eventUrl makes Hibernate throw
        // instead of picking one.
        return session.createQuery(cq).uniqueResultOptional().orElse(null);
    }

    @Transactional(readOnly = true)
    public List<ClientEventDetails> findAllClientEventDetails() {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<ClientEventDetails> cq = cb.createQuery(ClientEventDetails.class);
        cq.from(ClientEventDetails.class);
        // No ordering is requested, so the order of the list is left to the database.
        return session.createQuery(cq).getResultList();
    }
}
