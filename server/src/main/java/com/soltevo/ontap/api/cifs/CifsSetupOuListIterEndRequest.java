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
@Api("cifs-setup-ou-list-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSetupOuListIterEndRequest implements IterEndAPIRequest<CifsSetupOuListIterEndResponse>, Serializable {
    // Carries only the iteration tag, so two end requests are equal exactly when their tags are
    // equal or both are null.
    private static final long serialVersionUID = 1L;
    private String tag;

    /**
     * Tag value returned by a previous cifs-setup-ou-list-iter-start, cifs-setup-ou-list-iter-next or (deprecated) cifs-setup-ou-list-start call. An end-of-sequence 'tag' value indicates termination of the sequence.
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag value returned by a previous cifs-setup-ou-list-iter-start, cifs-setup-ou-list-iter-next or (deprecated) cifs-setup-ou-list-start call. An end-of-sequence 'tag' value indicates termination of the sequence.
     */
    public String getTag() {
        return this.tag;
    }

    // Fluent form of setTag; it mutates this instance and returns it rather than a copy.
    public CifsSetupOuListIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Equality is decided by the tag alone and requires an instance of this class or a subclass.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupOuListIterEndRequest)) return false;
        CifsSetupOuListIterEndRequest rhs = (CifsSetupOuListIterEndRequest)obj;
        return new EqualsBuilder()
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    // Hash uses the same single field as equals, keeping equal requests in the same bucket.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.tag)
            .toHashCode();
    }
}
