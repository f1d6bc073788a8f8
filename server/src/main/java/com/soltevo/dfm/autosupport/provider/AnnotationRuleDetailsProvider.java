/*
 * Attaches an XML table with one row per annotation rule. Each row carries the rule's name, its
 * target resource type, the number of objects it annotated, the annotation name and value it
 * applies, and its conditions flattened into one text expression. Annotation names and values are
 * stored as ids on the rule and resolved through AnnotationEntityManager. Static condition
 * operands are turned into attribute names through a fixed table keyed by resource type and
 * operand id. When there are no rules, no XML is attached at all. includeInAutoSupport leaves the
 * table out of AIQ datasource autosupports.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Joiner;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Table;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationRuleEntityManager;
import com.soltevo.dfm.entity.platform.annotation.AnnotationRule;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Condition;
import com.soltevo.dfm.entity.platform.selection.ConditionGroup;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

class AnnotationRuleDetailsProvider implements ServerContextAutoSupportProvider {

	@Inject
	private XMLTables xmlTables;

	@Inject
	private AnnotationRuleEntityManager annotationRuleEntityManager;

	@Inject
	private AnnotationEntityManager annotationEntityManager;

	private static final FieldInfo ANNOTATION_RULE_NAME_FIELD = new FieldInfo("annotation-rule-name", "Annotation Rule Name",
			FieldType.TEXT, Qualification.WRITE);
	private static final FieldInfo OBJECT_COUNT_FIELD = new FieldInfo("object-count", "Object Count", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo CONDITION_FIELD = new FieldInfo("condition", "Condition", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo ANNOTATION_NAME_FIELD = new FieldInfo("annotation-name", "Annotation Name", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo ANNOTATION_VALUE_FIELD = new FieldInfo("annotation-value", "Annotation Value", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo TARGET_RESOURCE_TYPE_FIELD = new FieldInfo("target-resource-type", "Target Resource Type",
			FieldType.TEXT, Qualification.WRITE);

	/**
	 * Column order for the metadata; it differs from the order in which the fields are declared
	 * above.
	 */
	@VisibleForTesting
	static final List<FieldInfo> FIELDS = ImmutableList.of(ANNOTATION_RULE_NAME_FIELD, TARGET_RESOURCE_TYPE_FIELD,
			OBJECT_COUNT_FIELD, CONDITION_FIELD, ANNOTATION_NAME_FIELD, ANNOTATION_VALUE_FIELD);

	@VisibleForTesting
	static final String XML_ROOT_ELEMENT = "annotation-rules-2";

	@VisibleForTesting
	static final String XML_NAMESPACE_URI = "http://asup_search.example/ns/" + XML_ROOT_ELEMENT + "/1.0";

	/*
	 * The condition column is written as "[(a op x) AND (b op y)] OR [(c op z)]", one bracketed group per
	 * condition group.
	 */
	@Transactional
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		List<AnnotationRule> annotationRules = annotationRuleEntityManager.findAllAnnotationRules();
		// Unlike the other providers, an empty rule list skips building and saving entirely, so no
		// empty table is attached.
		if (!annotationRules.isEmpty()) {
			XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);

			xmlTables.addTableInfo(xmlBuilder, FIELDS);
			for (AnnotationRule annotationRule : annotationRules) {

				// set row properties
				Map<FieldInfo, String> rowProperties = Maps.newHashMap();
				rowProperties.put(ANNOTATION_RULE_NAME_FIELD, annotationRule.getName());
				// The rule holds only ids, so the annotation name and value are each looked up
				// through AnnotationEntityManager.
				rowProperties.put(ANNOTATION_NAME_FIELD,
						annotationEntityManager.getAnnotationTypeById(annotationRule.getAnnotationTypeId()));
				rowProperties.put(ANNOTATION_VALUE_FIELD,
						annotationEntityManager.getAnnotationValueById(annotationRule.getAnnotationValueId()));
				rowProperties.put(TARGET_RESOURCE_TYPE_FIELD, annotationRule.getResourceType());
				rowProperties.put(OBJECT_COUNT_FIELD,
						Integer.toString(annotationRuleEntityManager.findAnnotatedObjectCountByAnnotationRule(annotationRule)));

				// form condition groups string
				ResourceType resourceType = ResourceType.fromCanonicalForm(annotationRule.getResourceType());
				List<String> conditionGroups = Lists.newArrayList();
				for (ConditionGroup conditionGroup : annotationRule.getConditionGroups()) {
					List<String> conditions = Lists.newArrayList();
					for (Condition condition : conditionGroup.getConditions()) {
						// For STATIC conditions, the operand id selects an attribute name for the
						// rule's type; operand 1 on a volume rule prints as "Name". Other
						// conditions treat the operand id as an annotation type id and print that
						// annotation's name. Either way a condition becomes "(name operator
						// value)".
						if (condition.getAttributeType() == AttributeType.STATIC) {
							conditions.add(String.format("(%s %s %s)",
									ATTRIBUTES_TABLE.get(resourceType, condition.getOperandId()),
									condition.getOperator().getName(), condition.getValue()));
						} else {
							conditions.add(String.format("(%s %s %s)",
									annotationEntityManager.getAnnotationTypeById(condition.getOperandId()),
									condition.getOperator().getName(), condition.getValue()));
						}

					}
					// Every group is bracketed, even one with a single condition. A group with no
					// conditions becomes "[]" because joining an empty list gives an empty string.
					conditionGroups.add(String.format("[%s]", AND_JOINER.join(conditions)));
				}
				// A rule with no condition groups gets an empty string in this column.
				rowProperties.put(CONDITION_FIELD, OR_JOINER.join(conditionGroups));

				// add table row
				xmlTables.addRow(xmlBuilder, rowProperties);
			}
			message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
		}
	}

	/**
	 * exclude sending annotation rules data in AIQ datasource based autosupport.
	 *
	 * @param asupType
	 *            autosupport Type
	 * @return triggerGeneration - if true, the autosupport contains attachment for annotation rule data
	 **/
	@Override
	public boolean includeInAutoSupport(AutoSupportType asupType) {
		// Only AIQ_DATASOURCE returns false. Any other type, including null, keeps the table.
		boolean triggerGeneration = true;
		if (asupType == AutoSupportType.AIQ_DATASOURCE) {
			triggerGeneration = false;
		}
		return triggerGeneration;
	}

	/**
	 * Declared below the method that uses them, but as static finals they are set during class
	 * initialisation, before any instance method can run.
	 */
	private static final Joiner AND_JOINER = Joiner.on(" AND ").skipNulls();
	private static final Joiner OR_JOINER = Joiner.on(" OR ").skipNulls();

	// Names of the static attributes by resource type and operand id.
	private static final Table<ResourceType, Long, String> ATTRIBUTES_TABLE = HashBasedTable.create();
	static {
		ATTRIBUTES_TABLE.put(ResourceType.VOLUME, 0L, "Id");
		ATTRIBUTES_TABLE.put(ResourceType.VOLUME, 1L, "Name");
		ATTRIBUTES_TABLE.put(ResourceType.VOLUME, 2L, "Owning Cluster Name");
		ATTRIBUTES_TABLE.put(ResourceType.VOLUME, 3L, "Owning SVM Name");
		ATTRIBUTES_TABLE.put(ResourceType.VSERVER, 0L, "Id");
		ATTRIBUTES_TABLE.put(ResourceType.VSERVER, 1L, "Name");
		ATTRIBUTES_TABLE.put(ResourceType.VSERVER, 2L, "Owning Cluster Name");
		ATTRIBUTES_TABLE.put(ResourceType.CLUSTER, 0L, "Id");
		ATTRIBUTES_TABLE.put(ResourceType.CLUSTER, 1L, "Name");
	}
}
