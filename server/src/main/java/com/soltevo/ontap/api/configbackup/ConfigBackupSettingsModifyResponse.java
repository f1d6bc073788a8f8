/*
 * Represents the reply of the config-backup-settings-modify call, which carries no data. Its
 * generic type pairs it with ConfigBackupSettingsModifyRequest, and its annotations repeat that
 * call's name and error names.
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

@Api("config-backup-settings-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupSettingsModifyResponse implements APIResponse<ConfigBackupSettingsModifyRequest>, Serializable {

	private static final long serialVersionUID = 1L;
	

        @Override
	public boolean equals (Object obj) {
	    if (obj == this) return true;

	    if (!(obj instanceof ConfigBackupSettingsModifyResponse)) {
	        return false;
	    }

	    // Any two instances of this class, or of a subclass, are equal, since there is no state to
	    // compare.
	    return true;
	}

        @Override
	public int hashCode () {
	    // Returns HashCodeBuilder's starting value, 17, for every instance, which is consistent
	    // with equals treating all instances alike.
	    return new HashCodeBuilder()
				      .toHashCode();
	}
}
