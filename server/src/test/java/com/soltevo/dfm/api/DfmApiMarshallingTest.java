/*
 * Round-trips the marshaller factory's reader and writer over StAX, using JaxpContext's shared
 * input, output and event factories. A request object is written as one element per set field, in
 * the order shown. A response is read from an event reader positioned past the results start tag.
 * An APIException is written as an empty, failed results element that carries the message and the
 * enum's errno.
 */
package com.soltevo.dfm.api;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.soltevo.autozapi.marshal.ApiMarshallerFactory;
import com.soltevo.common.exception.APIException;
import com.soltevo.common.xml.JaxpContext;
import com.soltevo.dfm.api.audit.AuditLogAddEntryRequest;
import com.soltevo.dfm.api.snapshot.SnapshotGetMetadataResponse;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;

import org.junit.jupiter.api.Test;

class DfmApiMarshallingTest {

    private final ApiMarshallerFactory factory = new ApiMarshallerFactory();

    @Test
    void requestIsWrittenResponseReadBackAndErrorCarriesItsErrorEnumCode() throws Exception {
        AuditLogAddEntryRequest request = new AuditLogAddEntryRequest().withAuditApplicationName("cli")
                .withAuditMessage("backup done").withAuditPriority("info").withAuditType("action");
        StringWriter out = new StringWriter();
        XMLEventWriter writer = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(out);
        // writeRequest takes the event factory separately from the writer. The text is only
        // complete in out after the flush that follows.
        factory.createZAPIWriter().writeRequest(writer, JaxpContext.stax().xmlEventFactory(), request);
        writer.flush();
        assertEquals("<audit-log-add-entry><audit-application-name>cli</audit-application-name>"
                + "<audit-message>backup done</audit-message><audit-priority>info</audit-priority>"
                + "<audit-type>action</audit-type></audit-log-add-entry>", out.toString());

        XMLEventReader reader = JaxpContext.stax().xmlInputFactory().createXMLEventReader(new StringReader(
                "<results status=\"passed\"><metadata><key-value-pair><key>owner</key><value>db1</value>"
                        + "</key-value-pair></metadata></results>"));
        // The loop skips StartDocument and exits once it has consumed the first start element, so
        // readResponse begins at that element's children.
        while (!reader.nextEvent().isStartElement()) {
            // positioned after <results>, as the client hands the reader over
        }
        SnapshotGetMetadataResponse response = new SnapshotGetMetadataResponse();
        // Each key-value-pair inside metadata becomes one entry of getMetadata(), read here at
        // index 0.
        factory.createZAPIReader().readResponse(reader, response);
        assertEquals("owner", response.getMetadata().get(0).getKey());
        assertEquals("db1", response.getMetadata().get(0).getValue());

        StringWriter error = new StringWriter();
        XMLEventWriter errorWriter = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(error);
        // The errno attribute comes from the enum constant's code, and the reason attribute comes
        // from the exception's message.
        factory.createZAPIWriter().writeError(errorWriter, JaxpContext.stax().xmlEventFactory(),
                new APIException(ErrorEnum.EALERTDOESNOTEXIST, "No alert named a1"));
        errorWriter.flush();
        assertEquals("<results status=\"failed\" reason=\"No alert named a1\" errno=\"22233\"/>",
                error.toString());
    }
}
