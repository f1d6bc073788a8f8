/*
 * Turns the @HistoryCollected annotation and the @RetainHistory or @RetainHistories annotated
 * getters of one HasHistory entity class into named SQL statements for recording samples and
 * rolling them up between scopes. The constructor collects one value provider per column: the key
 * column, periodEndTime, sampleCount, then one per retain annotation. It indexes them by column
 * name, and then derives every SQL string from that single map. Callers run getCreateSampleSql
 * with named parameters filled through hasValue and getValue. Later they run the statements from
 * getConsolidationSql for a source scope, a destination scope and a window end.
 */
package com.soltevo.dfm.da.history;

import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.base.Throwables;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.soltevo.common.util.ClassUtils;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.dfm.common.reflect.MethodFilters;
import com.soltevo.dfm.entity.platform.common.HistoryCollected;
import com.soltevo.dfm.entity.platform.history.AggregationType;
import com.soltevo.dfm.entity.platform.history.ConversionFunction;
import com.soltevo.dfm.entity.platform.history.HasHistory;
import com.soltevo.dfm.entity.platform.history.RetainHistories;
import com.soltevo.dfm.entity.platform.history.RetainHistory;

import jakarta.annotation.Nullable;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.apache.commons.text.StringSubstitutor;
import org.hibernate.Hibernate;
import org.springframework.util.ReflectionUtils;

/**
 * Holds metadata and calculated SQL for collecting and consolidating the history of a
 * {@link HasHistory} entity class.
 */
public class HistoryMetadata {

    /**
     * Joins column names, parameters and SQL fragments with ", ", so a list reads as "id,
     * periodEndTime, sampleCount, ...".
     */
    private static final Joiner COLUMN_JOINER = Joiner.on(", ");
    private final Class<? extends HasHistory> entityClass;
    /**
     * Column name to provider, in the order the providers were added. Every generated list walks
     * this map, so column order, parameter order and select order always line up with each other.
     */
    private Map<String, SqlParameterValueProvider> paramNamesToValueProviders;
    private String createSampleSql;
    /**
     * Consolidation statements built once with the column lists already filled in. The
     * ${sourceTable}, ${destinationTable} and ${endTime} placeholders are left open until
     * getConsolidationSql fills them.
     */
    private final List<String> consolidationSql = Lists.newArrayList();
    /**
     * Formats the consolidation end time as text in the JVM default time zone for the literal
     * periodEndTime written into destination rows.
     */
    private final DateFormat dateFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

    /**
     * Defaults to the weekly scope, so the insert statement targets the weekly table, for example
     * "FooHistoryWeek" for a class Foo with no tablePrefix.
     */
    public HistoryMetadata(final Class<? extends HasHistory> entityClass) {
        this(entityClass, HistoryScope.WEEKLY);
    }

