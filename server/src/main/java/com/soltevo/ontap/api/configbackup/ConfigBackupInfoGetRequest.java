/*
 * Builds the request for the config-backup-info-get call, naming one backup by backup-name and
 * node, with an optional desired-attributes template of ConfigBackupInfoType. Only
 * desired-attributes carries the @Optional marker. Each input has a setter carrying its @Input
 * name, a getter and a chaining with-method. equals and hashCode read the same three fields in the
 * same order.
 */
package com.soltevo.ontap.api.configbackup;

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

@Api("config-backup-info-get")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupInfoGetRequest implements APIRequest<ConfigBackupInfoGetResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	private String backupName;
	// Compared through ConfigBackupInfoType.equals, so two requests differ if any of that type's
	// eleven fields differ between their templates. A null template matches only another null.
	private ConfigBackupInfoType desiredAttributes;
	private String node;
	

	@Input("backup-name")
	@Type("string")
    public void setBackupName(String backupName) {
		this.backupName = backupName;
	}
	public String getBackupName() {
		return this.backupName;
	}
	public ConfigBackupInfoGetRequest withBackupName(String backupName) {
		this.backupName = backupName;
		return this;
	}
	
	
	@Input("desired-attributes")
	@Type("config-backup-info-type")
	@Optional
    public void setDesiredAttributes(ConfigBackupInfoType desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
	}
	public ConfigBackupInfoType getDesiredAttributes() {
		return this.desiredAttributes;
	}
	public ConfigBackupInfoGetRequest withDesiredAttributes(ConfigBackupInfoType desiredAttributes) {
		this.desiredAttributes = desiredAttributes;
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
	public ConfigBackupInfoGetRequest withNode(String node) {
		this.node = node;
		return this;
	}
	

        @Override
	public boolean equals (Object obj) {
	    if (obj == this) return true;

	    if (!(obj instanceof ConfigBackupInfoGetRequest)) {
	        return false;
	    }

	    ConfigBackupInfoGetRequest that = (ConfigBackupInfoGetRequest) obj;
	    // Matching is field by field and null-safe, so two freshly constructed requests with
	    // nothing set are equal.
	    return new EqualsBuilder().append(this.backupName, that.backupName)
.append(this.desiredAttributes, that.desiredAttributes)
.append(this.node, that.node)
				      .isEquals();
	}

        @Override
	public int hashCode () {
	    // HashCodeBuilder starts at 17 and, for each field, multiplies by 37 and adds the field's
	    // hash, with null adding 0. With all three fields null the result is 17 × 37 × 37 × 37 =
	    // 861,101.
	    return new HashCodeBuilder().append(this.backupName)
.append(this.desiredAttributes)
.append(this.node)
				      .toHashCode();
	}
}
