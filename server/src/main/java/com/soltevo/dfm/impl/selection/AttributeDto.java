/*
 * Carries one rule attribute of a resource type to the web UI's rule dialogs as plain properties.
 * It is built empty and filled through the setters, and AttributesMetadataInfoDto files it under
 * an AttributeKey made of its name and attribute type.
 */
package com.soltevo.dfm.impl.selection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.DataType;

import java.util.List;

/**
 * What the rule dialogs of the web UI know of an Attribute (copied from it property by property):
 * no database coordinates.
 */
@RuntimeRetainedGwtCompatible
public class AttributeDto implements IsSerializable {

    private ResourceType resourceType;
    private long id;
    private String name;
    /**
     * AttributesMetadataInfoDto looks up an attribute's operators by this value.
     */
    private DataType dataType;
    private AttributeType attributeType;
    private List<String> assignableValues;

    /**
     * GWT RPC needs a no-argument constructor to deserialize the object; every field stays unset
     * until its setter runs.
     */
    public AttributeDto() {
    }

    public ResourceType getResourceType() { return resourceType; }
    public void setResourceType(ResourceType resourceType) { this.resourceType = resourceType; }
    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public DataType getDataType() { return dataType; }
    public void setDataType(DataType dataType) { this.dataType = dataType; }
    public AttributeType getAttributeType() { return attributeType; }
    public void setAttributeType(AttributeType attributeType) { this.attributeType = attributeType; }
    public List<String> getAssignableValues() { return assignableValues; }
    /**
     * Stores the caller's list itself, so later changes to that list show through
     * getAssignableValues.
     */
    public void setAssignableValues(List<String> assignableValues) { this.assignableValues = assignableValues; }
}
