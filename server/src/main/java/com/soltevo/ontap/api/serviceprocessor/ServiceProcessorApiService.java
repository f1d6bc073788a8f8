/*
 * Holds the service processor API service settings as a mutable bean of two optional fields,
 * enabled and port, each with a setter, a getter and a chaining with-method sharing one private
 * field; equals and hashCode cover both fields in the same order.
 */
package com.soltevo.ontap.api.serviceprocessor;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Describes the service processor API service parameters.
 */
@Typedef("service-processor-api-service")
public class ServiceProcessorApiService implements Serializable {
	private static final long serialVersionUID = 1L;

	@Element("is-enabled")
	@Type("boolean")
	@Optional
	public void setEnabled(Boolean enabled) {
		this.enabled = enabled;
	}

	public Boolean isEnabled() {
		return enabled;
	}

	public ServiceProcessorApiService withEnabled(Boolean enabled) {
		this.enabled = enabled;
		return this;
	}
	private Boolean enabled;

	/**
	 * The declared range 49152 to 65535 is the dynamic port range; the setter does not check it,
	 * so a value such as 8080 is stored as given.
	 */
	@Element("port")
	@Type("integer")
	@Optional
	@Range(min = "49152", max = "65535")
	public void setPort(Integer port) {
		this.port = port;
	}

	public Integer getPort() {
		return port;
	}

	public ServiceProcessorApiService withPort(Integer port) {
		this.port = port;
		return this;
	}
	private Integer port;

	@Override
	public boolean equals(Object obj) {
		if(obj == this) {
			return true;
		}
		if(!(obj instanceof ServiceProcessorApiService)) {
			return false;
		}
		ServiceProcessorApiService that = (ServiceProcessorApiService) obj;
		return new EqualsBuilder()
		.append(this.enabled, that.enabled)
		.append(this.port, that.port)
		.isEquals();

	}

	@Override
	public int hashCode() {
		// Example: enabled null and port 50000 gives (17*37+0)*37+50000 = 73273.
		return new HashCodeBuilder()
		.append(this.enabled)
		.append(this.port)
		.toHashCode();
	}

}
