/*
 * Filter criterion holding one DomainObjectImpactDto, which equals and hashCode compare together
 * with the superclass state. clear leaves the dto in place, and isCleared always returns true.
 * copyTo transfers the property id and the dto to another instance of this class or a subclass.
 */
package com.soltevo.dfm.webui.shared.service;

import com.soltevo.dfm.webui.shared.dto.DomainObjectImpactDto;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.FilterCriteria;

/**
 * DomainObjectReferenceImpactLevelAreaFilterCriteria for the given {@link DomainObjectImpactDto}.
 */
public class DomainObjectReferenceImpactLevelAreaFilterCriteria extends FilterCriteria implements Criteria {

    private DomainObjectImpactDto domainObjectImpactDto;

    public DomainObjectReferenceImpactLevelAreaFilterCriteria() {

    }

    /**
     * Calls super() rather than a property-id constructor, so the property id is whatever the
     * superclass default gives.
     */
    public DomainObjectReferenceImpactLevelAreaFilterCriteria(final DomainObjectImpactDto domainObjectImpactDto) {
        super();
        this.domainObjectImpactDto        = domainObjectImpactDto;
    }


    public DomainObjectImpactDto getDomainObjectImpactDto() {
        return this.domainObjectImpactDto;
    }

    public void setDomainObjectImpactDto(final DomainObjectImpactDto domainObjectImpactDto) {
        this.domainObjectImpactDto = domainObjectImpactDto;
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
        // The instanceof check admits subclasses; any other FilterCriteria type raises
        // IllegalArgumentException with no message.
        if (!(destinationFilterCriteria instanceof DomainObjectReferenceImpactLevelAreaFilterCriteria)) {
            throw new IllegalArgumentException();
        }

        final DomainObjectReferenceImpactLevelAreaFilterCriteria domainObjectReferenceImpactLevelAreaFilterCriteria = (DomainObjectReferenceImpactLevelAreaFilterCriteria) destinationFilterCriteria;
        domainObjectReferenceImpactLevelAreaFilterCriteria.propertyId = this.propertyId;
        // The dto reference is shared, so later changes to the dto object show in both criteria.
        domainObjectReferenceImpactLevelAreaFilterCriteria.domainObjectImpactDto = this.domainObjectImpactDto;

    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = super.hashCode();
        // A null dto contributes 0; for example, a superclass hash of 5 with a null dto gives
        // 31*5+0 = 155.
        result = (prime * result) + ((domainObjectImpactDto == null) ?
                                     0
                                     : domainObjectImpactDto.hashCode());
        return result;
    }

    @Override
    public boolean equals(final Object obj) {
        // An exact class match is required, so instances of different subclasses never compare
        // equal.
        if ((obj == null) || (this.getClass() != obj.getClass())) {
            return false;
        }

        final DomainObjectReferenceImpactLevelAreaFilterCriteria that = (DomainObjectReferenceImpactLevelAreaFilterCriteria) obj;
        final boolean refEqual = this.domainObjectImpactDto != null ?
                                 this.domainObjectImpactDto.equals(that.domainObjectImpactDto)
                                 : that.domainObjectImpactDto == null;

        // The dto comparison is null-safe; super.equals then checks the inherited state.
        return refEqual && super.equals(that);
    }
}
