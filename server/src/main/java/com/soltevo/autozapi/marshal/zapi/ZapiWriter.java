/*
 * Writes ZAPI-style API output as StAX events, always inside a results element whose status
 * attribute tells success from failure. writeError puts the reason and the error number in
 * attributes and writes no children. writeResponse instead hands the response bean's fields,
 * together with the response enforcement rules, to ApiWriter's writeFields. The overrides make
 * that inherited code use ZAPI element and type names, plus the namespace given to the base class
 * at construction.
 */
package com.soltevo.autozapi.marshal.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.marshal.ApiMarshallerMetaData;
import com.soltevo.autozapi.marshal.ApiWriter;
import com.soltevo.autozapi.marshal.EnforcementRules;
import com.soltevo.autozapi.model.BeanData;
import com.soltevo.autozapi.model.FieldData;
import com.soltevo.common.zapi.annotation.APIResponse;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.util.XMLEventConsumer;

/**
 * Writer implementation specific to ZAPI.
 *
 */
public class ZapiWriter extends ApiWriter {
    private static final String NAMESPACE_URI = "http://www.soltevo.com/filer/admin";

    private static final String ATTRIBUTE_ERRNO = "errno";
    private static final String ATTRIBUTE_REASON = "reason";
    private static final String TAG_VALUE_FAILED = "failed";
    private static final String TAG_VALUE_PASSED = "passed";
    private static final String ATTRIBUTE_STATUS = "status";
    private static final String TAG_RESULTS = "results";


    public ZapiWriter(ApiMarshallerMetaData marshallerMetaData,
            EnforcementRules requestEnforcementRules,
            EnforcementRules responseEnforcementRules) {
        super(marshallerMetaData, requestEnforcementRules,
                responseEnforcementRules, NAMESPACE_URI);
    }

    @Override
    public void writeError(XMLEventConsumer xmlEventConsumer,
            XMLEventFactory xmlEventFactory, ApiExecutionException exception)
            throws XMLStreamException {
        writeStartElement(xmlEventConsumer, xmlEventFactory, TAG_RESULTS);
        writeAttribute(xmlEventConsumer, xmlEventFactory, ATTRIBUTE_STATUS,
                TAG_VALUE_FAILED);
        // Attributes must directly follow the start element. A null exception message is replaced
        // by "Internal error", so the reason attribute always has a value.
        writeAttribute(xmlEventConsumer, xmlEventFactory, ATTRIBUTE_REASON,
                exception.getMessage() == null ? "Internal error" : exception.getMessage());
        // errno carries the numeric error code as decimal text.
        writeAttribute(xmlEventConsumer, xmlEventFactory, ATTRIBUTE_ERRNO,
                Integer.toString(exception.getErrorCode()));
        writeEndElement(xmlEventConsumer, xmlEventFactory, TAG_RESULTS);
    }

    @Override
    public void writeResponse(XMLEventConsumer xmlEventConsumer,
            XMLEventFactory xmlEventFactory, APIResponse<?> object)
            throws XMLStreamException {
        final BeanData beanData = marshallerMetaData
                .getBeanDataForClass(object.getClass());

        writeStartElement(xmlEventConsumer, xmlEventFactory, TAG_RESULTS);
        // The status attribute is written before writeFields so that it still belongs to the
        // results start tag, ahead of any child element.
        writeAttribute(xmlEventConsumer, xmlEventFactory, ATTRIBUTE_STATUS,
                TAG_VALUE_PASSED);
        writeFields(xmlEventConsumer, xmlEventFactory, object, beanData, responseEnforcementRules);
        writeEndElement(xmlEventConsumer, xmlEventFactory, TAG_RESULTS);
    }

    @Override
    protected String getFieldType(FieldData fieldData) {
       // Null when the field has no @Type annotation.
       return fieldData.getZapiType();
    }

    /**
     * Return the element name for the ZAPI writer.
     */
    @Override
    protected String getElementName(final FieldData fieldData) {
        // This is either the name given explicitly to FieldData or the hyphenated form derived
        // from the Java property name.
        return fieldData.getZapiFieldName();
    }

    /**
     * Return the element name for the ZAPI writer.
     */
    @Override
    protected String getElementName(final BeanData beanData) {
        return beanData.getZapiName();
    }
}
