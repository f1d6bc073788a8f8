package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Module : cifs
 */
@Api("cifs-setup-site-list-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSetupSiteListIterEndRequest implements IterEndAPIRequest<CifsSetupSiteListIterEndResponse>, Serializable {
    // Same shape as the OU-list end request, but for the site-list iteration.
    private static final long serialVersionUID = 1L;
    private String tag;

    /**
     * Tag value returned by a previous cifs-setup-site-list-iter-start, cifs-setup-site-list-iter-next or (deprecated) cifs-setup-site-list-start call. An end-of-sequence 'tag' value indicates termination of the sequence.
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag value returned by a previous cifs-setup-site-list-iter-start, cifs-setup-site-list-iter-next or (deprecated) cifs-setup-site-list-start call. An end-of-sequence 'tag' value indicates termination of the sequence.
     */
    public String getTag() {
        return this.tag;
    }

    // Fluent setter that returns this same instance rather than a copy.
    public CifsSetupSiteListIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality depends on the tag only; null tags equal each other.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupSiteListIterEndRequest)) return false;
        CifsSetupSiteListIterEndRequest rhs = (CifsSetupSiteListIterEndRequest)obj;
        return new EqualsBuilder()
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    // Hash uses the tag alone, the same field as equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.tag)
            .toHashCode();
    }
}
