/*
 * Holds the inputs of secd-auth-get-dc-info, which takes only a node and a vserver, and is typed
 * as the request paired with SecdAuthGetDcInfoResponse. Values go in through setters or chaining
 * with* methods that return the same object, and equals and hashCode cover both fields.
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

@Api("secd-auth-get-dc-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecdAuthGetDcInfoRequest implements APIRequest<SecdAuthGetDcInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String node;
    private String vserver;

    // Marked @Optional while vserver is not, but the setter accepts null either way, so leaving
    // node unset just keeps it null.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public SecdAuthGetDcInfoRequest withNode( String node ) {
        this.node = node;
        return this;
    }

    @Input("vserver")
    @Type("string")
    public void setVserver( String vserver ) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public SecdAuthGetDcInfoRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if( obj == this )
            return true;
        if( !( obj instanceof SecdAuthGetDcInfoRequest ) )
            return false;

        SecdAuthGetDcInfoRequest that = (SecdAuthGetDcInfoRequest)obj;
        // Two requests are equal only when node and vserver both match, with null matching only
        // null.
        return new EqualsBuilder()
            .append( this.node, that.node )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals compares them; with both fields null the
        // result is 17*37*37 = 23273.
        return new HashCodeBuilder()
            .append( this.node )
            .append( this.vserver )
            .toHashCode();
    }

}
