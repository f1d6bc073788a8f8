/*
 * Holds one optional-field record named "session-vserver-limits-info": an interface value, a
 * maximum active limit and a vserver identifier. Each field has a setter, a getter and a
 * with-method that returns this so calls can be chained. The setters carry the element-name, type,
 * optional and range annotations. Equality and hash codes are built from all three fields.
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

@Typedef("session-vserver-limits-info")
public class SessionVserverLimitsInfo implements Serializable {

 private static final long serialVersionUID = 1L;

	private String zapiInterface;

	private Integer maxActiveLimit;

	private String vserver;


		  	@Element("interface")
	@Type("session-if-type")
	@Optional
	public void setZapiInterface(String zapiInterface) {
		this.zapiInterface = zapiInterface;
	}

	public String getZapiInterface() {
		return zapiInterface;
	}

	/**
	 * Sets the same field as the setter but returns this, for example new
	 * SessionVserverLimitsInfo().withVserver(v).withMaxActiveLimit(5); it carries no annotations.
	 */
	public SessionVserverLimitsInfo withZapiInterface(String zapiInterface) {
		this.zapiInterface  = zapiInterface;
 		return this;
	}

	@Element("max-active-limit")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "250")
	public void setMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit = maxActiveLimit;
	}

	public Integer getMaxActiveLimit() {
		return maxActiveLimit;
	}

	public SessionVserverLimitsInfo withMaxActiveLimit(Integer maxActiveLimit) {
		this.maxActiveLimit  = maxActiveLimit;
 		return this;
	}

	@Element("vserver")
	@Type("vserverid")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	public String getVserver() {
		return vserver;
	}

	public SessionVserverLimitsInfo withVserver(String vserver) {
		this.vserver  = vserver;
 		return this;
	}


    /**
     * Each field pair is compared null-safely, so two unset fields count as equal.
     */
    public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof SessionVserverLimitsInfo)) {
			return false;
		}
		SessionVserverLimitsInfo rhs = ((SessionVserverLimitsInfo)obj);
		EqualsBuilder builder = new EqualsBuilder();
 		return builder.append(zapiInterface, rhs.zapiInterface)
 			.append(maxActiveLimit, rhs.maxActiveLimit)
 			.append(vserver, rhs.vserver)
 		.isEquals();
	}

	/**
	 * Appends the same fields as equals so that equal objects hash alike; a new field must go into
	 * both methods.
	 */
	public int hashCode(){
 		return new HashCodeBuilder().append(zapiInterface)
 			.append(maxActiveLimit)
 			.append(vserver)
 		.toHashCode();
	}

}
