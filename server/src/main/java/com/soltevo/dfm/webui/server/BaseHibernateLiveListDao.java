/*
 * Generic list access over Hibernate in two steps: fetchIds runs a criteria query that filters,
 * restricts and sorts a domain entity and returns distinct ids, then fetchItems loads the entities
 * for a set of those ids and maps each to a DTO in the order of the given ids. Subclasses supply
 * filtering and sorting through applyFilter and applySort and may add RBAC, join and default
 * restrictions through empty hook methods. The id, entity and DTO classes are read from the
 * subclass's generic type arguments at construction, so a subclass must bind all three. Both
 * fetches log their elapsed time in a finally block, even when the query throws.
 */
package com.soltevo.dfm.webui.server;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.CriteriaList;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;
import com.soltevo.nwf.shared.item.BaseHasUniqueId;
import com.soltevo.nwf.shared.list.live.model.BaseLiveListDao;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.inject.Inject;
import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.CriteriaQuery;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.dozer.Mapper;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.engine.spi.SessionFactoryImplementor;
import org.hibernate.metamodel.MappingMetamodel;
import org.hibernate.metamodel.RuntimeMetamodels;
import org.hibernate.persister.entity.AbstractEntityPersister;
import org.springframework.core.GenericTypeResolver;
import org.springframework.transaction.annotation.Transactional;

