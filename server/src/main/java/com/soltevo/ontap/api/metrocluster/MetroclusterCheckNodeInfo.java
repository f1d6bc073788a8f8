/*
 * Models the result of one metrocluster check run on one node, with six optional fields for the
 * check name, cluster, node, result, extra text and time. Each field has a plain setter bearing
 * its element name and wire type, a getter, and a with-method that sets the field on this same
 * object and returns it for chaining. The node get-iter request uses this class for both its query
 * and its desired attributes. Its equals and hashCode cover all six fields.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.joda.time.DateTime;

/** Holds the status of metrocluster-check on each object */
@Typedef("metrocluster-check-node-info")
public class MetroclusterCheckNodeInfo implements Serializable {

	/**
	 * A fixed version value; changing it makes earlier serialized forms unreadable.
	 */
	private static final long serialVersionUID = 1L;

	/** Additional information */
	private String additionalInfo;

	@Element("additional-info")
	@Type("string")
	@Optional
	public void setAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
	}

	public String getAdditionalInfo() {
		return this.additionalInfo;
	}

	public MetroclusterCheckNodeInfo withAdditionalInfo(String additionalInfo) {
		this.additionalInfo = additionalInfo;
		return this;
	}

	/** The individual check that was run */
	private String check;

	@Element("check")
	@Type("string")
	@Optional
	@Internable
	public void setCheck(String check) {
		this.check = check;
	}

	public String getCheck() {
		return this.check;
	}

	public MetroclusterCheckNodeInfo withCheck(String check) {
		this.check = check;
		return this;
	}

	/** Cluster on which this check was run */
	private String clusterName;

	@Element("cluster-name")
	@Type("string")
	@Optional
	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public String getClusterName() {
		return this.clusterName;
	}

	public MetroclusterCheckNodeInfo withClusterName(String clusterName) {
		this.clusterName = clusterName;
		return this;
	}

	/** Node on which this check was run */
	private String nodeName;

	@Element("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public MetroclusterCheckNodeInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/** Result */
	private String result;

	@Element("result")
	@Type("string")
	@Optional
	@Internable
	public void setResult(String result) {
		this.result = result;
	}

	public String getResult() {
		return this.result;
	}

	public MetroclusterCheckNodeInfo withResult(String result) {
		this.result = result;
		return this;
	}

	/** The time the check was run, in Unix format */
	private DateTime timestamp;

	/**
	 * The wire type is an integer in the range 0 to 2^31-1, while the setter takes a DateTime, so
	 * no conversion happens in this method.
	 */
	@Element("timestamp")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^31-1")
	public void setTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
	}

	public DateTime getTimestamp() {
		return this.timestamp;
	}

	public MetroclusterCheckNodeInfo withTimestamp(DateTime timestamp) {
		this.timestamp = timestamp;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof MetroclusterCheckNodeInfo)) {
			return false;
		}

		MetroclusterCheckNodeInfo that = (MetroclusterCheckNodeInfo) obj;

		// Compares all six fields in turn, null-safely. The instanceof check above also lets a
		// subclass instance compare equal, and a null argument fails that check and returns false.
		return new EqualsBuilder().append(this.additionalInfo, that.additionalInfo).append(this.check, that.check)
				.append(this.clusterName, that.clusterName).append(this.nodeName, that.nodeName)
				.append(this.result, that.result).append(this.timestamp, that.timestamp).isEquals();
	}

	@Override
	public int hashCode() {
		// Uses the same six fields in the same order as equals, so equal objects hash alike.
		// Changing a field while the object sits in a hash-based collection changes its hash, and
		// lookups for it then fail.
		return new HashCodeBuilder().append(this.additionalInfo).append(this.check).append(this.clusterName)
				.append(this.nodeName).append(this.result).append(this.timestamp).toHashCode();
	}
}
