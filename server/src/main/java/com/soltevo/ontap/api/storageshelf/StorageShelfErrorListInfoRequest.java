/*
 * Request for the storage-shelf-error-list-info API holding a single optional shelf name, bound to
 * the shelf-name input by annotations and tied to StorageShelfErrorListInfoResponse through its
 * generic parameter. It is built with setShelfName or the chainable withShelfName, and equals and
 * hashCode depend on that one field.
 */
package com.soltevo.ontap.api.storageshelf;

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

@Api("storage-shelf-error-list-info")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class StorageShelfErrorListInfoRequest implements APIRequest<StorageShelfErrorListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String shelfName;

    /**
     * The shelf-name property
     *
     * @param shelfName
     */
    @Input("shelf-name")
    @Type("string")
    @Optional
    public void setShelfName(String shelfName) {
        this.shelfName = shelfName;
    }

    /**
     * The shelf-name property
     *
     * @return shelfName
     */
    public String getShelfName() {
        return shelfName;
    }

    /**
     * The shelf-name property
     *
     * @param shelfName
     */
    public StorageShelfErrorListInfoRequest withShelfName(String shelfName) {
        this.shelfName = shelfName;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StorageShelfErrorListInfoRequest)) {
            return false;
        }
        StorageShelfErrorListInfoRequest that = (StorageShelfErrorListInfoRequest) obj;
        // Two requests whose shelf names are both null are equal, since EqualsBuilder treats two
        // nulls as a match.
        return new EqualsBuilder()
        .append(this.shelfName, that.shelfName)
        .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
        .append(shelfName)
        .toHashCode();
    }

}
