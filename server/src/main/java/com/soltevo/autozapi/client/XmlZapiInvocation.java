/*
 * Writes each request as an XML event stream on the connection the base class has opened, then
 * reads the response envelope back with StAX and hands the rest to subclasses. writeRequest emits
 * the prolog, the root element and its attributes, then calls writeBody for the API-specific
 * content and closes the root. readResponse skips to the root start, checks the results element's
 * status attribute, and dispatches to createPassedResponse or createFailedResponse. At DEBUG level
 * both directions are also captured as text for logging: request events go through
 * ApiXmlEventWriter, and response bytes are buffered fully before parsing.
 */
package com.soltevo.autozapi.client;

import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.marshal.ApiXmlEventWriter;
import com.soltevo.common.logging.LogLevel;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.xml.XmlUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.xml.namespace.QName;
import javax.xml.stream.EventFilter;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventConsumer;

import org.apache.commons.io.IOUtils;

/**
 * Executes XML ZAPIs.
 * 
 */
public abstract class XmlZapiInvocation<R extends ZapiResponse> extends ZapiInvocation<R> {
    private static final NALogger logger = com.soltevo.common.logging.NALogger.getLogger(XmlZapiInvocation.class);

    /**
     * Default namespace for all requests and responses.
     */
    private static final String NAMESPACE = "http://www.soltevo.com/filer/admin";

    private static final QName NETAPP_QNAME = new QName(NAMESPACE, "netapp");
    /**
     * Attribute QNames carry no namespace, so they are written and matched unqualified, unlike the
     * root and results elements.
     */
    private static final QName VERSION_QNAME = new QName("version");
    private static final QName VFILER_QNAME = new QName("vfiler");
    private static final QName ORIGINATOR_ID_QNAME = new QName("originator_id");
    private static final QName RESULTS_QNAME = new QName(NAMESPACE, "results");
    private static final QName STATUS_QNAME = new QName("status");
    private static final QName REASON_QNAME = new QName("reason");
    private static final QName ERRNO_QNAME = new QName("errno");
    private static final QName API_INTENT = new QName("api-intent");
    private static final QName APP_NAME = new QName("app-name");

    /**
     * {@code EventFilter} used to filter out the closing {@code netapp} tag before the final results are unmarshalled.
     */
    private static final EventFilter NETAPP_END_ELEMENT_FILTER = new EventFilter() {
        @Override
        public boolean accept(XMLEvent event) {
            // Only the end tag of the root is dropped; its start tag still passes and is consumed
            // by the scan loop in readResponse.
            return !(event.isEndElement() && event.asEndElement().getName().equals(NETAPP_QNAME));
        }
    };

