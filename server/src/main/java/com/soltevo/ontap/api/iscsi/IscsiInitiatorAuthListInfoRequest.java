/*
 * Holds the single optional initiator input of an iscsi-initiator-auth-list-info call, tied
 * through APIRequest to IscsiInitiatorAuthListInfoResponse. The setter, getter and chaining
 * with-method only store and return that string, and equality and hashing rest on it alone.
 */
package com.soltevo.ontap.api.iscsi;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("iscsi-initiator-auth-list-info")
@Family(value={"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno(value={"EISCSISECINITNOTFOUNDERROR", "EISCSISECINVALIDINPUTERROR", "EISCSISECPROCESSINGERROR"})
public class IscsiInitiatorAuthListInfoRequest implements APIRequest<IscsiInitiatorAuthListInfoResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String initiator;

    /**
     * Sets initiator node name.
     */
    @Input("initiator")
    @Type("string")
    @Optional
    public void setInitiator(String initiator) {
        // Null, the starting value, is accepted like any other string; the element is declared
        // @Optional.
        this.initiator = initiator;
    }

    public String getInitiator() { return this.initiator; }

    public IscsiInitiatorAuthListInfoRequest withInitiator(String initiator) {
        this.initiator = initiator;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof IscsiInitiatorAuthListInfoRequest)) return false;
        IscsiInitiatorAuthListInfoRequest that = (IscsiInitiatorAuthListInfoRequest) obj;
        // Two requests are equal when both initiators are null or their strings are equal; case
        // and whitespace count.
        return new EqualsBuilder()
            .append(this.initiator, that.initiator)
            .isEquals();
    }

    @Override
    public int hashCode() {
        // With initiator null this yields 17*37 = 629; otherwise it is 629 plus the string's
        // hashCode, wrapping on int overflow.
        return new HashCodeBuilder()
            .append(this.initiator)
            .toHashCode();
    }
}
