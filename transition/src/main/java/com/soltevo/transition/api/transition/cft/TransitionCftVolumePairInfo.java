/*
 * Holds one volume-pair record: a 7-Mode host, vfiler and volume name, an optional C-Mode volume
 * name, SVM and junction settings, and a nested status object. Each property has a plain setter, a
 * getter, and a with-method that sets the field and returns this for chaining. The setters carry
 * element-name and type annotations; four of them are marked optional and the other four are not.
 * equals and hashCode cover all eight fields, so two records match only when every field matches.
 * The iter-next response carries a list of these records.
 */
package com.soltevo.transition.api.transition.cft;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * The typedef name here is the same name the iter-next response uses, with [] added, as the
 * element type of its record list.
 */
@Typedef("transition-cft-volume-pair-info")
public class TransitionCftVolumePairInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    private String filer7ModeHostName;
    private String junctionPath;
    private String junctionPathPolicy;
    private String svmName;
    private String vfiler;
    private String volumeName7Mode;
    private String volumeNameCMode;
    /**
     * Nested status object: equality of a pair depends on that type's own equals and hashCode.
     */
    private ZapiCftTransitionStatusInfo zapiCftTransitionStatus;

    /**
     * Not marked optional, unlike junction-path, junction-path-policy, svm-name and
     * volume-name-c-mode.
     */
    @Element("filer-7-mode-host-name")
    @Type("string")
    public void setFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
    }

    public String getFiler7ModeHostName() {
        return filer7ModeHostName;
    }

    /**
     * Changes this instance in place instead of copying it, so chaining on a shared record changes
     * it for every holder.
     */
    public TransitionCftVolumePairInfo withFiler7ModeHostName(String filer7ModeHostName) {
        this.filer7ModeHostName = filer7ModeHostName;
        return this;
    }

    @Element("junction-path")
    @Type("string")
    @Optional
    public void setJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
    }

    public String getJunctionPath() {
        return junctionPath;
    }

    public TransitionCftVolumePairInfo withJunctionPath(String junctionPath) {
        this.junctionPath = junctionPath;
        return this;
    }

    @Element("junction-path-policy")
    @Type("string")
    @Optional
    public void setJunctionPathPolicy(String junctionPathPolicy) {
        this.junctionPathPolicy = junctionPathPolicy;
    }

    public String getJunctionPathPolicy() {
        return junctionPathPolicy;
    }

    public TransitionCftVolumePairInfo withJunctionPathPolicy(String junctionPathPolicy) {
        this.junctionPathPolicy = junctionPathPolicy;
        return this;
    }

    @Element("svm-name")
    @Type("string")
    @Optional
    public void setSvmName(String svmName) {
        this.svmName = svmName;
    }

    public String getSvmName() {
        return svmName;
    }

    public TransitionCftVolumePairInfo withSvmName(String svmName) {
        this.svmName = svmName;
        return this;
    }

    @Element("vfiler")
    @Type("string")
    public void setVfiler(String vfiler) {
        this.vfiler = vfiler;
    }

    public String getVfiler() {
        return vfiler;
    }

    public TransitionCftVolumePairInfo withVfiler(String vfiler) {
        this.vfiler = vfiler;
        return this;
    }

    @Element("volume-name-7-mode")
    @Type("string")
    public void setVolumeName7Mode(String volumeName7Mode) {
        this.volumeName7Mode = volumeName7Mode;
    }

    public String getVolumeName7Mode() {
        return volumeName7Mode;
    }

    public TransitionCftVolumePairInfo withVolumeName7Mode(String volumeName7Mode) {
        this.volumeName7Mode = volumeName7Mode;
        return this;
    }

    /**
     * Optional, so this can stay null; EqualsBuilder treats two nulls as equal, so unset C-Mode
     * names do not stop a match.
     */
    @Element("volume-name-c-mode")
    @Type("string")
    @Optional
    public void setVolumeNameCMode(String volumeNameCMode) {
        this.volumeNameCMode = volumeNameCMode;
    }

    public String getVolumeNameCMode() {
        return volumeNameCMode;
    }

    public TransitionCftVolumePairInfo withVolumeNameCMode(String volumeNameCMode) {
        this.volumeNameCMode = volumeNameCMode;
        return this;
    }

    @Element("zapi-cft-transition-status")
    @Type("zapi-cft-transition-status-info")
    public void setZapiCftTransitionStatus(ZapiCftTransitionStatusInfo zapiCftTransitionStatus) {
        this.zapiCftTransitionStatus = zapiCftTransitionStatus;
    }

    public ZapiCftTransitionStatusInfo getZapiCftTransitionStatus() {
        return zapiCftTransitionStatus;
    }

    public TransitionCftVolumePairInfo withZapiCftTransitionStatus(ZapiCftTransitionStatusInfo zapiCftTransitionStatus) {
        this.zapiCftTransitionStatus = zapiCftTransitionStatus;
        return this;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof TransitionCftVolumePairInfo)) {
            return false;
        }
        TransitionCftVolumePairInfo that = (TransitionCftVolumePairInfo) obj;
        // Compares the fields in declaration order and stops at the first mismatch. Two records
        // that differ only in svmName (for example null and a set name) are not equal.
        return new EqualsBuilder().append(this.filer7ModeHostName, that.filer7ModeHostName).append(this.junctionPath, that.junctionPath).append(this.junctionPathPolicy, that.junctionPathPolicy).append(this.svmName, that.svmName).append(this.vfiler, that.vfiler).append(this.volumeName7Mode, that.volumeName7Mode).append(this.volumeNameCMode, that.volumeNameCMode).append(this.zapiCftTransitionStatus, that.zapiCftTransitionStatus).isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the same eight fields as equals, so equal records hash alike. The fields are
        // mutable, so changing one after the record is put in a HashSet or used as a map key makes
        // lookups miss it.
        return new HashCodeBuilder().append(this.filer7ModeHostName).append(this.junctionPath).append(this.junctionPathPolicy).append(this.svmName).append(this.vfiler).append(this.volumeName7Mode).append(this.volumeNameCMode).append(this.zapiCftTransitionStatus).toHashCode();
    }
}
