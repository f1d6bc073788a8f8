/*
 * Builds the AutoSupport manifest XML. create asks XMLTables for a document rooted at "manifest"
 * in the manifest namespace, stamps the root with the product UUID and the collection time, and
 * declares the nine manifest columns. It then turns each ManifestEntry into one row, a map keyed
 * by FieldInfo. Every row from one call shares a single number drawn from the "asup-sequence"
 * sequence, while the collection-order column counts up from 1 in iteration order. The enum-valued
 * columns come from each entry's Subsystem, Status and ContentType values.
 */
package com.soltevo.dfm.autosupport.manifest;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;
import com.jamesmurty.utils.XMLBuilder;
import com.soltevo.dfm.autosupport.XMLTables;
import com.soltevo.dfm.autosupport.XMLTables.FieldInfo;
import com.soltevo.dfm.autosupport.XMLTables.FieldType;
import com.soltevo.dfm.autosupport.XMLTables.Qualification;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.common.number.SequenceNumber;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * <p>This class makes use of the XMLTables infrastructure to build an XML manifest which gives metadata about the AutoSupport
 * message (specifically, what information is where and, if error, why/ how).</p>
 * <p><code>Namespace:</code> http://asup_search.soltevo.com/ns/Manifest/1.0</p>
 *
 */
@RequestScoped
@Named
public class ManifestBuilder {

    @VisibleForTesting
    static final String MANIFEST_NAMESPACE = "http://asup_search.soltevo.com/ns/Manifest/1.0";

    @VisibleForTesting
    static final String XML_ELEMENT_ROOT = "manifest";

    /**
     * The sequence-number and collection-order columns are the only two qualified as KEY; the
     * other seven are READ.
     */
    @VisibleForTesting
    static final FieldInfo SEQ_NUM_FIELD =
            new FieldInfo("seq-num", "Sequence Number", FieldType.SEQNUM, Qualification.KEY);
    static final FieldInfo PRIORITY_FIELD =
            new FieldInfo("prio-num", "Collection Order", FieldType.UNSIGNED, Qualification.KEY);
    static final FieldInfo COMMAND_TARGET_FIELD =
            new FieldInfo("cmd-tgt", "Execution domain for command", FieldType.COMMAND_TARGET, Qualification.READ);
    static final FieldInfo FILE_FIELD =
            new FieldInfo("body-file", "The AutoSupport Content filename for this data", FieldType.TEXT, Qualification.READ);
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
     * All nine columns, declared on the document through addTableInfo before any row is added;
     * each row map below puts a value, possibly null, for every one of these keys.
     */
    static final List<FieldInfo> FIELDS = ImmutableList.of(SEQ_NUM_FIELD, PRIORITY_FIELD, COMMAND_TARGET_FIELD, FILE_FIELD,
            SIZE_FIELD, TIME_FIELD, STATUS_FIELD, ERROR_FIELD, CONTENT_TYPE_FIELD);

    @VisibleForTesting
    static final String ASUP_SEQUENCE_NAME = "asup-sequence";

    @Inject
    private XMLTables xmlTables;

    /**
     * Create the XML builder object and add one manifest row per entry.
     * The namespace and the root element of the XML is also set with this call.
     * @return the XMLBuilder instance
     */
    public XMLBuilder create(final Iterable<ManifestEntry> manifestEntries) {
        XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ELEMENT_ROOT, MANIFEST_NAMESPACE);

        // Attach the attributes to the element

        xmlBuilder.attribute("ocum_uuid", DfmEnvironmentProperties.getProductUuid());

        DateTime dateTime = new DateTime();
        // Records the current time as Joda's milliseconds since the epoch, written as a decimal
        // string.
        xmlBuilder.attribute("col_time_us", Long.toString(dateTime.getMillis()));

        xmlTables.addTableInfo(xmlBuilder, FIELDS);
        // Drawn once per call, not once per entry, so every row of this manifest carries the same
        // seq-num; an empty iterable still consumes one number and yields the declared columns
        // with no rows.
        long sequenceNumberValue = new SequenceNumber(ASUP_SEQUENCE_NAME).next();
        // Post-increment below gives the first entry 1, the second 2, and so on, following the
        // iteration order of manifestEntries.
        int priority = 1;
        for (ManifestEntry manifestEntry : manifestEntries) {
            // A fresh map per entry keeps values from one row out of the next.
            Map<FieldInfo, String> properties = Maps.newHashMap();

            properties.put(SEQ_NUM_FIELD, Long.toString(sequenceNumberValue));
            properties.put(PRIORITY_FIELD, Integer.toString(priority++));
            // Subsystem, Status and ContentType are dereferenced here and below, so a null in any
            // of them throws NullPointerException; Subsystem.DB, for example, contributes its
            // command target "file", not "db".
            properties.put(COMMAND_TARGET_FIELD, manifestEntry.getSubsystem().getCommandTarget());
            properties.put(FILE_FIELD, manifestEntry.getFileName());
            // A missing size or time stays null in the map rather than becoming "0"; the rendering
            // of a null value is left to XMLTables.addRow.
            properties.put(SIZE_FIELD, manifestEntry.getSizeCollected() != null ? Long.toString(manifestEntry.getSizeCollected()) : null);
            properties.put(TIME_FIELD, manifestEntry.getTimeCollected() != null ? Long.toString(manifestEntry.getTimeCollected()) : null);
            // Status supplies its hyphenated value, e.g. GENERAL_ERROR gives "general-error".
            properties.put(STATUS_FIELD, manifestEntry.getStatus().getValue());
            properties.put(ERROR_FIELD, manifestEntry.getError());
            // ContentType lowercases its constant name, so BASIC becomes "basic".
            properties.put(CONTENT_TYPE_FIELD, manifestEntry.getContentType().getValue());

            xmlTables.addRow(xmlBuilder, properties);

        }

        // The caller receives the builder itself, with root attributes, column info and all rows
        // already attached.
        return xmlBuilder;
    }

}
