/*
 * Writes API traffic to the shared audit logger. Requests are re-serialised to XML through the API
 * writer and logged under IN; unknown or unparseable request bodies and execution exceptions are
 * logged under ERR at NOTICE priority. The writer comes from the marshaller factory in
 * setAPIMarshallerFactory, so that injection must run before any serialising method. A hidden
 * boolean option, off by default, decides whether unknown requests are logged verbatim or reduced
 * to their tags. Context key-value pairs are passed straight through to the MDC.
 */
package com.soltevo.dfm.apiserver.logging;

import com.google.common.collect.ImmutableSet;
import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.audit.ApiAuditLogger;
import com.soltevo.autozapi.audit.ApiServerAuditLogger;
import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.autozapi.marshal.ApiWriter;
import com.soltevo.autozapi.marshal.ApiXmlEventWriter;
import com.soltevo.autozapi.marshal.NullXmlEventWriter;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.dfm.api.audit.AuditLogAddEntryRequest;
import com.soltevo.dfm.api.audit.AuditLogAddEntryResponse;
import com.soltevo.dfm.apiserver.zapi.MsgKey;
import com.soltevo.dfm.common.logging.AuditLabel;
import com.soltevo.dfm.common.logging.AuditLogger;
import com.soltevo.dfm.common.logging.AuditPriority;
import com.soltevo.dfm.common.logging.MDC;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionProvider;
import com.soltevo.dfm.common.option.OptionValueStore;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.stream.EventFilter;
import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.events.XMLEvent;

import org.apache.commons.io.IOUtils;
import org.apache.commons.io.output.ByteArrayOutputStream;

@Named
@RequestScoped
public class DfmApiAuditLogger implements OptionProvider, ApiAuditLogger, ApiServerAuditLogger {

    /**
     * Read from the option store on every unknown request, so changing it takes effect without a
     * restart.
     */
    static final Option<Boolean> FULL_API_REQUEST_LOGGING = Option
            .booleanOption(OptionName.API_LOGGING_FULL, MsgKey.OPTION_API_LOGGING_FULL).defaultValue(false).hidden();

    /**
     * Finds the first tag that is not the XML declaration, a DOCTYPE or the root element excluded
     * in the lookahead. Group 1 is the tag body without brackets: for "<?xml version=\"1.0\"?><abc
     * x=\"1\">", group 1 is "abc x=\"1\"".
     */
    private static final Pattern API_ELEMENT_PATTERN = Pattern.compile("<(?!(?:\\?xml|netapp|!DOCTYPE))([^>]+)>");

    /**
     * Attributes travel inside start-element events and are kept, while text content, comments and
     * declarations are dropped, so element values never reach the log.
     */
    private static final EventFilter ELEMENTS_ONLY = new EventFilter() {
        public boolean accept(final XMLEvent e) {
            return e.isStartElement() || e.isEndElement();
        }
    };

    private static final int MALFORMED_API_MAX_CHARS_TO_LOG = 20;

    /**
     * Static, so every request-scoped instance writes to the same logger.
     */
    private static AuditLogger auditLogger = AuditLogger.getAuditLogger();

    @Inject
    private OptionValueStore optionValueStore;

    private ApiWriter apiWriter;

