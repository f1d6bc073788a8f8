/*
 * Builds JPA Criteria API orderings and predicates for live list sorting and filtering. Each
 * public method takes a CriteriaBuilder, a root or join and property names, and returns a list of
 * Orders or a Predicate for the caller to add to its query. The class holds no state and cannot be
 * instantiated. Duration sorting and filtering call a database function named unix_timestamp to
 * turn timestamps into seconds, so durations are computed in the database rather than in Java.
 */
package com.soltevo.dfm.webui.server;

import com.google.common.base.Preconditions;
import com.soltevo.dfm.webui.shared.criteria.sort.DurationSortCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.persistence.criteria.CriteriaBuilder;
import jakarta.persistence.criteria.Expression;
import jakarta.persistence.criteria.From;
import jakarta.persistence.criteria.Order;
import jakarta.persistence.criteria.Path;
import jakarta.persistence.criteria.Predicate;
import jakarta.persistence.criteria.Root;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.ObjectUtils;

/**
 * This set of helper methods facilitates server-side handling of Live List filters and sort
 * criteria, in particular, to abstract away Hibernate query modification and expression generation.
 */

public class LiveListHibernateExpressions {
    /**
     * Escape character for the LIKE patterns built by uIWilcardLike; a literal '!' in the user
     * pattern is doubled so it survives.
     */
    private static final char ESCAPE_CHAR = '!';

    // private constructor to prevent instantiation
    private LiveListHibernateExpressions() {};

    /**
     * Picks the ordering by the concrete sort criteria type: timestamp, enum and duration criteria
     * get special orderings, and anything else gets a plain ascending or descending sort on the
     * property. DurationSortCriteria ignores propertyName and uses its own start and end property
     * names.
     */
    public static List<Order> order(CriteriaBuilder cb, From<?, ?> root, SortCriteria sortCriteria, String propertyName) {
        final List<Order> returnOrder;
        if (sortCriteria instanceof TimestampSortCriteria) {
            returnOrder = orderTimestamp(cb, root, sortCriteria, propertyName);
        } else if (sortCriteria instanceof EnumValuesSortCriteria) {
            returnOrder = orderEnum(cb, root, (EnumValuesSortCriteria) sortCriteria, propertyName);
        } else if (sortCriteria instanceof DurationSortCriteria) {
            returnOrder = orderStartEndDuration(cb, root, (DurationSortCriteria) sortCriteria);
        } else {
            Order order = sortCriteria.isSortAscending()
                    ? cb.asc(root.get(propertyName))
                    : cb.desc(root.get(propertyName));
            return Collections.singletonList(order);
        }
        return returnOrder;
    }

    /**
     * Sorts by the seconds elapsed between start and end. A row with no start gets -1, which
     * places it before every real duration when ascending; a row with a start but no end is
     * measured up to the current time. Example: start 10:00:00 and end 10:05:00 give 300; with no
     * end and the time now 10:02:00, the result is 120.
     */
    private static List<Order> orderStartEndDuration(CriteriaBuilder cb, From<?, ?> root, DurationSortCriteria sortCriteria) {
        Expression<Date> startPath = root.get(sortCriteria.getStartPropertyName());
        Expression<Date> endPath = root.get(sortCriteria.getEndPropertyName());

        Expression<Long> startSecs = cb.function("unix_timestamp", Long.class, startPath);
        Expression<Long> endSecs = cb.function("unix_timestamp", Long.class, endPath);
        Expression<Long> nowSecs = cb.function("unix_timestamp", Long.class, cb.currentTimestamp());

        Expression<Long> endDiff = cb.diff(endSecs, startSecs);
        Expression<Long> nowDiff = cb.diff(nowSecs, startSecs);

        Expression<Long> durationExpr = cb
                .<Long> selectCase()
                    .when(cb.isNull(startPath), -1L)
                    .when(cb.isNull(endPath), nowDiff)
                    .otherwise(endDiff);
        Order order = sortCriteria.isSortAscending() ? cb.asc(durationExpr) : cb.desc(durationExpr);
        return Collections.singletonList(order);
    }

