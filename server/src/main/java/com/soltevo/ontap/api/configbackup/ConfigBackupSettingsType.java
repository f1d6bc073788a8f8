/*
 * Holds configuration backup settings as a typed value: a destination URL with a username for it,
 * plus three numbered job schedule strings and three numbered backup counts. Each field is
 * optional and mapped by its setter's annotation to an element name such as "backup-count1" or
 * "job-schedule2". Fields are set through plain setters or chaining with-methods that change and
 * return the same object, and equals and hashCode both cover all eight fields, so equal settings
 * always hash alike.
 */
package com.soltevo.ontap.api.configbackup;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

@Typedef("config-backup-settings-type")
public class ConfigBackupSettingsType implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The counts are boxed so that an unset element stays null instead of reading as 0.
     */
    private Integer backupCount1;
    private Integer backupCount2;
    private Integer backupCount3;
    private String destinationUrl;
    private String jobSchedule1;
    private String jobSchedule2;
    private String jobSchedule3;
    private String usernameForDestinationUrl;

    /**
     * The range of 1 to 4 is declared only as metadata; the setter below stores any Integer,
     * including null or a value outside that range.
     */
    @Element("backup-count1")
    @Type("integer")
    @Optional
    @Range(min="1", max="4")
    public void setBackupCount1(Integer backupCount1) {
        this.backupCount1 = backupCount1;
    }
    public Integer getBackupCount1() {
        return backupCount1;
    }
    /**
     * Returns this same instance after assignment, so a settings object can be filled in one
     * chained expression.
     */
    public ConfigBackupSettingsType withBackupCount1(Integer backupCount1) {
        this.backupCount1 = backupCount1;
        return this;
    }

    /**
     * Carries the same declared 1 to 4 range as backupCount1, with no check on assignment.
     */
    @Element("backup-count2")
    @Type("integer")
    @Optional
    @Range(min="1", max="4")
    public void setBackupCount2(Integer backupCount2) {
        this.backupCount2 = backupCount2;
    }
    public Integer getBackupCount2() {
        return backupCount2;
    }
    public ConfigBackupSettingsType withBackupCount2(Integer backupCount2) {
        this.backupCount2 = backupCount2;
        return this;
    }

    @Element("backup-count3")
    @Type("integer")
    @Optional
    @Range(min="1", max="4")
    public void setBackupCount3(Integer backupCount3) {
        this.backupCount3 = backupCount3;
    }
    public Integer getBackupCount3() {
        return backupCount3;
    }
    public ConfigBackupSettingsType withBackupCount3(Integer backupCount3) {
        this.backupCount3 = backupCount3;
        return this;
    }

    /**
     * Stored exactly as given; no URL parsing or format check happens here.
     */
    @Element("destination-url")
    @Type("string")
    @Optional
    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }
    public String getDestinationUrl() {
        return destinationUrl;
    }
    public ConfigBackupSettingsType withDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
        return this;
    }

    /**
     * Kept as an opaque string; nothing in this class checks it against any schedule definition.
     */
    @Element("job-schedule1")
    @Type("string")
    @Optional
    public void setJobSchedule1(String jobSchedule1) {
        this.jobSchedule1 = jobSchedule1;
    }
    public String getJobSchedule1() {
        return jobSchedule1;
    }
    public ConfigBackupSettingsType withJobSchedule1(String jobSchedule1) {
        this.jobSchedule1 = jobSchedule1;
        return this;
    }

    @Element("job-schedule2")
    @Type("string")
    @Optional
    public void setJobSchedule2(String jobSchedule2) {
        this.jobSchedule2 = jobSchedule2;
    }
    public String getJobSchedule2() {
        return jobSchedule2;
    }
    public ConfigBackupSettingsType withJobSchedule2(String jobSchedule2) {
        this.jobSchedule2 = jobSchedule2;
        return this;
    }

    @Element("job-schedule3")
    @Type("string")
    @Optional
    public void setJobSchedule3(String jobSchedule3) {
        this.jobSchedule3 = jobSchedule3;
    }
    public String getJobSchedule3() {
        return jobSchedule3;
    }
    public ConfigBackupSettingsType withJobSchedule3(String jobSchedule3) {
        this.jobSchedule3 = jobSchedule3;
        return this;
    }

    /**
     * No password field sits beside this username; a password for the destination URL is carried
     * by ConfigBackupSettingsPasswordSetRequest instead.
     */
    @Element("username-for-destination-url")
    @Type("string")
    @Optional
    public void setUsernameForDestinationUrl(String usernameForDestinationUrl) {
        this.usernameForDestinationUrl = usernameForDestinationUrl;
    }
    public String getUsernameForDestinationUrl() {
        return usernameForDestinationUrl;
    }
    public ConfigBackupSettingsType withUsernameForDestinationUrl(String usernameForDestinationUrl) {
        this.usernameForDestinationUrl = usernameForDestinationUrl;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigBackupSettingsType)) {
            return false;
        }
        ConfigBackupSettingsType other = (ConfigBackupSettingsType) obj;
        // Each pair is compared null-safely, so two objects with the same fields unset are equal,
        // while a single difference, such as backupCount1 of 2 against 3, makes them unequal.
        return new EqualsBuilder()
            .append(this.backupCount1, other.backupCount1)
            .append(this.backupCount2, other.backupCount2)
            .append(this.backupCount3, other.backupCount3)
            .append(this.destinationUrl, other.destinationUrl)
            .append(this.jobSchedule1, other.jobSchedule1)
            .append(this.jobSchedule2, other.jobSchedule2)
            .append(this.jobSchedule3, other.jobSchedule3)
            .append(this.usernameForDestinationUrl, other.usernameForDestinationUrl)
            .isEquals(); 
    }

    @Override 
    public int hashCode() {

        // Each append multiplies the running total by 37 before adding, so with all eight fields
        // null the result is 17 times 37 to the eighth power, wrapped to int; any field added to
        // equals must be appended here too.
        return new HashCodeBuilder()
            .append(backupCount1)
            .append(backupCount2)
            .append(backupCount3)
            .append(destinationUrl)
            .append(jobSchedule1)
            .append(jobSchedule2)
            .append(jobSchedule3)
            .append(usernameForDestinationUrl)
            .toHashCode(); 
    }
}
