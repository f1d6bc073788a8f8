/*
 * Persistent subscription that ties a free-text context to a storage service and to a set of
 * root-member records, with optional metadata fields. A subscription is built by create, then root
 * members are attached and detached through addRootMemberInfo and removeRootMemberInfo, which also
 * update the reverse set on each StorageServiceRootMemberInfo. The volume lookups scan the
 * attached records and compare against each root node member's recorded initial volume UUID or
 * resource key, so they match the volume a member started from.
 */
package com.soltevo.dfm.entity.protection;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ErrorEnum;
import com.soltevo.dfm.api.ResourceKey;
import com.soltevo.dfm.entity.MsgKey;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.common.MetaDataField;
import com.soltevo.dfm.entity.platform.core.AbstractManagementKeyedResource;
import com.soltevo.dfm.entity.platform.validation.ValidateMaxLength;
import com.soltevo.dfm.entity.platform.validation.ValidateNotBlank;

import jakarta.persistence.Basic;
import jakarta.persistence.ElementCollection;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.ManyToMany;
import jakarta.persistence.ManyToOne;

import java.util.Collections;
import java.util.Set;

import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.Parameter;

/**
 * Represents a subscription of root members to the specified storage service, identified by a context.
 */
@Entity
public class StorageServiceSubscription extends AbstractManagementKeyedResource {

	/**
	 * Upper bound on context length, applied by the validation annotation on getContext.
	 */
	public static final int MAX_CONTEXT_LENGTH = 255;


	StorageServiceSubscription() {
	}

	/**
	 * context is stored unchecked here; the annotations on getContext report a blank value or one
	 * longer than 255 characters.
	 */
	public static StorageServiceSubscription create(StorageService storageService, String context) {
		StorageServiceSubscription subscription = new StorageServiceSubscription();
		subscription.storageService = storageService;
		subscription.context = context;
		return subscription;
	}

	@Override
	public Long getObjectId() {
		return this.id;
	}

	public StorageService getStorageService() {
		return this.storageService;
	}

	@ValidateNotBlank(errorEnum = ErrorEnum.EINVALIDINPUT, msgKey = MsgKey.DP_STORAGESERVICE_SUBSCRIPTION_CONTEXT_NOT_SPECIFIED)
	@ValidateMaxLength(
			max = StorageServiceSubscription.MAX_CONTEXT_LENGTH,
			errorEnum = ErrorEnum.EINVALIDINPUT,
			msgKey = MsgKey.DP_STORAGESERVICE_SUBSCRIPTION_CONTEXT_TOO_LONG
			)
	public String getContext() {
		return this.context;
	}

	public Set<StorageServiceRootMemberInfo> getRootMemberInfos() {
		return Collections.unmodifiableSet(getRootMemberInfosMutable());
	}

	public boolean addRootMemberInfo(StorageServiceRootMemberInfo rootMemberInfo) {
		if (rootMemberInfo == null) {
			throw new IllegalArgumentException();
		}

		// The reverse side is updated first, whether or not this subscription already held the
		// record; the returned boolean reflects only this subscription's set.
		rootMemberInfo.reciprocalAddSubscription(this);
		return getRootMemberInfosMutable().add(rootMemberInfo);
	}

	public boolean removeRootMemberInfo(StorageServiceRootMemberInfo rootMemberInfo) {
		if (rootMemberInfo == null) {
			// Null is tolerated and reported as nothing removed, whereas addRootMemberInfo throws
			// on null.
			return false;
		}

		rootMemberInfo.reciprocalRemoveSubscription(this);
		return getRootMemberInfosMutable().remove(rootMemberInfo);
	}

	private Set<StorageServiceRootMemberInfo> getRootMemberInfosMutable() {
		if (this.rootMemberInfos == null) {
			this.rootMemberInfos = Sets.newHashSet();
		}

		return this.rootMemberInfos;
	}

	public Set<MetaDataField> getMetaDataFields() {
		// Returns the field itself, not a copy, and it is null on a new instance until a set is
		// assigned.
		return this.metaDataFields;
	}

	public void setMetaDataFields(Set<MetaDataField> metaDataFields) {
		this.metaDataFields = metaDataFields;
	}

	public boolean hasMember(Volume volume) {
		// True when any attached record's root node member started from this volume's instance
		// UUID.
		return getInfoForRootMember(volume) != null;
	}

	public StorageServiceRootMemberInfo getInfoForRootMember(Volume volume) {
		// Linear scan returning the first match, or null when none match. Example: with two
		// attached records whose root node members hold initial UUIDs a and b, a volume with
		// instance UUID b returns the second record. A record without a root node member would
		// throw NullPointerException here.
		for (StorageServiceRootMemberInfo rootMemberInfo : getRootMemberInfos()) {
			if (rootMemberInfo.getRootNodeMember().getInitialVolumeInstanceUuid().equals(volume.getInstanceUuid())) {
				return rootMemberInfo;
			}
		}

		return null;
	}

	public StorageServiceRootMemberInfo getInfoForRootMemberByVolumeResourceKey(ResourceKey volumeResourceKey) {
		// Same scan, but matched on the initial volume resource key through ResourceKey.equals.
		for (StorageServiceRootMemberInfo rootMemberInfo : getRootMemberInfos()) {
			if (rootMemberInfo.getRootNodeMember().getInitialVolumeResourceKey().equals(volumeResourceKey)) {
				return rootMemberInfo;
			}
		}

		return null;
	}

	@Id
	@GeneratedValue(generator = "StorageServiceSubscriptionSequence")
	@GenericGenerator(
			name = "StorageServiceSubscriptionSequence",
			strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator",
			parameters = { @Parameter(name = "table_name", value = "hibernate_sequences"),
					@Parameter(name = "segment_value", value = "protection.StorageServiceSubscription") }
			)
	private Long id;

	@ManyToOne(fetch = FetchType.LAZY)
	private StorageService storageService;

	/**
	 * Owning side of the many-to-many: rows in the named join table are written from this set.
	 */
	@ManyToMany(fetch = FetchType.LAZY)
	@JoinTable(name = "StorageServiceSubscriptionRootMember", joinColumns = { @JoinColumn(name = "subscription_id") }, inverseJoinColumns = { @JoinColumn(name = "rootMemberInfo_id") })
	private Set<StorageServiceRootMemberInfo> rootMemberInfos;

	/**
	 * Kept in a separate collection table owned by this entity.
	 */
	@ElementCollection
	private Set<MetaDataField> metaDataFields;

	@Basic
	private String context;
}
