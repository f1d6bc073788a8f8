package com.soltevo.dfm.persist.hibernate;

import java.util.Map;

import org.hibernate.SessionFactory;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.metamodel.spi.MetamodelImplementor;
import org.hibernate.persister.entity.EntityPersister;
import org.hibernate.stat.CacheRegionStatistics;
import org.hibernate.stat.spi.StatisticsImplementor;

/**
 * This class enables class level operations that work for all registered Hibernate
 * classes
 *     
 */
public class HibernateMetadataManager {

  private SessionFactory sessionFactory;
  
  public HibernateMetadataManager(SessionFactory sessionFactory) {
    this.sessionFactory = sessionFactory;
  }

  /**
   * This enables access the class entities and meta data to do various admin operations
   * 
   * @param processor : the entity handler
   */
  public void applyToAllClassMetadata(ClassMetadataProcessor processor) {

    try {
      // Assumes the SessionFactory implements SessionFactoryImplementor, which is needed to reach
      // the metamodel.
      SessionFactoryImplementor sfi = (SessionFactoryImplementor) sessionFactory;
      MetamodelImplementor metamodelImplementor = sfi.getMetamodel();

      /*
       * The metadata has a map inside with the persisters for all Hibernate classes
       * with key=entity name value = entity persister
       */
      @SuppressWarnings("rawtypes")
      Map allClassMetadata = metamodelImplementor.entityPersisters();

      /*
       * For each entity, the entity name is the name of the corresponding class
       */
      for (@SuppressWarnings("rawtypes") Object mapEntry : allClassMetadata.values()) {
        EntityPersister entityPersister = (EntityPersister) mapEntry;
        // Assumes each entity name is a fully qualified class name; an entity mapped under any
        // other name makes forName fail.
        Class<?> entityClass = Class.forName(entityPersister.getEntityName());
        processor.process(entityClass, entityPersister);
      }
    } catch (Exception e) {
      // Checked and runtime failures alike, including ClassNotFoundException, are wrapped here, so
      // a failure on one entity stops the remaining entities from being processed.
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Retrieve the second level cache statistics for a given hibernate entity.
   * @param clazz the entity class
   * @return the cache region statistics for the entity
   */
  public CacheRegionStatistics getSecondLevelCacheStatistics(Class<?> clazz) {
    StatisticsImplementor statistics = (StatisticsImplementor) sessionFactory.getStatistics();
    // The region is looked up by the class's fully qualified name, so this only matches entities
    // whose cache region is named after their class.
    return statistics.getDomainDataRegionStatistics(clazz.getName());
  }
}
