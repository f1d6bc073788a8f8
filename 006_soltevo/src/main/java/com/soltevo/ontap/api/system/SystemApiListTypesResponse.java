/*
 * Carries the reply of the "system-api-list-types" call: a list of SystemApiTypeEntryInfo, each
 * holding a name and a list of elements. Its generic type pairs it with SystemApiListTypesRequest.
 * It is filled by the setter or by chained with-methods and is compared and hashed by that one
 * list, so nested entries are compared deeply through their own equals.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Output;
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
 * <p>SystemApiListTypesResponse class.</p>
 *
 */
@Api("system-api-list-types")
@Family({"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
public class SystemApiListTypesResponse implements APIResponse<SystemApiListTypesRequest>,Serializable {
    private static final long serialVersionUID=1L;

    // Left null until set; nothing in this class checks that it is present.
    private List<SystemApiTypeEntryInfo> typeEntries; // Mandatory

    /**
     * <p>Setter for the field <code>typeEntries</code>.</p>
     *
     */
    @Output("type-entries")
    @Type("system-api-type-entry-info[]")
    public void setTypeEntries(List<SystemApiTypeEntryInfo> typeEntries) {
        this.typeEntries = typeEntries;
    }

    /**
     * <p>getTypeEntries.</p>
     *
     */
    public List<SystemApiTypeEntryInfo> getTypeEntries() {
        return this.typeEntries;
    }

    /**
     * <p>Setter for the field <code>typeEntries</code>.</p>
     *
     */
    public SystemApiListTypesResponse withTypeEntries(List<SystemApiTypeEntryInfo> typeEntries) {
        // Shares the caller's list instance rather than copying it.
        this.typeEntries = typeEntries;
        return this;
    }

    /**
     * <p>Setter for the field <code>typeEntries</code>.</p>
     *
     */
    public  SystemApiListTypesResponse withTypeEntries(SystemApiTypeEntryInfo... typeEntries) {
        // Copies the arguments, so the stored list is an ArrayList independent of the array that
        // was passed.
        this.typeEntries = new ArrayList<SystemApiTypeEntryInfo>(Arrays.asList(typeEntries));
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        // Uses instanceof, so an instance of a subclass holding an equal list also counts as
        // equal.
        if (!(obj instanceof  SystemApiListTypesResponse))
            return false;
        SystemApiListTypesResponse that = (SystemApiListTypesResponse)obj;
        return new EqualsBuilder().
            append(this.typeEntries, that.typeEntries).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // The hash matches equals because both read only typeEntries, so equal responses always
        // give equal hashes.
        return new HashCodeBuilder().
            append(this.typeEntries).
            toHashCode();
    }

}
