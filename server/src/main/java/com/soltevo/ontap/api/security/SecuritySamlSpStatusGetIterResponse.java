/*
 * Carries the result of the security-saml-sp-status-get-iter call as a mutable bean: a list of
 * SamlSpStatusInfo records, a next-tag string and a record count. The annotations bind each setter
 * to an output element name and type. Callers building a response in code can chain the with
 * methods instead. The class is paired with SecuritySamlSpStatusGetIterRequest through its
 * interface and is declared UNSUPPORTED with one error code.
 */
package com.soltevo.ontap.api.security;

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

@Api("security-saml-sp-status-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.UNSUPPORTED)
@Errno("EINTERNALERROR")
public class SecuritySamlSpStatusGetIterResponse implements GetIterAPIResponse<SecuritySamlSpStatusGetIterRequest, SamlSpStatusInfo>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Held by reference: the setter and the List-form with method store the caller's list itself,
     * so later changes to that list show through this response and through its equals and
     * hashCode.
     */
    private List<SamlSpStatusInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    @Output("attributes-list")
    @Type("saml-sp-status-info[]")
    @Optional
    public void setAttributesList(List<SamlSpStatusInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<SamlSpStatusInfo> getAttributesList() {
        return attributesList;
    }

    public SecuritySamlSpStatusGetIterResponse withAttributesList(List<SamlSpStatusInfo> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Copies the arguments into a new ArrayList, so the stored list can grow and is detached from
     * the array. Calling it with no arguments stores an empty list rather than null, and passing a
     * null array throws NullPointerException.
     */
    public SecuritySamlSpStatusGetIterResponse withAttributesList(SamlSpStatusInfo... attributesList) {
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

    public SecuritySamlSpStatusGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Unlike the other two outputs, this one carries no Optional marker. The range 0 to 2^32-1
     * lives only in the annotation, because the setter stores any Integer, null included.
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "2^32-1")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }

    public SecuritySamlSpStatusGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SecuritySamlSpStatusGetIterResponse)) {
            return false;
        }
        SecuritySamlSpStatusGetIterResponse that = (SecuritySamlSpStatusGetIterResponse)obj;
        // Compares all three fields null-safely, and the list by List.equals, so two responses
        // with the same records in a different order are not equal.
        return new EqualsBuilder()
             .append(this.attributesList, that.attributesList)
             .append(this.nextTag, that.nextTag)
             .append(this.numRecords, that.numRecords)
             .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal responses always get equal
        // hashes.
        return new HashCodeBuilder()
             .append(this.attributesList)
             .append(this.nextTag)
             .append(this.numRecords)
             .toHashCode();
    }
}
