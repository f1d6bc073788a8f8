package com.soltevo.dfm.api.rest;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.soltevo.dfm.common.certificate.CertificateResponse;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

/**
 * Only the annotated fields are bound in XML. For JSON, unknown properties are ignored on read, so
 * extra input fields do not cause a failure.
 */
@XmlRootElement(name = "Datasource")
@XmlAccessorType(XmlAccessType.NONE)
@JsonIgnoreProperties(ignoreUnknown = true)
public class DatasourceResponse {

    /**
     * All fields are boxed or object types, so any of them can be null and then be left out of the
     * output.
     */
    @XmlElement
    private Long id;

    @XmlElement
    private String address;

    @XmlElement
    private Integer port;

    @XmlElement
    private String protocol;

    @XmlElement
    private String acquisitionStatus;

    @XmlElement
    private String analysisStatus;

    @XmlElement
    private String communicationStatus;

    @XmlElement
    private String acquisitionMessage;

    @XmlElement
    private String analysisMessage;
    
    @XmlElement
    private String result;

    @XmlElement
    private String errorDesc;
    
    @XmlElement
    private String username;
    
    /**
     * Because this is annotated, it is written out whenever it is set, together with username.
     */
    @XmlElement
    private String password;
    
    /**
     * A nested CertificateResponse, written as a child element named "certificate".
     */
    @XmlElement
    private CertificateResponse certificate;

    /**
     * Gets the value of certificate property.
     * 
     * @return possible object is {@link CertificateResponse }
     * 
     */
    public CertificateResponse getCertificate() {
        return this.certificate;
    }
    
    /**
     * Sets the value of certificate property.
     * 
     * @param value allowed object is {@link CertificateResponse}
     * 
     */
    public void setCertificate(CertificateResponse value) {
        this.certificate = value;
    }
    
    /**
     * Gets the value of result property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getResult() {
        return this.result;
    }

    /**
     * Sets the value of result property.
     * 
     * @param value allowed object is {@link String}
     * 
     */
    public void setResult(String value) {
        this.result = value;
    }

    /**
     * Gets the value of errorDesc property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErrorDesc() {
        return errorDesc;
    }

    /**
     * Sets the value of errorDesc property.
     * 
     * @param value allowed object is {@link String}
     * 
     */
    public void setErrorDesc(String value) {
        this.errorDesc = value;
    }
    
    /**
     * Gets the value of username property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUsername() {
        return this.username;
    }

    /**
     * Sets the value of username property.
     * 
     * @param value allowed object is {@link String}
     * 
     */
    public void setUsername(String value) {
        this.username = value;
    }
    
    /**
     * Gets the value of password property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassword() {
        return this.password;
    }

    /**
     * Sets the value of password property.
     * 
     * @param value allowed object is {@link String}
     * 
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * This writes the same field as withHostnameOrIp, but returns nothing.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public Long getId() {
        return this.id;
    }

    public String getAddress() {
        return this.address;
    }

    public Integer getPort() {
        return this.port;
    }

    public String getProtocol() {
        return this.protocol;
    }

    public String getAcquisitionStatus() {
        return this.acquisitionStatus;
    }

    public String getAnalysisStatus() {
        return this.analysisStatus;
    }

    public String getCommunicationStatus() {
        return this.communicationStatus;
    }

    public String getAcquisitionMessage() {
        return this.acquisitionMessage;
    }

    public String getAnalysisMessage() {
        return this.analysisMessage;
    }

    public DatasourceResponse withAcquisitionStatus(String acquisitionStatus) {
        this.acquisitionStatus = acquisitionStatus;
        return this;
    }

    /**
     * This fills the field acquisitionMessage, which is written as element "acquisitionMessage",
     * not under this method's name.
     */
    public DatasourceResponse withAcquisitionStatusMessage(String acquisitionStatusMessage) {
        this.acquisitionMessage = acquisitionStatusMessage;
        return this;
    }

    public DatasourceResponse withAnalysisStatus(String analysisStatus) {
        this.analysisStatus = analysisStatus;
        return this;
    }

    /**
     * This fills the field analysisMessage, which is written as element "analysisMessage".
     */
    public DatasourceResponse withAnalysisStatusMessage(String analysisStatusMessage) {
        this.analysisMessage = analysisStatusMessage;
        return this;
    }

    public DatasourceResponse withCommunicationStatus(String communicationStatus) {
        this.communicationStatus = communicationStatus;
        return this;
    }

    /**
     * This sets the field id, which is written as element "id".
     */
    public DatasourceResponse withDatasourceId(Long id) {
        this.id = id;
        return this;
    }

    /**
     * This sets the field address, which is written as element "address".
     */
    public DatasourceResponse withHostnameOrIp(String address) {
        this.address = address;
        return this;
    }

    public DatasourceResponse withPort(Integer port) {
        this.port = port;
        return this;
    }

    public DatasourceResponse withProtocol(String protocol) {
        this.protocol = protocol;
        return this;
    }

}
