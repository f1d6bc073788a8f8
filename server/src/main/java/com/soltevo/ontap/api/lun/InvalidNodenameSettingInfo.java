/*
 * Holds the local and partner node name strings under the "invalid-nodename-setting-info" typedef.
 * Each field has an annotated setter, a getter and a with-method that returns this, so several
 * fields can be set in one expression. equals and hashCode both depend on the two names.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("invalid-nodename-setting-info")
public class InvalidNodenameSettingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String localFcpNodeName;
	private String partnerFcpNodeName;

	@Element("local-fcp-node-name")
	@Type("string")
	public void setLocalFcpNodeName(String localFcpNodeName) {
		this.localFcpNodeName = localFcpNodeName;
	}

	public String getLocalFcpNodeName() {
		return localFcpNodeName;
	}

	public InvalidNodenameSettingInfo withLocalFcpNodeName(String localFcpNodeName) {
		this.localFcpNodeName = localFcpNodeName;
		return this;
	}

	@Element("partner-fcp-node-name")
	@Type("string")
	public void setPartnerFcpNodeName(String partnerFcpNodeName) {
		this.partnerFcpNodeName = partnerFcpNodeName;
	}

	public String getPartnerFcpNodeName() {
		return partnerFcpNodeName;
	}

	public InvalidNodenameSettingInfo withPartnerFcpNodeName(String partnerFcpNodeName) {
		this.partnerFcpNodeName = partnerFcpNodeName;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so equals(null) returns false before any field is
		// compared; an instance of a subclass also passes this check.
		if (!(obj instanceof InvalidNodenameSettingInfo)) {
			return false;
		}
		InvalidNodenameSettingInfo that = (InvalidNodenameSettingInfo) obj;
		return new EqualsBuilder()
			.append(this.localFcpNodeName, that.localFcpNodeName)
			.append(this.partnerFcpNodeName, that.partnerFcpNodeName)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// The local hash is multiplied by 37 before the partner hash is added, so swapping the two
		// names usually changes the result: "a" and "b" give (629 + 97)·37 + 98 = 26960, while
		// swapped they give (629 + 98)·37 + 97 = 26996.
		return new HashCodeBuilder()
			.append(this.localFcpNodeName)
			.append(this.partnerFcpNodeName)
			.toHashCode();
	}
}
