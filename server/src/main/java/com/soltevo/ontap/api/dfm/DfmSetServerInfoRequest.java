package com.soltevo.ontap.api.dfm;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The request for dfm-set-server-info. Every input is optional, so any field left null is simply
 * not sent.
 */
@Api("dfm-set-server-info")
@Family({"ontap-c", "vfiler"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EONTAPI_EEXIST", "EONTAPI_EINVAL"})
public class DfmSetServerInfoRequest implements APIRequest<DfmSetServerInfoResponse>, Serializable {
	
	private static final long serialVersionUID = 1L;
	private String dfmServer;
	private Boolean force;
	private Boolean dfmCrossLinked;
	private Integer port;
	private String protocol;
	
	/**
	 * Setter. Name of the DFM server to be used.
	 * <br>Attributes: modify-default.
	 */
	@Input("dfm-server")
	@Type("string")
	@Optional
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
	 * <br>Attributes: modify-default.
	 */
	public DfmSetServerInfoRequest withDfmServer(String dfmServer) {
		this.dfmServer = dfmServer;
		return this;
	}
	
	/**
	 * Setter. Perform a forced update of the specified information. By
	 * 			default, the information is updated on DFM server only if it 
	 * 			is possible to cross-link and the cross-link status is the 
	 * 			same as that specified in the request.
	 * <br>Attributes: modify-default.
	 */
	@Input("force")
	@Type("boolean")
	@Optional
	public void setForce(Boolean force) {
		// Null and false are different states: null leaves force out of the request, while false
		// sends it explicitly.
		this.force = force;
	}
	
	/**
	 * Getter. Perform a forced update of the specified information. By
	 * 			default, the information is updated on DFM server only if it 
	 * 			is possible to cross-link and the cross-link status is the 
	 * 			same as that specified in the request.
	 */
	public Boolean isForce() {
		// May return null when force was never set; guard it before unboxing.
		return this.force;
	}
	
	/**
	 * Fluent setter. Perform a forced update of the specified information. By
	 * 			default, the information is updated on DFM server only if it 
	 * 			is possible to cross-link and the cross-link status is the 
	 * 			same as that specified in the request.
	 * <br>Attributes: modify-default.
	 */
	public DfmSetServerInfoRequest withForce(Boolean force) {
		this.force = force;
		return this;
	}
	
	/**
	 * Setter. If true, cross linking to DFM server has
	 * 			to happen. 
	 * <br>Attributes: modify-default.
	 */
	@Input("is-dfm-cross-linked")
	@Type("boolean")
	@Optional
	public void setDfmCrossLinked(Boolean dfmCrossLinked) {
		this.dfmCrossLinked = dfmCrossLinked;
	}
	
	/**
	 * Getter. If true, cross linking to DFM server has
	 * 			to happen.
	 */
	public Boolean isDfmCrossLinked() {
		// May return null when the cross-link flag was never set.
		return this.dfmCrossLinked;
	}
	
	/**
	 * Fluent setter. If true, cross linking to DFM server has
	 * 			to happen. 
	 * <br>Attributes: modify-default.
	 */
	public DfmSetServerInfoRequest withDfmCrossLinked(Boolean dfmCrossLinked) {
		this.dfmCrossLinked = dfmCrossLinked;
		return this;
	}
	
	/**
	 * Setter. The communication port for a selected protocol
	 * 			Valid values are 1-65535.
	 * <br>Attributes: modify-default.
	 */
	@Input("port")
	@Type("integer")
	@Optional
	@Range(min="1", max="2^16-1")
	public void setPort(Integer port) {
		// Not checked against 1 to 65535 here. Values outside that range are rejected only where
		// the range annotation is enforced.
		this.port = port;
	}
	
	/**
	 * Getter. The communication port for a selected protocol
	 * 			Valid values are 1-65535.
	 */
	public Integer getPort() {
		return this.port;
	}
	
	/**
	 * Fluent setter. The communication port for a selected protocol
	 * 			Valid values are 1-65535.
	 * <br>Attributes: modify-default.
	 */
	public DfmSetServerInfoRequest withPort(Integer port) {
		this.port = port;
		return this;
	}
	
	/**
	 * Setter. The protocol to be used to communicate with the
	 * 			DFM server. The default value is SSL.
	 * Possible values :
	 * 	<ul>
	 * 		<li> <b>"HTTP"</b> :
	 * 		<li> <b>"HTTPS"</b> :
	 * 		<li> <b>"SSL"</b> :
	 * 	</ul>
	 * <br>Attributes: internal.modify-default.
	 */
	@Input("protocol")
	@Type("string")
	@Optional
	@Internable
	public void setProtocol(String protocol) {
		// Free-form string. No check against the listed protocol values is made before sending.
		this.protocol = protocol;
	}
	
	/**
	 * Getter. The protocol to be used to communicate with the
	 * 			DFM server. The default value is SSL.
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
	 * Fluent setter. The protocol to be used to communicate with the
	 * 			DFM server. The default value is SSL.
	 * Possible values :
	 * 	<ul>
	 * 		<li> <b>"HTTP"</b> :
	 * 		<li> <b>"HTTPS"</b> :
	 * 		<li> <b>"SSL"</b> :
	 * 	</ul>
	 * <br>Attributes: internal.modify-default.
	 */
	public DfmSetServerInfoRequest withProtocol(String protocol) {
		this.protocol = protocol;
		return this;
	}
	
	@Override
	public boolean equals(Object obj) {
		
		if (obj == this) {
			return true;
		}
		
		if (!(obj instanceof DfmSetServerInfoRequest)) {
			return false;
		}
		DfmSetServerInfoRequest rhs = ((DfmSetServerInfoRequest) obj);
		// Includes force as well as the fields shared with the get response, so two requests that
		// differ only in force are not equal.
		return new EqualsBuilder()
					.append(dfmServer, rhs.dfmServer)
					.append(force, rhs.force)
					.append(dfmCrossLinked, rhs.dfmCrossLinked)
					.append(port, rhs.port)
					.append(protocol, rhs.protocol).isEquals();
	}
	
	@Override
	public int hashCode() {
		// Mirrors the field order used in equals. A field added to one method must be added to the
		// other.
		return new HashCodeBuilder()
					.append(dfmServer)
					.append(force)
					.append(dfmCrossLinked)
					.append(port)
					.append(protocol).toHashCode();
	}
}
