/*
 * Fills history tables with synthetic samples for testing, exposed as JMX operations. Concrete
 * HasHistory classes are found once and keyed by simple name. Generating one class, or every
 * class, loads all objects of that type. Then, in one transaction, it writes a batch of samples
 * for each history scope at every slot end up to the end of the current slot. The first slot
 * follows the later of the requested start and the scope's purge cutoff. Each sample takes the
 * entity's annotated values but replaces periodEndTime with the slot being written.
 */
package com.soltevo.dfm.da.history.sampling;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;
import com.google.common.collect.Collections2;
import com.google.common.collect.Maps;
import com.soltevo.common.timing.StopWatch;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.reflect.ClassFinder;
import com.soltevo.dfm.da.history.HistoryMetadata;
import com.soltevo.dfm.da.history.HistoryScope;
import com.soltevo.dfm.entity.RootEntityPackage;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.history.HasHistory;

import jakarta.annotation.Nullable;
import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;
import org.joda.time.MutableDateTime;
import org.springframework.core.type.filter.AssignableTypeFilter;
import org.springframework.jdbc.core.namedparam.NamedParameterJdbcTemplate;
import org.springframework.jdbc.core.namedparam.SqlParameterSource;
import org.springframework.jmx.export.annotation.ManagedOperation;
import org.springframework.jmx.export.annotation.ManagedOperationParameter;
import org.springframework.jmx.export.annotation.ManagedOperationParameters;
import org.springframework.jmx.export.annotation.ManagedResource;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.TransactionCallbackWithoutResult;
import org.springframework.transaction.support.TransactionTemplate;

/**
 * Generates synthetic capacity history data for a specified wall-clock time span.
 */
@Named
@RequestScoped
@ManagedResource(description = "Generates history for testing purposes")
public class HistoryGenerator {
    private static final SystemLogger logger = SystemLogger.getLogger(HistoryGenerator.class);
    /**
     * Error code checked on the root SQLException of a failed batch to decide whether that batch
     * is tried again.
     */
    private static final int ER_LOCK_WAIT_TIMEOUT = 1205;
    /**
     * Total attempts per batch, counting the first, so a batch that keeps timing out is tried
     * three times.
     */
    private static final int MAX_RETRY_COUNT = 3;

    @Inject
    private DomainObjectEntityManager domainObjectEntityManager;
    @Inject
    private NamedParameterJdbcTemplate jdbcTemplate;
    @Inject
    private ClassFinder classFinder;
    @Inject
    private TransactionTemplate transactionTemplate;

    // Maps short class names to classes
    private Map<String, Class<? extends HasHistory>> entityClassesByName;

    /**
     * Scans the root entity package on first use for concrete HasHistory classes and keys them by
     * simple name. Maps.uniqueIndex throws IllegalArgumentException if two classes share a simple
     * name. The raw cast is needed because the finder yields Class<?> values. Building the map
     * also switches the transaction template to read-write. Both public operations call this
     * method before any writes, so generation always runs read-write.
     */
    Map<String, Class<? extends HasHistory>> getEntityClassesByName() {
        if (entityClassesByName == null) {
            entityClassesByName = (Map) Maps.uniqueIndex(classFinder.findConcreteClasses(RootEntityPackage.ROOT_PACKAGE_NAME,
                                                                                   new AssignableTypeFilter(
                                                                                           HasHistory.class)),
                                                   new Function<Class<?>, String>() {
                                                       @Override
                                                       public String apply(Class<?> input) {
                                                           return input.getSimpleName();
                                                       }
                                                   });
            // Subsequent uses of the transactionTemplate run read-write.
            transactionTemplate.setReadOnly(false);
        }
        return entityClassesByName;
    }

    @ManagedOperation(description = "Generate history data for all history types")
    @ManagedOperationParameters(@ManagedOperationParameter(name = "months", description = "Number of months of "
            + "history to generate"))
    public void generateHistory(final int months) {
        // Each class runs on its own and its exceptions are only logged, so one failing class does
        // not stop the rest.
        for (String className : getEntityClassesByName().keySet()) {
            try {
                generateHistory(className, months);
            } catch (Exception e) {
                logger.warn("Error generating %s history", e, className);
            }
        }
    }

    @ManagedOperation(description = "Generate history data for a specific type")
    @ManagedOperationParameters({ @ManagedOperationParameter(name = "className",
            description = "Short class name of type for which to generate history"), @ManagedOperationParameter(
            name = "months", description = "Number of months of history to generate") })
    public void generateHistory(final String className, final int months) {
        // The first letter is upper-cased, so "fooBar" finds the class keyed "FooBar". A name with
        // no match makes checkNotNull throw NullPointerException. The start is the current time
        // minus the given months, so 6 means six months ago.
        Class<? extends HasHistory> clazz = getEntityClassesByName().get(StringUtils.initialUpperCase(className));
        Preconditions.checkNotNull(clazz);
        generateHistory(clazz, new DateTime().minusMonths(months));
    }

