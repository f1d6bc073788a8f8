/*
 * Holds one object-store configuration record for the aggr-object-store-config-info typedef. It
 * has thirteen nullable fields, and each field has an annotated setter, a plain getter and a
 * chaining with-method that assigns the same field and returns this. The setter annotations give
 * each field its element name and type, and three numeric fields also carry a declared range. None
 * of the methods check values. equals and hashCode read the same thirteen fields in the same
 * order, so an instance can be a map key or set member only while no field changes.
 */
package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("aggr-object-store-config-info")
public class AggrObjectStoreConfigInfo implements Serializable {

	/**
	 * Fixed version id for Java serialization; changing it makes instances serialized under the
	 * old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Every field uses a boxed type so null can stand for an absent element; a freshly constructed
	 * instance has all thirteen fields null.
	 */
	private String accessKey;
	private String azureAccount;
	private String ipspace;
	private Boolean certificateValidationEnabled;
	/**
	 * Long rather than Integer because the declared range on setLicenseUsedPercent reaches 2^32-1,
	 * which is 4294967295 and does not fit in an int.
	 */
	private Long licenseUsedPercent;
	private String objectStoreName;
	private String objectStoreUuid;
	/**
	 * Integer is enough here because the declared range of 0 to 65535 fits in an int.
	 */
	private Integer port;
	private String providerType;
	private String s3Name;
	private String server;
	private Boolean sslEnabled;
	/**
	 * The declared upper bound 2^63-1 equals Long.MAX_VALUE, so the whole non-negative Long range
	 * is covered; nothing in this class rejects negative values.
	 */
	private Long usedSpace;

	@Element("access-key")
	@Type("string")
	@Optional
	public void setAccessKey(String accessKey) {
		this.accessKey = accessKey;
	}

	public String getAccessKey() {
		return accessKey;
	}

	/**
	 * Assigns the same field as setAccessKey but returns this so calls chain, e.g. new
	 * AggrObjectStoreConfigInfo().withServer(s).withPort(443); only the setters carry annotations,
	 * not the with-methods.
	 */
	public AggrObjectStoreConfigInfo withAccessKey(String accessKey) {
		this.accessKey = accessKey;
		return this;
	}

	@Element("azure-account")
	@Type("string")
	@Optional
	public void setAzureAccount(String azureAccount) {
		this.azureAccount = azureAccount;
	}

	public String getAzureAccount() {
		return azureAccount;
	}

	public AggrObjectStoreConfigInfo withAzureAccount(String azureAccount) {
		this.azureAccount = azureAccount;
		return this;
	}

	@Element("ipspace")
	@Type("string")
	@Optional
	public void setIpspace(String ipspace) {
		this.ipspace = ipspace;
	}

	public String getIpspace() {
		return ipspace;
	}

	public AggrObjectStoreConfigInfo withIpspace(String ipspace) {
		this.ipspace = ipspace;
		return this;
	}

	@Element("is-certificate-validation-enabled")
	@Type("boolean")
	@Optional
	public void setCertificateValidationEnabled(Boolean certificateValidationEnabled) {
		this.certificateValidationEnabled = certificateValidationEnabled;
	}

	/**
	 * The getter uses the is prefix but returns the boxed Boolean, so using a null result directly
	 * in a condition throws NullPointerException on unboxing.
	 */
	public Boolean isCertificateValidationEnabled() {
		return certificateValidationEnabled;
	}

	public AggrObjectStoreConfigInfo withCertificateValidationEnabled(Boolean certificateValidationEnabled) {
		this.certificateValidationEnabled = certificateValidationEnabled;
		return this;
	}

	/**
	 * The range exists only as annotation text; setLicenseUsedPercent stores any Long as given,
	 * including null or a negative number.
	 */
	@Element("license-used-percent")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^32-1")
	public void setLicenseUsedPercent(Long licenseUsedPercent) {
		this.licenseUsedPercent = licenseUsedPercent;
	}

	public Long getLicenseUsedPercent() {
		return licenseUsedPercent;
	}

	public AggrObjectStoreConfigInfo withLicenseUsedPercent(Long licenseUsedPercent) {
		this.licenseUsedPercent = licenseUsedPercent;
		return this;
	}

	@Element("object-store-name")
	@Type("string")
	@Optional
	public void setObjectStoreName(String objectStoreName) {
		this.objectStoreName = objectStoreName;
	}

	public String getObjectStoreName() {
		return objectStoreName;
	}

