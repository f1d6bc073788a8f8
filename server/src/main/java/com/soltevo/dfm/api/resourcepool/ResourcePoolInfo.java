package com.soltevo.dfm.api.resourcepool;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;
import com.soltevo.dfm.api.ResourceKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/** Information on dataset resource pool. */
@Typedef("resource-pool-info")
public class ResourcePoolInfo implements Serializable {

	private static final long serialVersionUID = 1L;

    /**
     * Null and an empty list are distinct states, and equals treats them as unequal.
     */
    private List<ResourceKey> aggregates;
    /**
     * The capacity fields are boxed so null can mean not reported; the range annotations allow
     * only 0 through 2^63-1, the non-negative span of a long.
     */
    private Long capacityAvailable;
    private Long capacityTotal;
    private Long capacityUsed;
    private String description;
    private String name;
    private ResourceKey resourceKey;
	
	/** Set a list of aggregates in the resource pool. */
	@Element("aggregates")
	@Type("resource-key[]")
	public void setAggregates(List<ResourceKey> aggregates) {
        // Stores the caller's list itself, not a copy; changes the caller makes to it afterwards
        // show up here and in equals and hashCode.
        this.aggregates = aggregates;
	}
	
    /** Get a list of aggregates in the resource pool. */
    public List<ResourceKey> getAggregates() {
        return aggregates;
    }
    
    /** Set a list of aggregates in the resource pool. */
    public ResourcePoolInfo withAggregates(List<ResourceKey> aggregates) {
        this.aggregates = aggregates;
        return this;
    }
    
    /** Set a list of aggregates in the resource pool. */
    public ResourcePoolInfo withAggregates(ResourceKey... aggregates) {
        // Copies the varargs into a fresh ArrayList, so later add or remove calls on the list work
        // and do not write through to the caller's array; a null array throws
        // NullPointerException.
        this.aggregates = new ArrayList<ResourceKey>(Arrays.asList(aggregates));
        return this;
    }
	
	/** Set an aggregate of capacity available. */
	@Element("capacity-available")
	@Type("integer")
	@Range(min="0",max="2^63-1")
	public void setCapacityAvailable(Long capacityAvailable) {
        this.capacityAvailable = capacityAvailable;
	}
	
    /** Get an aggregate of capacity available. */
    public Long getCapacityAvailable() {
        return capacityAvailable;
    }
    
    /** Set an aggregate of capacity available. */
    public ResourcePoolInfo withCapacityAvailable(Long capacityAvailable) {
        this.capacityAvailable = capacityAvailable;
        return this;
    }
	
	/** Set an aggregate of capacity totals. */
	@Element("capacity-total")
	@Type("integer")
	@Range(min="0",max="2^63-1")
	public void setCapacityTotal(Long capacityTotal) {
        this.capacityTotal = capacityTotal;
	}
	
    /** Get an aggregate of capacity totals. */
    public Long getCapacityTotal() {
        return capacityTotal;
    }
    
    /** Set an aggregate of capacity totals. */
    public ResourcePoolInfo withCapacityTotal(Long capacityTotal) {
        this.capacityTotal = capacityTotal;
        return this;
    }
    
    /** Set an aggregate of capacity used. */
    @Element("capacity-used")
    @Type("integer")
    @Range(min="0",max="2^63-1")
    public void setCapacityUsed(Long capacityUsed) {
        this.capacityUsed = capacityUsed;
    }
    
    /** Get an aggregate of capacity used. */
    public Long getCapacityUsed() {
        return capacityUsed;
    }
    
    /** Set an aggregate of capacity used. */
    public ResourcePoolInfo withCapacityUsed(Long capacityUsed) {
        this.capacityUsed = capacityUsed;
        return this;
    }
    
	/** Set a resource pool description. */
	@Element("description")
	@Type("string")
	public void setDescription(String description) {
        this.description = description;
	}
	
    /** Get a resource pool description. */
    public String getDescription() {
        return description;
    }

    /** Set a resource pool description. */
    public ResourcePoolInfo withDescription(String description) {
        this.description = description;
        return this;
    }
	
	/** Set a resource pool name. */
	@Element("name")
	@Type("string")
	public void setName(String name) {
        this.name = name;
	}
	
    /** Get a resource pool name. */
    public String getName() {
        return name;
    }
    
    /** Set a resource pool name. */
    public ResourcePoolInfo withName(String name) {
        this.name = name;
        return this;
    }
	
	/** Set a resource pool ID. */
	@Element("resource-key")
	@Type("resource-key")
	public void setResourceKey(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
	}
	
    /** Get a resource pool ID. */
    public ResourceKey getResourceKey() {
        return resourceKey;
    }

    /** Set a resource pool ID. */
    public ResourcePoolInfo withResourceKey(ResourceKey resourceKey) {
        this.resourceKey = resourceKey;
        return this;
    }
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof ResourcePoolInfo)) {
			return false;
		}
		
		// Every field takes part in the comparison, so two pool infos with the same resource key
		// but different capacities are unequal.
		final ResourcePoolInfo that = (ResourcePoolInfo) obj;
		
		// The list is compared with List.equals, which checks order, so the same aggregates in
		// another order make the objects unequal.
		return new EqualsBuilder()
            .append(this.aggregates, that.aggregates)
            .append(this.capacityAvailable, that.capacityAvailable)
            .append(this.capacityTotal, that.capacityTotal)
            .append(this.capacityUsed, that.capacityUsed)
            .append(this.description, that.description)
            .append(this.name, that.name)
            .append(this.resourceKey, that.resourceKey)
            .isEquals();
	}
	
	@Override
	public int hashCode() {
		// Must append exactly the fields used in equals, or equal objects could hash differently
		// and break hash-based collections.
		return new HashCodeBuilder()
            .append(this.aggregates)
            .append(this.capacityAvailable)
            .append(this.capacityTotal)
            .append(this.capacityUsed)
            .append(this.description)
            .append(this.name)
            .append(this.resourceKey)
			.toHashCode();
	}
}
