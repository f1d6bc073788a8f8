/*
 * Carries the single optional input of the storage-array-ports-list-info call: the name of the
 * array whose ports are wanted. It is typed through APIRequest to
 * StorageArrayPortsListInfoResponse, which carries the result. The class annotations give the call
 * name, its families and the error codes it may report. A caller fills the name by setter or by
 * the chained with-method, and equals and hashCode both rely on that one field, so they stay
 * consistent in hash-based collections.
 */
package com.soltevo.ontap.api.storagearray;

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

@Api("storage-array-ports-list-info")
@Family({ "ontap-c", "ontap-cluster", "ontap-d" })
@Status(StatusEnum.PUBLIC)
@Errno({ "EARRAYNOTFOUND", "EINTERNALERROR" })
public class StorageArrayPortsListInfoRequest implements APIRequest<StorageArrayPortsListInfoResponse>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until a setter runs, and equals treats two requests with no name set as equal.
    private String arrayName;


    /**
     * 
     * The name of the storage array whose ports are listed.
     * 
     */
    @Input("array-name")
    @Type("string")
    @Optional
    public void setArrayName(
        final String arrayName
    ) {
        this.arrayName = arrayName;
    }

    public String getArrayName(
    ) {
        return this.arrayName;
    }

    public StorageArrayPortsListInfoRequest withArrayName(
        final String arrayName
    ) {
        // Same assignment as the setter but returns this, so a request can be built in one
        // expression, as in new StorageArrayPortsListInfoRequest().withArrayName(name).
        this.arrayName = arrayName;
        return this;
    }

    public boolean equals(
        final Object obj
    ) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here rather than
        // throwing.
        if (!(obj instanceof StorageArrayPortsListInfoRequest)) {
            return false;
        }
        final StorageArrayPortsListInfoRequest that = ((StorageArrayPortsListInfoRequest) obj);
        // EqualsBuilder compares the names with String.equals and counts two nulls as equal.
        return new EqualsBuilder().
            append(this.arrayName, that.arrayName).isEquals();
    }

    public int hashCode() {
        // The default HashCodeBuilder starts at 17 and multiplies by 37 per field, so the result
        // is 17*37 + name.hashCode(), or 629 when the name is null.
        return new HashCodeBuilder().
            append(this.arrayName).toHashCode();
    }

}