	public AggrObjectStoreConfigInfo withObjectStoreName(String objectStoreName) {
		this.objectStoreName = objectStoreName;
		return this;
	}

	@Element("object-store-uuid")
	@Type("string")
	@Optional
	public void setObjectStoreUuid(String objectStoreUuid) {
		this.objectStoreUuid = objectStoreUuid;
	}

	public String getObjectStoreUuid() {
		return objectStoreUuid;
	}

	public AggrObjectStoreConfigInfo withObjectStoreUuid(String objectStoreUuid) {
		this.objectStoreUuid = objectStoreUuid;
		return this;
	}

	@Element("port")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "65535")
	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return port;
	}

	public AggrObjectStoreConfigInfo withPort(Integer port) {
		this.port = port;
		return this;
	}

	@Element("provider-type")
	@Type("string")
	@Optional
	public void setProviderType(String providerType) {
		this.providerType = providerType;
	}

	public String getProviderType() {
		return providerType;
	}

	public AggrObjectStoreConfigInfo withProviderType(String providerType) {
		this.providerType = providerType;
		return this;
	}

	@Element("s3-name")
	@Type("string")
	@Optional
	public void setS3Name(String s3Name) {
		this.s3Name = s3Name;
	}

	public String getS3Name() {
		return s3Name;
	}

	public AggrObjectStoreConfigInfo withS3Name(String s3Name) {
		this.s3Name = s3Name;
		return this;
	}

	@Element("server")
	@Type("string")
	@Optional
	public void setServer(String server) {
		this.server = server;
	}

	public String getServer() {
		return server;
	}

	public AggrObjectStoreConfigInfo withServer(String server) {
		this.server = server;
		return this;
	}

	@Element("ssl-enabled")
	@Type("boolean")
	@Optional
	public void setSslEnabled(Boolean sslEnabled) {
		this.sslEnabled = sslEnabled;
	}

	public Boolean isSslEnabled() {
		return sslEnabled;
	}

	public AggrObjectStoreConfigInfo withSslEnabled(Boolean sslEnabled) {
		this.sslEnabled = sslEnabled;
		return this;
	}

	@Element("used-space")
	@Type("integer")
	@Optional
	@Range(min = "0", max = "2^63-1")
	public void setUsedSpace(Long usedSpace) {
		this.usedSpace = usedSpace;
	}

	public Long getUsedSpace() {
		return usedSpace;
	}

	public AggrObjectStoreConfigInfo withUsedSpace(Long usedSpace) {
		this.usedSpace = usedSpace;
		return this;
	}

	/**
	 * Equality is field by field across all thirteen fields; EqualsBuilder treats two nulls as
	 * equal and compares non-null values with their own equals.
	 */
	@Override
	public boolean equals(Object obj) {
	    if (obj == this) {
			return true;
		}

		// The instanceof test also fails for null, so equals(null) returns false without reaching
		// the builder.
		if (!(obj instanceof AggrObjectStoreConfigInfo)) {
			return false;
		}

	    AggrObjectStoreConfigInfo that = (AggrObjectStoreConfigInfo) obj;

		// A new field has to be appended both here and in hashCode, or two equal objects could
		// report different hash codes.
		return new EqualsBuilder()
			.append(accessKey, that.accessKey)
			.append(azureAccount, that.azureAccount)
			.append(ipspace, that.ipspace)
			.append(certificateValidationEnabled, that.certificateValidationEnabled)
			.append(licenseUsedPercent, that.licenseUsedPercent)
			.append(objectStoreName, that.objectStoreName)
			.append(objectStoreUuid, that.objectStoreUuid)
			.append(port, that.port)
			.append(providerType, that.providerType)
			.append(s3Name, that.s3Name)
			.append(server, that.server)
			.append(sslEnabled, that.sslEnabled)
			.append(usedSpace, that.usedSpace)
			.isEquals();
    }

	@Override
    public int hashCode() {
		// Hashes the same fields in the same order as equals, which keeps the equals and hashCode
		// contract.
		return new HashCodeBuilder()
			.append(accessKey)
			.append(azureAccount)
			.append(ipspace)
			.append(certificateValidationEnabled)
			.append(licenseUsedPercent)
			.append(objectStoreName)
			.append(objectStoreUuid)
			.append(port)
			.append(providerType)
			.append(s3Name)
			.append(server)
			.append(sslEnabled)
			.append(usedSpace)
			.toHashCode();
    }
}
