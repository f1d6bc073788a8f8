/*
 * Requests one scan command by name for av-on-demand-command-scan-dir-get, optionally with a
 * desiredAttributes object of type AvOnDemandCommandScanDirInfo. command-name has no Optional mark
 * and desired-attributes does. Unlike the get-iter request it takes no query, max-records or tag,
 * and its Errno list adds EOBJECTNOTFOUND. equals and hashCode use both fields.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-command-scan-dir-get")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanDirGetRequest implements APIRequest<AvOnDemandCommandScanDirGetResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    // Required input with no Optional annotation; it is null until assigned.
    private String commandName;

    @Input("command-name")
    @Type("string")
    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandName() {
        return this.commandName;
    }

    public AvOnDemandCommandScanDirGetRequest withCommandName(String commandName) {
        this.commandName = commandName;
        return this;
    }
    // Holds the caller's reference without copying, so later edits to that object change this
    // request's equality and hash.
    private AvOnDemandCommandScanDirInfo desiredAttributes;

    @Input("desired-attributes")
    @Type("av-on-demand-command-scan-dir-info")
    @Optional
    public void setDesiredAttributes(AvOnDemandCommandScanDirInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
    }

    public AvOnDemandCommandScanDirInfo getDesiredAttributes() {
        return this.desiredAttributes;
    }

    // Returns this, so the name and attributes can be set in one chained expression.
    public AvOnDemandCommandScanDirGetRequest withDesiredAttributes(AvOnDemandCommandScanDirInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Both fields must match, with null equal to null. A request with no desiredAttributes differs
    // from one that has them, even when the names match.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanDirGetRequest)) {
            return false;
        }
        AvOnDemandCommandScanDirGetRequest rhs = ((AvOnDemandCommandScanDirGetRequest) obj);
        return new EqualsBuilder()
                .append(commandName, rhs.commandName)
                .append(desiredAttributes, rhs.desiredAttributes)
                .isEquals();
    }

    // Same two fields as equals, in the same order.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(commandName)
                .append(desiredAttributes)
                .toHashCode();
    }

}