    /**
     * Constructor.
     * 
     * @param target The target system and credentials to invoke the API on.
     * @param settings Additional invocation settings.
     */
    public XmlZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings) {
        super(target, settings);
    }

    @Override
    protected String getContentType() {
        return "text/xml";
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
    @Override
    protected void writeRequest() throws IOException {
        try {
            // Both the stream and the event writer are closed at the end of this method, so the
            // request body is complete once it returns.
            OutputStream requestStream = new BufferedOutputStream(connection.getOutputStream());
            XMLEventWriter requestWriter = JaxpContext.stax().xmlOutputFactory()
                    .createXMLEventWriter(requestStream, "UTF-8");
            // The consumer starts as the request writer itself; at DEBUG it is replaced by an
            // ApiXmlEventWriter built from both writers and the event factory, and every later
            // event goes through it.
            XMLEventConsumer xmlEventConsumer = requestWriter;

            OutputStream debugStream = null;
            XMLEventFactory xmlEventFactory = JaxpContext.stax().xmlEventFactory();
            if (logger.isLogLevelEnabled(LogLevel.DEBUG)) {
                debugStream = new ByteArrayOutputStream();
                XMLEventWriter debugWriter = JaxpContext.stax().xmlOutputFactory()
                        .createXMLEventWriter(debugStream, "UTF-8");
                xmlEventConsumer = new ApiXmlEventWriter(requestWriter, debugWriter, xmlEventFactory);
            }

            xmlEventConsumer.add(xmlEventFactory.createStartDocument("UTF-8", "1.0"));
            xmlEventConsumer.add(xmlEventFactory.createDTD(target.getType().getDtd()));
            // Order matters: attribute and namespace events attach to the most recent start
            // element, so all of them must be added before writeBody adds any child content.
            xmlEventConsumer.add(xmlEventFactory.createStartElement(NETAPP_QNAME, null, null));
            xmlEventConsumer.add(xmlEventFactory.createNamespace(NAMESPACE));

            // If it's a vTunnel request, we need to use version=1.7.
            if (settings.getVTunnel() != null) {
                xmlEventConsumer.add(xmlEventFactory.createAttribute(VERSION_QNAME, "1.7"));
                xmlEventConsumer.add(xmlEventFactory.createAttribute(VFILER_QNAME, settings.getVTunnel()));
            } else {
                xmlEventConsumer.add(xmlEventFactory.createAttribute(VERSION_QNAME, "1.0"));
            }

            // Each optional attribute is written only when its setting is non-null, in the order
            // originator_id, app-name, api-intent.
            if (settings.getOriginatorId() != null) {
                xmlEventConsumer.add(xmlEventFactory.createAttribute(ORIGINATOR_ID_QNAME, settings.getOriginatorId()));
            }

            if (settings.getAppName() != null) {
                xmlEventConsumer.add(xmlEventFactory.createAttribute(APP_NAME, settings.getAppName()));
            }

            if (settings.getApiIntent() != null) {
                xmlEventConsumer.add(xmlEventFactory.createAttribute(API_INTENT, settings.getApiIntent()));
            }

            writeBody(xmlEventConsumer);

            xmlEventConsumer.add(xmlEventFactory.createEndElement(NETAPP_QNAME, null));
            xmlEventConsumer.add(xmlEventFactory.createEndDocument());

            // The request writer is closed before the debug text is logged, so all events have
            // been emitted to both writers by then.
            requestWriter.flush();
            requestWriter.close();

            if (logger.isLogLevelEnabled(LogLevel.DEBUG)) {
                logger.debug(MsgKey.CLIENT_ZAPI_REQUEST, getApiName(), target.getHost(), debugStream.toString());
            }

            requestStream.flush();
            requestStream.close();
        } catch (XMLStreamException e) {
            // Only XMLStreamException is wrapped here; an IOException propagates to invoke(),
            // which translates it into an ApiProtocolException or ApiTimeoutException.
            throw new ApiProtocolException(MsgKey.CLIENT_XML_PROCESSING_ERROR.localize(getApiName(), target.getHost(),
                    e.getMessage()), e);
        }
    }

    /**
     * Writes the body of the request.
     * 
     * @param xmlEventConsumer The event consumer to write to.
     * @throws IOException
     * @throws XMLStreamException
     */
    protected abstract void writeBody(XMLEventConsumer xmlEventConsumer) throws IOException, XMLStreamException;

    @Override
    protected R readResponse() throws IOException {
        try {
            if (logger.isLogLevelEnabled(LogLevel.DEBUG)) {
                // The whole body is read into memory, logged as UTF-8 text, and the original
                // stream closed; responseStream is then replaced by a byte stream over the same
                // bytes, so parsing below and the base-class close() both see the same content.
                byte[] rawResponse = IOUtils.toByteArray(responseStream);

                logger.debug(MsgKey.CLIENT_ZAPI_RESPONSE, getApiName(), target.getHost(), new String(rawResponse,
                        "UTF-8"));

                responseStream.close();
                responseStream = new ByteArrayInputStream(rawResponse);
            }

            XMLInputFactory xmlInputFactory = JaxpContext.stax().xmlInputFactory();
            XMLEventReader responseReader = xmlInputFactory.createXMLEventReader(responseStream);
            // Filters stack: whitespace events are dropped first, then the root end tag, so
            // subclasses never see either.
            responseReader = xmlInputFactory.createFilteredReader(responseReader, XmlUtils.Stax.WHITESPACE_FILTER);
            responseReader = xmlInputFactory.createFilteredReader(responseReader, NETAPP_END_ELEMENT_FILTER);

            XMLEvent event = null;
            // Consumes the prolog, DTD and any other events up to and including the root start
            // element.
            while (responseReader.hasNext()) {
                event = responseReader.nextEvent();
                if (event.isStartElement() && event.asStartElement().getName().equals(NETAPP_QNAME)) {
                    break;
                }
            }
            // peek, not nextEvent, leaves the results start element unread, matching what
            // createPassedResponse expects as its next event.
            event = responseReader.peek();

            if (!event.asStartElement().getName().equals(RESULTS_QNAME)) {
                throw new ApiProtocolException(MsgKey.CLIENT_MALFORMED_RESPONSE_EXPECTED_RESULT_TAG.localize(event
                        .asStartElement().getName().getLocalPart()));
            }

            StartElement resultElement = event.asStartElement();
            String status = resultElement.getAttributeByName(STATUS_QNAME).getValue();
            // NumberFormatException is an IllegalArgumentException, so a non-numeric errno on a
            // failed result is also reported through the unexpected-status message below.
            try {
                switch (ZapiResponse.Status.parse(status)) {
                case PASSED:
                    // Reading continues from the results element; because the root end tag is
                    // filtered out, the subclass reaches end of input after the results content.
                    return createPassedResponse(responseReader);
                case FAILED:
                    int errno = Integer.parseInt(resultElement.getAttributeByName(ERRNO_QNAME).getValue());
                    String reason = resultElement.getAttributeByName(REASON_QNAME).getValue();
                    // A failed result is built from the attributes alone; the body after the
                    // results start tag is not read here.
                    return createFailedResponse(errno, reason);
                default:
                    // Any other parsed status value lands here; IllegalStateException is not an
                    // IllegalArgumentException, so it escapes the handler below unwrapped.
                    throw new IllegalStateException();
                }
            } catch (IllegalArgumentException e) {
                throw new ApiProtocolException(MsgKey.CLIENT_MALFORMED_RESPONSE_UNEXPECTED_STATUS.localize(status), e);
            }
        } catch (XMLStreamException e) {
            throw new ApiProtocolException(MsgKey.CLIENT_XML_PROCESSING_ERROR.localize(getApiName(), target.getHost(),
                    e.getMessage()), e);
        }
    }

    /**
     * Creates a failure response.
     * 
     * @param errno The API errno.
     * @param reason The API failure reason.
     * @return the failure response.
     */
    protected abstract R createFailedResponse(int errno, String reason);

    /**
     * Creates a response for a passed API. Implementations should unmarshal the body of the response. That element
     * should be the next event returned from {@code reader}.
     * 
     * @param reader Reader used to read the response.
     * @return the passed response.
     * @throws IOException
     * @throws XMLStreamException
     */
    protected abstract R createPassedResponse(XMLEventReader reader) throws IOException, XMLStreamException;
}
