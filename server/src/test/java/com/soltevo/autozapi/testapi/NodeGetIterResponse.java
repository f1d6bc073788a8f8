/*
 * Response bean for node-get-iter, tied through GetIterAPIResponse to NodeGetIterRequest and to
 * NodeInfo records. Its setters carry the output element names and types: the records list, the
 * next tag and the record count. Unlike the request, it has no with methods.
 */
package com.soltevo.autozapi.testapi;

import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.GetIterAPIResponse;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Type;

import java.util.List;

/**
 * Test response in the form of the generated get-iter response beans.
 */
@Api("node-get-iter")
@Family("ontap-cluster")
public class NodeGetIterResponse implements GetIterAPIResponse<NodeGetIterRequest, NodeInfo> {
    private List<NodeInfo> attributesList;
    private String nextTag;
    private Integer numRecords;

    /**
     * "node-info[]" marks an array of the node-info typedef, held here as a List of NodeInfo.
     */
    @Output("attributes-list")
    @Type("node-info[]")
    @Optional
    public void setAttributesList(List<NodeInfo> attributesList) {
        this.attributesList = attributesList;
    }

    public List<NodeInfo> getAttributesList() {
        return attributesList;
    }

    @Output("next-tag")
    @Type("string")
    @Optional
    public void setNextTag(String nextTag) {
        this.nextTag = nextTag;
    }

    public String getNextTag() {
        return nextTag;
    }

    @Output("num-records")
    @Type("integer")
    public void setNumRecords(Integer numRecords) {
        this.numRecords = numRecords;
    }

    public Integer getNumRecords() {
        return numRecords;
    }
}
