package com.soltevo.ontap.api.qos;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Create a QoS adaptive policy group. 
 */
@Api("qos-adaptive-policy-group-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "E_QOS_INVALID_PG_NAME", "E_QOS_NON_DATA_VSERVER_FOR_FLEX_PROHIBITED" })
public class QosAdaptivePolicyGroupCreateRequest implements APIRequest<QosAdaptivePolicyGroupCreateResponse>, Serializable {

	private static final long serialVersionUID = 1L;

	// The throughput values are held as strings of the qos-tput and qos-tput-capacity types and
	// are passed on without being parsed or checked here.
	private String absoluteMinIops;

	// Required, having no Optional annotation, as are peak-iops, policy-group and vserver;
	// absolute-min-iops, peak-iops-allocation and return-record may be left null.
	private String expectedIops;

	private String peakIops;

	// Its setter is marked Internable, and its value is one of the qos-peak-iops-allocation type.
	private String peakIopsAllocation;

	private String policyGroup;

	// Boxed so that null leaves return-record out of the request, which is distinct from an
	// explicit false.
	private Boolean returnRecord;

	private String vserver;

	/**
	 * Sets the absolute-min-iops element.
	 *
	 * @param absoluteMinIops
	 *            <br>
	 *            The absolute minimum throughput limit.
	 */
	@Input("absolute-min-iops")
	@Type("qos-tput")
	@Optional
	public void setAbsoluteMinIops(String absoluteMinIops) {
		this.absoluteMinIops = absoluteMinIops;
	}

	/**
	 * Gets the absolute-min-iops element.
	 *
	 * @return The absolute minimum throughput limit.
	 */
	public String getAbsoluteMinIops() {
		return absoluteMinIops;
	}

	/**
	 * Sets the absolute-min-iops element.
	 *
	 * @param absoluteMinIops
	 *            <br>
	 *            The absolute minimum throughput limit.
	 */
	public QosAdaptivePolicyGroupCreateRequest withAbsoluteMinIops(String absoluteMinIops) {
		this.absoluteMinIops = absoluteMinIops;
		return this;
	}

	/**
	 * Sets the expected-iops element.
	 *
	 * @param expectedIops
	 *            <br>
	 *            The expected IOPS or IOPS/TB throughput. Used as a way to
	 *            calculate the throughput limit.
	 */
	@Input("expected-iops")
	@Type("qos-tput-capacity")
	public void setExpectedIops(String expectedIops) {
		this.expectedIops = expectedIops;
	}

	/**
	 * Gets the expected-iops element.
	 *
	 * @return The expected IOPS or IOPS/TB throughput. Used as a way to calculate
	 *         the throughput limit.
	 */
	public String getExpectedIops() {
		return expectedIops;
	}

	/**
	 * Sets the expected-iops element.
	 *
	 * @param expectedIops
	 *            <br>
	 *            The expected IOPS or IOPS/TB throughput. Used as a way to
	 *            calculate the throughput limit.
	 */
	public QosAdaptivePolicyGroupCreateRequest withExpectedIops(String expectedIops) {
		this.expectedIops = expectedIops;
		return this;
	}

	/**
	 * Sets the peak-iops element.
	 *
	 * @param peakIops
	 *            <br>
	 *            The peak IOPS or IOPS/TB throughput limit. Used as a safeguard at
	 *            the high end of the adaptive QoS throughput range.
	 */
	@Input("peak-iops")
	@Type("qos-tput-capacity")
	public void setPeakIops(String peakIops) {
		this.peakIops = peakIops;
	}

	/**
	 * Gets the peak-iops element.
	 *
	 * @return The peak IOPS or IOPS/TB throughput limit. Used as a safeguard at
	 *         the high end of the adaptive QoS throughput range.
	 */
	public String getPeakIops() {
		return peakIops;
	}

	/**
	 * Sets the peak-iops element.
	 *
	 * @param peakIops
	 *            <br>
	 *            The peak IOPS or IOPS/TB throughput limit. Used as a safeguard at
	 *            the high end of the adaptive QoS throughput range.
	 */
	public QosAdaptivePolicyGroupCreateRequest withPeakIops(String peakIops) {
		this.peakIops = peakIops;
		return this;
	}

	/**
	 * Sets the peak-iops-allocation element.
	 *
	 * @param peakIopsAllocation
	 *            <br>
	 *            The allocation policy for the <i>peak throughput limit</i>. See
	 *            the description of element <i>peak-iops</i>.
	 */
	@Input("peak-iops-allocation")
	@Type("qos-peak-iops-allocation")
	@Optional
	@Internable
	public void setPeakIopsAllocation(String peakIopsAllocation) {
		this.peakIopsAllocation = peakIopsAllocation;
	}

	/**
	 * Gets the peak-iops-allocation element.
	 *
	 * @return The allocation policy for the <i>peak throughput limit</i>. See the
	 *         description of element <i>peak-iops</i>.
	 */
	public String getPeakIopsAllocation() {
		return peakIopsAllocation;
	}

	/**
	 * Sets the peak-iops-allocation element.
	 *
	 * @param peakIopsAllocation
	 *            <br>
	 *            The allocation policy for the <i>peak throughput limit</i>. See
	 *            the description of element <i>peak-iops</i>.
	 */
	public QosAdaptivePolicyGroupCreateRequest withPeakIopsAllocation(String peakIopsAllocation) {
		this.peakIopsAllocation = peakIopsAllocation;
		return this;
	}

	/**
	 * Sets the policy-group element.
	 *
	 * @param policyGroup
	 *            <br>
	 *            The name of the QoS adaptive policy group to be created.
	 */
	@Input("policy-group")
	@Type("string")
	public void setPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
	}

	/**
	 * Gets the policy-group element.
	 *
	 * @return The name of the QoS adaptive policy group to be created.
	 */
	public String getPolicyGroup() {
		return policyGroup;
	}

	/**
	 * Sets the policy-group element.
	 *
	 * @param policyGroup
	 *            <br>
	 *            The name of the QoS adaptive policy group to be created.
	 */
	public QosAdaptivePolicyGroupCreateRequest withPolicyGroup(String policyGroup) {
		this.policyGroup = policyGroup;
		return this;
	}

	/**
	 * Sets the return-record element.
	 *
	 * @param returnRecord
	 *            <br>
	 *            If this is set to true, the newly created QoS adaptive policy
	 *            group is returned in the output.
	 */
	@Input("return-record")
	@Type("boolean")
	@Optional
	public void setReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
	}

	/**
	 * Gets the return-record element.
	 *
	 * @return If this is set to true, the newly created QoS adaptive policy group
	 *         is returned in the output.
	 */
	public Boolean isReturnRecord() {
		return returnRecord;
	}

	/**
	 * Sets the return-record element.
	 *
	 * @param returnRecord
	 *            <br>
	 *            If this is set to true, the newly created QoS adaptive policy
	 *            group is returned in the output.
	 */
	public QosAdaptivePolicyGroupCreateRequest withReturnRecord(Boolean returnRecord) {
		this.returnRecord = returnRecord;
		return this;
	}

	/**
	 * Sets the vserver element.
	 *
	 * @param vserver
	 *            <br>
	 *            The Vserver of the QoS adaptive policy group to be created.
	 */
	@Input("vserver")
	@Type("vserver-name")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * Gets the vserver element.
	 *
	 * @return The Vserver of the QoS adaptive policy group to be created.
	 */
	public String getVserver() {
		return vserver;
	}

	/**
	 * Sets the vserver element.
	 *
	 * @param vserver
	 *            <br>
	 *            The Vserver of the QoS adaptive policy group to be created.
	 */
	public QosAdaptivePolicyGroupCreateRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	/**
	 *
	 * @return true if all non-transient members are equal; false otherwise.
	 */
	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		}

		if (!(other instanceof QosAdaptivePolicyGroupCreateRequest)) {
			return false;
		}

		QosAdaptivePolicyGroupCreateRequest that = (QosAdaptivePolicyGroupCreateRequest) other;
		// All seven fields take part in equality, compared in declaration order.
		return new EqualsBuilder().append(this.absoluteMinIops, that.absoluteMinIops)
			.append(this.expectedIops, that.expectedIops)
			.append(this.peakIops, that.peakIops)
			.append(this.peakIopsAllocation, that.peakIopsAllocation)
			.append(this.policyGroup, that.policyGroup)
			.append(this.returnRecord, that.returnRecord)
			.append(this.vserver, that.vserver)
			.isEquals();
	}

	/**
	 *
	 * @return a hash code value for non-transient members
	 */
	@Override
	public int hashCode() {
		// Must list the same fields as equals, or equal requests could hash differently.
		return new HashCodeBuilder().append(absoluteMinIops)
			.append(expectedIops)
			.append(peakIops)
			.append(peakIopsAllocation)
			.append(policyGroup)
			.append(returnRecord)
			.append(vserver)
			.toHashCode();
	}
}
