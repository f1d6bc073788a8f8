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
 * Binds this bean to the "volume-transition-attributes" typedef; each setter's Element annotation
 * names the wire field it fills, so renaming a Java member leaves the mapping unchanged.
 */
@Typedef("volume-transition-attributes")
public class VolumeTransitionAttributes implements Serializable {
    /**
     * Kept fixed so that serialized instances still read back after compatible edits; change it
     * only when the serialized shape changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Is this a copy for transition volume of a volume that has been
     * transitioned from 7-mode to Clustered ONTAP, and the transition
     * operation <code>cutover</code> is yet to occur, with permission
     * to clean-up from this clustered ONTAP volume if it is moved to
     * a different aggregate or node without <code>cutover</code> having
     * occured.
     *
     * <p>This is an optional field.
     */
    private Boolean cftPrecommit;

    /**
     * Is this the source volume that has been transitioned from
     * 7-mode to Clustered ONTAP and has a copy for transition volume
     * waiting for cutover to occur.
     *
     * <p>This is an optional field.
     */
    private Boolean copiedForTransition;

    /**
     * Is this volume a transitioned volume of a volume that was a 7-mode volume
     * in a 7-mode configuration, when only a single node of the 7-mode
     * configuration was transitioned to this cluster.
     *
     * <p>This is an optional field.
     */
    private Boolean transitioned;

    /**
     * Transition behavior for the ddp volume.
     *
     * <p>This is an optional field.
     */
    private String transitionBehavior;

    /**
     * Is this a copy for transition volume of a volume that has been
     * transitioned from 7-mode to Clustered ONTAP, and the transition
     * operation <code>cutover</code> is yet to occur, with permission
     * to clean-up from this clustered ONTAP volume if it is moved to
     * a different aggregate or node without <code>cutover</code> having
     * occured.
     *
     * <p>This is an optional field.
     */
    @Element("is-cft-precommit")
    @Type("boolean")
    @Optional
    public void setCftPrecommit(Boolean cftPrecommit) {
        // Null is allowed and means the optional "is-cft-precommit" element was absent, which is
        // distinct from an explicit false.
        this.cftPrecommit = cftPrecommit;
    }

    /**
     * Is this a copy for transition volume of a volume that has been
     * transitioned from 7-mode to Clustered ONTAP, and the transition
     * operation <code>cutover</code> is yet to occur, with permission
     * to clean-up from this clustered ONTAP volume if it is moved to
     * a different aggregate or node without <code>cutover</code> having
     * occured.
     *
     * <p>This is an optional field.
     */
    public Boolean isCftPrecommit() {
        // Returns the boxed value, which may be null; unboxing it straight into a boolean throws
        // NullPointerException when the element was absent.
        return cftPrecommit;
    }

    /**
     * Is this a copy for transition volume of a volume that has been
     * transitioned from 7-mode to Clustered ONTAP, and the transition
     * operation <code>cutover</code> is yet to occur, with permission
     * to clean-up from this clustered ONTAP volume if it is moved to
     * a different aggregate or node without <code>cutover</code> having
     * occured.
     *
     * <p>This is an optional field.
     *
     * @param cftPrecommit Is this a copy for transition volume of a volume that has been
     * transitioned from 7-mode to Clustered ONTAP, and the transition
     * operation <code>cutover</code> is yet to occur, with permission
     * to clean-up from this clustered ONTAP volume if it is moved to
     * a different aggregate or node without <code>cutover</code> having
     * occured.    
     */
    public VolumeTransitionAttributes withCftPrecommit(Boolean cftPrecommit) {
        // Fluent twin of the setter that returns this for chaining; it carries no annotation, so
        // it stores the value without being a mapping point.
        this.cftPrecommit = cftPrecommit;
        return this;
    }

    /**
     * Is this the source volume that has been transitioned from
     * 7-mode to Clustered ONTAP and has a copy for transition volume
     * waiting for cutover to occur.
     *
     * <p>This is an optional field.
     */
    @Element("is-copied-for-transition")
    @Type("boolean")
    @Optional
    public void setCopiedForTransition(Boolean copiedForTransition) {
        this.copiedForTransition = copiedForTransition;
    }

    /**
     * Is this the source volume that has been transitioned from
     * 7-mode to Clustered ONTAP and has a copy for transition volume
     * waiting for cutover to occur.
     *
     * <p>This is an optional field.
     */
    public Boolean isCopiedForTransition() {
        // May return null when "is-copied-for-transition" was not sent; callers must not treat
        // null as false without deciding so on purpose.
        return copiedForTransition;
    }

