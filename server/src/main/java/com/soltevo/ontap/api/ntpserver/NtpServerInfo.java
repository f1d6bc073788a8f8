/*
 * Describes one NTP server entry, the ntp-server-info type. It serves as the get request's
 * template and as the get response's result. Each of its four fields is a nullable wrapper or
 * string, set through an @Optional element setter or a chaining with- method, so a field that is
 * never set stays null. equals and hashCode cover all four fields in the same order, so equal
 * objects always get equal hashes.
 */
package com.soltevo.ontap.api.ntpserver;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("ntp-server-info")
public class NtpServerInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    
    private Boolean preferred;
    private Boolean publicDefault;
    private String serverName;
    private String version;
	
	/**
	 * Returns the wrapper as stored. Unboxing it in a condition throws NullPointerException when
	 * is-preferred was never set.
	 */
	public Boolean isPreferred() {
		return preferred;
	}
	@Element("is-preferred")
	@Type("boolean")
	@Optional
    public void setPreferred(Boolean preferred) {
		this.preferred = preferred;
	}
	public NtpServerInfo withPreferred(Boolean preferred) {
		this.preferred = preferred;
		return this;
	}
	public Boolean isPublicDefault() {
		return publicDefault;
	}
	@Element("is-public-default")
	@Type("boolean")
	@Optional
    public void setPublicDefault(Boolean publicDefault) {
		this.publicDefault = publicDefault;
	}
	public NtpServerInfo withPublicDefault(Boolean publicDefault) {
		this.publicDefault = publicDefault;
		return this;
	}
	public String getServerName() {
		return serverName;
	}
	@Element("server-name")
	@Type("string")
	@Optional
    public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public NtpServerInfo withServerName(String serverName) {
		this.serverName = serverName;
		return this;
	}
	public String getVersion() {
		return version;
	}
	@Element("version")
	@Type("string")
	@Optional
    public void setVersion(String version) {
		this.version = version;
	}
	public NtpServerInfo withVersion(String version) {
		this.version = version;
		return this;
	}

    public boolean equals(Object obj) {

        if (obj == this)  {
            return true;
        }
        if (!(obj instanceof NtpServerInfo)) {
            return false;
        }

        NtpServerInfo rhs = (NtpServerInfo) obj;
        return new EqualsBuilder()
            .append(preferred, rhs.preferred)
            .append(publicDefault, rhs.publicDefault)
            .append(serverName, rhs.serverName)
            .append(version, rhs.version)
            .isEquals();
    }

    /**
     * Each append multiplies the running total by 37 and adds the field's hash, or 0 for null,
     * starting from 17. With all four fields null the result is 17 * 37^4 = 17 * 1,874,161 =
     * 31,860,737.
     */
    public int hashCode() {
        return new HashCodeBuilder()
            .append(preferred)
            .append(publicDefault)
            .append(serverName)
            .append(version)
            .toHashCode();
    }
}
