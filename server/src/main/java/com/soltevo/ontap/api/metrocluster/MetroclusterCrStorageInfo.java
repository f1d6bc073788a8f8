package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Optional storage settings; both fields may be null.
 */
@Typedef("metrocluster-cr-storage-info")
public class MetroclusterCrStorageInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * The list is kept by reference by the List setter, so later changes by the caller show up
	 * here.
	 */
	private List<String> disallowedAggregates;
	private Boolean useMirroredAggregate;
	/**
	* Aggregates disallowed for CR mirror aggregate selection
	*
	*/
	@Element("disallowed-aggregates")
	@Type("aggr-name[]")
	@Optional
	public void setDisallowedAggregates(List<String> disallowedAggregates) {
		this.disallowedAggregates = disallowedAggregates;
	}
	
	/**
	* Aggregates disallowed for CR mirror aggregate selection
	*
	*/
	public List<String> getDisallowedAggregates() {
		return this.disallowedAggregates;
	}
	
	/**
	* Aggregates disallowed for CR mirror aggregate selection
	*
	*/
	public MetroclusterCrStorageInfo withDisallowedAggregates(List<String> disallowedAggregates) {
		this.disallowedAggregates = disallowedAggregates;
		return this;
	}
	
	/**
	* Aggregates disallowed for CR mirror aggregate selection
	*
	*/
	public MetroclusterCrStorageInfo withDisallowedAggregates(String... disallowedAggregates) {
		// The varargs form copies into a new ArrayList, so the result can grow, unlike the
		// fixed-size Arrays.asList view.
		this.disallowedAggregates = new ArrayList<>(Arrays.asList(disallowedAggregates));
		return this;
	}
	
	/**
	* This flag determines if metrocluster should use mirrored aggregate when creating
	* a hybrid configuration. If this option is set to true, CR aggregate creation
	* will try to create mirrored aggregate if only HDDs are present.
	*
	*/
	@Element("use-mirrored-aggregate")
	@Type("boolean")
	@Optional
	public void setUseMirroredAggregate(Boolean useMirroredAggregate) {
		// Null means not set, which differs from an explicit false.
		this.useMirroredAggregate = useMirroredAggregate;
	}
	
	/**
	* This flag determines if metrocluster should use mirrored aggregate when creating
	* a hybrid configuration. If this option is set to true, CR aggregate creation
	* will try to create mirrored aggregate if only HDDs are present.
	*
	*/
	public Boolean isUseMirroredAggregate() {
		return this.useMirroredAggregate;
	}
	
	/**
	* This flag determines if metrocluster should use mirrored aggregate when creating
	* a hybrid configuration. If this option is set to true, CR aggregate creation
	* will try to create mirrored aggregate if only HDDs are present.
	*
	*/
	public MetroclusterCrStorageInfo withUseMirroredAggregate(Boolean useMirroredAggregate) {
		this.useMirroredAggregate = useMirroredAggregate;
		return this;
	}
	
	/**
	 * Lists compare element by element in order, so the same names in another order are unequal.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterCrStorageInfo)) {
			return false;
		}
		MetroclusterCrStorageInfo that = (MetroclusterCrStorageInfo)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		equalsBuilder.append(this.disallowedAggregates, that.disallowedAggregates);
		equalsBuilder.append(this.useMirroredAggregate, that.useMirroredAggregate);
		return equalsBuilder.isEquals();
	}
	
	/**
	 * Hashes the list contents, so changing the list after putting this object in a hash set moves
	 * its bucket.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		hashCodeBuilder.append(this.disallowedAggregates);
		hashCodeBuilder.append(this.useMirroredAggregate);
		return hashCodeBuilder.toHashCode();
	}
}
