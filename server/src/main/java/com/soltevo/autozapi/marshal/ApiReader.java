/*
 * Turns StAX XML events into API request and response beans, walking each element against bean
 * metadata from ApiMarshallerMetaData. readRequest picks the request bean from the root element's
 * name, and readResponse fills a response object the caller supplies. Both go through readFields,
 * which looks at each child element and sends it to the typedef, primitive, XML-fragment or
 * collection reader; those readers call back into readFields for nested beans. One
 * XmlElementPathTracker per read is pushed on each start tag and popped on the matching end tag,
 * so every reader must consume exactly the tags it pushes. Subclasses decide which fields a bean
 * exposes and how element names map to them.
 */
package com.soltevo.autozapi.marshal;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Throwables;
import com.soltevo.autozapi.ApiException;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.model.ApiFamily;
import com.soltevo.autozapi.model.BeanData;
import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.util.StringUtils;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.xml.XmlUtils;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Typedef;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Deque;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import javax.xml.namespace.QName;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.EndElement;
import javax.xml.stream.events.StartElement;
import javax.xml.stream.events.XMLEvent;

import org.joda.time.DateTime;
import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

/**
 * Subclasses supply only the field lookup (getFields and getField); the parsing steps and
 * enforcement checks are shared.
 */
public abstract class ApiReader {

    private final static NALogger logger = NALogger.getLogger(ApiReader.class);

    /**
     * Gives bean and field metadata by API name or class, and gives the empty-element handler used
     * during conversion.
     */
    private final ApiMarshallerMetaData marshallerMetaData;
    /**
     * Rules for reading requests; readRequest passes them to every nested reader.
     */
    private final EnforcementRules requestEnforcementRules;
    /**
     * Rules for reading responses; readResponse may copy them with a narrower scope before use.
     */
    private final EnforcementRules responseEnforcementRules;

    protected ApiReader(
            final ApiMarshallerMetaData marshallerMetaData,
            final EnforcementRules requestEnforcementRules,
            final EnforcementRules responseEnforcementRules) {
        this.marshallerMetaData = marshallerMetaData;
        // A null rule set falls back to the reader defaults, so the two rule fields are never
        // null.
        this.requestEnforcementRules = requestEnforcementRules == null ? EnforcementRules.DEFAULT_READER_REQUEST_ENFORCEMENT_RULES : requestEnforcementRules;
        this.responseEnforcementRules = responseEnforcementRules == null ? EnforcementRules.DEFAULT_READER_RESPONSE_ENFORCEMENT_RULES : responseEnforcementRules;
    }

    /*---------------------------------------------------------------------------------------------------------*
     *-------------------------------------- State Machine Variants -------------------------------------------*
     *---------------------------------------------------------------------------------------------------------*/

