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

/** 
 * Creates an EMS destination.
 */
@Api("ems-destination-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class EmsDestinationCreateRequest implements APIRequest<EmsDestinationCreateResponse>, Serializable {
    /**
     * Bump this if the field set changes in a way that breaks deserializing previously serialized
     * requests.
     */
    private static final long serialVersionUID = 1L;

    /**
     * All fields are boxed or references, so null means "not set", and an optional input that is
     * null is left out of the request.
     */
    private Boolean hideParameters;
    private List<String> mail;
    private String name;
    private Boolean returnRecord;
    private List<String> snmp;
    private String snmpCommunity;
    private List<String> syslog;
    private String syslogFacility;

    /**
     * Indicates whether the parameters such as the IP addresses and 
     * SNMP community string should be un-displayed when a request is issued
     * to list the destinations.<br />
     * <br />
     * <b>Parameters Included:</b>
     * <ul>
     * <li><code>ems-destination-info.ip-destinations.ip-destination</code><br />
     * This parameter returns a list of IP addresses and port numbers of the 
     * destinations. This returns only for syslog destination type.</li>
     * <li><code>ems-destination-info.mail-destinations.mail-destination</code><br />
     * This parmaeter returns a list of names of the mail destinations. This
     * returns only for the email destination type.</li>
     * <li><code>ems-destination-info.destination-security-parameters.snmp-community</code><br />
     * This paramter returns the SNMP community for security parameters. This 
     * returns only for the snmp destination type.</li>
     * </ul>
     * @param hideParameters
     */
    @Input("hide-parameters")
    @Type("boolean")
    @Optional
    public void setHideParameters(Boolean hideParameters) {
        this.hideParameters = hideParameters;
    }
    /**
     * The is-prefix getter returns a Boolean that may be null, so unboxing it straight into
     * boolean can throw.
     */
    public Boolean isHideParameters() {
        return hideParameters;
    }
    public EmsDestinationCreateRequest withHideParameters(Boolean hideParameters) {
        this.hideParameters = hideParameters;
        return this;
    }

    /**
     * The destination's mail addresses.
     * @param mail
     */
    @Input("mail")
    @Type("mail-address[]")
    @Optional
    public void setMail(List<String> mail) {
        this.mail = mail;
    }
    public List<String> getMail() {
        return mail;
    }
    public EmsDestinationCreateRequest withMail(List<String> mail) {
        // The caller's list is kept by reference, so changing it later also changes this request
        // and its hashCode.
        this.mail = mail;
        return this;
    }
    public EmsDestinationCreateRequest withMail(String... mail) {
        // Copies the varargs into a new ArrayList, so later add or remove calls on the list work;
        // the List overload stores the caller's list as is.
        this.mail = new ArrayList<>(Arrays.asList(mail));
        return this;
    }

    /**
     * The name of the destination.
     * @param name
     */
    @Input("name")
    @Type("string")
    public void setName(String name) {
        // Name carries no @Optional, so it is the required key of the new destination.
        this.name = name;
    }
    public String getName() {
        return name;
    }
    public EmsDestinationCreateRequest withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * If set to true, returns the ems-destination-info as part of the 
     * response.
     * @param returnRecord
     */
    @Input("return-record")
    @Type("boolean")
    @Optional
    public void setReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
    }
    public Boolean isReturnRecord() {
        return returnRecord;
    }
    public EmsDestinationCreateRequest withReturnRecord(Boolean returnRecord) {
        this.returnRecord = returnRecord;
        return this;
    }

    /**
     * The SNMP destination's IP addresses. They are strings of the form: 
     * {@code n1.n2.n3.n4} in IPv4 form, or in square-brackets, colon
     * separated form. {@code [n1:n2:n3:n4:n5:n6:n7:n8]} in IPv6 form.
     * @param snmp
     */
    @Input("snmp")
    @Type("remote-ip[]")
    @Optional
    public void setSnmp(List<String> snmp) {
        this.snmp = snmp;
    }
    public List<String> getSnmp() {
        return snmp;
    }
    public EmsDestinationCreateRequest withSnmp(List<String> snmp) {
        this.snmp = snmp;
        return this;
    }
    public EmsDestinationCreateRequest withSnmp(String... snmp) {
        // Same copy-on-varargs rule as withMail: the result can be resized, while withSnmp(List)
        // keeps the caller's list.
        this.snmp = new ArrayList<>(Arrays.asList(snmp));
        return this;
    }

    /**
     * The SNMP community to use in the notification messages sent to the 
     * destination.
     * @param snmpCommunity
     */
    @Input("snmp-community")
    @Type("string")
    @Optional
    public void setSnmpCommunity(String snmpCommunity) {
        this.snmpCommunity = snmpCommunity;
    }
    public String getSnmpCommunity() {
        return snmpCommunity;
    }
    public EmsDestinationCreateRequest withSnmpCommunity(String snmpCommunity) {
        this.snmpCommunity = snmpCommunity;
        return this;
    }

    /**
     * The syslog destination's IP addresses. They are strings of the form: 
     * {@code n1.n2.n3.n4[:port]} in IPv4 form (port number optional), or in 
     * square-brackets, colon separated followed by a comma and the port 
     * number. (e.g.g {@code [n1:n2:n3:n4:n5:n6:n7:n8][,port]}) in IPv6 form.
     * @param syslog
     */
    @Input("syslog")
    @Type("remote-ip[]")
    @Optional
    public void setSyslog(List<String> syslog) {
        this.syslog = syslog;
    }
    public List<String> getSyslog() {
        return syslog;
    }
    public EmsDestinationCreateRequest withSyslog(List<String> syslog) {
        this.syslog = syslog;
        return this;
    }
    public EmsDestinationCreateRequest withSyslog(String... syslog) {
        this.syslog = new ArrayList<>(Arrays.asList(syslog));
        return this;
    }

    /**
     * Syslog facility type.
     * @param syslogFacility
     */
    @Input("syslog-facility")
    @Type("syslog-facility")
    @Optional
    public void setSyslogFacility(String syslogFacility) {
        this.syslogFacility = syslogFacility;
    }
    public String getSyslogFacility() {
        return syslogFacility;
    }
    public EmsDestinationCreateRequest withSyslogFacility(String syslogFacility) {
        this.syslogFacility = syslogFacility;
        return this;
    }

    /**
     * Every field takes part, so two requests are equal only when all eight fields match; lists
     * compare by element order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof EmsDestinationCreateRequest)) {
            return false;
        }
        EmsDestinationCreateRequest that = (EmsDestinationCreateRequest) obj;
        return new EqualsBuilder()
            .append(this.hideParameters, that.hideParameters)
            .append(this.mail, that.mail)
            .append(this.name, that.name)
            .append(this.returnRecord, that.returnRecord)
            .append(this.snmp, that.snmp)
            .append(this.snmpCommunity, that.snmpCommunity)
            .append(this.syslog, that.syslog)
            .append(this.syslogFacility, that.syslogFacility)
            .isEquals();
    }

    /**
     * Uses the same fields as equals, so equal requests hash alike; a field added to one must be
     * added to the other.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.hideParameters)
            .append(this.mail)
            .append(this.name)
            .append(this.returnRecord)
            .append(this.snmp)
            .append(this.snmpCommunity)
            .append(this.syslog)
            .append(this.syslogFacility)
            .toHashCode();
    }
}
