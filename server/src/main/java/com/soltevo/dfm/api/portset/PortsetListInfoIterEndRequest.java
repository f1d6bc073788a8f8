/*
 * Request for "portset-list-info-iter-end", carrying only the iterator tag handed out by the start
 * call. It is the last step of the start, next, end sequence and is built by
 * PortsetListInfoIterStartResponse.createIterEndRequest with that response's tag. The annotations
 * mark it unsupported and list EINVALIDTAG as its error.
 */
package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.Privilege;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("portset-list-info-iter-end")
@Privilege("Storage.Operate")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class PortsetListInfoIterEndRequest
    implements IterEndAPIRequest<PortsetListInfoIterEndResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String tag;

    /**
     * The opaque handle which uniquely identifies the iterator. The iterator was created by portset-list-info-iter-start.
     */
    @Input("tag")
    @Type("string")
    public void setTag(final String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public PortsetListInfoIterEndRequest withTag(final String tag) {
        setTag(tag);
        return this;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof PortsetListInfoIterEndRequest)) {
            return false;
        }
        final PortsetListInfoIterEndRequest that = (PortsetListInfoIterEndRequest) obj;
        // Equality and the hash depend on the tag alone, so two end requests for the same iterator
        // are equal.
        return
            new EqualsBuilder()
                .append(this.tag, that.tag)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return
            new HashCodeBuilder()
                .append(this.tag)
                .toHashCode();
    }
}
