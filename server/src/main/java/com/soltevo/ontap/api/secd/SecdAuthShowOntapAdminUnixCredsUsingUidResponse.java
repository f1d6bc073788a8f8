/*
 * Carries the result of a lookup by uid: the group id, login shell and user name found for that
 * uid. It is typed as the response paired with SecdAuthShowOntapAdminUnixCredsUsingUidRequest. The
 * uid itself is not echoed back, so a caller needs its request to know which uid a result belongs
 * to. Values are filled through setters or with* methods on the same object, and equals and
 * hashCode compare all three fields.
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

@Api("secd-auth-show-ontap-admin-unix-creds-using-uid")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecdAuthShowOntapAdminUnixCredsUsingUidResponse implements APIResponse<SecdAuthShowOntapAdminUnixCredsUsingUidRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // A Long so group ids up to 4294967295 stay positive; null when no gid was set.
    private Long gid;
    private String unixLoginShell;
    private String unixUserName;

    // The declared range is not enforced here; any Long, including null, is stored as given.
    @Output("gid")
    @Type("integer")
    @Range(min="0",max="2^32-1")
    public void setGid( Long gid ) {
        this.gid = gid;
    }
    public Long getGid() {
        return gid;
    }
    // Each with* call changes this object and returns it, so chained calls fill one response
    // rather than building copies.
    public SecdAuthShowOntapAdminUnixCredsUsingUidResponse withGid( Long gid ) {
        this.gid = gid;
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
    public SecdAuthShowOntapAdminUnixCredsUsingUidResponse withUnixLoginShell( String unixLoginShell ) {
        this.unixLoginShell = unixLoginShell;
        return this;
    }

    @Output("unix-user-name")
    @Type("string")
    public void setUnixUserName( String unixUserName ) {
        this.unixUserName = unixUserName;
    }
    public String getUnixUserName() {
        return unixUserName;
    }
    public SecdAuthShowOntapAdminUnixCredsUsingUidResponse withUnixUserName( String unixUserName ) {
        this.unixUserName = unixUserName;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if( obj == this )
            return true;
        if( !( obj instanceof SecdAuthShowOntapAdminUnixCredsUsingUidResponse ) )
            return false;

        SecdAuthShowOntapAdminUnixCredsUsingUidResponse that = (SecdAuthShowOntapAdminUnixCredsUsingUidResponse)obj;
        // gid is compared with Long.equals and the two strings with String.equals, with null
        // matching only null.
        return new EqualsBuilder()
            .append( this.gid, that.gid )
            .append( this.unixLoginShell, that.unixLoginShell )
            .append( this.unixUserName, that.unixUserName )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With gid 100 and both strings null the result is ((17*37+100)*37)*37 = 998001.
        return new HashCodeBuilder()
            .append( this.gid )
            .append( this.unixLoginShell )
            .append( this.unixUserName )
            .toHashCode();
    }

}
