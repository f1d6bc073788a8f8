/*
 * Carries the single volume input of a quota-resize call as a mutable bean with a setter, a getter
 * and a chaining with-method. equals and hashCode depend only on that volume, so two requests
 * naming the same volume are equal.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("quota-resize")
@Family({"ontap-c", "ontap-vserver", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EAGGRDOESNOTEXIST", "EAGGRFAILINGOVER", "EAGGRMISMATCH", "EAGGRNOTONLINE", "EAGGRRELOCATING", "EAPIERROR", "EONTAPI_EINVAL", "EQUOTAS_NO_VALID_RULES", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST", "EVOLUMEMOUNTING", "EVOLUMEOFFLINE", "EVOLUME_TYPE_NOT_SUPPORTED", "EVOL_RESTRICTED", "EVSERVERNOTFOUND", "EVSERVER_OP_NOT_ALLOWED"})
public class QuotaResizeRequest
    implements APIRequest<com.soltevo.ontap.api.quota.QuotaResizeResponse>, Serializable
{

    private static final long serialVersionUID = 1L;
    private String volume;

    /**
     * Volume for which the quota resize operation is initiated.
     * 
     */
    @Input("volume")
    @Type("string")
    public void setVolume(String value) {
        // Unlike the inputs of the quota report requests, this input is not marked @Optional.
        this.volume = value;
    }

    /**
     * Volume for which the quota resize operation is initiated.
     * 
     */
    public String getVolume() {
        return this.volume;
    }

    /**
     * Volume for which the quota resize operation is initiated.
     * 
     */
    public QuotaResizeRequest withVolume(String value) {
        // Returning this lets a request be built and passed on in one expression, e.g. new
        // QuotaResizeRequest().withVolume("vol1").
        this.volume = value;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        // A null argument, or any object of another class, fails this test and yields false.
        if (!(that instanceof QuotaResizeRequest)) {
            return false;
        }
        QuotaResizeRequest rhs = ((QuotaResizeRequest) that);
        // Equal exactly when both volumes are null or the two strings are equal.
        return new EqualsBuilder().append(this.volume, rhs.volume).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.volume).toHashCode();
    }

}
