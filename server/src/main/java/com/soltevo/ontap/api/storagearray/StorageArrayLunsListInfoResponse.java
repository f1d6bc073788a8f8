/*
 * Carries the output of storage-array-luns-list-info as a list of DiskDetailInfo entries under
 * array-luns, paired with StorageArrayLunsListInfoRequest through its type parameter. It repeats
 * the request's two families and three errno codes. Equality and hashing rest on the list alone,
 * so two responses match when their lists hold equal entries in the same order.
 */
package com.soltevo.ontap.api.storagearray;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.ontap.api.disk.DiskDetailInfo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-array-luns-list-info")
@Family({"ontap-c", "ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EARRAYNOTFOUND", "EINTERNALERROR", "EINVALIDINPUTERROR"})
public class StorageArrayLunsListInfoResponse implements APIResponse<StorageArrayLunsListInfoRequest>, Serializable {

    // Serializing a response also serializes every DiskDetailInfo in the list, so serialization
    // succeeds only if those entries are serializable.
    private static final long serialVersionUID = 1L;

    @Output("array-luns")
    @Type("disk-detail-info[]")
    public void setArrayLuns(List<DiskDetailInfo> arrayLuns) { this.arrayLuns = arrayLuns; }
    
    private List<DiskDetailInfo> arrayLuns;
    public List<DiskDetailInfo> getArrayLuns() { return arrayLuns; }
    public StorageArrayLunsListInfoResponse withArrayLuns(List<DiskDetailInfo> value) {
        this.arrayLuns = value;
        return this;
    }
    // Copies the arguments into a new ArrayList; with no arguments the response holds an empty
    // list rather than null, and its hash becomes 630 instead of 629.
    public StorageArrayLunsListInfoResponse withArrayLuns(DiskDetailInfo... value) {
        this.arrayLuns = new ArrayList<DiskDetailInfo>(Arrays.asList(value));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageArrayLunsListInfoResponse)) {
            return false;
        } else {
            StorageArrayLunsListInfoResponse elem = (StorageArrayLunsListInfoResponse) obj;
            return new EqualsBuilder()
                .append(this.arrayLuns, elem.arrayLuns)
                .isEquals();
        }
    }

    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.arrayLuns)
            .toHashCode();
    }

}
