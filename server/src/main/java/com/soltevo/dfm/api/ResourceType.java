/*
 * Lists the resource kinds the server can monitor, ties each to an ApplicationType, and converts
 * them to and from text. The lowercase constant name is the canonical form used by toString and by
 * parsing. toZapiValue substitutes an explicit override where one is given, and fromZapiValue
 * accepts either spelling. Two fixed subsets, both sorted by canonical form, single out the types
 * that can carry events and the MCC link types that may be deferred.
 */
package com.soltevo.dfm.api;

import com.google.common.base.MoreObjects;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableSortedSet;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;

import java.util.Comparator;

/**
 * Possible resources that may be monitored
 * in OnCommand.
 */
@RuntimeRetainedGwtCompatible
public enum ResourceType {
	/**
	 * Constants up to SYSTEM_HEALTH_ALERT belong to ONTAP and the ones after belong to AIQ_UM,
	 * which is the split isApplicationType filters on. A new constant joins neither sorted subset
	 * unless it is listed there.
	 */
	AGGREGATE(ApplicationType.ONTAP),
	OBJECTSTORE_CONFIG(ApplicationType.ONTAP),
	CIFS_SHARE(ApplicationType.ONTAP),
	CIFS_SHARE_ACL(ApplicationType.ONTAP),
	CLUSTER(ApplicationType.ONTAP),
	CLUSTER_NODE(ApplicationType.ONTAP),
	DISK(ApplicationType.ONTAP),
	DISK_PATH(ApplicationType.ONTAP),
	EXPORT_POLICY(ApplicationType.ONTAP),
	EXPORT_RULE(ApplicationType.ONTAP),
	ETHERNET_SWITCH(ApplicationType.ONTAP),
	CAPACITY_TIER(ApplicationType.ONTAP),
	FCP_PORT(ApplicationType.ONTAP),
	FCP_LIF(ApplicationType.ONTAP),
	FLASH_DEVICE(ApplicationType.ONTAP),
	IGROUP(ApplicationType.ONTAP),
	ISCSI_PORTAL_GROUP(ApplicationType.ONTAP),
	LUN(ApplicationType.ONTAP),
	LUN_MAPPING(ApplicationType.ONTAP),
	IGROUP_INITIATOR(ApplicationType.ONTAP),
	NAMESPACE(ApplicationType.ONTAP),
	NETWORK_LIF(ApplicationType.ONTAP),
	NETWORK_PORT(ApplicationType.ONTAP),
	NVMF_FC_LIF(ApplicationType.ONTAP),
	ONTAP_JOB_SCHEDULE(ApplicationType.ONTAP),
	ONTAP_LICENSE(ApplicationType.ONTAP),
	PLEX(ApplicationType.ONTAP),
	PORTSET(ApplicationType.ONTAP),
	QTREE(ApplicationType.ONTAP),
	USER_QUOTA(ApplicationType.ONTAP),
	RAID_GROUP(ApplicationType.ONTAP),
	ROUTING_GROUP(ApplicationType.ONTAP),
	MEDIATOR(ApplicationType.ONTAP),
	NETWORK_FAILOVER_GROUP(ApplicationType.ONTAP),
	SERVICE_PROCESSOR(ApplicationType.ONTAP),
	SIS_POLICY(ApplicationType.ONTAP),
	SNAP_MIRROR(ApplicationType.ONTAP),
	SNAP_MIRROR_POLICY(ApplicationType.ONTAP),
	SNAP_MIRROR_POLICY_RULE(ApplicationType.ONTAP),
	SNAPSHOT(ApplicationType.ONTAP),
	SNAPSHOT_POLICY(ApplicationType.ONTAP),
	SNAPSHOT_POLICY_SCHEDULE(ApplicationType.ONTAP),
	/**
	 * This is the only constant with its own ZAPI string. toZapiValue returns "storage_class"
	 * here, while its canonical form stays "infinitevol_storage_service".
	 */
	INFINITEVOL_STORAGE_SERVICE(ApplicationType.ONTAP, "storage_class"),
	STORAGE_SHELF(ApplicationType.ONTAP),
	STORAGE_SHELF_CABLE(ApplicationType.ONTAP),
	STORAGE_ADAPTER(ApplicationType.ONTAP),
	STORAGE_POOL(ApplicationType.ONTAP),
	STORAGE_POOL_AVAILABLE(ApplicationType.ONTAP),
	STORAGE_POOL_AGGREGATE(ApplicationType.ONTAP),
	VOLUME(ApplicationType.ONTAP),
	VOLUME_MOVE(ApplicationType.ONTAP),
	VSERVER(ApplicationType.ONTAP),
	VSERVER_NAME_MAPPING(ApplicationType.ONTAP),
	SYSTEM_HEALTH_ALERT(ApplicationType.ONTAP),
	
