/*
 * Holds the result of starting a volume-list-info iteration: a record count and a tag that names
 * the iteration table. The tag links the later calls together. createIterNextRequest and
 * createIterEndRequest each build a fresh next or end request that carries whatever tag this
 * object holds at that moment, so the tag has to be set before either factory is called. Equality
 * and hash code cover both fields.
 */
package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.IterEndAPIRequest;
import com.soltevo.common.zapi.annotation.IterNextAPIRequest;
import com.soltevo.common.zapi.annotation.IterStartAPIResponse;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("volume-list-info-iter-start")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EVOLUMEDOESNOTEXIST"})
public class VolumeListInfoIterStartResponse implements IterStartAPIResponse<VolumeListInfoIterStartRequest>, Serializable {

    private static final long serialVersionUID = 1L;

    // Count reported when the iteration starts; stays null until a setter or withRecords fills it.
    private Integer records; // type: integer

    // Table tag that is copied into every follow-up request this response creates.
    private String tag; // type: string

    @Output("records")
    @Type("integer")
    /**
     * Number of volumes in the iteration table.
     */
    public void setRecords(Integer records) {
        this.records = records;
    }

    /**
     * Number of volumes in the iteration table.
     */
    public Integer getRecords() {
        return this.records;
    }

    /**
     * Number of volumes in the iteration table.
     */
    public VolumeListInfoIterStartResponse withRecords(Integer records) {
        // Returning this lets a caller chain calls, for example withRecords(3).withTag(t).
        this.records = records;
        return this;
    }

    @Output("tag")
    @Type("string")
    /**
     * Tag of the iteration table
     */
    public void setTag(String tag) {
        this.tag = tag;
    }

    /**
     * Tag of the iteration table
     */
    public String getTag() {
        return this.tag;
    }

    /**
     * Tag of the iteration table
     */
    public VolumeListInfoIterStartResponse withTag(String tag) {
        this.tag = tag;
        return this;
    }

    // Two responses are equal when both records and tag match, where null matches only null; any
    // other type, subclasses aside, gives false.
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeListInfoIterStartResponse)) {
            return false;
        }
        VolumeListInfoIterStartResponse that = (VolumeListInfoIterStartResponse)obj;
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(this.records, that.records);
        eb.append(this.tag, that.tag);
        return eb.isEquals();
    }

    // Appends the same fields in the same order as equals, so equal responses produce equal hash
    // codes.
    public int hashCode() {
        HashCodeBuilder hb = new HashCodeBuilder();
        hb.append(this.records);
        hb.append(this.tag);
        return hb.toHashCode();
    }

    // Builds the request that fetches further records; it shares this response's current tag.
    public IterNextAPIRequest<?> createIterNextRequest() {
        return new VolumeListInfoIterNextRequest()
            .withTag(tag);
    }

    // Builds the request that closes the iteration, using the same tag as the next requests so
    // that both refer to one table.
    public IterEndAPIRequest<?> createIterEndRequest() {
        return new VolumeListInfoIterEndRequest()
            .withTag(tag);
    }

}
