/*
 * One-way Dozer converter that turns a domain object into a reference DTO holding its object id
 * and type name. Mapping in the reverse direction always throws.
 */
package com.soltevo.dfm.webui.server.mapping;

import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import org.dozer.DozerConverter;

@RequestScoped
@Named
public class DomainObjectReferenceDtoDozerConverter extends DozerConverter<DomainObject, DomainObjectReferenceDto> {

    public DomainObjectReferenceDtoDozerConverter() {
        super(DomainObject.class, DomainObjectReferenceDto.class);
    }

    @Override
    public DomainObjectReferenceDto convertTo(DomainObject source, DomainObjectReferenceDto destination) {
        // A null source maps to null, and any existing destination DTO is replaced rather than
        // updated.
        return (source == null) ? null : new DomainObjectReferenceDto(source.getObjectId(),
                DomainObjectUtils.getTypeName(source));
    }

    @Override
    public DomainObject convertFrom(DomainObjectReferenceDto source, DomainObject destination) {
        // A reference DTO carries only an id and a type name, so converting one back into an
        // entity is rejected.
        throw new UnsupportedOperationException("Cannot convert from DomainObjectReferenceDto to DomainObject");
    }

}
