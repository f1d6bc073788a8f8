/*
 * Carries the results of the security-certificate-get-iter call for both the cluster and vserver
 * families. It holds a list of CertificateInfo records, a next-tag string and a record count. Each
 * result has a setter carrying the output annotations, a getter returning the stored value, and
 * with-methods for chained filling. The generic parameters pair it with
 * SecurityCertificateGetIterRequest. The record count is held apart from the list, and no method
 * derives one from the other.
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

@Api("security-certificate-get-iter")
@Family({"ontap-cluster","ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateGetIterResponse implements GetIterAPIResponse<SecurityCertificateGetIterRequest, CertificateInfo>, Serializable {

    private static final long serialVersionUID = 1L;
    // Null until one of its setters runs.
    private List<CertificateInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("certificate-info[]")
    @Optional
    public void setAttributesList(List<CertificateInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CertificateInfo> getAttributesList() {
        return this.attributesList;
    }

    // Keeps the passed list itself rather than a copy, so the caller and this response share it.
    public SecurityCertificateGetIterResponse withAttributesList(List<CertificateInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    // Wraps the varargs array in a new ArrayList, giving a resizable list detached from the array;
    // for example withAttributesList(a, b) stores a two-element list, and a call with no arguments
    // stores an empty one.
    public SecurityCertificateGetIterResponse withAttributesList(CertificateInfo... attributesList) {
        this.attributesList = new ArrayList<CertificateInfo>(Arrays.asList(attributesList));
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

    public SecurityCertificateGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // No optional mark, unlike attributes-list and next-tag. The declared 0 to 2^32-1 range is not
    // checked when the value is stored.
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return this.numRecords;
    }

    public SecurityCertificateGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    // Identity first, then a type test that also rejects null. After that, EqualsBuilder compares
    // the list, next-tag and count, with matching nulls counting as equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecurityCertificateGetIterResponse)) {
            return false;
        }
        SecurityCertificateGetIterResponse that = (SecurityCertificateGetIterResponse) obj;
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }

    // Hashes exactly the fields equals compares, in the same order, so that equal responses hash
    // alike.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }
}
