/*
 * Request bean for the "secd-server-discovery-host" call, with a single string input, node, marked
 * @Optional. Its reply type is SecdServerDiscoveryHostResponse, and equality and hashing rest on
 * node alone.
 */
package com.soltevo.ontap.api.secd;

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

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-server-discovery-host")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdServerDiscoveryHostRequest
    implements APIRequest<SecdServerDiscoveryHostResponse>, Serializable {

    private static final long serialVersionUID = 1L;
    
    private String node;

    // Optional input, so it may stay null; equals and hashCode both accept that.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SecdServerDiscoveryHostRequest withNode( String node ) {
        this.node = node;
        return this;
    }

    // Two requests are equal exactly when their node values are equal, and both null counts as
    // equal.
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        if( !( obj instanceof SecdServerDiscoveryHostRequest ) ) {
            return false;
        }
        SecdServerDiscoveryHostRequest that = ( SecdServerDiscoveryHostRequest )obj;
        return new EqualsBuilder()
            .append( this.node, that.node )
            .isEquals();
    }

    // With node null the hash is the builder's seed times its multiplier, 17 * 37 = 629. Any other
    // node adds that String's own hashCode to 629.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.node )
            .toHashCode();
    }
}
