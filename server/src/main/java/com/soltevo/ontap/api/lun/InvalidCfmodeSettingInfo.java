/*
 * Holds a local and a partner cfmode string under the "invalid-cfmode-setting-info" typedef, and
 * both setters are marked @Internable besides the element and type annotations. Each field is
 * reachable through an annotated setter, a getter and a with-method that returns this for
 * chaining, and the pair decides equals and hashCode.
 */
package com.soltevo.ontap.api.lun;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("invalid-cfmode-setting-info")
public class InvalidCfmodeSettingInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The two values are stored as given; nothing here compares local with partner, so a record
	 * whose two modes are equal can be built just as easily.
	 */
	private String localFcpCfmode;
	private String partnerFcpCfmode;

	@Element("local-fcp-cfmode")
	@Type("string")
	@Internable
	public void setLocalFcpCfmode(String localFcpCfmode) {
		this.localFcpCfmode = localFcpCfmode;
	}

	public String getLocalFcpCfmode() {
		return localFcpCfmode;
	}

	public InvalidCfmodeSettingInfo withLocalFcpCfmode(String localFcpCfmode) {
		this.localFcpCfmode = localFcpCfmode;
		return this;
	}

	@Element("partner-fcp-cfmode")
	@Type("string")
	@Internable
	public void setPartnerFcpCfmode(String partnerFcpCfmode) {
		this.partnerFcpCfmode = partnerFcpCfmode;
	}

	public String getPartnerFcpCfmode() {
		return partnerFcpCfmode;
	}

	public InvalidCfmodeSettingInfo withPartnerFcpCfmode(String partnerFcpCfmode) {
		this.partnerFcpCfmode = partnerFcpCfmode;
		return this;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof InvalidCfmodeSettingInfo)) {
			return false;
		}
		InvalidCfmodeSettingInfo that = (InvalidCfmodeSettingInfo) obj;
		return new EqualsBuilder()
			.append(this.localFcpCfmode, that.localFcpCfmode)
			.append(this.partnerFcpCfmode, that.partnerFcpCfmode)
			.isEquals();
	}

	@Override
	public int hashCode() {
		// With both modes null the result is 17·37·37 = 23273; equal objects always get equal
		// hashes because the same two fields feed both methods.
		return new HashCodeBuilder()
			.append(this.localFcpCfmode)
			.append(this.partnerFcpCfmode)
			.toHashCode();
	}
}
