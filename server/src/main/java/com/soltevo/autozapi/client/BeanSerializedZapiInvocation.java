/*
 * Sends a typed request bean over the connection with Java object serialization instead of XML and
 * reads back a typed response. writeRequest validates required fields when the rules demand it and
 * logs an XML rendering at DEBUG. It then writes a version int, the API intent, the app name and
 * the request object. readResponse expects the same version, then a success flag followed either
 * by the response object or by an error code and reason. Validation and the debug rendering both
 * use the encoding context's marshaller metadata, and the logger classes render into an in-memory
 * buffer.
 */
package com.soltevo.autozapi.client;

import com.soltevo.autozapi.MsgKey;
import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.autozapi.marshal.ApiMarshallerMetaData;
import com.soltevo.autozapi.marshal.ApiXmlEventWriter;
import com.soltevo.autozapi.marshal.NullXmlEventWriter;
import com.soltevo.common.logging.LogLevel;
import com.soltevo.common.logging.NALogger;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import javax.xml.stream.XMLEventFactory;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.util.XMLEventConsumer;

public class BeanSerializedZapiInvocation<S extends APIRequest<T>, T extends APIResponse<S>> extends
    ZapiInvocation<BeanZapiResponse<S, T>> {
    private static final NALogger logger = NALogger.getLogger(BeanSerializedZapiInvocation.class);

    /**
     * Written first and checked first on read; any other value read back makes readResponse throw
     * IOException, so both ends must agree on it.
     */
    public static final int VERSION = 1;

    private final EncodingContext encodingContext;
    private final S request;

    public BeanSerializedZapiInvocation(ZapiTarget target, ZapiInvocationSettings settings,
            EncodingContext encodingContext, S request) {
        super(target, settings);
        this.encodingContext = encodingContext;
        this.request = request;
    }

    @Override
    public String getApiName() {
        // The name comes from the @Api annotation on the request's runtime class; it is null when
        // that class is unannotated.
        Api apiAnnotation = request.getClass().getAnnotation(Api.class);

        return apiAnnotation == null ? null : apiAnnotation.value();
    }

    @Override
    protected String getContentType() {
        // Marks the body as binary serialized data rather than XML.
        return "application/octet-stream";
    }

    @Override
    @edu.umd.cs.findbugs.annotations.SuppressWarnings( { "OS_OPEN_STREAM", "DMI_NONSERIALIZABLE_OBJECT_WRITTEN" })
    // ObjectOutputStream is not closed here; closing it would close the
    // connection's output stream.
    protected void writeRequest() throws IOException {
        // Runs before anything is written, so any exception from validation is raised before bytes
        // reach the connection.
        validateRequest();
        // The guard avoids building the XML rendering when DEBUG is off.
        if (logger.isLogLevelEnabled(LogLevel.DEBUG)) {
            new ZapiRequestLogger().log(request);
        }

        ObjectOutputStream oos = new ObjectOutputStream(connection.getOutputStream());
        // This write order is the wire format: version, intent, app name, then the request object.
        oos.writeInt(VERSION);
        oos.writeObject(settings.getApiIntent());
        oos.writeObject(settings.getAppName());
        oos.writeObject(request);
        // The stream is left open, so flush is what pushes the buffered serialized data to the
        // connection.
        oos.flush();
    }

    @Override
    protected BeanZapiResponse<S, T> readResponse() throws IOException {
        ObjectInputStream ois = new ObjectInputStream(responseStream);
        int version = ois.readInt();
        if (version != VERSION) {
            throw new IOException("Unsupported version " + version);
        }
        // The flag picks the layout of the rest of the stream: true means a response object
        // follows, and false means an int error code followed by a String reason.
        boolean success = ois.readBoolean();
        try {
            if (success) {
                @SuppressWarnings("unchecked")
				T response = (T) ois.readObject();
                // Validation runs before logging and wrapping, so a rejected response is never
                // logged or returned.
                validateResponse(response);
                if (logger.isLogLevelEnabled(LogLevel.DEBUG)) {
                    new ZapiResponseLogger().log(response);
                }

                return BeanZapiResponse.newPassedResponse(this, response);
            } else {
                // For example, the stream 1, false, 13001, "reason" yields a failed response with
                // code 13001 and that reason.
                int errorCode = ois.readInt();
                String errorReason = (String) ois.readObject();
                return BeanZapiResponse.newFailedResponse(this, errorCode, errorReason);
            }
        } catch (ClassNotFoundException e) {
            // A class missing from the classpath is reported as IOException, so callers handle a
            // single exception type.
            throw new IOException(e);
        } catch (ClassCastException e) {
            throw new IOException(e);
        }
    }

    private void validateRequest() {
        ApiMarshallerMetaData marshallerMetaData = encodingContext.getMarshallerMetaData();
        // Validation runs only when the writer request rules ask for an error on a missing
        // required field; otherwise it is skipped entirely.
        if (marshallerMetaData.getWriterRequestEnforcementRules().isErrorOnMissingRequiredField()) {
            marshallerMetaData.validateRequiredFields(request, marshallerMetaData
                    .getWriterRequestEnforcementRules());
        }
    }

    private void validateResponse(T response) {
        ApiMarshallerMetaData marshallerMetaData = encodingContext.getMarshallerMetaData();
        // The check uses the reader response rules, which are separate from the writer request
        // rules used for the request.
        if (marshallerMetaData.getReaderResponseEnforcementRules().isErrorOnMissingRequiredField()) {
            marshallerMetaData.validateRequiredFields(response, marshallerMetaData
                    .getReaderResponseEnforcementRules());
        }
    }

    /**
     * Template for debug rendering: log builds a buffer, a UTF-8 event writer over it, an event
     * consumer and a marshaller factory, and the subclass marshals the object and emits the
     * message. XMLStreamException is wrapped as IOException to fit the signatures of writeRequest
     * and readResponse.
     */
    private abstract class ZapiLogger<Z> {
        public void log(Z object) throws IOException {
            try {
                ByteArrayOutputStream debugStream = new ByteArrayOutputStream();
                XMLEventWriter debugWriter = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(debugStream, "UTF-8");
                XMLEventFactory xmlEventFactory = JaxpContext.stax().xmlEventFactory();
                XMLEventConsumer xmlEventConsumer = new ApiXmlEventWriter(new NullXmlEventWriter(), debugWriter, xmlEventFactory);
                ApiMarshallerFactory factory = new ApiMarshallerFactory(encodingContext.getMarshallerMetaData());
                writeObjectAndLog(debugStream, xmlEventFactory, xmlEventConsumer, factory, object);
            } catch (XMLStreamException e) {
                throw new IOException(e);
            }
        }

        protected abstract void writeObjectAndLog(ByteArrayOutputStream debugStream, XMLEventFactory xmlEventFactory, XMLEventConsumer xmlEventConsumer,
                ApiMarshallerFactory factory, Z object) throws XMLStreamException;
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
    private class ZapiRequestLogger extends ZapiLogger<S> {
        @Override
        protected void writeObjectAndLog(ByteArrayOutputStream debugStream, XMLEventFactory xmlEventFactory, XMLEventConsumer xmlEventConsumer,
                ApiMarshallerFactory factory, S object) throws XMLStreamException {
            factory.createZAPIWriter().writeRequest(xmlEventConsumer, xmlEventFactory, object);
            // Logs the API name, the target host and the rendered XML under the request message
            // key.
            logger.debug(MsgKey.CLIENT_ZAPI_REQUEST, getApiName(), target.getHost(), debugStream.toString());
        }
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
    private class ZapiResponseLogger extends ZapiLogger<T> {
        @Override
        protected void writeObjectAndLog(ByteArrayOutputStream debugStream, XMLEventFactory xmlEventFactory, XMLEventConsumer xmlEventConsumer,
                ApiMarshallerFactory factory, T object) throws XMLStreamException {
            // Logs the API name, the target host and the rendered XML under the response message
            // key.
            factory.createZAPIWriter().writeResponse(xmlEventConsumer, xmlEventFactory, object);
            logger.debug(MsgKey.CLIENT_ZAPI_RESPONSE, getApiName(), target.getHost(), debugStream.toString());
        }
    }
}
