/*
 * Filter criterion matching a property against a list of ids, with an isIn flag that the id-list
 * constructor sets to true. The list and the flag take part in equals and hashCode. copyTo hands
 * both, plus the property id, to another instance of this class or a subclass.
 */
package com.soltevo.dfm.webui.shared.service;

import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

import java.util.ArrayList;
import java.util.List;

/**
 * Filter criteria matching a property against a list of object ids.
 */

public class IdListMatchFilterCriteria extends FilterCriteria implements Criteria {

    /**
     * Starts as an empty list for the no-argument constructor; the other constructor and the
     * setter replace it with the caller's list, which may be null.
     */
    private List<Long> objectIdsList = new ArrayList<Long>();

    /**
     * False unless the id-list constructor or setIsIn sets it.
     */
    private boolean isIn;

    public IdListMatchFilterCriteria(){

    }

    /**
     * Creates criteria that match when the property value is in the given list.
     *
     * @param propertyId the property to filter on
     * @param objectIdsList the object ids to match
     */
    public IdListMatchFilterCriteria(final String propertyId, final List<Long> objectIdsList) {
        super(propertyId);
        // Stores the caller's list itself, so later changes to that list change this criterion and
        // its hash code.
        this.objectIdsList = objectIdsList;
        this.isIn = true;
    }

    public List<Long> getObjectIdsList() {
        return this.objectIdsList;
    }

    public void setObjectIdsList(final List<Long> objectIdsList) {
        this.objectIdsList = objectIdsList;
    }

    public boolean getIsIn() {
        return this.isIn;
    }

    public void setIsIn(final boolean isInFilter) {
        this.isIn = isInFilter;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = (prime * result) + ((this.objectIdsList == null) ? 0 : this.objectIdsList.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
        result = (prime * result) + (this.isIn ? 1231 : 1237);
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (!super.equals(obj)) {
            return false;
        }
        if (this.getClass() != obj.getClass()) {
            return false;
        }
        final IdListMatchFilterCriteria other = (IdListMatchFilterCriteria) obj;
        // A null list equals only null; otherwise List.equals compares elements in order, so [1,2]
        // and [2,1] differ.
        if (this.objectIdsList == null) {
            if (other.objectIdsList != null) {
                return false;
            }
        } else if (!this.objectIdsList.equals(other.objectIdsList)) {
            return false;
        }
        if (this.isIn != other.isIn) {
            return false;
        }
        return true;
    }

    @Override
    public void clear() {

    }

    @Override
    public boolean isCleared() {
        return true;
    }

    @Override
    public void copyTo(final FilterCriteria destinationFilterCriteria) {
        if (!(destinationFilterCriteria instanceof IdListMatchFilterCriteria)) {
            throw new IllegalArgumentException();
        }

        final IdListMatchFilterCriteria domainObjectReferenceListMatchFilterCriteria = (IdListMatchFilterCriteria) destinationFilterCriteria;
        domainObjectReferenceListMatchFilterCriteria.propertyId = this.propertyId;
        // The list is shared, not copied, between source and destination.
        domainObjectReferenceListMatchFilterCriteria.objectIdsList = this.objectIdsList;
        domainObjectReferenceListMatchFilterCriteria.isIn = this.isIn;
    }
}
