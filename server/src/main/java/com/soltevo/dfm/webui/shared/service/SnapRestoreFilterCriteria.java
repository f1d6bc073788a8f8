/*
 * Criteria value object holding two nullable Boolean flags about a snap restore source. Besides
 * accessors, it has only equals and hashCode, which compare both flags with null treated as its
 * own value.
 */
package com.soltevo.dfm.webui.shared.service;

import com.soltevo.nwf.shared.criteria.Criteria;

/**
 * Criteria class defined for keeping
 * snap restore filtering criteria.
 */
public class SnapRestoreFilterCriteria implements Criteria {

    /**
     * Null after the no-argument constructor; the two-argument constructor fills it from its
     * flexGroupConstituent parameter.
     */
    private Boolean isSourceVolumeFlexGroup;

    private Boolean isSourceOntapVersionBpOrLater;

    public SnapRestoreFilterCriteria() {

    }

    /**
     * Takes primitives, which autobox, so instances built here never start with null flags.
     */
    public SnapRestoreFilterCriteria(final boolean flexGroupConstituent, final boolean isSourceOntapVersionBpOrLater) {
        this.isSourceVolumeFlexGroup = flexGroupConstituent;
        this.isSourceOntapVersionBpOrLater = isSourceOntapVersionBpOrLater;
    }

    /**
     * Combines the hash codes of the two flag values, with null contributing 0.
     */
    @Override
    public int hashCode() {
        // Example: with both flags TRUE (hash 1231), 31*1+1231 = 1262, then 31*1262+1231 = 40353;
        // with both null the result is 961.
        final int prime = 31;
        int result = 1;
        result = (prime * result) + ((this.isSourceOntapVersionBpOrLater == null) ? 0 : this.isSourceOntapVersionBpOrLater.hashCode());
        result = (prime * result) + ((this.isSourceVolumeFlexGroup == null) ? 0 : this.isSourceVolumeFlexGroup.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality is decided by the class and the field comparisons below.
        if (obj == null) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final SnapRestoreFilterCriteria other = (SnapRestoreFilterCriteria) obj;
        // Each flag must match, with null equal only to null and Boolean.equals comparing non-null
        // values.
        if (this.isSourceOntapVersionBpOrLater == null) {
            if (other.isSourceOntapVersionBpOrLater != null) {
                return false;
            }
        } else if (!this.isSourceOntapVersionBpOrLater.equals(other.isSourceOntapVersionBpOrLater)) {
            return false;
        }
        if (this.isSourceVolumeFlexGroup == null) {
            if (other.isSourceVolumeFlexGroup != null) {
                return false;
            }
        } else if (!this.isSourceVolumeFlexGroup.equals(other.isSourceVolumeFlexGroup)) {
            return false;
        }
        return true;
    }

    public Boolean getIsSourceVolumeFlexGroup() {
        return this.isSourceVolumeFlexGroup;
    }

    /**
     * The setters accept null, returning a flag to the unset state.
     */
    public void setIsSourceVolumeFlexGroup(final Boolean isSourceVolumeFlexGroup) {
        this.isSourceVolumeFlexGroup = isSourceVolumeFlexGroup;
    }

    public Boolean getIsSourceOntapVersionBpOrLater() {
        return this.isSourceOntapVersionBpOrLater;
    }

    public void setIsSourceOntapVersionBpOrLater(final Boolean isSourceOntapVersionBpOrLater) {
        this.isSourceOntapVersionBpOrLater = isSourceOntapVersionBpOrLater;
    }
}
