package com.soltevo.dfm.entity.inventory.ontap.storage;

import com.soltevo.dfm.entity.inventory.ontap.fas.ClusterNode;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.DiscriminatorValue;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.ManyToOne;

import org.hibernate.annotations.DynamicUpdate;
import org.hibernate.annotations.OptimisticLockType;
import org.hibernate.annotations.OptimisticLocking;

/**
 *
 * A FlexGroup constituent.
 *
 */
@Entity
@OptimisticLocking(type = OptimisticLockType.DIRTY)
@DynamicUpdate
@DiscriminatorValue("CONSTITUENT")
public class Constituent extends Volume implements AggregateVolume
{
    /**
     * Every association here is lazy, so the getters return proxies that need an open session to
     * load.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "aggregateId")
    private Aggregate      aggregate;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "nodeId")
    private ClusterNode    clusterNode;

    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "storageServiceId")
    private StorageClass   storageClass;

    /**
     * The role is stored as a raw string; getConstituentRoleEnum converts it on each call.
     */
    @Basic
    @Column(name = "constituentRoleRaw")
    private String         constituentRole;

    /**
     * The parent is typed as Volume rather than FlexGroup, so any Volume subtype can be set.
     */
    @ManyToOne(fetch = FetchType.LAZY)
    @JoinColumn(name = "flexgroupId")
    private Volume         flexGroupParent;

    @Basic
    @Column(name = "flexgroupUuid")
    private String         flexGroupUUID;

    @Basic
    @Column(name = "flexgroupIndex")
    private Long           flexGroupIndex;

    /**
     * This package-private no-argument constructor exists for the JPA provider.
     */
    Constituent()
    {
        super();
    }

    /**
     * @return the aggregate where the constituent's data lives
     */
    @Override
    public Aggregate getAggregate()
    {
        return aggregate;
    }

    /**
     * Retrieves the cluster node that is used by the constituent.
     * @return  {@link ClusterNode} of this constituent.
     */
    @Override
    public ClusterNode getClusterNode()
    {
        return clusterNode;
    }

    /**
     * @return the storage class to which the constituent belongs
     */
    public StorageClass getStorageClass()
    {
        return storageClass;
    }

    /**
     * @return the role (data, space, mirror member, etc)
     */
    public String getConstituentRole()
    {
        return constituentRole;
    }

    /**
     * Get the constituent role.
     * @return the enum value of the constituent role
     */
    public ConstituentRole getConstituentRoleEnum() {
        // This parses on every call, and a null or unknown role goes to whatever fallback
        // ConstituentRole defines.
        return ConstituentRole.fromOntapValue(getConstituentRole());
    }

    /**
     * @return the parent FlexGroup
     */
    public Volume getFlexGroupParent()
    {
        return flexGroupParent;
    }

    /**
     * These setters write dirty fields. With dirty-field optimistic locking and dynamic updates,
     * only the changed columns are updated and checked.
     */
    public void setFlexGroupParent(Volume flexGroupParent)
    {
        this.flexGroupParent = flexGroupParent;
    }

    public String getFlexGroupUUID()
    {
        return flexGroupUUID;
    }

    public void setFlexGroupUUID(String flexGroupUUID)
    {
        this.flexGroupUUID = flexGroupUUID;
    }

    public Long getFlexGroupIndex()
    {
        return flexGroupIndex;
    }

    public void setFlexGroupIndex(Long flexGroupIndex)
    {
        this.flexGroupIndex = flexGroupIndex;
    }
}
