/*
 * Represents one export-check-info record. It serves both as the query and desired-attributes
 * template in ExportCheckAccessGetIterRequest and as each entry of the response's attributes list.
 * All twelve fields are marked @Optional, and each has a setter carrying the element name and
 * type, a getter, and a with-method that assigns the value and returns this object for chaining.
 * equals and hashCode compare and hash all twelve fields, so changing any field changes how the
 * object behaves in sets and maps.
 */
package com.soltevo.ontap.api.exports;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("export-check-info")
public class ExportCheckInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * access and accessType share the export-access-rights type but are separate fields, and
     * equals compares them separately.
     */
    private String access;
    private String accessType;
    private String authenticationMethod;
    private String clientIp;
    private String path;
    private String policy;
    private String policyOwner;
    private String policyOwnerType;
    private String protocol;
    /**
     * ruleIndex is the only Long here; its declared maximum of 2^32-1, which is 4294967295, is
     * above Integer.MAX_VALUE (2147483647) and fits in a Long.
     */
    private Long ruleIndex;
    private String volume;
    private String vserver;

    @Element("access")
    @Type("export-access-rights")
    @Optional
    @Internable
    public void setAccess( String access ) {
        this.access = access;
    }
    public String getAccess() {
        return this.access;
    }
    /**
     * Returns this same object, not a copy, so a template shared between requests changes for all
     * of them.
     */
    public ExportCheckInfo withAccess( String access ) {
        this.access = access;
        return this;
    }

    @Element("access-type")
    @Type("export-access-rights")
    @Optional
    @Internable
    public void setAccessType( String accessType ) {
        this.accessType = accessType;
    }
    public String getAccessType() {
        return this.accessType;
    }
    public ExportCheckInfo withAccessType( String accessType ) {
        this.accessType = accessType;
        return this;
    }

    @Element("authentication-method")
    @Type("security-flavor")
    @Optional
    @Internable
    public void setAuthenticationMethod( String authenticationMethod ) {
        this.authenticationMethod = authenticationMethod;
    }
    public String getAuthenticationMethod() {
        return this.authenticationMethod;
    }
    public ExportCheckInfo withAuthenticationMethod( String authenticationMethod ) {
        this.authenticationMethod = authenticationMethod;
        return this;
    }

    @Element("client-ip")
    @Type("ip-address")
    @Optional
    public void setClientIp( String clientIp ) {
        this.clientIp = clientIp;
    }
    public String getClientIp() {
        return this.clientIp;
    }
    public ExportCheckInfo withClientIp( String clientIp ) {
        this.clientIp = clientIp;
        return this;
    }

    @Element("path")
    @Type("string")
    @Optional
    public void setPath( String path ) {
        this.path = path;
    }
    public String getPath() {
        return this.path;
    }
    public ExportCheckInfo withPath( String path ) {
        this.path = path;
        return this;
    }

    @Element("policy")
    @Type("string")
    @Optional
    public void setPolicy( String policy ) {
        this.policy = policy;
    }
    public String getPolicy() {
        return this.policy;
    }
    public ExportCheckInfo withPolicy( String policy ) {
        this.policy = policy;
        return this;
    }

    @Element("policy-owner")
    @Type("string")
    @Optional
    public void setPolicyOwner( String policyOwner ) {
        this.policyOwner = policyOwner;
    }
    public String getPolicyOwner() {
        return this.policyOwner;
    }
    public ExportCheckInfo withPolicyOwner( String policyOwner ) {
        this.policyOwner = policyOwner;
        return this;
    }

    @Element("policy-owner-type")
    @Type("policy-owner-type")
    @Optional
    @Internable
    public void setPolicyOwnerType( String policyOwnerType ) {
        this.policyOwnerType = policyOwnerType;
    }
    public String getPolicyOwnerType() {
        return this.policyOwnerType;
    }
    public ExportCheckInfo withPolicyOwnerType( String policyOwnerType ) {
        this.policyOwnerType = policyOwnerType;
        return this;
    }

    @Element("protocol")
    @Type("access-protocol")
    @Optional
    @Internable
    public void setProtocol( String protocol ) {
        this.protocol = protocol;
    }
    public String getProtocol() {
        return this.protocol;
    }
    public ExportCheckInfo withProtocol( String protocol ) {
        this.protocol = protocol;
        return this;
    }

    /**
     * The setter accepts any Long, including null and negative values below the declared minimum
     * of 0.
     */
    @Element("rule-index")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    public void setRuleIndex( Long ruleIndex ) {
        this.ruleIndex = ruleIndex;
    }
    public Long getRuleIndex() {
        return this.ruleIndex;
    }
    public ExportCheckInfo withRuleIndex( Long ruleIndex ) {
        this.ruleIndex = ruleIndex;
        return this;
    }

    @Element("volume")
    @Type("volume-name")
    @Optional
    public void setVolume( String volume ) {
        this.volume = volume;
    }
    public String getVolume() {
        return this.volume;
    }
    public ExportCheckInfo withVolume( String volume ) {
        this.volume = volume;
        return this;
    }

    @Element("vserver")
    @Type("vserver-name")
    @Optional
    public void setVserver( String vserver ) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return this.vserver;
    }
    public ExportCheckInfo withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    /**
     * Uses instanceof, so obj may also be a subclass of ExportCheckInfo. Two instances that were
     * never populated are equal, because every pair of nulls compares equal.
     */
    @Override
    public boolean equals( Object obj ) {
        if ( obj == this ) { return true; }
        if ( !(obj instanceof ExportCheckInfo) ) { return false; }
        ExportCheckInfo that = (ExportCheckInfo) obj;
        return new EqualsBuilder()
            .append( this.access, that.access )
            .append( this.accessType, that.accessType )
            .append( this.authenticationMethod, that.authenticationMethod )
            .append( this.clientIp, that.clientIp )
            .append( this.path, that.path )
            .append( this.policy, that.policy )
            .append( this.policyOwner, that.policyOwner )
            .append( this.policyOwnerType, that.policyOwnerType )
            .append( this.protocol, that.protocol )
            .append( this.ruleIndex, that.ruleIndex )
            .append( this.volume, that.volume )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With all twelve fields null, the result is 17 × 37¹² from HashCodeBuilder's default seed
        // and multiplier, computed with int overflow. A new field must be appended here and in
        // equals, in the same order.
        return new HashCodeBuilder()
            .append( this.access )
            .append( this.accessType )
            .append( this.authenticationMethod )
            .append( this.clientIp )
            .append( this.path )
            .append( this.policy )
            .append( this.policyOwner )
            .append( this.policyOwnerType )
            .append( this.protocol )
            .append( this.ruleIndex )
            .append( this.volume )
            .append( this.vserver )
            .toHashCode();
    }
}
