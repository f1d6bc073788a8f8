/*
 * Record bean for one aggregate's eligibility result: the aggregate name, a comment string, a list
 * of volume names and a Boolean eligibility flag. The same type is the record in the get-iter
 * response and also the query and desired-attributes inputs of the requests, so every field is
 * optional and may stay null. Values enter through annotated setters or chained with-methods, and
 * equals and hashCode cover all four fields.
 */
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

@Typedef("metrocluster-check-aggregate-eligibility-info")
public class MetroclusterCheckAggregateEligibilityInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String aggregate;
	private String comment;
	/**
	 * Holds volume names. The List overload keeps the caller's reference, while the varargs
	 * overload builds its own copy.
	 */
	private List<String> hostedConfigurationReplicationVolumes;
	private Boolean eligibleToHostAdditionalVolumes;
	
	@Element("aggregate")
	@Type("aggr-name")
	@Optional
	public void setAggregate(String aggregate) {
		this.aggregate = aggregate;
	}
	
	public String getAggregate() {
		return aggregate;
	}
	
	public MetroclusterCheckAggregateEligibilityInfo withAggregate(String aggregate) {
		this.aggregate = aggregate;
		return this;
	}
	
	@Element("comment")
	@Type("string")
	@Optional
	public void setComment(String comment) {
		this.comment = comment;
	}
	
	public String getComment() {
		return comment;
	}
	
	public MetroclusterCheckAggregateEligibilityInfo withComment(String comment) {
		this.comment = comment;
		return this;
	}
	
	@Element("hosted-configuration-replication-volumes")
	@Type("volume-name[]")
	@Optional
	public void setHostedConfigurationReplicationVolumes(List<String> hostedConfigurationReplicationVolumes) {
		this.hostedConfigurationReplicationVolumes = hostedConfigurationReplicationVolumes;
	}
	
	public List<String> getHostedConfigurationReplicationVolumes() {
		return hostedConfigurationReplicationVolumes;
	}
	
	public MetroclusterCheckAggregateEligibilityInfo withHostedConfigurationReplicationVolumes(List<String> hostedConfigurationReplicationVolumes) {
		this.hostedConfigurationReplicationVolumes = hostedConfigurationReplicationVolumes;
		return this;
	}
	
	/**
	 * Copies into a new ArrayList, so the stored list is independent of the argument array and can
	 * grow. Passing no arguments gives an empty list, not null, and that empty list does not equal
	 * a null one.
	 */
	public MetroclusterCheckAggregateEligibilityInfo withHostedConfigurationReplicationVolumes(String... hostedConfigurationReplicationVolumes) {
		this.hostedConfigurationReplicationVolumes = new ArrayList<String>(Arrays.asList(hostedConfigurationReplicationVolumes));
		return this;
	}
	
	/**
	 * The element is named is-eligible-to-host-additional-volumes, while the bean property drops
	 * the is prefix, so its accessors are setEligibleToHostAdditionalVolumes and
	 * isEligibleToHostAdditionalVolumes.
	 */
	@Element("is-eligible-to-host-additional-volumes")
	@Type("boolean")
	@Optional
	public void setEligibleToHostAdditionalVolumes(Boolean eligibleToHostAdditionalVolumes) {
		this.eligibleToHostAdditionalVolumes = eligibleToHostAdditionalVolumes;
	}
	
	/**
	 * Returns the Boolean wrapper, where null means unset. Unboxing that null to boolean would
	 * throw NullPointerException.
	 */
	public Boolean isEligibleToHostAdditionalVolumes() {
		return eligibleToHostAdditionalVolumes;
	}
	
	public MetroclusterCheckAggregateEligibilityInfo withEligibleToHostAdditionalVolumes(Boolean eligibleToHostAdditionalVolumes) {
		this.eligibleToHostAdditionalVolumes = eligibleToHostAdditionalVolumes;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		
		if((obj instanceof MetroclusterCheckAggregateEligibilityInfo) == false) {
			return false;
		}
		
		MetroclusterCheckAggregateEligibilityInfo rhs = ((MetroclusterCheckAggregateEligibilityInfo) obj);
		// The volume list compares in order, so the same names in a different order make two
		// records unequal.
		return new EqualsBuilder()
			.append(aggregate, rhs.aggregate)
			.append(comment, rhs.comment)
			.append(hostedConfigurationReplicationVolumes, rhs.hostedConfigurationReplicationVolumes)
			.append(eligibleToHostAdditionalVolumes, rhs.eligibleToHostAdditionalVolumes)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Must stay in step with equals; the volume list adds its own order-dependent hash.
		return new HashCodeBuilder()
			.append(aggregate)
			.append(comment)
			.append(hostedConfigurationReplicationVolumes)
			.append(eligibleToHostAdditionalVolumes)
			.toHashCode();
	}
}
