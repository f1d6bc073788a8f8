/*
 * Holds the inputs of the ems-destination-modify call as a mutable bean. Each of the seven fields
 * has a setter carrying an @Input element name and @Type, a getter, and a chaining with-method
 * that goes through the setter and returns this. The APIRequest generic pairs the request with
 * EmsDestinationModifyResponse. The three list inputs also accept varargs, which are copied into a
 * fresh ArrayList. equals and hashCode read the same seven fields, so two requests built from the
 * same values compare equal and hash alike.
 */
package com.soltevo.ontap.api.ems;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("ems-destination-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
	"EINTERNALERROR",
	"EOBJECTNOTFOUND"
	})
public class EmsDestinationModifyRequest implements APIRequest<EmsDestinationModifyResponse>, Serializable {
	private static final long serialVersionUID = 1L;
	// Every field starts null, and equals keeps null apart from false or an empty list, so a
	// request built with withMail() and no arguments is not equal to one where mail was never set.
	private Boolean hideParameters; // [in]
	//Control whether EMS parameter values should be hidden.
	private List<String> mail; // [in]
	//A destination reachable via email.
	private String name; // [in]
	//Destination name.
	private List<String> snmp; // [in]
	//A destination reachable via SNMP.
	private String snmpCommunity; // [in]
	//SNMP community to use when sending traps.
	private List<String> syslog; // [in]
	//A destination reachable via syslog.
	private String syslogFacility; // [in]
	//The syslog facility to use when sending to syslog destinations.
	
	@Input("hide-parameters")
	@Type("boolean")
	@Optional
	public void setHideParameters(Boolean hideParameters) {
		this.hideParameters = hideParameters;
	}
	// Returns the boxed value, which is null when it was never set, so unboxing it in a condition
	// throws NullPointerException.
	public Boolean isHideParameters() {
		return hideParameters;
	}
	public EmsDestinationModifyRequest withHideParameters(Boolean hideParameters) {
		setHideParameters(hideParameters);
		return this;
	}
	
	@Input("mail")
	@Type("mail-address[]")
	@Optional
	public void setMail(List<String> mail) {
		// Stores the caller's list reference without copying it, so later changes to that list
		// show up in this request, in getMail, and in equals and hashCode.
		this.mail = mail;
	}
	public List<String> getMail() {
		return mail;
	}
	public EmsDestinationModifyRequest withMail(List<String> mail) {
		setMail(mail);
		return this;
	}
	public EmsDestinationModifyRequest withMail(String... mail) {
		// Copies the values into a new ArrayList, so the result can grow and is not backed by the
		// argument array. A null array makes Arrays.asList throw NullPointerException.
		return withMail(new ArrayList<String>(Arrays.asList(mail)));
	}
	
	// name is the only input in this class that is not marked @Optional.
	@Input("name")
	@Type("string")
	public void setName(String name) {
		this.name = name;
	}
	public String getName() {
		return name;
	}
	public EmsDestinationModifyRequest withName(String name) {
		setName(name);
		return this;
	}
	
	@Input("snmp")
	@Type("remote-ip[]")
	@Optional
	public void setSnmp(List<String> snmp) {
		this.snmp = snmp;
	}
	public List<String> getSnmp() {
		return snmp;
	}
	public EmsDestinationModifyRequest withSnmp(List<String> snmp) {
		setSnmp(snmp);
		return this;
	}
	public EmsDestinationModifyRequest withSnmp(String... snmp) {
		return withSnmp(new ArrayList<String>(Arrays.asList(snmp)));
	}
	
	@Input("snmp-community")
	@Type("string")
	@Optional
	public void setSnmpCommunity(String snmpCommunity) {
		this.snmpCommunity = snmpCommunity;
	}
	public String getSnmpCommunity() {
		return snmpCommunity;
	}
	public EmsDestinationModifyRequest withSnmpCommunity(String snmpCommunity) {
		setSnmpCommunity(snmpCommunity);
		return this;
	}
	
	@Input("syslog")
	@Type("remote-ip[]")
	@Optional
	public void setSyslog(List<String> syslog) {
		this.syslog = syslog;
	}
	public List<String> getSyslog() {
		return syslog;
	}
	public EmsDestinationModifyRequest withSyslog(List<String> syslog) {
		setSyslog(syslog);
		return this;
	}
	public EmsDestinationModifyRequest withSyslog(String... syslog) {
		return withSyslog(new ArrayList<String>(Arrays.asList(syslog)));
	}
	
	@Input("syslog-facility")
	@Type("syslog-facility")
	@Optional
	public void setSyslogFacility(String syslogFacility) {
		this.syslogFacility = syslogFacility;
	}
	public String getSyslogFacility() {
		return syslogFacility;
	}
	public EmsDestinationModifyRequest withSyslogFacility(String syslogFacility) {
		setSyslogFacility(syslogFacility);
		return this;
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof EmsDestinationModifyRequest)) return false;
		final EmsDestinationModifyRequest that = (EmsDestinationModifyRequest)obj;
		// EqualsBuilder compares each pair with equals and treats two nulls as equal. The lists
		// compare element by element in order, so [a, b] and [b, a] differ.
		return new EqualsBuilder()
			.append(this.hideParameters, that.hideParameters)
			.append(this.mail, that.mail)
			.append(this.name, that.name)
			.append(this.snmp, that.snmp)
			.append(this.snmpCommunity, that.snmpCommunity)
			.append(this.syslog, that.syslog)
			.append(this.syslogFacility, that.syslogFacility)
			.isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same fields as equals, so equal requests hash alike; a field added to one
		// method must also be added to the other.
		return new HashCodeBuilder()
			.append(this.hideParameters)
			.append(this.mail)
			.append(this.name)
			.append(this.snmp)
			.append(this.snmpCommunity)
			.append(this.syslog)
			.append(this.syslogFacility)
			.toHashCode();
	}
}
