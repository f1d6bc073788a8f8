package com.soltevo.ontap.api.volume;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

 /**
 * 
 * Volume state attributes
 * 
 * 
 * <p>
 * Java class for volume-state-attributes complex type</p>. 
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this java object</p>.
 * <pre>
 * &lt;complexType name="volume-state-attributes"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;all&gt;
 *         &lt;element name="become-node-root-after-reboot" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="ignore-inconsistent" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="in-nvfailed-state" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-cluster-volume" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-constituent" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-inconsistent" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-invalid" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-junction-active" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-moving" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-node-root" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-nvfail-enabled" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-quiesced-in-memory" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-quiesced-on-disk" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-unrecoverable" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-volume-in-cutover" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-vserver-root" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="state" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/all&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * <p>
 * @see VolumeAttributes
 */
@Typedef("volume-state-attributes")
public class VolumeStateAttributes implements Serializable {
    
	/**
	 * Every field is a boxed Boolean or a String so that null can stand for an element the reply
	 * left out, as each element here is optional.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * A null flag means "not reported", which is distinct from false; callers that unbox these
	 * getters will throw a NullPointerException on an absent element.
	 */
	private Boolean becomeNodeRootAfterReboot;
    private Boolean ignoreInconsistent;
    private Boolean inNvfailedState;
    private Boolean clusterVolume;
    private Boolean constituent;
    private Boolean inconsistent;
    private Boolean invalid;
    private Boolean junctionActive;
    private Boolean moving;
    private Boolean nodeRoot;
    private Boolean nvfailEnabled;
    private Boolean quiescedInMemory;
    private Boolean quiescedOnDisk;
    private Boolean unrecoverable;
    private Boolean volumeInCutover;
    private Boolean vserverRoot;
    private String state;

    /**
     * Sets the value of the becomeNodeRootAfterReboot property.
     * 
     * 
     */
    @Element("become-node-root-after-reboot")
    @Type("boolean")
    @Optional
    public void setBecomeNodeRootAfterReboot(Boolean becomeNodeRootAfterReboot) {
        this.becomeNodeRootAfterReboot = becomeNodeRootAfterReboot;    
    }

	/**
     * Gets the value of the becomeNodeRootAfterReboot property.
     * 
     * 
     */
    public Boolean isBecomeNodeRootAfterReboot() {
        return becomeNodeRootAfterReboot;
    }
    
    /**
     * Fluent setters return this so a query or desired-attributes template can be built in one
     * expression; they assign exactly as the plain setters do.
     */
    public VolumeStateAttributes withBecomeNodeRootAfterReboot(Boolean value) {
        this.becomeNodeRootAfterReboot = value;
        return this;
    }

	

    /**
     * Sets the value of the ignoreInconsistent property.
     * 
     * 
     */
    @Element("ignore-inconsistent")
    @Type("boolean")
    @Optional
    public void setIgnoreInconsistent(Boolean ignoreInconsistent) {
        this.ignoreInconsistent = ignoreInconsistent;    
    }

	/**
     * Gets the value of the ignoreInconsistent property.
     * 
     * 
     */
    public Boolean isIgnoreInconsistent() {
        return ignoreInconsistent;
    }
    
    public VolumeStateAttributes withIgnoreInconsistent(Boolean value) {
        this.ignoreInconsistent = value;
        return this;
    }

	

    /**
     * Sets the value of the inNvfailedState property.
     * 
     * 
     */
    @Element("in-nvfailed-state")
    @Type("boolean")
    @Optional
    public void setInNvfailedState(Boolean inNvfailedState) {
        this.inNvfailedState = inNvfailedState;    
    }

	/**
     * Gets the value of the inNvfailedState property.
     * 
     * 
     */
    public Boolean isInNvfailedState() {
        return inNvfailedState;
    }
    
    public VolumeStateAttributes withInNvfailedState(Boolean value) {
        this.inNvfailedState = value;
        return this;
    }

	

    /**
     * Sets the value of the clusterVolume property.
     * 
     * 
     */
    @Element("is-cluster-volume")
    @Type("boolean")
    @Optional
    public void setClusterVolume(Boolean clusterVolume) {
        this.clusterVolume = clusterVolume;    
    }

	/**
     * Gets the value of the clusterVolume property.
     * 
     * 
     */
    public Boolean isClusterVolume() {
        return clusterVolume;
    }
    
    public VolumeStateAttributes withClusterVolume(Boolean value) {
        this.clusterVolume = value;
        return this;
    }

	