    /**
     * Returns two orders: first a null flag, then the value itself, so null placement does not
     * depend on the database default. In both branches the flag values and direction put rows that
     * have a value before rows without one. With the ascending flag the values then run from
     * latest to earliest; without it they run from earliest to latest.
     */
    public static List<Order> orderTimestamp(CriteriaBuilder cb, From<?, ?> root, SortCriteria sortCriteria,
            String propertyName) {
        List<Order> orders = new ArrayList<Order>();
        Expression<?> path = root.get(propertyName);
        Expression<Integer> nullPriority;
        if (sortCriteria.isSortAscending()) {
            nullPriority = cb.<Integer> selectCase().when(cb.isNull(path), 0).otherwise(1);
        } else {
            nullPriority = cb.<Integer> selectCase().when(cb.isNull(path), 1).otherwise(0);
        }
        if (sortCriteria.isSortAscending()) {
            orders.add(cb.desc(nullPriority));
            orders.add(cb.desc(path));
        } else {
            orders.add(cb.asc(nullPriority));
            orders.add(cb.asc(path));
        }
        return orders;
    }

    /**
     * Ranks the property by its position in the criteria's ordered list and sorts on that rank.
     * Example: the list [critical, error] maps critical to 1, error to 2 and any other value,
     * including null, to 3. An empty list ranks every row 1.
     */
    public static List<Order> orderEnum(CriteriaBuilder cb, From<?, ?> root, EnumValuesSortCriteria sortCriteria,
            String propertyName) {
        List<String> orderedEnumValues = sortCriteria.getOrderedList();
        CriteriaBuilder.Case<Integer> caseExpr = cb.selectCase();
        int counter = 1;

        for (String enumValue : orderedEnumValues) {
            caseExpr.when(cb.equal(root.get(propertyName), enumValue), counter++);
        }

        caseExpr.otherwise(counter);

        Order order = sortCriteria.isSortAscending() ? cb.asc(caseExpr) : cb.desc(caseExpr);
        return Collections.singletonList(order);
    }

    /**
     * Case-insensitive prefix match: both the property and the value are lowercased and '%' is
     * appended, so "Vol" matches "volume1".
     */
    public static Predicate likeFilter(CriteriaBuilder cb, Root<?> root, String propertyName, String value) {
        return cb.like(cb.lower(root.<String>get(propertyName)), value.toLowerCase() + "%");
    }

    /**
     * At least one of the three values must be set, or checkNotNull throws NullPointerException.
     * An equals value takes precedence over the bounds. With both bounds the range excludes both
     * ends: greater 10 and lesser 20 give 10 < x < 20.
     */
    public static Predicate numberFilter(CriteriaBuilder cb, From<?, ?> root, String propertyName,
            NumberFilterCriteria numberFilterCriteria) {

        Preconditions.checkNotNull(propertyName);

        Number equalValue = numberFilterCriteria.getEqualsValue();
        Number greaterThanValue = numberFilterCriteria.getGreaterThanValue();
        Number lesserThanValue = numberFilterCriteria.getLesserThanValue();
        Preconditions.checkNotNull(ObjectUtils.firstNonNull(equalValue, greaterThanValue, lesserThanValue));

        if (equalValue != null) {
            return cb.equal(root.<Number> get(propertyName), equalValue);
        } else if (greaterThanValue != null && lesserThanValue != null) {
            return cb.and(
                    cb.lt(root.<Number> get(propertyName), lesserThanValue),
                    cb.gt(root.<Number> get(propertyName), greaterThanValue)
                    );
        } else if (lesserThanValue != null) {
            return cb.lt(root.<Number> get(propertyName), lesserThanValue);
        } else {
            return cb.gt(root.<Number> get(propertyName), greaterThanValue);
        }
    }

    /**
     * Both dates give an inclusive BETWEEN range, and a single date gives a strict lessThan or
     * greaterThan. Passing neither date makes checkNotNull throw NullPointerException.
     */
    public static Predicate dateTimeFilter(CriteriaBuilder cb, Root<?> root, String propertyName,
            DateTimeFilterCriteria filterCriteria) {
        Preconditions.checkNotNull(propertyName);

        Date minDate = filterCriteria.getMinDate();
        Date maxDate = filterCriteria.getMaxDate();
        Preconditions.checkNotNull(ObjectUtils.firstNonNull(minDate, maxDate));

        if (minDate != null && maxDate != null) {
            return cb.between(root.<Date> get(propertyName), minDate, maxDate);
        } else if (maxDate != null) {
            return cb.lessThan(root.<Date> get(propertyName), maxDate);
        } else if (minDate != null) {
            return cb.greaterThan(root.<Date> get(propertyName), minDate);
        } else {
            return null;
        }
    }