public abstract class BaseHibernateLiveListDao<I extends Comparable<I>, D, S extends BaseHasUniqueId<I>>
        implements BaseLiveListDao<I, S> {
    private static SystemLogger logger = SystemLogger.getLogger();
    @Inject
    private Session session;
    @Inject
    private Mapper dozerMapper;
    /**
     * Set during construction from the concrete subclass's type arguments: index 0 is I, 1 is D, 2
     * is S.
     */
    protected Class<D> domainObjectClass = getDomainObjectClass();
    private Class<S> dtoClass = getDtoClass();
    private Class<I> dtoClassI = getDtoClassI();

    @Transactional(readOnly = true)
    @Override
    public List<I> fetchIds(CriteriaList criteriaList) {
        StopWatch stopWatch = new StopWatch()
                .withTag("ids.hibernate.%s", getClass())
                .withCategory("hibernate fetch ids " + getClass());
        stopWatch.start();

        try {
            // A null criteria list is treated as empty, which yields every id that passes the RBAC
            // and join hooks, with no ordering.
            CriteriaQuery<I> cq = createBaseCriteriaQueryWithFilterAndSorting(
                    criteriaList == null ? new CriteriaList()
                            : criteriaList);
            // Makes each id appear once in the result.
            cq.distinct(true);
            List<I> items = session.createQuery(cq)
                                                                 .getResultList();
            logger.trace("fecthIds: size %d", items.size());
            return items;

        } finally {
            stopWatch.stopAndLog();
        }
    }

    @Transactional(readOnly = true)
    @Override
    public List<S> fetchItems(final List<I> ids) {
        StopWatch stopWatch = new StopWatch()
                .withTag("items.hibernate.%s", getClass())
                .withCategory("hibernate.fetchItems");
        stopWatch.start();

        try {
            logger.trace("fetchItems: %s", ids);
            Set<S> items;

            // Null or empty ids skip the query and return an empty list.
            if (null != ids && !ids.isEmpty()) {

                CriteriaBuilder cb = session.getCriteriaBuilder();
                CriteriaQuery<D> cq = cb.createQuery(domainObjectClass);
                Root<D> root = cq.from(domainObjectClass);

                List<Predicate> predicates = new ArrayList<Predicate>();
                // Requires the entity's identifier property to be named "id".
                predicates.add(root.get("id").in(ids));

                // add property joins for join api
                applyFetchMode(cb, root, predicates);

                // add special restriction to domain objects
                applydefaultRestriction(cb, root, predicates);

                // Unlike fetchIds, this query applies the join and default-restriction hooks but
                // not applyRbacRestriction; several predicates passed to where are combined with
                // AND.
                if (!predicates.isEmpty()) {
                    cq.where(predicates.toArray(new Predicate[0]));
                }

                List<D> entityList = session.createQuery(cq)
                        .getResultList();
                // The TreeSet orders DTOs by the position of their id in ids. With ids [7, 3, 9]
                // and the database returning 3, 9, 7, the indexes 1, 2, 0 give the order 7, 3, 9.
                // Two DTOs with the same index compare as equal, and only one of them is kept.
                items = (Set<S>) CollectionUtils.transform(entityList,
                        new TreeSet<S>(new Comparator<S>() {
                            @Override
                            public int compare(S o1, S o2) {
                                return ids.indexOf(o1.getId()) - ids.indexOf(o2.getId());
                            }
                        }),
                        getConverter());

            } else {
                items = Collections.emptySet();
            }
            // The copy keeps the TreeSet's order.
            return new ArrayList<S>(items);
        } finally {
            stopWatch.stopAndLog();
        }
    }

    private CriteriaQuery<I> createBaseCriteriaQueryWithFilterAndSorting(CriteriaList criteriaList) {
        CriteriaBuilder cb = session.getCriteriaBuilder();

        CriteriaQuery<I> baseQuery = createBaseHibernateCriteria(cb, criteriaList);

        // Reuses the root of the domain class already created for the filters, so the selected id
        // and the sort run on the same rows; a new root is added only if none matches.
        Root<D> idRoot = baseQuery.getRoots().stream().filter(r -> (r.getJavaType().equals(domainObjectClass))).
                        findFirst().
                        map(r -> (Root<D>) r).orElseGet(() -> baseQuery.from(domainObjectClass));
        // The query then returns the id of each matching row, typed as I.
        baseQuery.select(idRoot.get("id"));

        List<Order> orders = new ArrayList<Order>();

        // Sort criteria are applied in list order, so earlier ones take precedence; with none,
        // orderBy receives an empty list and the query is unordered.
        for (Criteria specifiedCriteria : criteriaList) {
            if (specifiedCriteria instanceof SortCriteria) {
                applySort(cb, idRoot, orders, (SortCriteria) specifiedCriteria);
            }
        }
        baseQuery.orderBy(orders);
        return baseQuery;
    }

    private CriteriaQuery<I> createBaseHibernateCriteria(CriteriaBuilder cb, CriteriaList criteriaList) {

        // The result type is I, the id class, because only ids are selected later.
        CriteriaQuery<I> cq = cb.createQuery(dtoClassI);
        Root<D> root = cq.from(domainObjectClass);

        List<Predicate> predicates = new ArrayList<Predicate>();

        for (Criteria specifiedCriteria : criteriaList) {
            // Sort criteria are skipped here and applied by the caller after the select is set.
            if (!(specifiedCriteria instanceof SortCriteria)) {
                applyFilter(cb, root, predicates, specifiedCriteria);
            }
        }

        // Filter, RBAC and join predicates all go into one list, and a row must satisfy all of
        // them.
        applyRbacRestriction(cb, root, predicates);

        // add property joins for join api
        applyFetchMode(cb, root, predicates);

        if (!predicates.isEmpty()) {
            cq.where(cb.and(predicates.toArray(new Predicate[0])));
        }

        return cq;
    }

    /**
     * Hook with no default effect; overrides add predicates that limit rows to what the current
     * user may see.
     */
    protected void applyRbacRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        //implementation class to override and implement this method
    }

    protected void applyFetchMode(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        //implementation class to override and implement this method
    }

    protected void applydefaultRestriction(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates) {
        //implementation class to override and implement this method
    }

    protected abstract void applySort(CriteriaBuilder cb, Root<?> root, List<Order> orders, SortCriteria sortCriteria);

    protected abstract void applyFilter(CriteriaBuilder cb, Root<?> root, List<Predicate> predicates, Criteria criteria);

    /**
     * Used by fetchItems to map each loaded entity to an S instance through Dozer.
     */
    protected Function<D, S> getConverter() {
        return new Function<D, S>() {
            @Override
            public S apply(D input) {
                return dozerMapper.map(input, dtoClass);
            }
        };
    }

    /**
     * Same as getConverter, but maps an entity to the id class I.
     */
    protected Function<D, I> getConverterI() {
        return new Function<D, I>() {
            @Override
            public I apply(D input) {
                return dozerMapper.map(input, dtoClassI);
            }
        };
    }

    /**
     * Looks up the Hibernate entity persister for the class by its name and returns the first
     * database column mapped to the property. A null class throws NullPointerException, and a null
     * or empty field name throws IllegalArgumentException.
     */
    public String resolveColumnName(Class<?> clazz, String fieldName) {
        Preconditions.checkNotNull(clazz, "class name is null");
        Preconditions.checkArgument(fieldName != null && !fieldName.isEmpty(), "not a valid field name");

        SessionFactory sessionFactory = session.getSessionFactory();
        RuntimeMetamodels runtimeMetamodels = sessionFactory
                .unwrap(SessionFactoryImplementor.class).getRuntimeMetamodels();
        MappingMetamodel mappingMetamodel = runtimeMetamodels.getMappingMetamodel();
        AbstractEntityPersister classMapping = (AbstractEntityPersister) mappingMetamodel
                .getEntityDescriptor(clazz.getName());
        Preconditions.checkNotNull(classMapping, "class mapping is null");
        String[] columnNames = classMapping.getPropertyColumnNames(fieldName);
        Preconditions.checkArgument(columnNames.length > 0,
                "field resolved to multiple column names. special handling is needed.");
        return columnNames[0];

    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private Class<D> getDomainObjectClass() {
        // Index 1 of the resolved <I, D, S> arguments is the entity class D.
        return (Class<D>) GenericTypeResolver.resolveTypeArguments(
                getClass(),
                BaseHibernateLiveListDao.class)[1];
    }

    @SuppressFBWarnings("NP_NULL_ON_SOME_PATH_FROM_RETURN_VALUE")
    private Class<S> getDtoClass() {
        // Index 2 is the DTO class S.
        return (Class<S>) GenericTypeResolver.resolveTypeArguments(
                getClass(),
                BaseHibernateLiveListDao.class)[2];
    }

    private Class<I> getDtoClassI() {
        // Index 0 is the id class I.
        return (Class<I>) GenericTypeResolver.resolveTypeArguments(
                getClass(),
                BaseHibernateLiveListDao.class)[0];
    }
}
