package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The system disks get iter API response.
*/

@Api("virtual-machine-system-disks-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EINTERNALERROR",
    "EVSAPLATFORMNOTSUPPORTED",
    "EVSAVMINFOACCESSERROR"
})
public class VirtualMachineSystemDisksGetIterResponse implements GetIterAPIResponse<VirtualMachineSystemDisksGetIterRequest, VirtualMachineSystemDisksInfo>, Serializable {

    // Serialized form is tied to this value; changing it breaks deserialization of stored
    // responses.
    private static final long serialVersionUID = 1L;

    // Optional output; may be null when no records come back, so callers should check before
    // iterating.
    private List<VirtualMachineSystemDisksInfo> attributesList;
    // Optional output; pass it as the next request's tag to continue. Its absence is how the
    // caller tells there is nothing more to fetch.
    private String nextTag;
    // Always present in the response, range 0 to 2^32-1; zero pairs with an empty or missing
    // attributesList.
    private Integer numRecords;

    /**
     * Attributes that represent a list of system disk usage records,
     * utilized by Data ONTAP, within virtual machines belonging to various
     * VMWare ESX servers on the networks.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Output is optional and may NOT appear in the returned response.</p>
     */
    @Output("attributes-list")
    @Type("virtual-machine-system-disks-info[]")
    @Optional
    public void setAttributesList(List<VirtualMachineSystemDisksInfo> attributesList) {
        // Stores the caller's list by reference, so later changes to that list show through this
        // response.
        this.attributesList = attributesList;
    }

    public List<VirtualMachineSystemDisksInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Attributes that represent a list of system disk usage records,
     * utilized by Data ONTAP, within virtual machines belonging to various
     * VMWare ESX servers on the networks.
     *
     * 
     * @param attributesList
     * @returns VirtualMachineSystemDisksGetIterResponse
     */
    public VirtualMachineSystemDisksGetIterResponse withAttributesList(List<VirtualMachineSystemDisksInfo> attributesList) {
        // Same aliasing as the setter: the given list is kept as is, not copied.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Attributes that represent a list of system disk usage records,
     * utilized by Data ONTAP, within virtual machines belonging to various
     * VMWare ESX servers on the networks.
     *
     * 
     * @param attributesList
     * @returns VirtualMachineSystemDisksGetIterResponse
     */
    public VirtualMachineSystemDisksGetIterResponse withAttributesList(VirtualMachineSystemDisksInfo... attributesList){
        // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the array;
        // the copy can grow and is detached from the varargs array. Passing a null array throws
        // NullPointerException.
        this.attributesList = new ArrayList<VirtualMachineSystemDisksInfo>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * The next tag gets returned in the ONTAPI response along with the next set of record identifiers.
     * This tag would be passed back into the next ONTAPI call ("tag" element) so as to resume retrieving records
     * after the previous set of records were retrieved.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Output is optional and may NOT appear in the returned response.</p>
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * The next tag gets returned in the ONTAPI response along with the next set of record identifiers.
     * This tag would be passed back into the next ONTAPI call ("tag" element) so as to resume retrieving records
     * after the previous set of records were retrieved.
     *
     * 
     * @param nextTag
     * @returns VirtualMachineSystemDisksGetIterResponse
     */
    public VirtualMachineSystemDisksGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * The number of records returned in this call.
     *
     * 
     * <p style="margin: 1em 0 1em 0; color: #cc0000; border-style: ridge;">WARNING: Output is NOT optional and will ALWAYS appear in the returned response.</p>
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * The number of records returned in this call.
     *
     * 
     * @param numRecords
     * @returns VirtualMachineSystemDisksGetIterResponse
     */
    public VirtualMachineSystemDisksGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        // Same-reference shortcut keeps equals reflexive.
        if (obj == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof VirtualMachineSystemDisksGetIterResponse)) {
            return false;
        }
        VirtualMachineSystemDisksGetIterResponse that = (VirtualMachineSystemDisksGetIterResponse) obj;
        // Lists compare element by element in order, so the same records in another order are
        // unequal.
        return new EqualsBuilder()
                   .append(this.attributesList, that.attributesList)
                   .append(this.nextTag, that.nextTag)
                   .append(this.numRecords, that.numRecords)
                   .isEquals();
    }

    @Override
    public int hashCode() {
        // Same three fields as equals; the list hash depends on its elements, so mutating the list
        // after hashing changes the result.
        return new HashCodeBuilder().append(this.attributesList)
                                    .append(this.nextTag)
                                    .append(this.numRecords)
                                    .toHashCode();
    }
}
