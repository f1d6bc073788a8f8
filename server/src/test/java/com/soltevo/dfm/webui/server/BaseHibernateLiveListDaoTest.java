/*
 * Checks that the id query of a BaseHibernateLiveListDao subclass still carries the subclass's
 * access predicate. A session factory is built with no database only to supply a real
 * CriteriaBuilder. A proxy Session then records each criteria query the DAO creates and answers it
 * with an empty result. The recorded query is rendered as HQL and searched for a where clause that
 * tests the owner column.
 */
package com.soltevo.dfm.webui.server;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;

import jakarta.persistence.Entity;
import jakarta.persistence.Id;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.boot.MetadataSources;
import org.hibernate.boot.registry.StandardServiceRegistry;
import org.hibernate.boot.registry.StandardServiceRegistryBuilder;
import org.hibernate.query.Query;
import org.hibernate.query.sqm.tree.select.SqmSelectStatement;
import org.junit.jupiter.api.Test;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * The id query of a live list, built with the server's Hibernate criteria for a one-table entity
 * (no database: the session hands the built query to the test and answers no rows).
 */
class BaseHibernateLiveListDaoTest {

    /**
     * The one-table entity the session factory maps; its owner field is the column the access
     * restriction compares.
     */
    @Entity(name = "ListedItem")
    static class ListedItem {
        @Id
        Long id;
        String owner;
    }

    /**
     * The list DTO type the DAO's generics require; the test never loads rows, so its id is never
     * read.
     */
    static class ListedItemDto implements BaseHasUniqueId<Long> {
        @Override
        public Long getId() {
            return null;
        }
    }

    /** A list that shows only the items of the owner "alice". */
    static class OwnedItemDao extends BaseHibernateLiveListDao<Long, ListedItem, ListedItemDto> {
        /**
         * Adds an owner = "alice" predicate, the marker the test later looks for in the HQL of the
         * id query.
         */
        @Override
        protected void applyRbacRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
            predicates.add(cb.equal(root.get("owner"), "alice"));
        }

        /**
         * Sorting and filtering add nothing here, so the only predicate the query can carry comes
         * from the access restriction.
         */
        @Override
        protected void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria) {}

        @Override
        protected void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, Criteria criteria) {}
    }

    @Test
    void theIdQueryKeepsTheAccessRestriction() {
        // The dialect is named and JDBC metadata access is turned off, so building the factory
        // does not need a database connection to learn the dialect.
        StandardServiceRegistry registry = new StandardServiceRegistryBuilder()
                .applySetting("hibernate.dialect", "org.hibernate.dialect.MariaDBDialect")
                .applySetting("hibernate.boot.allow_jdbc_metadata_access", "false")
                .build();
        // The try-with-resources closes the session factory; the finally block then destroys the
        // registry.
        try (SessionFactory sessionFactory = new MetadataSources(registry).addAnnotatedClass(ListedItem.class)
                .buildMetadata().buildSessionFactory()) {
            List<CriteriaQuery<?>> queries = new ArrayList<>();
            // Answers getResultList with an empty list and every other Query method with null, so
            // the DAO sees no ids.
            Query<?> noRows = (Query<?>) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Query.class},
                    (proxy, method, args) -> method.getName().equals("getResultList") ? List.of() : null);
            // Only getCriteriaBuilder is answered specially. Every other session call is taken as
            // createQuery with the criteria query as its first argument, recorded, and answered
            // with the empty query. A session method called with no arguments or a non-criteria
            // argument would fail here.
            Session session = (Session) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {Session.class},
                    (proxy, method, args) -> {
                        if (method.getName().equals("getCriteriaBuilder")) {
                            return sessionFactory.getCriteriaBuilder();
                        }
                        queries.add((CriteriaQuery<?>) args[0]);
                        return noRows;
                    });
            OwnedItemDao dao = new OwnedItemDao();
            // The DAO reads its session from a field named "session", which is set by reflection
            // because the test has no Spring context.
            ReflectionTestUtils.setField(dao, "session", session);

            // Null stands for no criteria, which fits with applyFilter doing nothing.
            dao.fetchIds(null);

            // The first recorded query is the id query; casting to Hibernate's SQM statement gives
            // access to its HQL text.
            String hql = ((SqmSelectStatement<?>) queries.get(0)).toHqlString();
            assertTrue(hql.contains(" where ") && hql.contains(".owner = alice"), hql);
        } finally {
            StandardServiceRegistryBuilder.destroy(registry);
        }
    }
}
