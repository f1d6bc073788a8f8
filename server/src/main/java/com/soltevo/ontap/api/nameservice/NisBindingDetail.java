/*
 * Record type nis-binding-detail, holding four optional strings: bound server, bound status, NIS
 * domain and vserver. Each is set by an annotated setter or by a with-method that changes this
 * object and returns it, so a detail can be built in one chained expression. No value is checked
 * or parsed here; even the status is kept as a plain string.
 */
package com.soltevo.ontap.api.nameservice;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("nis-binding-detail")
public class NisBindingDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Every field starts null and stays null unless set; null values still take part in equals and
	 * hashCode.
	 */
	private String boundServer;
	private String boundStatus;
	private String nisDomain;
	private String vserver;

	@Element("bound-server")
	@Type("string")
	@Optional
	public void setBoundServer(String boundServer) {
		this.boundServer = boundServer;
	}

	public String getBoundServer() {
		return boundServer;
	}

	public NisBindingDetail withBoundServer(String boundServer) {
		this.boundServer = boundServer;
		return this;
	}

	@Element("bound-status")
	@Type("string")
	@Optional
	public void setBoundStatus(String boundStatus) {
		this.boundStatus = boundStatus;
	}

	public String getBoundStatus() {
		return boundStatus;
	}

	public NisBindingDetail withBoundStatus(String boundStatus) {
		this.boundStatus = boundStatus;
		return this;
	}

	@Element("nis-domain")
	@Type("string")
	@Optional
	public void setNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
	}

	public String getNisDomain() {
		return nisDomain;
	}

	public NisBindingDetail withNisDomain(String nisDomain) {
		this.nisDomain = nisDomain;
		return this;
	}

	@Element("vserver")
	@Type("string")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public NisBindingDetail withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this)
			return true;
		if (!(o instanceof NisBindingDetail))
			return false;

		NisBindingDetail that = (NisBindingDetail) o;

		// All four fields must match for equality, and a null matches only another null. The same
		// four fields go into hashCode in the same order, so a new field must be added to both
		// methods.
		return new EqualsBuilder()
				.append(boundServer, that.boundServer)
				.append(boundStatus, that.boundStatus)
				.append(nisDomain, that.nisDomain)
				.append(vserver, that.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(boundServer)
				.append(boundStatus)
				.append(nisDomain)
				.append(vserver)
				.toHashCode();
	}

}
