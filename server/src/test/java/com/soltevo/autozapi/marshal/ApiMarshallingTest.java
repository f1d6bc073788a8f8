/*
 * Checks the marshaller factory's writer and reader on node-get-iter beans, with no network
 * involved. The writer turns a request bean into XML with one element per field. The reader fills
 * a response bean from a results element. Both report bad or incomplete data as
 * ApiExecutionException with an error code. read builds a StAX reader over a string and hands it
 * over only after the opening results element has been consumed, as the client does.
 */
package com.soltevo.autozapi.marshal;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.autozapi.ApiExecutionException;
import com.soltevo.autozapi.testapi.NodeGetIterRequest;
import com.soltevo.autozapi.testapi.NodeGetIterResponse;
import com.soltevo.autozapi.testapi.NodeInfo;
import com.soltevo.common.xml.JaxpContext;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.stream.XMLEventReader;
import javax.xml.stream.XMLEventWriter;
import javax.xml.stream.XMLStreamException;

import org.junit.jupiter.api.Test;

class ApiMarshallingTest {
    private final ApiMarshallerFactory factory = new ApiMarshallerFactory();

    @Test
    void writesRequestBeanAsXmlAndReadsResultsIntoResponseBean() throws Exception {
        // The query wraps a NodeInfo whose only set field is the name pattern; the exact-text
        // assertion below shows that unset fields are left out of the XML.
        NodeGetIterRequest request = new NodeGetIterRequest().withMaxRecords(2)
                .withQuery(new NodeInfo().withNodeName("node-a*"));
        StringWriter out = new StringWriter();
        XMLEventWriter writer = JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(out);
        factory.createZAPIWriter().writeRequest(writer, JaxpContext.stax().xmlEventFactory(), request);
        writer.flush();
        // Compared as exact text: no XML declaration, no whitespace, max-records before query, and
        // the query nested as query, then node-info.
        assertEquals("<node-get-iter><max-records>2</max-records>"
                + "<query><node-info><node-name>node-a*</node-name></node-info></query></node-get-iter>", out.toString());

        // The second node-info has only a name, so the reader must accept elements that are
        // missing from a record.
        NodeGetIterResponse response = read("<results status=\"passed\"><attributes-list>"
                + "<node-info><node-name>node-a1</node-name><node-uptime>3600</node-uptime>"
                + "<is-node-healthy>true</is-node-healthy></node-info>"
                + "<node-info><node-name>node-a2</node-name></node-info></attributes-list>"
                + "<next-tag>2</next-tag><num-records>2</num-records></results>");
        assertEquals(2, response.getAttributesList().size());
        assertEquals("node-a1", response.getAttributesList().get(0).getNodeName());
        // node-uptime maps to getUptime and is-node-healthy to getIsHealthy, so bean property
        // names need not follow element names.
        assertEquals(Integer.valueOf(3600), response.getAttributesList().get(0).getUptime());
        assertEquals(Boolean.TRUE, response.getAttributesList().get(0).getIsHealthy());
        assertEquals("2", response.getNextTag());
        assertEquals(Integer.valueOf(2), response.getNumRecords());
    }

    @Test
    void rejectsNonNumericIntegerWithInvalidInputErrno() {
        // "ten" in an integer element must fail with errno 21012 and name EINVALIDINPUT, and the
        // message must name the element.
        ApiExecutionException e = assertThrows(ApiExecutionException.class, () -> read("<results status=\"passed\">"
                + "<attributes-list><node-info><node-uptime>ten</node-uptime></node-info></attributes-list>"
                + "<num-records>1</num-records></results>"));
        assertEquals(21012, e.getErrorCode());
        assertEquals("EINVALIDINPUT", e.getErrorName());
        assertTrue(e.getMessage().contains("node-uptime"), e.getMessage());
    }

    @Test
    void writingResponseWithoutRequiredFieldFailsWithMissingArgument() {
        // num-records is not optional, and the writer's default response rules require it.
        ApiExecutionException e = assertThrows(ApiExecutionException.class, () -> factory.createZAPIWriter()
                .writeResponse(JaxpContext.stax().xmlOutputFactory().createXMLEventWriter(new StringWriter()),
                        JaxpContext.stax().xmlEventFactory(), new NodeGetIterResponse()));
        // The empty response bean has no num-records, so the writer fails with errno 13006.
        assertEquals(13006, e.getErrorCode());
    }

    private NodeGetIterResponse read(String results) throws XMLStreamException {
        XMLEventReader reader = JaxpContext.stax().xmlInputFactory().createXMLEventReader(new StringReader(results));
        // positioned after <results>, as the client hands the reader over
        while (!reader.nextEvent().isStartElement()) {
            // skip the start of the document
        }
        NodeGetIterResponse response = new NodeGetIterResponse();
        // The bean is created by the caller and filled by readResponse.
        factory.createZAPIReader().readResponse(reader, response);
        return response;
    }
}
