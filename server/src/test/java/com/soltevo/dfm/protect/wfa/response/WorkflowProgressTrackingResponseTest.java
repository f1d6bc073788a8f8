/*
 * Unmarshals small job status XML documents with JAXB into WorkflowProgressTrackingResponse and
 * checks the status enum, whether the job counts as finished, and the return parameters.
 */
package com.soltevo.dfm.protect.wfa.response;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.protect.wfa.WfaJobStatusEnum;

import jakarta.xml.bind.JAXBContext;

import java.io.StringReader;

import org.junit.jupiter.api.Test;

/**
 * Reading the job status answers of the workflow automation server.
 */
class WorkflowProgressTrackingResponseTest {

    private static WorkflowProgressTrackingResponse read(String xml) throws Exception {
        return (WorkflowProgressTrackingResponse) JAXBContext.newInstance(WorkflowProgressTrackingResponse.class)
                .createUnmarshaller().unmarshal(new StringReader(xml));
    }

    @Test
    void aCompletedJobGivesItsStatusAndReturnParameters() throws Exception {
        // Both elements are nested twice: the outer jobStatus holds the inner jobStatus text, the
        // end time and a returnParameters list whose entries are themselves named
        // returnParameters.
        WorkflowProgressTrackingResponse response = read("<job jobId=\"40\"><jobStatus>"
                + "<jobStatus>Completed</jobStatus><endTime>2016-10-08T18:31:28Z</endTime>"
                + "<returnParameters><returnParameters><key>ApplicationNames</key><value>APP1</value></returnParameters>"
                + "</returnParameters></jobStatus></job>");

        // Completed in mixed case maps to the COMPLETED constant.
        assertEquals(WfaJobStatusEnum.COMPLETED, response.getJobStatus());
        assertTrue(WfaJobStatusEnum.isJobFinished(response.getJobStatus()));
        assertEquals("ApplicationNames", response.getWorkflowReturnParameters().get(0).getKey());
        assertEquals("APP1", response.getWorkflowReturnParameters().get(0).getValue());
    }

    @Test
    void aRunningJobIsNotFinishedAndAnUnknownStatusIsNone() throws Exception {
        // EXECUTING is read as a status that is not finished.
        assertFalse(WfaJobStatusEnum.isJobFinished(
                read("<job><jobStatus><jobStatus>EXECUTING</jobStatus></jobStatus></job>").getJobStatus()));
        // A status text with no matching constant reads as null instead of failing the unmarshal.
        assertNull(read("<job><jobStatus><jobStatus>Unheard-of</jobStatus></jobStatus></job>").getJobStatus());
    }
}
