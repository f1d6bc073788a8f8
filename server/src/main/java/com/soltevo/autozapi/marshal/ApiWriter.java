package com.soltevo.autozapi.marshal;

import com.google.common.annotations.VisibleForTesting;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.autozapi.model.BeanData;
import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Typedef;

import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;
import javax.xml.stream.util.XMLEventConsumer;
import javax.xml.transform.dom.DOMSource;

import org.joda.time.DateTime;
import org.w3c.dom.DocumentFragment;

/**
 * Base class for writing ZAPI requests, responses and errors as StAX XML events.
 */
@SuppressWarnings("unchecked")
public abstract class ApiWriter {

    private static final NALogger logger = NALogger.getLogger(ApiWriter.class);
    protected final ApiMarshallerMetaData marshallerMetaData;
    protected final EnforcementRules requestEnforcementRules;
    protected final EnforcementRules responseEnforcementRules;
    protected final String namespaceUri;


    public static class Hints {
        public static final String XML_FRAGMENT_DEFAULT_NAMESPACE = "xml-fragment-default-namespace";
        private Hints() {}
    }

    /**
     * Multipart constructor
     * @param marshallerMetaData contains the metadata necessary for marshalling all ZAPI objects
     * @param requestEnforcementRules rules for enforcing zapi compliance of requests
     * @param responseEnforcementRules rules for enforcing zapi compliance of responses
     * @param namespaceUri namespace of the XML for this request
     */
    protected ApiWriter(final ApiMarshallerMetaData marshallerMetaData, final EnforcementRules requestEnforcementRules,
                        final EnforcementRules responseEnforcementRules, final String namespaceUri) {
        this.marshallerMetaData = marshallerMetaData;
        // A null rule set falls back to the writer defaults, so both rule fields are never null
        // after construction.
        this.requestEnforcementRules = requestEnforcementRules == null ? EnforcementRules.DEFAULT_WRITER_REQUEST_ENFORCEMENT_RULES : requestEnforcementRules;
        this.responseEnforcementRules = responseEnforcementRules == null ? EnforcementRules.DEFAULT_WRITER_RESPONSE_ENFORCEMENT_RULES : responseEnforcementRules;
        // Every start and end element this writer emits uses this namespace with an empty prefix,
        // so it must match what the receiving side expects.
        this.namespaceUri = namespaceUri;
    }

    /**
     * Write out API request to the given eventWriter using the unscoped request enforcement rules
     * @param xmlEventConsumer Any XML event writer that supports streaming XML output.  Note that you can also use
     *                         this method to write to other destinations like an XMLEventHandler.
     * @param xmlEventFactory Event factory that must be used to create events to send to the writer
     * @param request The API request object
     * @throws XMLStreamException if an error occurs writing context to the stream
     */
    public void writeRequest(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                             final APIRequest<?> request) throws XMLStreamException {
        writeRequest(xmlEventConsumer, xmlEventFactory, request, null);
    }

    /**
     * Write out API request to the given eventWriter with explicit request enforcement scope
     * @param xmlEventConsumer Any XML event writer that supports streaming XML output.  Note that you can also use
     *                         this method to write to other destinations like an XMLEventHandler.
     * @param xmlEventFactory Event factory that must be used to create events to send to the writer
     * @param request The API request object
     * @throws XMLStreamException if an error occurs writing context to the stream
     */
    public void writeRequest(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                             final APIRequest<?> request, final ApiFamily scope) throws XMLStreamException {
        // The runtime class is used, so a subclass of a request type must have its own bean
        // metadata registered.
        final Class<? extends APIRequest> clazz = request.getClass();
        final BeanData beanData = marshallerMetaData.getBeanDataForClass(clazz);
        final String apiName = getElementName(beanData);
        writeStartElement(xmlEventConsumer, xmlEventFactory, apiName);
        // A non-null scope narrows which fields count as required, because isRequired is asked
        // with that scope. The configured rules themselves are copied and never modified.
        writeFields(xmlEventConsumer, xmlEventFactory, request, beanData, scope == null ? requestEnforcementRules : requestEnforcementRules.copyWithScope(scope));
        writeEndElement(xmlEventConsumer, xmlEventFactory, apiName);
    }

