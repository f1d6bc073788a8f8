package com.soltevo.ontap.api.aggr;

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

/**
 * Plain holder for one aggregate's configuration progress; every field may be null because each
 * element is optional.
 */
@Typedef("aggr-config-progress")
public class AggrConfigProgress implements Serializable {

	/**
	 * The serialized form is the nine fields below; changing any of them affects reading back
	 * older serialized copies.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Internable marks this value as drawn from a small fixed set of state strings.
	 */
	private String aggrConfigState;
	private Long aggrCurrentUsableSizeBytes;
	/**
	 * Long holds the full unsigned 32-bit range 0 to 2^32-1, which Integer could not.
	 */
	private Long aggrErrno;
	/**
	 * BigInteger because the range reaches 2^64-1, beyond the signed Long maximum of 2^63-1.
	 */
	private BigInteger aggrJobId;
	private String aggrJobState;
	private String aggrMessageString;
	private String aggrName;
	private String aggrNode;
	/**
	 * Long exactly covers the declared 0 to 2^63-1 range; negative values are not rejected here.
	 */
	private Long aggrTargetUsableSizeBytes;

	/**
	 * Aggregate configuration state.
	 * 
	 * @param aggrConfigState
	 */
	@Element("aggr-config-state")
	@Type("aggregateconfigurationstate")
	@Optional
	@Internable
	public void setAggrConfigState(String aggrConfigState) {
		this.aggrConfigState = aggrConfigState;
	}

	public String getAggrConfigState() {
		return aggrConfigState;
	}

	/**
	 * Use this method to Set Aggregate configuration state.
	 */
	public AggrConfigProgress withAggrConfigState(String aggrConfigState) {
		this.aggrConfigState = aggrConfigState;
		return this;
	}

	/**
	 * Aggregate current usable size in bytes.
	 * 
	 * @param aggrCurrentUsableSizeBytes
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^63-1, inclusive
	 */
	@Element("aggr-current-usable-size-bytes")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^63-1")
	public void setAggrCurrentUsableSizeBytes(Long aggrCurrentUsableSizeBytes) {
		// No range check is made; a negative size would be stored as given.
		this.aggrCurrentUsableSizeBytes = aggrCurrentUsableSizeBytes;
	}

	public Long getAggrCurrentUsableSizeBytes() {
		return aggrCurrentUsableSizeBytes;
	}

	/**
	 * Use this method to Set Aggregate current usable size in bytes.
	 * 
	 * @param aggrCurrentUsableSizeBytes
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^63-1, inclusive
	 */
	public AggrConfigProgress withAggrCurrentUsableSizeBytes(Long aggrCurrentUsableSizeBytes) {
		this.aggrCurrentUsableSizeBytes = aggrCurrentUsableSizeBytes;
		return this;
	}

	/**
	 * Errno code.
	 * 
	 * @param aggrErrno
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^32-1, inclusive
	 */
	@Element("aggr-errno")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^32-1")
	public void setAggrErrno(Long aggrErrno) {
		// Values above 2^32-1 are not rejected here even though the declared range stops there.
		this.aggrErrno = aggrErrno;
	}

	public Long getAggrErrno() {
		return aggrErrno;
	}

	/**
	 * Use this method to Set Errno code.
	 * 
	 * @param aggrErrno
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^32-1, inclusive
	 */
	public AggrConfigProgress withAggrErrno(Long aggrErrno) {
		this.aggrErrno = aggrErrno;
		return this;
	}

	/**
	 * Job id for the job that is growing the aggregate.
	 * 
	 * @param aggrJobId
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^64-1, inclusive
	 */
	@Element("aggr-job-id")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^64-1")
	public void setAggrJobId(BigInteger aggrJobId) {
		// Nothing limits this to 0 to 2^64-1; a negative or larger BigInteger is stored unchanged.
		this.aggrJobId = aggrJobId;
	}

	public BigInteger getAggrJobId() {
		return aggrJobId;
	}

	/**
	 * Use this method to Set Job id for the job that is growing the aggregate.
	 * 
	 * @param aggrJobId
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^64-1, inclusive
	 */
	public AggrConfigProgress withAggrJobId(BigInteger aggrJobId) {
		this.aggrJobId = aggrJobId;
		return this;
	}

	/**
	 * State of the job that is growing the aggregate.
	 * 
	 * @param aggrJobState
	 */
	@Element("aggr-job-state")
	@Type("job-state")
	@Optional
	@Internable
	public void setAggrJobState(String aggrJobState) {
		this.aggrJobState = aggrJobState;
	}

