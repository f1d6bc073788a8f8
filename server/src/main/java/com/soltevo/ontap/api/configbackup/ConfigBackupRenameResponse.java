/*
 * Represents the reply of the config-backup-rename call, which carries no data. Its generic type
 * ties it to ConfigBackupRenameRequest, and its annotations declare the call and its error names.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIResponse;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupRenameResponse implements APIResponse<ConfigBackupRenameRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	

        @Override
	public boolean equals (Object obj) {
	    if (obj == this) return true;

	    if (!(obj instanceof ConfigBackupRenameResponse)) {
	        return false;
	    }

	    // With no fields to compare, any two instances of this class, or of a subclass, are equal.
	    return true;
	}

        @Override
	public int hashCode () {
	    // With nothing appended, HashCodeBuilder returns its starting value of 17 for every
	    // instance, which matches equals treating all instances alike.
	    return new HashCodeBuilder()
				      .toHashCode();
	}
}
