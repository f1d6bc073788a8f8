package com.soltevo.ontap.api.dfm;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The response to dfm-get-server-info. Every field is boxed, so null means the element was absent
 * from the reply rather than false or zero.
 */
@Api("dfm-get-server-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_ENOENT"})
public class DfmGetServerInfoResponse implements APIResponse<DfmGetServerInfoRequest>, Serializable {
	
	private static final long serialVersionUID = 1L;
	private String dfmServer;
	private Boolean dfmCrossLinked;
	private Integer port;
	private String protocol;
	
	/**
	 * Setter. Name of the DFM server to be used.
	 * <br>Attributes: no modify-default.
	 */
	@Output("dfm-server")
	@Type("string")
	public void setDfmServer(String dfmServer) {
		this.dfmServer = dfmServer;
	}
	
	/**
	 * Getter. Name of the DFM server to be used.
	 */
	public String getDfmServer() {
		return this.dfmServer;
	}
	
	/**
	 * Fluent setter. Name of the DFM server to be used.
	 * <br>Attributes: no modify-default.
	 */
	public DfmGetServerInfoResponse withDfmServer(String dfmServer) {
		this.dfmServer = dfmServer;
		return this;
	}
	
	/**
	 * Setter. If true, cross linking to DFM server has
	 * 			to happen. 
	 * <br>Attributes: no modify-default.
	 */
	@Output("is-dfm-cross-linked")
	@Type("boolean")
	public void setDfmCrossLinked(Boolean dfmCrossLinked) {
		this.dfmCrossLinked = dfmCrossLinked;
	}
	
	/**
	 * Getter. If true, cross linking to DFM server has
	 * 			to happen.
	 */
	public Boolean isDfmCrossLinked() {
		// Returns a Boolean that may be null, so unboxing it straight into a boolean condition can
		// throw a NullPointerException.
		return this.dfmCrossLinked;
	}
	
	/**
	 * Fluent setter. If true, cross linking to DFM server has
	 * 			to happen. 
	 * <br>Attributes: no modify-default.
	 */
	public DfmGetServerInfoResponse withDfmCrossLinked(Boolean dfmCrossLinked) {
		this.dfmCrossLinked = dfmCrossLinked;
		return this;
	}
	
	/**
	 * Setter. The communication port for a selected protocol
	 * 			Valid values are 1-65535.	
	 * <br>Attributes: no modify-default.
	 */
	@Output("port")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^16-1")
	public void setPort(Integer port) {
		// The range annotation allows 1 to 65535 (2^16-1). The setter does not check it, so the
		// bound holds only where the annotation is enforced.
		this.port = port;
	}
	
	/**
	 * Getter. The communication port for a selected protocol
	 * 			Valid values are 1-65535.
	 */
	public Integer getPort() {
		// May be null because the port element is optional.
		return this.port;
	}
	
	/**
	 * Fluent setter. The communication port for a selected protocol
	 * 			Valid values are 1-65535.	
	 * <br>Attributes: no modify-default.
	 */
	public DfmGetServerInfoResponse withPort(Integer port) {
		this.port = port;
		return this;
	}
	
	/**
	 * Setter. The protocol to be used to communicate
	 * 			with the DFM server. The default value is SSL.
	 * Possible values :
	 * 	<ul>
	 * 		<li> <b>"HTTP"</b> :
	 * 		<li> <b>"HTTPS"</b> :
	 * 		<li> <b>"SSL"</b> :
	 * 	</ul>
	 * <br>Attributes: internal.no modify-default.
	 */
	@Output("protocol")
	@Type("string")
	@Optional
	@Internable
	public void setProtocol(String protocol) {
		// Stored as a raw string with no check against HTTP, HTTPS or SSL. A null here means the
		// element was absent; this class does not substitute SSL.
		this.protocol = protocol;
	}
	
	/**
	 * Getter. The protocol to be used to communicate
	 * 			with the DFM server. The default value is SSL.
	 * Possible values :
	 * 	<ul>
	 * 		<li> <b>"HTTP"</b> :
	 * 		<li> <b>"HTTPS"</b> :
	 * 		<li> <b>"SSL"</b> :
	 * 	</ul>
	 */
	public String getProtocol() {
		return this.protocol;
	}
	
	/**
	 * Fluent setter. The protocol to be used to communicate
	 * 			with the DFM server. The default value is SSL.
	 * Possible values :
	 * 	<ul>
	 * 		<li> <b>"HTTP"</b> :
	 * 		<li> <b>"HTTPS"</b> :
	 * 		<li> <b>"SSL"</b> :
	 * 	</ul>
	 * <br>Attributes: internal.no modify-default.
	 */
	public DfmGetServerInfoResponse withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof DfmGetServerInfoResponse)) {
			return false;
		}
		DfmGetServerInfoResponse rhs = ((DfmGetServerInfoResponse) obj);
		// Compares all four fields with null-aware equality, so two responses that both lack an
		// optional element still compare equal.
		return new EqualsBuilder()
					.append(dfmServer, rhs.dfmServer)
					.append(dfmCrossLinked, rhs.dfmCrossLinked)
					.append(port, rhs.port)
					.append(protocol, rhs.protocol).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Appends the same fields in the same order as equals, which keeps equal objects at equal
		// hash codes. Keep the two lists in step when adding a field.
		return new HashCodeBuilder()
					.append(dfmServer)
					.append(dfmCrossLinked)
					.append(port)
					.append(protocol).toHashCode();
	}
}