    /**
     * Read a typedef (a bean with the same element name)
     */
    protected Object readTypedef(
            final Class<?> clazz,
            final XMLEventReader reader,
            final EnforcementRules enforcementRules,
            final XmlElementPathTracker pathTracker) throws XMLStreamException {
        // Called when the next tag is the typedef's own element; it reads the bean's fields and
        // then expects the same element to close.
        final BeanData data = marshallerMetaData.getBeanDataForClass(clazz);
        XMLEvent startEvent = reader.nextTag();
        // The tag passes if its local name matches either the ZAPI name or the SOAP name of the
        // bean.
        if (startEvent.isStartElement() && checkStartElementName(data, startEvent)) {
            pathTracker.push(startEvent.asStartElement());
            final Object obj = readFields(data, reader, enforcementRules, pathTracker);
            // readFields stops at the end tag without consuming it, so it is consumed here and
            // checked against the opening name.
            XMLEvent endEvent = reader.nextTag();
            if (endEvent.isEndElement() && endEvent.asEndElement().getName().equals(startEvent.asStartElement().getName())) {
                pathTracker.pop(endEvent.asEndElement());
                return obj;
            } else {
                throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT, MsgKey.MARSHALLER_UNEXPECTED_TAG.localize(startEvent.asStartElement().getName(), endEvent.asEndElement().getName().getLocalPart()));
            }
        } else {
            throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT, MsgKey.MARSHALLER_UNEXPECTED_TAG.localize(data.getZapiName(), startEvent.asStartElement().getName().getLocalPart()));
        }
    }

    private boolean checkStartElementName(
            final BeanData data,
            final XMLEvent startEvent) {
        String elementName = startEvent.asStartElement().getName().getLocalPart();
        // The namespace is ignored: for a bean whose ZAPI name is volume-info, any start tag with
        // local name volume-info passes.
        return elementName.equals(data.getZapiName()) || elementName.equals(data.getSoapName());
    }

    /**
     * Create an instance of a type and read in its contents.
     */
    protected Object readFields(
            final BeanData data,
            final XMLEventReader reader,
            final EnforcementRules enforcementRules,
            final XmlElementPathTracker pathTracker) throws XMLStreamException {
        // The bean is built from its metadata and filled by the overload below, whose contract on
        // the reader it shares.
        final Object obj = data.newInstance();
        readFields(obj, data, reader, enforcementRules, pathTracker);
        return obj;
    }

    /**
     * Read field values into pre-existing instance
     */
    protected void readFields(
            final Object obj,
            final BeanData data,
            final XMLEventReader reader,
            final EnforcementRules enforcementRules,
            final XmlElementPathTracker pathTracker) throws XMLStreamException {
        // Every field starts out unseen; a field becomes seen only once it gets a non-null value,
        // which is what the duplicate and required-field checks both rely on.
        final Collection<FieldData> unseenFields = new HashSet<FieldData>(getFields(data));
        while (reader.hasNext()) {
            // Peek rather than consume, because each reader below expects to read the field's
            // start tag itself.
            XMLEvent event = reader.peek();
            if (event.isStartElement()) {
                final String fieldName = event.asStartElement().getName().getLocalPart();
                final FieldData field = getField(data, fieldName);
                if (field != null) {
                    // A field already given a value is a duplicate; if the rules allow it, the
                    // later value overwrites the earlier one at the set below.
                    if (!unseenFields.contains(field)) {
                        if (enforcementRules.isErrorOnDuplicateField()) {
                            throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT, MsgKey.MARSHALLER_DUPLICATE_FIELD.localize(fieldName, data.getZapiName()));
                        } else {
                            logger.debug(MsgKey.MARSHALLER_DUPLICATE_FIELD, fieldName, data.getZapiName());
                        }
                    }
                    Object value = null;
                    if (field.isPrimitiveType()) {
                        // XML-typed primitives keep their raw markup as a DOM fragment rather than
                        // being converted from text.
                        if (field.isXmlType()) {
                            value = readXmlFragment(reader);
                        } else {
                            value = readPrimitiveObject(field, reader, enforcementRules, pathTracker);
                        }
                    } else if (field.isTypedef()) {
                        // When the field name equals its type name, the element is the typedef
                        // itself; otherwise a wrapper wraps it, e.g.
                        // <owner><user-info>…</user-info></owner> for field owner of type
                        // user-info, and the wrapper's tags are consumed and tracked around the
                        // inner read.
                        if (field.getZapiFieldName().equals(field.getZapiType())) {
                            value = readTypedef(field.getObjectClass(), reader, enforcementRules, pathTracker);
                        } else {
                            final XMLEvent wrapStart = reader.nextTag();
                            pathTracker.push(wrapStart.asStartElement());
                            value = readTypedef(field.getObjectClass(), reader, enforcementRules, pathTracker);
                            final XMLEvent wrapEnd = reader.nextTag();
                            pathTracker.pop(wrapEnd.asEndElement());
                        }
                    } else if (field.isCollection()) {
                        // A collection field yields a list, possibly empty, so even an empty
                        // wrapper marks the field as seen.
                        value = readCollection(field, reader, enforcementRules, pathTracker);
                    }
                    if (value != null) { // a field without a value stays unseen
                        field.setFieldValue(obj, value);
                        unseenFields.remove(field);
                    }
                } else {
                    if (enforcementRules.isErrorOnUnknownField()) {
                        throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT, MsgKey.MARSHALLER_UNEXPECTED_ELEMENT.localize(fieldName, data.getZapiName()));
                    } else {
                        logger.debug(MsgKey.MARSHALLER_UNEXPECTED_ELEMENT, fieldName, data.getZapiName());
                        // An unknown element is skipped with all its children so the loop resumes
                        // at its next sibling.
                        consumeElement(reader);
                    }
                }
            } else if (event.isEndElement()) {
                // This end tag belongs to the enclosing element; it is left unread for the caller
                // to consume and check.
                checkRequiredFields(unseenFields, data, enforcementRules);
                return; // break out of the while in a friendly way
            } else {
                // Any other event, such as text between fields or a document start, is dropped.
                reader.next(); // consume and ignore
            }
        }
        // The stream ended before the enclosing element closed.
        throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT, MsgKey.MARSHALLER_INCOMPLETE_ELEMENT.localize(data.getZapiName()));
    }


    /**
     * Fields still unseen when the element closes are checked against the rules' scope, so a field
     * may be required in one scope and optional in another.
     */
    private void checkRequiredFields(
            final Collection<FieldData> unseenFields,
            final BeanData data,
            final EnforcementRules enforcementRules) {
        Collection<String> unseenRequiredFieldNames = new ArrayList<String>();
        for (final FieldData unseenField : unseenFields) {
            if (unseenField.isRequired(enforcementRules.getScope())) {
                unseenRequiredFieldNames.add(unseenField.getZapiFieldName());
            }
        }
        if (!unseenRequiredFieldNames.isEmpty()) {
            if (enforcementRules.isErrorOnMissingRequiredField()) {
                throw new ApiExecutionException(
                        ApiMarshallerMetaData.EAPIMISSINGARGUMENT, MsgKey.MARSHALLER_UNSEEN_REQUIRED_FIELDS.localize(unseenRequiredFieldNames, data.getZapiName()));
            } else {
                // When missing fields are allowed they are only traced, and the bean keeps
                // whatever its constructor set for them.
                logger.trace(MsgKey.MARSHALLER_UNSEEN_REQUIRED_FIELDS, unseenRequiredFieldNames, data.getZapiName());
            }
        }
    }


    /**
     * Consumes the contents of a start element
     */
    protected void consumeElement(final XMLEventReader reader) throws XMLStreamException {
        // Requires the next event to be a start tag; a stack of names tracks depth, so <a><b/></a>
        // pushes a then b, pops b, then pops a and returns once the stack is empty.
        Deque<QName> stack = new LinkedList<QName>();
        StartElement start = reader.nextEvent().asStartElement();
        stack.push(start.getName());
        while (reader.hasNext()) {
            XMLEvent event = reader.nextEvent();
            if (event.isStartElement()) {
                stack.push(event.asStartElement().getName());
            } else if (event.isEndElement()) {
                EndElement end = event.asEndElement();
                QName top = stack.pop();
                // Every end tag must match the most recent open tag, or the stream is rejected.
                if (!top.equals(end.getName())) {
                    throw new XMLStreamException("Expected closing tag " + end.getName(), end.getLocation());
                } else if (stack.isEmpty()) {
                    return;
                }
            }
        }
        // Reached only if the stream runs out before the skipped element closes.
        throw new XMLStreamException("Premature end of stream");
    }


    /**
     * Read until EndElement and return the contained text as an object of the specified type
     */
    protected Object readPrimitiveObject(
            final FieldData fieldData,
            final XMLEventReader reader,
            final EnforcementRules enforcementRules,
            final XmlElementPathTracker pathTracker) throws XMLStreamException {
        // Requires the next event to be the value's start tag; it is tracked so conversion errors
        // and empty-element handling see the full path.
        final StartElement start = reader.nextEvent().asStartElement();
        pathTracker.push(start);
        final StringBuilder buffer = new StringBuilder();
        XMLEvent event = reader.nextEvent();
        // Character events are joined, because one text value can arrive in several chunks;
        // anything else ends the text.
        while (event.isCharacters()) {
            buffer.append(event.asCharacters().getData());
            event = reader.nextEvent();
        }
        // After the text, the only event allowed is the matching end tag, so a nested element or
        // other event inside a value is rejected.
        if (event.isEndElement() && start.getName().equals(event.asEndElement().getName())) {
            pathTracker.pop(event.asEndElement());
        } else {
            throw new XMLStreamException("Expected EndElement " + start.getName(), event.getLocation());
        }
        final String text = buffer.toString();
        return convertTextContentToPrimitiveObject(fieldData, text, enforcementRules, pathTracker);
    }

    /**
     * Read a StartElement tree into a DOM DocumentFragment (must be well-formed xml)
     */
    protected DocumentFragment readXmlFragment(final XMLEventReader reader) throws XMLStreamException {
        // The start tag is consumed here and not handed to the copy; copying then runs until the
        // end tag matching it.
        final StartElement start = reader.nextEvent().asStartElement();
        // Each fragment is owned by its own new DOM document.
        final Document document = JaxpContext.dom().documentBuilder().newDocument();
        final DocumentFragment documentFragment = document.createDocumentFragment();
        XmlUtils.copy(reader, documentFragment, XmlUtils.Stax.Predicates.matchingEndElement(start));
        return documentFragment;
    }

    /**
     * Read a collection of objects
     */
    protected Object readCollection(
            final FieldData field,
            final XMLEventReader reader,
            final EnforcementRules enforcementRules,
            final XmlElementPathTracker pathTracker) throws XMLStreamException {
        // The first tag is the collection's wrapper, e.g. <volumes> around repeated <volume-info>
        // items.
        final XMLEvent start = reader.nextTag();
        pathTracker.push(start.asStartElement());
        final Collection<Object> objects = new ArrayList<Object>();
        final Class<?> clazz = field.getObjectClass();
        while (reader.hasNext()) {
            final XMLEvent event = reader.peek();
            if (event.isStartElement()) {
                // there's another item in the collection
                Object obj;
                // Items are beans when the element class carries Typedef, and otherwise each item
                // is converted as text using the collection field's own metadata.
                if (clazz.isAnnotationPresent(Typedef.class)) {
                    obj = readTypedef(clazz, reader, enforcementRules, pathTracker);
                } else {
                    obj = readPrimitiveObject(field, reader, enforcementRules, pathTracker);
                }
                objects.add(obj);
            } else if (event.isEndElement()) {
                // we're done consuming the collection, reset stack
                final XMLEvent end = reader.nextTag();
                pathTracker.pop(end.asEndElement());
                break;
            } else {
                // Any non-tag event between items is an error, so item lists must contain only
                // elements.
                throw new XMLStreamException(String.format("Unexpected \"%s\" while processing field \"%s\"", event.toString(), field.getZapiFieldName()), event.getLocation());
            }
        }
        return objects;
    }

    /*---------------------------------------------------------------------------------------------------------*
     *----------------------------------- Abstract Behaviors --------------------------------------------------*
     *---------------------------------------------------------------------------------------------------------*/

    /**
     * Get a Collection of FieldData for the specified bean
     */
    protected abstract Collection<FieldData> getFields(BeanData data);

    /**
     * Get a named field.
     */
    protected abstract FieldData getField(BeanData data, String fieldName);


    public APIRequest<?> readRequest(XMLEventReader inputReader) throws XMLStreamException {
        // Comments and whitespace are filtered so that only tags and text reach the readers.
        XMLEventReader xmlReader = JaxpContext.stax().xmlInputFactory().createFilteredReader(inputReader, XmlUtils.Stax.COMMENT_AND_WHITESPACE_FILTER);
        XmlElementPathTracker pathTracker = new XmlElementPathTracker();
        // The reader must already be at the API's start tag; a document start or text here is
        // rejected rather than skipped.
        XMLEvent xmlEvent = xmlReader.peek();
        if (!xmlEvent.isStartElement()) {
            throw new XMLStreamException("Expected API start tag", xmlEvent.getLocation());
        }
        XMLEvent event = xmlReader.nextTag();
        if (!event.isStartElement()) {
            throw new XMLStreamException("Expected StartElement", event.getLocation());
        }
        String api = event.asStartElement().getName().getLocalPart();
        pathTracker.push(event.asStartElement());
        // The root element's local name picks the request bean, e.g. <volume-create> looks up the
        // bean for volume-create.
        BeanData apiData = marshallerMetaData.getBeanDataForApi(api);
        if (apiData == null) {
            // An unknown API fails with a plain runtime exception rather than an API error code.
            throw new RuntimeException(String.format("Unable to find API: %s", api));
        }
        // Request parsing always uses the request rules; readFields stops at the API's end tag,
        // which is checked next.
        Object obj = readFields(apiData, xmlReader, requestEnforcementRules, pathTracker);
        event = xmlReader.nextTag();
        if (!event.isEndElement()) {
            throw new XMLStreamException("Expected EndElement " + api, event.getLocation());
        }
        if (!api.equals(event.asEndElement().getName().getLocalPart())) {
            throw new XMLStreamException("Expected EndElement " + api + " got " + event.asEndElement().getName(), event.getLocation());
        }
        pathTracker.pop(event.asEndElement());
        // The API's bean class must be an APIRequest, or the cast throws.
        return APIRequest.class.cast(obj);
    }

    public void readResponse(XMLEventReader inputReader, APIResponse<?> emptyResponse) throws XMLStreamException {
        // No scope means the configured response rules are used as they are.
        readResponse(inputReader, emptyResponse, null);
    }

    public void readResponse(XMLEventReader inputReader, APIResponse<?> emptyResponse, ApiFamily scope) throws XMLStreamException {
        // Only whitespace is filtered here, unlike requests, so comments remain in the event
        // stream.
        XMLEventReader xmlReader = JaxpContext.stax().xmlInputFactory().createFilteredReader(inputReader, XmlUtils.Stax.WHITESPACE_FILTER);
        XmlElementPathTracker pathTracker = new XmlElementPathTracker();
        // The bean is found from the runtime class of the object passed in, which is filled in
        // place rather than created.
        BeanData data = marshallerMetaData.getBeanDataForClass(emptyResponse.getClass());
        // Field elements are read from the current position, so the reader must already be inside
        // the response element; a given scope yields a copy of the response rules for that family,
        // which changes which fields count as required.
        readFields(emptyResponse, data, xmlReader, scope == null ? responseEnforcementRules : responseEnforcementRules.copyWithScope(scope), pathTracker);
    }

    /*---------------------------------------------------------------------------------------------------------*
     *----------------------------------- Conversion --------------------------------------------------------*
     *---------------------------------------------------------------------------------------------------------*/

    @VisibleForTesting
    Object convertTextContentToPrimitiveObject(final FieldData fieldData, final String content, final EnforcementRules enforcementRules, final XmlElementPathTracker pathTracker) {
        final String text;
        // Encrypted values are decoded and decrypted by field name before any type conversion.
        if (fieldData.isEncrypted()) {
            text = EncryptionSupport.decodeAndDecrypt(fieldData.getZapiFieldName(), content);
        } else {
            // Internable text is interned when there is no list of allowed values, or when the
            // content is one of them, e.g. a status field listing online and offline interns only
            // those two strings.
            if (fieldData.isInternable() && (fieldData.getInternableFieldValues().isEmpty() || fieldData.getInternableFieldValues().contains(content))) {
                text = content.intern();
            } else {
                text = content;
            }
        }
        final Class<?> clazz = fieldData.getObjectClass();
        final String field = fieldData.getZapiFieldName();
        final String type = fieldData.getZapiType();

        // Strings are trimmed but never sent to the empty-element handler, so an empty element
        // yields an empty string.
        if (clazz.equals(String.class)) {
            return text == null ? null : text.trim();
        } else {
            if (StringUtils.isEmpty(text)) {
                // Any other type with empty text is decided by the metadata's empty-element
                // handler, which gets the path for its message or for enforcement.
                return getMarshallerMetaData().getEmptyElementHandler().handleEmptyElement(fieldData, marshallerMetaData, enforcementRules, pathTracker);
            }
        }

        // Number text is not trimmed, so "42" parses to 42 while " 42" or "4x" raises an
        // invalid-input error naming the field and type.
        try {
            if (clazz.equals(Integer.class)) {
                return Integer.parseInt(text);
            } else {
                if (clazz.equals(Long.class)) {
                    return Long.parseLong(text);
                } else {
                    if (clazz.equals(BigInteger.class)) {
                        return new BigInteger(text);
                    }
                }
            }
        } catch (final NumberFormatException e) {
            throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT, MsgKey.MARSHALLER_INVALID_VALUE_FORMAT.localize(text, field, type), e);
        }

        if (clazz.equals(Boolean.class)) {
            // Only true or false in any letter case are accepted, so "TRUE" gives true and "1" or
            // "yes" is rejected.
            if (text.equalsIgnoreCase("true") || text.equalsIgnoreCase("false")) {
                return Boolean.parseBoolean(text);
            } else {
                throw new ApiExecutionException(ApiMarshallerMetaData.EINVALIDINPUT, MsgKey.MARSHALLER_INVALID_VALUE_FORMAT.localize(text, field, type));
            }
        } else if (clazz.equals(Date.class)) {
            // The text is seconds since the epoch, so "1500" becomes a Date of 1,500,000
            // milliseconds.
            return new Date(TimeUnit.SECONDS.toMillis(Long.parseLong(text)));
        } else if (JodaTimeSupport.JODA_TIME_AVAILABLE && clazz.equals(DateTime.class)) {
            return new DateTime(TimeUnit.SECONDS.toMillis(Long.parseLong(text)));
        }

        // Any other type is built through a public constructor taking one String, given the
        // decrypted or interned text.
        Exception reflectException = null;
        try {
            final Constructor<?> constructorWithSingleStringArg = clazz.getConstructor(String.class);
            return constructorWithSingleStringArg.newInstance(text);
        } catch (NoSuchMethodException e) {
            // fall through
        } catch (InstantiationException e) {
            reflectException = e;
        } catch (IllegalAccessException e) {
            reflectException = e;
        } catch (InvocationTargetException e) {
            // Failures thrown inside the constructor are unwrapped to their root cause and
            // rethrown, unchecked if needed.
            Throwables.propagate(Throwables.getRootCause(e));
        }
        if (reflectException != null) {
            // Instantiation or access failures are reported with the class, text and field; a
            // missing String constructor means no conversion exists for the type.
            throw new ApiException(MsgKey.MARSHALLER_INSTANTIATE_REFLECTION_EXCEPTION_VALUE.localize(clazz.getSimpleName(), text, field), reflectException);
        } else {
            throw new ApiException(MsgKey.MARSHALLER_NO_CONVERSION_AVAILABLE.localize(type, field));
        }
    }


    @VisibleForTesting
    ApiMarshallerMetaData getMarshallerMetaData() {
        return marshallerMetaData;
    }
}