	public String getAggrJobState() {
		return aggrJobState;
	}

	/**
	 * Use this method to Set State of the job that is growing the aggregate.
	 */
	public AggrConfigProgress withAggrJobState(String aggrJobState) {
		this.aggrJobState = aggrJobState;
		return this;
	}

	/**
	 * Status of the aggregate
	 * 
	 * @param aggrMessageString
	 */
	@Element("aggr-message-string")
	@Type("string")
	@Optional
	public void setAggrMessageString(String aggrMessageString) {
		this.aggrMessageString = aggrMessageString;
	}

	public String getAggrMessageString() {
		return aggrMessageString;
	}

	/**
	 * Use this method to Set Status of the aggregate
	 */
	public AggrConfigProgress withAggrMessageString(String aggrMessageString) {
		this.aggrMessageString = aggrMessageString;
		return this;
	}

	/**
	 * Aggregate name.
	 * 
	 * @param aggrName
	 */
	@Element("aggr-name")
	@Type("aggr-name")
	@Optional
	public void setAggrName(String aggrName) {
		this.aggrName = aggrName;
	}

	public String getAggrName() {
		return aggrName;
	}

	/**
	 * Use this method to Set Aggregate name.
	 */
	public AggrConfigProgress withAggrName(String aggrName) {
		this.aggrName = aggrName;
		return this;
	}

	/**
	 * Home node for the aggregate.
	 * 
	 * @param aggrNode
	 */
	@Element("aggr-node")
	@Type("node-name")
	@Optional
	public void setAggrNode(String aggrNode) {
		this.aggrNode = aggrNode;
	}

	public String getAggrNode() {
		return aggrNode;
	}

	/**
	 * Use this method to Set Home node for the aggregate.
	 */
	public AggrConfigProgress withAggrNode(String aggrNode) {
		this.aggrNode = aggrNode;
		return this;
	}

	/**
	 * Aggregate target usable size in bytes.
	 * 
	 * @param aggrTargetUsableSizeBytes
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^63-1, inclusive
	 */
	@Element("aggr-target-usable-size-bytes")
	@Type("integer")
	@Optional
	@Range(min="0", max="2^63-1")
	public void setAggrTargetUsableSizeBytes(Long aggrTargetUsableSizeBytes) {
		this.aggrTargetUsableSizeBytes = aggrTargetUsableSizeBytes;
	}

	public Long getAggrTargetUsableSizeBytes() {
		return aggrTargetUsableSizeBytes;
	}

	/**
	 * Use this method to Set Aggregate target usable size in bytes.
	 * 
	 * @param aggrTargetUsableSizeBytes
	 *            - Minimum Value: 0<br>
	 *            - Maximum Value: 2^63-1, inclusive
	 */
	public AggrConfigProgress withAggrTargetUsableSizeBytes(Long aggrTargetUsableSizeBytes) {
		this.aggrTargetUsableSizeBytes = aggrTargetUsableSizeBytes;
		return this;
	}

	/**
	 * Equality compares all nine fields, so two snapshots of the same aggregate differ once any
	 * size, state or message changes.
	 */
	@Override
	public boolean equals(Object obj) {
		if(obj == this)
			return true;
		if(!(obj instanceof AggrConfigProgress))
			return false;
		AggrConfigProgress that = (AggrConfigProgress) obj;
		return new EqualsBuilder()
			.append(aggrConfigState, that.aggrConfigState)
			.append(aggrCurrentUsableSizeBytes, that.aggrCurrentUsableSizeBytes)
			.append(aggrErrno, that.aggrErrno)
			.append(aggrJobId, that.aggrJobId)
			.append(aggrJobState, that.aggrJobState)
			.append(aggrMessageString, that.aggrMessageString)
			.append(aggrName, that.aggrName)
			.append(aggrNode, that.aggrNode)
			.append(aggrTargetUsableSizeBytes, that.aggrTargetUsableSizeBytes)
			.isEquals();
	}

	/**
	 * Hashes the same nine fields as equals so equal objects share a hash; keep both lists in step
	 * when adding a field.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(aggrConfigState)
			.append(aggrCurrentUsableSizeBytes)
			.append(aggrErrno)
			.append(aggrJobId)
			.append(aggrJobState)
			.append(aggrMessageString)
			.append(aggrName)
			.append(aggrNode)
			.append(aggrTargetUsableSizeBytes)
			.toHashCode();
	}

}
