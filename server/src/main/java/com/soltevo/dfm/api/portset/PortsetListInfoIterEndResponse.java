/*
 * Empty response for "portset-list-info-iter-end"; it holds no fields, so all of its instances are
 * interchangeable.
 */
package com.soltevo.dfm.api.portset;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.IterEndAPIResponse;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("portset-list-info-iter-end")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINVALIDTAG")
public class PortsetListInfoIterEndResponse
    implements IterEndAPIResponse<PortsetListInfoIterEndRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        // No fields: any instance of this class is equal
        return obj instanceof PortsetListInfoIterEndResponse;
    }

    @Override
    public int hashCode() {
        // A HashCodeBuilder with nothing appended yields its fixed seed value, so every instance
        // hashes alike, which matches equals treating all instances as equal.
        return new HashCodeBuilder().toHashCode();
    }
}