    /**
     * Write out an API response to an XML event writer
     * @param xmlEventConsumer Any XML event writer that supports streaming XML output.  Note that you can also use
     *                         this method to write to other destinations like an XMLEventHandler.
     * @param xmlEventFactory Event factory that must be used to create events to send to the writer
     * @param response the API Response object
     * @throws XMLStreamException If an error occurs writing XML to the event consumer
     */
    public abstract void writeResponse(XMLEventConsumer xmlEventConsumer, XMLEventFactory xmlEventFactory,
                                       APIResponse<?> response) throws XMLStreamException;

    /**
     * Write out API errors to an XML event writer
     * @param xmlEventConsumer Consumer for writing out xml.  This may provide handling of sensitive fields
     * @param xmlEventFactory Event factory that must be used to create events to send to the writer
     * @param error Exception containing the API error info to write out
     * @throws XMLStreamException if an error occurs writing XML to the event consumer
     */
    public abstract void writeError(XMLEventConsumer xmlEventConsumer, XMLEventFactory xmlEventFactory,
                                    ApiExecutionException error) throws XMLStreamException;

    /**
     * Writes each field of the bean in metadata order. Required fields that produced no output are
     * collected, and the rules decide whether they throw or only get logged.
     */
    protected void writeFields(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                               final Object object, final BeanData beanData, final EnforcementRules enforcementRules)
            throws XMLStreamException {
        // The set is created lazily, so a bean with every required field present allocates
        // nothing.
        Set<String> requiredFieldNamesWithoutValues = null;
        for(final FieldData fieldData : beanData.getFields()) {
            final boolean valueWritten = writeField(xmlEventConsumer, xmlEventFactory, object, fieldData);
            // A field counts as missing only when writeField returns false, which happens just for
            // a null value. An empty collection still writes its wrapper element and counts as
            // present.
            if (!valueWritten && fieldData.isRequired(enforcementRules.getScope())) {
                if(requiredFieldNamesWithoutValues == null) {
                    requiredFieldNamesWithoutValues = new HashSet<String>();
                }
                requiredFieldNamesWithoutValues.add(fieldData.getZapiFieldName());
            }
        }

        // The check runs after all fields are written, so on error the consumer has already
        // received a partial element with no end tag.
        if(requiredFieldNamesWithoutValues != null) {
            if(enforcementRules.isErrorOnMissingRequiredField()) {
                throw new ApiExecutionException(ApiMarshallerMetaData.EAPIMISSINGARGUMENT,
                        MsgKey.MARSHALLER_UNSEEN_REQUIRED_FIELDS.localize(requiredFieldNamesWithoutValues, beanData.getZapiName()));
            } else {
                logger.trace(MsgKey.MARSHALLER_UNSEEN_REQUIRED_FIELDS, requiredFieldNamesWithoutValues, beanData.getZapiName());
            }
        }
    }

    /**
     * Unlike writeFields, this never checks required fields, so nested typedef objects are written
     * without any enforcement.
     */
    protected void writeObject(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                               final Object object) throws XMLStreamException {
        final BeanData beanData = marshallerMetaData.getBeanDataForClass(object.getClass());
        final String elementName = getElementName(beanData);
        writeStartElement(xmlEventConsumer, xmlEventFactory, elementName);
        for(final FieldData field : beanData.getFields()) {
            writeField(xmlEventConsumer, xmlEventFactory, object, field);
        }
        writeEndElement(xmlEventConsumer, xmlEventFactory, elementName);
    }

    protected void writePrimitive(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                                  final String elementName, final FieldData fieldData, final Object object) throws XMLStreamException {
        writeStartElement(xmlEventConsumer, xmlEventFactory, elementName);
        String stringValue = convertPrimitiveObjectToText(fieldData, object);
        if (fieldData.isCDATA()) {
            // Masking needs the dual-writer consumer. Any other consumer receives the sensitive
            // value in clear text through the normal event path.
            if (fieldData.isSensitive() && xmlEventConsumer instanceof ApiXmlEventWriter) {
                // In the case of sensitive output we don't want to write any character data
                // without seeing it twice - once clear and once masked for log files.
                ((ApiXmlEventWriter)xmlEventConsumer).writeCDataSensitive(stringValue);
            } else {
                xmlEventConsumer.add(xmlEventFactory.createCData(stringValue));
            }

        } else {
            if (fieldData.isSensitive() && xmlEventConsumer instanceof ApiXmlEventWriter) {
                ((ApiXmlEventWriter)xmlEventConsumer).writeCharactersSensitive(stringValue);
            } else {
                xmlEventConsumer.add(xmlEventFactory.createCharacters(stringValue));
            }
        }
        writeEndElement(xmlEventConsumer, xmlEventFactory, elementName);
    }

