/*
 * Reads object-store space details for a cluster through Hibernate Criteria queries on the
 * injected request-scoped Session: the full rows of a cluster, the used space for one cluster and
 * provider type, and the used space summed over all rows of a cluster. Both space methods hand a
 * possibly null Long to Unboxer with 0L as the fallback.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.entity.inventory.ontap.storage.ProviderType;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;

import org.hibernate.Session;

@Named
@RequestScoped
public class ObjectstoreSpaceDetailEntityManager {

    @Inject
    private Session session;
    
    public List<ObjectstoreSpaceDetail> getObjectstoreSpaceDetailsByCluster(Cluster cluster) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<ObjectstoreSpaceDetail> cq = cb.createQuery(ObjectstoreSpaceDetail.class);
		Root<ObjectstoreSpaceDetail> root = cq.from(ObjectstoreSpaceDetail.class);
		cq.select(root).where(cb.equal(root.get("cluster"), cluster));
		return session.createQuery(cq).getResultList();
	}
    
    /**
     * Selects the single usedSpace value rather than a sum, so at most one row should match the
     * cluster id and provider type; uniqueResult returns null for no row and throws for more than
     * one.
     */
    public long getUsedExternalCapacityLicencedSpace(Long clusterId, ProviderType providerType) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<ObjectstoreSpaceDetail> root = cq.from(ObjectstoreSpaceDetail.class);
			cq.select(root.<Long>get("usedSpace"));
			cq.where(cb.equal(root.get("cluster").get("id"), clusterId),
			cb.equal(root.get("providerType"), providerType));
		Long result = session.createQuery(cq).uniqueResult();
		return Unboxer.unbox(result, 0L);
    }
    
    /**
     * Sums usedSpace over every row of the cluster whatever its provider; SQL SUM over no rows
     * yields null, which is why 0L is passed as the fallback.
     */
    public long getUsedExternalCapacityLicencedSpaceByCluster(Cluster cluster) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
		CriteriaQuery<Long> cq = cb.createQuery(Long.class);
		Root<ObjectstoreSpaceDetail> root = cq.from(ObjectstoreSpaceDetail.class);
			cq.select(cb.sum(root.<Long>get("usedSpace")));
			cq.where(cb.equal(root.get("cluster"), cluster));
		Long result = session.createQuery(cq).uniqueResult();
		return Unboxer.unbox(result, 0L);
    }
}
