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
 * ONTAPI response for GetIter Method of LDAP Client Schema
 */
@Api("ldap-client-schema-get-iter")
@Family(value = {"ontap-cluster", "ontap-vserver"})
@Status(value = StatusEnum.PUBLIC)
@Errno("EINTERNALERROR")
public class LdapClientSchemaGetIterResponse
        implements GetIterAPIResponse<LdapClientSchemaGetIterRequest, LdapClientSchema>, Serializable {

    // Bump this only when a serialized form stops being readable by older readers, since every
    // field below is part of that form.
    private static final long serialVersionUID = 1L;

    // Null when the reply has no attributes-list element, so callers must handle null as well as
    // an empty list.
    private List<LdapClientSchema> attributesList;
    // Null when the reply carries no next-tag; a non-null value is what a caller passes on to
    // fetch the following page.
    private String nextTag;
    // Boxed so that a reply without num-records stays distinguishable from one reporting zero.
    private Integer numRecords;

    /**
     * Setter for attributesList
     *
     * @param attributesList attributesList
     */
    @Output("attributes-list")
    @Type("ldap-client-schema[]")
    @Optional
    public void setAttributesList(List<LdapClientSchema> attributesList) {
        // Stores the caller's list itself, so later changes to that list show through this
        // response and its equals and hashCode.
        this.attributesList = attributesList;
    }

    /**
     * Getter for attributesList
     *
     * @return attributesList
     */
    public List<LdapClientSchema> getAttributesList() {
        return this.attributesList;
    }

    /**
     * Builder for attributesList
     * <p>
     * There are 2 forms of usages
     * <ul>
     * <li><blockquote>
     *
     * <pre>{@code .withAttributesList(List<LdapClientSchema> attributesList)}</pre>
     *
     * </blockquote></li>
     * <li><blockquote>
     *
     * <pre>{@code .withAttributesList(LdapClientSchema ...attributesList)}</pre>
     *
     * </blockquote></li>
     * </ul>
     *
     * @param attributesList attributesList
     * @return LdapClientSchemaGetIterResponse
     * @apiNote List of attributes that match the query
     */
    public LdapClientSchemaGetIterResponse withAttributesList(List<LdapClientSchema> attributesList) {
        // Keeps the given reference as is; passing null clears the field.
        this.attributesList = attributesList;
        return this;
    }

    /**
     * Builder for attributesList
     * <p>
     * There are 2 forms of usages
     * <ul>
     * <li><blockquote>
     *
     * <pre>{@code .withAttributesList(List<LdapClientSchema> attributesList)}</pre>
     *
     * </blockquote></li>
     * <li><blockquote>
     *
     * <pre>{@code .withAttributesList(LdapClientSchema ...attributesList)}</pre>
     *
     * </blockquote></li>
     * </ul>
     *
     * @param attributesList attributesList
     * @return LdapClientSchemaGetIterResponse
     * @apiNote List of attributes that match the query
     */
    public LdapClientSchemaGetIterResponse withAttributesList(LdapClientSchema... attributesList) {
        // Copies into a new ArrayList because Arrays.asList is fixed-size and backed by the
        // varargs array; the copy can grow and is detached from that array. Passing a null array
        // throws a NullPointerException here.
        this.attributesList = new ArrayList<>(Arrays.asList(attributesList));
        return this;
    }

    /**
     * Setter for nextTag
     *
     * @param nextTag nextTag
     */
    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    /**
     * Getter for nextTag
     *
     * @return nextTag
     */
    public String getNextTag() {
        return this.nextTag;
    }

    /**
     * Builder for nextTag
     * <p>
     *
     * @param nextTag nextTag
     * @return LdapClientSchemaGetIterResponse
     * @apiNote If present, continue with this tag
     */
    public LdapClientSchemaGetIterResponse withNextTag(String nextTag) {
        this.nextTag = nextTag;
        return this;
    }

    /**
     * Setter for numRecords
     *
     * @param numRecords numRecords
     */
    @Output("num-records")
    @Type("integer")
    @Range(min = "0", max = "100")
    public void setNumRecords(Integer numRecords) {
        // The range of 0 to 100 is declared by the annotation only; this setter accepts any value,
        // including null.
        this.numRecords = numRecords;
    }

    /**
     * Getter for numRecords
     *
     * @return numRecords
     */
    public Integer getNumRecords() {
        return this.numRecords;
    }

    /**
     * Builder for numRecords
     * <p>
     *
     * @param numRecords numRecords
     * @return LdapClientSchemaGetIterResponse
     */
    public LdapClientSchemaGetIterResponse withNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LdapClientSchemaGetIterResponse)) {
            return false;
        }
        LdapClientSchemaGetIterResponse that = (LdapClientSchemaGetIterResponse) obj;
        // Lists compare element by element in order, so the same records in a different order are
        // not equal.
        return new EqualsBuilder().append(this.attributesList, that.attributesList)
                .append(this.nextTag, that.nextTag).append(this.numRecords, that.numRecords).isEquals();
    }

    @Override
    public int hashCode() {
        // Must append the same fields as equals so equal responses hash alike.
        return new HashCodeBuilder().append(this.attributesList).append(this.nextTag).append(this.numRecords)
                .toHashCode();
    }
}
