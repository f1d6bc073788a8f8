/*
 * Describes one vserver row for the metrocluster vserver calls: its cluster, configuration state,
 * failure reason and row, partner vserver and its own name, all six as optional strings. The same
 * type serves as the list element in the get-iter response and as the query and desired-attributes
 * inputs of the get-iter request. Each field has an annotated setter, a getter and a chaining
 * with-method, and equality and hashing cover all six fields.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "metrocluster-vserver-info")
public class MetroclusterVserverInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String cluster;
	private String configurationState;
	private String failedReason;
	private String failedRow;
	private String partnerVserver;
	private String vserver;

	@Element(value = "cluster")
	@Type(value = "cluster-name")
	@Optional
	public void setCluster(String cluster) {
		this.cluster = cluster;
	}

	public String getCluster() {
		return cluster;
	}

	public MetroclusterVserverInfo withCluster(String cluster) {
		this.cluster = cluster;
		return this;
	}

	@Element(value = "configuration-state")
	@Type(value = "vs-mcc-config-state")
	@Optional
	@Internable
	public void setConfigurationState(String configurationState) {
		this.configurationState = configurationState;
	}

	public String getConfigurationState() {
		return configurationState;
	}

	public MetroclusterVserverInfo withConfigurationState(String configurationState) {
		this.configurationState = configurationState;
		return this;
	}

	@Element(value = "failed-reason")
	@Type(value = "string")
	@Optional
	public void setFailedReason(String failedReason) {
		this.failedReason = failedReason;
	}

	public String getFailedReason() {
		return failedReason;
	}

	public MetroclusterVserverInfo withFailedReason(String failedReason) {
		this.failedReason = failedReason;
		return this;
	}

	@Element(value = "failed-row")
	@Type(value = "string")
	@Optional
	public void setFailedRow(String failedRow) {
		this.failedRow = failedRow;
	}

	public String getFailedRow() {
		return failedRow;
	}

	public MetroclusterVserverInfo withFailedRow(String failedRow) {
		this.failedRow = failedRow;
		return this;
	}

	@Element(value = "partner-vserver")
	@Type(value = "string")
	@Optional
	public void setPartnerVserver(String partnerVserver) {
		this.partnerVserver = partnerVserver;
	}

	public String getPartnerVserver() {
		return partnerVserver;
	}

	public MetroclusterVserverInfo withPartnerVserver(String partnerVserver) {
		this.partnerVserver = partnerVserver;
		return this;
	}

	@Element(value = "vserver")
	@Type(value = "string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	/**
	 * Like every with-method here, it changes this instance and returns it, so a chain such as new
	 * MetroclusterVserverInfo().withVserver(v).withCluster(c) builds one object rather than
	 * copies.
	 */
	public MetroclusterVserverInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof MetroclusterVserverInfo))
			return false;

		MetroclusterVserverInfo that = (MetroclusterVserverInfo) obj;
		// Compares all six fields null-safely; a record that has only vserver set is therefore
		// unequal to a fully filled record with the same vserver.
		return new EqualsBuilder().append(this.cluster, that.cluster)
				.append(this.configurationState, that.configurationState).append(this.failedReason, that.failedReason)
				.append(this.failedRow, that.failedRow).append(this.partnerVserver, that.partnerVserver)
				.append(this.vserver, that.vserver).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends the same six fields in the same order as equals, so changing either method's
		// field list alone breaks use as a hash key.
		return new HashCodeBuilder().append(cluster).append(configurationState).append(failedReason).append(failedRow)
				.append(partnerVserver).append(vserver).toHashCode();
	}
}
