/*
 * Describes one destination as a typedef element: a name, lists of mail addresses, SNMP hosts and
 * syslog hosts, an SNMP community string, a syslog facility and a hide-parameters flag. The other
 * classes here use it as a query, as attributes to apply, as desired attributes, as an iter record
 * and as a modify key. Every element is declared optional, so any subset of fields can be filled.
 * Each property has an annotated setter, a getter and a with-method returning this, and the three
 * list properties also take varargs.
 */
package com.soltevo.ontap.api.ems;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef(value = "ems-destination-info")
public class EmsDestinationInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A Boolean wrapper that stays null until it is set. Unboxing isHideParameters() while it is
     * null throws NullPointerException.
     */
    private Boolean hideParameters;

    private List<String> mail;

    private String name;

    private List<String> snmp;

    private String snmpCommunity;

    private List<String> syslog;

    private String syslogFacility;

    @Element("hide-parameters")
    @Type("boolean")
    @Optional
    public void setHideParameters(Boolean hideParameters) {
        this.hideParameters = hideParameters;
    }

    public Boolean isHideParameters() {
        return hideParameters;
    }

    public EmsDestinationInfo withHideParameters(Boolean hideParameters) {
        this.hideParameters = hideParameters;
        return this;
    }

    /**
     * Declared as mail-address[] but held as plain strings, and nothing in this class checks their
     * format.
     */
    @Element("mail")
    @Type("mail-address[]")
    @Optional
    public void setMail(List<String> mail) {
        this.mail = mail;
    }

    public List<String> getMail() {
        return mail;
    }

    /**
     * Stores the given list itself, not a copy.
     */
    public EmsDestinationInfo withMail(List<String> mail) {
        this.mail = mail;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so later changes to the array do not reach this
     * list. A call with no arguments gives an empty list, not null.
     */
    public EmsDestinationInfo withMail(String... mail) {
        this.mail = new ArrayList<>(Arrays.asList(mail));
        return this;
    }

    @Element("name")
    @Type("string")
    @Optional
    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public EmsDestinationInfo withName(String name) {
        this.name = name;
        return this;
    }

    /**
     * snmp and syslog share the declared type remote-ip[], and both are held as List<String>.
     */
    @Element("snmp")
    @Type("remote-ip[]")
    @Optional
    public void setSnmp(List<String> snmp) {
        this.snmp = snmp;
    }

    public List<String> getSnmp() {
        return snmp;
    }

    public EmsDestinationInfo withSnmp(List<String> snmp) {
        this.snmp = snmp;
        return this;
    }

    public EmsDestinationInfo withSnmp(String... snmp) {
        this.snmp = new ArrayList<>(Arrays.asList(snmp));
        return this;
    }

    @Element("snmp-community")
    @Type("string")
    @Optional
    public void setSnmpCommunity(String snmpCommunity) {
        this.snmpCommunity = snmpCommunity;
    }

    public String getSnmpCommunity() {
        return snmpCommunity;
    }

    public EmsDestinationInfo withSnmpCommunity(String snmpCommunity) {
        this.snmpCommunity = snmpCommunity;
        return this;
    }

    @Element("syslog")
    @Type("remote-ip[]")
    @Optional
    public void setSyslog(List<String> syslog) {
        this.syslog = syslog;
    }

    public List<String> getSyslog() {
        return syslog;
    }

    public EmsDestinationInfo withSyslog(List<String> syslog) {
        this.syslog = syslog;
        return this;
    }

    public EmsDestinationInfo withSyslog(String... syslog) {
        this.syslog = new ArrayList<>(Arrays.asList(syslog));
        return this;
    }

    /**
     * Typed as syslog-facility but stored as any String.
     */
    @Element("syslog-facility")
    @Type("syslog-facility")
    @Optional
    public void setSyslogFacility(String syslogFacility) {
        this.syslogFacility = syslogFacility;
    }

    public String getSyslogFacility() {
        return syslogFacility;
    }

    public EmsDestinationInfo withSyslogFacility(String syslogFacility) {
        this.syslogFacility = syslogFacility;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof EmsDestinationInfo)) {
            return false;
        }

        EmsDestinationInfo that = (EmsDestinationInfo)obj;

        // Lists compare by position, so mail ["a", "b"] and ["b", "a"] are unequal.
        return new EqualsBuilder().append(this.hideParameters, that.hideParameters)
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
        // Uses the same seven fields in the same order as equals. This matters because the equals
        // and hashCode methods of the other classes here include this object as a field.
        return new HashCodeBuilder().append(this.hideParameters)
                                    .append(this.mail)
                                    .append(this.name)
                                    .append(this.snmp)
                                    .append(this.snmpCommunity)
                                    .append(this.syslog)
                                    .append(this.syslogFacility)
                                    .toHashCode();
    }
}
