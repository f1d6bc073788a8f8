/*
 * Looks up storage adapters with read-only Criteria queries on the injected Session. Three queries
 * take a cluster node and add conditions in turn: all of the node's adapters, only its SAS
 * adapters, and only SAS adapters with a recorded attached serial number. A fourth finds the
 * single adapter by attached serial number, regardless of node.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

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
 * Entity Manager for {@link StorageAdapter}
 */
@Named
@RequestScoped
public class StorageAdapterEntityManager {

    @Inject
    private Session session;

    @Transactional(readOnly = true)
    public List<StorageAdapter> findStorageAdaptersByClusterNode(ClusterNode clusterNode) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageAdapter> cq = cb.createQuery(StorageAdapter.class);
    	Root<StorageAdapter> root = cq.from(StorageAdapter.class);
    	cq.select(root).where(cb.equal(root.get("clusterNode"), clusterNode));
    	return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageAdapter> findSASStorageAdaptersByClusterNode(ClusterNode clusterNode) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageAdapter> cq = cb.createQuery(StorageAdapter.class);
    	Root<StorageAdapter> root = cq.from(StorageAdapter.class);
    	// adapterType is compared with the ONTAP value of ADT_IF_SAS, so rows match only if they
    	// store that same value.
    	cq.select(root).where(cb.equal(root.get("clusterNode"), clusterNode),
    			cb.equal(root.get("adapterType"), StorageAdapterType.ADT_IF_SAS.toOntapValue()));
    	return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public List<StorageAdapter> findConnectedSASStorageAdaptersByClusterNode(ClusterNode clusterNode) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageAdapter> cq = cb.createQuery(StorageAdapter.class);
    	Root<StorageAdapter> root = cq.from(StorageAdapter.class);
    	// The non-null attachedSerialNumber condition leaves out SAS adapters that have no
    	// attached serial, keeping only those that have one.
    	cq.select(root).where(cb.equal(root.get("clusterNode"), clusterNode),
    			cb.equal(root.get("adapterType"), StorageAdapterType.ADT_IF_SAS.toOntapValue()),
    			cb.isNotNull(root.get("attachedSerialNumber")));
    	return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
	public StorageAdapter findStorageAdapterByAttachedSerialNumber(String attachedSerialNumber) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageAdapter> cq = cb.createQuery(StorageAdapter.class);
    	Root<StorageAdapter> root = cq.from(StorageAdapter.class);
    	cq.select(root).where(cb.equal(root.get("attachedSerialNumber"), attachedSerialNumber));
    	// uniqueResult returns null when no adapter has this serial and throws
    	// NonUniqueResultException when several do, so the serial is expected to identify one
    	// adapter.
    	return session.createQuery(cq).uniqueResult();
	}
}
