/*
 * Converts a rule's condition groups between their DTO form and the stored SelectionCriterion
 * entity graph, for both group membership rules and annotation rules. Each direction first fetches
 * the attribute map for the rule's resource type from AttributesMetadataInfoProvider, keyed by
 * attribute name and type. DTO-to-entity conversion resolves each operand name to an attribute id
 * and, for DYNAMIC attributes, asks AnnotationEntityManager for the stored value's id.
 * Entity-to-DTO conversion maps the stored attribute id back to a name by scanning the same map.
 */
package com.soltevo.dfm.impl.selection;

import com.google.common.base.Function;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRule;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Condition;
import com.soltevo.dfm.entity.platform.selection.ConditionGroup;
import com.soltevo.dfm.entity.platform.selection.Operator;
import com.soltevo.dfm.entity.platform.selection.RuleType;
import com.soltevo.dfm.entity.platform.selection.SelectionCriterion;
import com.soltevo.dfm.impl.annotation.AnnotationRuleDto;
import com.soltevo.dfm.impl.group.GroupMembershipRuleDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

/**
 * A named CDI bean created once per request, with its two collaborators injected as fields.
 */
@Named
@RequestScoped
public class SelectionCriterionManager {

    /**
     * Supplies the resource-type-to-attribute maps that both conversion directions read.
     */
    @Inject
    private AttributesMetadataInfoProvider attributesMetadataInfoProvider;

    /**
     * Consulted only while building DYNAMIC conditions, to turn an attribute id and a value into
     * an annotation value id.
     */
    @Inject
    private AnnotationEntityManager annotationEntityManager;

    public SelectionCriterion getSelectionCriterionForGroupMembershipRule(GroupMembershipRule groupMembershipRule,
            GroupMembershipRuleDto groupMembershipRuleDto) {

        // Yields null for an unsupported resource type; the first condition lookup would then
        // throw NullPointerException.
        Map<AttributeKey, Attribute> attributesMap =
                attributesMetadataInfoProvider.getResourceTypeToAttributesMap()
                        .get(groupMembershipRuleDto.getResourceType());
        // The criterion is built before its groups because each ConditionGroup is constructed with
        // a reference to it, and each Condition with a reference to its group.
        SelectionCriterion selectionCriterion =
                new SelectionCriterion(groupMembershipRule).withRuleType(RuleType.GROUP_MEMBERSHIP_RULE);

        List<ConditionGroup> conditionGroups =
                getConditionGroups(selectionCriterion, attributesMap, groupMembershipRuleDto.getConditionGroups());
        selectionCriterion.setConditionGroups(conditionGroups);
        return selectionCriterion;
    }

    /**
     * Follows the same path as the group membership variant; only the rule passed to the
     * criterion, the ANNOTATION_RULE type and the DTO the groups come from differ.
     */
    public SelectionCriterion getSelectionCriterionForAnnotationRule(AnnotationRule annotationRule,
            AnnotationRuleDto annotationRuleDto) {

        Map<AttributeKey, Attribute> attributesMap =
                attributesMetadataInfoProvider.getResourceTypeToAttributesMap().get(annotationRuleDto.getResourceType());
        SelectionCriterion selectionCriterion =
                new SelectionCriterion(annotationRule).withRuleType(RuleType.ANNOTATION_RULE);

        List<ConditionGroup> conditionGroups =
                getConditionGroups(selectionCriterion, attributesMap, annotationRuleDto.getConditionGroups());
        selectionCriterion.setConditionGroups(conditionGroups);
        return selectionCriterion;
    }

    private List<ConditionGroup> getConditionGroups(final SelectionCriterion selectionCriterion,
            final Map<AttributeKey, Attribute> attributesMap, List<ConditionGroupDto> conditionGroupDtos) {

        // Turns each DTO group into an entity group and links it back to its owning criterion,
        // keeping the list order.
        return CollectionUtils.transformIntoList(conditionGroupDtos,
                new Function<ConditionGroupDto, ConditionGroup>() {

                    @Override
                    public ConditionGroup apply(ConditionGroupDto conditionGroupDto) {

                        ConditionGroup conditionGroup = new ConditionGroup(selectionCriterion);
                        List<Condition> conditions =
                                getConditions(conditionGroup, attributesMap, conditionGroupDto.getConditions());
                        conditionGroup.setConditions(conditions);
                        return conditionGroup;
                    }
                });
    }

