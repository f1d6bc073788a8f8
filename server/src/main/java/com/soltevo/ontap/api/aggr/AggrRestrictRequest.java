/*
 * Carries the inputs of aggr-restrict: the aggregate name, an optional delay in seconds and an
 * optional unmount-volumes flag. It is bound to AggrRestrictResponse as its response type. Each
 * field follows the setter, getter and chaining with-method pattern, and equals and hashCode cover
 * all three fields.
 */
package com.soltevo.ontap.api.aggr;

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

@Api("aggr-restrict")
@Family({"ontap-c","ontap-cluster","ontap-d"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEBUSY", "EVOLUMEDOESNOTEXIST"})
public class AggrRestrictRequest implements APIRequest<AggrRestrictResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    private String aggregate;
    // Held as a Long although tagged integer, so values above Integer.MAX_VALUE fit in the object.
    // Nothing here checks range or sign, so a negative delay is stored as given.
    private Long cifsDelaySeconds;
    private Boolean unmountVolumes;


    @Input("aggregate")
    @Type("string")
    public void setAggregate(String aggregate) {
        this.aggregate = aggregate;
    }
    public String getAggregate() {
        return aggregate;
    }
    public AggrRestrictRequest withAggregate(String aggregate) {
        this.aggregate = aggregate;
        return this;
    }


    // This setter carries its own family tag, ontap-c, which is narrower than the three families
    // on the class.
    @Input("cifs-delay-seconds")
    @Type("integer")
    @Optional
    @Family("ontap-c")
    public void setCifsDelaySeconds(Long cifsDelaySeconds) {
        this.cifsDelaySeconds = cifsDelaySeconds;
    }
    public Long getCifsDelaySeconds() {
        return cifsDelaySeconds;
    }
    public AggrRestrictRequest withCifsDelaySeconds(Long cifsDelaySeconds) {
        this.cifsDelaySeconds = cifsDelaySeconds;
        return this;
    }


    @Input("unmount-volumes")
    @Type("boolean")
    @Optional
    public void setUnmountVolumes(Boolean unmountVolumes) {
        this.unmountVolumes = unmountVolumes;
    }
    // Returns the Boolean wrapper, so unboxing an unset value throws NullPointerException.
    public Boolean isUnmountVolumes() {
        return unmountVolumes;
    }
    public AggrRestrictRequest withUnmountVolumes(Boolean unmountVolumes) {
        this.unmountVolumes = unmountVolumes;
        return this;
    }


    @Override
    public boolean equals(Object obj) {
        if ( obj == this ) return true;
        if ( !(obj instanceof AggrRestrictRequest) ) return false;
        AggrRestrictRequest that = (AggrRestrictRequest)obj;
        // Compares name, delay and flag. A null delay and a delay of 0 count as different
        // requests.
        return new EqualsBuilder().append(this.aggregate, that.aggregate)
                .append(this.cifsDelaySeconds, that.cifsDelaySeconds)
                .append(this.unmountVolumes, that.unmountVolumes)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields in the same order as equals.
        return new HashCodeBuilder().append(aggregate)
                .append(cifsDelaySeconds)
                .append(unmountVolumes)
                .toHashCode();
    }
}
