/*
 * Writes SOAP-style API output as StAX events. writeError emits a fault detail that holds the
 * error code and name plus a reason, and writeResponse wraps each SOAP field of the response bean
 * in an element named after the bean. Both open their outer element and at once declare on it the
 * default namespace that this class passes to ApiWriter at construction. The element-name and type
 * overrides make the inherited writing code use the SOAP forms of names from BeanData and
 * FieldData.
 */
package com.soltevo.autozapi.marshal.soap;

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
 * Writer implementation specific to SOAP.
 *
 */
public class SoapWriter extends ApiWriter {
    private static final String NAMESPACE_URI = "http://www.soltevo.com/management/v1";

    private static final String TAG_REASON = "Reason";
    private static final String TAG_NAME = "Name";
    private static final String TAG_CODE = "Code";
    private static final String TAG_OPERATION_ERROR = "OperationError";
    private static final String TAG_FAULT_DETAIL = "FaultDetail";
    /**
     * Appended to the bean's SOAP name to form the response wrapper, so "VolumeGet" becomes
     * "VolumeGetResult".
     */
    private static final String RESULT_SUFFIX = "Result";

    public SoapWriter(ApiMarshallerMetaData marshallerMetaData,
            EnforcementRules requestEnforcementRules,
            EnforcementRules responseEnforcementRules) {
        super(marshallerMetaData, requestEnforcementRules,
                responseEnforcementRules, NAMESPACE_URI);
    }

    @Override
    public void writeError(XMLEventConsumer xmlEventConsumer,
            XMLEventFactory xmlEventFactory, ApiExecutionException exception)
            throws XMLStreamException {
        writeStartElement(xmlEventConsumer, xmlEventFactory, TAG_FAULT_DETAIL);
        // The namespace event must come right after the start element and before any child,
        // because StAX attaches namespace and attribute events only to the element just opened.
        xmlEventConsumer
        .add(xmlEventFactory.createNamespace(namespaceUri));
        writeStartElement(xmlEventConsumer, xmlEventFactory,
                TAG_OPERATION_ERROR);
        writeElement(xmlEventConsumer, xmlEventFactory, TAG_CODE,
                String.valueOf(exception.getErrorCode()));
        writeElement(xmlEventConsumer, xmlEventFactory, TAG_NAME,
                exception.getErrorName());
        writeEndElement(xmlEventConsumer, xmlEventFactory,
                TAG_OPERATION_ERROR);

        // The localized text goes into a Reason element placed beside OperationError rather than
        // inside it, so FaultDetail holds OperationError (with Code and Name) followed by Reason.
        String reason = exception.getLocalizedMessage();

        writeElement(xmlEventConsumer, xmlEventFactory, TAG_REASON, reason);

        writeEndElement(xmlEventConsumer, xmlEventFactory, TAG_FAULT_DETAIL);
    }

    @Override
    public void writeResponse(XMLEventConsumer xmlEventConsumer,
            XMLEventFactory xmlEventFactory, APIResponse<?> object)
            throws XMLStreamException {
        // Metadata is looked up by the response object's runtime class, not by a declared type.
        final BeanData beanData = marshallerMetaData
                .getBeanDataForClass(object.getClass());

        writeStartElement(xmlEventConsumer, xmlEventFactory,
                String.format("%s%s", beanData.getSoapName(), RESULT_SUFFIX));
        xmlEventConsumer
                .add(xmlEventFactory.createNamespace(namespaceUri));

        // Fields are written one at a time in the SOAP map's order, which is sorted by SOAP field
        // name.
        for (FieldData fieldData : beanData.getSOAPFields()) {
            writeField(xmlEventConsumer, xmlEventFactory, object, fieldData);
        }

        writeEndElement(xmlEventConsumer, xmlEventFactory,
                String.format("%s%s", beanData.getSoapName(), RESULT_SUFFIX));
    }

    /**
     * Return the element name for the SOAP marshaler.
     */
    @Override
    protected String getElementName(final FieldData fieldData) {
        return fieldData.getSoapFieldName();
    }

    /**
     * Return the element name for the SOAP marshaler.
     */
    @Override
    protected String getElementName(final BeanData beanData) {
        return beanData.getSoapName();
    }

    @Override
    protected String getFieldType(FieldData fieldData) {
        return fieldData.getSoapType();
    }
}
