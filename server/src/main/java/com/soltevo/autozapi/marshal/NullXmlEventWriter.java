/*
 * Consumes and discards every XML event; ApiXmlEventWriter uses it in place of a null clear-text
 * or masked writer.
 */
package com.soltevo.autozapi.marshal;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventConsumer;

public class NullXmlEventWriter implements XMLEventConsumer {
    @Override
    public void add(XMLEvent xmlEvent) throws XMLStreamException {
        // Null writer - do nothing...
    }
}
