package com.soltevo.ontap.api.aggr;

import com.soltevo.common.zapi.annotation.Element;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Type;
import com.soltevo.common.zapi.annotation.Typedef;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A type that gives the number of SnapMirror destinations from this aggregate
 * Typical properties:

 * <ul>
 * <li> dp-qtree-snapmirror-destinations:<em>integer</em> [Optional] - Number of qtree snapmirror relationships from this aggregate.
 * <li> dp-snapmirror-destinations:<em>integer</em> [Optional] - Number of snapmirror relationships from this aggregate.
 * <li> ls-snapmirror-destinations:<em>integer</em> [Optional] - Number of snapmirror relationships from this aggregate.
 * <li> move-snapmirror-destinations:<em>integer</em> [Optional] - Number of snapmirror relationships for volume move from this aggregate.
 * </ul>
 * 
 * @see MirrorCountInfo#setDpQtreeSnapmirrorDestinations(Integer) dpQtreeSnapmirrorDestinations
 * @see MirrorCountInfo#setDpSnapmirrorDestinations(Integer) dpSnapmirrorDestinations
 * @see MirrorCountInfo#setLsSnapmirrorDestinations(Integer) lsSnapmirrorDestinations
 * @see MirrorCountInfo#setMoveSnapmirrorDestinations(Integer) moveSnapmirrorDestinations
 */
@Typedef("mirror-count-info")
public class MirrorCountInfo implements Serializable {

    /** Version. */
    private static final long serialVersionUID = 1L;

    /**
     * Integer matches the declared range of 0 to 2^31-1, which equals Integer.MAX_VALUE; every
     * field is optional, and null means the element was not returned.
     */
    private Integer dpQtreeSnapmirrorDestinations;
    private Integer dpSnapmirrorDestinations;
    private Integer lsSnapmirrorDestinations;
    private Integer moveSnapmirrorDestinations;

    /**
     * Sets the dp-qtree-snapmirror-destinations associated with this instance.
     * 
     * Optional property - Number of qtree snapmirror relationships from this aggregate.
     * 
     * @param dpQtreeSnapmirrorDestinations Value of the dp-qtree-snapmirror-destinations associated with this instance.
     */
    @Element("dp-qtree-snapmirror-destinations")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setDpQtreeSnapmirrorDestinations(Integer dpQtreeSnapmirrorDestinations) {
        // The stored value is not checked against the Range annotation, so a negative count passed
        // in is kept as it is.
        this.dpQtreeSnapmirrorDestinations = dpQtreeSnapmirrorDestinations;
    }

    /**
     * Returns the dp-qtree-snapmirror-destinations associated with this instance.
     * 
     * Optional property - Number of qtree snapmirror relationships from this aggregate.
     * 
     * @return the dp-qtree-snapmirror-destinations associated with this instance.
     */
    public Integer getDpQtreeSnapmirrorDestinations() {
        return this.dpQtreeSnapmirrorDestinations;
    }

    /**
    * Sets the dp-qtree-snapmirror-destinations field for the mirrorCountInfo.
    * 
     * Number of qtree snapmirror relationships from this aggregate.
     * @param dpQtreeSnapmirrorDestinations 
     * @return a reference to this object.
     */
    public MirrorCountInfo withDpQtreeSnapmirrorDestinations(Integer dpQtreeSnapmirrorDestinations) {
        // The with-methods set the same field as the annotated setters and return this, so calls
        // can be chained while a value is built.
        this.dpQtreeSnapmirrorDestinations = dpQtreeSnapmirrorDestinations;
        return this;
    }

    /**
     * Sets the dp-snapmirror-destinations associated with this instance.
     * 
     * Optional property - Number of snapmirror relationships from this aggregate.
     * 
     * @param dpSnapmirrorDestinations Value of the dp-snapmirror-destinations associated with this instance.
     */
    @Element("dp-snapmirror-destinations")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setDpSnapmirrorDestinations(Integer dpSnapmirrorDestinations) {
        this.dpSnapmirrorDestinations = dpSnapmirrorDestinations;
    }

    /**
     * Returns the dp-snapmirror-destinations associated with this instance.
     * 
     * Optional property - Number of snapmirror relationships from this aggregate.
     * 
     * @return the dp-snapmirror-destinations associated with this instance.
     */
    public Integer getDpSnapmirrorDestinations() {
        return this.dpSnapmirrorDestinations;
    }

