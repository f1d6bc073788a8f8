/*
 * Request bean for the node-get-iter API. Its annotated setters map four optional inputs: a paging
 * tag, a record limit, a NodeInfo query and a NodeInfo of desired attributes. Each field has a
 * getter, an annotated setter, and a with method that sets the same field and returns this for
 * chaining. GetIterAPIRequest ties the bean to NodeGetIterResponse as its reply and to NodeInfo as
 * its record type.
 */
package com.soltevo.autozapi.testapi;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIRequest;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;

/**
 * Test request in the form of the generated get-iter request beans.
 */
@Api("node-get-iter")
@Family("ontap-cluster")
public class NodeGetIterRequest implements GetIterAPIRequest<NodeGetIterResponse, NodeInfo> {
    private String tag;
    private Integer maxRecords;
    private NodeInfo query;
    private NodeInfo desiredAttributes;

    @Input("tag")
    @Type("string")
    @Optional
    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public NodeGetIterRequest withTag(String tag) {
        this.tag = tag;
        return this;
    }

    /**
     * The wire name "max-records" comes from the annotation, not from the Java field name.
     */
    @Input("max-records")
    @Type("integer")
    @Optional
    public void setMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
    }

    public Integer getMaxRecords() {
        return maxRecords;
    }

    public NodeGetIterRequest withMaxRecords(Integer maxRecords) {
        this.maxRecords = maxRecords;
        return this;
    }

    /**
     * Both query and desired-attributes use the node-info typedef. The same NodeInfo bean
     * therefore serves as a record filter and as a template of attributes to return.
     */
    @Input("query")
    @Type("node-info")
    @Optional
    public void setQuery(NodeInfo query) {
        this.query = query;
    }

    public NodeInfo getQuery() {
        return query;
    }

    public NodeGetIterRequest withQuery(NodeInfo query) {
        this.query = query;
        return this;
    }

    @Input("desired-attributes")
    @Type("node-info")
    @Optional
    public void setDesiredAttributes(NodeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public NodeInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    public NodeGetIterRequest withDesiredAttributes(NodeInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }
}
