/*
 * Carries the single optional array-name input of the storage-array-list-info call and pairs with
 * StorageArrayListInfoResponse through its type parameter. Both classes declare the same errno
 * codes, EARRAYNOTFOUND and EINTERNALERROR. equals and hashCode depend on arrayName alone.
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

@Api("storage-array-list-info")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARRAYNOTFOUND", "EINTERNALERROR"})
public class StorageArrayListInfoRequest implements APIRequest<StorageArrayListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // array-name is @Optional, so a request built without withArrayName or setArrayName keeps it
    // null; all such requests compare equal and hash to 629.
    @Input("array-name")
    @Type("string")
    @Optional
    public void setArrayName(String arrayName) { this.arrayName = arrayName; }
    
    private String arrayName;
    public String getArrayName() { return arrayName; }
    // Returns this, so new StorageArrayListInfoRequest().withArrayName(name) both builds and fills
    // the request in one expression.
    public StorageArrayListInfoRequest withArrayName(String value) {
        this.arrayName = value;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageArrayListInfoRequest)) {
            return false;
        } else {
            StorageArrayListInfoRequest elem = (StorageArrayListInfoRequest) obj;
            return new EqualsBuilder()
                .append(this.arrayName, elem.arrayName)
                .isEquals();
        }
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.arrayName)
            .toHashCode();
    }

}
