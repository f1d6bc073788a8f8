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

/**
 * The data sent by the client to the storage system when deleting
 * an on-demand scan command.
 * 
 */

@Api("av-on-demand-command-scan-vserver-delete")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanVserverDeleteRequest
    implements
        APIRequest<AvOnDemandCommandScanVserverDeleteResponse>,
        Serializable {

    // The serial form is just commandName; changing that field requires changing this value.
    private static final long serialVersionUID = 1L;

    // The only input, and required: a delete names exactly one command, and the Errno list allows
    // EOBJECTNOTFOUND when that name does not exist.
    private String commandName;

    /**
     * Specifies the name of the command. The name must be unique
     * per SVM. The name can
     * only contain alphanumerics and specific special characters.
     * Here's the list of allowed special characters:
     * '{&#91;...'}, '_' '.' '\0'. The name can contain more than
     * one period, but the first period must be preceded by at
     * least one normal character.
     * 
     * 
     */
    @Input("command-name")
    @Type("string")
    public void setCommandName(String commandName) {
        // Stored without validation; a null or unknown name is rejected by the storage system, not
        // here.
        this.commandName = commandName;
    }

    /**
     * Specifies the name of the command. The name must be unique
     * per SVM. The name can
     * only contain alphanumerics and specific special characters.
     * Here's the list of allowed special characters:
     * '{&#91;...'}, '_' '.' '\0'. The name can contain more than
     * one period, but the first period must be preceded by at
     * least one normal character.
     * 
     * 
     */
    public String getCommandName() {
        return commandName;
    }

    /**
     * Specifies the name of the command. The name must be unique
     * per SVM. The name can
     * only contain alphanumerics and specific special characters.
     * Here's the list of allowed special characters:
     * '{&#91;...'}, '_' '.' '\0'. The name can contain more than
     * one period, but the first period must be preceded by at
     * least one normal character.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverDeleteRequest withCommandName(String commandName) {
        this.commandName = commandName;
        return this;
    }

    // Equality rests solely on commandName, so two delete requests for the same name are
    // interchangeable.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanVserverDeleteRequest)) {
            return false;
        }
        AvOnDemandCommandScanVserverDeleteRequest rhs = ((AvOnDemandCommandScanVserverDeleteRequest) obj);
        return new EqualsBuilder()
            .append(commandName, rhs.commandName)
            .isEquals();
    }

    // Hashes the same single field that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(commandName)
            .toHashCode();
    }

}
