/*
 * Reads and writes API calls as XML with StAX events. Reading skips to the first start element and
 * requires it to be the envelope element in NAMESPACE with a version attribute. It copies every
 * envelope attribute onto the servlet request, has the ApiReader read the inner API element, and
 * then requires the envelope's end tag. Writing emits a DOCTYPE and an envelope with the namespace
 * and version 1.0, inside which the ApiWriter writes either the response or the error. The reader
 * and writer are created in the injected metadata setter, which must run before any request is
 * handled.
 */
package com.soltevo.autozapi.server.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.autozapi.marshal.ApiMarshallerMetaData;
import com.soltevo.autozapi.marshal.ApiReader;
import com.soltevo.autozapi.marshal.ApiWriter;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.xml.XmlUtils;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import javax.inject.Inject;
import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.Attribute;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import jakarta.servlet.http.HttpServletRequest;

import org.springframework.util.Assert;

public class XmlZapiRequestHandler extends ZapiRequestHandler {
	private static final String DTD = "<!DOCTYPE netapp SYSTEM 'http://127.0.0.1:9999/netapp_server.dtd'>";
	private static final String NAMESPACE = "http://www.soltevo.com/filer/admin";
	private static final QName NETAPP_ENVELOPE = new QName(NAMESPACE, "netapp");
	/**
	 * These attributes have an empty namespace, so they match unprefixed attributes on the
	 * envelope.
	 */
	private static final QName VERSION = new QName("", "version");
	private static final QName API_INTENT = new QName("", "api-intent");
	private static final QName APP_NAME = new QName("", "app-name");
	private static final String API_VERSION = "1.0";
	/**
	 * Each envelope attribute is stored on the servlet request under this prefix followed by its
	 * local name; for example, api-intent is stored as the prefix plus "api-intent".
	 */
	private static final String REQUEST_ATTRIBUTE_PREFIX = "netapp.";

	private ApiReader zapiReader;
	private ApiWriter zapiWriter;

	@Inject
	void setZAPIMarshallerMetaData(ApiMarshallerMetaData apiMarshallerMetaData) {
		// The reader and writer come from one factory over the same metadata; both stay null until
		// this setter runs.
		ApiMarshallerFactory apiMarshallerFactory = new ApiMarshallerFactory(apiMarshallerMetaData);
		zapiReader = apiMarshallerFactory.createZAPIReader();
		zapiWriter = apiMarshallerFactory.createZAPIWriter();
	}

	protected static XMLEventWriter createXMLEventWriter(OutputStream outputStream) throws XMLStreamException {
		return JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(outputStream, "UTF-8");
	}

	@Override
	protected String getResponseContentType() {
		return "text/xml";
	}

	@Override
	protected Request readZAPIRequest(InputStream is, HttpServletRequest servletRequest) throws IOException, XMLStreamException {
		XMLEventReader xmlReader = createXMLEventReader(is);

		// skip over any comments before netapp tag
		XMLEvent xmlEvent = null;
		boolean startElementFound = false;
		// Skips comments, processing instructions and DTD events before the root. If the stream
		// holds no start element, startElementFound stays false.
		while (xmlReader.hasNext()) {
			xmlEvent = xmlReader.nextEvent();
			if (xmlEvent.isStartElement()) {
				startElementFound = true;
				break;
			}
		}

		// The short-circuit keeps xmlEvent from being dereferenced when no start element was
		// found.
		if (!startElementFound || !NETAPP_ENVELOPE.equals(xmlEvent.asStartElement().getName())) {
			throw new IOException("Expected netapp envelope");
		}

		if (xmlEvent.asStartElement().getAttributeByName(VERSION) == null) {
			throw new IOException("version attribute not specified");
		}

		// The event right after the envelope start must be the API element; text or an immediate
		// end tag fails with IllegalStateException.
		Assert.state(xmlReader.peek().isStartElement(), "Expected API start tag");
		StartElement netappEnvelope = xmlEvent.asStartElement();

		Iterator<Attribute> it = netappEnvelope.getAttributes(); 
		while (it.hasNext()) { 
			Attribute attribute = it.next();
			// Only the local part is used as the key, so two attributes with the same local name
			// but different namespaces share one key, and the later one overwrites the earlier.
			servletRequest.setAttribute(REQUEST_ATTRIBUTE_PREFIX + attribute.getName().getLocalPart(), attribute.getValue());
		}

		Attribute intent = netappEnvelope.getAttributeByName(API_INTENT);
		Attribute applicationName = netappEnvelope.getAttributeByName(APP_NAME);

		// The ApiReader reads from the API element onward; the event after it must be the envelope
		// end tag.
		APIRequest<?> apiRequest = zapiReader.readRequest(xmlReader);

		// get </netapp> tag off the stream
		xmlEvent = xmlReader.nextEvent();
		// Anything after the API element other than an end tag, such as a second API element,
		// fails here.
		Assert.state(xmlEvent.isEndElement(), "Expected API end tag");
		if (!(NETAPP_ENVELOPE.equals(xmlEvent.asEndElement().getName()))) {
			throw new IOException("Expected closing netapp tag");
		}

		// A missing intent or app-name attribute gives a null value rather than an error.
		return new Request(intent == null ? null : intent.getValue(), applicationName == null ? null : applicationName.getValue(), apiRequest);
	}

	@Override
	protected void writeZAPIResponse(OutputStream outputStream, APIResponse<?> apiResponse, ApiExecutionException apiException) throws XMLStreamException {
		// Exactly one argument must be non-null, because the body is either the response or the
		// error.
		Assert.isTrue((apiResponse == null && apiException != null) || (apiResponse != null && apiException == null), "Exactly one of response and exception expected");
		
		XMLEventWriter xmlEventWriter = createXMLEventWriter(outputStream);
		XMLEventFactory xmlEventFactory = JaxpContext.stax().xmlEventFactory();
		// The envelope end tag is written by local name only, with an empty prefix and a null
		// namespace URI.
		String prefix = "";
		String namespaceUri = null;

		xmlEventWriter.add(xmlEventFactory.createStartDocument());
		xmlEventWriter.add(xmlEventFactory.createDTD(DTD));
		// Null attribute and namespace iterators are passed, so the namespace and version follow
		// as separate events after the start element.
		xmlEventWriter.add(xmlEventFactory.createStartElement(NETAPP_ENVELOPE, null, null));
		xmlEventWriter.add(xmlEventFactory.createNamespace(NAMESPACE));
		xmlEventWriter.add(xmlEventFactory.createAttribute(VERSION, API_VERSION));

		if (apiResponse != null)	{
			zapiWriter.writeResponse(xmlEventWriter, xmlEventFactory, apiResponse);
		}
		else	{
			zapiWriter.writeError(xmlEventWriter, xmlEventFactory, apiException);
		}
		
		xmlEventWriter.add(xmlEventFactory.createEndElement(prefix, namespaceUri, "netapp"));
		
		xmlEventWriter.add(xmlEventFactory.createEndDocument());
		xmlEventWriter.flush();
		// By the StAX contract, closing the writer does not close the underlying output stream.
		xmlEventWriter.close();
	}

	protected static XMLEventReader createXMLEventReader(InputStream is) throws XMLStreamException {
		XMLInputFactory xmlInputFactory = JaxpContext.stax().xmlInputFactory();
		// Events pass through XmlUtils.Stax.WHITESPACE_FILTER before readZAPIRequest sees them;
		// its peek check expects the API start tag to be the next event after the envelope.
		return xmlInputFactory.createFilteredReader(xmlInputFactory.createXMLEventReader(is), XmlUtils.Stax.WHITESPACE_FILTER);
	}

}
