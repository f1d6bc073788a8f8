/*
 * Carries the single claim-name output of secd-auth-get-claim-name as a String and is typed as the
 * response paired with SecdAuthGetClaimNameRequest. It is filled by setClaimName or the chaining
 * withClaimName, and equals and hashCode depend on that one field only.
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

@Api("secd-auth-get-claim-name")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class SecdAuthGetClaimNameResponse implements APIResponse<SecdAuthGetClaimNameRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    private String claimName;

    @Output("claim-name")
    @Type("string")
    public void setClaimName( String claimName ) {
        this.claimName = claimName;
    }
    public String getClaimName() {
        return claimName;
    }
    public SecdAuthGetClaimNameResponse withClaimName( String claimName ) {
        this.claimName = claimName;
        return this;
    }

    @Override
    public boolean equals( Object obj ) {
        if( obj == this )
            return true;
        if( !( obj instanceof SecdAuthGetClaimNameResponse ) )
            return false;

        SecdAuthGetClaimNameResponse that = (SecdAuthGetClaimNameResponse)obj;
        // EqualsBuilder treats two null names as equal and a null name against a non-null one as
        // unequal.
        return new EqualsBuilder()
            .append( this.claimName, that.claimName )
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With claimName null this gives 17*37 = 629; otherwise it gives 629 plus the String's own
        // hash, so equal names give equal hashes as equals requires.
        return new HashCodeBuilder()
            .append( this.claimName )
            .toHashCode();
    }

}
