/*
 * Holds the results of the security-certificate-get-iter call: a list of CertificateInfo records,
 * a next-tag string and a record count. The setters carry the output annotations that name each
 * wire element. The with-methods assign the same fields and return this for chaining, and a
 * varargs form builds the list from separate arguments. The generic arguments bind this type to
 * SecurityCertificateGetIterRequest, and equals and hashCode compare all three fields.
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
@Status(value=StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateGetIterResponse implements GetIterAPIResponse<SecurityCertificateGetIterRequest,CertificateInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    private List<CertificateInfo> attributesList;

    @Output("attributes-list")
    @Type("certificate-info[]")
    @Optional
    public void setAttributesList(List<CertificateInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CertificateInfo> getAttributesList() {
        return attributesList;
    }

    // Keeps the caller's list by reference, as setAttributesList does, so later edits to that list
    // show up here.
    public SecurityCertificateGetIterResponse withAttributesList(List<CertificateInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    public SecurityCertificateGetIterResponse withAttributesList(CertificateInfo... attributesList) {
        // Copies the varargs into a new ArrayList, so the stored list can grow and is not backed
        // by the argument array. A call with no arguments stores an empty list rather than null.
        this.attributesList = new ArrayList<CertificateInfo>(Arrays.asList(attributesList));
        return this;
    }

    private String nextTag;

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    public SecurityCertificateGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    // Not marked @Optional, unlike the other two outputs. @Range declares 0 to 100, but the setter
    // stores any Integer as given and never checks it against attributesList.size().
    private Integer numRecords;

    @Output("num-records")
    @Type("integer")
    @Range(min="0",max="100")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public SecurityCertificateGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) return true;
        if(!(obj instanceof SecurityCertificateGetIterResponse)) return false;
        SecurityCertificateGetIterResponse o = (SecurityCertificateGetIterResponse) obj;
        // The list field compares with List.equals, so the same records in a different order make
        // two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList,o.attributesList)
            .append(this.nextTag,o.nextTag)
            .append(this.numRecords,o.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }
}
