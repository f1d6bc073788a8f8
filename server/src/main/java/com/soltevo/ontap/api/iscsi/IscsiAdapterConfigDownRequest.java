/*
 * Holds the one adapter name for the iscsi-adapter-config-down call, and the APIRequest type
 * argument pairs it with IscsiAdapterConfigDownResponse. The name goes in through the setter or
 * the chaining with-method and comes back out through the getter. Both equality and hash code
 * depend only on that field, so two requests that name the same adapter act as the same key.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * <code>iscsi-adapter-config-down</code> request.
 * <p>
 * This request elecronically disables the named iSCSI adapter card.
 * </p>
 */
@Api("iscsi-adapter-config-down")
@Status(StatusEnum.PUBLIC)
@Errno("EOPNOTSUPPORTED")
public class IscsiAdapterConfigDownRequest implements APIRequest<IscsiAdapterConfigDownResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Not marked optional, unlike the list and reset requests, so the adapter name is declared as
     * a required string input.
     */
    @Input("iscsi-adapter")
    @Type("string")
    public void setIscsiAdapter(String iscsiAdapter) {
        this.iscsiAdapter = iscsiAdapter;
    }

    public String getIscsiAdapter() {
        return iscsiAdapter;
    }

    /**
     * @see #setIscsiAdapter(String)
     */
    public IscsiAdapterConfigDownRequest withIscsiAdapter(String iscsiAdapter) {
        // Has the same effect as the setter but returns this, so a request can be built and filled
        // in one expression.
        this.iscsiAdapter = iscsiAdapter;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterConfigDownRequest)) {
            return false;
        }
        IscsiAdapterConfigDownRequest rhs = (IscsiAdapterConfigDownRequest) obj;
        // EqualsBuilder compares the names with equals and counts two nulls as equal, so two
        // requests with no name set are equal.
        return new EqualsBuilder().append(this.iscsiAdapter, rhs.iscsiAdapter).isEquals();
    }

    @Override
    public int hashCode() {
        // With no name set, the builder's start value 17 is multiplied by 37, giving 629; a set
        // name adds its String hash to that.
        return new HashCodeBuilder().append(this.iscsiAdapter).toHashCode();
    }

    /**
     * Stays null until the setter or the with-method runs; nothing here checks it for null or
     * blank.
     */
    private String iscsiAdapter;

}