    public void logAPIRequest(APIRequest<?> request) throws XMLStreamException {
        // Audit add-entry requests are skipped, so writing an audit entry through the API does not
        // produce a second log line for itself.
        if (request instanceof AuditLogAddEntryRequest)
            return;

        ByteArrayOutputStream logStream = null;
        XMLEventWriter xmlEventWriter = null;
        try {
            logStream = new ByteArrayOutputStream();
            xmlEventWriter = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(logStream, "UTF-8");

            ApiXmlEventWriter xmlEventConsumer = new ApiXmlEventWriter(new NullXmlEventWriter(), xmlEventWriter,
                    JaxpContext.stax().xmlEventFactory());
            apiWriter.writeRequest(xmlEventConsumer, JaxpContext.stax().xmlEventFactory(), request);
            // Without the flush, events still buffered in the writer would be missing from the
            // text read out of logStream.
            xmlEventWriter.flush();

            try {
                auditLogger.log(AuditLabel.IN, AuditPriority.INFO, logStream.toString("UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Every Java platform must support UTF-8, so this branch is treated as impossible.
                throw new AssertionError("UTF-8 not supported");
            }
        } finally {
            IOUtils.closeQuietly(logStream);

            if (xmlEventWriter != null) {
                try {
                    xmlEventWriter.close();
                } catch (XMLStreamException e) {
                    // Ignore
                }
            }
        }
    }

    public void logAPIResponse(APIResponse<?> response) throws XMLStreamException {
        // Null responses and the response to an audit add-entry request are skipped, matching the
        // request-side exclusion.
        if (response == null || response instanceof AuditLogAddEntryResponse)
            return;

        ByteArrayOutputStream logStream = null;
        XMLEventWriter xmlEventWriter = null;
        try {
            logStream = new ByteArrayOutputStream();
            xmlEventWriter = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(logStream, "UTF-8");

            ApiXmlEventWriter xmlEventConsumer = new ApiXmlEventWriter(new NullXmlEventWriter(), xmlEventWriter,
                    JaxpContext.stax().xmlEventFactory());
            apiWriter.writeResponse(xmlEventConsumer, JaxpContext.stax().xmlEventFactory(), response);

            xmlEventWriter.flush();
        } finally {
            IOUtils.closeQuietly(logStream);

            if (xmlEventWriter != null) {
                try {
                    xmlEventWriter.close();
                } catch (XMLStreamException e) {
                    // Ignore
                }
            }
        }
    }

    public void logUnknownAPIRequest(InputStream apiRequest) throws IOException {
        if (FULL_API_REQUEST_LOGGING.get(optionValueStore)) {
            // Logs the entire raw body, including element values.
            auditLogger.log(AuditLabel.ERR, AuditPriority.NOTICE, IOUtils.toString(apiRequest, "UTF-8"));
        } else {
            try {
                OutputStream logStream = new ByteArrayOutputStream();
                XMLEventWriter xmlEventWriter = JaxpContext.stax().xmlOutputFactory()
                        .createXMLEventWriter(logStream, "UTF-8");

                // Log only the start and end elements of the request
                XMLInputFactory inputFactory = JaxpContext.stax().xmlInputFactory();
                XMLEventReader xmlEventReader = inputFactory.createFilteredReader(inputFactory
                        .createXMLEventReader(apiRequest), ELEMENTS_ONLY);
                // Copies every filtered event from the reader into the writer, so the whole
                // request is parsed here; malformed XML throws and falls into the catch below.
                xmlEventWriter.add(xmlEventReader);
                xmlEventWriter.flush();
                xmlEventWriter.close();
                auditLogger.log(AuditLabel.ERR, AuditPriority.NOTICE, logStream.toString());
            } catch (Exception e) { // malformed request, provide failing element
                // Rewinds to the stream's mark so the body can be read again. This only works if
                // the caller passed a stream that supports mark/reset and set a mark before
                // parsing; otherwise reset throws an IOException, which escapes this method.
                apiRequest.reset();
                String malformedRequest = IOUtils.toString(apiRequest, "UTF-8");
                Matcher m = API_ELEMENT_PATTERN.matcher(malformedRequest);
                if (m.find()) { // failure was at element -- log failing element if it exists
                    auditLogger.log(AuditLabel.ERR, AuditPriority.NOTICE, MsgKey.MALFORMED_API_REQUEST.localize(m
                            .group(1)));
                } else { //no element -- just log first N characters of the malformed request message
                    // Equivalent to Math.min(length, 20). A 7-character body such as "garbage" is
                    // logged whole, while a 50-character body is cut to its first 20 characters.
                    int endIndex = malformedRequest.length() >= MALFORMED_API_MAX_CHARS_TO_LOG ? MALFORMED_API_MAX_CHARS_TO_LOG
                            : malformedRequest.length();
                    auditLogger.log(AuditLabel.ERR, AuditPriority.NOTICE, MsgKey.MALFORMED_API_REQUEST
                            .localize(malformedRequest.substring(0, endIndex)));
                }
            }
        }
    }

    public void logAPIException(ApiExecutionException apiException) {
        auditLogger.log(AuditLabel.ERR, AuditPriority.NOTICE, apiException.getLocalizedMessage());
    }

    @Inject
    void setAPIMarshallerFactory(ApiMarshallerFactory zapiMarshallerFactory) {
        // The writer is built once per request-scoped instance and reused by both serialising
        // methods.
        this.apiWriter = zapiMarshallerFactory.createZAPIWriter();
    }

    public Iterable<Option<?>> getOptions() {
        // Exposes the full-logging option so the option system can register and store it.
        return ImmutableSet.<Option<?>> of(FULL_API_REQUEST_LOGGING);
    }

    @Override
    public void putContext(String key, String value) {
        MDC.put(key, value);
    }

    @Override
    public void removeContext(String key) {
        MDC.remove(key);
    }
}
