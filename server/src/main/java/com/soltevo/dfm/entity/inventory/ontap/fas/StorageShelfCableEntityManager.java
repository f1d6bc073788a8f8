/*
 * Queries storage shelf cables with read-only Criteria queries on the injected Session. A cable's
 * peer is found either on the same shelf module and shelf through a different connector, or on a
 * different shelf through the same attached serial number. Other queries list cables by channel
 * name and node, or by a batch of attached serial numbers. The peer lookups use uniqueResult,
 * which throws when several rows match; the single serial-number lookup instead returns null
 * unless exactly one cable matches.
 */
package com.soltevo.dfm.entity.inventory.ontap.fas;

import com.google.common.collect.Lists;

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
 * Entity Manager for {@link StorageShelfCable}
 */
@Named
@RequestScoped
public class StorageShelfCableEntityManager {

    @Inject
    private Session session;

    @Transactional(readOnly = true)
	public StorageShelfCable findPeerStorageShelfCable(StorageShelfCable storageCable) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageShelfCable> cq = cb.createQuery(StorageShelfCable.class);
    	Root<StorageShelfCable> root = cq.from(StorageShelfCable.class);
    	// The peer shares shelf module and shelf but has a different connector designator; no such
    	// cable gives null, more than one throws.
    	cq.select(root).where(cb.equal(root.get("shelfModule"), storageCable.getShelfModule()),
    			cb.equal(root.get("storageShelf"), storageCable.getStorageShelf()),
    			cb.notEqual(root.get("connectorDesignator"), storageCable.getConnectorDesignator()));
    	return session.createQuery(cq).uniqueResult();
    }
    
    @Transactional(readOnly = true)
    public List<StorageShelfCable> findStorageShelfCablesByChannelName(String channelName,
    		ClusterNode clusterNode) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageShelfCable> cq = cb.createQuery(StorageShelfCable.class);
    	Root<StorageShelfCable> root = cq.from(StorageShelfCable.class);
    	// Both channel name and node must match, so the same channel name on another node is not
    	// returned.
    	cq.select(root).where(cb.equal(root.get("channelName"), channelName),
    			cb.equal(root.get("clusterNode"), clusterNode));
    	return session.createQuery(cq).getResultList();
    }

    @Transactional(readOnly = true)
    public StorageShelfCable findStorageShelfCableByAttachedCableSerialNumber(
    		String serialNumber) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageShelfCable> cq = cb.createQuery(StorageShelfCable.class);
    	Root<StorageShelfCable> root = cq.from(StorageShelfCable.class);
    	cq.select(root).where(cb.equal(root.get("attachedSerialNumber"), serialNumber));
    	List<StorageShelfCable> storageShelfCables = session.createQuery(cq).getResultList();
        // Reading the whole list instead of calling uniqueResult makes zero and several matches
        // both give null without an exception; for example, two cables with the same serial return
        // null.
        if (storageShelfCables.size() != 1) {
            return null;
        }
        return storageShelfCables.get(0);
    }
    
    @Transactional(readOnly = true)
    public StorageShelfCable findPeerStorageShelfCableOnOtherDiskShelf(
            StorageShelfCable storageShelfCable) {
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageShelfCable> cq = cb.createQuery(StorageShelfCable.class);
    	Root<StorageShelfCable> root = cq.from(StorageShelfCable.class);
    	// Matches the other end of a cable: the same attached serial number on any storage shelf
    	// other than this cable's own.
    	cq.select(root).where(cb.equal(root.get("attachedSerialNumber"), storageShelfCable.getAttachedSerialNumber()),
    			cb.notEqual(root.get("storageShelf"), storageShelfCable.getStorageShelf()));
    	return session.createQuery(cq).uniqueResult();
    }
    
    @Transactional(readOnly = true)
	public List<StorageShelfCable> findStorageConnectedToStorageAdapters(
			List<String> attachedSerialNumbers) {
    	// Returns a new empty list without querying, so no IN predicate over zero values is built;
    	// a null list fails here with a NullPointerException.
    	if (attachedSerialNumbers.isEmpty()) {
    		return Lists.newArrayList();
    	}
    	CriteriaBuilder cb = session.getCriteriaBuilder();
    	CriteriaQuery<StorageShelfCable> cq = cb.createQuery(StorageShelfCable.class);
    	Root<StorageShelfCable> root = cq.from(StorageShelfCable.class);
    	cq.select(root).where(root.get("attachedSerialNumber").in(attachedSerialNumbers));
    	return session.createQuery(cq).getResultList();
	}

}
