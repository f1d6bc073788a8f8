/*
 * Reports, as an XML table in the asup, how many disks the entity manager counts for every pairing
 * of disk effective type and container type. Both enums are walked in full, so there is one row
 * per combination even when the count is zero. The document is saved under the APP subsystem as
 * basic content.
 */
package com.soltevo.dfm.autosupport.provider;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.ServerContextAutoSupportProvider;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskContainerType;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.WAFLDiskType;

import jakarta.inject.Inject;

import java.util.List;
import java.util.Map;

import org.springframework.transaction.annotation.Transactional;

/**
 * Gathers the disk information metrics so that they can be sent through the asup.
 */
class DiskInformationProvider implements ServerContextAutoSupportProvider {
    @Inject
    private XMLTables xmlTables;
    @Inject
    private WAFLDiskEntityManager waflDiskEntityManager;
    private static final XMLTables.FieldInfo EFFECTIVE_TYPE_FIELD =
        new XMLTables.FieldInfo("effective-type", "Effective Type", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo CONTAINER_TYPE_FIELD =
        new XMLTables.FieldInfo("container-type", "Container Type", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo DISK_COUNT_FIELD =
        new XMLTables.FieldInfo("disk-count", "Disk Count", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    @VisibleForTesting
    static final List<XMLTables.FieldInfo> FIELDS =
        ImmutableList.of(EFFECTIVE_TYPE_FIELD, CONTAINER_TYPE_FIELD, DISK_COUNT_FIELD);

    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "disk-information";

    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/disk-information/1.0";

    /**
     * Placeholder written when an enum constant has no ONTAP value, so such rows are still emitted
     * with a non-null cell.
     */
    static final String NOT_MAPPED = "NOT_MAPPED";

    @Override
    @Transactional
    public void attachToAutosupport(AutoSupportBuilder message) {
        // The document is always built and saved, because the rows come from the enums and not
        // from stored records.
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);

        xmlTables.addTableInfo(xmlBuilder, FIELDS);
        Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();

        /**
         * Every type combination is reported, including the ones without an ONTAP mapping.
         */
        for (WAFLDiskType waflDiskType : WAFLDiskType.values()) {
            for (WAFLDiskContainerType waflDiskContainerType : WAFLDiskContainerType.values()) {
                rowProperties.put(EFFECTIVE_TYPE_FIELD,
                    waflDiskType.toOntapValue() == null ? NOT_MAPPED : waflDiskType.toOntapValue());
                rowProperties.put(CONTAINER_TYPE_FIELD,
                    waflDiskContainerType.toOntapValue() == null ? NOT_MAPPED
                        : waflDiskContainerType.toOntapValue());
                // The map holds strings, so the numeric count is converted with String.valueOf.
                rowProperties.put(DISK_COUNT_FIELD, String.valueOf(
                    waflDiskEntityManager.getCountOfDisksByEffectiveTypeByContainerType(waflDiskType,
                        waflDiskContainerType)));
                xmlTables.addRow(xmlBuilder, rowProperties);
                // Clearing after each row leaves the map empty at the start of the next pair,
                // although all three keys are set again anyway.
                rowProperties.clear();
            }
        }
        message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Included in every asup type except AIQ_DATASOURCE.
        return type != AutoSupportType.AIQ_DATASOURCE;
    }

}