    /**
     * Each ConditionDto carries the operand as a display name plus its type, operator and raw
     * value, and each Condition built here is tied to the given group.
     */
    private List<Condition> getConditions(final ConditionGroup conditionGroup,
            final Map<AttributeKey, Attribute> attributesMap, List<ConditionDto> conditionDtos) {

        return CollectionUtils.transformIntoList(conditionDtos, new Function<ConditionDto, Condition>() {

            @Override
            public Condition apply(ConditionDto conditionDto) {
                String attributeName = conditionDto.getOperand();
                AttributeType attributeType = conditionDto.getAttributeType();
                Operator operator = conditionDto.getOperator();
                String value = conditionDto.getValue();
                // Resolved by display name and type. An unknown name gives null, and both
                // getAnnotationValueId and getCondition then throw NullPointerException.
                Attribute attribute = attributesMap.get(new AttributeKey(attributeName, attributeType));
                // Starts as null so that a non-DYNAMIC condition passes null on to the entity.
                Long annotationValueId = null;
                // Only DYNAMIC conditions store an annotation value id; STATIC conditions keep it
                // null.
                if (attributeType == AttributeType.DYNAMIC) {
                    annotationValueId = annotationEntityManager.getAnnotationValueId(attribute.getId(), value);
                }
                return getCondition(conditionGroup, attribute, operator, value, annotationValueId);
            }
        });
    }

    /**
     * The entity stores the attribute's id as operandId rather than its name. The attribute type
     * comes from the resolved attribute, which matches the DTO's type because the lookup key
     * includes it.
     */
    private Condition getCondition(ConditionGroup conditionGroup, Attribute attribute, Operator operator, String value,
            Long annotationValueId) {

        return new Condition(conditionGroup).withAttributeType(attribute.getAttributeType()).withOperandId(
                attribute.getId()).withOperator(operator).withValue(value).withAnnotationValueId(annotationValueId);
    }

    /**
     * The reverse direction, used to turn stored condition groups back into DTOs for the given
     * resource type.
     */
    public List<ConditionGroupDto> getConditionGroupDtos(List<ConditionGroup> conditionGroups,
            ResourceType resourceType) {

        Map<AttributeKey, Attribute> attributesMap =
                attributesMetadataInfoProvider.getResourceTypeToAttributesMap().get(resourceType);
        return getConditionGroupDtos(conditionGroups, attributesMap);
    }

    private List<ConditionGroupDto> getConditionGroupDtos(List<ConditionGroup> conditionGroups,
            final Map<AttributeKey, Attribute> attributesMap) {

        return CollectionUtils.transformIntoList(conditionGroups, new Function<ConditionGroup, ConditionGroupDto>() {

            @Override
            public ConditionGroupDto apply(ConditionGroup conditionGroup) {

                // The DTO group receives only its converted conditions and holds no link to a
                // criterion.
                ConditionGroupDto conditionGroupDto = new ConditionGroupDto();
                List<ConditionDto> conditions = getConditionDtos(conditionGroup.getConditions(), attributesMap);
                conditionGroupDto.setConditions(conditions);
                return conditionGroupDto;
            }
        });
    }

    private List<ConditionDto> getConditionDtos(List<Condition> conditions,
            final Map<AttributeKey, Attribute> attributesMap) {

        // The DTO keeps no annotation value id, so after a round trip only name, type, operator
        // and value remain. For example, a DYNAMIC condition stored with operandId 7 becomes a DTO
        // whose operand is the name of the DYNAMIC attribute with id 7.
        return CollectionUtils.transformIntoList(conditions, new Function<Condition, ConditionDto>() {

            @Override
            public ConditionDto apply(Condition condition) {

                Attribute attribute =
                        findAttribute(attributesMap, condition.getAttributeType(), condition.getOperandId());
                // The name and type come from the looked-up attribute, while the operator and
                // value are copied from the stored condition.
                return new ConditionDto(attribute.getName(), attribute.getAttributeType(), condition.getOperator(),
                        condition.getValue());
            }
        });
    }

    /**
     * A linear scan, since the map is keyed by name and not by id. Static and dynamic ids can
     * overlap (static ids are 0..3), so the type check must come first. Returns null when nothing
     * matches, which makes getConditionDtos throw NullPointerException.
     */
    private Attribute findAttribute(Map<AttributeKey, Attribute> attributesMap, AttributeType attributeType,
            long attributeId) {

        // The map's values are scanned in the map's iteration order. The first attribute matching
        // both type and id is returned.
        for (Attribute attribute : attributesMap.values()) {
            if (attribute.getAttributeType() != attributeType) {
                continue;
            }
            if (attribute.getId() == attributeId) {
                return attribute;
            }
        }
        return null;
    }
}
