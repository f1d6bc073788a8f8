/*
 * Sends caller-supplied XML as the body of a ZAPI request. It accepts either a Source or an
 * existing event reader, and both are routed through one private constructor. That constructor
 * strips whitespace and document events, then peeks at the first element to learn the API name.
 * writeBody later streams the remaining events to the consumer. Responses are built as
 * RawXmlZapiResponse objects for both the passed and failed cases.
 */
package com.soltevo.autozapi.client;

import com.soltevo.autozapi.MsgKey;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.xml.XmlUtils;

import java.io.IOException;

import javax.xml.stream.EventFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventConsumer;
import javax.xml.transform.Source;

/**
 * A ZAPI invocation from raw XML.
 */
public class RawXmlZapiInvocation extends XmlZapiInvocation<RawXmlZapiResponse> {
    /**
     * <code>@{link EventFilter}</code> to remove start and end document events.
     */
    private static final EventFilter DOCUMENT_FILTER = new EventFilter() {
        // Start- and end-document events are rejected, so writeBody passes on only the request
        // element and its content.
        @Override
        public boolean accept(XMLEvent event) {
            return !(event.isStartDocument() || event.isEndDocument());
        }
    };

    /**
     * This filtered reader is read in a single pass, so the body can be written only once.
     */
    private final XMLEventReader requestReader;
    /**
     * Left non-final because it is set inside the try; it is still null if the failure comes
     * before the name is read.
     */
    private String apiName;

    /**
     * The Source is opened right away by the private constructor, so parse failures surface as
     * ApiProtocolException at construction.
     */
    public RawXmlZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings, final Source source) {
        this(target, settings, new XMLEventReaderSupplier() {
            @Override
            public XMLEventReader supply() throws XMLStreamException {
                final XMLInputFactory xmlInputFactory = JaxpContext.stax().xmlInputFactory();
                return xmlInputFactory.createXMLEventReader(source);
            }
        });
    }

    /**
     * The invocation consumes this reader; events the caller has already read are not sent.
     */
    public RawXmlZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings, final XMLEventReader xmlEventReader) {
        this(target, settings, new XMLEventReaderSupplier() {
            @Override
            public XMLEventReader supply() throws XMLStreamException {
                return xmlEventReader;
            }
        });
    }

    private RawXmlZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings, XMLEventReaderSupplier requestReaderSupplier) {
        super(target, settings);
        try {
            final XMLInputFactory xmlInputFactory = JaxpContext.stax().xmlInputFactory();

            // Whitespace is filtered on the inner reader and document events on the outer one, so
            // peek sees the first meaningful event.
            requestReader = xmlInputFactory.createFilteredReader(
                    xmlInputFactory.createFilteredReader(
                            requestReaderSupplier.supply(),
                            XmlUtils.Stax.WHITESPACE_FILTER),
                    DOCUMENT_FILTER);

            // peek does not consume the event, so the root element is still written by writeBody;
            // <volume-get-iter> yields "volume-get-iter", with any namespace prefix ignored.
            final StartElement startElement = requestReader.peek().asStartElement();
            apiName = startElement.getName().getLocalPart();
        } catch (XMLStreamException e) {
            throw new ApiProtocolException(MsgKey.CLIENT_MALFORMED_REQUEST_XML.localize(apiName, e.getMessage()), e);
        }
    }

    @Override
    public String getApiName() {
        return apiName;
    }

    @Override
    protected void writeBody(XMLEventConsumer xmlEventConsumer) throws IOException, XMLStreamException {
        // Drains the reader; a second call finds nothing left and writes nothing.
        while (requestReader.hasNext()) {
            xmlEventConsumer.add(requestReader.nextEvent());
        }
    }

    @Override
    protected RawXmlZapiResponse createPassedResponse(XMLEventReader responseReader) throws IOException, XMLStreamException {
        return RawXmlZapiResponse.newPassedResponse(this, responseReader);
    }

    @Override
    protected RawXmlZapiResponse createFailedResponse(int errorCode, String errorReason) {
        return RawXmlZapiResponse.newFailedResponse(this, errorCode, errorReason);
    }

    /**
     * An interface that represents an object that is capable of creating an {@link XMLEventReader}.  It is not a
     * supplier because it throws {@link XMLStreamException}.
     */
    private interface XMLEventReaderSupplier {
        XMLEventReader supply() throws XMLStreamException;
    }
}
