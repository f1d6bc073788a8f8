/*
 * Holds one "fcp-ping-igroup-status-info" record as eight optional string fields. Each field has
 * an annotated setter, a getter and a with-method that sets the field and returns the same object
 * for chaining. FcpPingIgroupViewGetIterRequest uses this type both as its query and as its
 * desired-attributes input, and FcpPingIgroupViewGetIterResponse returns a list of it. equals and
 * hashCode cover all eight fields in matching order.
 */
package com.soltevo.ontap.api.fcp;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-ping-igroup-status-info")
public class FcpPingIgroupStatusInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	@Type("string")
	@Element("ext-status")
	@Optional
	public void setExtStatus(String extStatus) {
		this.extStatus = extStatus;
	}

	public String getExtStatus() {
		return this.extStatus;
	}

	public FcpPingIgroupStatusInfo withExtStatus(String extStatus) {
		this.extStatus = extStatus;
		return this;
	}

	@Type("string")
	@Element("igroup")
	@Optional
	public void setIgroup(String igroup) {
		this.igroup = igroup;
	}

	public String getIgroup() {
		return this.igroup;
	}

	public FcpPingIgroupStatusInfo withIgroup(String igroup) {
		this.igroup = igroup;
		return this;
	}

	@Type("string")
	@Element("lif")
	@Optional
	public void setLif(String lif) {
		this.lif = lif;
	}

	public String getLif() {
		return this.lif;
	}

	public FcpPingIgroupStatusInfo withLif(String lif) {
		this.lif = lif;
		return this;
	}

	@Type("string")
	@Element("node")
	@Optional
	public void setNode(String node) {
		this.node = node;
	}

	public String getNode() {
		return this.node;
	}

	public FcpPingIgroupStatusInfo withNode(String node) {
		this.node = node;
		return this;
	}

	@Type("string")
	@Element("portset")
	@Optional
	public void setPortset(String portset) {
		this.portset = portset;
	}

	public String getPortset() {
		return this.portset;
	}

	public FcpPingIgroupStatusInfo withPortset(String portset) {
		this.portset = portset;
		return this;
	}

	/**
	 * status and extStatus are independent strings; nothing here ties one to the other or checks
	 * their values.
	 */
	@Type("string")
	@Element("status")
	@Optional
	public void setStatus(String status) {
		this.status = status;
	}

	public String getStatus() {
		return this.status;
	}

	public FcpPingIgroupStatusInfo withStatus(String status) {
		this.status = status;
		return this;
	}

	@Type("string")
	@Element("vserver")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public FcpPingIgroupStatusInfo withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Type("string")
	@Element("wwpn")
	@Optional
	public void setWwpn(String wwpn) {
		this.wwpn = wwpn;
	}

	public String getWwpn() {
		return this.wwpn;
	}

	public FcpPingIgroupStatusInfo withWwpn(String wwpn) {
		this.wwpn = wwpn;
		return this;
	}

	/**
	 * Compares all eight fields with null-safe equality, so any two objects with every field null
	 * are equal; two freshly constructed instances are an example.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if ((obj instanceof FcpPingIgroupStatusInfo) == false) {
			return false;
		}
		FcpPingIgroupStatusInfo rhs = ((FcpPingIgroupStatusInfo) obj);
		return new EqualsBuilder()
			.append(this.extStatus, rhs.extStatus)
			.append(this.igroup, rhs.igroup)
			.append(this.lif, rhs.lif)
			.append(this.node, rhs.node)
			.append(this.portset, rhs.portset)
			.append(this.status, rhs.status)
			.append(this.vserver, rhs.vserver)
			.append(this.wwpn, rhs.wwpn)
			.isEquals();
	}

	/**
	 * Kept in step with equals, using the same eight fields in the same order. The hash changes
	 * whenever a field is reassigned, so mutating an instance held as a key or set element breaks
	 * lookup.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.extStatus)
			.append(this.igroup)
			.append(this.lif)
			.append(this.node)
			.append(this.portset)
			.append(this.status)
			.append(this.vserver)
			.append(this.wwpn)
			.toHashCode();
	}

	/**
	 * Every field defaults to null; when an instance serves as a query or desired-attributes
	 * template, a null field is one that was never set.
	 */
	private String extStatus;
	private String igroup;
	private String lif;
	private String node;
	private String portset;
	private String status;
	private String vserver;
	private String wwpn;

}
