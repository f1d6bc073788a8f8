/*
 * Carries the inputs of the config-backup-upload call: the backup's name, the URL to send it to
 * and the node, all declared required since no setter bears the Optional marker. Each setter's
 * annotation maps its field to an input name, and the with-methods offer the same assignment in
 * chained form. Equality and hashing use all three fields, and the generic parameter binds the
 * request to ConfigBackupUploadResponse as its result type.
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

@Api("config-backup-upload")
@Family("ontap-cluster")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class ConfigBackupUploadRequest implements APIRequest<ConfigBackupUploadResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String backupName;
    private String destinationUrl;
    private String node;

    // Without the Optional marker used elsewhere in this package this input is declared required,
    // though the setter itself still accepts null.
    @Input("backup-name")
    @Type("string")
    public void setBackupName(String backupName) {
        this.backupName = backupName;
    }
    public String getBackupName() {
        return backupName;
    }
    // Mutates and returns this instance, e.g. new
    // ConfigBackupUploadRequest().withBackupName(b).withDestinationUrl(u).withNode(n) fills every
    // input in one expression.
    public ConfigBackupUploadRequest withBackupName(String backupName) {
        this.backupName = backupName;
        return this;
    }

    @Input("destination-url")
    @Type("string")
    public void setDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
    }
    public String getDestinationUrl() {
        return destinationUrl;
    }
    public ConfigBackupUploadRequest withDestinationUrl(String destinationUrl) {
        this.destinationUrl = destinationUrl;
        return this;
    }

    @Input("node")
    @Type("string")
    public void setNode(String node) {
        this.node = node;
    }
    public String getNode() {
        return node;
    }
    public ConfigBackupUploadRequest withNode(String node) {
        this.node = node;
        return this;
    }

    @Override 
    public boolean equals(Object obj) {

        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ConfigBackupUploadRequest)) {
            return false;
        }
        ConfigBackupUploadRequest other = (ConfigBackupUploadRequest) obj;
        // Equal only when name, URL and node all match, with null matching null; the same backup
        // name sent to another node is a different request.
        return new EqualsBuilder()
            .append(this.backupName, other.backupName)
            .append(this.destinationUrl, other.destinationUrl)
            .append(this.node, other.node)
            .isEquals(); 
    }

    @Override 
    public int hashCode() {

        // Kept in step with equals: a field compared there but not appended here could make equal
        // requests hash differently in sets and maps.
        return new HashCodeBuilder()
            .append(backupName)
            .append(destinationUrl)
            .append(node)
            .toHashCode(); 
    }
}
