package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.entity.inventory.ontap.storage.Mediator;
import com.soltevo.dfm.entity.platform.core.NamedResourceResolver;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Resolves mediators by name or by their cluster, peer cluster and IP address.
 */
@Named
@RequestScoped
public class MediatorEntityManager implements NamedResourceResolver<Mediator> {

    @Inject
    protected Session session;

    @Override
    @Transactional(readOnly = true)
    public Mediator findByFullName(String name) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Mediator> cq = cb.createQuery(Mediator.class);
        Root<Mediator> root = cq.from(Mediator.class);
        cq.where(cb.equal(root.get("name"), name));
        // uniqueResult gives null for no match and throws when several mediators share the name.
        return session.createQuery(cq).uniqueResult();
    }
    
    /**
     * @param cluster
     * @param mediatorIp
     * 
     * This method is used to get the mediator for a given cluster and ipAddress 
     * @return if found return Mediator object else null
     */
    @Transactional(readOnly = true)
    public Mediator findByClusterMediatorIp(Cluster cluster, String mediatorIp) {
        Mediator mediator = null;
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Mediator> cq = cb.createQuery(Mediator.class);
        Root<Mediator> root = cq.from(Mediator.class);
        cq.where( cb.equal(root.get("cluster"), cluster), cb.equal(root.get("ipAddress"), mediatorIp) );
        // Several matches do not throw here; the first one the query returns is used, and that
        // order is not specified by the query.
        List<Mediator> results = session.createQuery(cq).getResultList();
        // No match returns null rather than throwing.
        if(results.isEmpty())
            return null;
        mediator = results.iterator().next();
        return mediator;
    }

    /**
     * @param cluster
     * @param peerCluster
     * @param mediatorIp 
     * 
     * This method is used to get the mediator for a given cluster, peer cluster and ipAddress 
     * @return if found return Mediator object else null
     */
    @Transactional(readOnly = true)
    public Mediator findByClusterMediatorIpPeerCluster(Cluster cluster,Cluster peerCluster, String mediatorIp) {
        Mediator mediator = null;
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<Mediator> cq = cb.createQuery(Mediator.class);
        Root<Mediator> root = cq.from(Mediator.class);
        // All three conditions must hold, so a mediator recorded for a different peer cluster is
        // not returned.
        cq.where( cb.equal(root.get("cluster"), cluster), cb.equal(root.get("ipAddress"), mediatorIp),
                cb.equal(root.get("peerCluster"), peerCluster)
                );
        List<Mediator> results = session.createQuery(cq).getResultList();
        if(results.isEmpty())
            return null;
        // As above, with several matches the first result is returned and the rest are ignored.
        mediator = results.iterator().next();
        return mediator;
    }

}