	MANAGEMENT_STATION(ApplicationType.AIQ_UM),
	RESOURCE_POOL(ApplicationType.AIQ_UM),
	DATA_SOURCE(ApplicationType.AIQ_UM),
	VCENTER(ApplicationType.AIQ_UM),
	SERVICE_WORKFLOW(ApplicationType.AIQ_UM),
	STORAGE_SERVICE(ApplicationType.AIQ_UM),
	STORAGE_SERVICE_CONNECTION(ApplicationType.AIQ_UM),
	STORAGE_SERVICE_NODE(ApplicationType.AIQ_UM),
	STORAGE_SERVICE_SUBSCRIPTION(ApplicationType.AIQ_UM),
	SWITCH(ApplicationType.AIQ_UM),
	BRIDGE(ApplicationType.AIQ_UM),
	BRIDGE_STACK_CONNECTION(ApplicationType.AIQ_UM),
	BRIDGE_STACK_LINK(ApplicationType.AIQ_UM),
	SWITCH_BRIDGE_CONNECTION(ApplicationType.AIQ_UM),
	INTER_SWITCH_CONNECTION(ApplicationType.AIQ_UM),
	INTER_SWITCH_LINK(ApplicationType.AIQ_UM),
	SWITCH_BRIDGE_LINK(ApplicationType.AIQ_UM),
	NODE_SWITCH_CONNECTION(ApplicationType.AIQ_UM),
	NODE_SWITCH_LINK(ApplicationType.AIQ_UM),
	METRO_CLUSTER_RELATIONSHIP(ApplicationType.AIQ_UM), 
	INTER_NODE_CONNECTION(ApplicationType.AIQ_UM), 
	INTER_NODE_LINK(ApplicationType.AIQ_UM),	
	NODE_BRIDGE_CONNECTION(ApplicationType.AIQ_UM), 
	NODE_BRIDGE_LINK(ApplicationType.AIQ_UM),
	NODE_STACK_CONNECTION(ApplicationType.AIQ_UM),
	NODE_STACK_LINK(ApplicationType.AIQ_UM),
	ONTAP_ALERT(ApplicationType.AIQ_UM);

    /**
     * Set once by the constructor and compared by reference in isApplicationType.
     */
    private ApplicationType applicationType;
    /**
     * Null for every constant except INFINITEVOL_STORAGE_SERVICE, so the canonical form doubles as
     * the ZAPI value.
     */
    private String zapiValue;

	/**
	 * Orders by lowercase name, so the sets below iterate alphabetically, e.g. inter_node_link
	 * before node_bridge_link. It must stay declared above those sets, because static fields
	 * initialize in textual order and the builders need it already assigned.
	 */
	private static final Comparator<ResourceType> RESOURCE_TYPE_NAME_COMPARATOR = new Comparator<ResourceType>() {
		@Override
		public int compare(ResourceType resourceType1, ResourceType resourceType2) {
			return resourceType1.toCanonicalForm().compareTo(resourceType2.toCanonicalForm());
		}
	};

	/**
	 * MCC link resource types, sorted by canonical name.
	 */
	private final static ImmutableSortedSet<ResourceType> DEFERRABLE_MCC_LINK_TYPES =
		ImmutableSortedSet
			.orderedBy(RESOURCE_TYPE_NAME_COMPARATOR)
			.add(
				NODE_SWITCH_LINK,
				SWITCH_BRIDGE_LINK,
				INTER_SWITCH_LINK,
				NODE_BRIDGE_LINK,
				NODE_STACK_LINK,
				INTER_NODE_LINK
			)
			.build();

	/**
	 * Resource types that can have events, sorted by canonical name.
	 */
	private final static ImmutableSortedSet<ResourceType> EVENT_CAPABLE_RESOURCE_TYPES =
		ImmutableSortedSet
			.orderedBy(RESOURCE_TYPE_NAME_COMPARATOR)
			.add(
				AGGREGATE,
				CLUSTER,
				MEDIATOR,
				CLUSTER_NODE,
				INFINITEVOL_STORAGE_SERVICE,
				LUN,
				NAMESPACE,
				MANAGEMENT_STATION,
				NETWORK_LIF,
				FCP_LIF,
				NVMF_FC_LIF,
				QTREE,
				USER_QUOTA,
				STORAGE_SERVICE,
				STORAGE_SHELF,
				VOLUME,
				SNAP_MIRROR,
				VSERVER,
				SWITCH,
				BRIDGE,
				NODE_SWITCH_CONNECTION,
				INTER_SWITCH_CONNECTION,
				BRIDGE_STACK_CONNECTION,
				SWITCH_BRIDGE_CONNECTION,
				METRO_CLUSTER_RELATIONSHIP,
				INTER_NODE_CONNECTION,
				NODE_BRIDGE_CONNECTION,
				NODE_STACK_CONNECTION,
				OBJECTSTORE_CONFIG,
				FCP_PORT,
				NETWORK_PORT,
				DISK
			)
			.build();

