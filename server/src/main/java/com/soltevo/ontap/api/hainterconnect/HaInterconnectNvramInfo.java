/*
 * Describes one NVRAM partition record: the owning node name, the partition name, the partition's
 * local size and the total NVRAM size. It is the record type of the get-iter call. It is used for
 * returned records and, in the request, as the query and desired-attributes templates, where
 * fields left unset stay null. Each field has an annotated setter, a getter and a chaining
 * with-method, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.hainterconnect;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ha-interconnect-nvram-info")
public class HaInterconnectNvramInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Both sizes are Long objects, so null marks a size that was not set or not returned; unboxing
	 * a null one into a long throws NullPointerException.
	 */
	private Long localSize;
	private String nodeName;
	private String partition;
	private Long totalSize;

	/**
	 * <p>
	 * Size of nvram partition that this node owns.
	 */
	@Element(value = "local-size")
	@Type(value = "size")
	@Optional
	public void setLocalSize(Long localSize) {
		this.localSize = localSize;
	}

	public Long getLocalSize() {
		return this.localSize;
	}

	/**
	 * Returns this rather than a copy, so a chain such as withNodeName(n).withPartition(p) fills
	 * in one object step by step.
	 */
	public HaInterconnectNvramInfo withLocalSize(Long localSize) {
		this.localSize = localSize;
		return this;
	}

	/**
	 * <p>
	 * Controller name
	 */
	@Element(value = "node-name")
	@Type(value = "node-name")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	public String getNodeName() {
		return this.nodeName;
	}

	public HaInterconnectNvramInfo withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * <p>
	 * Nvram partition name.
	 */
	@Element(value = "partition")
	@Type(value = "string")
	@Optional
	public void setPartition(String partition) {
		this.partition = partition;
	}

	public String getPartition() {
		return this.partition;
	}

	public HaInterconnectNvramInfo withPartition(String partition) {
		this.partition = partition;
		return this;
	}

	/**
	 * <p>
	 * Total size of the nvram.
	 */
	@Element(value = "total-size")
	@Type(value = "size")
	@Optional
	public void setTotalSize(Long totalSize) {
		this.totalSize = totalSize;
	}

	public Long getTotalSize() {
		return this.totalSize;
	}

	public HaInterconnectNvramInfo withTotalSize(Long totalSize) {
		this.totalSize = totalSize;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof HaInterconnectNvramInfo)) {
			return false;
		}

		HaInterconnectNvramInfo that = (HaInterconnectNvramInfo) obj;

		// Compares all four fields null-safely, so a template with only nodeName set equals only
		// records whose other three fields are also null.
		return new EqualsBuilder()
				.append(this.localSize, that.localSize)
				.append(this.nodeName, that.nodeName)
				.append(this.partition, that.partition)
				.append(this.totalSize, that.totalSize)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same fields as equals, so two records with identical node, partition and
		// sizes get the same hash code.
		return new HashCodeBuilder()
				.append(this.localSize)
				.append(this.nodeName)
				.append(this.partition)
				.append(this.totalSize)
				.toHashCode();
	}

}
