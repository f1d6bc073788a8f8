/*
 * Sends caller-supplied XML unchanged as a request and returns the reply as an unparsed event
 * stream. Both public constructors reduce their input to a supplier of an XMLEventReader. The
 * private constructor wraps that reader in two filters and reads the API name from the root
 * element by peeking, so the reader still sits on that element. writeBody later drains the same
 * reader into the outgoing consumer, so the request body can be written only once. Replies go
 * straight to the RawXmlZapiResponse factories.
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
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventConsumer;
import javax.xml.transform.Source;

public class RawXmlZapiInvocation extends  XmlZapiInvocation<RawXmlZapiResponse> {
    /**
     * Drops StartDocument and EndDocument events, so writeBody forwards only the request's element
     * and content events.
     */
    private static final EventFilter DOCUMENT_FILTER = new EventFilter() {
        @Override
        public boolean accept(XMLEvent event) {
            return !(event.isStartDocument() || event.isEndDocument());
        }
    };

    private final XMLEventReader requestReader;
    /**
     * Starts as "" so the malformed-request message in the constructor's catch has a value when
     * parsing fails before the name is read.
     */
    private String apiName = "";

	public RawXmlZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings, final Source source) {
        // The Source is turned into a reader only when the private constructor calls supply,
        // inside its try, so a parse failure here is reported as a malformed request.
        this(target, settings, new XMLEventReaderSupplier() {
            @Override
            public XMLEventReader supply() throws XMLStreamException {
                return JaxpContext.stax().xmlInputFactory().createXMLEventReader(source);
            }
        });
	}

    public RawXmlZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings, final XMLEventReader xmlEventReader) {
        // The given reader is used from its current position; its events are consumed by the
        // filters built over it.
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
            XMLInputFactory xmlInputFactory = JaxpContext.stax().xmlInputFactory();
            // Whitespace is removed first and document events second, so the first remaining event
            // is the root start element.
            requestReader = xmlInputFactory.createFilteredReader(xmlInputFactory.createFilteredReader(requestReaderSupplier.supply(), XmlUtils.Stax.WHITESPACE_FILTER), DOCUMENT_FILTER);
            // peek does not consume the event, so writeBody still sends the root element; for
            // example, a request root named system-get-version gives that API name.
            apiName = requestReader.peek().asStartElement().getName().getLocalPart();
        } catch (XMLStreamException e) {
            // apiName is still "" here if the failure happened before the name was read.
            throw new ApiProtocolException(MsgKey.CLIENT_MALFORMED_REQUEST_XML.localize(apiName, e.getMessage()), e);
        }
	}

    @Override
	public String getApiName() {
        return apiName;
    }

    @Override
    protected void writeBody(XMLEventConsumer xmlEventConsumer) throws IOException, XMLStreamException {
        // Drains every remaining event, so a second call writes nothing.
        while (requestReader.hasNext()) {
            xmlEventConsumer.add(requestReader.nextEvent());
        }
    }

    @Override
    protected RawXmlZapiResponse createPassedResponse(XMLEventReader responseReader) throws IOException, XMLStreamException {
        // The response reader is passed on unread; the caller of getResults consumes it.
        return RawXmlZapiResponse.newPassedResponse(this, responseReader);
    }

    @Override
    protected RawXmlZapiResponse createFailedResponse(int errorCode, String errorReason) {
        return RawXmlZapiResponse.newFailedResponse(this, errorCode, errorReason);
    }

    /**
     * Lets both public constructors defer reader creation into the private constructor's try
     * block, where XMLStreamException becomes ApiProtocolException.
     */
    private static interface XMLEventReaderSupplier {
        XMLEventReader supply() throws XMLStreamException;
    }
}
