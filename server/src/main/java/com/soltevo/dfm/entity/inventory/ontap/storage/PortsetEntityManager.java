/*
 * Lists PortSet rows by SVM name and cluster name with a Criteria query on the injected Hibernate
 * Session, joining each portset to its vserver and cluster.
 */
package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.san.PortSet;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Join;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class PortsetEntityManager {

    @Inject
    private Session session;

    @Transactional(readOnly = true)
    public List<PortSet> findAllPortsets(final String svmName, final String clusterName) {
        final CriteriaBuilder cb =  session.getCriteriaBuilder();
        final CriteriaQuery<PortSet> cq = cb.createQuery(PortSet.class);
        final Root<PortSet> root = cq.from(PortSet.class);

        // These are inner joins, so a portset without a vserver or cluster never matches.
        Join<Object, Object> vserverJoin = root.join("vserver");
        Join<Object, Object> clusterJoin = root.join("cluster");

        // Matching is by names, not ids, and both must match, so an SVM name is resolved only
        // within the named cluster; no match gives an empty list.
        Predicate svmPredicate = cb.equal(vserverJoin.get("name"), svmName);
        Predicate clusterPredicate = cb.equal(clusterJoin.get("name"), clusterName);
        cq.select(root).where(cb.and(svmPredicate, clusterPredicate));
        return session.createQuery(cq).getResultList();
    }
}
