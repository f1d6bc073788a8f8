/*
 * Builds, per request, the catalogue of attributes that selection criteria can use for clusters,
 * vservers and volumes, and the operators each data type allows. getResourceTypeToAttributesMap
 * gathers fixed database-backed attributes first, then one attribute per annotation type read
 * through AnnotationEntityManager, all in a LinkedHashMultimap. It then regroups them into an
 * ordered map per type, keyed by name plus attribute type. Each call queries annotations anew and
 * caches nothing, while the operator table is filled once in the constructor.
 */
package com.soltevo.dfm.impl.selection;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.DataType;
import com.soltevo.dfm.entity.platform.selection.Operator;
import com.soltevo.dfm.impl.MsgKey;
import com.soltevo.dfm.impl.selection.Attribute.DatabaseCoordinates;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Contains metadata information about attributes
 */
@Named
@RequestScoped
public class AttributesMetadataInfoProvider {

    /**
     * Fixes both which resource types get attributes and the order of the per-type maps returned;
     * types outside this list get no static or dynamic attributes.
     */
    private static final List<ResourceType> SUPPORTED_RESOURCE_TYPES =
            ImmutableList.of(ResourceType.CLUSTER, ResourceType.VSERVER, ResourceType.VOLUME);

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    @Inject
    private DatabasePlatform databasePlatform;

    /**
     * The constructor gives STRING the operators CONTAINS and EQUALS and gives CUSTOM_STRING only
     * EQUALS; other data types have no entry, so looking them up yields null.
     */
    private Map<DataType, List<Operator>> dataTypeToOperatorsMap = Maps.newEnumMap(DataType.class);

    public AttributesMetadataInfoProvider() {
        dataTypeToOperatorsMap.put(DataType.STRING, Lists.newArrayList(Operator.CONTAINS, Operator.EQUALS));
        dataTypeToOperatorsMap.put(DataType.CUSTOM_STRING, Lists.newArrayList(Operator.EQUALS));
    }

    /**
     * Returns a map of {@link DataType} : list of {@link Operator} mapping.
     */
    public Map<DataType, List<Operator>> getDataTypeToOperatorsMap() {
        // Returns this instance's own mutable map, so a caller's changes are seen by later callers
        // of the same request-scoped instance.
        return dataTypeToOperatorsMap;
    }

    /**
     * Returns a map of {@link ResourceType} : map of {@link AttributeKey} to {@link Attribute} for supported resource types
     */
    public Map<ResourceType, Map<AttributeKey, Attribute>> getResourceTypeToAttributesMap() {
        // Insertion order is kept per type, so static attributes, added first, come before
        // annotation attributes in the result.
        Multimap<ResourceType, Attribute> resourceTypeToAttributesMultiMap = LinkedHashMultimap.create();
        addStaticAttributes(resourceTypeToAttributesMultiMap);
        addDynamicAttributes(resourceTypeToAttributesMultiMap);
        return buildResourceTypeToAttributesMap(resourceTypeToAttributesMultiMap);
    }

