/*
 * Turns UI criteria objects into SQL predicates and ORDER BY terms and appends them to a
 * MappedValueSqlFragment. handleCommonCriteria checks the runtime type of the criteria and passes
 * it to a private handler for that kind. Each handler adds one of three things: a where clause
 * with as many positional "?" placeholders as values passed, a literal predicate, an order-by
 * term, or nothing when the criteria carries no value. Enum filters pick one of the two shared
 * Function constants, based on the enum class, to turn values into database strings. The public
 * boolean-with-null, string-enum and object-id helpers are not reached from handleCommonCriteria.
 * Apart from those static constants the class has no fields, so an instance carries no state
 * between calls.
 */
package com.soltevo.dfm.webui.server;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.platform.util.OntapEnum;
import com.soltevo.dfm.entity.platform.util.PersistedAsOrdinal;
import com.soltevo.dfm.webui.shared.criteria.filter.IsInFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.IsNullFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.filter.VersionFilterCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.EnumValuesSortCriteria;
import com.soltevo.dfm.webui.shared.criteria.sort.TimestampSortCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto_;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.protection.NameIdDto;
import com.soltevo.dfm.webui.shared.dto.storage.BooleanTransformationProperty;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.IdListMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.util.DtoEnumUtils;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.filter.bool.BooleanFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.date.DateTimeFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.UnitFilterCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;
import com.soltevo.nwf.shared.criteria.sort.SortCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

@Named
@RequestScoped
public class SqlFragmentAppender {
    /**
     * Maps an enum constant to its toString() in lower case, so it can be compared with the
     * LOWER(column) expressions built in handleEnumFilterCriteria.
     */
    public static final Function<Enum<?>, String> ENUM_TO_STRING_DB_VALUE = new Function<Enum<?>, String>()
    {
        @Override
        public String apply(Enum<?> input)
        {
            return input.toString().toLowerCase();
        }
    };

    /**
     * Maps an enum constant to its ordinal as a decimal string; the third declared constant gives
     * "2". handleEnumFilterCriteria uses it for enums annotated PersistedAsOrdinal.
     */
    public static final Function<Enum<?>, String> ENUM_TO_ORDINAL_DB_VALUE = new Function<Enum<?>, String>()
    {
        @Override
        public String apply(Enum<?> input)
        {
            return Integer.toString(input.ordinal());
        }
    };

    /**
     * Converts a user wildcard pattern into a LIKE pattern that uses '!' as the escape character.
     * '!' is doubled first so the escapes added in the next steps are not doubled again. Then
     * literal % and _ are escaped, * becomes % and ? becomes _. Example: "a_b*" becomes "a!_b%",
     * and a trailing "%" is appended, giving "a!_b%%". "ab?" becomes "ab_" with no suffix, so it
     * matches exactly three characters.
     */
    @VisibleForTesting
    String createRegexFilter(String filterRegex)
    {
        String sqlRegex = filterRegex.replaceAll("!", "!!")
                .replaceAll("%", "!%")
                .replaceAll("_", "!_")
                .replace("*", "%")
                .replace("?", "_");
        // Filters that don't end with ? can contain any number of characters
        if (filterRegex.isEmpty() || '?' != filterRegex.charAt(filterRegex.length() - 1)) {
            // The test reads the original pattern, not sqlRegex. An empty pattern ends up as "%",
            // which matches every non-null value.
            sqlRegex += "%";
        }
        return sqlRegex;
    }

