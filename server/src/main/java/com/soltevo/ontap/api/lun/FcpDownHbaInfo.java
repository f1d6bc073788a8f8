/*
 * Holds an adapter name and its state string under the "fcp-down-hba-info" typedef. The state
 * setter carries @Internable on top of the element and type annotations, while the adapter setter
 * does not. Otherwise both fields follow the same setter, getter and chaining with-method shape,
 * and both take part in equals and hashCode.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("fcp-down-hba-info")
public class FcpDownHbaInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String adapter;
	private String state;

	@Element("adapter")
	@Type("string")
	public void setAdapter(String adapter) {
		this.adapter = adapter;
	}

	public String getAdapter() {
		return adapter;
	}

	public FcpDownHbaInfo withAdapter(String adapter) {
		this.adapter = adapter;
		return this;
	}

	@Element("state")
	@Type("string")
	@Internable
	public void setState(String state) {
		this.state = state;
	}

	public String getState() {
		return state;
	}

	public FcpDownHbaInfo withState(String state) {
		this.state = state;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof FcpDownHbaInfo)) {
			return false;
		}
		FcpDownHbaInfo that = (FcpDownHbaInfo) obj;
		// Strings are compared with equals, not identity, so equal state strings held by different
		// instances still match.
		return new EqualsBuilder()
			.append(this.adapter, that.adapter)
			.append(this.state, that.state)
			.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder()
			.append(this.adapter)
			.append(this.state)
			.toHashCode();
	}
}
