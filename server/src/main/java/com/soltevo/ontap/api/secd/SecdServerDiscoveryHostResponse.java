/*
 * Reply bean for the "secd-server-discovery-host" call, carrying four string outputs: ad-domain,
 * cifs-domain, host-name and ip-address. Its @Api name matches the one on
 * SecdServerDiscoveryHostRequest, and the APIResponse type argument points back at that request,
 * so the two classes are tied together both by name and by type. Each output is filled through a
 * setter annotated with @Output and its wire name, read by a getter, or set through a with-method
 * that returns this. No output is marked optional, and equals and hashCode cover all four fields.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-server-discovery-host")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdServerDiscoveryHostResponse
    implements APIResponse<SecdServerDiscoveryHostRequest>, Serializable {

    // Fixed serialization identifier; it must stay as it is for serialized replies to be read
    // back.
    private static final long serialVersionUID = 1L;
    
    private String adDomain;
    private String cifsDomain;
    private String hostName;
    private String ipAddress;

    // The @Output value gives the hyphenated wire name, while the field is camel-cased; this
    // annotation is the only place that links the two.
    @Output("ad-domain")
    @Type("string")
    public void setAdDomain( String adDomain ) {
        this.adDomain = adDomain;
    }

    public String getAdDomain() {
        return this.adDomain;
    }

    public SecdServerDiscoveryHostResponse withAdDomain( String adDomain ) {
        this.adDomain = adDomain;
        return this;
    }

    @Output("cifs-domain")
    @Type("string")
    public void setCifsDomain( String cifsDomain ) {
        this.cifsDomain = cifsDomain;
    }

    public String getCifsDomain() {
        return this.cifsDomain;
    }

    public SecdServerDiscoveryHostResponse withCifsDomain( String cifsDomain ) {
        this.cifsDomain = cifsDomain;
        return this;
    }

    @Output("host-name")
    @Type("string")
    public void setHostName( String hostName ) {
        this.hostName = hostName;
    }

    public String getHostName() {
        return this.hostName;
    }

    public SecdServerDiscoveryHostResponse withHostName( String hostName ) {
        this.hostName = hostName;
        return this;
    }

    // The address is held as a plain string and is neither parsed nor checked here.
    @Output("ip-address")
    @Type("string")
    public void setIpAddress( String ipAddress ) {
        this.ipAddress = ipAddress;
    }

    public String getIpAddress() {
        return this.ipAddress;
    }

    public SecdServerDiscoveryHostResponse withIpAddress( String ipAddress ) {
        this.ipAddress = ipAddress;
        return this;
    }

    // Compares ad-domain, cifs-domain, host-name and ip-address pairwise through EqualsBuilder.
    // Nulls compare equal to nulls, and a null or foreign obj returns false.
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        if( !( obj instanceof SecdServerDiscoveryHostResponse ) ) {
            return false;
        }
        SecdServerDiscoveryHostResponse that = ( SecdServerDiscoveryHostResponse )obj;
        return new EqualsBuilder()
            .append( this.adDomain, that.adDomain )
            .append( this.cifsDomain, that.cifsDomain )
            .append( this.hostName, that.hostName )
            .append( this.ipAddress, that.ipAddress )
            .isEquals();
    }

    // Mirrors equals so that equal replies hash alike. For example, with all four fields null the
    // value is 17 * 37^4 = 31860737. If only hostName were set, its String hash would be
    // multiplied by 37 once, for the ipAddress step that follows it.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.adDomain )
            .append( this.cifsDomain )
            .append( this.hostName )
            .append( this.ipAddress )
            .toHashCode();
    }
}