    /**
     * Delegates with a null override, so toZapiValue falls back to the canonical form.
     */
    private ResourceType(ApplicationType applicationType) {
    	this(applicationType, null);
    }

    private ResourceType(ApplicationType applicationType, String zapiValue) {
        this.applicationType = applicationType;
        this.zapiValue = zapiValue;
    }

	/**
	 * Lowercases the whole constant name and keeps the underscores, e.g. SNAP_MIRROR_POLICY
	 * becomes "snap_mirror_policy".
	 */
	public String toCanonicalForm() {
		return name().toLowerCase();
	}

	/**
	 * String concatenation and logging therefore show the lowercase form, not the constant name.
	 */
	@Override
	public String toString() {
		return toCanonicalForm();
	}

    /**
     * Returns the override when one is present, else the canonical form, so CLUSTER yields
     * "cluster".
     */
    public String toZapiValue() {
        return MoreObjects.firstNonNull(zapiValue, toCanonicalForm());
    }

    public ApplicationType getApplicationType() {
        return applicationType;
    }

    /**
     * Canonical parsing is tried first, and the explicit overrides are scanned only if it fails.
     * For example, "storage_class" fails valueOf and then matches INFINITEVOL_STORAGE_SERVICE. A
     * null input raises a NullPointerException inside fromCanonicalForm, which is not caught here.
     */
    public static ResourceType fromZapiValue(String zapiValue) {
        try {
            return fromCanonicalForm(zapiValue);
        } catch (InvalidCanonicalFormException e) {
            for (ResourceType type : ResourceType.values()) {
                // Calling equals on the input means constants with a null override compare as
                // false instead of throwing.
                if (zapiValue.equals(type.zapiValue)) {
                    return type;
                }
            }
            // Rethrows the original parse failure, so an unknown value gives the same exception
            // whichever path rejected it.
            throw e;
        }
    }

	public static ResourceType fromCanonicalForm(String canonicalForm) {
		try {
			// Accepts hyphens and any letter case, so "Snap-Mirror" and "snap_mirror" both map to
			// SNAP_MIRROR.
			return ResourceType.valueOf(
				canonicalForm.toUpperCase().replace("-", "_")
			);
		} catch (IllegalArgumentException e) {
			// Wraps the IllegalArgumentException from valueOf in an unchecked exception that names
			// the rejected text.
			throw new InvalidCanonicalFormException(canonicalForm, e);
		}
	}

    /**
     * Returns a Guava predicate for filtering collections of types, e.g. keeping only AIQ_UM
     * types.
     */
    public static Predicate<ResourceType> isApplicationType(final ApplicationType applicationType) {
        return new Predicate<ResourceType>() {
            @Override
            public boolean apply(ResourceType input) {
                return input.getApplicationType() == applicationType;
            }
        };
    }

	/**
	 * The constructor is private, so only this enum's parsing creates it, though callers may catch
	 * it.
	 */
	public static class InvalidCanonicalFormException extends RuntimeException {
		private InvalidCanonicalFormException(String canonicalForm, Exception e) {
			super("The value '" + canonicalForm + "' is not a valid resource type canonical form.", e);
		}
	}

	/**
	 * Defines the sorted set of event capable resource types.
	 * The event types of MCC link type resources are specifically excluded.
	 *
	 * @return the event capable resource types.
	 */
	public static ImmutableSortedSet<ResourceType> getEventCapableResourceTypes() {
		// Returns the shared immutable set in canonical-form order. It includes the *_CONNECTION
		// types but not the *_LINK types.
		return EVENT_CAPABLE_RESOURCE_TYPES;
	}

	/**
	 * Defines the sorted set of MCC link types that are candidate deferrable
	 * resources.
	 *
	 * @return the deferrable MCC link types.
	 */
	public static ImmutableSortedSet<ResourceType> getDeferrableMccLinkTypes() {
		// Also shared and immutable; it holds the six *_LINK types, none of which is in the
		// event-capable set.
		return DEFERRABLE_MCC_LINK_TYPES;
	}
}
