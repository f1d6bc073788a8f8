/*
 * Carries the results of one ldap-config-get-iter call: the LdapConfig records returned, a tag for
 * continuing the iteration and a record count. Fields start null and are filled through setters,
 * which carry the wire names and types, or through chainable with-methods that return this. equals
 * and hashCode cover all three fields.
 */
package com.soltevo.ontap.api.ldap;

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
 * <b>Description</b><br>
 * Response of the iteration over LDAP configurations.<br>
 * <b>Attributes</b><br>
 * attributes-list: LDAP configurations returned.<br>
 * next-tag: tag for the next query.<br>
 * num-records: number of records returned.
 */
@Api("ldap-config-get-iter")
@Family({"ontap-cluster", "ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LdapConfigGetIterResponse implements GetIterAPIResponse<LdapConfigGetIterRequest, LdapConfig>, Serializable {
    private static final long serialVersionUID = 1L;
    // Null until set; a null list and an empty list are not equal under equals.
    private List<LdapConfig> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * Set value for LdapConfigGetIterResponse.attributesList
     */
    @Output("attributes-list")
    @Type("ldap-config[]")
    @Optional
    public void setAttributesList(List<LdapConfig> attributesList) {
        // Keeps the caller's list itself, not a copy, so later edits to that list change this
        // response.
        this.attributesList = attributesList;
    }

    /**
     * Get value for LdapConfigGetIterResponse.attributesList
     */
    public List<LdapConfig> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Set value for LdapConfigGetIterResponse.attributesList
     */
    public LdapConfigGetIterResponse withAttributesList(List<LdapConfig> attributesList) {
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Set value for LdapConfigGetIterResponse.attributesList
     */
    public LdapConfigGetIterResponse withAttributesList(LdapConfig... attributesList) {
        // Copies the varargs into a new ArrayList because Arrays.asList alone is fixed-size and
        // backed by the array; withAttributesList() with no arguments yields an empty, growable
        // list rather than null.
        this.attributesList = new ArrayList<LdapConfig>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Set value for LdapConfigGetIterResponse.nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Get value for LdapConfigGetIterResponse.nextTag
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Set value for LdapConfigGetIterResponse.nextTag
     */
    public LdapConfigGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Set value for LdapConfigGetIterResponse.numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // Stored without checking; the 0 to 100 bound lives only in the @Range metadata, and
        // nothing here ties the count to the size of attributesList.
        this.numRecords = numRecords;
    }

    /**
     * Get value for LdapConfigGetIterResponse.numRecords
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Set value for LdapConfigGetIterResponse.numRecords
     */
    public LdapConfigGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LdapConfigGetIterResponse)) {
            return false;
        }
        LdapConfigGetIterResponse that = (LdapConfigGetIterResponse) obj;
        // Lists are compared with List.equals, so order matters: the same configurations in a
        // different order make two responses unequal.
        return new EqualsBuilder()
            .append(this.attributesList, that.attributesList)
            .append(this.nextTag, that.nextTag)
            .append(this.numRecords, that.numRecords)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // HashCodeBuilder folds in the list's own hashCode, so a response whose list is modified
        // after it was put in a hash set can no longer be found there.
        return new HashCodeBuilder()
            .append(this.attributesList)
            .append(this.nextTag)
            .append(this.numRecords)
            .toHashCode();
    }

}
