package com.soltevo.dfm.persist.hibernate;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import org.hibernate.Session;
import org.springframework.beans.factory.config.ConfigurableBeanFactory;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Scope;

/**
 * A producer which provides access to the underlying Hibernate session from Spring beans.
 *
 * 
 */
@Configuration
public class HibernateSessionProducer {
	
  /**
   * Spring injects a shared, transaction-bound proxy here, so the producer bean itself can be a
   * singleton.
   */
  @PersistenceContext
  private EntityManager entityManager;

  /**
   * Producer method to provide the underlying Hibernate session.
   *
   * @return the Hibernate session underlying the entity manager
   */
  @Bean
  @Scope(scopeName = ConfigurableBeanFactory.SCOPE_PROTOTYPE)
  public Session produceHibernateSession() {
    // Prototype scope unwraps the proxy again on each injection, so every consumer gets the
    // Session that is current at that moment.
    return entityManager.unwrap(Session.class);
  }
}
