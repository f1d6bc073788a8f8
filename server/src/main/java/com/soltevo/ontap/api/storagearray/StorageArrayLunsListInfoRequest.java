/*
 * Carries the inputs of storage-array-luns-list-info: a required array-name and an optional
 * ownership-type, paired with StorageArrayLunsListInfoResponse through its type parameter. Its
 * families list only ontap-c and ontap-d, and its errno list adds EINVALIDINPUTERROR to the two
 * found on the list-info request. equals and hashCode read both fields in the same order.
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

@Api("storage-array-luns-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARRAYNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageArrayLunsListInfoRequest implements APIRequest<StorageArrayLunsListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // array-name lacks @Optional here, unlike the same input on StorageArrayListInfoRequest, yet
    // the setter and with-method still accept null and nothing in this class checks it.
    @Input("array-name")
    @Type("string")
    public void setArrayName(String arrayName) { this.arrayName = arrayName; }
    
    private String arrayName;
    public String getArrayName() { return arrayName; }
    public StorageArrayLunsListInfoRequest withArrayName(String value) {
        this.arrayName = value;
        return this;
    }

    // ownership-type uses the same input name as on StorageArrayGetConfigSummaryRequest and
    // likewise stays null when unset.
    @Input("ownership-type")
    @Type("string")
    @Optional
    public void setOwnershipType(String ownershipType) { this.ownershipType = ownershipType; }
    
    private String ownershipType;
    public String getOwnershipType() { return ownershipType; }
    public StorageArrayLunsListInfoRequest withOwnershipType(String value) {
        this.ownershipType = value;
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageArrayLunsListInfoRequest)) {
            return false;
        } else {
            StorageArrayLunsListInfoRequest elem = (StorageArrayLunsListInfoRequest) obj;
            return new EqualsBuilder()
                .append(this.arrayName, elem.arrayName)
                .append(this.ownershipType, elem.ownershipType)
                .isEquals();
        }
    }

    // With both fields null the hash is 17 times 37 times 37, which is 23273.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.arrayName)
            .append(this.ownershipType)
            .toHashCode();
    }

}
