/*
 * Holds the inputs of secd-auth-show-ontap-admin-unix-creds-using-unix-user-name: a unix user name
 * plus the node and vserver to query. It is typed as the request paired with
 * SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse. It mirrors the uid-based request but
 * keys the lookup on a String instead of a number. Fields are set through setters or chaining
 * with* methods, and equals and hashCode compare node, unixUserName and vserver in that order.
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

@Api("secd-auth-show-ontap-admin-unix-creds-using-unix-user-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest implements APIRequest<SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String node;
    private String unixUserName;
    private String vserver;

    // Of the three inputs only node is marked @Optional; none of the setters rejects null.
    @Input("node")
    @Type("string")
    @Optional
    public void setNode( String node ) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest withNode( String node ) {
        this.node = node;
        return this;
    }

    // No trimming or case folding happens, so root and Root are stored as different values and
    // make unequal requests.
    @Input("unix-user-name")
    @Type("string")
    public void setUnixUserName( String unixUserName ) {
        this.unixUserName = unixUserName;
    }
    public String getUnixUserName() {
        return unixUserName;
    }
    // Mutates and returns this object, so a request built by chaining and changed later is the
    // same instance, not a fresh copy.
    public SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest withUnixUserName( String unixUserName ) {
        this.unixUserName = unixUserName;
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
    public SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest withVserver( String vserver ) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if( obj == this )
            return true;
        if( !( obj instanceof SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest ) )
            return false;

        SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest that = (SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest)obj;
        return new EqualsBuilder()
            .append( this.node, that.node )
            .append( this.unixUserName, that.unixUserName )
            .append( this.vserver, that.vserver )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the fields in the same order that equals compares them; with all three null the
        // result is 17*37*37*37 = 861101.
        return new HashCodeBuilder()
            .append( this.node )
            .append( this.unixUserName )
            .append( this.vserver )
            .toHashCode();
    }

}
