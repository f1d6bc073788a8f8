package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Run an on-demand antivirus scan command to scan files belonging to a Storage Virtual Machine (SVM). This API performs a scan specified by the command using the supplied parameters. <br><br> The <i>command</i> parameter is a regular expression whose pattern is the same as the one allowed by the "command-name" parameter of "av-on-demand-command-scan-cluster-create"
 * <br><br><span class="light">Failures reported</span><br><ul> <li> <i> EINTERNALERROR</i>.<br>Internal error. </li> <ul> <li> Internal error. </li> </ul> <li><i>EOBJECTNOTFOUND</i>.<br>The specified on-demand command does not exist on the SVM. </li> </ul>
*
* @ingroup Antivirus
*/
@Api("av-on-demand-command-run")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandRunRequest implements APIRequest<AvOnDemandCommandRunResponse>, Serializable {

	// Serialized form version; objects of this class are written out as Serializable, so changing
	// or adding fields without changing this value can break reading of previously serialized
	// requests.
	private static final long serialVersionUID = 1L;

	// Required input: it has no @Optional, unlike vserver. It holds a pattern in the same form
	// that the create call accepts for "command-name".
	private String command;
	// Optional. When it is null the field is left out of the request, and the SVM is then chosen
	// by the call context rather than by this object.
	private String vserver;

	/**
	 * The command whose pattern specifies the "command-name" parameter passed to "av-on-demand-command-scan-cluster-create"
	 * @categoryName=Input
	 *
	 * @param command
	 *      The command whose pattern specifies the "command-name" parameter passed to "av-on-demand-command-scan-cluster-create"
	 */
	@Input("command")
	@Type("string")
	public void setCommand(String command) {
		this.command = command;
	}

	/**
	 * Get the <i>command</i> property.
	 *
	 * @return <i>command</i> property.
	 */
	public String getCommand() {
		return this.command;
	}

	/**
	 * Set the <i>command</i> property.
	 *
	 * @param command
	 *      The command whose pattern specifies the "command-name" parameter passed to "av-on-demand-command-scan-cluster-create"
	 */
	public AvOnDemandCommandRunRequest withCommand(String command) {
		this.command = command;
		return this;
	}

	/**
	 * The SVM whose files you are scanning.
	 * @Optional  @categoryName=Input
	 *
	 * @param vserver
	 *      The SVM whose files you are scanning.
	 */
	@Input("vserver")
	@Type("vserver-name")
	@Optional
	public void setVserver(String vserver) {
		this.vserver = vserver;
	}

	/**
	 * Get the <i>vserver</i> property.
	 *
	 * @return <i>vserver</i> property.
	 */
	public String getVserver() {
		return this.vserver;
	}

	/**
	 * Set the <i>vserver</i> property.
	 *
	 * @param vserver
	 *      The SVM whose files you are scanning.
	 */
	public AvOnDemandCommandRunRequest withVserver(String vserver) {
		this.vserver = vserver;
		return this;
	}

	// Equality is by value over command and vserver. Two requests built with the same values are
	// equal, which lets them serve as map or set keys.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// The instanceof check also rejects null. Because it is instanceof rather than getClass, a
		// subclass instance with the same field values compares equal.
		if (!(obj instanceof AvOnDemandCommandRunRequest)) {
			return false;
		}

		AvOnDemandCommandRunRequest _that = (AvOnDemandCommandRunRequest) obj;

		EqualsBuilder builder = new EqualsBuilder()
			.append(this.command, _that.command)
			.append(this.vserver, _that.vserver);

		return builder.isEquals();
	}

	// This must hash the same fields that equals compares, in the same order, so that equal
	// requests give equal hash codes.
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder()
			.append(this.command)
			.append(this.vserver);

		return builder.toHashCode();
	}
}
