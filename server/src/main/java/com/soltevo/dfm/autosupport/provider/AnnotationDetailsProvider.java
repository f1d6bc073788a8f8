/*
 * Attaches an XML table listing annotation usage. There is one row per annotation name, annotation
 * value and resource type, giving the number of objects of that type carrying the pair and whether
 * the pair is a custom annotation. attachToAutosupport gets the builder and column metadata from
 * XMLTables. It then walks the name-to-values map from AnnotationEntityManager, makes two further
 * lookups per row, and saves the document under the APP subsystem. includeInAutoSupport leaves the
 * table out of AIQ datasource autosupports.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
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

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

class AnnotationDetailsProvider implements ServerContextAutoSupportProvider {

	@Inject
	private XMLTables xmlTables;

	@Inject
	private AnnotationEntityManager annotationEntityManager;

	private static final FieldInfo ANNOTATION_NAME_FIELD = new FieldInfo("annotation-name", "Annotation Name", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo ANNOTATION_VALUE_FIELD = new FieldInfo("annotation-value", "Annotation Value", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo OBJECT_TYPE_FIELD = new FieldInfo("object-type", "Object Type", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo OBJECT_COUNT_FIELD = new FieldInfo("object-count", "Object Count", FieldType.TEXT,
			Qualification.WRITE);
	private static final FieldInfo IS_CUSTOM_ANNOTATION_FIELD = new FieldInfo("is-custom-annotation", "Is Custom Annotation",
			FieldType.TEXT, Qualification.WRITE);

	@VisibleForTesting
	static final List<FieldInfo> FIELDS = ImmutableList.of(ANNOTATION_NAME_FIELD, ANNOTATION_VALUE_FIELD, OBJECT_TYPE_FIELD,
			OBJECT_COUNT_FIELD, IS_CUSTOM_ANNOTATION_FIELD);

	/**
	 * Fixed list of three canonical resource type names. Every annotation pair gets a row for each
	 * of them, whatever the resulting count is.
	 */
	static final List<String> ANNOTATION_RESOURCE_TYPES = ImmutableList.of(ResourceType.VOLUME.toCanonicalForm(),
			ResourceType.VSERVER.toCanonicalForm(), ResourceType.CLUSTER.toCanonicalForm());

	@VisibleForTesting
	static final String XML_ROOT_ELEMENT = "annotation-data";

	@VisibleForTesting
	static final String XML_NAMESPACE_URI = "http://asup_search.example/ns/" + XML_ROOT_ELEMENT + "/1.0";

	@Transactional
	@Override
	public void attachToAutosupport(AutoSupportBuilder message) {
		XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);
		xmlTables.addTableInfo(xmlBuilder, FIELDS);

		// For each unique (name, value) pair, we list the object type and the object count.
		for (Map.Entry<String, List<String>> annotationTypeValueEntry : annotationEntityManager.getAnnotationTypeValueMap()
				.entrySet()) {
			// Rows multiply across the three loops. For example, name A with values x and y plus
			// name B with value z makes three pairs, so nine rows are written.
			for (String annotationValue : annotationTypeValueEntry.getValue()) {
				for (String resourceType : ANNOTATION_RESOURCE_TYPES) {
					// A new map is made per row instead of reusing one, so no clearing is needed
					// between rows.
					Map<FieldInfo, String> rowProperties = Maps.newHashMap();
					rowProperties.put(ANNOTATION_NAME_FIELD, annotationTypeValueEntry.getKey());
					rowProperties.put(ANNOTATION_VALUE_FIELD, annotationValue);
					rowProperties.put(OBJECT_TYPE_FIELD, resourceType);
					// One count query per row, scoped to the name, the value and the current
					// resource type.
					rowProperties.put(
							OBJECT_COUNT_FIELD,
							annotationEntityManager
									.getResourceCountByAnnotationTypeAndValue(annotationTypeValueEntry.getKey(),
											annotationValue, resourceType).toString());
					// Called with the same two arguments for each of the three resource-type rows
					// of a pair, since the type is not passed.
					rowProperties.put(IS_CUSTOM_ANNOTATION_FIELD,
							annotationEntityManager
									.isCustomAnnotation(annotationTypeValueEntry.getKey(), annotationValue).toString());
					xmlTables.addRow(xmlBuilder, rowProperties);
				}
			}
		}
		// Saved even when the name-to-values map is empty, leaving a table with only its metadata.
		message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
	}

	/**
	 * exclude sending annotation data in AIQ datasource based autosupport.
	 *
	 * @param asupType
	 *            autosupport Type
	 * @return triggerGeneration - if true, the autosupport contains attachment for annotation data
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
}
