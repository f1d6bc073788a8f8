package com.soltevo.ontap.api.lun;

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
 * Anfrage <code>lun-unbind</code>.
 *
 */
@Api("lun-unbind")
@Family("ontap-vserver")
@Status(StatusEnum.UNSUPPORTED)
@Errno({"EINTERNALERROR", "EOBJECTNOTFOUND"})
public class LunUnbindRequest implements APIRequest<LunUnbindResponse>, Serializable {
    
    /** Serialisierungs-Versions-ID. */
    private static final long serialVersionUID = 1L;

    /** This option will bypass the check that all subobjects are removed */
    private Boolean force;
    /** The protocol endpoint of the LUN to unbind */
    private String protocolEndpointPath;
    /** The path of the LUN to unbind */
    private String vvolPath;
    
    /**
     * Setzt den Wert des Elements 'force'.
     * This option will bypass the check that all subobjects are removed
     * @param force Wert, der gesetzt werden soll.
     */
    @Input("force")
    @Type("boolean")
    @Optional
    public void setForce(final Boolean force) {
        // Optional flag whose description says it bypasses the subobject-removal check. Null means
        // the element is left out of the request.
        this.force = force;
    }
    
    /**
     * @return Wert des Elements 'force'.
     */
    public Boolean isForce() {
        // Boxed return; null means unset. Unboxing it directly throws.
        return force;
    }
    
    /**
     * Setzt den Wert des Elements 'force'.
     * This option will bypass the check that all subobjects are removed
     * @param force Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunUnbindRequest withForce(final Boolean force) {
        this.force = force;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'protocol-endpoint-path'.
     * The protocol endpoint of the LUN to unbind
     * @param protocolEndpointPath Wert, der gesetzt werden soll.
     */
    @Input("protocol-endpoint-path")
    @Type("string")
    public void setProtocolEndpointPath(final String protocolEndpointPath) {
        // Not marked @Optional. Together with 'vvol-path' it identifies the binding to remove.
        this.protocolEndpointPath = protocolEndpointPath;
    }
    
    /**
     * @return Wert des Elements 'protocol-endpoint-path'.
     */
    public String getProtocolEndpointPath() {
        return protocolEndpointPath;
    }
    
    /**
     * Setzt den Wert des Elements 'protocol-endpoint-path'.
     * The protocol endpoint of the LUN to unbind
     * @param protocolEndpointPath Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunUnbindRequest withProtocolEndpointPath(final String protocolEndpointPath) {
        this.protocolEndpointPath = protocolEndpointPath;
        return this;
    }
    
    /**
     * Setzt den Wert des Elements 'vvol-path'.
     * The path of the LUN to unbind
     * @param vvolPath Wert, der gesetzt werden soll.
     */
    @Input("vvol-path")
    @Type("string")
    public void setVvolPath(final String vvolPath) {
        // Required by annotation, like 'protocol-endpoint-path'. Nothing here rejects null.
        this.vvolPath = vvolPath;
    }
    
    /**
     * @return Wert des Elements 'vvol-path'.
     */
    public String getVvolPath() {
        return vvolPath;
    }
    
    /**
     * Setzt den Wert des Elements 'vvol-path'.
     * The path of the LUN to unbind
     * @param vvolPath Wert, der gesetzt werden soll.
     * @return Das Objekt selbst.
     */
    public LunUnbindRequest withVvolPath(final String vvolPath) {
        this.vvolPath = vvolPath;
        return this;
    }
    
    /**
     * Prueft auf Gleichheit mit einem anderen Objekt.
     * @param obj Zu vergleichendes Objekt.
     * @return Ergebnis der Pruefung.
     */
    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LunUnbindRequest)) {
            return false;
        }
        final LunUnbindRequest that = (LunUnbindRequest) obj;
        // The force flag takes part in equality, so null, false and true are three distinct
        // states.
        return new EqualsBuilder()
            .append(this.force, that.force)
            .append(this.protocolEndpointPath, that.protocolEndpointPath)
            .append(this.vvolPath, that.vvolPath)
            .isEquals();
    }
    
    /**
     * Berechnet den Hash-Code des Objekts.
     * @return Hashcode.
     */
    @Override
    public int hashCode() {
        // Same fields as equals, keeping the hash consistent with equality.
        return new HashCodeBuilder()
            .append(this.force)
            .append(this.protocolEndpointPath)
            .append(this.vvolPath)
            .toHashCode();
    }
}
