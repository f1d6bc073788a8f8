/*
 * Carries the two inputs of net-interface-delete, interfaceName and vserver, each with a setter, a
 * getter and a chained with-method. It is paired with NetInterfaceDeleteResponse through its
 * APIRequest type argument. Neither setter is marked @Optional, and nothing here checks that
 * either value is set before the request is used.
 */
package com.soltevo.ontap.api.net;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("net-interface-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND"})
public class NetInterfaceDeleteRequest implements APIRequest<NetInterfaceDeleteResponse>, Serializable {
	private static final long serialVersionUID = 1L;

	// These use the same input names and types as the matching fields of
	// NetInterfaceCreateRequest. The interfaceName and vserver taken from a create request can
	// therefore be passed here unchanged.
	private String interfaceName;

	@Input("interface-name")
	@Type("string")
	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getInterfaceName() {
		return this.interfaceName;
	}

	public NetInterfaceDeleteRequest withInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
		return this;
	}

	private String vserver;

	@Input("vserver")
	@Type("string")
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return this.vserver;
	}

	public NetInterfaceDeleteRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Two requests are equal only when both interfaceName and vserver match, with null matching
	// null. hashCode uses the same two fields, so the pair stays consistent.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof NetInterfaceDeleteRequest)) {
			return false;
		}

		NetInterfaceDeleteRequest that = (NetInterfaceDeleteRequest)obj;

		return new EqualsBuilder()
				.append(this.interfaceName, that.interfaceName)
				.append(this.vserver, that.vserver)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.interfaceName)
				.append(this.vserver)
				.toHashCode();
	}
}
