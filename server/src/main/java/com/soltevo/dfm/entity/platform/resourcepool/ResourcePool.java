/*
 * Persists a named pool of storage aggregates with a free-text description, a snap-lock type and
 * capacity figures. Instances come from create, because the constructor is package-private. create
 * sets the name through the inherited withName and casts the result back. Aggregates are linked
 * one-way through a join table and change only via addAggregate and removeAggregate. Callers see
 * an unmodifiable view.
 */
package com.soltevo.dfm.entity.platform.resourcepool;

import com.soltevo.dfm.entity.inventory.ontap.storage.Aggregate;
import com.soltevo.dfm.entity.platform.core.AbstractManagementNamedResource;

import jakarta.persistence.Basic;
import jakarta.persistence.Column;
import jakarta.persistence.Entity;
import jakarta.persistence.FetchType;
import jakarta.persistence.GeneratedValue;
import jakarta.persistence.Id;
import jakarta.persistence.JoinColumn;
import jakarta.persistence.JoinTable;
import jakarta.persistence.OneToMany;

import java.sql.Types;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.hibernate.annotations.GenericGenerator;
import org.hibernate.annotations.JdbcTypeCode;
import org.hibernate.annotations.Parameter;

/**
 * Managed Resource: Resource pool
 */
@Entity
public class ResourcePool extends AbstractManagementNamedResource {

    @Id
    @GeneratedValue(generator = "ResourcePoolSequence")
    @GenericGenerator(name = "ResourcePoolSequence", strategy = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator", parameters = {
            @Parameter(name = "table_name", value = "hibernate_sequences"),
            @Parameter(name = "segment_value", value = "platform.resourcepool.ResourcePool") })
    private Long id;

    /**
     * Mapped as an unbounded TEXT column rather than a length-limited string.
     */
    @Basic
    @JdbcTypeCode(Types.LONGVARCHAR)
    @Column(columnDefinition = "TEXT")
    private String description;

    @Basic
    @JdbcTypeCode(Types.LONGVARCHAR)
    @Column(columnDefinition = "TEXT")
    private String snapLockType;

    // Unidirectional relationship through a join table
    @OneToMany(fetch = FetchType.LAZY)
    @JoinTable(name = "ResourcePoolAggregates", joinColumns = @JoinColumn(name = "resourcePool_id"), inverseJoinColumns = @JoinColumn(name = "aggregate_id"))
    private Set<Aggregate> aggregates = new HashSet<>();

    /**
     * Capacity figures have no setters here; they keep the loaded values, or 0 for a new pool.
     */
    @Basic
    private long capacityTotal;
    @Basic
    private long capacityUsed;
    @Basic
    private long capacityAvailable;

    /**
     * Package-private no-argument constructor, which satisfies JPA while steering other code to
     * create.
     */
    ResourcePool() {}

    @Override
    public Long getObjectId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        // stripToNull trims whitespace and stores null for blank input, so '  ' becomes null and '
        // gold ' becomes 'gold'.
        this.description = StringUtils.stripToNull(description);
    }

    public String getSnapLockType() {
        return snapLockType;
    }

    public void setSnapLockType(String snapLockType) {
        this.snapLockType = StringUtils.stripToNull(snapLockType);
    }

    /**
     * View over the live set, so later add or remove calls show through it.
     */
    public Set<Aggregate> getAggregates() {
        return Collections.unmodifiableSet(aggregates);
    }

    public void addAggregate(Aggregate aggregate) {
        aggregates.add(aggregate);
    }

    /**
     * Returns true only when the aggregate was in the set.
     */
    public boolean removeAggregate(Aggregate aggregate) {
        return aggregates.remove(aggregate);
    }

    public long getCapacityTotal() {
        return capacityTotal;
    }

    public long getCapacityUsed() {
        return capacityUsed;
    }

    public long getCapacityAvailable() {
        return capacityAvailable;
    }

    public static ResourcePool create(String name) {
        return (ResourcePool) new ResourcePool().withName(name);
    }
}
