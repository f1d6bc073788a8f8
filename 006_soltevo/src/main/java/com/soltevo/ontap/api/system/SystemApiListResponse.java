/*
 * Holds the reply of the "system-api-list" call as a list of SystemApiInfo entries and is typed as
 * the response to SystemApiListRequest. The list is set directly or through chained with-methods.
 * Two responses are equal when their lists hold equal SystemApiInfo objects in the same order.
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
 * <p>SystemApiListResponse class.</p>
 *
 */
@Api("system-api-list")
@Family({"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPIERROR")
public class SystemApiListResponse implements APIResponse<SystemApiListRequest>,Serializable {
    private static final long serialVersionUID=1L;

    // Null until a setter runs; an empty list and a null list are different states and compare
    // unequal.
    private List<SystemApiInfo> apis; // Mandatory

    /**
     * <p>Setter for the field <code>apis</code>.</p>
     *
     */
    @Output("apis")
    @Type("system-api-info[]")
    public void setApis(List<SystemApiInfo> apis) {
        this.apis = apis;
    }

    /**
     * <p>getApis.</p>
     *
     */
    public List<SystemApiInfo> getApis() {
        return this.apis;
    }

    /**
     * <p>Setter for the field <code>apis</code>.</p>
     *
     */
    public SystemApiListResponse withApis(List<SystemApiInfo> apis) {
        // Stores the given list by reference, so later changes to it show up here.
        this.apis = apis;
        return this;
    }

    /**
     * <p>Setter for the field <code>apis</code>.</p>
     *
     */
    public  SystemApiListResponse withApis(SystemApiInfo... apis) {
        // Copies the varargs into a new ArrayList, so withApis() with no arguments yields an empty
        // list that can still be modified.
        this.apis = new ArrayList<SystemApiInfo>(Arrays.asList(apis));
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemApiListResponse))
            return false;
        SystemApiListResponse that = (SystemApiListResponse)obj;
        // The identity and instanceof checks run first, so a null argument or an object of another
        // type returns false before any field is read.
        return new EqualsBuilder().
            append(this.apis, that.apis).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(this.apis).
            toHashCode();
    }

}