    /**
     * Only the first matching branch of the else-if chain runs. A criteria of an unhandled type,
     * or a null one, matches no instanceof test and adds nothing to the fragment.
     */
    public void handleCommonCriteria(MappedValueSqlFragment sqlFragment, DtoField field, Criteria specifiedCriteria)
    {
        if (specifiedCriteria instanceof StringFilterCriteria) {
            // Both the column and the pattern are lower-cased, so matching ignores case; ESCAPE
            // '!' pairs with the escapes made in createRegexFilter.
            sqlFragment.addWhereClause(String.format("LOWER(%s) like ? ESCAPE '!'", field.getColumnName()), createRegexFilter(((StringFilterCriteria) specifiedCriteria).getPattern()).toLowerCase());
        }
        else if (specifiedCriteria instanceof UnitFilterCriteria) {
            handleUnitFilterCriteria(sqlFragment, field, (UnitFilterCriteria) specifiedCriteria);
        }
        else if (specifiedCriteria instanceof NumberFilterCriteria) {
            handleNumberFilterCriteria(sqlFragment, field, (NumberFilterCriteria) specifiedCriteria);
        }
        else if (specifiedCriteria instanceof DateTimeFilterCriteria) {
            handleDateTimeFilterCriteria(sqlFragment, field, (DateTimeFilterCriteria) specifiedCriteria);
        }
        else if (specifiedCriteria instanceof EnumFilterCriteria) {
            handleEnumFilterCriteria(sqlFragment, field, (EnumFilterCriteria<?>) specifiedCriteria);
        }
        else if (specifiedCriteria instanceof IdListMatchFilterCriteria) {
            IdListMatchFilterCriteria idListFilter = (IdListMatchFilterCriteria) specifiedCriteria;
            // The placeholder count follows the id list size: 3 ids give "(?, ?, ?)". An empty
            // list matches no row for IN and adds no predicate for NOT IN.
            if (idListFilter.getObjectIdsList().isEmpty()) {
                if (idListFilter.getIsIn()) {
                    sqlFragment.addWhereClause("1 = 0");
                }
            }
            else {
                // For ManagedObjectReferenceDto fields the referred-object id column is compared;
                // for every other field type the id field constant from ManagedObjectDto_ is
                // compared. The whole id list goes to addWhereClause as one argument next to the n
                // generated placeholders.
                sqlFragment.addWhereClause(String.format("%s %s (?%s)", field.getType().equals(ManagedObjectReferenceDto.class) ? field.getReferredObjectIdColumnName() : ManagedObjectDto_.ManagedObjectDtoField.id, idListFilter.getIsIn() ? "IN" : "NOT IN", StringUtils.repeat(", ?", idListFilter.getObjectIdsList().size() - 1)), idListFilter.getObjectIdsList());
            }
        }
        else if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
            DomainObjectReferenceMatchFilterCriteria domainReferenceFilter = (DomainObjectReferenceMatchFilterCriteria) specifiedCriteria;
            // A reference without an object id adds no predicate, so it filters nothing out.
            if (domainReferenceFilter.getReference().getObjectId() != null) {
                sqlFragment.addWhereClause(String.format("%s = ?", field.getReferredObjectIdColumnName()), domainReferenceFilter.getReference().getObjectId());
            }
        }
        else if (specifiedCriteria instanceof SortCriteria) {

            // Enum-value and timestamp sorts need CASE expressions, so they are checked before the
            // generic column sort below.
            if (specifiedCriteria instanceof EnumValuesSortCriteria) {
                handleEnumValueSortCriteria(sqlFragment, field, (EnumValuesSortCriteria) specifiedCriteria);
            }
            else if (specifiedCriteria instanceof TimestampSortCriteria) {
                handleTimestampSortCriteria(sqlFragment, field, (TimestampSortCriteria) specifiedCriteria);
            }
            // Generic sort handling (column names w/o a table qualifier); string-like types sort case-insensitively
            else if (String.class.isAssignableFrom(field.getType()) ||
                    ManagedObjectReferenceDto.class.isAssignableFrom(field.getType()) ||
                    NameIdDto.class.isAssignableFrom(field.getType())) {
                // String, reference and NameIdDto columns are wrapped in LOWER so they sort
                // case-insensitively. The column name is quoted with backticks.
                sqlFragment.addOrderByClause(String.format("LOWER(`%s`) %s", field.getColumnName(),
                        ((SortCriteria) specifiedCriteria).isSortAscending() ? "ASC" : "DESC"));
            }
            else {
                // Any other field type sorts on the raw backtick-quoted column.
                sqlFragment.addOrderByClause(String.format("`%s` %s", field.getColumnName(),
                        ((SortCriteria) specifiedCriteria).isSortAscending() ? "ASC" : "DESC"));
            }
        }
        else if (specifiedCriteria instanceof IsNullFilterCriteria) {
            handleIsNullFilterCriteria(sqlFragment, field, (IsNullFilterCriteria) specifiedCriteria);
        }
        else if (specifiedCriteria instanceof IsInFilterCriteria) {
            handleIsInFilterCriteria(sqlFragment, field, (IsInFilterCriteria<?>) specifiedCriteria);
        }
        else if (specifiedCriteria instanceof VersionFilterCriteria) {
            handleVersionFilterCriteria(sqlFragment, (VersionFilterCriteria) specifiedCriteria);
        }
        else if (specifiedCriteria instanceof BooleanFilterCriteria) {
            handleBooleanFilterCriteria(sqlFragment, field, (BooleanFilterCriteria) specifiedCriteria);
        }
    }

    /**
     * A null value adds no predicate. Otherwise true or false is written into the SQL as the
     * literal 1 or 0, not bound as a parameter.
     */
    private void handleBooleanFilterCriteria(MappedValueSqlFragment sqlFragment, DtoField field, BooleanFilterCriteria specifiedCriteria) {
        if(specifiedCriteria.getValue() != null) {
                sqlFragment.addWhereClause(String.format("%s = %s", field.getColumnName(), specifiedCriteria.getValue() ? "1" : "0"));
        }
    }

    /**
     * Builds a lexicographic comparison over the generation, major and minor columns. Generation
     * and major compare strictly, and minor compares non-strictly through the "%s %s=" form.
     * Example: greater-or-equal with 9.8.1 keeps rows with generation > 9, or generation 9 with
     * major > 8, or 9.8 with minor >= 1. A NULL column fails its branch. The version numbers are
     * written into the SQL text rather than bound as parameters.
     */
    private void handleVersionFilterCriteria(MappedValueSqlFragment sqlFragment, VersionFilterCriteria specifiedCriteria)
    {
        String sign = specifiedCriteria.isGreaterOrEqual() ? ">" : "<";
        String generationColumnName = specifiedCriteria.getGenerationField().getColumnName();
        String majorColumnName = specifiedCriteria.getMajorField().getColumnName();
        String minorColumnName = specifiedCriteria.getMinorField().getColumnName();

        sqlFragment.addWhereClause(String.format(
                "((%s IS NOT NULL AND %s %s %s) OR (%s IS NOT NULL AND %s = %s AND %s IS NOT NULL AND %s %s %s) OR " +
                        "(%s IS NOT NULL AND %s = %s AND %s IS NOT NULL AND %s = %s AND %s IS NOT NULL AND %s %s= %s))",
                generationColumnName, generationColumnName, sign, specifiedCriteria.getGeneration(),
                generationColumnName, generationColumnName, specifiedCriteria.getGeneration(),
                majorColumnName, majorColumnName, sign, specifiedCriteria.getMajor(),
                generationColumnName, generationColumnName, specifiedCriteria.getGeneration(),
                majorColumnName, majorColumnName, specifiedCriteria.getMajor(),
                minorColumnName, minorColumnName, sign, specifiedCriteria.getMinor()
        ));
    }

    /**
     * An empty value list adds no predicate for both IN and NOT IN; the id-list branch above
     * instead adds "1 = 0" for an empty IN. Two values give "column IN (?, ?)", and the collection
     * is passed as the parameter.
     */
    private void handleIsInFilterCriteria(MappedValueSqlFragment sqlFragment, DtoField field, IsInFilterCriteria<?>
            specifiedCriteria)
    {
        if (!specifiedCriteria.getValues().isEmpty()) {
            sqlFragment.addWhereClause(String.format("%s %s (?%s)", field.getColumnName(),
                    specifiedCriteria.getIsIn() ? "IN" : "NOT IN",
                    StringUtils.repeat(", ?", specifiedCriteria.getValues().size() - 1)),
                    specifiedCriteria.getValues());
        }
    }

    /**
     * A null flag adds nothing; true gives "column IS NULL" and false gives "column IS NOT NULL".
     */
    private void handleIsNullFilterCriteria(MappedValueSqlFragment sqlFragment, DtoField field, IsNullFilterCriteria
            specifiedCriteria)
    {
        if (specifiedCriteria.getIsNull() != null) {
            String isNullClause = specifiedCriteria.getIsNull() ? "IS NULL" : "IS NOT NULL";
            sqlFragment.addWhereClause(String.format("%s " + isNullClause, field.getColumnName()));
        }
    }

    /**
     * Ranks each listed value by its 1-based position, and gives every other value, including
     * NULL, the rank n+1. Example: list [B, A] gives "CASE WHEN col = 'B' THEN 1 WHEN col = 'A'
     * THEN 2 ELSE 3 END ASC". In descending order the unlisted rows therefore come first.
     */
    private void handleEnumValueSortCriteria(MappedValueSqlFragment sqlFragment, DtoField field, EnumValuesSortCriteria enumValuesSortCriteria)
    {
        List<String> orderedEnumValues = enumValuesSortCriteria.getOrderedList();

        StringBuilder sqlClause = new StringBuilder("CASE ");
        int counter = 1;
        for (String enumValue : orderedEnumValues) {
            // Escape the value so it cannot break out of the SQL string literal
            String escapedValue = StringUtils.replace(StringUtils.replace(enumValue, "\\", "\\\\"), "'", "''");
            sqlClause.append("WHEN ").append(field.getColumnName()).append(" = '").append(escapedValue).append("' THEN ").append(counter++).append(" ");
        }
        sqlClause.append("ELSE ").append(counter).append(" END");
        sqlFragment.addOrderByClause(String.format("%s %s", sqlClause.toString(), (enumValuesSortCriteria).isSortAscending() ? "ASC" : "DESC"));
    }

    /**
     * Keeps NULL timestamps last in both directions. Ascending gives "CASE WHEN col is NULL THEN 1
     * ELSE 0 END, col ASC". Descending gives "CASE WHEN col is NULL THEN 0 ELSE 1 END DESC, col
     * DESC".
     */
    private void handleTimestampSortCriteria(MappedValueSqlFragment sqlFragment, DtoField field, TimestampSortCriteria timestampSortCriteria)
    {
        StringBuilder sqlClause = new StringBuilder("CASE WHEN ").append(field.getColumnName()).append(" is NULL THEN ");
        if (timestampSortCriteria.isSortAscending()) {
            sqlClause.append("1 ELSE 0 END, ").append(field.getColumnName());
        }
        else {
            sqlClause.append("0 ELSE 1 END DESC, ").append(field.getColumnName());
        }
        sqlFragment.addOrderByClause(String.format("%s %s", sqlClause.toString(), timestampSortCriteria.isSortAscending() ? "ASC" : "DESC"));
    }

    /**
     * Scales each bound that is present by its unit's multiplier and truncates the result to long;
     * 1.5 with a multiplier of 1024 gives 1536. The unit of a bound is read only when that bound's
     * value is non-null. The result then goes through the same precedence rules as a plain number
     * filter.
     */
    private void handleUnitFilterCriteria(MappedValueSqlFragment sqlFragment, DtoField field, UnitFilterCriteria unitFilterCriteria)
    {
        NumberFilterCriteria numberFilterCriteria = new NumberFilterCriteria(unitFilterCriteria.getPropertyId(),
                unitFilterCriteria.getEqualsValue() != null ? (long) (unitFilterCriteria.getEqualsUnit().getMultiplier() * unitFilterCriteria.getEqualsValue().doubleValue()) : null,
                unitFilterCriteria.getLesserThanValue() != null ? (long) (unitFilterCriteria.getLesserThanUnit().getMultiplier() * unitFilterCriteria.getLesserThanValue().doubleValue()) : null,
                unitFilterCriteria.getGreaterThanValue() != null ? (long) (unitFilterCriteria.getGreaterThanUnit().getMultiplier() * unitFilterCriteria.getGreaterThanValue().doubleValue()) : null);
        handleNumberFilterCriteria(sqlFragment, field, numberFilterCriteria);
    }

    /**
     * Both bounds are exclusive. With a min date only, the clause is "col > ?". With both, it is
     * "col < ? AND col > ?", and the max date is passed first to match the placeholder order.
     * Without a min date the max date alone is used.
     */
    private void handleDateTimeFilterCriteria(MappedValueSqlFragment sqlFragment, DtoField field, DateTimeFilterCriteria dateTimeFilterCriteria)
    {
        // CHECKSTYLE:OFF
        if (dateTimeFilterCriteria.getMinDate() != null) {
            if (dateTimeFilterCriteria.getMaxDate() != null) {
                sqlFragment.addWhereClause(String.format("%s < ? AND %s > ?", field.getColumnName(), field.getColumnName()), dateTimeFilterCriteria.getMaxDate(), dateTimeFilterCriteria.getMinDate());
            }
            else {
                sqlFragment.addWhereClause(String.format("%s > ?", field.getColumnName()), dateTimeFilterCriteria.getMinDate());
            }
        }
        else {
            sqlFragment.addWhereClause(String.format("%s < ?", field.getColumnName()), dateTimeFilterCriteria.getMaxDate());
        }
        // CHECKSTYLE:ON
    }

    /**
     * An equals value takes precedence and any range is then ignored. The bounds are exclusive,
     * the lesser value is bound first to match "col < ? AND col > ?", and a criteria with all
     * three values null adds no predicate.
     */
    private void handleNumberFilterCriteria(MappedValueSqlFragment sqlFragment, DtoField field, NumberFilterCriteria numberFilterCriteria)
    {
        if (numberFilterCriteria.getEqualsValue() != null) {
            sqlFragment.addWhereClause(String.format("%s = ?", field.getColumnName()), numberFilterCriteria.getEqualsValue());
        }
        else if (numberFilterCriteria.getGreaterThanValue() != null) {
            if (numberFilterCriteria.getLesserThanValue() != null) {
                // CHECKSTYLE:OFF
                sqlFragment.addWhereClause(String.format("%s < ? AND %s > ?", field.getColumnName(), field.getColumnName()), numberFilterCriteria.getLesserThanValue(), numberFilterCriteria.getGreaterThanValue());
                // CHECKSTYLE:ON
            }
            else {
                sqlFragment.addWhereClause(String.format("%s > ?", field.getColumnName()), numberFilterCriteria.getGreaterThanValue());
            }
        }
        else if (numberFilterCriteria.getLesserThanValue() != null) {
            sqlFragment.addWhereClause(String.format("%s < ?", field.getColumnName()), numberFilterCriteria.getLesserThanValue());
        }
    }

    /**
     * An empty value set fails the precondition with IllegalArgumentException. The first value
     * alone decides both the boolean path and the converter, so all values are expected to be of
     * one enum type.
     */
    private void handleEnumFilterCriteria(MappedValueSqlFragment sqlFragment, DtoField field, EnumFilterCriteria<?> enumFilterCriteria)
    {
        Preconditions.checkArgument(!enumFilterCriteria.getValues().isEmpty());
        // Special handling for boolean transform properties
        if (enumFilterCriteria.getValues().iterator().next() instanceof BooleanTransformationProperty) {
            handleBooleanFilterCriteriaWithoutNullValueSupport(sqlFragment, field, enumFilterCriteria);

        }
        // General handling
        else {

            Collection<? extends Enum<?>> valueEnums = enumFilterCriteria.getValues();

            Enum<?> firstValue = valueEnums.iterator().next();
            Function<Enum<?>, String> convertToDbValue;
            if (firstValue.getClass().isAnnotationPresent(PersistedAsOrdinal.class)) {
                convertToDbValue = ENUM_TO_ORDINAL_DB_VALUE;
            }
            else {
                convertToDbValue = ENUM_TO_STRING_DB_VALUE;
            }

            // Optimization in case of single allowed value
            if (enumFilterCriteria.getValues().size() == 1) {
                // One value gives an equality test; n values give "LOWER(col) IN" with n
                // placeholders. The parameter is a lazy Iterables.transform view that converts
                // each enum as it is iterated.
                sqlFragment.addWhereClause(String.format("LOWER(%s) = ?", field.getColumnName()), convertToDbValue.apply(firstValue));
            }
            else {
                sqlFragment.addWhereClause(String.format("LOWER(%s) IN (?%s)",
                        field.getColumnName(), StringUtils.repeat(", ?", enumFilterCriteria.getValues().size() - 1)),
                        Iterables.transform(valueEnums, convertToDbValue));
            }
        }
    }

    /**
     * A single TRUE value gives "col = 1", and any other single value matches NULL or 0. When the
     * set holds several values, neither branch runs.
     */
    private void handleBooleanFilterCriteriaWithoutNullValueSupport(MappedValueSqlFragment sqlFragment, DtoField field, EnumFilterCriteria<?> enumFilterCriteria) {
        // Optimization in case of single allowed value
        if (enumFilterCriteria.getValues().size() == 1) {
            if (enumFilterCriteria.getValues().contains(BooleanTransformationProperty.TRUE)) {
                sqlFragment.addWhereClause(String.format("%s = 1", field.getColumnName()));
            }
            else {
                // Either FALSE or absent (NULL is treated as false)
                sqlFragment.addWhereClause(String.format("(%s IS NULL OR %s = 0)", field.getColumnName(), field.getColumnName()));
            }
        }

        // Several allowed values would match all records, so no predicate is generated for them.
    }

    /**
     * Unlike the private variant, each of TRUE, FALSE and NONE adds its own OR term. Example:
     * {TRUE, NONE} passes "col = 1" and "col IS NULL" to addDisjunctiveWhereClauses. The
     * preconditions throw IllegalArgumentException on an empty set or when the first value is not
     * a BooleanTransformationProperty.
     */
    public void handleBooleanFilterCriteriaWithNullValueSupport(MappedValueSqlFragment sqlFragment, DtoField field, EnumFilterCriteria<?> enumFilterCriteria) {
        Preconditions.checkArgument(!enumFilterCriteria.getValues().isEmpty());
        Preconditions.checkArgument(enumFilterCriteria.getValues().iterator().next() instanceof BooleanTransformationProperty);

        // Predicate against column value for TRUE and/or FALSE
        List<String> orFragments = Lists.newArrayList();
        if (enumFilterCriteria.getValues().contains(BooleanTransformationProperty.TRUE)) {
            orFragments.add(String.format("%s = 1", field.getColumnName()));
        }
        if (enumFilterCriteria.getValues().contains(BooleanTransformationProperty.FALSE)) {
            orFragments.add(String.format("%s = 0", field.getColumnName()));
        }

        // Predicate against column value for NULL (only added if null is an allowed value)
        if (enumFilterCriteria.getValues().contains(BooleanTransformationProperty.NONE)) {
            orFragments.add(String.format("%s IS NULL", field.getColumnName()));
        }
        sqlFragment.addDisjunctiveWhereClauses(orFragments);

    }

    /**
     * The unchecked cast relies on the caller passing OntapEnum<String> values. The database
     * strings come from toOntapValue() for a single value, or from DtoEnumUtils for several, and
     * are compared against LOWER(column). An empty set throws IllegalArgumentException.
     */
    public void handleOntapStringEnumFilterCriteria(MappedValueSqlFragment sqlFragment, DtoField field, EnumFilterCriteria<?>
            enumFilterCriteria)
    {
        Preconditions.checkArgument(!enumFilterCriteria.getValues().isEmpty());
        @SuppressWarnings("unchecked")
        Collection<OntapEnum<String>> valueEnums = (Collection<OntapEnum<String>>) enumFilterCriteria.getValues();

        // Optimization in case of single allowed value
        if (enumFilterCriteria.getValues().size() == 1) {
            OntapEnum<String> firstValue = valueEnums.iterator().next();
            sqlFragment.addWhereClause(String.format("LOWER(%s) = ?", field.getColumnName()), firstValue.toOntapValue());
        }
        else {
            sqlFragment.addWhereClause(String.format("LOWER(%s) IN (?%s)",
                    field.getColumnName(), StringUtils.repeat(", ?", enumFilterCriteria.getValues().size() - 1)), DtoEnumUtils.convertOntapEnumsToValues(valueEnums));
        }
    }

    /**
     * The column is always the literal "id". A null or empty list gives "id IS NULL" instead of an
     * IN clause.
     */
    public void handleIsInFilterCriteriaForObjectIds(MappedValueSqlFragment sqlFragment, Collection<Long> list)
    {
        if (list == null || list.isEmpty()) {
            sqlFragment.addWhereClause("id IS NULL");
            return;
        }
        // The ids are written into the SQL text, not bound, and nulls are skipped: [4, null, 7]
        // gives "id IN (4,7)".
        sqlFragment.addWhereClause(String.format("id IN (" + Joiner.on(",").skipNulls().join(list) +
                ")"));
    }
}
