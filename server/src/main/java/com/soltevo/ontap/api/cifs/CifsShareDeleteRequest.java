/*
 * Carries the single input of cifs-share-delete, the name of the share to remove. It uses a
 * setter, a getter and a fluent with-method, and its equality and hashing depend on that name
 * alone.
 */
package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The declared error codes include EOBJECTNOTFOUND, which the change response does not list.
 */
@Api("cifs-share-delete")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAPILICENSE", "EAPIMISSINGARGUMENT", "EINTERNALERROR", "EOBJECTNOTFOUND", "EONTAPI_EINVAL", "ESHAREACCESSDENIED", "ESVCDISABLED", "ESVCNOTAVAIL"})
public class CifsShareDeleteRequest implements APIRequest<CifsShareDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // shareName has no @Optional marker, so it is declared required. Nothing in this class rejects
    // a null value.
    private String shareName;

    @Input("share-name")
    @Type("string")
    public void setShareName(String shareName) {
        this.shareName = shareName;
    }

    public String getShareName() {
        return this.shareName;
    }

    public CifsShareDeleteRequest withShareName(String shareName) {
        this.shareName = shareName;
        return this;
    }

    // Two delete requests are equal exactly when their share names are equal, and two null names
    // count as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if ((obj instanceof CifsShareDeleteRequest) == false) {
            return false;
        }
        CifsShareDeleteRequest rhs = ((CifsShareDeleteRequest) obj);
        EqualsBuilder builder = new EqualsBuilder();
        return builder
                .append(this.shareName, rhs.shareName)
                .isEquals();
    }

    // Hashes only shareName, matching equals. Requests naming the same share therefore collide on
    // purpose.
    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        return builder
                .append(this.shareName)
                .toHashCode();
    }
}
