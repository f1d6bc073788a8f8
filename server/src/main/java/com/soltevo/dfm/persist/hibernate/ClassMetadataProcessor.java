package com.soltevo.dfm.persist.hibernate;

import org.hibernate.persister.entity.EntityPersister;

/**
 * An interface to process all Hibernate classes
 * 
 */
public interface ClassMetadataProcessor {

    /**
     * Process a Hibernate class
     * 
     * @param concreteClass concrete class of Hibernate Pojo
     * @param classMeta corresponding metadata
     */
    void process(final Class<?> concreteClass, final EntityPersister classMeta);
}