    public HistoryMetadata(Class<? extends HasHistory> entityClass, HistoryScope scope) {
        // Fails with IllegalArgumentException when the class lacks @HistoryCollected, which the
        // table and key name lookups rely on.
        Preconditions.checkArgument(entityClass.getAnnotation(HistoryCollected.class) != null);
        this.entityClass = entityClass;
        final List<SqlParameterValueProvider> valueProviders = Lists.newArrayList();

        // The fixed providers go first, so every statement starts with the key column,
        // periodEndTime and sampleCount, followed by the annotated properties.
        valueProviders.add(new IdValueProvider(HasHistoryUtils.getKeyColumnName(entityClass)));

        valueProviders.add(new PeriodEndTimeValueProvider(scope));
        valueProviders.add(new SampleCountValueProvider());

        // Visits only methods carrying at least one of the two retain annotations, including
        // methods declared in superclasses.
        ReflectionUtils.doWithMethods(
                entityClass,
                new ReflectionUtils.MethodCallback() {
                    @Override
                    public void doWith(Method method) {
                        RetainHistory[] annotations;
                        RetainHistory singleAnnotation = method.getAnnotation(RetainHistory.class);

                        // A lone @RetainHistory takes precedence. When a method carries both
                        // annotations, its @RetainHistories container is ignored.
                        if (singleAnnotation != null) {
                            annotations = new RetainHistory[] {singleAnnotation};
                        }
                        else {
                            // Cannot be null here, because the method filter only lets through
                            // methods with one of the two annotations.
                            annotations = method.getAnnotation(RetainHistories.class).value();
                        }

                        // One getter can feed several columns, for example one per aggregation
                        // type, each with its own provider.
                        for (RetainHistory annotation : annotations) {
                            valueProviders.add(processAnnotation(annotation, method));
                        }
                    }
                },
                MethodFilters.any(
                        MethodFilters.hasAnnotation(RetainHistory.class),
                        MethodFilters.hasAnnotation(RetainHistories.class)));

        // Maps.uniqueIndex keeps insertion order and throws IllegalArgumentException if two
        // providers resolve to the same column name, such as a retained property colliding with
        // sampleCount.
        paramNamesToValueProviders =
                Maps.uniqueIndex(
                        valueProviders,
                        new Function<SqlParameterValueProvider, String>() {
                            @Override
                            public String apply(SqlParameterValueProvider input) {
                                return input.getName();
                            }
                        });

        // These must run after the map is assigned, because both builders read
        // paramNamesToValueProviders.
        buildCreateSampleSql(scope);
        buildConsolidationSql();
    }

    public Class<? extends HasHistory> getEntityClass() {
        return entityClass;
    }

    public String getCreateSampleSql() {
        return createSampleSql;
    }

    /**
     * Returns one or two statements for moving rows from the source scope table into the
     * destination scope table. The :startTime and :endTime named parameters remain in the text for
     * the caller to bind. The endTime passed here should match the bound :endTime, since it
     * becomes the periodEndTime of the written rows, and the LAST-column update matches on it.
     */
    public List<String> getConsolidationSql(
            final HistoryScope sourceScope,
            final HistoryScope destinationScope,
            final Date endTime) {
        return CollectionUtils.transformIntoList(
                consolidationSql,
                new Function<String, String>() {
                    @Override
                    public String apply(String input) {
                        // Built per statement, so the same metadata can serve any pair of scopes.
                        Map<String, String> substitutions =
                                ImmutableMap.<String, String>builder()
                                        .put(
                                                "sourceTable",
                                                HasHistoryUtils.getTableName(
                                                        HistoryMetadata.this.entityClass,
                                                        sourceScope))
                                        .put(
                                                "destinationTable",
                                                HasHistoryUtils.getTableName(
                                                        HistoryMetadata.this.entityClass,
                                                        destinationScope))
                                        .put("endTime", dateFormat.format(endTime))
                                        .build();

                        // Placeholders without a key in the map are left as they are, so only the
                        // three names given here change.
                        return StringSubstitutor.replace(input, substitutions);
                    }
                });
    }

    /**
     * Tells whether a named parameter of the insert statement is one this metadata can supply.
     */
    public boolean hasValue(String paramName) {
        return paramNamesToValueProviders.containsKey(paramName);
    }

    /**
     * Has no fallback for unknown names: the lookup yields null and the call fails, so check
     * hasValue first.
     */
    public Object getValue(String paramName, HasHistory target) {
        return paramNamesToValueProviders.get(paramName).getValue(target);
    }

    /**
     * Uses the annotation's columnName when it is non-empty. Otherwise it uses the field name
     * derived from the getter plus the aggregation type's column suffix, so one property with two
     * aggregation types gets two distinct columns.
     */
    private SqlParameterValueProvider processAnnotation(RetainHistory annotation, Method method) {
        String columnName =
                MoreObjects.firstNonNull(
                        Strings.emptyToNull(annotation.columnName()),
                        ClassUtils.extractFieldNameFromBeanMethod(method)
                                + annotation.aggregationType().getColumnSuffix());

        return new EntityPropertyValueProvider(
                columnName,
                method,
                annotation.conversionFunction(),
                annotation.aggregationType());
    }

