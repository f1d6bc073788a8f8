/*
 * Holds the single input of the "system-api-get-elements" call, a list of strings. Its generic
 * type pairs it with the response class that carries the same @Api name. Callers fill the list
 * through the plain setter or through the chainable with-methods, and equals and hashCode then
 * depend on that list alone.
 */
package com.soltevo.ontap.api.system;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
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
 * <p>SystemApiGetElementsRequest class.</p>
 *
 */
@Api("system-api-get-elements")
@Family({"ontap-c","ontap-cluster","ontap-d","ontap-vserver","vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EAPIERROR")
public class SystemApiGetElementsRequest implements APIRequest<SystemApiGetElementsResponse>,Serializable {
    private static final long serialVersionUID=1L;

    // Stays null until a setter runs; nothing in this class checks that it was set.
    private List<String> apiList; // Mandatory

    /**
     * <p>Setter for the field <code>apiList</code>.</p>
     *
     */
    @Input("api-list")
    @Type("api-list-info[]")
    public void setApiList(List<String> apiList) {
        this.apiList = apiList;
    }

    /**
     * <p>getApiList.</p>
     *
     */
    public List<String> getApiList() {
        return this.apiList;
    }

    /**
     * <p>Setter for the field <code>apiList</code>.</p>
     *
     */
    public SystemApiGetElementsRequest withApiList(List<String> apiList) {
        // Stores the caller's list itself, so later changes the caller makes to that list show up
        // in this request.
        this.apiList = apiList;
        return this;
    }

    /**
     * <p>Setter for the field <code>apiList</code>.</p>
     *
     */
    public  SystemApiGetElementsRequest withApiList(String... apiList) {
        // Copies the arguments into a fresh ArrayList, so the stored list can grow and is detached
        // from the varargs array; calling with no arguments gives an empty list rather than null.
        this.apiList = new ArrayList<String>(Arrays.asList(apiList));
        return this;
    }


    /** {@inheritDoc} */
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if (!(obj instanceof  SystemApiGetElementsRequest))
            return false;
        SystemApiGetElementsRequest that = (SystemApiGetElementsRequest)obj;
        // List equality is order-sensitive, so ["a","b"] and ["b","a"] differ, while two null
        // lists count as equal.
        return new EqualsBuilder().
            append(this.apiList, that.apiList).
            isEquals();
    }

    /** {@inheritDoc} */
    @Override
    public int hashCode() {
        return new HashCodeBuilder().
            append(this.apiList).
            toHashCode();
    }

}