    protected void writeXmlFragment(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                                    final String elementName, final DocumentFragment documentFragment) throws XMLStreamException {
        // The check comes before any event is written, so an unsupported implementation leaves the
        // stream untouched.
        if (JaxpContext.stax().getImplementation() != JaxpContext.Stax.StaxImplementation.WOODSTOX) {
            // XML fragments are only supported with the Woodstox StAX implementation.
            throw new IllegalStateException(MsgKey.MARSHALLER_XML_FRAGMENT_SUPPORT_REQUIRES_WOODSTOX.localize(elementName));
        }
        // Check namespaces in the fragment to see if a namespace needs to be injected into the stream
        final String fragmentNamespaceUri = (String) documentFragment.getUserData(Hints.XML_FRAGMENT_DEFAULT_NAMESPACE);
        // Only the default namespace of the fragment is checked
        if (fragmentNamespaceUri != null && !fragmentNamespaceUri.equals(namespaceUri)) {
            // Fragment has a default namespace different from the overall document, so write the wrapping
            // element with a 'parent-ns' prefix bound to the document namespace and declare the fragment's
            // namespace as the default.
            // This element will be closed below
            xmlEventConsumer.add(xmlEventFactory.createStartElement("parent-ns", namespaceUri, elementName));
            // The parent-ns prefix keeps the wrapper element in the document namespace while the
            // fragment's default namespace is redeclared on it.
            xmlEventConsumer.add(xmlEventFactory.createNamespace("parent-ns", namespaceUri));
            xmlEventConsumer.add(xmlEventFactory.createNamespace(fragmentNamespaceUri));
        } else {
            // A fragment with no hint, or with the document's own namespace, gets an ordinary
            // wrapper element.
            writeStartElement(xmlEventConsumer, xmlEventFactory, elementName);
        }

        // Copy the fragment's events into the output, skipping document start and end
        if (documentFragment.getFirstChild() != null) {
            final XMLEventReader xmlEventReader = JaxpContext.stax().xmlInputFactory().createXMLEventReader(new DOMSource(documentFragment));
            // The first event is read before the loop and each new event is read at the end of the
            // loop body. The loop stops once hasNext is false, so the last event read is never
            // added. In normal use that last event is the end document, which would be skipped
            // anyway.
            XMLEvent event = xmlEventReader.nextEvent();
            while (xmlEventReader.hasNext()) {
                if (!event.isStartDocument() && !event.isEndDocument()) {
                    xmlEventConsumer.add(event);
                }
                event = xmlEventReader.nextEvent();
            }
            xmlEventReader.close();
        }
        // This is the unprefixed end element even when the start element used the parent-ns
        // prefix. It matches because both carry the same namespace URI and local name.
        writeEndElement(xmlEventConsumer, xmlEventFactory, elementName);
    }

