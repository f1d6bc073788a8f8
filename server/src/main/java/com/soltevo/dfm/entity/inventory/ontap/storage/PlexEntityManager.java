/*
 * Looks up Plex rows belonging to an Aggregate with Criteria queries on the injected Hibernate
 * Session, either the first plex by name order or one plex by exact name.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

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
public class PlexEntityManager {
    @Inject
    private Session session;

    /**
     * Returns the first plex of the aggregate by name (a mirrored aggregate owns two) and null when there is none.
     */
    @Transactional(readOnly = true)
    public Plex findPlexByAggregate(final Aggregate aggregate){
        final CriteriaBuilder cb =  session.getCriteriaBuilder();
        final CriteriaQuery<Plex> cq = cb.createQuery(Plex.class);
        final Root<Plex> root = cq.from(Plex.class);

        // Ordering by name and capping at one row makes the pick deterministic: for plexes "plex1"
        // and "plex0", "plex0" is returned.
        cq.select(root).where(cb.equal(root.get("aggregate"), aggregate)).orderBy(cb.asc(root.get("name")));
        return session.createQuery(cq).setMaxResults(1).uniqueResult();
    }

    /**
     * The aggregate and the exact name must both match; uniqueResult gives null for no match and
     * throws if more than one row matches.
     */
    @Transactional(readOnly = true)
    public Plex findPlexByNameAndAggregate(final Aggregate aggregate, final String plexName) {
        final CriteriaBuilder cb =  session.getCriteriaBuilder();
        final CriteriaQuery<Plex> cq = cb.createQuery(Plex.class);
        final Root<Plex> root = cq.from(Plex.class);

        cq.select(root).where(cb.equal(root.get("aggregate"), aggregate), cb.equal(root.get("name"), plexName));
        return session.createQuery(cq).uniqueResult();
    }
}
