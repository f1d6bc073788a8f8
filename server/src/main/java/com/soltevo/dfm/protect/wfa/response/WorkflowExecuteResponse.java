package com.soltevo.dfm.protect.wfa.response;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;

/**
 * This represents a response from a WFA job execution request.
 *
 */
@XmlRootElement(name = "job")
public class WorkflowExecuteResponse implements Serializable {

    /**
     * Taken from the jobId attribute of the job root element, bound through the getter.
     */
    private String jobId;

    private WorkflowExecuteResponse() {}

    @XmlAttribute(name = "jobId")
    public String getJobId() {
        return jobId;
    }

    private void setJobId(String jobId) {
        this.jobId = jobId;
    }

    /**
     * Factory method to mock a WorkflowExecuteResponse object
     */
    public static WorkflowExecuteResponse mockResponse(String mockJobId) {
        // Only the job id is set, since the response carries nothing else.
        WorkflowExecuteResponse mockResponse = new WorkflowExecuteResponse();
        mockResponse.setJobId(mockJobId);
        return mockResponse;
    }
}
