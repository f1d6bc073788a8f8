/*
 * Converts the attribute metadata held by the injected provider into DTOs for the UI, one resource
 * type at a time, leaving out hidden attributes and passing the operator table through unchanged.
 */
package com.soltevo.dfm.webui.server;

import com.google.common.collect.Maps;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.impl.selection.Attribute;
import com.soltevo.dfm.impl.selection.AttributeDto;
import com.soltevo.dfm.impl.selection.AttributeKey;
import com.soltevo.dfm.impl.selection.AttributesMetadataInfoDto;
import com.soltevo.dfm.impl.selection.AttributesMetadataInfoProvider;
import com.soltevo.dfm.webui.shared.service.RuleDataAccessService;

import jakarta.inject.Inject;

import java.util.LinkedHashMap;
import java.util.Map;

import org.dozer.Mapper;

public abstract class AbstractRuleDataAccessServiceImpl implements RuleDataAccessService {

    @Inject
    private Mapper mapper;

    @Inject
    private AttributesMetadataInfoProvider attributesMetadataInfoProvider;

    @Override
    public AttributesMetadataInfoDto getAttributesMetadataInfo() {

        Map<ResourceType, Map<AttributeKey, Attribute>> resourceTypeToAttributesMap = attributesMetadataInfoProvider.getResourceTypeToAttributesMap();
        // A LinkedHashMap keeps resource types, and the inner maps keep attributes, in the
        // provider's iteration order.
        Map<ResourceType, Map<AttributeKey, AttributeDto>> resourceTypeToAttributeDtosMap = Maps.newLinkedHashMap();

        for (Map.Entry<ResourceType, Map<AttributeKey, Attribute>> resourceTypeToAttributesEntry : resourceTypeToAttributesMap
                .entrySet()) {
            Map<AttributeKey, Attribute> attributesMap = resourceTypeToAttributesEntry.getValue();

            // Only attributes that are not hidden are exposed
            Map<AttributeKey, AttributeDto> attributeDtosMap = new LinkedHashMap<>();
            for (Map.Entry<AttributeKey, Attribute> attributeEntry : attributesMap.entrySet()) {
                Attribute attribute = attributeEntry.getValue();
                if (!attribute.isHidden()) {
                    // Dozer copies each visible attribute into a new AttributeDto under its
                    // original key.
                    attributeDtosMap.put(attributeEntry.getKey(), mapper.map(attribute, AttributeDto.class));
                }
            }

            // A resource type whose attributes are all hidden still gets an entry, holding an
            // empty map.
            resourceTypeToAttributeDtosMap.put(resourceTypeToAttributesEntry.getKey(), attributeDtosMap);
        }

        return new AttributesMetadataInfoDto(resourceTypeToAttributeDtosMap,
                attributesMetadataInfoProvider.getDataTypeToOperatorsMap());
    }

}
