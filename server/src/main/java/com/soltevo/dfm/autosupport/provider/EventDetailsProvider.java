/*
 * Lists the event types whose event generation is switched off, as an XML table in the asup.
 * Inside a transaction, a criteria query on the injected Hibernate session selects those types.
 * Each becomes a row with its id, unique name, disabled flag and severity. When none are disabled,
 * nothing is attached, and the provider joins every asup type except the AIQ data source.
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
import com.soltevo.dfm.entity.platform.event.EventTypeValue;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Root;

import java.util.List;
import java.util.Map;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

/**
 * Gathers information about disabled events so that it can be sent through the asup.
 */
class EventDetailsProvider implements ServerContextAutoSupportProvider {
    @Inject
    private XMLTables xmlTables;
    @Inject
    private Session session;
    /**
     * The object id is the table key. The other three fields are written as plain values.
     */
    private static final XMLTables.FieldInfo EVENT_TYPE_VALUE_ID_FIELD =
        new XMLTables.FieldInfo("event-type-value-id", "Event Type Value ID", XMLTables.FieldType.TEXT,
            XMLTables.Qualification.KEY);
    private static final XMLTables.FieldInfo EVENT_TYPE_VALUE_UNIQUE_NAME_FIELD =
        new XMLTables.FieldInfo("unique-name", "Unique Name", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo EVENT_TYPE_VALUE_IS_DISABLED_FIELD =
        new XMLTables.FieldInfo("disabled", "Disabled", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);
    private static final XMLTables.FieldInfo EVENT_TYPE_VALUE_SEVERITY_FIELD =
        new XMLTables.FieldInfo("severity", "Event Severity", XMLTables.FieldType.TEXT, XMLTables.Qualification.WRITE);

    @VisibleForTesting
    static final List<XMLTables.FieldInfo> FIELDS =
        ImmutableList.of(EVENT_TYPE_VALUE_ID_FIELD, EVENT_TYPE_VALUE_UNIQUE_NAME_FIELD,
            EVENT_TYPE_VALUE_IS_DISABLED_FIELD, EVENT_TYPE_VALUE_SEVERITY_FIELD);

    @VisibleForTesting
    static final String XML_ROOT_ELEMENT = "events-data";

    @VisibleForTesting
    static final String XML_NAMESPACE_URI = "http://asup_search.soltevo.com/ns/events-data/1.0";

    @Override
    @Transactional
    public void attachToAutosupport(AutoSupportBuilder message) {
        CriteriaBuilder cb = session.getCriteriaBuilder();
        CriteriaQuery<EventTypeValue> cq = cb.createQuery(EventTypeValue.class);
        Root<EventTypeValue> root = cq.from(EventTypeValue.class);
        // The attribute is named by a string, so renaming the entity property breaks this query at
        // run time, not at compile time.
        cq.select(root).where(cb.equal(root.get("isEventGenerationEnabled"), false));

        List<EventTypeValue> disabledEventTypeValues = session.createQuery(cq).getResultList();

        // An empty result skips the attachment, so an asup with no disabled events contains no
        // events-data document at all.
        if (disabledEventTypeValues != null && !disabledEventTypeValues.isEmpty()) {
            XMLBuilder xmlBuilder = xmlTables.createXMLBuilder(XML_ROOT_ELEMENT, XML_NAMESPACE_URI);

            xmlTables.addTableInfo(xmlBuilder, FIELDS);
            // The map is reused without being cleared. This is sound only because all four keys
            // are overwritten for each event.
            Map<XMLTables.FieldInfo, String> rowProperties = Maps.newHashMap();
            for (EventTypeValue eventTypeValue : disabledEventTypeValues) {
                // Every cell must be a string, so the numeric id goes through Long.toString and
                // the flag through Boolean.toString.
                rowProperties.put(EVENT_TYPE_VALUE_ID_FIELD, Long.toString(eventTypeValue.getObjectId()));
                rowProperties.put(EVENT_TYPE_VALUE_UNIQUE_NAME_FIELD, eventTypeValue.getUniqueName());
                // The query selects only events with generation disabled, so this negation writes
                // "true" on every row.
                rowProperties.put(EVENT_TYPE_VALUE_IS_DISABLED_FIELD,
                    Boolean.toString(!eventTypeValue.isEventGenerationEnabled()));
                rowProperties.put(EVENT_TYPE_VALUE_SEVERITY_FIELD, eventTypeValue.getSeverity().toZapiValue());
                xmlTables.addRow(xmlBuilder, rowProperties);
            }
            message.saveXML(xmlBuilder, Subsystem.APP, ContentType.BASIC);
        }
    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Every asup type except AIQ_DATASOURCE includes this table when disabled events exist.
        return type != AutoSupportType.AIQ_DATASOURCE;
    }

}
