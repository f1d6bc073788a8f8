/*
 * Describes one iSCSI security entry: an initiator name, its authentication type and optional CHAP
 * policy, the inbound and outbound CHAP user names, and the Vserver it belongs to. Each value is a
 * plain string, set through an annotated setter or a chaining with-method and read back through a
 * getter, with no checks or conversions. The equals and hashCode methods walk the same six fields
 * in the same order. A field added to one must be added to the other, or equal entries would stop
 * hashing alike.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
* <h1> iscsi-security-entry-info </h1>
* 
* <p><strong>Element Description</strong>
* <ul>
* <li>auth-chap-policy is the optional CHAP authentication policy.</li> 
* <li>auth-type is the authentication type.</li> 
* <li>initiator is iSCSI initiator name.</li> 
* <li>outbound-user-name is optional parameter which specifies the user name used for outbound CHAP.</li> 
* <li>user-name is optional parameter which specifies the user name used for inbound CHAP.</li> 
* <li>vserver is the name of the Vserver.</li> 
* </ul></p><p><strong> Structure Diagram</strong></p> 
* <pre>
* {@code
* <iscsi-security-entry-info>
*     <auth-chap-policy>OBJ</auth-chap-policy> <!-- string -->
*     <auth-type>OBJ</auth-type> <!-- string -->
*     <initiator>OBJ</initiator> <!-- string -->
*     <outbound-user-name>OBJ</outbound-user-name> <!-- string -->
*     <user-name>OBJ</user-name> <!-- string -->
*     <vserver>OBJ</vserver> <!-- string -->
* </iscsi-security-entry-info>
* }
* </pre>
*/
@Typedef("iscsi-security-entry-info")
public class IscsiSecurityEntryInfo implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * Optional in the element schema, so it is often left null, and under equals a null matches
     * only another null.
     */
    private String authChapPolicy;
    private String authType;
    private String initiator;
    /**
     * Both CHAP user names may be absent. A null here and an empty string are different values for
     * equals and hashCode.
     */
    private String outboundUserName;
    private String userName;
    private String vserver;


// Methods

    @Element("auth-chap-policy")
    @Type("string")
    @Optional
    @Internable
    public void setAuthChapPolicy(String authChapPolicy) {
        this.authChapPolicy = authChapPolicy;
    }
    
    public String getAuthChapPolicy() {
        return this.authChapPolicy;
    }
    
    public IscsiSecurityEntryInfo withAuthChapPolicy(String authChapPolicy) {
        this.authChapPolicy = authChapPolicy;
        return this;
    }
    
    /**
     * auth-type carries no Optional marker, yet its setter accepts null like every other setter in
     * this class.
     */
    @Element("auth-type")
    @Type("string")
    @Internable
    public void setAuthType(String authType) {
        this.authType = authType;
    }
    
    public String getAuthType() {
        return this.authType;
    }
    
    public IscsiSecurityEntryInfo withAuthType(String authType) {
        this.authType = authType;
        return this;
    }
    
    @Element("initiator")
    @Type("string")
    public void setInitiator(String initiator) {
        this.initiator = initiator;
    }
    
    public String getInitiator() {
        return this.initiator;
    }
    
    /**
     * Each with-method sets its field and returns this same object, so several calls chain on one
     * instance rather than making copies.
     */
    public IscsiSecurityEntryInfo withInitiator(String initiator) {
        this.initiator = initiator;
        return this;
    }
    
    @Element("outbound-user-name")
    @Type("string")
    @Optional
    public void setOutboundUserName(String outboundUserName) {
        this.outboundUserName = outboundUserName;
    }
    
    public String getOutboundUserName() {
        return this.outboundUserName;
    }
    
    public IscsiSecurityEntryInfo withOutboundUserName(String outboundUserName) {
        this.outboundUserName = outboundUserName;
        return this;
    }
    
    @Element("user-name")
    @Type("string")
    @Optional
    public void setUserName(String userName) {
        this.userName = userName;
    }
    
    public String getUserName() {
        return this.userName;
    }
    
    public IscsiSecurityEntryInfo withUserName(String userName) {
        this.userName = userName;
        return this;
    }
    
    /**
     * Only this setter carries a Family marker of its own, naming ontap-cluster and ontap-vserver.
     */
    @Element("vserver")
    @Type("string")
    @Family({"ontap-cluster","ontap-vserver"})
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    
    public String getVserver() {
        return this.vserver;
    }
    
    public IscsiSecurityEntryInfo withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {

        if (obj == this)
            return true;
        if (!(obj instanceof IscsiSecurityEntryInfo))
            return false;
        
        IscsiSecurityEntryInfo that = (IscsiSecurityEntryInfo)obj;
        // Compares field by field with each value's equals: two nulls match, a null and a non-null
        // do not, and any mismatch makes the result false. For example, two entries that differ
        // only in userName, null in one and an empty string in the other, are unequal.
        return new EqualsBuilder()
            .append(this.authChapPolicy, that.authChapPolicy)
            .append(this.authType, that.authType)
            .append(this.initiator, that.initiator)
            .append(this.outboundUserName, that.outboundUserName)
            .append(this.userName, that.userName)
            .append(this.vserver, that.vserver)
            .isEquals();
    }

    @Override
    public int hashCode() {

        // Appends the fields in the order equals compares them, so entries that are equal produce
        // the same hash.
        return new HashCodeBuilder()
            .append(this.authChapPolicy)
            .append(this.authType)
            .append(this.initiator)
            .append(this.outboundUserName)
            .append(this.userName)
            .append(this.vserver)
            .toHashCode();
    }
}
