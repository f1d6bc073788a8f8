/*
 * Collects the concrete @Entity classes under com.soltevo.dfm.entity and checks that
 * AuthorizationUnit is among them. It registers every one of them on a single MetadataSources,
 * builds a session factory, and reads AuthorizationUnit's role attribute from the metamodel. The
 * registry is destroyed in finally, so it is released whether the build or an assertion fails.
 */
package com.soltevo.dfm.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnit;

import jakarta.persistence.Entity;
import jakarta.persistence.metamodel.EntityType;

import java.util.Collection;

import org.hibernate.SessionFactory;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.junit.jupiter.api.Test;
import org.springframework.core.type.filter.AnnotationTypeFilter;

/**
 * The mapping of every entity of dfm.entity, found as the server finds them (ClassFinder), builds
 * a Hibernate session factory for the server's database (MariaDB/MySQL dialect). No database is
 * needed: Hibernate is kept from reading JDBC metadata.
 */
class EntityMappingTest {

    @Test
    void everyEntityMapsAndTheRbacModelIsMapped() {
        Collection<Class<?>> entityClasses = new ClassFinder().findConcreteClasses("com.soltevo.dfm.entity",
                new AnnotationTypeFilter(Entity.class));
        // The found class list is the failure message, so a scan that misses the class shows what
        // it did find.
        assertTrue(entityClasses.contains(AuthorizationUnit.class), entityClasses.toString());

        StandardServiceRegistry registry = new StandardServiceRegistryBuilder()
                .applySetting("hibernate.dialect", "org.hibernate.dialect.MariaDBDialect")
                .applySetting("hibernate.boot.allow_jdbc_metadata_access", "false")
                .build();
        MetadataSources sources = new MetadataSources(registry);
        entityClasses.forEach(sources::addAnnotatedClass);
        try (SessionFactory sessionFactory = sources.buildMetadata().buildSessionFactory()) {
            EntityType<AuthorizationUnit> authorizationUnit = sessionFactory.getMetamodel().entity(AuthorizationUnit.class);
            // getSingularAttribute throws if role is not mapped as a single-valued attribute. This
            // line therefore checks the mapping's kind as well as its target type.
            assertEquals("Role", authorizationUnit.getSingularAttribute("role").getJavaType().getSimpleName());
        } finally {
            StandardServiceRegistryBuilder.destroy(registry);
        }
    }
}
