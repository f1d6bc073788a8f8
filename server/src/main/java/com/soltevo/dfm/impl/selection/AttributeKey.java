/*
 * Identifies an attribute by the pair of its name and attribute type. AttributesMetadataInfoDto
 * uses it as the map key for attributes and builds a fresh key for each lookup.
 */
package com.soltevo.dfm.impl.selection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.selection.AttributeType;

/**
 * Names an attribute of a resource type by its name and whether it is static (a column of the
 * inventory) or dynamic (an annotation).
 */
@RuntimeRetainedGwtCompatible
public class AttributeKey implements IsSerializable {

    private String name;
    private AttributeType attributeType;

    /**
     * Kept for GWT RPC deserialization; a key built this way has a null name and type, which
     * equals, hashCode and toString accept.
     */
    public AttributeKey() {
    }

    public AttributeKey(String name, AttributeType attributeType) {
        this.name = name;
        this.attributeType = attributeType;
    }

    public String getName() {
        return name;
    }

    public AttributeType getAttributeType() {
        return attributeType;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof AttributeKey)) {
            return false;
        }
        AttributeKey that = (AttributeKey) obj;
        // Lookups with a freshly built key succeed because two keys are equal when their names are
        // equal (or both null) and their type constants are the same.
        return (name == null ? that.name == null : name.equals(that.name)) && attributeType == that.attributeType;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals, so equal keys hash alike.
        return 31 * (name == null ? 0 : name.hashCode()) + (attributeType == null ? 0 : attributeType.hashCode());
    }

    @Override
    public String toString() {
        return name + "(" + attributeType + ")";
    }
}