    /**
    * Sets the dp-snapmirror-destinations field for the mirrorCountInfo.
    * 
     * Number of snapmirror relationships from this aggregate.
     * @param dpSnapmirrorDestinations 
     * @return a reference to this object.
     */
    public MirrorCountInfo withDpSnapmirrorDestinations(Integer dpSnapmirrorDestinations) {
        this.dpSnapmirrorDestinations = dpSnapmirrorDestinations;
        return this;
    }

    /**
     * Sets the ls-snapmirror-destinations associated with this instance.
     * 
     * Optional property - Number of snapmirror relationships from this aggregate.
     * 
     * @param lsSnapmirrorDestinations Value of the ls-snapmirror-destinations associated with this instance.
     */
    @Element("ls-snapmirror-destinations")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setLsSnapmirrorDestinations(Integer lsSnapmirrorDestinations) {
        this.lsSnapmirrorDestinations = lsSnapmirrorDestinations;
    }

    /**
     * Returns the ls-snapmirror-destinations associated with this instance.
     * 
     * Optional property - Number of snapmirror relationships from this aggregate.
     * 
     * @return the ls-snapmirror-destinations associated with this instance.
     */
    public Integer getLsSnapmirrorDestinations() {
        return this.lsSnapmirrorDestinations;
    }

    /**
    * Sets the ls-snapmirror-destinations field for the mirrorCountInfo.
    * 
     * Number of snapmirror relationships from this aggregate.
     * @param lsSnapmirrorDestinations 
     * @return a reference to this object.
     */
    public MirrorCountInfo withLsSnapmirrorDestinations(Integer lsSnapmirrorDestinations) {
        this.lsSnapmirrorDestinations = lsSnapmirrorDestinations;
        return this;
    }

    /**
     * Sets the move-snapmirror-destinations associated with this instance.
     * 
     * Optional property - Number of snapmirror relationships for volume move from this aggregate.
     * 
     * @param moveSnapmirrorDestinations Value of the move-snapmirror-destinations associated with this instance.
     */
    @Element("move-snapmirror-destinations")
    @Type("integer")
    @Optional
    @Range(min="0", max="2^31-1")
    public void setMoveSnapmirrorDestinations(Integer moveSnapmirrorDestinations) {
        this.moveSnapmirrorDestinations = moveSnapmirrorDestinations;
    }

    /**
     * Returns the move-snapmirror-destinations associated with this instance.
     * 
     * Optional property - Number of snapmirror relationships for volume move from this aggregate.
     * 
     * @return the move-snapmirror-destinations associated with this instance.
     */
    public Integer getMoveSnapmirrorDestinations() {
        return this.moveSnapmirrorDestinations;
    }

    /**
    * Sets the move-snapmirror-destinations field for the mirrorCountInfo.
    * 
     * Number of snapmirror relationships for volume move from this aggregate.
     * @param moveSnapmirrorDestinations 
     * @return a reference to this object.
     */
    public MirrorCountInfo withMoveSnapmirrorDestinations(Integer moveSnapmirrorDestinations) {
        this.moveSnapmirrorDestinations = moveSnapmirrorDestinations;
        return this;
    }

   /**
    * {@inheritDoc}
    */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        // instanceof also returns false for null, so no separate null check is needed before the
        // cast below.
        if (!(obj instanceof MirrorCountInfo)) {
            return false;
        }

        final MirrorCountInfo that = (MirrorCountInfo) obj;

        // Two null counts compare equal, so an absent count equals another absent count but never
        // an explicit zero.
        return new EqualsBuilder()
                .append(this.dpQtreeSnapmirrorDestinations, that.dpQtreeSnapmirrorDestinations)
                .append(this.dpSnapmirrorDestinations, that.dpSnapmirrorDestinations)
                .append(this.lsSnapmirrorDestinations, that.lsSnapmirrorDestinations)
                .append(this.moveSnapmirrorDestinations, that.moveSnapmirrorDestinations)
                .isEquals();
    }

    /**
    * {@inheritDoc}
    */
    @Override
    public int hashCode() {

        // The hashed fields must be the same as those compared in equals, so that equal objects
        // always produce equal hash codes.
        return new HashCodeBuilder()
                .append(this.dpQtreeSnapmirrorDestinations)
                .append(this.dpSnapmirrorDestinations)
                .append(this.lsSnapmirrorDestinations)
                .append(this.moveSnapmirrorDestinations)
                .toHashCode();
    }
}
