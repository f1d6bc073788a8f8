/*
 * Describes one session limit entry: an application name, an interface value and a maximum active
 * count, each bound to an element of the session-application-limits-info type by its setter
 * annotations. All three properties are optional and each has a setter, getter and chaining
 * with-method; equals and hashCode compare all three.
 */
package com.soltevo.ontap.api.securitysession;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Limits for a particular application, access.
 */
@Typedef("session-application-limits-info")
public class SessionApplicationLimitsInfo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String application;
	/**
	 * The element is called interface, which Java reserves as a keyword, so the field and its
	 * accessors use zapiInterface instead.
	 */
	private String zapiInterface;
	private Integer maxActiveLimit;

	@Element("application")
	@Type("string")
	@Optional
	public void setApplication(String application){
		this.application = application;
	}

	public String getApplication(){
		return this.application;
	}

	public SessionApplicationLimitsInfo withApplication(String application){
		this.application = application;
		return this;
	}

	/**
	 * Declared type is session-if-type, yet the value is kept as a plain String and the setter
	 * does not check it against any set of values.
	 */
	@Element("interface")
	@Type("session-if-type")
	@Optional
	public void setZapiInterface(String zapiInterface){
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface(){
		return this.zapiInterface;
	}

	public SessionApplicationLimitsInfo withZapiInterface(String zapiInterface){
		this.zapiInterface = zapiInterface;
		return this;
	}

	/**
	 * Declared range 0 to 250, but the value is stored unchecked, so 300 or null is kept as given.
	 */
	@Element("max-active-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer maxActiveLimit){
		this.maxActiveLimit = maxActiveLimit;
	}

	public Integer getMaxActiveLimit(){
		return this.maxActiveLimit;
	}

	public SessionApplicationLimitsInfo withMaxActiveLimit(Integer maxActiveLimit){
		this.maxActiveLimit = maxActiveLimit;
		return this;
	}

	@Override
	public boolean equals(Object obj)
	{
		if (obj == this) { return true;}
		if (!(obj instanceof SessionApplicationLimitsInfo)) { return false; }
		SessionApplicationLimitsInfo that = (SessionApplicationLimitsInfo) obj;
		// Null-safe comparison of all three fields: two entries with the same application and
		// interface but limits 10 and 20 are unequal.
		return new EqualsBuilder()
		.append(this.application, that.application)
		.append(this.zapiInterface, that.zapiInterface)
		.append(this.maxActiveLimit, that.maxActiveLimit)
		.isEquals();
	}

	@Override
	public int hashCode()
	{
		// Hashes the same fields as equals, so equal entries hash alike.
		return new HashCodeBuilder()
		.append(this.application)
		.append(this.zapiInterface)
		.append(this.maxActiveLimit)
		.toHashCode();
	}
}
