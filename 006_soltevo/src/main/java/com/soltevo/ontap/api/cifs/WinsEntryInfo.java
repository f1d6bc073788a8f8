/*
 * Carries one WINS entry as two optional strings under the typedef wins-entry-info: an address
 * element typed ip-address and a state element also marked internable. Each field has a setter
 * that carries the annotations, a plain getter and a with-method that sets the field and returns
 * this for chaining. equals and hashCode both use the address and then the state, so equal objects
 * always give equal hashes.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("wins-entry-info")
public class WinsEntryInfo implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String winsAddress;

	@Element("wins-address")
	@Type("ip-address")
	@Optional
	public void setWinsAddress(String winsAddress) {
		this.winsAddress = winsAddress;
	}

	public String getWinsAddress() {
		return this.winsAddress;
	}

	public WinsEntryInfo withWinsAddress(String winsAddress) {
		this.winsAddress = winsAddress;
		return this;
	}

	private String winsState;

	@Element("wins-state")
	@Type("string")
	@Optional
	@Internable
	public void setWinsState(String winsState) {
		this.winsState = winsState;
	}

	public String getWinsState() {
		return this.winsState;
	}

	public WinsEntryInfo withWinsState(String winsState) {
		this.winsState = winsState;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof WinsEntryInfo)) {
			return false;
		}
		WinsEntryInfo rhs = (WinsEntryInfo) obj;
		// A field left null matches only null, so an entry with just an address set differs from
		// one that has the same address and a state.
		return new EqualsBuilder().append(winsAddress, rhs.winsAddress)
			.append(winsState, rhs.winsState)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(winsAddress).append(winsState).toHashCode();
	}

}
