/*
 * Carries the eight outputs of secd-auth-get-dc-info: seven String values for the sites, domain,
 * forest, guid and NetBIOS names, plus a numeric flags field. It is typed as the response paired
 * with SecdAuthGetDcInfoRequest. It is filled one field at a time through setters or with* methods
 * that return the same object, so any field not set stays null. equals and hashCode walk all eight
 * fields in their declared order.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-auth-get-dc-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecdAuthGetDcInfoResponse implements APIResponse<SecdAuthGetDcInfoRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String clientSite;
    private String domainName;
    // Held as a Long rather than an int because the declared range 0 to 2^32-1 reaches 4294967295,
    // which is above Integer.MAX_VALUE of 2147483647; null means no flags were set.
    private Long flags;
    private String forestName;
    private String guid;
    private String netbiosHostname;
    private String netbiosName;
    private String serverSite;

    @Output("client-site")
    @Type("string")
    public void setClientSite( String clientSite ) {
        this.clientSite = clientSite;
    }
    public String getClientSite() {
        return clientSite;
    }
    public SecdAuthGetDcInfoResponse withClientSite( String clientSite ) {
        this.clientSite = clientSite;
        return this;
    }

    @Output("domain-name")
    @Type("string")
    public void setDomainName( String domainName ) {
        this.domainName = domainName;
    }
    public String getDomainName() {
        return domainName;
    }
    public SecdAuthGetDcInfoResponse withDomainName( String domainName ) {
        this.domainName = domainName;
        return this;
    }

    // The @Range annotation only declares the bounds; this setter stores whatever it is given,
    // including negative values or null, without checking.
    @Output("flags")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setFlags( Long flags ) {
        this.flags = flags;
    }
    public Long getFlags() {
        return flags;
    }
    // Returning this lets a caller build a whole response in one chain, for example new
    // SecdAuthGetDcInfoResponse().withDomainName(d).withFlags(5L), with each call changing the
    // same object.
    public SecdAuthGetDcInfoResponse withFlags( Long flags ) {
        this.flags = flags;
        return this;
    }

    @Output("forest-name")
    @Type("string")
    public void setForestName( String forestName ) {
        this.forestName = forestName;
    }
    public String getForestName() {
        return forestName;
    }
    public SecdAuthGetDcInfoResponse withForestName( String forestName ) {
        this.forestName = forestName;
        return this;
    }

    // guid is kept as an opaque String; nothing here parses it or checks its format.
    @Output("guid")
    @Type("string")
    public void setGuid( String guid ) {
        this.guid = guid;
    }
    public String getGuid() {
        return guid;
    }
    public SecdAuthGetDcInfoResponse withGuid( String guid ) {
        this.guid = guid;
        return this;
    }

    @Output("netbios-hostname")
    @Type("string")
    public void setNetbiosHostname( String netbiosHostname ) {
        this.netbiosHostname = netbiosHostname;
    }
    public String getNetbiosHostname() {
        return netbiosHostname;
    }
    public SecdAuthGetDcInfoResponse withNetbiosHostname( String netbiosHostname ) {
        this.netbiosHostname = netbiosHostname;
        return this;
    }

    @Output("netbios-name")
    @Type("string")
    public void setNetbiosName( String netbiosName ) {
        this.netbiosName = netbiosName;
    }
    public String getNetbiosName() {
        return netbiosName;
    }
    public SecdAuthGetDcInfoResponse withNetbiosName( String netbiosName ) {
        this.netbiosName = netbiosName;
        return this;
    }

    @Output("server-site")
    @Type("string")
    public void setServerSite( String serverSite ) {
        this.serverSite = serverSite;
    }
    public String getServerSite() {
        return serverSite;
    }
    public SecdAuthGetDcInfoResponse withServerSite( String serverSite ) {
        this.serverSite = serverSite;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if( obj == this )
            return true;
        if( !( obj instanceof SecdAuthGetDcInfoResponse ) )
            return false;

        SecdAuthGetDcInfoResponse that = (SecdAuthGetDcInfoResponse)obj;
        // Every field must match for equality; flags are compared with Long.equals, so two
        // distinct boxed 5L values are equal.
        return new EqualsBuilder()
            .append( this.clientSite, that.clientSite )
            .append( this.domainName, that.domainName )
            .append( this.flags, that.flags )
            .append( this.forestName, that.forestName )
            .append( this.guid, that.guid )
            .append( this.netbiosHostname, that.netbiosHostname )
            .append( this.netbiosName, that.netbiosName )
            .append( this.serverSite, that.serverSite )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder folds in each field as total*37 plus its hash, starting at 17. A Long
        // contributes (int)(value ^ (value >>> 32)), so flags of 4294967295 contributes -1 once
        // truncated to int.
        return new HashCodeBuilder()
            .append( this.clientSite )
            .append( this.domainName )
            .append( this.flags )
            .append( this.forestName )
            .append( this.guid )
            .append( this.netbiosHostname )
            .append( this.netbiosName )
            .append( this.serverSite )
            .toHashCode();
    }

}
