/*
 * Describes one datasource as an element of the datasource list results. It holds the datasource's
 * identity (id, host, port and protocol) plus optional acquisition, analysis, communication and
 * operation states, some with free-text messages. The Typedef name lets the list response declare
 * its element type as datasource-info[], and each setter's Element name gives that field's key.
 * Every field has a bean setter and a with-method that returns this for chained building. Equality
 * and hashing take in all ten fields, so two entries for the same datasource differ if any status
 * text differs.
 */
package com.soltevo.dfm.api.datasource;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * @see DatasourceListInfoIterNextResponse
 */
@Typedef("datasource-info")
public class DatasourceInfo implements Serializable { 
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * Each status and its message are separate fields and each is optional on its own, so an entry
	 * may carry a status with no message or a message with no status.
	 */
	private String acquisitionStatus;
	private String acquisitionStatusMessage;
	private String analysisStatus;
	private String analysisStatusMessage;
	private String communicationStatus;
	private Long datasourceId;
	private String hostnameOrIp;
	private String operationState;
	private Integer port;
	private String protocol;

	/** Indicates the data acquisition status of the datasource. */
	@Element("acquisition-status")
	@Type("string")
	@Optional
	@Internable
	public void setAcquisitionStatus(String acquisitionStatus) {
		this.acquisitionStatus = acquisitionStatus;
	}

	/** Indicates the data acquisition status of the datasource. */
	public String getAcquisitionStatus() {
		return acquisitionStatus;
	}

	/**
	 * With-methods mirror their setters and return this, e.g. new
	 * DatasourceInfo().withDatasourceId(5L).withHostnameOrIp(h).withPort(443).
	 */
	public DatasourceInfo withAcquisitionStatus(String acquisitionStatus) {
		this.acquisitionStatus = acquisitionStatus;
		return this;
	}

	/**
	 * Optional but, unlike acquisitionStatus, not internable.
	 */
	@Element("acquisition-status-message")
	@Type("string")
	@Optional
	public void setAcquisitionStatusMessage(String acquisitionStatusMessage) {
		this.acquisitionStatusMessage = acquisitionStatusMessage;
	}

	public String getAcquisitionStatusMessage() {
		return acquisitionStatusMessage;
	}

	public DatasourceInfo withAcquisitionStatusMessage(String acquisitionStatusMessage) {
		this.acquisitionStatusMessage = acquisitionStatusMessage;
		return this;
	}

	/** Identifies the current analysis status. */
	@Element("analysis-status")
	@Type("string")
	@Optional
	@Internable
	public void setAnalysisStatus(String analysisStatus) {
		this.analysisStatus = analysisStatus;
	}

	/** Identifies the current analysis status. */
	public String getAnalysisStatus() {
		return analysisStatus;
	}

	public DatasourceInfo withAnalysisStatus(String analysisStatus) {
		this.analysisStatus = analysisStatus;
		return this;
	}

	/**
	 * Optional and not internable, like the acquisition message.
	 */
	@Element("analysis-status-message")
	@Type("string")
	@Optional
	public void setAnalysisStatusMessage(String analysisStatusMessage) {
		this.analysisStatusMessage = analysisStatusMessage;
	}

	public String getAnalysisStatusMessage() {
		return analysisStatusMessage;
	}

	public DatasourceInfo withAnalysisStatusMessage(String analysisStatusMessage) {
		this.analysisStatusMessage = analysisStatusMessage;
		return this;
	}

	/** Indicates the communication status of the datasource. */
	@Element("communication-status")
	@Type("string")
	@Optional
	@Internable
	public void setCommunicationStatus(String communicationStatus) {
		this.communicationStatus = communicationStatus;
	}

	/** Indicates the communication status of the datasource. */
	public String getCommunicationStatus() {
		return communicationStatus;
	}

	public DatasourceInfo withCommunicationStatus(String communicationStatus) {
		this.communicationStatus = communicationStatus;
		return this;
	}

	/** Datasource ID. */
	@Element("datasource-id")
	@Type("obj-id")
	public void setDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
	}

	/** Datasource ID. */
	public Long getDatasourceId() {
		return datasourceId;
	}

	public DatasourceInfo withDatasourceId(Long datasourceId) {
		this.datasourceId = datasourceId;
		return this;
	}

	@Element("hostname-or-ip")
	@Type("string")
	public void setHostnameOrIp(String hostnameOrIp) {
		this.hostnameOrIp = hostnameOrIp;
	}

	public String getHostnameOrIp() {
		return hostnameOrIp;
	}

	public DatasourceInfo withHostnameOrIp(String hostnameOrIp) {
		this.hostnameOrIp = hostnameOrIp;
		return this;
	}

	/** Specifies the operation state for the datasource. */
	@Element("operation-state")
	@Type("string")
	@Optional
	@Internable
	public void setOperationState(String operationState) {
		this.operationState = operationState;
	}

	/** Specifies the operation state for the datasource. */
	public String getOperationState() {
		return operationState;
	}

	public DatasourceInfo withOperationState(String operationState) {
		this.operationState = operationState;
		return this;
	}

	/**
	 * Not optional here, whereas the port in the add request is.
	 */
	@Element("port")
	@Type("integer")
	@Range(min="1", max="65535")
	public void setPort(Integer port) {
		// Stores any Integer, null included; the 1 to 65535 range is only declared.
		this.port = port;
	}

	public Integer getPort() {
		return port;
	}

	public DatasourceInfo withPort(Integer port) {
		this.port = port;
		return this;
	}

	/** Protocol to be used to connect with the datasource. */
	@Element("protocol")
	@Type("string")
	@Internable
	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	/** Protocol to be used to connect with the datasource. */
	public String getProtocol() {
		return protocol;
	}

	public DatasourceInfo withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}

	/**
	 * Compares all ten fields with EqualsBuilder, where two nulls count as equal, so two freshly
	 * created entries are equal; list equality in DatasourceListInfoIterNextResponse relies on
	 * this method.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof DatasourceInfo)) {
			return false;
		}

		DatasourceInfo that = (DatasourceInfo) obj;
		EqualsBuilder builder = new EqualsBuilder();
		builder.append(this.acquisitionStatus, that.acquisitionStatus);
		builder.append(this.acquisitionStatusMessage, that.acquisitionStatusMessage);
		builder.append(this.analysisStatus, that.analysisStatus);
		builder.append(this.analysisStatusMessage, that.analysisStatusMessage);
		builder.append(this.communicationStatus, that.communicationStatus);
		builder.append(this.datasourceId, that.datasourceId);
		builder.append(this.hostnameOrIp, that.hostnameOrIp);
		builder.append(this.operationState, that.operationState);
		builder.append(this.port, that.port);
		builder.append(this.protocol, that.protocol);
		return builder.isEquals();
	}

	/**
	 * Appends the same ten fields as equals, which keeps equal entries at equal hash codes; a
	 * field added to the class must go into both methods.
	 */
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder();
		builder.append(this.acquisitionStatus);
		builder.append(this.acquisitionStatusMessage);
		builder.append(this.analysisStatus);
		builder.append(this.analysisStatusMessage);
		builder.append(this.communicationStatus);
		builder.append(this.datasourceId);
		builder.append(this.hostnameOrIp);
		builder.append(this.operationState);
		builder.append(this.port);
		builder.append(this.protocol);
		return builder.toHashCode();
	}
	
}
