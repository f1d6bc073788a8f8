package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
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
 * Response to the virtual-machine-provider-credential-destroy-iter call. Every field is optional
 * output, so any getter may return null when the reply leaves that element out.
 */
@Api("virtual-machine-provider-credential-destroy-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSAPLATFORMNOTSUPPORTED"})
public class VirtualMachineProviderCredentialDestroyIterResponse implements APIResponse<VirtualMachineProviderCredentialDestroyIterRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    // Holds the list exactly as passed to the setter or list overload, not a copy, so later
    // changes by the caller show through here and in equals and hashCode.
    private List<VirtualMachineProviderCredentialDestroyIterInfo> failureList;
    private String nextTag;
    private Long numFailed;
    private Long numSucceeded;
    private List<VirtualMachineProviderCredentialDestroyIterInfo> successList;


    // The bracketed type marks a repeated element; each entry describes one destroy that did not
    // succeed.
    @Output("failure-list")
    @Type("virtual-machine-provider-credential-destroy-iter-info[]")
    @Optional
    public void setFailureList(List<VirtualMachineProviderCredentialDestroyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<VirtualMachineProviderCredentialDestroyIterInfo> getFailureList() {
        return this.failureList;
    }

    /**
     * A list of operation specific errors
     * <p>
     *
     * @param failureList
     *         A list of operation specific errors
     */
    public VirtualMachineProviderCredentialDestroyIterResponse withFailureList(List<VirtualMachineProviderCredentialDestroyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    /**
     * A list of operation specific errors
     * <p>
     *
     * @param failureList
     *         A list of operation specific errors
     */
    public VirtualMachineProviderCredentialDestroyIterResponse withFailureList(VirtualMachineProviderCredentialDestroyIterInfo... failureList) {
        // Arrays.asList gives a fixed-size view of the array, so it is wrapped in an ArrayList to
        // allow later add and remove. Calling with no arguments stores an empty list, not null.
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }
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
     * The value to use as the "tag" element for the next invocation of the "iter" ZAPI.
     * <p>
     *
     * @param nextTag
     *         The value to use as the "tag" element for the next invocation of the "iter" ZAPI.
     */
    public VirtualMachineProviderCredentialDestroyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    // Declared as a 32-bit unsigned integer, so it is held in a Long; an Integer would overflow
    // above 2147483647.
    @Output("num-failed")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return this.numFailed;
    }

    /**
     * Number of failed operations in the invocation
     * <p>
     *
     * @param numFailed
     *         Number of failed operations in the invocation
     */
    public VirtualMachineProviderCredentialDestroyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }
    // Same unsigned range as num-failed, which is why Long is used here as well.
    @Output("num-succeeded")
    @Type("integer")
    @Optional
    @Range(min = "0", max = "2^32-1")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return this.numSucceeded;
    }

    /**
     * Number of successful operations in the invocation
     * <p>
     *
     * @param numSucceeded
     *         Number of successful operations in the invocation
     */
    public VirtualMachineProviderCredentialDestroyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }
    @Output("success-list")
    @Type("virtual-machine-provider-credential-destroy-iter-info[]")
    @Optional
    public void setSuccessList(List<VirtualMachineProviderCredentialDestroyIterInfo> successList) {
        this.successList = successList;
    }

    public List<VirtualMachineProviderCredentialDestroyIterInfo> getSuccessList() {
        return this.successList;
    }

    /**
     * A list of information about successfully destroyed objects
     * <p>
     *
     * @param successList
     *         A list of information about successfully destroyed objects
     */
    public VirtualMachineProviderCredentialDestroyIterResponse withSuccessList(List<VirtualMachineProviderCredentialDestroyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    /**
     * A list of information about successfully destroyed objects
     * <p>
     *
     * @param successList
     *         A list of information about successfully destroyed objects
     */
    public VirtualMachineProviderCredentialDestroyIterResponse withSuccessList(VirtualMachineProviderCredentialDestroyIterInfo... successList) {
        // Copied into an ArrayList for the same reason as the failure list, so the result stays
        // resizable.
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    // override the "equals" method, so that we can compare 2 objects' content for equality
    @Override
    public boolean equals(Object obj) {
        // Identity is checked first so that comparing an object with itself never walks the lists.
        if (obj == this) {
            return true;
        }

        // The instanceof test also returns false for null, so no separate null check is needed.
        if (!(obj instanceof VirtualMachineProviderCredentialDestroyIterResponse)) {
            return false;
        }

        VirtualMachineProviderCredentialDestroyIterResponse rhs = (VirtualMachineProviderCredentialDestroyIterResponse) obj;

        //@formatter:off
        return new EqualsBuilder()
                .append(this.failureList, rhs.failureList)
                .append(this.nextTag, rhs.nextTag)
                .append(this.numFailed, rhs.numFailed)
                .append(this.numSucceeded, rhs.numSucceeded)
                .append(this.successList, rhs.successList)
                .isEquals();
        //@formatter:on
    }

    // override the "hashCode" method, so that the hashcode can be computed using only the field values
    @Override
    public int hashCode() {
        //@formatter:off
        return new HashCodeBuilder()
                .append(this.failureList)
                .append(this.nextTag)
                .append(this.numFailed)
                .append(this.numSucceeded)
                .append(this.successList)
                .toHashCode();
        //@formatter:on
    }
}
