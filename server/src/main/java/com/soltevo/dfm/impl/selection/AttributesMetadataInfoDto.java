package com.soltevo.dfm.impl.selection;

import com.google.gwt.user.client.rpc.IsSerializable;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.common.annotation.RuntimeRetainedGwtCompatible;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.DataType;
import com.soltevo.dfm.entity.platform.selection.Operator;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The attributes rules can use, per resource type, and the operators of each data type, as the
 * rule dialogs of the web UI get them.
 */
@RuntimeRetainedGwtCompatible
public class AttributesMetadataInfoDto implements IsSerializable {

    private Map<ResourceType, Map<AttributeKey, AttributeDto>> resourceTypeToAttributesMap;
    private Map<DataType, List<Operator>> dataTypeToOperatorsMap;

    public AttributesMetadataInfoDto() {
    }

    public AttributesMetadataInfoDto(Map<ResourceType, Map<AttributeKey, AttributeDto>> resourceTypeToAttributesMap,
                                     Map<DataType, List<Operator>> dataTypeToOperatorsMap) {
        this.resourceTypeToAttributesMap = resourceTypeToAttributesMap;
        this.dataTypeToOperatorsMap = dataTypeToOperatorsMap;
    }

    /**
     * The keys of the attributes of a resource type, in the order the server gave them (static
     * attributes first); empty for a type without attributes.
     */
    public Set<AttributeKey> getAttributeKeysOfResourceType(ResourceType resourceType) {
        Map<AttributeKey, AttributeDto> attributes = resourceTypeToAttributesMap.get(resourceType);
        return attributes == null ? new LinkedHashSet<AttributeKey>() : new LinkedHashSet<AttributeKey>(attributes.keySet());
    }

    /**
     * The operators of the attribute's data type; null for an unknown attribute.
     */
    public List<Operator> getOperatorsForAttributeOfResourceType(ResourceType resourceType, String attributeName,
                                                                 AttributeType attributeType) {
        AttributeDto attribute = getAttribute(resourceType, attributeName, attributeType);
        return attribute == null ? null : dataTypeToOperatorsMap.get(attribute.getDataType());
    }

    /**
     * The values a dynamic attribute can be given; null for a static or unknown attribute.
     */
    public List<String> getAssignableValuesForAttributeOfResourceType(ResourceType resourceType, String attributeName,
                                                                      AttributeType attributeType) {
        AttributeDto attribute = getAttribute(resourceType, attributeName, attributeType);
        return attribute == null ? null : attribute.getAssignableValues();
    }

    private AttributeDto getAttribute(ResourceType resourceType, String attributeName, AttributeType attributeType) {
        Map<AttributeKey, AttributeDto> attributes = resourceTypeToAttributesMap.get(resourceType);
        return attributes == null ? null : attributes.get(new AttributeKey(attributeName, attributeType));
    }
}