    private void buildCreateSampleSql(HistoryScope scope) {
        Map<String, String> sqlSubstitutionValues =
                ImmutableMap.<String, String>builder()
                        .put("historyTable", HasHistoryUtils.getTableName(entityClass, scope))
                        .put("columnList", getColumnList())
                        .put("values", getParameterList())
                        .put("updateExpression", getCreateSampleUpdateExpression())
                        .build();

        // Produces, for example, INSERT INTO FooHistoryWeek (id, periodEndTime, sampleCount, x)
        // VALUES(:id, :periodEndTime, :sampleCount, :x) ON DUPLICATE KEY UPDATE sampleCount =
        // sampleCount + 1, followed by the fragment for x. A second sample hitting an existing key
        // merges into that row instead of adding one.
        createSampleSql =
                StringSubstitutor.replace(
                        "INSERT INTO ${historyTable} (${columnList}) "
                                + "VALUES(${values}) "
                                + "ON DUPLICATE KEY "
                                + "UPDATE ${updateExpression}",
                        sqlSubstitutionValues);
    }

    private void buildConsolidationSql() {
        Map<String, String> substitutions =
                ImmutableMap.<String, String>builder()
                        .put("columnList", getColumnList())
                        .put("selectList", getConsolidationSelectList())
                        .put("updateExpression", getConsolidationUpdateExpression())
                        .put("idColumn", HasHistoryUtils.getKeyColumnName(entityClass))
                        .build();
        // Aggregates every source row in the half-open window (startTime, endTime] into one
        // destination row per entity id. Existing destination rows are overwritten with the new
        // aggregates.
        consolidationSql.add(
                StringSubstitutor.replace(
                        "INSERT INTO ${destinationTable} (${columnList}) "
                                + "(SELECT ${selectList} "
                                + "FROM ${sourceTable} "
                                + "WHERE periodEndTime > :startTime "
                                + "AND periodEndTime <= :endTime "
                                + "GROUP BY ${idColumn}) "
                                + "ON DUPLICATE KEY UPDATE ${updateExpression}",
                        substitutions));

        // A second statement is needed only when some column uses AggregationType.LAST. It copies,
        // per id, the value from the source row with the latest periodEndTime in the window. It
        // matches the destination row written by the first statement through dest.periodEndTime =
        // :endTime, so it must run after that statement.
        if (!getConsolidationUpdateExpressionForLastAggregationTypeColumns().isEmpty()) {
            Map<String, String> lastSubstitutions =
                    ImmutableMap.<String, String>builder()
                            .put(
                                    "lastUpdateExpression",
                                    getConsolidationUpdateExpressionForLastAggregationTypeColumns())
                            .put("idColumn", HasHistoryUtils.getKeyColumnName(entityClass))
                            .build();
            consolidationSql.add(
                    StringSubstitutor.replace(
                            "UPDATE ${destinationTable} dest, ${sourceTable} src, "
                                    + "(SELECT ${idColumn}, MAX(periodEndTime) AS periodEndTime "
                                    + "FROM ${sourceTable} "
                                    + "WHERE periodEndTime > :startTime "
                                    + "AND periodEndTime <= :endTime "
                                    + "GROUP BY ${idColumn}) max "
                                    + "SET ${lastUpdateExpression} "
                                    + "WHERE src.${idColumn} = max.${idColumn} "
                                    + "AND src.${idColumn} = dest.${idColumn} "
                                    + "AND src.periodEndTime = max.periodEndTime "
                                    + "AND dest.periodEndTime = :endTime",
                            lastSubstitutions));
        }
    }

    /**
     * Listed in map order, which matches getParameterList and getConsolidationSelectList position
     * for position.
     */
    private String getColumnList() {
        return COLUMN_JOINER.join(paramNamesToValueProviders.keySet());
    }

