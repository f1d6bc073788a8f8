/*
 * Carries the four string inputs of the "volume-aggregate-vacate-async" call: a source aggregate,
 * a destination aggregate, a volume and a vserver. It is typed as the request answered by
 * VolumeAggregateVacateAsyncResponse, and its @Api, @Family, @Status and @Errno values match those
 * on that response class. None of the four setters is marked @Optional, and none checks its value.
 * Fluent with-methods return this for chaining, and equals and hashCode use all four fields.
 */
package com.soltevo.ontap.api.volume;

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

@Api(value = "volume-aggregate-vacate-async")
@Family(value = "ontap-cluster")
@Status(value = StatusEnum.PUBLIC)
@Errno(value = {"EINTERNALERROR", "EINVALIDINPUTERROR", "EVSERVERNOTFOUND"})
public class VolumeAggregateVacateAsyncRequest implements APIRequest<VolumeAggregateVacateAsyncResponse>, Serializable {
    private static final long serialVersionUID = 1L;

    // sourceAggr and destAggr are independent fields, and nothing compares them, so a request
    // naming the same aggregate for both is built without complaint.
    private String destAggr;
    private String sourceAggr;
    private String volume;
    private String vserver;

    @Input("dest-aggr")
    @Type("string")
    public void setDestAggr(String destAggr) {
        this.destAggr = destAggr;
    }
    public String getDestAggr() {
        return destAggr;
    }
    // new VolumeAggregateVacateAsyncRequest().withSourceAggr("a1").withDestAggr("a2") fills two
    // fields in one expression; each with-method overwrites any earlier value.
    public VolumeAggregateVacateAsyncRequest withDestAggr(String destAggr) {
        this.destAggr = destAggr;
        return this;
    }

    @Input("source-aggr")
    @Type("string")
    public void setSourceAggr(String sourceAggr) {
        this.sourceAggr = sourceAggr;
    }
    public String getSourceAggr() {
        return sourceAggr;
    }
    public VolumeAggregateVacateAsyncRequest withSourceAggr(String sourceAggr) {
        this.sourceAggr = sourceAggr;
        return this;
    }

    @Input("volume")
    @Type("string")
    public void setVolume(String volume) {
        this.volume = volume;
    }
    public String getVolume() {
        return volume;
    }
    public VolumeAggregateVacateAsyncRequest withVolume(String volume) {
        this.volume = volume;
        return this;
    }

    @Input("vserver")
    @Type("string")
    public void setVserver(String vserver) {
        this.vserver = vserver;
    }
    public String getVserver() {
        return vserver;
    }
    public VolumeAggregateVacateAsyncRequest withVserver(String vserver) {
        this.vserver = vserver;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeAggregateVacateAsyncRequest)) {
            return false;
        }
        VolumeAggregateVacateAsyncRequest that = (VolumeAggregateVacateAsyncRequest)obj;
        EqualsBuilder builder = new EqualsBuilder();
        // Each field is compared with null-safe equals, so a request whose vserver was never set
        // equals another only if that one's vserver is also null.
        return builder
                .append(destAggr, that.destAggr)
                .append(sourceAggr, that.sourceAggr)
                .append(volume, that.volume)
                .append(vserver, that.vserver)
                .isEquals();
    }

    @Override
    public int hashCode() {
        HashCodeBuilder builder = new HashCodeBuilder();
        // Uses the same four fields in the same order as equals.
        return builder
                .append(destAggr)
                .append(sourceAggr)
                .append(volume)
                .append(vserver)
                .toHashCode();
    }

}
