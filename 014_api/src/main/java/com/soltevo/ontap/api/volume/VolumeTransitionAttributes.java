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
 * Volume transition attributes
 * 
 * 
 * <p>
 * Java class for volume-transition-attributes complex type</p>. 
 * 
 * <p>The following schema fragment specifies the expected content contained
 * within this java object</p>.
 * <pre>
 * &lt;complexType name="volume-transition-attributes"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;all&gt;
 *         &lt;element name="is-copied-for-transition" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="is-transitioned" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="transition-behavior" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/all&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * <p>
 * @see VolumeAttributes
 */
@Typedef("volume-transition-attributes")
public class VolumeTransitionAttributes implements Serializable {
    
	/**
	 * Two flags and a behaviour string, each optional; null means the element was not present.
	 */
	private static final long serialVersionUID = 1L;
	private Boolean copiedForTransition;
    private Boolean transitioned;
    private String transitionBehavior;

    /**
     * Sets the value of the copiedForTransition property.
     * 
     * 
     */
    @Element("is-copied-for-transition")
    @Type("boolean")
    @Optional
    public void setCopiedForTransition(Boolean copiedForTransition) {
        this.copiedForTransition = copiedForTransition;    
    }

	/**
     * Gets the value of the copiedForTransition property.
     * 
     * 
     */
    public Boolean isCopiedForTransition() {
        // Returns the boxed value, which may be null; unboxing it directly would throw.
        return copiedForTransition;
    }
    
    public VolumeTransitionAttributes withCopiedForTransition(Boolean value) {
        this.copiedForTransition = value;
        return this;
    }

	

    /**
     * Sets the value of the transitioned property.
     * 
     * 
     */
    @Element("is-transitioned")
    @Type("boolean")
    @Optional
    public void setTransitioned(Boolean transitioned) {
        this.transitioned = transitioned;    
    }

	/**
     * Gets the value of the transitioned property.
     * 
     * 
     */
    public Boolean isTransitioned() {
        return transitioned;
    }
    
    public VolumeTransitionAttributes withTransitioned(Boolean value) {
        this.transitioned = value;
        return this;
    }

	

    /**
     * Sets the value of the transitionBehavior property.
     * 
     * 
     */
    @Element("transition-behavior")
    @Type("string")
    @Optional
    @Internable
    public void setTransitionBehavior(String transitionBehavior) {
        // Internable, so equal behaviour strings may be shared as one instance; still compare them
        // with equals.
        this.transitionBehavior = transitionBehavior;
    }

	/**
     * Gets the value of the transitionBehavior property.
     * 
     * 
     */
    public String getTransitionBehavior() {
        return transitionBehavior;
    }
    
    public VolumeTransitionAttributes withTransitionBehavior(String value) {
        this.transitionBehavior = value;
        return this;
    }

	@Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VolumeTransitionAttributes)) {
            return false;
        }
        VolumeTransitionAttributes rhs = ((VolumeTransitionAttributes) obj);
        // Null fields compare equal to null fields, so two empty instances are equal and hash
        // alike.
        return new EqualsBuilder().append(copiedForTransition, rhs.copiedForTransition).append(transitioned, rhs.transitioned).append(transitionBehavior, rhs.transitionBehavior).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(copiedForTransition).append(transitioned).append(transitionBehavior).toHashCode();
    }

}