    /**
     * Ids 0 to 3 number the static attributes within each type. Each type gets a hidden Id
     * attribute in the platform schema, linked through the objId/id association, and a localized
     * object name from the inventory schema.
     */
    private void addStaticAttributes(Multimap<ResourceType, Attribute> resourceTypeToAttributesMultiMap) {
        for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
            switch (resourceType) {
                case CLUSTER:
                    resourceTypeToAttributesMultiMap.put(resourceType, buildStaticAttribute(resourceType, 0, "Id",
                            DataType.STRING, true, new DatabaseCoordinates(databasePlatform.getSchemaName(), "cluster",
                                    "id", new DatabaseCoordinates.Association("objId", "id"))));
                    resourceTypeToAttributesMultiMap.put(resourceType, buildStaticAttribute(resourceType, 1,
                            MsgKey.OBJECT_NAME.localize(), DataType.STRING, new DatabaseCoordinates(
                                    DatabasePlatform.INVENTORY_SCHEMA, "cluster", "name")));
                    break;
                case VSERVER:
                    resourceTypeToAttributesMultiMap.put(resourceType, buildStaticAttribute(resourceType, 0, "Id",
                            DataType.STRING, true, new DatabaseCoordinates(databasePlatform.getSchemaName(), "vserver",
                                    "id", new DatabaseCoordinates.Association("objId", "id"))));
                    resourceTypeToAttributesMultiMap.put(resourceType, buildStaticAttribute(resourceType, 1,
                            MsgKey.OBJECT_NAME.localize(), DataType.STRING, new DatabaseCoordinates(
                                    DatabasePlatform.INVENTORY_SCHEMA, "vserver", "name")));
                    // Owning cluster name reads the cluster table's name column through the
                    // clusterId/objId association and is shared by vservers and volumes.
                    resourceTypeToAttributesMultiMap
                            .put(resourceType, buildStaticAttribute(resourceType, 2, MsgKey.OWNING_CLUSTER_NAME
                                    .localize(), DataType.STRING, new DatabaseCoordinates(
                                    DatabasePlatform.INVENTORY_SCHEMA, "cluster", "name",
                                    new DatabaseCoordinates.Association("clusterId", "objId"))));
                    break;
                case VOLUME:
                    resourceTypeToAttributesMultiMap.put(resourceType, buildStaticAttribute(resourceType, 0, "Id",
                            DataType.STRING, true, new DatabaseCoordinates(databasePlatform.getSchemaName(), "volume",
                                    "id", new DatabaseCoordinates.Association("objId", "id"))));
                    resourceTypeToAttributesMultiMap.put(resourceType, buildStaticAttribute(resourceType, 1,
                            MsgKey.OBJECT_NAME.localize(), DataType.STRING, new DatabaseCoordinates(
                                    DatabasePlatform.INVENTORY_SCHEMA, "volume", "name")));
                    resourceTypeToAttributesMultiMap
                            .put(resourceType, buildStaticAttribute(resourceType, 2, MsgKey.OWNING_CLUSTER_NAME
                                    .localize(), DataType.STRING, new DatabaseCoordinates(
                                    DatabasePlatform.INVENTORY_SCHEMA, "cluster", "name",
                                    new DatabaseCoordinates.Association("clusterId", "objId"))));
                    // Only volumes have this fourth attribute, which reads the vserver table's
                    // name through the vserverId/objId association.
                    resourceTypeToAttributesMultiMap.put(resourceType, buildStaticAttribute(resourceType, 3, MsgKey.OWNING_SVM_NAME
                            .localize(), DataType.STRING, new DatabaseCoordinates(
                                    DatabasePlatform.INVENTORY_SCHEMA, "vserver", "name",
                                    new DatabaseCoordinates.Association("vserverId", "objId"))));
                    break;
                // Every listed type has a case above; a type added to the list without a case
                // would get only annotation attributes.
                default:
                    break;
            }
        }
    }

    private void addDynamicAttributes(Multimap<ResourceType, Attribute> resourceTypeToAttributesMultiMap) {

        Map<String, List<String>> annotationTypeToAnnotationValuesMap = annotationEntityManager.getAnnotationTypeValueMap();
        // Names that differ only by case, such as Tier and tier, collapse into one entry here, and
        // the loop visits names in alphabetical order ignoring case.
        Set<String> annotationTypesInCaseInsensitiveSortedOrder = Sets.newTreeSet(String.CASE_INSENSITIVE_ORDER);
        annotationTypesInCaseInsensitiveSortedOrder.addAll(annotationTypeToAnnotationValuesMap.keySet());
        for (String annotationType : annotationTypesInCaseInsensitiveSortedOrder) {
            // The sort below works in place on the list the entity manager returned, and that same
            // list object goes to the attribute of every supported type.
            List<String> annotationValues = annotationTypeToAnnotationValuesMap.get(annotationType);
            // we want to display annotation values in sorted case insensitive order
            Collections.sort(annotationValues, String.CASE_INSENSITIVE_ORDER);

            // Each annotation type yields one dynamic attribute per supported type, all sharing
            // this id; two annotation types give six dynamic attributes.
            long id = annotationEntityManager.getAnnotationTypeIdByName(annotationType);
            for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
                resourceTypeToAttributesMultiMap.put(resourceType, buildDynamicAttribute(resourceType, id, annotationType,
                        DataType.CUSTOM_STRING, annotationValues));
            }
        }
    }

    /**
     * Overload for visible static attributes: it passes isHidden false to the full builder.
     */
    private Attribute buildStaticAttribute(ResourceType resourceType, long id, String name, DataType dataType,
            DatabaseCoordinates databaseCoordinates) {
        return buildStaticAttribute(resourceType, id, name, dataType, false, databaseCoordinates);
    }

    private Attribute buildStaticAttribute(ResourceType resourceType, long id, String name, DataType dataType,
            boolean isHidden, DatabaseCoordinates databaseCoordinates) {
        return new Attribute(resourceType, id, name, dataType, isHidden, AttributeType.STATIC, databaseCoordinates);
    }

    /**
     * Dynamic attributes carry assignable values instead of database coordinates; the caller types
     * them CUSTOM_STRING, which the operator table limits to EQUALS.
     */
    private Attribute buildDynamicAttribute(ResourceType resourceType, long id, String name, DataType dataType,
            List<String> assignableValues) {
        return new Attribute(resourceType, id, name, dataType, AttributeType.DYNAMIC, assignableValues);
    }

    private Map<ResourceType, Map<AttributeKey, Attribute>> buildResourceTypeToAttributesMap(
            Multimap<ResourceType, Attribute> resourceTypeToAttributesMultiMap) {

        // Every supported type gets an entry even with no attributes, and keys pair name with
        // attribute type, so a static Id and an annotation type named Id both survive; a repeated
        // key keeps the later attribute.
        Map<ResourceType, Map<AttributeKey, Attribute>> resourceTypeToAttributesMap = Maps.newLinkedHashMap();
        for (ResourceType resourceType : SUPPORTED_RESOURCE_TYPES) {
            Map<AttributeKey, Attribute> attributesMap = Maps.newLinkedHashMap();
            for (Attribute attribute : resourceTypeToAttributesMultiMap.get(resourceType)) {
                attributesMap.put(new AttributeKey(attribute.getName(), attribute.getAttributeType()), attribute);
            }
            resourceTypeToAttributesMap.put(resourceType, attributesMap);
        }
        return resourceTypeToAttributesMap;
    }
}
