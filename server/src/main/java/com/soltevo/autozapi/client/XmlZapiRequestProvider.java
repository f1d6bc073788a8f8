/*
 * Serves one ZAPI request read from a standalone XML stream. Either factory wraps its input in a
 * supplier. The constructor then filters out whitespace and document start/end events, and peeks
 * the first element to record its local name as the API name. write drains the same reader into a
 * consumer. Because that drain exhausts the reader, each instance can be written only once.
 */
package com.soltevo.autozapi.client;

import com.soltevo.autozapi.MsgKey;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.xml.XmlUtils;

import javax.xml.stream.EventFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventConsumer;
import javax.xml.transform.Source;

/**
 * A servicer of ZAPI requests based on a standalone XML stream.
 *
 */
public class XmlZapiRequestProvider implements ZapiRequestProvider {

    /**
     * With start and end document events removed, write emits only the request's own elements, not
     * a complete document.
     */
    private static final EventFilter DOCUMENT_FILTER = new EventFilter() {
        @Override
        public boolean accept(XMLEvent xmlEvent) {
            return !xmlEvent.isStartDocument() && !xmlEvent.isEndDocument();
        }
    };

    private final XMLEventReader requestReader;
    private final String apiName;

    public static XmlZapiRequestProvider create(final Source source) {
        // The supplier delays creating the reader until the constructor runs, so an
        // XMLStreamException raised here surfaces as an ApiProtocolException.
        return new XmlZapiRequestProvider(new XMLEventReaderSupplier() {
            @Override
            public XMLEventReader supply() throws XMLStreamException {
                return JaxpContext.stax().xmlInputFactory().createXMLEventReader(source);
            }
        });
    }

    /**
     * The caller's reader is used as it is, and write advances it.
     */
    public static XmlZapiRequestProvider create(final XMLEventReader xmlEventReader) {
        return new XmlZapiRequestProvider(new XMLEventReaderSupplier() {
            @Override
            public XMLEventReader supply() throws XMLStreamException {
                return xmlEventReader;
            }
        });
    }

    private XmlZapiRequestProvider(XMLEventReaderSupplier requestReaderSupplier) {
        XMLInputFactory xmlInputFactory;
        try {
            xmlInputFactory = JaxpContext.stax().xmlInputFactory();
            // Filter out whitespace characters and the document start/end events.
            requestReader = xmlInputFactory.createFilteredReader(xmlInputFactory.createFilteredReader (
                    requestReaderSupplier.supply(),
                    XmlUtils.Stax.WHITESPACE_FILTER),DOCUMENT_FILTER);
            // peek does not consume the event, so the root element is still emitted by write; a
            // request rooted at <getUser> gives the API name "getUser".
            apiName = requestReader.peek().asStartElement().getName().getLocalPart();
        } catch (XMLStreamException e) {
            // A stream failure while building or peeking is rethrown as an ApiProtocolException
            // carrying the original message and cause.
            throw new ApiProtocolException(MsgKey.CLIENT_MALFORMED_REQUEST_XML.localize(null, e.getMessage()), e);
        }
    }

    @Override
    public String getApiName() {
        return apiName;
    }

    @Override
    public void write(XMLEventConsumer xmlEventConsumer) throws XMLStreamException {
        // Consumes every remaining event, so a second call writes nothing.
        while (requestReader.hasNext()) {
            xmlEventConsumer.add(requestReader.nextEvent());
        }
    }

    private interface XMLEventReaderSupplier {
        XMLEventReader supply() throws XMLStreamException;
    }

}
