/*
 * Names the scan command to remove for av-on-demand-command-scan-dir-delete. command-name is its
 * only input and carries no Optional mark. Its Errno list adds EOBJECTNOTFOUND to EINTERNALERROR.
 * The setter and the with-method both assign the field, and equals and hashCode use commandName
 * alone.
 */
package com.soltevo.ontap.api.antivirus;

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

@Api("av-on-demand-command-scan-dir-delete")
@Family({"ontap-vserver"})
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanDirDeleteRequest implements APIRequest<AvOnDemandCommandScanDirDeleteResponse>, Serializable {

    private static final long serialVersionUID = 1L;

    private String commandName;

    @Input("command-name")
    @Type("string")
    public void setCommandName(String commandName) {
        this.commandName = commandName;
    }

    public String getCommandName() {
        return this.commandName;
    }

    // Same assignment as setCommandName, but it returns this so the request can be built and
    // passed in one expression.
    public AvOnDemandCommandScanDirDeleteRequest withCommandName(String commandName) {
        this.commandName = commandName;
        return this;
    }

    // Requests with equal names, or with both names null, are equal. null and objects of other
    // types are rejected by the instanceof check.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanDirDeleteRequest)) {
            return false;
        }
        AvOnDemandCommandScanDirDeleteRequest rhs = ((AvOnDemandCommandScanDirDeleteRequest) obj);
        return new EqualsBuilder()
                .append(commandName, rhs.commandName)
                .isEquals();
    }

    // Hashes commandName only, matching equals.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(commandName)
                .toHashCode();
    }

}
