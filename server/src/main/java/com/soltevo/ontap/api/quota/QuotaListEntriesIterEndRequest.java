package com.soltevo.ontap.api.quota;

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
 * Request for quota-list-entries-iter-end, which closes an iteration opened by
 * quota-list-entries-iter-start. Unlike quota-get-entry, it is limited to the ontap-c and vfiler
 * families.
 */
@Api("quota-list-entries-iter-end")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class QuotaListEntriesIterEndRequest implements IterEndAPIRequest<QuotaListEntriesIterEndResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String tag;

    /**
     *  Tag from a previous "quota-list-entries-iter-start" API.
     *
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        // The tag must be the one returned by iter-start. This class does not check the tag, and
        // null or empty values are passed through unchanged.
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    /**
     *  Sets the tag <code>tag</code> and returns a reference to this object so that method calls can be chained together.
     *  @see #setTag(String)
     *  @param tag  Tag from a previous "quota-list-entries-iter-start" API.
     *  @return This {@link QuotaListEntriesIterEndRequest} object, allowing for method chaining of calls.
     */
    public QuotaListEntriesIterEndRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Two requests are equal exactly when their tags are equal, with a null tag equal only to
    // another null tag.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof QuotaListEntriesIterEndRequest)) {
            return false;
        }

        QuotaListEntriesIterEndRequest that = (QuotaListEntriesIterEndRequest)obj;
        return new EqualsBuilder()
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.tag)
                .toHashCode();
    }
}
