/*
 * Carries the one adapter name for the iscsi-adapter-config-up call and is bound through
 * APIRequest to IscsiAdapterConfigUpResponse. The setter and the with-method both write the same
 * field, and the getter reads it back. Equals and hashCode look only at that name.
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
 * <code>iscsi-adapter-config-up</code> request.
 * <p>
 * This request elecronically enables the named iSCSI adapter card.
 * </p>
 */
@Api("iscsi-adapter-config-up")
@Status(StatusEnum.PUBLIC)
@Errno("EOPNOTSUPPORTED")
public class IscsiAdapterConfigUpRequest implements APIRequest<IscsiAdapterConfigUpResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Declared as a required string input, because it lacks the optional marker that the list and
     * reset requests carry.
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
    public IscsiAdapterConfigUpRequest withIscsiAdapter(String iscsiAdapter) {
        // Sets the same field as the setter and then returns this, so calls can be chained right
        // after construction.
        this.iscsiAdapter = iscsiAdapter;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof IscsiAdapterConfigUpRequest)) {
            return false;
        }
        IscsiAdapterConfigUpRequest rhs = (IscsiAdapterConfigUpRequest) obj;
        // Null-safe comparison: two requests with no name are equal, and otherwise String.equals
        // decides.
        return new EqualsBuilder().append(this.iscsiAdapter, rhs.iscsiAdapter).isEquals();
    }

    @Override
    public int hashCode() {
        // An unset name hashes to 629 (17 times 37); a set name gives 629 plus its String hash.
        return new HashCodeBuilder().append(this.iscsiAdapter).toHashCode();
    }

    /**
     * The only state the request holds; it starts null.
     */
    private String iscsiAdapter;

}
