/*
 * Request bean for the "secd-server-discovery-reset" call, holding a node input marked @Optional
 * and a vserver input. Its type argument names SecdServerDiscoveryResetResponse as the reply. Each
 * input is reached through a setter tagged with its wire name, a getter, or a with-method that
 * returns this for chaining. equals and hashCode use node, then vserver.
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

@Api("secd-server-discovery-reset")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdServerDiscoveryResetRequest
    implements APIRequest<SecdServerDiscoveryResetResponse>, Serializable {

    // Explicit serialization identifier, so serialized instances stay compatible while it is
    // unchanged.
    private static final long serialVersionUID = 1L;
    
    private String node;
    private String vserver;

    // Node is optional; vserver, below, carries no @Optional annotation.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SecdServerDiscoveryResetRequest withNode( String node ) {
        this.node = node;
        return this;
    }

    @Input("vserver")
    @Type("string")
    public void setVserver( String vserver ) {
        this.vserver = vserver;
    }

    public String getVserver() {
        return this.vserver;
    }

    public SecdServerDiscoveryResetRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    // Equal only when both node and vserver match, with null matching null.
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        if( !( obj instanceof SecdServerDiscoveryResetRequest ) ) {
            return false;
        }
        SecdServerDiscoveryResetRequest that = ( SecdServerDiscoveryResetRequest )obj;
        return new EqualsBuilder()
            .append( this.node, that.node )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    // Node is appended before vserver. With node null and vserver "a" (String hash 97), the result
    // is (17 * 37 + 0) * 37 + 97 = 23370; with both null it is 23273.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.node )
            .append( this.vserver )
            .toHashCode();
    }
}
