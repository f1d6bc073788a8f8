/*
 * Request bean for the "secd-server-discovery-site" call, carrying an optional node and a vserver,
 * both strings. Its reply type is SecdServerDiscoverySiteResponse, and the shared @Api name on
 * both classes pairs them. Values reach the fields through annotated setters or chaining
 * with-methods and are read back by getters. equals and hashCode work on the same two fields in
 * the same order.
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

@Api("secd-server-discovery-site")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdServerDiscoverySiteRequest
    implements APIRequest<SecdServerDiscoverySiteResponse>, Serializable {

    // Pinned serialization identifier, which keeps already written instances readable.
    private static final long serialVersionUID = 1L;
    
    private String node;
    private String vserver;

    // Only node is marked @Optional in this request.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SecdServerDiscoverySiteRequest withNode( String node ) {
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

    public SecdServerDiscoverySiteRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    // Matches on node and vserver together. A request whose fields are all null equals any other
    // all-null instance of this class.
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        if( !( obj instanceof SecdServerDiscoverySiteRequest ) ) {
            return false;
        }
        SecdServerDiscoverySiteRequest that = ( SecdServerDiscoverySiteRequest )obj;
        return new EqualsBuilder()
            .append( this.node, that.node )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    // Hashes node, then vserver, so equal requests hash alike. With both fields null it gives 17 *
    // 37 * 37 = 23273. The fields are mutable, so an instance must not be changed while stored as
    // a key.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.node )
            .append( this.vserver )
            .toHashCode();
    }
}
