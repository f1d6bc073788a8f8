/*
 * Holds the status of a datasource acquisition job as bound from XML. The job id comes from an
 * attribute, and the status and datasource details come from child elements. The nested status
 * class keeps the raw status text and turns it into a WfaJobStatusEnum on each read. mockResponse
 * builds the same structure without XML.
 */
package com.soltevo.dfm.protect.wfa.response;

import com.soltevo.dfm.protect.wfa.WfaJobStatusEnum;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;

/**
 * Model class to store the datasource acquisition job status and other data source details fetched from the
 * REST API calls.
 */
@XmlRootElement(name = "acquisitionJob")
public class WfaDatasourceAcquisitionJobStatusResponse implements Serializable {
    
    private String jobId;
    
    @XmlElement(name = "jobStatus")
    private WfaDatasourceJobStatus datasourceJobStatus;
    
    @XmlElement(name = "dataSource")
    private WfaDatasourceResponseInfo dataSourceInfo;

    private WfaDatasourceAcquisitionJobStatusResponse() {}

    /**
     * The attribute mapping is on the getter, so the jobId value is read and written through
     * getJobId and setJobId rather than through the field.
     */
    @XmlAttribute(name = "jobId")
    public String getJobId() {
        return jobId;
    }
    
    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public WfaDatasourceJobStatus getDatasourceJobStatus() {
        return datasourceJobStatus;
    }

    /**
     * Dereferences the nested status without a check, so a response lacking a jobStatus element
     * throws NullPointerException here.
     */
    public WfaJobStatusEnum getAcquisitionJobStatus() {
        return getDatasourceJobStatus().getStatus();
    }
    
    public void setJobStatus(WfaDatasourceJobStatus datasourceJobStatus) {
        this.datasourceJobStatus = datasourceJobStatus;
    }

    public WfaDatasourceResponseInfo getDataSourceInfo() {
        return dataSourceInfo;
    }

    void setDataSourceInfo(WfaDatasourceResponseInfo dataSourceInfo) {
        this.dataSourceInfo = dataSourceInfo;
    }

    /**
     * Model class to store the individual datasource job status details
     */
    public static class WfaDatasourceJobStatus implements Serializable {
        
        /**
         * Kept as the raw string from the XML; getStatus converts it through
         * WfaJobStatusEnum.toWfaJobStatusEnum every time it is called.
         */
        @XmlElement
        private String status;
        
        @XmlElement
        private String errorMessage;
        
        @XmlElement
        private String duration;

        private WfaDatasourceJobStatus() {}
        
        /**
         * Used by mockResponse; the arguments come in the order status, duration, then error
         * message, which differs from the field order.
         */
        private WfaDatasourceJobStatus(String status, String duration, String errorMessage) {
            this.status = status;
            this.duration = duration;
            this.errorMessage = errorMessage;
        }

        public WfaJobStatusEnum getStatus() {
            return WfaJobStatusEnum.toWfaJobStatusEnum(status);
        }

        void setStatus(String status) {
            this.status = status;
        }

        public String getErrorMessage() {
            return errorMessage;
        }

        void setErrorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
        }

        public String getDuration() {
            return duration;
        }

        void setDuration(String duration) {
            this.duration = duration;
        }
    }
    
    /**
     * Factory method to mock a WfaDatasourceAcquisitionJobStatusResponse object
     * from its constituent objects
     */
    public static WfaDatasourceAcquisitionJobStatusResponse mockResponse(String jobId, String status, String duration, String error, WfaDatasourceResponseInfo datasource) {
        WfaDatasourceAcquisitionJobStatusResponse response = new WfaDatasourceAcquisitionJobStatusResponse();
        response.setJobId(jobId);
        response.setJobStatus(new WfaDatasourceJobStatus(status, duration, error));
        response.setDataSourceInfo(datasource);
        return response;
    }
}
