package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <p>
 * A MetroCluster interconnect.
 * </p>
 */
@Typedef("metrocluster-interconnect")
public class MetroclusterInterconnect implements Serializable {

	private static final long serialVersionUID = 1L;

	private String interconnectAdapter;

	private String interconnectType;

	private String linkStatus;

	private String mirroringStatus;

	private String nodeName;

	private String partnerName;

	private String partnerType;

	/**
	 * <p>
	 * The interconnect adapter.
	 * </p>
	 */
	@Element("interconnect-adapter")
	@Type("string")
	@Optional
	public void setInterconnectAdapter(String interconnectAdapter) {
		this.interconnectAdapter = interconnectAdapter;
	}

	/**
	 * <p>
	 * The interconnect adapter.
	 * </p>
	 */
	public String getInterconnectAdapter() {
		return this.interconnectAdapter;
	}

	/**
	 * <p>
	 * The interconnect adapter.
	 * </p>
	 */
	public MetroclusterInterconnect withInterconnectAdapter(
			String interconnectAdapter) {
		this.interconnectAdapter = interconnectAdapter;
		return this;
	}

	/**
	 * <p>
	 * Interconnect type.
	 * </p>
	 */
	@Element("interconnect-type")
	@Type("string")
	@Optional
	public void setInterconnectType(String interconnectType) {
		this.interconnectType = interconnectType;
	}

	/**
	 * <p>
	 * Interconnect type.
	 * </p>
	 */
	public String getInterconnectType() {
		return this.interconnectType;
	}

	/**
	 * <p>
	 * Interconnect type.
	 * </p>
	 */
	public MetroclusterInterconnect withInterconnectType(
			String interconnectType) {
		this.interconnectType = interconnectType;
		return this;
	}

	/**
	 * <p>
	 * Status of the interconnect link.
	 * </p>
	 */
	@Element("link-status")
	@Type("string")
	@Optional
	@Internable
	public void setLinkStatus(String linkStatus) {
		// Link status is stored as free text; the class does not limit which values it can hold.
		this.linkStatus = linkStatus;
	}

	/**
	 * <p>
	 * Status of the interconnect link.
	 * </p>
	 */
	public String getLinkStatus() {
		return this.linkStatus;
	}

	/**
	 * <p>
	 * Status of the interconnect link.
	 * </p>
	 */
	public MetroclusterInterconnect withLinkStatus(String linkStatus) {
		this.linkStatus = linkStatus;
		return this;
	}

	/**
	 * <p>
	 * Mirroring status.
	 * </p>
	 */
	@Element("mirroring-status")
	@Type("string")
	@Optional
	@Internable
	public void setMirroringStatus(String mirroringStatus) {
		this.mirroringStatus = mirroringStatus;
	}

	/**
	 * <p>
	 * Mirroring status.
	 * </p>
	 */
	public String getMirroringStatus() {
		return this.mirroringStatus;
	}

	/**
	 * <p>
	 * Mirroring status.
	 * </p>
	 */
	public MetroclusterInterconnect withMirroringStatus(
			String mirroringStatus) {
		this.mirroringStatus = mirroringStatus;
		return this;
	}

	/**
	 * <p>
	 * Name of the node.
	 * </p>
	 */
	@Element("node-name")
	@Type("string")
	@Optional
	public void setNodeName(String nodeName) {
		this.nodeName = nodeName;
	}

	/**
	 * <p>
	 * Name of the node.
	 * </p>
	 */
	public String getNodeName() {
		return this.nodeName;
	}

	/**
	 * <p>
	 * Name of the node.
	 * </p>
	 */
	public MetroclusterInterconnect withNodeName(String nodeName) {
		this.nodeName = nodeName;
		return this;
	}

	/**
	 * <p>
	 * Partner's name.
	 * </p>
	 */
	@Element("partner-name")
	@Type("string")
	@Optional
	public void setPartnerName(String partnerName) {
		this.partnerName = partnerName;
	}

	/**
	 * <p>
	 * Partner's name.
	 * </p>
	 */
	public String getPartnerName() {
		return this.partnerName;
	}

	/**
	 * <p>
	 * Partner's name.
	 * </p>
	 */
	public MetroclusterInterconnect withPartnerName(String partnerName) {
		this.partnerName = partnerName;
		return this;
	}

	/**
	 * <p>
	 * Partner's type.
	 * </p>
	 */
	@Element("partner-type")
	@Type("string")
	@Optional
	@Internable
	public void setPartnerType(String partnerType) {
		this.partnerType = partnerType;
	}

	/**
	 * <p>
	 * Partner's type.
	 * </p>
	 */
	public String getPartnerType() {
		return this.partnerType;
	}

	/**
	 * <p>
	 * Partner's type.
	 * </p>
	 */
	public MetroclusterInterconnect withPartnerType(String partnerType) {
		this.partnerType = partnerType;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		if (!(obj instanceof MetroclusterInterconnect))
			return false;
		MetroclusterInterconnect that = (MetroclusterInterconnect) obj;
		// Every one of the seven fields must match, so two entries that differ only in partner
		// type are different interconnects, and a HashSet keeps both.
		return new EqualsBuilder()
				.append(this.interconnectAdapter, that.interconnectAdapter)
				.append(this.interconnectType, that.interconnectType)
				.append(this.linkStatus, that.linkStatus)
				.append(this.mirroringStatus, that.mirroringStatus)
				.append(this.nodeName, that.nodeName)
				.append(this.partnerName, that.partnerName)
				.append(this.partnerType, that.partnerType).isEquals();
	}

	@Override
	public int hashCode() {
		// Hashes the same seven fields as equals; changing a field after the object has been put
		// in a HashSet or HashMap leaves it in the wrong bucket.
		return new HashCodeBuilder().append(this.interconnectAdapter)
				.append(this.interconnectType).append(this.linkStatus)
				.append(this.mirroringStatus).append(this.nodeName)
				.append(this.partnerName).append(this.partnerType)
				.toHashCode();
	}
}
