package com.soltevo.ontap.api.cifs;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Module : cifs
 */
@Api("cifs-setup-ou-list-iter-next")
@Family({"ontap-c","vfiler"})
@Status(StatusEnum.PUBLIC)
public class CifsSetupOuListIterNextRequest implements IterNextAPIRequest<CifsSetupOuListIterNextResponse>, Serializable {
    // Both fields may stay null; the default of one record applies only when maximum is left
    // unset.
    private static final long serialVersionUID = 1L;
    private Integer maximum;
    private String tag;

    /**
     * Number of record values to retrieve. The default is 1.
     */
    @Input("maximum")
    @Type("integer")
    public void setMaximum(Integer maximum) {
        this.maximum = maximum;
    }

    /**
     * Number of record values to retrieve. The default is 1.
     */
    public Integer getMaximum() {
        return this.maximum;
    }

    // Fluent setter that returns this same instance, so chained calls all change one object.
    public CifsSetupOuListIterNextRequest withMaximum(Integer maximum) {
        this.maximum = maximum;
        return this;
    }

    /**
     * Tag value returned by a previous cifs-setup-ou-list-iter-start or cifs-setup-ou-list-iter-next or (deprecated) cifs-setup-ou-list-start call. An end-of-sequence 'tag' value indicates termination of the sequence.
     */
    @Input("tag")
    @Type("string")
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag value returned by a previous cifs-setup-ou-list-iter-start or cifs-setup-ou-list-iter-next or (deprecated) cifs-setup-ou-list-start call. An end-of-sequence 'tag' value indicates termination of the sequence.
     */
    public String getTag() {
        return this.tag;
    }

    // Pass the tag received from the start response or the previous next response.
    public CifsSetupOuListIterNextRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Compares maximum first and then tag; null values only equal null.
    public boolean equals(Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof CifsSetupOuListIterNextRequest)) return false;
        CifsSetupOuListIterNextRequest rhs = (CifsSetupOuListIterNextRequest)obj;
        return new EqualsBuilder()
            .append(this.maximum, rhs.maximum)
            .append(this.tag, rhs.tag)
            .isEquals();
    }

    // Hashes the same two fields, in the same order as equals.
    public int hashCode() {
        return new HashCodeBuilder()
            .append(this.maximum)
            .append(this.tag)
            .toHashCode();
    }
}