    public static Predicate durationFilter(CriteriaBuilder cb,
            Root<?> root,
            String startTimePropertyName,
            String endTimePropertyName,
            UnitFilterCriteria filterCriteria) {

        Preconditions.checkNotNull(startTimePropertyName);
        Preconditions.checkNotNull(endTimePropertyName);

        // The lesser-than bound is scaled by its unit's multiplier and truncated to a whole
        // number: a value of 1.5 with a multiplier of 60 gives 90. It stays null when no
        // lesser-than value is set.
        final Long maxDuration = (filterCriteria.getLesserThanValue() != null) ? (long) (filterCriteria.getLesserThanUnit().getMultiplier()
                * filterCriteria
                        .getLesserThanValue().doubleValue())
                : null;
        final Long minDuration = (filterCriteria.getGreaterThanValue() != null) ? (long) (filterCriteria.getGreaterThanUnit().getMultiplier()
                * filterCriteria
                        .getGreaterThanValue().doubleValue())
                : null;

        // At least one converted bound must exist.
        Preconditions.checkNotNull(ObjectUtils.firstNonNull(minDuration, maxDuration));

        List<Predicate> predicates = new ArrayList<>();

        // Rows with no start time never match a duration filter.
        predicates.add(cb.isNotNull(root.<Date> get(startTimePropertyName)));

        // When both bounds are set, both predicates are ANDed, so the duration must lie strictly
        // between them.
        if (minDuration != null) {
            predicates.add(getDurationPredicate(cb, root, startTimePropertyName, endTimePropertyName, ">", minDuration));
        }
        if (maxDuration != null) {
            predicates.add(getDurationPredicate(cb, root, startTimePropertyName, endTimePropertyName, "<", maxDuration));
        }
        return cb.and(predicates.toArray(new Predicate[0]));
    }

    /**
     * Compares the duration against the bound using end minus start when the end time is set, and
     * the current time minus start when it is null, so items still running are measured up to now.
     */
    private static Predicate getDurationPredicate(CriteriaBuilder cb,
            Root<?> root,
            String startTimePropertyName,
            String endTimePropertyName,
            String constrain,
            Long duration) {
        Predicate notNullEndTime = cb.isNotNull(root.<Date> get(endTimePropertyName));
        Predicate diffWithEndTime = getTimestampDiffCriterion(cb, root, startTimePropertyName,
                endTimePropertyName, constrain, duration);

        Predicate andEndTime = cb.and(notNullEndTime, diffWithEndTime);
        Predicate nullEndTime = cb.isNull(root.<Date> get(endTimePropertyName));
        Predicate diffWithNow = getTimestampDiffCriterion(cb, root, startTimePropertyName, null, constrain,
                duration);
        Predicate andNow = cb.and(nullEndTime, diffWithNow);
        return cb.or(andEndTime, andNow);
    }

    private static Predicate getTimestampDiffCriterion(CriteriaBuilder cb,
            Root<?> root,
            String startProperty,
            String endProperty,
            String constrain,
            Long duration) {

        // A null end property, or the literal "now()", measures up to the current timestamp.
        Expression<?> endExpr = (endProperty == null || "now()".equals(endProperty))
                ? cb.currentTimestamp()
                : root.get(endProperty);

        Expression<Long> endTs = cb.function("unix_timestamp", Long.class, endExpr);
        Expression<Long> startTs = cb.function("unix_timestamp", Long.class, root.get(startProperty));
        // The difference is in the seconds that unix_timestamp returns. The bound is compared as
        // an int, and any constrain other than ">" produces a less-than test.
        Expression<Long> timestampDiff = cb.diff(endTs, startTs);

        if (">".equals(constrain)) {
            return cb.gt(timestampDiff, duration.intValue());
        } else {
            return cb.lt(timestampDiff, duration.intValue());
        }
    }

