/*
 * Carries the outputs of one security-certificate-ca-issued-get-iter call: a list of
 * CertificateCaIssuedInfo records, a next-tag string and a record count. The fields are filled
 * through setters or chained with methods, and the count is the only output not marked @Optional.
 * Its type parameters name the matching request class. equals and hashCode combine the list,
 * compared element by element, with the other two fields.
 */
package com.soltevo.ontap.api.securitycertificate;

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

@Api("security-certificate-ca-issued-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateCaIssuedGetIterResponse implements GetIterAPIResponse<SecurityCertificateCaIssuedGetIterRequest, CertificateCaIssuedInfo>, Serializable {

    private static final long serialVersionUID = 1L;

    // attributesList and numRecords are set independently. Nothing here keeps numRecords equal to
    // the list's size, so code that needs both must set both.
    private List<CertificateCaIssuedInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("certificate-ca-issued-info[]")
    @Optional
    public void setAttributesList(List<CertificateCaIssuedInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CertificateCaIssuedInfo> getAttributesList() {
        return attributesList;
    }

    // Stores the caller's list reference itself, so later edits to that list show through this
    // response.
    public SecurityCertificateCaIssuedGetIterResponse withAttributesList(List<CertificateCaIssuedInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Copies the arguments into a new ArrayList, so the result can grow and is detached from the
    // array. A call with no arguments yields an empty list rather than null. An explicit null
    // array makes Arrays.asList throw NullPointerException.
    public SecurityCertificateCaIssuedGetIterResponse withAttributesList(CertificateCaIssuedInfo...attributesList) {
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public SecurityCertificateCaIssuedGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Unlike the other outputs this element has no @Optional. The setter still accepts null, and
    // the declared range is not checked.
    @Output("num-records")
    @Type("integer")
    @Range(min="0", max="2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public SecurityCertificateCaIssuedGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        
        if (!(obj instanceof SecurityCertificateCaIssuedGetIterResponse)) {
            return false;
        }

        SecurityCertificateCaIssuedGetIterResponse that = (SecurityCertificateCaIssuedGetIterResponse)obj;
        
        // The list is compared through List.equals, which depends on order: the same records in a
        // different order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal responses hash alike. Because the list
        // hash depends on its elements, editing the stored list changes this response's hash.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
