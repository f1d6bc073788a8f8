/*
 * Carries one page of results from the virtual-machine-provider-credential-get-iter call: the
 * credential records, the tag for fetching the next page, and the record count. Its generic type
 * pairs it with VirtualMachineProviderCredentialGetIterRequest and names VmProviderCredential as
 * the record type. Each field has an annotated setter naming its output element, a getter, and a
 * with-method that sets the same field and returns this. Equals and hashCode cover all three
 * fields.
 */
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

@Api("virtual-machine-provider-credential-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderCredentialGetIterResponse implements GetIterAPIResponse<VirtualMachineProviderCredentialGetIterRequest, VmProviderCredential>, Serializable {

    private static final long serialVersionUID = 1L;
    // Stays null unless set, and equals treats a null list as different from an empty one.
    private List<VmProviderCredential> attributesList;
    private String nextTag;
    private Integer numRecords;


    @Output("attributes-list")
    @Type("vm-provider-credential[]")
    @Optional
    public void setAttributesList(List<VmProviderCredential> attributesList) {
        this.attributesList = attributesList;
    }

    public List<VmProviderCredential> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Specify the <i>attributes-list</i> subelement for the <i>virtual-machine-provider-credential-get-iter</i> API response.
     * <p>
     *
     * @param attributesList
     *         attributesList
     */
    public VirtualMachineProviderCredentialGetIterResponse withAttributesList(List<VmProviderCredential> attributesList) {
        // Stores the caller's list itself rather than a copy, so later changes the caller makes to
        // that list show through getAttributesList.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Specify the <i>attributes-list</i> subelement for the <i>virtual-machine-provider-credential-get-iter</i> API response.
     * <p>
     *
     * @param attributesList
     *         attributesList
     */
    public VirtualMachineProviderCredentialGetIterResponse withAttributesList(VmProviderCredential... attributesList) {
        // Copies the varargs into a new ArrayList that can grow and is detached from the array.
        // For example, withAttributesList(a, b) yields a two-element list, and a call with no
        // arguments yields an empty list rather than null.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }
    // The get-iter request describes passing this value back as its tag to fetch the records
    // beyond max-records.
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
     * Specify the <i>next-tag</i> subelement for the <i>virtual-machine-provider-credential-get-iter</i> API response.
     * <p>
     *
     * @param nextTag
     *         nextTag
     */
    public VirtualMachineProviderCredentialGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    // Unlike the other two outputs, num-records carries no Optional marker. Its Range starts at 0,
    // while the request's max-records starts at 1, so an empty page is allowed.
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
     * Specify the <i>num-records</i> subelement for the <i>virtual-machine-provider-credential-get-iter</i> API response.
     * <p>
     *
     * @param numRecords
     *         numRecords
     */
    public VirtualMachineProviderCredentialGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // override the "equals" method, so that we can compare 2 objects' content for equality
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // A null argument or an unrelated type fails here, but a subclass instance passes.
        if (!(obj instanceof VirtualMachineProviderCredentialGetIterResponse)) {
            return false;
        }

        // EqualsBuilder compares each pair of fields and treats two nulls as equal. The lists are
        // compared with List.equals, element by element in order, so the same records in a
        // different order make two responses unequal.
        VirtualMachineProviderCredentialGetIterResponse rhs = (VirtualMachineProviderCredentialGetIterResponse) obj;

        //@formatter:off
        return new EqualsBuilder()
                .append(this.attributesList, rhs.attributesList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numRecords, rhs.numRecords)
                .isEquals();
        //@formatter:on
    }

    // override the "hashCode" method, so that the hashcode can be computed using only the field values
    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
        //@formatter:on
    }
}
