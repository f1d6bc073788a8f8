/*
 * Carries the output of the storage-adapter-get-adapter-list call: one list of adapter name
 * elements under the adapter-list output. Its type parameter ties it to
 * StorageAdapterGetAdapterListRequest, and the class-level annotations name the call, its families
 * and its public status. The list can be replaced whole through the setter or either with-method,
 * and equals and hashCode depend on that list alone.
 */
package com.soltevo.ontap.api.storageadapter;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("storage-adapter-get-adapter-list")
@Family({"ontap-c", "ontap-cluster", "ontap-d"})
@Status(StatusEnum.PUBLIC)
public class StorageAdapterGetAdapterListResponse implements APIResponse<StorageAdapterGetAdapterListRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    @Output("adapter-list")
    @Type("adapter-name-elem[]")
    public void setAdapterList(List<AdapterNameElem> adapterList) { this.adapterList = adapterList; }
    
    private List<AdapterNameElem> adapterList;
    public List<AdapterNameElem> getAdapterList() { return adapterList; }
    // Stores the caller's list reference itself, so changes the caller makes to that list
    // afterward show up in this response.
    public StorageAdapterGetAdapterListResponse withAdapterList(List<AdapterNameElem> value) {
        this.adapterList = value;
        return this;
    }
    // Copies the arguments into a new ArrayList, so later writes to the passed array do not reach
    // this list and the list can grow; calling with no arguments yields an empty list, not null.
    public StorageAdapterGetAdapterListResponse withAdapterList(AdapterNameElem... value) {
        this.adapterList = new ArrayList<AdapterNameElem>(Arrays.asList(value));
        return this;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof StorageAdapterGetAdapterListResponse)) {
            return false;
        } else {
            StorageAdapterGetAdapterListResponse elem = (StorageAdapterGetAdapterListResponse) obj;
            return new EqualsBuilder()
                .append(this.adapterList, elem.adapterList)
                .isEquals();
        }
    }

    // An unset list hashes to 17 times 37, which is 629; an empty ArrayList adds its own hash of
    // 1, giving 630.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.adapterList)
            .toHashCode();
    }

}
