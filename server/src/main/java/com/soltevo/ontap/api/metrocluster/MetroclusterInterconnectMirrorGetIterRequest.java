/*
 * Holds the inputs of the metrocluster-interconnect-mirror-get-iter call as a mutable,
 * serializable bean with four optional values. Each value has a setter annotated with its wire
 * name and declared type, a getter, and a with-method that assigns the same field and returns this
 * so calls can be chained. The query and desired-attributes inputs both use the
 * MetroclusterInterconnectMirror record type, which is also the type the paired response returns
 * in its list. Nothing here validates or sends anything, and equals and hashCode compare the four
 * fields as the object's value.
 */
package com.soltevo.ontap.api.metrocluster;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The class annotations name the call and its family, mark it PUBLIC and list the error codes it
 * may report, and the paired response class carries the same set.
 */
@Api("metrocluster-interconnect-mirror-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class MetroclusterInterconnectMirrorGetIterRequest implements GetIterAPIRequest<MetroclusterInterconnectMirrorGetIterResponse,MetroclusterInterconnectMirror>, Serializable {
    // Held at 1 so already serialized instances keep deserializing; changing it makes those forms
    // fail to load.
    private static final long serialVersionUID = 1L;

    private MetroclusterInterconnectMirror desiredAttributes;
    private Integer maxRecords;
    private MetroclusterInterconnectMirror query;
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("metrocluster-interconnect-mirror")
    @Optional
    public void setDesiredAttributes(MetroclusterInterconnectMirror desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public MetroclusterInterconnectMirror getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public MetroclusterInterconnectMirrorGetIterRequest withDesiredAttributes(MetroclusterInterconnectMirror itDesiredAttributes) {
        this.desiredAttributes = itDesiredAttributes;
        return this;
    }

    // The declared range starts at 1, but the setter does no check, so zero, negative values or
    // null are stored as given, and null leaves the optional input unset.
    @Input("max-records")
    @Type("integer")
    @Optional
    @Range(min="1", max="2^32-1")
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }
    public Integer getMaxRecords() {
        return this.maxRecords;
    }
    @Override
    public MetroclusterInterconnectMirrorGetIterRequest withMaxRecords(Integer itMaxRecords) {
        this.maxRecords = itMaxRecords;
        return this;
    }

    @Override
    @Input("query")
    @Type("metrocluster-interconnect-mirror")
    @Optional
    public void setQuery(MetroclusterInterconnectMirror query) {
        this.query = query;
    }
    @Override
    public MetroclusterInterconnectMirror getQuery() {
        return this.query;
    }
    @Override
    public MetroclusterInterconnectMirrorGetIterRequest withQuery(MetroclusterInterconnectMirror itQuery) {
        this.query = itQuery;
        return this;
    }

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }
    public String getTag() {
        return this.tag;
    }
    @Override
    public MetroclusterInterconnectMirrorGetIterRequest withTag(String itTag) {
        this.tag = itTag;
        return this;
    }

    // Two requests are equal when all four fields are equal, with null matching null; because the
    // test uses instanceof, an instance of a subclass can also compare equal.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ( !(obj instanceof MetroclusterInterconnectMirrorGetIterRequest) )
            return false;
        MetroclusterInterconnectMirrorGetIterRequest other = (MetroclusterInterconnectMirrorGetIterRequest)obj;
        return new EqualsBuilder()
                    .append(this.desiredAttributes, other.desiredAttributes)
                    .append(this.maxRecords, other.maxRecords)
                    .append(this.query, other.query)
                    .append(this.tag, other.tag)
                    .isEquals();
    }
    // Hashes the same four fields as equals, so equal requests get equal hashes; the fields are
    // mutable, so changing one while the object is a hash key makes it unfindable.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                    .append(this.desiredAttributes)
                    .append(this.maxRecords)
                    .append(this.query)
                    .append(this.tag)
                    .toHashCode();
    }
}
