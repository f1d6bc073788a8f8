/*
 * Models the input of the "virtual-machine-provider-credential-modify-iter" call as a mutable bean
 * with eight fields. Each field is written through an annotated setter or a chaining with-method
 * and read through a getter. The class annotations tie it to that API name, its family and its
 * declared error codes. The generic parameter pairs it with
 * VirtualMachineProviderCredentialModifyIterResponse as its reply type. Every field starts null,
 * so an unset value can be told apart from a supplied one, and equals and hashCode take in all
 * eight fields.
 */
package com.soltevo.ontap.api.virtualmachine;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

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
public class VirtualMachineProviderCredentialModifyIterRequest implements APIRequest<VirtualMachineProviderCredentialModifyIterResponse>, Serializable {
    // Fixed rather than computed, so unrelated edits to the class do not change the serialized
    // form's identifier and break reading older streams.
    private static final long serialVersionUID = 1L;

    // Both this field and query hold a VmProviderCredential, sent under the different element
    // names "attributes" and "query"; neither setter is marked optional.
    private VmProviderCredential attributes;
    // Flags and counts use wrapper types so that null can mean "not supplied"; unboxing a getter's
    // result while it is null throws NullPointerException.
    private Boolean continueOnFailure;
    private Long maxFailureCount;
    private Integer maxRecords;
    private VmProviderCredential query;
    private Boolean returnFailureList;
    private Boolean returnSuccessList;
    private String tag;

    // Only the setters carry the wire annotations; the with-methods write the same field with
    // none, so the element name and type for each field are declared here alone.
    @Type("vm-provider-credential")
    @Input("attributes")
    public void setAttributes(VmProviderCredential attributes) {
        this.attributes = attributes;
    }

    public VmProviderCredential getAttributes() {
        return this.attributes;
    }

    public VirtualMachineProviderCredentialModifyIterRequest withAttributes(VmProviderCredential attributes) {
        this.attributes = attributes;
        return this;
    }

    @Type("boolean")
    @Optional
    @Input("continue-on-failure")
    public void setContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
    }

    public Boolean isContinueOnFailure() {
        return this.continueOnFailure;
    }

    public VirtualMachineProviderCredentialModifyIterRequest withContinueOnFailure(Boolean continueOnFailure) {
        this.continueOnFailure = continueOnFailure;
        return this;
    }

    // Declared range is 1 to 2^32-1, that is 1 to 4294967295, which a Long holds in full.
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    @Input("max-failure-count")
    public void setMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
    }

    public Long getMaxFailureCount() {
        return this.maxFailureCount;
    }

    // Returns this so calls chain, for example new
    // VirtualMachineProviderCredentialModifyIterRequest().withQuery(q).withAttributes(a).withMaxFailureCount(5L)
    // builds a request in one expression.
    public VirtualMachineProviderCredentialModifyIterRequest withMaxFailureCount(Long maxFailureCount) {
        this.maxFailureCount = maxFailureCount;
        return this;
    }

    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    @Input("max-records")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return this.maxRecords;
    }

    public VirtualMachineProviderCredentialModifyIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    @Type("vm-provider-credential")
    @Input("query")
    public void setQuery(VmProviderCredential query) {
        this.query = query;
    }

    public VmProviderCredential getQuery() {
        return this.query;
    }

    public VirtualMachineProviderCredentialModifyIterRequest withQuery(VmProviderCredential query) {
        this.query = query;
        return this;
    }

    @Type("boolean")
    @Optional
    @Input("return-failure-list")
    public void setReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
    }

    public Boolean isReturnFailureList() {
        return this.returnFailureList;
    }

    public VirtualMachineProviderCredentialModifyIterRequest withReturnFailureList(Boolean returnFailureList) {
        this.returnFailureList = returnFailureList;
        return this;
    }

    @Type("boolean")
    @Optional
    @Input("return-success-list")
    public void setReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
    }

    public Boolean isReturnSuccessList() {
        return this.returnSuccessList;
    }

    public VirtualMachineProviderCredentialModifyIterRequest withReturnSuccessList(Boolean returnSuccessList) {
        this.returnSuccessList = returnSuccessList;
        return this;
    }

    @Type("string")
    @Optional
    @Input("tag")
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return this.tag;
    }

    public VirtualMachineProviderCredentialModifyIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof VirtualMachineProviderCredentialModifyIterRequest)) {
            return false;
        }
        VirtualMachineProviderCredentialModifyIterRequest rhs = (VirtualMachineProviderCredentialModifyIterRequest) obj;
        // EqualsBuilder compares each pair with equals and treats two nulls as equal, so a request
        // with no fields set equals any other such request.
        return new EqualsBuilder()
            .append(this.attributes, rhs.attributes)
            .append(this.continueOnFailure, rhs.continueOnFailure)
            .append(this.maxFailureCount, rhs.maxFailureCount)
            .append(this.maxRecords, rhs.maxRecords)
            .append(this.query, rhs.query)
            .append(this.returnFailureList, rhs.returnFailureList)
            .append(this.returnSuccessList, rhs.returnSuccessList)
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    // Appends the same eight fields in the same order as equals, so equal requests get equal hash
    // codes; because the fields are mutable, changing one after the request is placed in a
    // hash-based set or map leaves it filed under its old hash.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributes)
            .append(this.continueOnFailure)
            .append(this.maxFailureCount)
            .append(this.maxRecords)
            .append(this.query)
            .append(this.returnFailureList)
            .append(this.returnSuccessList)
            .append(this.tag)
            .toHashCode();
    }
}