    /**
     * @see #resolvePath(Path, String)
     */
    public static Predicate inFilter(Root<?> root, String propertyName, Object[] values) {
        // The property may be a dotted path into related attributes; resolvePath resolves it.
        return resolvePath(root, propertyName).in(values);
    }

    /**
     * @see #inFilter(Root, String, Object[])
     */
    public static Predicate notInFilter(CriteriaBuilder cb, Root<?> root, String propertyName, Object[] values) {
        return cb.not(inFilter(root, propertyName, values));
    }

    /**
     * ORs together one predicate per selected value: TRUE and FALSE compare the property, and NONE
     * matches null. Example: [TRUE, NONE] gives property = true OR property IS NULL. An empty
     * collection returns null.
     */
    public static Predicate transformBooleanFiltersWithNullValueSupport(CriteriaBuilder cb, Root<?> root, String propertyName,
            EnumFilterCriteria<BooleanTransformationProperty> enumFilterCriteria) {
        Collection<BooleanTransformationProperty> booleanValues = enumFilterCriteria.getValues();
        Predicate predicate = null;
        Predicate specificPredicate = null;

        for (BooleanTransformationProperty booleanTransformationProperty : booleanValues) {
            switch (booleanTransformationProperty) {
                case TRUE:
                    specificPredicate = cb.equal(root.get(propertyName), true);
                    break;
                case FALSE:
                    specificPredicate = cb.equal(root.get(propertyName), false);
                    break;
                case NONE:
                    specificPredicate = cb.isNull(root.get(propertyName));
                    break;
            }
            if (predicate != null) {
                predicate = cb.or(predicate, specificPredicate);
            } else {
                predicate = specificPredicate;
            }
        }
        return predicate;
    }

    /**
     * Example: a_b*c becomes a!_b%c and then a!_b%c% once the trailing wildcard is added. ab?
     * becomes ab_ with nothing appended, so it matches ab followed by exactly one character.
     */
    public static Predicate uIWilcardLike(
            CriteriaBuilder cb,
            From<?, ?> root,
            String propertyName,
            String filterRegex,
            boolean ignoreCase) {

        // Converts the UI wildcard pattern ('*', '?') into a LIKE pattern escaped with '!'.

        String sqlRegex = filterRegex.replaceAll("!", "!!") // escape '!'
                .replaceAll("%", "!%") // escape '%'
                .replaceAll("_", "!_") // escape '_'
                .replace("*", "%") // unescaped `*` to `%`
                .replace("?", "_"); // unescaped `?` to `_`

        // Special handling of terminal '?'.
        // A terminal '?' limits matches to a fixed number of chars;
        // otherwise an unlimited terminal wildcard is appended.
        if (filterRegex.isEmpty() || '?' != filterRegex.charAt(filterRegex.length() - 1)) {
            // An empty pattern becomes just '%', which matches every non-null value.
            sqlRegex += '%';
        }

        // Lowercasing the pattern leaves the escape sequences intact, because '!', '%' and '_'
        // have no case.
        return escapedLikeExpression(cb, root, propertyName, ignoreCase ? sqlRegex.toLowerCase() : sqlRegex,
                ESCAPE_CHAR, ignoreCase);
    }

    /**
     * Lowercases only the property when ignoreCase is set, so the caller must pass an already
     * lowercased pattern.
     */
    protected static Predicate escapedLikeExpression(
            CriteriaBuilder cb,
            From<?, ?> root,
            String propertyName,
            String sqlRegex,
            char escapeChar,
            boolean ignoreCase) {

        Expression<String> propertyExpr = root.get(propertyName);
        if (ignoreCase) {
            propertyExpr = cb.lower(propertyExpr);
        }
        return cb.like(propertyExpr, sqlRegex, escapeChar);
    }

    /**
     * Resolves a dot-separated property path, such as "field1.field2", starting from the given
     * path by calling {@link Path#get(String)} for each non-empty segment.
     */
    protected static Path<?> resolvePath(final Path<?> start, final String dottedProp) {
        Path<?> path = start;
        // Leading, trailing or doubled dots produce empty segments that are skipped, so "a..b"
        // resolves the same as "a.b".
        for (String seg : dottedProp.split("\\.")) {
            if (!seg.isEmpty()) {
                path = path.get(seg);
            }
        }
        return path;
    }
}