    /**
     * Generate history data with sample end-times dating back to specified start date.
     *
     * @param clazz the class for which to generate history
     * @param start the start date for history generation (samples are created up to the current time).
     */
    private void generateHistory(final Class<? extends HasHistory> clazz, final DateTime start) {
        // The tag carries the class's simple name, so timings are reported per entity type. The
        // watch starts after the objects are loaded, so it measures only the sample writes.
        final StopWatch stopWatch = new StopWatch().withCategory("history").withTag(String.format(
                "history.generation.%s", clazz.getSimpleName()));

        // All scopes and slots for this class share one transaction. A failed batch is caught
        // inside the slot loop, so it does not end the callback early.
        transactionTemplate.execute(new TransactionCallbackWithoutResult() {
            protected void doInTransactionWithoutResult(TransactionStatus status) {
                List<? extends HasHistory> objects = domainObjectEntityManager.findAllObjectsByType(clazz);

                logger.info("Generating history dating back to %s for %d %s objects", start, objects.size(),
                        clazz.getSimpleName());

                // Generate data up to the *end* of the current period.
                DateTime end = HistoryScope.getCurrentSlotEndTime();

                stopWatch.start();
                // Chain together history samples, starting from <cutoff-for-history-scope> and going up to <end>.
                for (HistoryScope scope : HistoryScope.values()) {
                    final HistoryMetadata metadata = new HistoryMetadata(clazz, scope);
                    // The first slot end is the end of the rollup slot that contains the later of
                    // start and this scope's purge cutoff. For example, if the cutoff is more
                    // recent than start, generation begins just after the cutoff.
                    DateTime purgeCutoff = scope.getPurgeCutoff();
                    MutableDateTime insertDate = new MutableDateTime(
                            scope.getRollupSlotForTime(start.isAfter(purgeCutoff) ? start : purgeCutoff).getEnd());

                    // Only slot ends strictly before end are written. insertDate is changed in
                    // place by the add at the bottom of the loop, so the anonymous function below
                    // can still refer to it.
                    while (insertDate.isBefore(end)) {
                        // toArray forces the lazy Collections2 view right away. Each parameter
                        // source therefore keeps insertDate.toDate() as a fixed Date for this
                        // slot, before insertDate moves on.
                        final SqlParameterSource[] batchArgs = Collections2.transform(objects,
                                new Function<HasHistory, SqlParameterSource>() {
                                    @Override
                                    public SqlParameterSource apply(@Nullable HasHistory input) {
                                        // Each object's runtime class must equal exactly the class
                                        // the metadata was built for; any other class throws
                                        // IllegalArgumentException while the array is built.
                                        Preconditions.checkArgument(metadata.getEntityClass().equals(input.getClass()));
                                        return new PeriodEndTimeOverridingSqlParameterSource(
                                                new AnnotatedEntitySqlParameterSource(metadata, input),
                                                insertDate.toDate());
                                    }
                                }).toArray(new SqlParameterSource[objects.size()]);
                        int retryCount = 0;
                        while (true) {
                            try {
                                jdbcTemplate.batchUpdate(metadata.getCreateSampleSql(), batchArgs);
                                break;
                            } catch (Exception e) {
                                Throwable rootCause = Throwables.getRootCause(e);
                                if (rootCause instanceof SQLException
                                        && ((SQLException) rootCause).getErrorCode() == ER_LOCK_WAIT_TIMEOUT) {
                                    // The pre-increment counts failed attempts. After the first
                                    // and second timeouts retryCount is 1 and 2, below 3, so the
                                    // batch is retried. The third timeout makes it 3, and the
                                    // batch is given up.
                                    if (++retryCount < MAX_RETRY_COUNT) {
                                        // retry for LockWaitTimeout exception
                                        // but log the exception as info
                                        logger.info("%s retry %d out of %d", rootCause.getClass().getName(), retryCount,
                                                MAX_RETRY_COUNT);
                                    } else {
                                        logger.error("%s retry %d out of %d, try later, exception follows: %s",
                                                rootCause.getClass().getName(), retryCount, MAX_RETRY_COUNT,
                                                rootCause.getMessage());
                                        break;
                                    }
                                } else {
                                    // Any other failure is not retried. The loop breaks and moves
                                    // on to the next slot, which gets no samples.
                                    logger.error("Error while saving capacity history data: %s", rootCause
                                            .getMessage());
                                    break;
                                }
                            }
                        }
                        // Advance to next time slot
                        insertDate.add(scope.getSlotDuration().getMillis());
                    }
                }
                stopWatch.stopAndLog();
            }

        });

        // Runs after the transaction ends and reports the time measured inside it.
        logger.debug("%s history generation complete in %s.", clazz.getSimpleName(), stopWatch.getElapsedTimeHMS());
    }

    /**
     * Overrides the value of the "periodEndTime" parameter, delegating all other parameters.
     *
     */
    static class PeriodEndTimeOverridingSqlParameterSource implements SqlParameterSource {
        private SqlParameterSource delegate;
        private Date date;

        PeriodEndTimeOverridingSqlParameterSource(SqlParameterSource delegate, Date date) {
            this.delegate = delegate;
            this.date = date;
        }

        @Override
        public boolean hasValue(String paramName) {
            return delegate.hasValue(paramName);
        }

        @Override
        public Object getValue(String paramName) {
            // Only periodEndTime is replaced, with the slot end given at construction; every other
            // name goes to the wrapped source. hasValue and the type methods are passed through
            // unchanged, so the wrapped source still decides whether periodEndTime counts as
            // present.
            return "periodEndTime".equals(paramName) ? date : delegate.getValue(paramName);
        }

        @Override
        public int getSqlType(String paramName) {
            return delegate.getSqlType(paramName);
        }

        @Override
        public String getTypeName(String paramName) {
            return delegate.getTypeName(paramName);
        }
    }
}
