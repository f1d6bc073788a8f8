package com.soltevo.ontap.api.snaplock;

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
 * The input for snaplock-file-privileged-delete.
 *  
 * <p>This API issues commands to delete a file that is either
in the compliance clock expired state, or in the
event-based retention state, subject to privileged
delete retention policy.
 *  
 *  
 *
 */
@Api("snaplock-file-privileged-delete") 
@Family("ontap-vserver") 
@Status(StatusEnum.PUBLIC) 
@Errno({
	"EAPIERROR", 
	"EINTERNALERROR", 
	"EONTAPI_EACCES", 
	"EONTAPI_EINVAL", 
	"EONTAPI_EIO", 
	"EONTAPI_ENOENT", 
	"EONTAPI_ENOMEM", 
	"EONTAPI_ENXIO", 
	"EONTAPI_EOFFLINE", 
	"EONTAPI_EPERM", 
	"EONTAPI_EROFS", 
	"EONTAPI_EWORMNOCLOCK", 
	"EOPNOTSUPPORTED", 
})
public class SnaplockFilePrivilegedDeleteRequest implements APIRequest<SnaplockFilePrivilegedDeleteResponse>, Serializable {

	// Changing fields without updating this breaks deserializing older serialized requests.
	private static final long serialVersionUID = 1L;

	/**
	 * <b>Required:</b> true &nbsp;&nbsp;<b>Default:</b> none
	 * <p>The path of the file to be deleted.
	 */
	private String file;

	// Required input with no default; nothing here rejects null, so the caller must set it before
	// sending.
	@Input("file") 
	@Type("string") 
	public void setFile(String file) { 
		this.file = file;
	}
	
	public String getFile() { 
		return this.file;
	}
	
	public SnaplockFilePrivilegedDeleteRequest withFile( String file) { 
		this.file = file;
		return this;
	}



	// Equal exactly when the file paths are equal (both null counts as equal); the comparison is
	// by string, so differently spelled paths to one file differ.
	@Override
	public boolean equals(final Object obj) {
		if (obj == this) {
			return true;
		}
		if( !(obj instanceof SnaplockFilePrivilegedDeleteRequest) ) {
			return false;
		}
		SnaplockFilePrivilegedDeleteRequest rhs = (SnaplockFilePrivilegedDeleteRequest) obj;
		return new EqualsBuilder()
				.append(this.file, rhs.file)
				.isEquals();
	}

	// Must use the same field as equals so equal requests hash alike.
	@Override
	public int hashCode() {
		return new HashCodeBuilder()
				.append(this.file)
				.toHashCode();
	}
}
