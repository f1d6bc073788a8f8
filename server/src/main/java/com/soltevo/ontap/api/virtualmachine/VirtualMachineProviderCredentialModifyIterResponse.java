/*
 * Models the reply of the modify-iter call: two counters, a continuation string and two lists of
 * per-item VirtualMachineProviderCredentialModifyIterInfo records, all declared optional. It
 * shares the request's API name, family and error codes, and its generic parameter binds it to
 * VirtualMachineProviderCredentialModifyIterRequest. Values go in through annotated setters or
 * chaining with-methods. Each list has two with-overloads: one keeps the caller's list and the
 * other builds a fresh list from varargs. equals and hashCode take in all five fields.
 */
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

@Api("virtual-machine-provider-credential-modify-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({
    "EAPIERROR",
    "EINTERNALERROR",
    "EINVALIDINPUTERROR",
    "EVSAPLATFORMNOTSUPPORTED",
})
public class VirtualMachineProviderCredentialModifyIterResponse implements APIResponse<VirtualMachineProviderCredentialModifyIterRequest>, Serializable {
    private static final long serialVersionUID = 1L;

    // Null when the element was absent, which is not the same as an empty list, so check before
    // iterating.
    private List<VirtualMachineProviderCredentialModifyIterInfo> failureList;
    private String nextTag;
    private Long numFailed;
    private Long numSucceeded;
    private List<VirtualMachineProviderCredentialModifyIterInfo> successList;

    @Type("virtual-machine-provider-credential-modify-iter-info[]")
    @Optional
    @Output("failure-list")
    public void setFailureList(List<VirtualMachineProviderCredentialModifyIterInfo> failureList) {
        this.failureList = failureList;
    }

    public List<VirtualMachineProviderCredentialModifyIterInfo> getFailureList() {
        return this.failureList;
    }

    // Stores the given list itself, so later changes the caller makes to that list show up in this
    // response.
    public VirtualMachineProviderCredentialModifyIterResponse withFailureList(List<VirtualMachineProviderCredentialModifyIterInfo> failureList) {
        this.failureList = failureList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the list can grow and is not tied to the
    // caller's array; with no arguments the field becomes an empty list, not null. A bare null
    // argument matches both overloads and will not compile without a cast.
    public VirtualMachineProviderCredentialModifyIterResponse withFailureList(VirtualMachineProviderCredentialModifyIterInfo... failureList) {
        this.failureList = new ArrayList<>(Arrays.asList(failureList));
        return this;
    }

    @Type("string")
    @Optional
    @Output("next-tag")
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return this.nextTag;
    }

    public VirtualMachineProviderCredentialModifyIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Declared range is 0 to 2^32-1; 0 is allowed here, unlike the request's counts, and the Long
    // type covers the whole span.
    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    @Output("num-failed")
    public void setNumFailed(Long numFailed) {
        this.numFailed = numFailed;
    }

    public Long getNumFailed() {
        return this.numFailed;
    }

    public VirtualMachineProviderCredentialModifyIterResponse withNumFailed(Long numFailed) {
        this.numFailed = numFailed;
        return this;
    }

    @Type("integer")
    @Optional
    @Range(min="0", max="2^32-1")
    @Output("num-succeeded")
    public void setNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
    }

    public Long getNumSucceeded() {
        return this.numSucceeded;
    }

    public VirtualMachineProviderCredentialModifyIterResponse withNumSucceeded(Long numSucceeded) {
        this.numSucceeded = numSucceeded;
        return this;
    }

    @Type("virtual-machine-provider-credential-modify-iter-info[]")
    @Optional
    @Output("success-list")
    public void setSuccessList(List<VirtualMachineProviderCredentialModifyIterInfo> successList) {
        this.successList = successList;
    }

    public List<VirtualMachineProviderCredentialModifyIterInfo> getSuccessList() {
        return this.successList;
    }

    public VirtualMachineProviderCredentialModifyIterResponse withSuccessList(List<VirtualMachineProviderCredentialModifyIterInfo> successList) {
        this.successList = successList;
        return this;
    }

    // Same copying as the varargs failure-list builder: a new mutable list, empty when called with
    // no arguments.
    public VirtualMachineProviderCredentialModifyIterResponse withSuccessList(VirtualMachineProviderCredentialModifyIterInfo... successList) {
        this.successList = new ArrayList<>(Arrays.asList(successList));
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VirtualMachineProviderCredentialModifyIterResponse)) {
            return false;
        }
        VirtualMachineProviderCredentialModifyIterResponse rhs = (VirtualMachineProviderCredentialModifyIterResponse) obj;
        // List fields compare through List.equals, so two responses holding the same records in a
        // different order are not equal.
        return new EqualsBuilder()
            .append(this.failureList, rhs.failureList)
            .append(this.nextTag, rhs.nextTag)
            .append(this.numFailed, rhs.numFailed)
            .append(this.numSucceeded, rhs.numSucceeded)
            .append(this.successList, rhs.successList)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.failureList)
            .append(this.nextTag)
            .append(this.numFailed)
            .append(this.numSucceeded)
            .append(this.successList)
            .toHashCode();
    }
}
