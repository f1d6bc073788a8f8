package com.soltevo.autozapi.marshal;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventConsumer;

/**
 * Sends every event to two consumers: a clear-text one, and a masked one in which sensitive text
 * is replaced by a fixed mask.
 */
public class ApiXmlEventWriter implements XMLEventConsumer {
    private static final String SENSITIVE_FIELD_MASK = "********";

    private final XMLEventConsumer clearTextWriter;
    private final XMLEventConsumer maskedWriter;
    private final XMLEventFactory xmlEventFactory;

    public ApiXmlEventWriter(final XMLEventConsumer clearTextWriter, final XMLEventConsumer maskedWriter, final XMLEventFactory xmlEventFactory) {
        // A null consumer is replaced by a no-op writer, so either side may be switched off
        // without null checks later.
        this.clearTextWriter = clearTextWriter == null ? new NullXmlEventWriter() : clearTextWriter;
        this.maskedWriter = maskedWriter == null ? new NullXmlEventWriter() : maskedWriter;
        this.xmlEventFactory = xmlEventFactory;
    }

    @Override
    public void add(final XMLEvent xmlEvent) throws XMLStreamException {
        // Write to the clear text writer first; the masked writer still gets the event if that fails
        try {
            clearTextWriter.add(xmlEvent);
        } finally {
            // Regular events are passed on unchanged; masking only happens in the sensitive write methods,
            // which write a mask text to the masked writer instead of the clear text.
            maskedWriter.add(xmlEvent);
        }
    }

    public void writeCDataSensitive(final String data) throws XMLStreamException {
        try {
            clearTextWriter.add(xmlEventFactory.createCData(data));
        } finally {
            // The masked writer always gets the mask, whatever the length of the data, so the
            // length of the value is not revealed in masked output.
            maskedWriter.add(xmlEventFactory.createCData(SENSITIVE_FIELD_MASK));
        }
    }

    public void writeCharactersSensitive(final String data) throws XMLStreamException {
        try {
            clearTextWriter.add(xmlEventFactory.createCharacters(data));
        } finally {
            maskedWriter.add(xmlEventFactory.createCharacters(SENSITIVE_FIELD_MASK));
        }
    }
}
