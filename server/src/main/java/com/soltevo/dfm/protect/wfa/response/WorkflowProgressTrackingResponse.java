package com.soltevo.dfm.protect.wfa.response;

import com.google.common.collect.Lists;
import com.soltevo.dfm.protect.wfa.WfaJobStatusEnum;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;
import java.util.List;

/**
 * This class gives an XML structure of the response provided by WFA job status REST API calls.
 * This is used for the unmarshalling of the XML response through Jaxb annotations.
 * 
 * The response holds the job status along with its user input values and return parameters.
 *
 * <pre>{@code
 * <job jobId="40">
 *     <jobStatus>
 *         <jobStatus>Completed</jobStatus>
 *         <startTime>2016-10-08T18:31:18Z</startTime>
 *         <endTime>2016-10-08T18:31:28Z</endTime>
 * 		   <userInputValues>
 * 		       <userInputEntry>
 *                 <key>CopyOperationName</key>
 *                 <value>MigrateFlexClone_CopyVolume</value>
 *             </userInputEntry>
 *             <userInputEntry>
 *                 <key>SourceCluster</key>
 *                 <value>source_cluster</value>
 *             </userInputEntry>
 *         </userInputValues>
 *         <returnParameters>
 *             <returnParameters>
 *                 <key>ApplicationNames</key>
 *                 <value>DM_LIGHTWEIGHT_APP</value>
 *             </returnParameters>
 *             <returnParameters>
 *                <key>DataSetNames</key>
 *                <value>DM_PR_NAS_PRIMARY</value>
 *            </returnParameters>
 *         </returnParameters>
 *         <workflow-execution-progress/>
 *     </jobStatus>
 * </job>
 * }</pre>
 */
@XmlRootElement(name = "job")
public class WorkflowProgressTrackingResponse implements Serializable {

    @XmlElement(name = "jobStatus")
    private JobStatus jobStatusObject;

    public static class JobStatus implements Serializable {

        @XmlElement(name = "jobStatus")
        private String status;
        
        @XmlElement(name = "endTime")
        private String endTime;
        
        @XmlElement(name = "errorMessage")
        private String errorMessage;
        
        /**
         * Its fields have no getters; they are read through the outer class's getCurrentCommand
         * and getCurrentCommandIndex.
         */
        @XmlElement(name = "workflow-execution-progress")
        private WorkflowExecutionProgress currentCommandProgress;
        
        @XmlElement(name = "returnParameters")
        private WorkflowReturnParameters workflowReturnParameters;
        
        @XmlElement(name = "userInputValues")
        private WorkflowInputValues userInputValues;
        
        /**
         * Holds the current command being executed and its index reference
         *
         */
        public static class WorkflowExecutionProgress implements Serializable {

            @XmlElement(name = "current-command")
            private String currentCommand;
            
            @XmlElement(name = "current-command-index")
            private String currentCommandIndex;
        }
        
        /**
         * A wrapper class to return the list of output parameters of a WFA job execution.
         */
        public static class WorkflowReturnParameters implements Serializable {
            
            @XmlElement(name = "returnParameters")
            private List<WfaResponseKeyValuePair> returnParameters;

            public List<WfaResponseKeyValuePair> getReturnParameters() {
                return returnParameters;
            }
        }
        
        public static class WorkflowInputValues implements Serializable {
            
            @XmlElement(name = "userInputEntry")
            private List<WfaResponseKeyValuePair> userInputEntries;

            public List<WfaResponseKeyValuePair> getUserInputEntries() {
                return userInputEntries;
            }
        }

        public WorkflowReturnParameters getWorkflowReturnParameters() {
            return workflowReturnParameters;
        }
        
        public WorkflowInputValues getWorkflowInputValues() {
            return userInputValues;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }

    /**
     * The getters from here through getCurrentCommandIndex throw NullPointerException when the
     * response had no jobStatus element.
     */
    public WfaJobStatusEnum getJobStatus() {
        return WfaJobStatusEnum.toWfaJobStatusEnum(jobStatusObject.status);
    }

    public String getJobEndTime() {
        return jobStatusObject.endTime;
    }

    public String getErrorMessage() {
        return jobStatusObject.errorMessage;
    }

    /**
     * Also needs the workflow-execution-progress element; with it absent this throws
     * NullPointerException. An empty progress element gives null.
     */
    public String getCurrentCommand() {
        return jobStatusObject.currentCommandProgress.currentCommand;
    }

    public String getCurrentCommandIndex() {
        return jobStatusObject.currentCommandProgress.currentCommandIndex;
    }

    /**
     * Returns a list of WfaResponseKeyValuePair for these 
     * return parameters
     * 
     * @return a list of WfaResponseKeyValuePair
     */
    public List<WfaResponseKeyValuePair> getWorkflowReturnParameters() {
        List<WfaResponseKeyValuePair> returnParams = Lists.newArrayList();
        // Missing returnParameters yield a new empty list. When present, the caller gets the
        // unmarshalled list itself, so changes to it change this response.
        if (jobStatusObject.getWorkflowReturnParameters() != null && jobStatusObject.getWorkflowReturnParameters().getReturnParameters() != null) {
            returnParams = jobStatusObject.getWorkflowReturnParameters().getReturnParameters();
        }
        return returnParams;
    }
    
    /**
     * Builds the missing jobStatus and wrapper objects on demand so a response can be filled in
     * without XML. The input list is copied; a null list throws NullPointerException.
     */
    public void setWorkflowReturnParameters(List<WfaResponseKeyValuePair> returnParams) {
        if (jobStatusObject == null) {
            jobStatusObject = new JobStatus();
        }
        if (jobStatusObject.workflowReturnParameters == null) {
            jobStatusObject.workflowReturnParameters = new JobStatus.WorkflowReturnParameters();
        }
        jobStatusObject.workflowReturnParameters.returnParameters = Lists.newArrayList(returnParams);
    }
    
    /**
     * Returns a list of WfaResponseKeyValuePair for these 
     * user input values
     * 
     * @return a list of WfaResponseKeyValuePair
     */
    public List<WfaResponseKeyValuePair> getWorkflowInputValues() {
        List<WfaResponseKeyValuePair> userInputs = Lists.newArrayList();
        // Same rule as the return parameters: a fresh empty list when absent, the live list
        // otherwise.
        if (jobStatusObject.getWorkflowInputValues() != null && jobStatusObject.getWorkflowInputValues().getUserInputEntries() != null) {
            userInputs = jobStatusObject.getWorkflowInputValues().getUserInputEntries();
        }
        return userInputs;
    }
    
    public void setWorkflowInputValues(List<WfaResponseKeyValuePair> inputValues) {
        if (jobStatusObject == null) {
            jobStatusObject = new JobStatus();
        }
        if (jobStatusObject.userInputValues == null) {
            jobStatusObject.userInputValues = new JobStatus.WorkflowInputValues();
        }
        // Copied, so later changes to inputValues do not reach this response; a null argument
        // throws NullPointerException.
        jobStatusObject.userInputValues.userInputEntries = Lists.newArrayList(inputValues);
    }
}
