/*
 * Carries the result of the "system-api-get-elements" call as a list of SystemApiEntryInfo
 * objects. Its generic type links it back to the request class with the same @Api name. The list
 * is set by the setter or by chained with-methods, and equality and hashing depend on that list
 * only, element by element and in order.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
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
 * <p>SystemApiGetElementsResponse class.</p>
 *
 */
@Api("system-api-get-elements")
@Family({"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPIERROR")
public class SystemApiGetElementsResponse implements APIResponse<SystemApiGetElementsRequest>,Serializable {
    private static final long serialVersionUID=1L;

    // Null until set; the class accepts a null or empty list without complaint.
    private List<SystemApiEntryInfo> apiEntries; // Mandatory

    /**
     * <p>Setter for the field <code>apiEntries</code>.</p>
     *
     */
    @Output("api-entries")
    @Type("system-api-entry-info[]")
    public void setApiEntries(List<SystemApiEntryInfo> apiEntries) {
        this.apiEntries = apiEntries;
    }

    /**
     * <p>getApiEntries.</p>
     *
     */
    public List<SystemApiEntryInfo> getApiEntries() {
        return this.apiEntries;
    }

    /**
     * <p>Setter for the field <code>apiEntries</code>.</p>
     *
     */
    public SystemApiGetElementsResponse withApiEntries(List<SystemApiEntryInfo> apiEntries) {
        // Keeps a reference to the given list, not a copy.
        this.apiEntries = apiEntries;
        return this;
    }

    /**
     * <p>Setter for the field <code>apiEntries</code>.</p>
     *
     */
    public  SystemApiGetElementsResponse withApiEntries(SystemApiEntryInfo... apiEntries) {
        // Builds a new ArrayList from the arguments, so adding entries afterwards does not touch
        // the caller's array.
        this.apiEntries = new ArrayList<SystemApiEntryInfo>(Arrays.asList(apiEntries));
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemApiGetElementsResponse))
            return false;
        SystemApiGetElementsResponse that = (SystemApiGetElementsResponse)obj;
        return new EqualsBuilder().
            append(this.apiEntries, that.apiEntries).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        // HashCodeBuilder starts at 17 and multiplies by 37 for each append, so a response whose
        // list is null hashes to 17 × 37 = 629.
        return new HashCodeBuilder().
            append(this.apiEntries).
            toHashCode();
    }

}
