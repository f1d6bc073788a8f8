/*
 * Persistent record grouping one storage service's root member with the node members, connection
 * members and subscriptions tied to it. An instance comes from create, which sets only the owning
 * storage service. The node and connection sets are filled through the package-private
 * reciprocalAdd methods, and subscriptions through StorageServiceSubscription's add and remove
 * methods. setRootNodeMember accepts only a member already in the node set, so
 * reciprocalAddNodeMember must run first. Each collection is created on first use and handed out
 * only as an unmodifiable view.
 */
package com.soltevo.dfm.entity.protection;

import com.google.common.collect.Sets;
import com.soltevo.dfm.entity.platform.core.DomainObject;

import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;
import jakarta.persistence.OneToMany;
import jakarta.persistence.OneToOne;
import jakarta.persistence.Version;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.OptimisticLock;
import org.hibernate.annotations.Parameter;

/**
 * Root member's membership in a storage service, together with its node members, connection members and the
 * subscriptions referring to it.
 */
@Entity
public class StorageServiceRootMemberInfo implements DomainObject {

	/**
	 * Package-private no-argument constructor for JPA; other code builds instances through create.
	 */
	StorageServiceRootMemberInfo() {
	}

	public static StorageServiceRootMemberInfo create(StorageService storageService) {
		StorageServiceRootMemberInfo rootMemberInfo = new StorageServiceRootMemberInfo();
		rootMemberInfo.storageService = storageService;
		return rootMemberInfo;
	}

	@Override
	public Long getObjectId() {
		return this.id;
	}

	public StorageService getStorageService() {
		return this.storageService;
	}

	public StorageServiceNodeMember getRootNodeMember() {
		return this.rootNodeMember;
	}

	void setRootNodeMember(StorageServiceNodeMember rootNodeMember) {
		// Rejects any member not already in nodeMembers, so the root is always one of this
		// record's node members; a member never passed to reciprocalAddNodeMember throws
		// IllegalArgumentException.
		if (!getNodeMembers().contains(rootNodeMember)) {
			throw new IllegalArgumentException();
		}

		this.rootNodeMember = rootNodeMember;
	}

	public Set<StorageServiceNodeMember> getNodeMembers() {
		// Returns a read-only view backed by the live set, so later reciprocal adds show through a
		// view obtained earlier.
		return Collections.unmodifiableSet(getNodeMembersMutable());
	}

	/**
	 * Updates only this in-memory side; the database link comes from the member's rootMemberInfo
	 * field, which owns the mapping through mappedBy.
	 */
	void reciprocalAddNodeMember(StorageServiceNodeMember nodeMember) {
		getNodeMembersMutable().add(nodeMember);
	}

	private Set<StorageServiceNodeMember> getNodeMembersMutable() {
		// The field is null on a new instance until first use; creating the set on demand spares
		// callers null checks.
		if (this.nodeMembers == null) {
			this.nodeMembers = Sets.newHashSet();
		}

		return this.nodeMembers;
	}

	public Set<StorageServiceConnectionMember> getConnectionMembers() {
		return Collections.unmodifiableSet(getConnectionMembersMutable());
	}

	void reciprocalAddConnectionMember(StorageServiceConnectionMember connectionMember) {
		getConnectionMembersMutable().add(connectionMember);
	}

	private Set<StorageServiceConnectionMember> getConnectionMembersMutable() {
		if (this.connectionMembers == null) {
			this.connectionMembers = Sets.newHashSet();
		}

		return this.connectionMembers;
	}

	public Set<StorageServiceSubscription> getSubscriptions() {
		return Collections.unmodifiableSet(getSubscriptionsMutable());
	}

	void reciprocalAddSubscription(StorageServiceSubscription subscription) {
		getSubscriptionsMutable().add(subscription);
	}

	/**
	 * Called by StorageServiceSubscription.removeRootMemberInfo, so both sides of the many-to-many
	 * stay in step in memory.
	 */
	void reciprocalRemoveSubscription(StorageServiceSubscription subscription) {
		getSubscriptionsMutable().remove(subscription);
	}

	private Set<StorageServiceSubscription> getSubscriptionsMutable() {
		if (this.subscriptions == null) {
			this.subscriptions = Sets.newHashSet();
		}

		return this.subscriptions;
	}

	@Id
	@GeneratedValue(generator = "StorageServiceRootMemberInfoSequence")
	@GenericGenerator(
			name = "StorageServiceRootMemberInfoSequence",
			strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
			parameters = { @Parameter(name = "table_name", value = "hibernate_sequences"),
					@Parameter(name = "segment_value", value = "protection.StorageServiceRootMemberInfo") }
			)
	private Long id;

	@Version
	private int objVersion;

	@ManyToOne(fetch = FetchType.LAZY)
	private StorageService storageService;

	/**
	 * Inverse side of the subscription's join table; changing this set alone writes nothing to the
	 * database.
	 */
	@ManyToMany(fetch = FetchType.LAZY, mappedBy = "rootMemberInfos")
	private Set<StorageServiceSubscription> subscriptions;

	@OneToOne(fetch = FetchType.LAZY)
	private StorageServiceNodeMember rootNodeMember;

	/**
	 * Excluded from optimistic locking, so adding node members does not bump objVersion on this
	 * record.
	 */
	@OptimisticLock(excluded = true)
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "rootMemberInfo")
	private Set<StorageServiceNodeMember> nodeMembers;

	@OptimisticLock(excluded = true)
	@OneToMany(fetch = FetchType.LAZY, mappedBy = "rootMemberInfo")
	private Set<StorageServiceConnectionMember> connectionMembers;
}
