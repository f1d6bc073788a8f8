/*
 * Wraps an ApiExecutionException, keeping its error code, error name and cause but replacing the
 * message with a localized one built from the code and the original message. When a request is
 * given, that request is also written out as XML and added to the message. generateOntapMessage is
 * static because it runs inside the super call, before any field is set. The unchanged original
 * message is kept separately in ontapExceptionMessage.
 */
package com.soltevo.dfm.ontap.outbound.zapi;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.autozapi.marshal.ApiWriter;
import com.soltevo.autozapi.marshal.ApiXmlEventWriter;
import com.soltevo.autozapi.marshal.NullXmlEventWriter;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.zapi.annotation.APIRequest;

import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;

public class OntapApiExecutionException extends ApiExecutionException {
    private String ontapExceptionMessage;

    public OntapApiExecutionException(ApiExecutionException apiExecutionException) {
        super(apiExecutionException.getErrorCode(), apiExecutionException.getErrorName(),
                generateOntapMessage(apiExecutionException.getErrorCode(), apiExecutionException.getMessage(), null),
                apiExecutionException.getCause());
        // Holds the unlocalized message, unlike getMessage, which returns the enriched text.
        ontapExceptionMessage = apiExecutionException.getMessage();
    }

    /**
     * The resulting message also contains the API request input, written as XML.
     */
    public OntapApiExecutionException(ApiExecutionException apiExecutionException, APIRequest<?> request) {
        super(apiExecutionException.getErrorCode(), apiExecutionException.getErrorName(),
                generateOntapMessage(apiExecutionException.getErrorCode(), apiExecutionException.getMessage(), request),
                apiExecutionException.getCause());
        ontapExceptionMessage = apiExecutionException.getMessage();
    }

    public String getOntapExceptionMessage() {
        return ontapExceptionMessage;
    }

    /**
     * Generates an enriched ONTAP SDK exception message by adding the API request input if the API request is supplied.
     */
    private static String generateOntapMessage(int errorCode, String msg, APIRequest<?> request) {
        ByteArrayOutputStream apiRequestStream = null;
        XMLEventWriter xmlEventWriter = null;
        try {
            if (request != null) {
                ApiWriter apiWriter = new ApiMarshallerFactory().createZAPIWriter();
                apiRequestStream = new ByteArrayOutputStream();
                // The request XML is written into an in-memory stream so that it can be turned
                // into a string for the message.
                xmlEventWriter = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(apiRequestStream, "UTF-8");

                ApiXmlEventWriter xmlEventConsumer = new ApiXmlEventWriter(new NullXmlEventWriter(),
                        xmlEventWriter, JaxpContext.stax().xmlEventFactory());

                // Events pass through the ApiXmlEventWriter into xmlEventWriter, which writes them
                // to apiRequestStream.
                apiWriter.writeRequest(xmlEventConsumer, JaxpContext.stax().xmlEventFactory(), request);
                // Flushing first makes sure all buffered events reach the byte stream before it is
                // read below.
                xmlEventWriter.flush();

                return MsgKey.ZAPI_ONTAP_API_EXCEPTION_REQUEST_INPUT.localize(errorCode, msg,
                        apiRequestStream.toString());
            }
            else {
                return MsgKey.ZAPI_ONTAP_API_EXCEPTION.localize(errorCode, msg);
            }
        } catch (XMLStreamException e) {
            // If writing the XML fails, the message falls back to the simple key and passes only
            // the original message.
            return MsgKey.ZAPI_ONTAP_API_EXCEPTION.localize(msg);
        } finally {
            // The stream and the writer are closed whichever branch returns, and errors on close
            // are ignored so that they cannot replace the message being returned.
            IOUtils.closeQuietly(apiRequestStream);

            if (xmlEventWriter != null) {
                try {
                    xmlEventWriter.close();
                } catch (XMLStreamException ignored) {
                    // ignore this exception
                }
            }
        }
    }
}
