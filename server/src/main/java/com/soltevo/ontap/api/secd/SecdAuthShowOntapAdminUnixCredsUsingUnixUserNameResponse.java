/*
 * Carries the result of a lookup by unix user name: the uid, gid and login shell found for that
 * name. It is typed as the response paired with
 * SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest. Unlike the uid-based response it
 * returns the uid and not the name, so the two lookups give complementary fields. Values are
 * filled through setters or with* methods on the same object, and equals and hashCode compare gid,
 * uid and unixLoginShell.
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

@Api("secd-auth-show-ontap-admin-unix-creds-using-unix-user-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse implements APIResponse<SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // gid and uid are both Long so values up to 4294967295 stay positive; each stays null until
    // set.
    private Long gid;
    private Long uid;
    private String unixLoginShell;

    @Output("gid")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setGid( Long gid ) {
        this.gid = gid;
    }
    public Long getGid() {
        return gid;
    }
    public SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse withGid( Long gid ) {
        this.gid = gid;
        return this;
    }

    // The range 0 to 2^32-1 is only declared; the setter stores any Long, including null.
    @Output("uid")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setUid( Long uid ) {
        this.uid = uid;
    }
    public Long getUid() {
        return uid;
    }
    public SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse withUid( Long uid ) {
        this.uid = uid;
        return this;
    }

    @Output("unix-login-shell")
    @Type("string")
    public void setUnixLoginShell( String unixLoginShell ) {
        this.unixLoginShell = unixLoginShell;
    }
    public String getUnixLoginShell() {
        return unixLoginShell;
    }
    public SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse withUnixLoginShell( String unixLoginShell ) {
        this.unixLoginShell = unixLoginShell;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if( obj == this )
            return true;
        if( !( obj instanceof SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse ) )
            return false;

        SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse that = (SecdAuthShowOntapAdminUnixCredsUsingUnixUserNameResponse)obj;
        // Equal only when gid, uid and shell all match; a gid of 0 and a null gid are not equal.
        return new EqualsBuilder()
            .append( this.gid, that.gid )
            .append( this.uid, that.uid )
            .append( this.unixLoginShell, that.unixLoginShell )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // For gid 0, uid 1000 and a null shell this gives ((17*37+0)*37+1000)*37 = 898101, since
        // the Long hashes of 0 and 1000 are 0 and 1000.
        return new HashCodeBuilder()
            .append( this.gid )
            .append( this.uid )
            .append( this.unixLoginShell )
            .toHashCode();
    }

}
