/*
 * Describes a config replication resync in both directions between a local and a remote cluster.
 * For inbound and for outbound traffic it holds a completion percentage and a sync state string,
 * plus the two cluster names. Each of the six values starts as null and has a setter tagged with
 * its element name, a getter, and a with-method that returns this for chaining. The get request
 * uses this type for desired attributes and the get response for the returned values. equals and
 * hashCode both use all six fields in the same order.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.math.BigInteger;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("metrocluster-config-replication-resync-status-info")
public class MetroclusterConfigReplicationResyncStatusInfo implements Serializable {
	/**
	 * A fixed serial version keeps serialized instances readable across rebuilds as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * BigInteger rather than long because the declared range reaches 2^64-1, above long's maximum
	 * of 2^63-1; the outbound percentage uses the same type for the same reason.
	 */
	private BigInteger inboundCompletionPercentage;
	private String inboundSyncState;
	private String localClusterName;
	private BigInteger outboundCompletionPercentage;
	private String outboundSyncState;
	private String remoteClusterName;
	/**
	* Percentage complete
	*
	*/
	@Element("inbound-completion-percentage")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setInboundCompletionPercentage(BigInteger inboundCompletionPercentage) {
		// The value is stored as given; the @Range annotation declares bounds but this method
		// performs no check.
		this.inboundCompletionPercentage = inboundCompletionPercentage;
	}
	
	/**
	* Percentage complete
	*
	*/
	public BigInteger getInboundCompletionPercentage() {
		return this.inboundCompletionPercentage;
	}
	
	/**
	* Percentage complete
	*
	*/
	public MetroclusterConfigReplicationResyncStatusInfo withInboundCompletionPercentage(BigInteger inboundCompletionPercentage) {
		this.inboundCompletionPercentage = inboundCompletionPercentage;
		// Returning this allows several with-calls in one expression, for example
		// withInboundSyncState(s).withLocalClusterName(n).
		return this;
	}
	
	/**
	* Synchronization state
	*
	*/
	@Element("inbound-sync-state")
	@Type("string")
	@Optional
	@Internable
	public void setInboundSyncState(String inboundSyncState) {
		this.inboundSyncState = inboundSyncState;
	}
	
	/**
	* Synchronization state
	*
	*/
	public String getInboundSyncState() {
		return this.inboundSyncState;
	}
	
	/**
	* Synchronization state
	*
	*/
	public MetroclusterConfigReplicationResyncStatusInfo withInboundSyncState(String inboundSyncState) {
		this.inboundSyncState = inboundSyncState;
		return this;
	}
	
	/**
	* Source cluster name
	*
	*/
	@Element("local-cluster-name")
	@Type("string")
	@Optional
	public void setLocalClusterName(String localClusterName) {
		this.localClusterName = localClusterName;
	}
	
	/**
	* Source cluster name
	*
	*/
	public String getLocalClusterName() {
		return this.localClusterName;
	}
	
	/**
	* Source cluster name
	*
	*/
	public MetroclusterConfigReplicationResyncStatusInfo withLocalClusterName(String localClusterName) {
		this.localClusterName = localClusterName;
		return this;
	}
	
	/**
	* Percentage complete
	*
	*/
	@Element("outbound-completion-percentage")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setOutboundCompletionPercentage(BigInteger outboundCompletionPercentage) {
		// Stored as given, with the same declared range as the inbound percentage.
		this.outboundCompletionPercentage = outboundCompletionPercentage;
	}
	
	/**
	* Percentage complete
	*
	*/
	public BigInteger getOutboundCompletionPercentage() {
		return this.outboundCompletionPercentage;
	}
	
	/**
	* Percentage complete
	*
	*/
	public MetroclusterConfigReplicationResyncStatusInfo withOutboundCompletionPercentage(BigInteger outboundCompletionPercentage) {
		this.outboundCompletionPercentage = outboundCompletionPercentage;
		return this;
	}
	
	/**
	* Synchronization state
	*
	*/
	@Element("outbound-sync-state")
	@Type("string")
	@Optional
	@Internable
	public void setOutboundSyncState(String outboundSyncState) {
		this.outboundSyncState = outboundSyncState;
	}
	
	/**
	* Synchronization state
	*
	*/
	public String getOutboundSyncState() {
		return this.outboundSyncState;
	}
	
	/**
	* Synchronization state
	*
	*/
	public MetroclusterConfigReplicationResyncStatusInfo withOutboundSyncState(String outboundSyncState) {
		this.outboundSyncState = outboundSyncState;
		return this;
	}
	
	/**
	* Destination cluster name
	*
	*/
	@Element("remote-cluster-name")
	@Type("string")
	@Optional
	public void setRemoteClusterName(String remoteClusterName) {
		this.remoteClusterName = remoteClusterName;
	}
	
	/**
	* Destination cluster name
	*
	*/
	public String getRemoteClusterName() {
		return this.remoteClusterName;
	}
	
	/**
	* Destination cluster name
	*
	*/
	public MetroclusterConfigReplicationResyncStatusInfo withRemoteClusterName(String remoteClusterName) {
		this.remoteClusterName = remoteClusterName;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterConfigReplicationResyncStatusInfo)) {
			return false;
		}
		MetroclusterConfigReplicationResyncStatusInfo that = (MetroclusterConfigReplicationResyncStatusInfo)obj;
		EqualsBuilder equalsBuilder = new EqualsBuilder();
		// BigInteger.equals compares numeric value, so two separately built instances of 50 match;
		// the String fields compare by content.
		equalsBuilder.append(this.inboundCompletionPercentage, that.inboundCompletionPercentage);
		equalsBuilder.append(this.inboundSyncState, that.inboundSyncState);
		equalsBuilder.append(this.localClusterName, that.localClusterName);
		equalsBuilder.append(this.outboundCompletionPercentage, that.outboundCompletionPercentage);
		equalsBuilder.append(this.outboundSyncState, that.outboundSyncState);
		equalsBuilder.append(this.remoteClusterName, that.remoteClusterName);
		// All six appended pairs must match for a true result, with two nulls counting as equal.
		return equalsBuilder.isEquals();
	}
	
	@Override
	public int hashCode() {
		HashCodeBuilder hashCodeBuilder = new HashCodeBuilder();
		// Each append multiplies the running total by 37 before adding, so swapping the inbound
		// and outbound lines would change the hash whenever the two directions hold different
		// values.
		hashCodeBuilder.append(this.inboundCompletionPercentage);
		hashCodeBuilder.append(this.inboundSyncState);
		hashCodeBuilder.append(this.localClusterName);
		hashCodeBuilder.append(this.outboundCompletionPercentage);
		hashCodeBuilder.append(this.outboundSyncState);
		hashCodeBuilder.append(this.remoteClusterName);
		// Every object with all six fields null gets the same hash, in step with equals treating
		// them as equal.
		return hashCodeBuilder.toHashCode();
	}
}