    /**
     * Turns each column name into a named parameter of the same name, for example periodEndTime
     * into :periodEndTime, so a caller can resolve every parameter through getValue.
     */
    private String getParameterList() {
        return COLUMN_JOINER.join(
                CollectionUtils.transformIntoList(
                        paramNamesToValueProviders.keySet(),
                        new Function<String, String>() {
                            @Override
                            public String apply(@Nullable String input) {
                                return ":" + input;
                            }
                        }));
    }

    /**
     * Providers excluded from updates return null here and are left out. The key column and
     * periodEndTime therefore never change on a duplicate key, while sampleCount and retained
     * properties apply their merge fragments.
     */
    private String getCreateSampleUpdateExpression() {
        return COLUMN_JOINER.join(
                CollectionUtils.transformWithFilterIntoList(
                        paramNamesToValueProviders.keySet(),
                        new Function<String, String>() {
                            @Override
                            public String apply(@Nullable String input) {
                                SqlParameterValueProvider sqlParameterValueProvider =
                                        paramNamesToValueProviders.get(input);

                                // Checked before building a fragment, since excluded providers
                                // return a null sample fragment.
                                if (sqlParameterValueProvider.includeInUpdate()) {
                                    return sqlParameterValueProvider.getSampleUpdateSqlFragment();
                                }

                                return null;
                            }
                        }));
    }

    /**
     * Every column gets a select expression, in column order. Id stays bare because the query
     * groups by it, periodEndTime becomes the quoted end time, and sampleCount becomes a SUM.
     */
    private String getConsolidationSelectList() {
        return COLUMN_JOINER.join(
                CollectionUtils.transformIntoList(
                        paramNamesToValueProviders.keySet(),
                        new Function<String, String>() {
                            @Override
                            public String apply(@Nullable String input) {
                                SqlParameterValueProvider sqlParameterValueProvider =
                                        paramNamesToValueProviders.get(input);

                                return sqlParameterValueProvider.getConsolidationSqlFragment();
                            }
                        }));
    }

    /**
     * Only the key column and periodEndTime are left untouched when a destination row already
     * exists.
     */
    private String getConsolidationUpdateExpression() {
        return COLUMN_JOINER.join(
                CollectionUtils.transformWithFilterIntoList(
                        paramNamesToValueProviders.keySet(),
                        new Function<String, String>() {
                            @Override
                            public String apply(@Nullable String input) {
                                SqlParameterValueProvider valueProvider =
                                        paramNamesToValueProviders.get(input);

                                if (valueProvider.includeInUpdate()) {
                                    // %1$s reuses the first argument, so "sampleCount" yields
                                    // "sampleCount = VALUES(sampleCount)", taking the freshly
                                    // aggregated value.
                                    return String.format("%s = VALUES(%1$s)", input);
                                }

                                return null;
                            }
                        }));
    }

    /**
     * Returns an empty string when no retained column uses LAST, which is what suppresses the
     * second consolidation statement.
     */
    private String getConsolidationUpdateExpressionForLastAggregationTypeColumns() {
        return COLUMN_JOINER.join(
                CollectionUtils.transformWithFilterIntoList(
                        paramNamesToValueProviders.values(),
                        new Function<SqlParameterValueProvider, String>() {
                            @Override
                            public String apply(SqlParameterValueProvider input) {
                                if (input instanceof EntityPropertyValueProvider
                                        && ((EntityPropertyValueProvider) input).aggregationType
                                                == AggregationType.LAST) {
                                    // For column x this yields "dest.x = src.x", using the table
                                    // aliases of the LAST update statement.
                                    return String.format("dest.%s = src.%1$s", input.getName());
                                }

                                return null;
                            }
                        }));
    }

    /**
     * One column of the history table: its name, how to read its value from an entity when
     * sampling, and the SQL fragments it contributes to sample merges and consolidation.
     * getSampleUpdateSqlFragment is only consulted when includeInUpdate is true.
     */
    private interface SqlParameterValueProvider {
        String getName();

