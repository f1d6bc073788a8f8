/*
 * Holds the outputs of a single quota-report call: an optional error and the full list of Quota
 * records. Setters carry the wire annotations, getters return the stored values, and with-methods
 * set a field and return this. The list can be given either as a List or as loose Quota values.
 * equals and hashCode cover both fields.
 */
package com.soltevo.ontap.api.quota;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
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

@Api("quota-report")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno("EVOLUMEBUSY")
public class QuotaReportResponse implements APIResponse<QuotaReportRequest>, Serializable {

    private static final long serialVersionUID = 1L;
    private Error error;
    // Not marked @Optional, unlike error; the List setter and with-method store the caller's list
    // itself, so later changes to that list show here.
    private List<Quota> quotas;

    @Output("error")
    @Type("error")
    @Optional
    public void setError(Error value) {
        this.error = value;
    }

    public Error getError() {
        return this.error;
    }

    public QuotaReportResponse withError(Error value) {
        this.error = value;
        return this;
    }

    @Output("quotas")
    @Type("quota[]")
    public void setQuotas(List<Quota> value) {
        this.quotas = value;
    }

    public List<Quota> getQuotas() {
        return this.quotas;
    }

    public QuotaReportResponse withQuotas(List<Quota> value) {
        this.quotas = value;
        return this;
    }

    public QuotaReportResponse withQuotas(Quota... values) {
        // Copies the values into a new ArrayList; with no arguments the field becomes an empty
        // list rather than null.
        ArrayList<Quota> self;
        self = new ArrayList<Quota>(Arrays.asList(values));
        this.quotas = self;
        return this;
    }

    @Override
    public boolean equals(Object that) {
        if (that == this) {
            return true;
        }
        if (!(that instanceof QuotaReportResponse)) {
            return false;
        }
        QuotaReportResponse rhs = ((QuotaReportResponse) that);
        // Lists compare with List.equals, so equality needs the same records in the same order.
        return new EqualsBuilder().append(this.error, rhs.error).append(this.quotas, rhs.quotas).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.error).append(this.quotas).toHashCode();
    }

}
