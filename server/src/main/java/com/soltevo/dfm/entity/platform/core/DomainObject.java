/*
 * The common contract for persisted domain objects, each of which exposes a Long object id. It
 * also holds the generator class name used by entity id mappings and a Guava function that maps an
 * object to its id.
 */
package com.soltevo.dfm.entity.platform.core;

import com.google.common.base.Function;
import com.soltevo.dfm.entity.platform.codegen.GenerateDiscriminatorEnum;

@GenerateDiscriminatorEnum
public interface DomainObject
{
    String ID_GENERATOR = "com.soltevo.dfm.persist.hibernate.identity.CustomTableGenerator";
    
    Function<DomainObject, Long> ID_SELECTOR = new Function<DomainObject, Long>()
    {
        @Override
        public Long apply(DomainObject domainObject)
        {
            return domainObject.getObjectId();
        }
    };
    
    Long getObjectId();
}