        Object getValue(HasHistory target);

        boolean includeInUpdate();

        String getSampleUpdateSqlFragment();

        String getConsolidationSqlFragment();
    }

    private static class IdValueProvider implements SqlParameterValueProvider {
        private String name;

        private IdValueProvider(String name) {
            this.name = name;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getValue(HasHistory target) {
            return target.getObjectId();
        }

        @Override
        public boolean includeInUpdate() {
            return false;
        }

        @Override
        public String getSampleUpdateSqlFragment() {
            return null;
        }

        @Override
        public String getConsolidationSqlFragment() {
            return name;
        }
    }

    /**
     * Each new sample contributes 1, and a duplicate adds 1 to the existing row. Consolidation
     * sums the counts, so a destination row carries the total number of raw samples behind it.
     */
    private static class SampleCountValueProvider implements SqlParameterValueProvider {
        @Override
        public String getName() {
            return "sampleCount";
        }

        @Override
        public Object getValue(HasHistory target) {
            return 1;
        }

        @Override
        public boolean includeInUpdate() {
            return true;
        }

        @Override
        public String getSampleUpdateSqlFragment() {
            return "sampleCount = sampleCount + 1";
        }

        @Override
        public String getConsolidationSqlFragment() {
            return "SUM(sampleCount)";
        }
    }

    /**
     * Reads a retained property through its annotated getter. It merges and consolidates it
     * according to the annotation's aggregation type.
     */
    private static class EntityPropertyValueProvider implements SqlParameterValueProvider {
        private final String name;

        private final Method method;
        private final ConversionFunction conversionFunction;
        private final AggregationType aggregationType;

        private EntityPropertyValueProvider(
                String name,
                Method method,
                ConversionFunction conversionFunction,
                AggregationType aggregationType) {
            this.name = name;
            this.method = method;
            this.conversionFunction = conversionFunction;
            this.aggregationType = aggregationType;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public Object getValue(HasHistory target) {
            try {
                // Unwraps a Hibernate proxy first, so the reflective call runs on the loaded
                // entity instance.
                HasHistory realTarget = (HasHistory) Hibernate.unproxy(target);
                return conversionFunction.convert(method.invoke(realTarget));
            }
            catch (IllegalAccessException e) {
                Throwables.throwIfUnchecked(e);
                throw new RuntimeException(e);
            }
            catch (InvocationTargetException e) {
                Throwables.throwIfUnchecked(e);
                throw new RuntimeException(e);
            }
        }

        @Override
        public boolean includeInUpdate() {
            return true;
        }

        @Override
        public String getSampleUpdateSqlFragment() {
            return aggregationType.generateSqlFragment(name);
        }

        @Override
        public String getConsolidationSqlFragment() {
            return aggregationType.generateConsolidationFragment(name);
        }
    }

    /**
     * Stamps each sample with the end of the scope slot current at sampling time. With the weekly
     * scope's 8-hour slots aligned to the epoch, a sample taken at 03:15 UTC gets 08:00 UTC, and
     * every sample in that slot shares it.
     */
    private static class PeriodEndTimeValueProvider implements SqlParameterValueProvider {
        private final HistoryScope scope;

        PeriodEndTimeValueProvider(HistoryScope scope) {
            this.scope = scope;
        }

        @Override
        public String getName() {
            return "periodEndTime";
        }

        @Override
        public Object getValue(HasHistory target) {
            return scope.getCurrentSlot().getEnd().toDate();
        }

        @Override
        public boolean includeInUpdate() {
            return false;
        }

        @Override
        public String getSampleUpdateSqlFragment() {
            return null;
        }

        @Override
        public String getConsolidationSqlFragment() {
            // A quoted placeholder, so each consolidated row receives the formatted endTime
            // literal supplied later in getConsolidationSql.
            return "'${endTime}'";
        }
    }
}
