/*
 * Holds the reply to a datasource acquisition request: the job id from the root element's jobId
 * attribute and the nested datasource details. It binds the same acquisitionJob root name as the
 * job status response, so the class the caller unmarshals into decides which fields are read.
 */
package com.soltevo.dfm.protect.wfa.response;

import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;

/**
 * Model class to store the datasource acquisition job details fetched from the
 * REST API calls.
 */
@XmlRootElement(name = "acquisitionJob")
public class WfaDatasourceAcquisitionResponse implements Serializable {
    
    private String acquisitionJobId;
    
    @XmlElement(name = "dataSource")
    private WfaDatasourceResponseInfo dataSource;

    private WfaDatasourceAcquisitionResponse() {}

    @XmlAttribute(name = "jobId")
    public String getAcquisitionJobId() {
        return acquisitionJobId;
    }

    void setAcquisitionJobId(String acquisitionJobId) {
        this.acquisitionJobId = acquisitionJobId;
    }

    public WfaDatasourceResponseInfo getDataSource() {
        return dataSource;
    }

    void setDataSource(WfaDatasourceResponseInfo dataSource) {
        this.dataSource = dataSource;
    }
    
    /**
     * Factory method to mock a WfaDatasourceAcquisitionResponse object
     * from its constituent objects
     */
    public static WfaDatasourceAcquisitionResponse mockResponse(String jobId, WfaDatasourceResponseInfo datasource) {
        // Builds the object without XML through the private constructor and package-private
        // setters, giving callers a populated response directly.
        WfaDatasourceAcquisitionResponse response = new WfaDatasourceAcquisitionResponse();
        response.setAcquisitionJobId(jobId);
        response.setDataSource(datasource);
        return response;
    }
}
