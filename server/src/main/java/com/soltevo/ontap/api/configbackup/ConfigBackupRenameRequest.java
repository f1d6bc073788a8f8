/*
 * Builds the request for the config-backup-rename call: the current backup-name, the
 * new-backup-name and the node holding the backup, none of them marked @Optional. Each input has
 * an annotated setter, a getter and a with-method returning this, so a request can be built by
 * chaining. The paired reply type is ConfigBackupRenameResponse, which carries no fields.
 */
package com.soltevo.ontap.api.configbackup;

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

@Api("config-backup-rename")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupRenameRequest implements APIRequest<ConfigBackupRenameResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// The name the backup has before the call, while newBackupName is the name after it. This
	// class does not check that the two differ or that either is non-null.
	private String backupName;
	private String newBackupName;
	private String node;
	

	@Input("backup-name")
	@Type("string")
    public void setBackupName(String backupName) {
		this.backupName = backupName;
	}
	public String getBackupName() {
		return this.backupName;
	}
	public ConfigBackupRenameRequest withBackupName(String backupName) {
		this.backupName = backupName;
		return this;
	}
	
	
	@Input("new-backup-name")
	@Type("string")
    public void setNewBackupName(String newBackupName) {
		this.newBackupName = newBackupName;
	}
	public String getNewBackupName() {
		return this.newBackupName;
	}
	public ConfigBackupRenameRequest withNewBackupName(String newBackupName) {
		this.newBackupName = newBackupName;
		return this;
	}
	
	
	@Input("node")
	@Type("string")
    public void setNode(String node) {
		this.node = node;
	}
	public String getNode() {
		return this.node;
	}
	public ConfigBackupRenameRequest withNode(String node) {
		this.node = node;
		return this;
	}
	

        @Override
	public boolean equals (Object obj) {
	    if (obj == this) return true;

	    if (!(obj instanceof ConfigBackupRenameRequest)) {
	        return false;
	    }

	    ConfigBackupRenameRequest that = (ConfigBackupRenameRequest) obj;
	    // Each field is compared only with its counterpart, so swapping backupName and
	    // newBackupName gives a request that is not equal to the original.
	    return new EqualsBuilder().append(this.backupName, that.backupName)
.append(this.newBackupName, that.newBackupName)
.append(this.node, that.node)
				      .isEquals();
	}

        @Override
	public int hashCode () {
	    // Appends the same three fields as equals, in the same order. With all three null the hash
	    // is 17 × 37³ = 861,101.
	    return new HashCodeBuilder().append(this.backupName)
.append(this.newBackupName)
.append(this.node)
				      .toHashCode();
	}
}