    /**
     * Sets the value of the constituent property.
     * 
     * 
     */
    @Element("is-constituent")
    @Type("boolean")
    @Optional
    public void setConstituent(Boolean constituent) {
        this.constituent = constituent;    
    }

	/**
     * Gets the value of the constituent property.
     * 
     * 
     */
    public Boolean isConstituent() {
        return constituent;
    }
    
    public VolumeStateAttributes withConstituent(Boolean value) {
        this.constituent = value;
        return this;
    }

	

    /**
     * Sets the value of the inconsistent property.
     * 
     * 
     */
    @Element("is-inconsistent")
    @Type("boolean")
    @Optional
    public void setInconsistent(Boolean inconsistent) {
        this.inconsistent = inconsistent;    
    }

	/**
     * Gets the value of the inconsistent property.
     * 
     * 
     */
    public Boolean isInconsistent() {
        return inconsistent;
    }
    
    public VolumeStateAttributes withInconsistent(Boolean value) {
        this.inconsistent = value;
        return this;
    }

	

    /**
     * Sets the value of the invalid property.
     * 
     * 
     */
    @Element("is-invalid")
    @Type("boolean")
    @Optional
    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;    
    }

	/**
     * Gets the value of the invalid property.
     * 
     * 
     */
    public Boolean isInvalid() {
        return invalid;
    }
    
    public VolumeStateAttributes withInvalid(Boolean value) {
        this.invalid = value;
        return this;
    }

	

    /**
     * Sets the value of the junctionActive property.
     * 
     * 
     */
    @Element("is-junction-active")
    @Type("boolean")
    @Optional
    public void setJunctionActive(Boolean junctionActive) {
        this.junctionActive = junctionActive;    
    }

	/**
     * Gets the value of the junctionActive property.
     * 
     * 
     */
    public Boolean isJunctionActive() {
        return junctionActive;
    }
    
    public VolumeStateAttributes withJunctionActive(Boolean value) {
        this.junctionActive = value;
        return this;
    }

	

    /**
     * Sets the value of the moving property.
     * 
     * 
     */
    @Element("is-moving")
    @Type("boolean")
    @Optional
    public void setMoving(Boolean moving) {
        this.moving = moving;    
    }

	/**
     * Gets the value of the moving property.
     * 
     * 
     */
    public Boolean isMoving() {
        return moving;
    }
    
    public VolumeStateAttributes withMoving(Boolean value) {
        this.moving = value;
        return this;
    }

	

    /**
     * Sets the value of the nodeRoot property.
     * 
     * 
     */
    @Element("is-node-root")
    @Type("boolean")
    @Optional
    public void setNodeRoot(Boolean nodeRoot) {
        this.nodeRoot = nodeRoot;    
    }

	/**
     * Gets the value of the nodeRoot property.
     * 
     * 
     */
    public Boolean isNodeRoot() {
        return nodeRoot;
    }
    
    public VolumeStateAttributes withNodeRoot(Boolean value) {
        this.nodeRoot = value;
        return this;
    }

	

    /**
     * Sets the value of the nvfailEnabled property.
     * 
     * 
     */
    @Element("is-nvfail-enabled")
    @Type("boolean")
    @Optional
    public void setNvfailEnabled(Boolean nvfailEnabled) {
        this.nvfailEnabled = nvfailEnabled;    
    }

	/**
     * Gets the value of the nvfailEnabled property.
     * 
     * 
     */
    public Boolean isNvfailEnabled() {
        return nvfailEnabled;
    }
    
    public VolumeStateAttributes withNvfailEnabled(Boolean value) {
        this.nvfailEnabled = value;
        return this;
    }

	

    /**
     * Sets the value of the quiescedInMemory property.
     * 
     * 
     */
    @Element("is-quiesced-in-memory")
    @Type("boolean")
    @Optional
    public void setQuiescedInMemory(Boolean quiescedInMemory) {
        this.quiescedInMemory = quiescedInMemory;    
    }

	/**
     * Gets the value of the quiescedInMemory property.
     * 
     * 
     */
    public Boolean isQuiescedInMemory() {
        return quiescedInMemory;
    }
    
    public VolumeStateAttributes withQuiescedInMemory(Boolean value) {
        this.quiescedInMemory = value;
        return this;
    }

	

    /**
     * Sets the value of the quiescedOnDisk property.
     * 
     * 
     */
    @Element("is-quiesced-on-disk")
    @Type("boolean")
    @Optional
    public void setQuiescedOnDisk(Boolean quiescedOnDisk) {
        this.quiescedOnDisk = quiescedOnDisk;    
    }

	/**
     * Gets the value of the quiescedOnDisk property.
     * 
     * 
     */
    public Boolean isQuiescedOnDisk() {
        return quiescedOnDisk;
    }
    
    public VolumeStateAttributes withQuiescedOnDisk(Boolean value) {
        this.quiescedOnDisk = value;
        return this;
    }

	

    /**
     * Sets the value of the unrecoverable property.
     * 
     * 
     */
    @Element("is-unrecoverable")
    @Type("boolean")
    @Optional
    public void setUnrecoverable(Boolean unrecoverable) {
        this.unrecoverable = unrecoverable;    
    }

	/**
     * Gets the value of the unrecoverable property.
     * 
     * 
     */
    public Boolean isUnrecoverable() {
        return unrecoverable;
    }
    
    public VolumeStateAttributes withUnrecoverable(Boolean value) {
        this.unrecoverable = value;
        return this;
    }

	

    /**
     * Sets the value of the volumeInCutover property.
     * 
     * 
     */
    @Element("is-volume-in-cutover")
    @Type("boolean")
    @Optional
    public void setVolumeInCutover(Boolean volumeInCutover) {
        this.volumeInCutover = volumeInCutover;    
    }

	/**
     * Gets the value of the volumeInCutover property.
     * 
     * 
     */
    public Boolean isVolumeInCutover() {
        return volumeInCutover;
    }
    
    public VolumeStateAttributes withVolumeInCutover(Boolean value) {
        this.volumeInCutover = value;
        return this;
    }

	

    /**
     * Sets the value of the vserverRoot property.
     * 
     * 
     */
    @Element("is-vserver-root")
    @Type("boolean")
    @Optional
    public void setVserverRoot(Boolean vserverRoot) {
        this.vserverRoot = vserverRoot;    
    }

	/**
     * Gets the value of the vserverRoot property.
     * 
     * 
     */
    public Boolean isVserverRoot() {
        return vserverRoot;
    }
    
    public VolumeStateAttributes withVserverRoot(Boolean value) {
        this.vserverRoot = value;
        return this;
    }

	

    /**
     * Sets the value of the state property.
     * 
     * 
     */
    @Element("state")
    @Type("string")
    @Optional
    @Internable
    public void setState(String state) {
        // Marked internable, so equal state strings read from replies may be shared as one
        // instance; compare them with equals, not ==.
        this.state = state;
    }

	/**
     * Gets the value of the state property.
     * 
     * 
     */
    public String getState() {
        return state;
    }
    
    public VolumeStateAttributes withState(String value) {
        this.state = value;
        return this;
    }

	/**
	 * Equality covers all seventeen fields, and two absent (null) values count as equal, so a
	 * template with only a few flags set equals another only if the rest are null on both.
	 */
	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null, and it lets a subclass instance compare equal to
        // this class.
        if (!(obj instanceof VolumeStateAttributes)) {
            return false;
        }
        VolumeStateAttributes rhs = ((VolumeStateAttributes) obj);
        return new EqualsBuilder().append(becomeNodeRootAfterReboot, rhs.becomeNodeRootAfterReboot).append(ignoreInconsistent, rhs.ignoreInconsistent).append(inNvfailedState, rhs.inNvfailedState).append(clusterVolume, rhs.clusterVolume).append(constituent, rhs.constituent).append(inconsistent, rhs.inconsistent).append(invalid, rhs.invalid).append(junctionActive, rhs.junctionActive).append(moving, rhs.moving).append(nodeRoot, rhs.nodeRoot).append(nvfailEnabled, rhs.nvfailEnabled).append(quiescedInMemory, rhs.quiescedInMemory).append(quiescedOnDisk, rhs.quiescedOnDisk).append(unrecoverable, rhs.unrecoverable).append(volumeInCutover, rhs.volumeInCutover).append(vserverRoot, rhs.vserverRoot).append(state, rhs.state).isEquals();
    }

    /**
     * Hashes the same seventeen fields that equals compares; a field added to one method must be
     * added to the other, or equal objects could hash differently in sets and maps.
     */
    @Override
    public int hashCode() {
        // HashCodeBuilder accepts null fields, so an object with nothing set still hashes without
        // error.
        return new HashCodeBuilder().append(becomeNodeRootAfterReboot).append(ignoreInconsistent).append(inNvfailedState).append(clusterVolume).append(constituent).append(inconsistent).append(invalid).append(junctionActive).append(moving).append(nodeRoot).append(nvfailEnabled).append(quiescedInMemory).append(quiescedOnDisk).append(unrecoverable).append(volumeInCutover).append(vserverRoot).append(state).toHashCode();
    }

}
