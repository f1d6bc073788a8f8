package com.soltevo.ontap.api.lock;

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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Breaks any lock currently held on a file or subset of a file by that file's client.  This works differently for different network protocols, as follows:<br>  - CIFS - This API breaks byte-range, share-level and oplock locks of the given file, path to a file, or path to a directory. The locks removed will be any locks that would l be preserved through an ONTAP upgrade, enabling the client to re-acquire those locks after an upgrade without losing any lock state..<br>  - NFS - Only NFS version 4 type locks are affected by the this API. All read and write locks are removed from the system.<br>  - NLM - The file and server arguments of the this API specifies the path and server name of the relevant file. All locks are removed from the file. The client for whom the locks are being removed will be notified that the locks are removed.<br>  The GNU NFS lockd is unable to handle this notification properly and must be restarted on all client machines! Failure to do so will result in lockd retrying the connection and causing refresh NLM_LOCK requests.  This can result in a denial of service against the NFS server.<br>  - All - If the file and server arguments are not specified, all locks on all files for the specified protocol are removed.
 */
@Api( "lock-break" )
@Family( {"ontap-c","vfiler"} )
@Status( StatusEnum.PUBLIC )
@Errno( "EINTERNALERROR" )
public class LockBreakResponse
	implements APIResponse<LockBreakRequest>, Serializable
{

	// Kept at 1L so serialized forms stay compatible across builds; bump it when the field set
	// changes in an incompatible way.
	private static final long serialVersionUID = 1L;

	// According to the element description, this list stays null when every break succeeded,
	// because the element is not returned at all. Treat both null and empty as "no failures"
	// before iterating.
	private List<BreakError> errors;

	/**
	 * Set the errors<br>
	 * List of breaks which failed, with reasons.  If all lock breaks succeeded then this element is not returned.<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	@Output("errors")
	@Type("break-error[]")
	@Optional
	public void setErrors(List<BreakError> errors) { this.errors = errors; }

	/**
	 * Get the errors<br>
	 * List of breaks which failed, with reasons.  If all lock breaks succeeded then this element is not returned.<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 */
	public List<BreakError> getErrors () { return this.errors; }

	/**
	 * Set the errors<br>
	 * List of breaks which failed, with reasons.  If all lock breaks succeeded then this element is not returned.<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param errors
	 *            break-error List of breaks which failed, with reasons.  If all lock breaks succeeded then this element is not returned.
	 * @return LockBreakResponse this.
	 */
	public LockBreakResponse withErrors (List<BreakError> errors) { this.errors = errors; return this; }

	/**
	 * Set the errors<br>
	 * List of breaks which failed, with reasons.  If all lock breaks succeeded then this element is not returned.<br>
	 *
	 * <li>Required: false</li>
	 * <li>Allowed values: &lt;none&gt;</li>
	 *
	 * @param errors
	 *            break-error List of breaks which failed, with reasons.  If all lock breaks succeeded then this element is not returned.
	 * @return LockBreakResponse this.
	 */
	public LockBreakResponse withErrors (BreakError... errors) { this.errors = new ArrayList<BreakError>(Arrays.asList(errors)); return this; }

	// Compares the lists element by element through BreakError.equals, so order matters. A null
	// list does not equal an empty list.
	@Override public boolean equals(Object obj) {
		if (obj == this) return true;
		if (!(obj instanceof LockBreakResponse)) return false;
		LockBreakResponse that = (LockBreakResponse)obj;
		return new EqualsBuilder().
			append(this.errors, that.errors).
			isEquals();
	}

	// Hashes the list, so equal lists with the same order hash alike. A response used as a key
	// must not have its list changed while it sits in a hash set.
	@Override public int hashCode() {
		return new HashCodeBuilder().
			append(this.errors).
			toHashCode();
	}
}
