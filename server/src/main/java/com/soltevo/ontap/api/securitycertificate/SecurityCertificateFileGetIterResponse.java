/*
 * Carries the results of the security-certificate-file-get-iter call: a list of
 * CertificateFileInfo records, a next-tag string and a record count. Each result is filled through
 * an annotated setter or a chaining with-method, and read back through a getter that returns the
 * stored reference itself. The generic parameters pair this response with
 * SecurityCertificateFileGetIterRequest. The count and the list are set independently, and no
 * method keeps them in step. equals and hashCode cover all three fields.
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

@Api("security-certificate-file-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class SecurityCertificateFileGetIterResponse implements GetIterAPIResponse<SecurityCertificateFileGetIterRequest, CertificateFileInfo>, Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Stays null until set; for equals, null and an empty list are different values.
     */
    private List<CertificateFileInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("certificate-file-info[]")
    @Optional
    public void setAttributesList(List<CertificateFileInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<CertificateFileInfo> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Stores the caller's list reference itself, so later changes the caller makes to that list
     * show through getAttributesList.
     */
    public SecurityCertificateFileGetIterResponse withAttributesList(List<CertificateFileInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and later writes to
     * the passed array do not reach it. Called with no arguments, it stores an empty list rather
     * than null.
     */
    public SecurityCertificateFileGetIterResponse withAttributesList(CertificateFileInfo... attributesList) {
        this.attributesList = new ArrayList<CertificateFileInfo>(Arrays.asList(attributesList));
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

    public SecurityCertificateFileGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }
    
    /**
     * This output has no optional mark, unlike the other two. The range 0 to 2^32-1 is only
     * declared; setNumRecords stores whatever it receives, and no method ties it to the list size.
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

    public SecurityCertificateFileGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    /**
     * Uses an identity shortcut and an instanceof test, then a null-tolerant field-by-field
     * EqualsBuilder comparison. Two lists compare equal only if they hold equal elements in the
     * same order.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof SecurityCertificateFileGetIterResponse))
            return false;
        SecurityCertificateFileGetIterResponse that = (SecurityCertificateFileGetIterResponse) obj;
        return new EqualsBuilder()
                .append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag)
                .append(this.numRecords, that.numRecords)
                .isEquals();
    }
    
    /**
     * Uses the same three fields in the same order as equals, which keeps equal responses on equal
     * hash codes.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.attributesList)
                .append(this.nextTag)
                .append(this.numRecords)
                .toHashCode();
    }    
}