    /**
     * Returns false only for a null value, and true whenever something was written, including an
     * empty collection.
     */
    protected boolean writeField(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                                 final Object object, final FieldData fieldData) throws XMLStreamException {
        final Object fieldValue = fieldData.getFieldValue(object);
        if (fieldValue == null) {
            return false;
        } else if(fieldValue instanceof Collection) {
            final String fieldName = getElementName(fieldData);
            writeStartElement(xmlEventConsumer, xmlEventFactory, fieldName);
            final Class<?> clazz = fieldData.getObjectClass();

            // use field as a sequence container
            if (clazz.isAnnotationPresent(Typedef.class))  {
                for(final Object child : (Collection<?>) fieldValue) {
                    writeObject(xmlEventConsumer, xmlEventFactory, child);
                }
            } else {
                // The array brackets are stripped from the type name to get the item element name,
                // for example "string[]" becomes "string".
                final String elementName = getFieldType(fieldData).replaceAll("\\[\\]", "");
                for(final Object child : (Collection<?>) fieldValue) {
                    writePrimitive(xmlEventConsumer, xmlEventFactory, elementName, fieldData, child);
                }
            }
            writeEndElement(xmlEventConsumer, xmlEventFactory, fieldName);


        } else if (fieldValue.getClass().isAnnotationPresent(Typedef.class)) {
            // When the ZAPI field name equals its type, the bean's own element stands in for the
            // field, so no extra wrapper is written.
            if (fieldData.getZapiFieldName().equals(fieldData.getZapiType())){
                // 'type' is same as 'name' so the <complex-type/> is the top-level element - no extra wrapper required
                writeObject(xmlEventConsumer, xmlEventFactory, fieldValue);
            } else {
                final String fieldName = getElementName(fieldData);
                writeStartElement(xmlEventConsumer, xmlEventFactory, fieldName);
                writeObject(xmlEventConsumer, xmlEventFactory, fieldValue);
                writeEndElement(xmlEventConsumer, xmlEventFactory, fieldName);
            }
        } else if (fieldData.isXmlType()){
            writeXmlFragment(xmlEventConsumer, xmlEventFactory, getElementName(fieldData), (DocumentFragment) fieldValue);
        } else {
            writePrimitive(xmlEventConsumer, xmlEventFactory, getElementName(fieldData), fieldData, fieldValue);
        }
        return true;
    }

    /**
     * Returns derived type of the field - in some cases fields types must be inferred by looking at the generically
     * known field type (e.g. collections of primitives).
     * @param fieldData field data for the primitive
     * @return a string containing the primitive type for elements of this field.
     */
    protected abstract String getFieldType(FieldData fieldData);

    /**
     * Returns element name to use when writing the field.
     * @param fieldData field data for the element name
     * @return the name to use for the element encapsulating the field data
     */
    protected abstract String getElementName(FieldData fieldData);

    /**
     * Returns element name to use when writing the bean class.
     * @param beanData beanData for resolution of element name
     * @return the name to use for the element beanData
     */
    protected abstract String getElementName(BeanData beanData);
  
     /**
     * Write end element.
     */
     protected void writeEndElement(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                               final String elementName) throws XMLStreamException {
         // An empty prefix plus namespaceUri must match writeStartElement exactly, or the closing
         // event will not pair with its start.
         xmlEventConsumer.add(xmlEventFactory.createEndElement("", namespaceUri, elementName));
     }

     /**
     * Write start element.
     */
     protected void writeStartElement(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                               final String elementName) throws XMLStreamException {
         xmlEventConsumer.add(xmlEventFactory.createStartElement("", namespaceUri, elementName));
     }

     /**
     * Write start element and value, then close element.
     */
     protected void writeElement(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                               final String elementName, final String elementValue) throws XMLStreamException {
         writeStartElement(xmlEventConsumer, xmlEventFactory, elementName);
         xmlEventConsumer.add(xmlEventFactory.createCharacters(elementValue));
         writeEndElement(xmlEventConsumer, xmlEventFactory, elementName);
     }

     /**
     * Write attribute.
     */
     protected void writeAttribute(final XMLEventConsumer xmlEventConsumer, final XMLEventFactory xmlEventFactory,
                               final String elementName, final String elementValue) throws XMLStreamException {
         // The attribute has no prefix and a null namespace, so it is never namespace-qualified,
         // unlike the elements.
         xmlEventConsumer.add(xmlEventFactory.createAttribute("", null, elementName, elementValue));
     }
    
     @VisibleForTesting
    String convertPrimitiveObjectToText(final FieldData fieldData, final Object object) {
        final String text;
        // Dates are written as whole epoch seconds and any milliseconds are dropped. For example,
        // 1500 ms becomes "1".
        if (object instanceof Date) {
            // deal with the Date case
            text = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(((Date)object).getTime()));
        } else if (JodaTimeSupport.JODA_TIME_AVAILABLE && object instanceof DateTime) {
            // deal with the JODA Case
            text = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(((DateTime)object).getMillis()));
        } else {
            text = object.toString();
        }

        // Encryption is applied after conversion, so an encrypted date field encrypts its
        // epoch-seconds text.
        if (fieldData.isEncrypted()) {
            return EncryptionSupport.encryptAndEncode(text);
        } else {
            return text;
        }
    }
}