    /**
     * Is this the source volume that has been transitioned from
     * 7-mode to Clustered ONTAP and has a copy for transition volume
     * waiting for cutover to occur.
     *
     * <p>This is an optional field.
     *
     * @param copiedForTransition Is this the source volume that has been transitioned from
     * 7-mode to Clustered ONTAP and has a copy for transition volume
     * waiting for cutover to occur.    
     */
    public VolumeTransitionAttributes withCopiedForTransition(Boolean copiedForTransition) {
        this.copiedForTransition = copiedForTransition;
        return this;
    }

    /**
     * Is this volume a transitioned volume of a volume that was a 7-mode volume
     * in a 7-mode configuration, when only a single node of the 7-mode
     * configuration was transitioned to this cluster.
     *
     * <p>This is an optional field.
     */
    @Element("is-transitioned")
    @Type("boolean")
    @Optional
    public void setTransitioned(Boolean transitioned) {
        this.transitioned = transitioned;
    }

    /**
     * Is this volume a transitioned volume of a volume that was a 7-mode volume
     * in a 7-mode configuration, when only a single node of the 7-mode
     * configuration was transitioned to this cluster.
     *
     * <p>This is an optional field.
     */
    public Boolean isTransitioned() {
        // May return null when "is-transitioned" was absent, so callers should test for null
        // before unboxing.
        return transitioned;
    }

    /**
     * Is this volume a transitioned volume of a volume that was a 7-mode volume
     * in a 7-mode configuration, when only a single node of the 7-mode
     * configuration was transitioned to this cluster.
     *
     * <p>This is an optional field.
     *
     * @param transitioned Is this volume a transitioned volume of a volume that was a 7-mode volume
     * in a 7-mode configuration, when only a single node of the 7-mode
     * configuration was transitioned to this cluster.    
     */
    public VolumeTransitionAttributes withTransitioned(Boolean transitioned) {
        this.transitioned = transitioned;
        return this;
    }

    /**
     * Transition behavior for the ddp volume.
     *
     * <p>This is an optional field.
     */
    @Element("transition-behavior")
    @Type("string")
    @Optional
    @Internable
    public void setTransitionBehavior(String transitionBehavior) {
        // Marked Internable, unlike the boolean fields, so this string may be shared as one
        // interned instance; equality below still compares by equals, not by identity.
        this.transitionBehavior = transitionBehavior;
    }

    /**
     * Transition behavior for the ddp volume.
     *
     * <p>This is an optional field.
     */
    public String getTransitionBehavior() {
        return transitionBehavior;
    }

    /**
     * Transition behavior for the ddp volume.
     *
     * <p>This is an optional field.
     *
     * @param transitionBehavior Transition behavior for the ddp volume.    
     */
    public VolumeTransitionAttributes withTransitionBehavior(String transitionBehavior) {
        this.transitionBehavior = transitionBehavior;
        return this;
    }

    /**
     * Standard implementation of <code>Object.equals</code>.
     */
    @Override
    public boolean equals(Object obj) {
        // Identity shortcut that skips the field-by-field comparison when both references point to
        // the same object.
        if (obj == this) {
            return true;
        }
        // Using instanceof rather than a class comparison lets subclasses compare equal to this
        // class, and it returns false for null.
        if (!(obj instanceof VolumeTransitionAttributes)) {
            return false;
        }
        VolumeTransitionAttributes that = (VolumeTransitionAttributes) obj;
        // All four fields take part, and two nulls count as equal, so an absent field only matches
        // another absent field and never false or an empty string.
        return new EqualsBuilder().append(this.cftPrecommit, that.cftPrecommit).append(this.copiedForTransition, that.copiedForTransition).append(this.transitioned, that.transitioned).append(this.transitionBehavior, that.transitionBehavior).isEquals();
    }

    /**
     * Standard implementation of <code>Object.hashCode</code>.
     */
    @Override
    public int hashCode() {
        // Appends the same four fields in the same order as equals, which keeps equal objects on
        // equal hash codes; a field added to one method must be added to the other.
        return new HashCodeBuilder().append(this.cftPrecommit).append(this.copiedForTransition).append(this.transitioned).append(this.transitionBehavior).toHashCode();
    }

}
