/*
 * Holds the inputs of the metrocluster-interconnect-mirror-multipath-get-iter call: a query
 * record, a desired-attributes record, a record limit and a tag, all optional. Each has a setter
 * annotated with its wire name and type, a getter, and a with-method that sets the field and
 * returns this, so a request can be built in one chained expression. The two record inputs share
 * the MetroclusterInterconnectMirrorMultipath type returned by the paired response. equals and
 * hashCode compare all four fields.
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

@Api("metrocluster-interconnect-mirror-multipath-get-iter")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EINVALIDINPUTERROR","ENODENOTFOUND","EOBJECTNOTFOUND"})
public class MetroclusterInterconnectMirrorMultipathGetIterRequest implements GetIterAPIRequest<MetroclusterInterconnectMirrorMultipathGetIterResponse,MetroclusterInterconnectMirrorMultipath>, Serializable {
    // Held at 1 so already serialized instances keep deserializing; changing it makes those forms
    // fail to load.
    private static final long serialVersionUID = 1L;

    private MetroclusterInterconnectMirrorMultipath desiredAttributes;
    private Integer maxRecords;
    private MetroclusterInterconnectMirrorMultipath query;
    // Like the other fields it starts as null, and nothing in the class fills it, so it stays null
    // unless a caller supplies a value.
    private String tag;

    @Override
    @Input("desired-attributes")
    @Type("metrocluster-interconnect-mirror-multipath")
    @Optional
    public void setDesiredAttributes(MetroclusterInterconnectMirrorMultipath desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }
    @Override
    public MetroclusterInterconnectMirrorMultipath getDesiredAttributes() {
        return this.desiredAttributes;
    }
    @Override
    public MetroclusterInterconnectMirrorMultipathGetIterRequest withDesiredAttributes(MetroclusterInterconnectMirrorMultipath itDesiredAttributes) {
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
    public MetroclusterInterconnectMirrorMultipathGetIterRequest withMaxRecords(Integer itMaxRecords) {
        this.maxRecords = itMaxRecords;
        return this;
    }

    // The query is a record of the same type as the results, and either, both or neither of its
    // two elements may be set; nothing here checks which.
    @Override
    @Input("query")
    @Type("metrocluster-interconnect-mirror-multipath")
    @Optional
    public void setQuery(MetroclusterInterconnectMirrorMultipath query) {
        this.query = query;
    }
    @Override
    public MetroclusterInterconnectMirrorMultipath getQuery() {
        return this.query;
    }
    @Override
    public MetroclusterInterconnectMirrorMultipathGetIterRequest withQuery(MetroclusterInterconnectMirrorMultipath itQuery) {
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
    public MetroclusterInterconnectMirrorMultipathGetIterRequest withTag(String itTag) {
        this.tag = itTag;
        return this;
    }

    // Two requests are equal when all four fields are equal, with null matching null; an instance
    // of a subclass can also compare equal through the instanceof test.
    @Override
    public boolean equals(Object obj) {
        if (obj == this)
            return true;
        if ( !(obj instanceof MetroclusterInterconnectMirrorMultipathGetIterRequest) )
            return false;
        MetroclusterInterconnectMirrorMultipathGetIterRequest other = (MetroclusterInterconnectMirrorMultipathGetIterRequest)obj;
        return new EqualsBuilder()
                    .append(this.desiredAttributes, other.desiredAttributes)
                    .append(this.maxRecords, other.maxRecords)
                    .append(this.query, other.query)
                    .append(this.tag, other.tag)
                    .isEquals();
    }
    // Hashes the same four fields as equals, so equal requests hash alike; changing a field while
    // the request is a hash key makes it unfindable.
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
