package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Delete an on-demand antivirus scan command.
 * <br><br><span class="light">Failures reported</span><br><ul> <li> <i> EINTERNALERROR</i>.<br>Internal error. </li> <ul> <li> Internal error. </li> </ul> <li><i>EOBJECTNOTFOUND</i>.<br>The specified on-demand command does not exist on the SVM. </li> </ul>
*
* @ingroup Antivirus
*/
@Api("av-on-demand-command-scan-cluster-delete")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanClusterDeleteRequest implements APIRequest<AvOnDemandCommandScanClusterDeleteResponse>, Serializable {

	// Serialized form version for the delete request.
	private static final long serialVersionUID = 1L;

	// The only input, and it is required. A name that does not exist on the SVM makes the call
	// fail with EOBJECTNOTFOUND, according to the class comment.
	private String commandName;

	/**
	 * Name of the on-demand command to be deleted.
	 * @categoryName=Input
	 *
	 * @param commandName
	 *      Name of the on-demand command to be deleted.
	 */
	@Input("command-name")
	@Type("string")
	public void setCommandName(String commandName) {
		this.commandName = commandName;
	}

	/**
	 * Get the <i>commandName</i> property.
	 *
	 * @return <i>commandName</i> property.
	 */
	public String getCommandName() {
		return this.commandName;
	}

	/**
	 * Set the <i>commandName</i> property.
	 *
	 * @param commandName
	 *      Name of the on-demand command to be deleted.
	 */
	public AvOnDemandCommandScanClusterDeleteRequest withCommandName(String commandName) {
		this.commandName = commandName;
		return this;
	}

	// Requests are equal when their commandName values are equal. Null commandName values are
	// equal to each other.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		if (!(obj instanceof AvOnDemandCommandScanClusterDeleteRequest)) {
			return false;
		}

		AvOnDemandCommandScanClusterDeleteRequest _that = (AvOnDemandCommandScanClusterDeleteRequest) obj;

		EqualsBuilder builder = new EqualsBuilder()
			.append(this.commandName, _that.commandName);

		return builder.isEquals();
	}

	// Hashes only commandName, matching equals.
	@Override
	public int hashCode() {
		HashCodeBuilder builder = new HashCodeBuilder()
			.append(this.commandName);

		return builder.toHashCode();
	}
}
