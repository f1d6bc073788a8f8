/*
 * Holds the inputs of secd-auth-show-ontap-admin-unix-creds-using-uid: a numeric uid plus the node
 * and vserver to query. It is typed as the request paired with
 * SecdAuthShowOntapAdminUnixCredsUsingUidResponse. Fields are set through setters or chaining
 * with* methods on the same object, and equals and hashCode compare node, uid and vserver in that
 * order.
 */
package com.soltevo.ontap.api.secd;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("secd-auth-show-ontap-admin-unix-creds-using-uid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecdAuthShowOntapAdminUnixCredsUsingUidRequest implements APIRequest<SecdAuthShowOntapAdminUnixCredsUsingUidResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String node;
    // A Long so the whole declared range 0 to 4294967295 fits, where an int would turn uids above
    // 2147483647 negative; null means no uid has been set.
    private Long uid;
    private String vserver;

    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public SecdAuthShowOntapAdminUnixCredsUsingUidRequest withNode( String node ) {
        this.node = node;
        return this;
    }

    // Only the @Range annotation states the bounds; the setter stores the value unchecked, so -1
    // or a value above 2^32-1 is kept as given.
    @Input("uid")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setUid( Long uid ) {
        this.uid = uid;
    }
    public Long getUid() {
        return uid;
    }
    public SecdAuthShowOntapAdminUnixCredsUsingUidRequest withUid( Long uid ) {
        this.uid = uid;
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
    public SecdAuthShowOntapAdminUnixCredsUsingUidRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if( obj == this )
            return true;
        if( !( obj instanceof SecdAuthShowOntapAdminUnixCredsUsingUidRequest ) )
            return false;

        SecdAuthShowOntapAdminUnixCredsUsingUidRequest that = (SecdAuthShowOntapAdminUnixCredsUsingUidRequest)obj;
        return new EqualsBuilder()
            .append( this.node, that.node )
            .append( this.uid, that.uid )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // For uid 1000 the Long hash is 1000, since the upper 32 bits are zero; with node and
        // vserver null the total is ((17*37)*37+1000)*37 = 898101.
        return new HashCodeBuilder()
            .append( this.node )
            .append( this.uid )
            .append( this.vserver )
            .toHashCode();
    }

}
