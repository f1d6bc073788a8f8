/*
 * Request bean for the "secd-server-discovery-test" call, with an optional node input and a
 * vserver input. It names SecdServerDiscoveryTestResponse as its reply type. Each value is set
 * through a setter annotated with its wire name or through a with-method that returns this, and is
 * read back by a getter. equals and hashCode use both fields, node first.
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

@Api("secd-server-discovery-test")
@Family("ontap-cluster")
@Status(value=StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class SecdServerDiscoveryTestRequest
    implements APIRequest<SecdServerDiscoveryTestResponse>, Serializable {

    // Explicit serialization identifier; serialized instances stay readable while it keeps this
    // value.
    private static final long serialVersionUID = 1L;
    
    private String node;
    private String vserver;

    // Optional input, so callers may leave it null.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }

    public String getNode() {
        return this.node;
    }

    public SecdServerDiscoveryTestRequest withNode( String node ) {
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

    public SecdServerDiscoveryTestRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    // Requires node and vserver both to match; a null obj or an object of another class returns
    // false.
    @Override
    public boolean equals( Object obj ) {
        if( obj == this ) {
            return true;
        }
        if( !( obj instanceof SecdServerDiscoveryTestRequest ) ) {
            return false;
        }
        SecdServerDiscoveryTestRequest that = ( SecdServerDiscoveryTestRequest )obj;
        return new EqualsBuilder()
            .append( this.node, that.node )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    // Follows the field order used in equals. With node null and vserver "a" (hash 97) the value
    // is 23273 + 97 = 23370, and with both fields null it is 23273.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append( this.node )
            .append( this.vserver )
            .toHashCode();
    }
}
