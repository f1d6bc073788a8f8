/*
 * Builds the request for the config-backup-settings-modify call, carrying three backup counts, a
 * destination URL and a username for that URL, all marked @Optional. Each input has an annotated
 * setter, a getter and a with-method returning this. A request is usually built by chaining only
 * the settings to change, and the unset ones stay null. The paired reply,
 * ConfigBackupSettingsModifyResponse, carries no fields. equals and hashCode use all five fields.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Api("config-backup-settings-modify")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({ "EINTERNALERROR", "EOBJECTNOTFOUND" })
public class ConfigBackupSettingsModifyRequest implements APIRequest<ConfigBackupSettingsModifyResponse>, Serializable {

	private static final long serialVersionUID = 1L;
	// The three counts share a declared range of 1 to 4, but it is stated only on their setters'
	// annotations. The setters store any Integer, including 0, 5 and null.
	private Integer backupCount1;
	private Integer backupCount2;
	private Integer backupCount3;
	// Kept as a plain String; this class does no parsing or format check on it.
	private String destinationUrl;
	// Linked to destinationUrl only by name. The class lets either one be set without the other.
	private String usernameForDestinationUrl;
	

	@Input("backup-count1")
	@Type("integer")
	@Optional
	@Range(min="1",  max="4" )
    public void setBackupCount1(Integer backupCount1) {
		this.backupCount1 = backupCount1;
	}
	public Integer getBackupCount1() {
		return this.backupCount1;
	}
	public ConfigBackupSettingsModifyRequest withBackupCount1(Integer backupCount1) {
		this.backupCount1 = backupCount1;
		return this;
	}
	
	
	@Input("backup-count2")
	@Type("integer")
	@Optional
	@Range(min="1",  max="4" )
    public void setBackupCount2(Integer backupCount2) {
		this.backupCount2 = backupCount2;
	}
	public Integer getBackupCount2() {
		return this.backupCount2;
	}
	public ConfigBackupSettingsModifyRequest withBackupCount2(Integer backupCount2) {
		this.backupCount2 = backupCount2;
		return this;
	}
	
	
	@Input("backup-count3")
	@Type("integer")
	@Optional
	@Range(min="1",  max="4" )
    public void setBackupCount3(Integer backupCount3) {
		this.backupCount3 = backupCount3;
	}
	public Integer getBackupCount3() {
		return this.backupCount3;
	}
	public ConfigBackupSettingsModifyRequest withBackupCount3(Integer backupCount3) {
		this.backupCount3 = backupCount3;
		return this;
	}
	
	
	@Input("destination-url")
	@Type("string")
	@Optional
    public void setDestinationUrl(String destinationUrl) {
		this.destinationUrl = destinationUrl;
	}
	public String getDestinationUrl() {
		return this.destinationUrl;
	}
	public ConfigBackupSettingsModifyRequest withDestinationUrl(String destinationUrl) {
		this.destinationUrl = destinationUrl;
		return this;
	}
	
	
	@Input("username-for-destination-url")
	@Type("string")
	@Optional
    public void setUsernameForDestinationUrl(String usernameForDestinationUrl) {
		this.usernameForDestinationUrl = usernameForDestinationUrl;
	}
	public String getUsernameForDestinationUrl() {
		return this.usernameForDestinationUrl;
	}
	public ConfigBackupSettingsModifyRequest withUsernameForDestinationUrl(String usernameForDestinationUrl) {
		this.usernameForDestinationUrl = usernameForDestinationUrl;
		return this;
	}
	

        @Override
	public boolean equals (Object obj) {
	    if (obj == this) return true;

	    if (!(obj instanceof ConfigBackupSettingsModifyRequest)) {
	        return false;
	    }

	    ConfigBackupSettingsModifyRequest that = (ConfigBackupSettingsModifyRequest) obj;
	    // Each count is compared only with the count of the same number, so a request with counts
	    // 1, 2, 3 does not equal one with counts 3, 2, 1.
	    return new EqualsBuilder().append(this.backupCount1, that.backupCount1)
.append(this.backupCount2, that.backupCount2)
.append(this.backupCount3, that.backupCount3)
.append(this.destinationUrl, that.destinationUrl)
.append(this.usernameForDestinationUrl, that.usernameForDestinationUrl)
				      .isEquals();
	}

        @Override
	public int hashCode () {
	    // Appends the fields in the same order as equals. With all five null the hash is 17 × 37⁵
	    // = 1,178,847,269, which still fits in an int.
	    return new HashCodeBuilder().append(this.backupCount1)
.append(this.backupCount2)
.append(this.backupCount3)
.append(this.destinationUrl)
.append(this.usernameForDestinationUrl)
				      .toHashCode();
	}
}
