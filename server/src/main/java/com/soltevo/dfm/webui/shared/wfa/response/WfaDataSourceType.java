package com.soltevo.dfm.webui.shared.wfa.response;

import jakarta.xml.bind.annotation.XmlAccessType;
import jakarta.xml.bind.annotation.XmlAccessorType;
import jakarta.xml.bind.annotation.XmlAttribute;
import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;

/**
 * The Class WfaDataSourceType.
 * 
 */
@XmlRootElement(name="dataSourceType")
@XmlAccessorType(XmlAccessType.FIELD)
public class WfaDataSourceType implements Serializable {

	/** The UUID of the datasource. */
	@XmlAttribute(name="uuid")
	private String uuid;
	
	/** The certification state of the datasource. */
	@XmlElement(name="certification")
	private String certification;
	
	/** The product type of the datasource. */
	@XmlElement(name="productType")
	private String productType;
	
	/** The product version of the datasource. */
	@XmlElement(name="productVersion")
	private String productVersion;
	
	/** The version. */
	@XmlElement
	private Version version;
	
	/** The default port. */
	@XmlElement(name="defaultPort")
	private String defaultPort;
	
	/** The method. */
	@XmlElement(name="method")
	private String method;
	
	/** The instructions. */
	@XmlElement(name="instructions")
	private String instructions;
	
	/** The default interval in minutes. */
	@XmlElement(name="defaultIntervalInMinutes")
	private String defaultIntervalInMinutes;
	
	/** The default timeout in minutes. */
	@XmlElement(name="defaultTimeoutInMinutes")
	private String defaultTimeoutInMinutes;
	
	/**
	 * Returns the uuid.
	 * 
	 * @return The UUID of the datasource.
	 */
	public String getUuid() {
		// Every field here is a String with no parsing, so numeric-looking values such as the port
		// and the minute counts reach callers exactly as they appeared in the XML.
		return uuid;
	}

	/**
	 * Sets the uuid.
	 * 
	 * @param uuid the new uuid
	 * 
	 */
	public void setUuid(String uuid) {
		// The uuid is bound to an XML attribute of dataSourceType, not to a child element.
		this.uuid = uuid;
	}

	/**
	 * Returns the certification.
	 * 
	 * @return The certification state of the datasource.
	 */
	public String getCertification() {
		// The certification value is kept as free text and is never checked against a fixed set of
		// states.
		return certification;
	}

	/**
	 * Sets the certification.
	 * 
	 * @param certification the new certification
	 * 
	 */
	public void setCertification(String certification) {
		this.certification = certification;
	}

	/**
	 * Returns the product type.
	 * 
	 * @return The product type of the datasource.
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * Sets the product type.
	 * 
	 * @param productType the new product type
	 * 
	 */
	public void setProductType(String productType) {
		this.productType = productType;
	}

	/**
	 * Returns the product version.
	 * 
	 * @return The product version.
	 */
	public String getProductVersion() {
		return productVersion;
	}

	/**
	 * Sets the product version.
	 * 
	 * @param productVersion the new product version
	 */
	public void setProductVersion(String productVersion) {
		this.productVersion = productVersion;
	}

	/**
	 * Returns the version.
	 * 
	 * @return The version of the data source type.
	 */
	public Version getVersion() {
		// The version element has no explicit name, so JAXB binds it to an element called
		// "version".
		return version;
	}

	/**
	 * Sets the version.
	 * 
	 * @param version the new version
	 */
	public void setVersion(Version version) {
		this.version = version;
	}

	/**
	 * Returns the default port.
	 * 
	 * @return The default port of the data source type.
	 */
	public String getDefaultPort() {
		// The port is returned as text and may be null when the element is absent; callers must
		// parse and range-check it themselves.
		return defaultPort;
	}

	/**
	 * Sets the default port.
	 * 
	 * @param defaultPort the new default port
	 * 
	 */
	public void setDefaultPort(String defaultPort) {
		this.defaultPort = defaultPort;
	}

	/**
	 * Returns the method.
	 * 
	 * @return The method of the data source type.
	 */
	public String getMethod() {
		return method;
	}

	/**
	 * Sets the method.
	 * 
	 * @param method the new method
	 * 
	 */
	public void setMethod(String method) {
		this.method = method;
	}

	/**
	 * Returns the instructions.
	 * 
	 * @return The instructions of the data source type.
	 */
	public String getInstructions() {
		return instructions;
	}

	/**
	 * Sets the instructions.
	 * 
	 * @param instructions the new instructions
	 * 
	 */
	public void setInstructions(String instructions) {
		this.instructions = instructions;
	}

	/**
	 * Returns the default interval in minutes.
	 * 
	 * @return The default interval in minutes.
	 */
	public String getDefaultIntervalInMinutes() {
		// This is text as well, so callers must handle a null value or a value that does not parse
		// as an integer.
		return defaultIntervalInMinutes;
	}

	/**
	 * Sets the default interval in minutes.
	 * 
	 * @param defaultIntervalInMinutes the new default interval in minutes
	 */
	public void setDefaultIntervalInMinutes(String defaultIntervalInMinutes) {
		this.defaultIntervalInMinutes = defaultIntervalInMinutes;
	}

	/**
	 * Returns the default timeout in minutes.
	 * 
	 * @return The default timeout in minutes.
	 */
	public String getDefaultTimeoutInMinutes() {
		// Like the interval, a missing element gives null here rather than a default number of
		// minutes.
		return defaultTimeoutInMinutes;
	}

	/**
	 * Sets the default timeout in minutes.
	 * 
	 * @param defaultTimeoutInMinutes the new default timeout in minutes
	 */
	public void setDefaultTimeoutInMinutes(String defaultTimeoutInMinutes) {
		this.defaultTimeoutInMinutes = defaultTimeoutInMinutes;
	}

	
}
