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

/**
 * The data sent by the client to the storage system when
 * requesting information about on-demand scan command.
 * 
 */

@Api("av-on-demand-command-scan-vserver-get")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanVserverGetRequest
    implements
        APIRequest<AvOnDemandCommandScanVserverGetResponse>,
        Serializable {

    // The serial form is commandName and desiredAttributes; change this value when either changes.
    private static final long serialVersionUID = 1L;

    // Required input identifying the single command to fetch; an unknown name produces
    // EOBJECTNOTFOUND.
    private String commandName;
    // Optional template limiting which attributes come back; null asks for all of them.
    private AvOnDemandCommandScanVserverInfo desiredAttributes;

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
    public AvOnDemandCommandScanVserverGetRequest withCommandName(String commandName) {
        this.commandName = commandName;
        return this;
    }

    /**
     * Specifies the attributes of on-demand scan command.
     * 
     * 
     */
    @Input("desired-attributes")
    @Type("av-on-demand-command-scan-vserver-info")
    @Optional
    public void setDesiredAttributes(AvOnDemandCommandScanVserverInfo desiredAttributes) {
        // Stores the reference as given, so later changes to the info object change this request
        // too.
        this.desiredAttributes = desiredAttributes;
    }

    /**
     * Specifies the attributes of on-demand scan command.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverInfo getDesiredAttributes() {
        return desiredAttributes;
    }

    /**
     * Specifies the attributes of on-demand scan command.
     * 
     * 
     */
    public AvOnDemandCommandScanVserverGetRequest withDesiredAttributes(AvOnDemandCommandScanVserverInfo desiredAttributes) {
        this.desiredAttributes = desiredAttributes;
        return this;
    }

    // Two get requests are equal only when the name and the attribute template both match,
    // including both templates being null.
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AvOnDemandCommandScanVserverGetRequest)) {
            return false;
        }
        AvOnDemandCommandScanVserverGetRequest rhs = ((AvOnDemandCommandScanVserverGetRequest) obj);
        return new EqualsBuilder()
            .append(commandName, rhs.commandName)
            .append(desiredAttributes, rhs.desiredAttributes)
            .isEquals();
    }

    // Hashes the same two fields that equals compares.
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
            .append(commandName)
            .append(desiredAttributes)
            .toHashCode();
    }

}
