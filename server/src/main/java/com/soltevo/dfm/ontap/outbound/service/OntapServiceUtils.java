/*
 * Renders a ZAPI request or response object as UTF-8 XML text by writing it through the ZAPI
 * marshaller into an in-memory stream. Both methods follow the same steps. Each returns an empty
 * string when given null or when marshalling throws, so marshalling exceptions never reach the
 * caller.
 */
package com.soltevo.dfm.ontap.outbound.service;

import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.autozapi.marshal.ApiWriter;
import com.soltevo.autozapi.marshal.ApiXmlEventWriter;
import com.soltevo.autozapi.marshal.NullXmlEventWriter;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.io.UnsupportedEncodingException;

import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;

/**
 * Utilities used to generate request and response XML
 */
@RequestScoped
@Named
public class OntapServiceUtils {

    private static final String EMPTY_STRING = "";

    /**
     * Helper method used to retrieve zapi request XML
     */
    public String generateXMLRequest(APIRequest<?> request) {
        String xmlRequest = EMPTY_STRING;

        // A null request returns at once, before any writer or stream is created.
        if (request == null) {
            return xmlRequest;
        }

        ByteArrayOutputStream logStream = null;
        XMLEventWriter xmlEventWriter = null;
        try {
            ApiWriter apiWriter = new ApiMarshallerFactory().createZAPIWriter();
            logStream = new ByteArrayOutputStream();
            // Events are serialized as UTF-8 into logStream, and the same charset decodes the
            // bytes at the end.
            xmlEventWriter = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(logStream, "UTF-8");
            ApiXmlEventWriter xmlEventConsumer = new ApiXmlEventWriter(new NullXmlEventWriter(), xmlEventWriter, JaxpContext.stax().xmlEventFactory());
            apiWriter.writeRequest(xmlEventConsumer, JaxpContext.stax().xmlEventFactory(), request);
            // Flushing moves buffered events into logStream before the writer is closed and the
            // bytes are read.
            xmlEventWriter.flush();
        } catch (Exception e) {
            // Any marshalling failure returns the empty string rather than a partial document, and
            // the finally block still releases the stream and writer.
            return xmlRequest;
        } finally {
            IOUtils.closeQuietly(logStream);
            if (xmlEventWriter != null) {
                try {
                    xmlEventWriter.close();
                } catch (XMLStreamException e) {
                    //ignore the warning
                }
            }
        }
        try {
            // Reached only on success, after the finally block has run. The encoding exception
            // cannot occur, because every Java platform must support UTF-8.
            return logStream.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError("UTF-8 not supported");
        }
    }

    /**
     * Helper method used to retrieve zapi response XML
     */
    public String generateXMLResponse(APIResponse<?> response) {
        String xmlResponse = EMPTY_STRING;

        // Mirrors generateXMLRequest and differs only in calling writeResponse, so the same null,
        // failure and encoding rules apply.
        if (response == null) {
            return xmlResponse;
        }

        ByteArrayOutputStream logStream = null;
        XMLEventWriter xmlEventWriter = null;
        try {
            ApiWriter apiWriter = new ApiMarshallerFactory().createZAPIWriter();
            logStream = new ByteArrayOutputStream();
            xmlEventWriter = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(logStream, "UTF-8");
            ApiXmlEventWriter xmlEventConsumer = new ApiXmlEventWriter(new NullXmlEventWriter(), xmlEventWriter, JaxpContext.stax().xmlEventFactory());
            apiWriter.writeResponse(xmlEventConsumer, JaxpContext.stax().xmlEventFactory(), response);
            xmlEventWriter.flush();
        } catch (Exception e) {
            return xmlResponse;
        } finally {
            IOUtils.closeQuietly(logStream);
            if (xmlEventWriter != null) {
                try {
                    xmlEventWriter.close();
                } catch (XMLStreamException e) {
                    //ignore the warning
                }
            }
        }
        try {
            return logStream.toString("UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError("UTF-8 not supported");
        }
    }

}
