package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Output;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Create a new on-demand antivirus scan command. <br><br> Command names are restricted to the regular expression pattern [a-zA-Z0-9_.-]{1,63}. The following default commands exist for every SVM and can be overridden by API users: "full scan", "virus scan", "sparse scan" and "priority scan". <br><br> To update existing command, you have to use "av-on-demand-command-scan-cluster-delete" to delete the existing command first and then use the API to re-configure it. Failure may occur if "av-on-demand-command-run" uses the on-demand command that you are updating.<br><br> A command has to be in an enabled state before it can be scanned.<br><br> The following types customizations are allowed: <ul> <li> '*full scan*' - ONTAP-provided on-demand command for scanning all files. This command can be customized only to exclude directories and files.</li> <li> '*virus scan*' - ONTAP-provided command for scanning files which are inconsistent or can't be read offline. This command can be customized only to exclude directories and files.</li> <li> '*sparse scan*' - ONTAP-provided command for scanning files which can't be read offline. This command can be customized only to exclude directories and files.</li> <li> '*priority scan*' - ONTAP-provided command for scanning files with size less than a particular value or files with extension .exe, .js, .ole, .bat, .com, .exe, .hta, .htm, .html, .p?m?, .mim, .msi, .msg, .ocx, .pl, .rtf, .scr, .sh, .swf, .vbe, .vbs, .vxd, .wsh, .xls, .csc, .eml on Nearstore. This command can be customized only to exclude directories and files.</li> <li> '*Administrator defined*' - Administrator specified custom command. Configuration parameters can be specified in any combination.</li></ul>
 * <br><br><span class="light">Failures reported</span><br><ul> <li> <i> EINTERNALERROR</i>.<br>Internal error. </li> </ul>
*
* @ingroup Antivirus
*/
@Api("av-on-demand-command-scan-cluster-create")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno(value={"EINTERNALERROR"})
public class AvOnDemandCommandScanClusterCreateResponse implements APIResponse<AvOnDemandCommandScanClusterCreateRequest>, Serializable {

	// Serialized form version for this response. The result field must itself be Serializable, or
	// serialization fails at runtime.
	private static final long serialVersionUID = 1L;

	// Optional output. It is filled only when the request set returnRecord to true, so callers
	// must handle null.
	private AvOnDemandCommandScanClusterInfo result;

	/**
	 * Result.
	 * @Optional  @categoryName=Output
	 *
	 * @param result
	 *      Result.
	 */
	@Output("result")
	@Type("av-on-demand-command-scan-cluster-info")
	@Optional
	public void setResult(AvOnDemandCommandScanClusterInfo result) {
		// The reference is stored as given, with no copy. Later changes to the passed object are
		// visible through getResult().
		this.result = result;
	}

	/**
	 * Get the <i>result</i> property.
	 *
	 * @return <i>result</i> property.
	 */
	public AvOnDemandCommandScanClusterInfo getResult() {
		return this.result;
	}

	/**
	 * Set the <i>result</i> property.
	 *
	 * @param result
	 *      Result.
	 */
	public AvOnDemandCommandScanClusterCreateResponse withResult(AvOnDemandCommandScanClusterInfo result) {
		this.result = result;
		return this;
	}

	// Equality depends only on result. Its correctness relies on AvOnDemandCommandScanClusterInfo
	// having its own value-based equals.
	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}

		// Also rejects null. Two responses that both have a null result are equal.
		if (!(obj instanceof AvOnDemandCommandScanClusterCreateResponse)) {
			return false;
		}

		AvOnDemandCommandScanClusterCreateResponse _that = (AvOnDemandCommandScanClusterCreateResponse) obj;

		EqualsBuilder builder = new EqualsBuilder()
			.append(this.result, _that.result);

		return builder.isEquals();
	}

	@Override
	public int hashCode() {
		// This hash depends on AvOnDemandCommandScanClusterInfo.hashCode() being consistent with
		// its equals.
		HashCodeBuilder builder = new HashCodeBuilder()
			.append(this.result);

		return builder.toHashCode();
	}
}
