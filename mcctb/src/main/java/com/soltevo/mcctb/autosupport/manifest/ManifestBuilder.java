/*
 * Builds an XML manifest from a sequence of manifest entries. create opens a namespaced root
 * element tagged with the product UUID and the current time, declares the FIELDS columns, and then
 * adds one row per entry, mapping each field to its string value. Every row of a builder shares
 * one sequence number, read when the builder is constructed. The priority column numbers the rows
 * from 1 in iteration order.
 */
package com.soltevo.mcctb.autosupport.manifest;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.mcctb.autosupport.AutoSupportProperties;
import com.soltevo.mcctb.autosupport.SequenceNumber;
import com.soltevo.mcctb.autosupport.XMLTables;
import com.soltevo.mcctb.autosupport.XMLTables.FieldInfo;
import com.soltevo.mcctb.autosupport.XMLTables.FieldType;
import com.soltevo.mcctb.autosupport.XMLTables.Qualification;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ManifestBuilder {
    static final String MANIFEST_NAMESPACE =
            "http://asup.example/ns/Manifest/1.0";
    static final String XML_ELEMENT_ROOT = "manifest";
    
    static final FieldInfo SEQ_NUM_FIELD =
            new FieldInfo("seq-num", "Sequence Number", FieldType.SEQNUM, Qualification.KEY);
    static final FieldInfo PRIORITY_FIELD =
            new FieldInfo("prio-num", "Collection Order", FieldType.UNSIGNED, Qualification.KEY);
    static final FieldInfo COMMAND_TARGET_FIELD =
            new FieldInfo("cmd-tgt", "Execution domain for command", FieldType.COMMAND_TARGET, Qualification.READ);
    static final FieldInfo FILE_FIELD =
			new FieldInfo("body-file", "The AutoSupport Content filename for this data",
					FieldType.TEXT, Qualification.READ);
    static final FieldInfo SIZE_FIELD =
            new FieldInfo("size-collected", "Number of bytes collected", FieldType.SIZE, Qualification.READ);
    static final FieldInfo TIME_FIELD =
            new FieldInfo("time-collected", "Time spent collecting", FieldType.UNSIGNED_64, Qualification.READ);
    static final FieldInfo STATUS_FIELD =
    		new FieldInfo("status", "The status of this data item", FieldType.STATUS, Qualification.READ);
    static final FieldInfo ERROR_FIELD =
			new FieldInfo("error", "The textual description of error", FieldType.TEXT, Qualification.READ);
    static final FieldInfo CONTENT_TYPE_FIELD =
			new FieldInfo("content-type", "The AutoSupport content type for this data", FieldType.CONTENT_TYPE, Qualification.READ);

    /**
     * Column list given to addTableInfo; each row map is keyed by these same FieldInfo constants.
     */
    static final List<FieldInfo> FIELDS = ImmutableList.of(
            SEQ_NUM_FIELD, PRIORITY_FIELD, COMMAND_TARGET_FIELD,
            FILE_FIELD, SIZE_FIELD, TIME_FIELD, STATUS_FIELD, ERROR_FIELD,
            CONTENT_TYPE_FIELD);
    static final String ASUP_SEQUENCE_NAME = "asup-sequence";
    /**
     * Read once at construction, so every row and every create call on this instance carry the
     * same value.
     */
    private int sequenceNumberValue = new SequenceNumber(ASUP_SEQUENCE_NAME).next();
    private XMLTables xmlTables = new XMLTables();

    /**
     * Entries are used in iterator order, and each must have a non-null subsystem, status and
     * content type, or the lookups below throw NullPointerException.
     */
    public XMLBuilder create(final Iterable<ManifestEntry> manifestEntries) {
        final XMLBuilder xmlBuilder = xmlTables
            .createXMLBuilder(XML_ELEMENT_ROOT, MANIFEST_NAMESPACE)
                .attribute("mcctb_uuid", AutoSupportProperties.getProductUuid())
                .attribute("col_time_us", Long.toString(new DateTime().getMillis()));
        // Column metadata is added before the loop, so it comes before every row.
        xmlTables.addTableInfo(xmlBuilder, FIELDS);
        int priority = 1;
        for (ManifestEntry manifestEntry : manifestEntries) {
            final Map<FieldInfo, String> properties = Maps.newHashMap();
            properties.put(SEQ_NUM_FIELD, Integer.toString(sequenceNumberValue));
            // Post-increment: three entries get collection orders 1, 2 and 3.
            properties.put(PRIORITY_FIELD, Integer.toString(priority++));
            properties.put(COMMAND_TARGET_FIELD, manifestEntry.getSubsystem().getCommandTarget());
            properties.put(FILE_FIELD, manifestEntry.getFileName());
            // The null check avoids unboxing a null Long, which would throw; a missing size or
            // time is stored as a null map value.
            properties.put(SIZE_FIELD, manifestEntry.getSizeCollected() != null ? Long.toString(manifestEntry.getSizeCollected()) : null);
            properties.put(TIME_FIELD, manifestEntry.getTimeCollected() != null ? Long.toString(manifestEntry.getTimeCollected()) : null);
            properties.put(STATUS_FIELD, manifestEntry.getStatus().getValue());
            // Error text goes in unchanged and may be null.
            properties.put(ERROR_FIELD, manifestEntry.getError());
            properties.put(CONTENT_TYPE_FIELD, manifestEntry.getContentType().getValue());
            xmlTables.addRow(xmlBuilder, properties);
        }
        return xmlBuilder;
    }

    /**
     * Returns the number written into the seq-num column of every row.
     */
    public int getSequenceNumberValue() {
        return sequenceNumberValue;
    }
}
