/*
 * Request for iscsi-interface-modify, which names one interface and optionally a new sendtargets
 * FQDN. The APIRequest type parameter pairs it with IscsiInterfaceModifyResponse, which has the
 * same @Api, @Family and @Errno values. Both fields start null and can be filled by a setter or a
 * chainable with-method.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-interface-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EOBJECTNOTFOUND", "EVSERVERNTFOUND", "EVSERVER_LOCKED_FOR_BASELINE", "EVSERVER_OPERATION_NOT_PERMITTED", "E_SAN_NOT_READY"})
public class IscsiInterfaceModifyRequest implements APIRequest<IscsiInterfaceModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;


	// Declared with type lif-name, while the entry record's interface-name is declared as string.
	// Both are Java Strings, so a name read from a get-iter row can be passed here unchanged.
	@Input("interface-name")
	@Type("lif-name")
	public void setInterfaceName(String interfaceName) { this.interfaceName = interfaceName; }
	public String getInterfaceName() { return this.interfaceName; }
	private String interfaceName;
	public IscsiInterfaceModifyRequest withInterfaceName(String interfaceName) { this.interfaceName = interfaceName; return this; }


	@Input("sendtargets-fqdn")
	@Type("string")
	@Optional
	public void setSendtargetsFqdn(String sendtargetsFqdn) { this.sendtargetsFqdn = sendtargetsFqdn; }
	public String getSendtargetsFqdn() { return this.sendtargetsFqdn; }
	private String sendtargetsFqdn;
	public IscsiInterfaceModifyRequest withSendtargetsFqdn(String sendtargetsFqdn) { this.sendtargetsFqdn = sendtargetsFqdn; return this; }


	// Equals and HashCode
	@Override
	public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof IscsiInterfaceModifyRequest)) return false;
		IscsiInterfaceModifyRequest that = (IscsiInterfaceModifyRequest) obj;

		// Two requests are equal only when the name and the FQDN both match, and a null FQDN
		// matches only another null.
		return new EqualsBuilder()
			.append(this.interfaceName, that.interfaceName)
			.append(this.sendtargetsFqdn, that.sendtargetsFqdn)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(interfaceName)
			.append(sendtargetsFqdn)
			.toHashCode();
	}

}
