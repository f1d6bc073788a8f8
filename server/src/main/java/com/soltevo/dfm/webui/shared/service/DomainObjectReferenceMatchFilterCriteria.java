package com.soltevo.dfm.webui.shared.service;

import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * DomainObjectReferenceMatchFilterCriteria for the given {@link DomainObjectReferenceDto}.
 *
 *
 */
public class DomainObjectReferenceMatchFilterCriteria extends FilterCriteria implements Criteria {

    /**
     * The object that candidates are matched against. It takes part in equals and hashCode, and
     * copyTo copies it.
     */
    private DomainObjectReferenceDto reference;

    /**
     * Empty constructor.
     */
    public DomainObjectReferenceMatchFilterCriteria() {

    }

    /**
     * Full-args constructor.
     *
     * @param reference
     *            {@link DomainObjectReferenceDto} of the object to be matched against.
     * @param propertyId
     *            propertyId of the property / item in the object on which checks to be made.
     */
    public DomainObjectReferenceMatchFilterCriteria(final DomainObjectReferenceDto reference, final String propertyId) {
        super(propertyId);
        this.reference = reference;
    }

    /**
     * Initialize this {@link DomainObjectReferenceMatchFilterCriteria} with the information from the given
     * {@link DomainObjectReferenceMatchFilterCriteria}.
     *
     * @param domainObjectReferenceMatchFilterCriteria the criteria to copy reference and property id from
     */
    public DomainObjectReferenceMatchFilterCriteria(final DomainObjectReferenceMatchFilterCriteria domainObjectReferenceMatchFilterCriteria) {

        // Copies the reference and property id by assignment, and the reference object is shared.
        // A null argument throws a NullPointerException.
        this(domainObjectReferenceMatchFilterCriteria.getReference(), domainObjectReferenceMatchFilterCriteria.getPropertyId());
    }

    public DomainObjectReferenceDto getReference() {
        return this.reference;
    }

    public void setReference(final DomainObjectReferenceDto reference) {
        this.reference = reference;
    }

    /**
     * Null reference contributes 0 so hashCode stays consistent with equals.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        result = (prime * result) + ((reference == null) ? 0 : reference.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        // An exact class check means the empty subclasses, such as the group and FlexClone
        // criteria, never equal each other, even with the same reference.
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        final DomainObjectReferenceMatchFilterCriteria that = (DomainObjectReferenceMatchFilterCriteria) obj;
        final boolean refEqual = this.reference != null ? this.reference.equals(that.reference) : that.reference == null;

        return refEqual && super.equals(that);
    }

    /**
     * A no-op; together with isCleared returning true, these criteria are always reported as
     * cleared.
     */
    @Override
    public void clear() {

    }

    @Override
    public boolean isCleared() {
        return true;
    }

    /**
     * Any subclass is accepted as a destination. The property id and reference are transferred, but a
     * destination of another class does not equal the source afterwards.
     */
    @Override
    public void copyTo(final FilterCriteria destinationFilterCriteria) {
        if (!(destinationFilterCriteria instanceof DomainObjectReferenceMatchFilterCriteria)) {
            throw new IllegalArgumentException();
        }

        final DomainObjectReferenceMatchFilterCriteria domainObjectReferenceMatchFilterCriteria = (DomainObjectReferenceMatchFilterCriteria) destinationFilterCriteria;
        // The property id and the reference are copied; the reference object is shared.
        domainObjectReferenceMatchFilterCriteria.propertyId = this.propertyId;
        domainObjectReferenceMatchFilterCriteria.reference = this.reference;
    }
}
