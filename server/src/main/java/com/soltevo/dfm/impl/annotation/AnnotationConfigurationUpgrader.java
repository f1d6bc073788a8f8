/*
 * Renames stored annotation types and annotation values so they fit the length limits and no
 * longer collide ignoring case, then turns the legacy rule option string into rule DTOs that use
 * the new names. migrate runs at startup. Unless a DatabaseProperty flag says it already ran, it
 * first computes a type rename map and a per-type value rename table from the database, then
 * rewrites both tables with single CASE updates and creates the annotated tables. It then rewrites
 * the rule text, parses it, saves and processes the rules, and writes the flag. The rename maps
 * are instance fields filled by migrateAnnotationTypes and migrateAnnotationValues, and the table
 * updates and rule rewrites read them, so those two must run first. Annotated views are recreated
 * on every startup, and any Throwable is logged rather than rethrown.
 */
package com.soltevo.dfm.impl.annotation;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.CharMatcher;
import com.google.common.base.Function;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBasedTable;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.LinkedListMultimap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Multimap;
import com.google.common.collect.Table;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.lifecycle.OnStartup;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.inventory.annotation.AnnotationEntityManager;
import com.soltevo.dfm.entity.platform.selection.AttributeType;
import com.soltevo.dfm.entity.platform.selection.Operator;
import com.soltevo.dfm.grammar.annotation.AnnotationConditionOperator;
import com.soltevo.dfm.grammar.annotation.AnnotationRule;
import com.soltevo.dfm.grammar.annotation.AnnotationRuleParser;
import com.soltevo.dfm.impl.selection.ConditionDto;
import com.soltevo.dfm.impl.selection.ConditionGroupDto;
import com.soltevo.dfm.persist.platform.DatabasePlatform;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Component for running annotation configuration migration during startup.
 * Migration steps include:
 * <ul>
 *     <li>Migrate annotation type names to conform to required maximum length.</li>
 *     <li>Migrate annotation value names to resolve case insensitive duplicates.</li>
 *     <li>Annotation rules should be modified such that annotation type and value should be updated to the migrated names.</li>
 *     <li>Migrate legacy annotation rules into equivalent new annotation rules. Automatically execute migrated annotation rules.</li>
 * </ul>
 */
@Named
@RequestScoped
public class AnnotationConfigurationUpgrader {

    private static SystemLogger logger = SystemLogger.getLogger(AnnotationConfigurationUpgrader.class);

    private static final int MAXIMUM_LENGTH_OF_ANNOTATION_TYPE = 64;
    private static final int MAXIMUM_LENGTH_OF_ANNOTATION_VALUE = 255;
    private static final int MAXIMUM_LENGTH_OF_ANNOTATION_RULE_NAME = 255;
    /**
     * Each generated suffix is two three-digit fragments produced by the "%03d" formats below, so
     * a truncated name plus six digits fits the maximum length. A number above 999 would format to
     * four digits, which is why every counter aborts past 999.
     */
    private static final int LENGTH_OF_REPLACEMENT_ANNOTATION_TYPE_SUFFIX_STARTING_FRAGMENT = 3;
    private static final int LENGTH_OF_REPLACEMENT_ANNOTATION_TYPE_SUFFIX_ENDING_FRAGMENT = 3;
    private static final int LENGTH_OF_REPLACEMENT_ANNOTATION_VALUE_SUFFIX_STARTING_FRAGMENT = 3;
    private static final int LENGTH_OF_REPLACEMENT_ANNOTATION_VALUE_SUFFIX_ENDING_FRAGMENT = 3;
    private static final String REPLACEMENT_ANNOTATION_TYPE_SUFFIX_STARTING_FRAGMENT_FORMAT = "%03d";
    private static final String REPLACEMENT_ANNOTATION_TYPE_SUFFIX_ENDING_FRAGMENT_FORMAT = "%03d";
    private static final String REPLACEMENT_ANNOTATION_VALUE_SUFFIX_STARTING_FRAGMENT_FORMAT = "%03d";
    private static final String REPLACEMENT_ANNOTATION_VALUE_SUFFIX_ENDING_FRAGMENT_FORMAT = "%03d";

    /**
     * Key of the DatabaseProperty row whose value "true" marks the migration as done.
     */
    private static final String ANNOTATION_CONFIGURATION_MIGRATION_COMPLETE_PROPERTY_KEY = "annotation.configuration.migration.complete";

    /**
     * Letters, digits, '_' and '-', precomputed for repeated matching; everything else is stripped
     * from a condition value before it goes into a generated rule name.
     */
    private static final CharMatcher SUPPORTED_CHARACTERS_IN_ANNOTATION_RULE_NAME = CharMatcher.javaDigit().or(CharMatcher.javaLetter()).or(CharMatcher.anyOf("_-")).precomputed();

    @Inject
    private AnnotationRuleEngine annotationRuleEngine;

    @Inject
    private AnnotationRuleParser annotationRuleParser;

    @Inject
    private AnnotationEntityManager annotationEntityManager;

    @Inject
    private AnnotatedTablesAndViewsCreator annotatedTablesAndViewsCreator;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private OptionManager optionManager;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Inject
    private DatabasePlatform databasePlatform;

    @Inject
    private AnnotationRuleManager annotationRuleManager;
    
    /**
     * Maps each type id to its name as read before migration; updateAnnotationValueTable uses the
     * inverse view to turn a pre-migration type name into its type_id.
     */
    private BiMap<Long, String> existingAnnotationTypeIdToAnnotationTypeBiMap;

    /**
     * Pre-migration type names in ascending id order, used when searching for a free suffix
     * prefix.
     */
    private List<String> existingAnnotationTypes;

    /**
     * Pre-migration type name to new name, in insertion order; holds only over-long types and
     * later case-variant spellings.
     */
    private Map<String, String> existingAnnotationTypeToReplacementAnnotationTypeMap;
    
    /**
     * Key is the first spelling seen of a case-insensitive group; its values are a null marker for
     * that first spelling, followed by each later case variant.
     */
    private Multimap<String, String> normalizedAnnotationTypeToUnnormalizedAnnotationTypeMultimap;

    /**
     * Row is the pre-migration type name, column is the old value name, and the cell is the new
     * value name; only later case-variant values get a cell.
     */
    private Table<String, String, String> existingAnnotationValueToReplacementAnnotationValueTable;

    // package private for testing
    @VisibleForTesting
    int maximumLengthOfAnnotationType;

    // package private for testing
    @VisibleForTesting
    int maximumLengthOfAnnotationValue;

    /**
     * The flag is written only after both name and rule migration succeed, so a failure in any
     * step leaves it unset and the whole migration is attempted again on the next startup.
     */
    @SuppressWarnings("unused")
    @OnStartup()
    void migrate() {
        try {
            if (!getAnnotationConfigurationMigrationCompleteFlag()) {
                logger.debug("Annotation configuration migration not previously executed.");

                migrateAnnotationTypesAndAnnotationValues();

                // Do rules migration only after names migration has been completed for both annotation types and annotation values
                migrateAnnotationRules();
                // Reached only when no earlier step threw, because an exception skips straight to
                // the catch.
                updateAnnotationConfigurationMigrationCompleteFlag();
            } else {
                logger.debug("Annotation configuration migration has been previously executed.");
            }
            // Runs whether or not migration ran this time, so views are rebuilt on every startup.
            annotatedTablesAndViewsCreator.createOrRecreateAnnotatedViews();
        } catch (Throwable t) {
            // Catching Throwable keeps a migration failure from propagating out of the startup
            // hook; the error is only logged.
            logger.error("Error encountered during annotation configuration migration.", t);
        }
    }

    /**
     * Both rename maps are computed before either table is rewritten, so they key on the names as
     * stored before migration. The BiMap lookup in updateAnnotationValueTable depends on that
     * order.
     */
    private void migrateAnnotationTypesAndAnnotationValues() {
        migrateAnnotationTypes();
        migrateAnnotationValues();
        updateAnnotationTypeTable();
        updateAnnotationValueTable();
        // Called after both tables hold the new names.
        annotatedTablesAndViewsCreator.createAnnotatedTables();
    }

    /**
     * Builds and returns the type rename map from the current AnnotationType rows; the three steps
     * must run in this order because each reads what the previous one filled.
     */
    @VisibleForTesting
    Map<String, String> migrateAnnotationTypes() {
        initializeAndUpdateExistingAnnotationTypeListAndBiMap();
        initializeAndUpdateNormalizedAnnotationTypeToUnnormalizedAnnotationTypeMultimap();
        initializeAndUpdateExistingAnnotationTypeToReplacementAnnotationTypeMap();
        return existingAnnotationTypeToReplacementAnnotationTypeMap;
    }

    private void initializeAndUpdateExistingAnnotationTypeListAndBiMap() {
        existingAnnotationTypes = Lists.newArrayList();
        existingAnnotationTypeIdToAnnotationTypeBiMap = HashBiMap.create();
        
        // HashBiMap.put rejects a name already bound to a different id, so two rows with exactly
        // the same name would make this throw IllegalArgumentException.
        for (Map<String, Object> row : getAnnotationTypesSortedInCreationOrder()) {
            final String annotationType = row.get("name").toString();
            final long annotationTypeId = Long.parseLong(row.get("id").toString());

            existingAnnotationTypes.add(annotationType);
            existingAnnotationTypeIdToAnnotationTypeBiMap.put(annotationTypeId, annotationType);
        }
    }
    
    /**
     * Ordering by id keeps the earliest-created spelling of a case group first, so that spelling
     * keeps its name and later variants get suffixes.
     */
    private List<Map<String, Object>> getAnnotationTypesSortedInCreationOrder() {
        return jdbcTemplate.queryForList(String.format("SELECT id,name from %s.AnnotationType ORDER BY id", databasePlatform.getSchemaName()));
    }

    /**
     * LinkedListMultimap keeps keys in first-seen order, so replacement types are generated in
     * creation order.
     */
    private void initializeAndUpdateNormalizedAnnotationTypeToUnnormalizedAnnotationTypeMultimap() {
        normalizedAnnotationTypeToUnnormalizedAnnotationTypeMultimap = newMultimapWithInsertionOrderingOfKeyAndValue();
        updateNormalizedToUnnormalizedMultimap(normalizedAnnotationTypeToUnnormalizedAnnotationTypeMultimap, existingAnnotationTypes);
    }

    /**
     * Groups names case-insensitively while keeping input order. For ["Env", "ENV", "env"], the
     * result is key "Env" with values [null, "ENV", "env"]. The null marks the first spelling and
     * makes the group size greater than 1 exactly when duplicates exist.
     */
    @SuppressFBWarnings(value="NP_NONNULL_PARAM_VIOLATION", justification="Findbugs ignores @NullableDecl of checkerframework")
    private void updateNormalizedToUnnormalizedMultimap(Multimap<String, String> multimap, List<String> unnormalizedValues) {
        for (String unnormalizedValue : unnormalizedValues) {
            // A linear scan over the keys, so grouping costs quadratic time in the number of
            // names.
            final String normalizedValue = getKeyIgnoreCase(multimap.keySet(), unnormalizedValue);
            if (normalizedValue == null) {
                multimap.put(unnormalizedValue, null);
            } else {
                multimap.put(normalizedValue, unnormalizedValue);
            }
        }
    }

    private Multimap<String, String> newMultimapWithInsertionOrderingOfKeyAndValue() {
        return LinkedListMultimap.create();
    }

    private Multimap<String, String> newMultimapWithInsertionOrderingOfValue() {
        return ArrayListMultimap.create();
    }

    private Map<String, String> newMapWithInsertionOrderingOfKey() {
        return Maps.newLinkedHashMap();
    }

    /**
     * Returns the first key equal to the argument ignoring case, or null when none matches.
     */
    private String getKeyIgnoreCase(Set<String> keySet, String caseInsensitiveKey) {
        for (String key : keySet) {
            if (key.equalsIgnoreCase(caseInsensitiveKey)) {
                return key;
            }
        }
        return null;
    }

    /**
     * For each case group, derives one shared prefix and gives every renamed member a distinct
     * three-digit ending. For example, with a 64 limit, the key "Env" with variant "ENV" gets
     * starting fragment "001" when no name starts with "env001", so "ENV" maps to "Env001001" and
     * "Env" stays unchanged.
     */
    private void initializeAndUpdateExistingAnnotationTypeToReplacementAnnotationTypeMap() {
        existingAnnotationTypeToReplacementAnnotationTypeMap = newMapWithInsertionOrderingOfKey();

        for (String normalizedAnnotationType : normalizedAnnotationTypeToUnnormalizedAnnotationTypeMultimap.keySet()) {
            // With the default limit this cuts to 58 characters, leaving six for the two
            // fragments.
            final String truncatedAnnotationType = getTruncatedAnnotationType(normalizedAnnotationType);
            // Computed before this group's entries are added, but after earlier groups' entries,
            // so the chosen prefix also avoids replacements already generated.
            final String startingFragment = getReplacementAnnotationTypeSuffixStartingFragment(truncatedAnnotationType);
            final List<String> unnormalizedAnnotationTypes = (List)normalizedAnnotationTypeToUnnormalizedAnnotationTypeMultimap.get(normalizedAnnotationType);

            // Only the group's first spelling is checked for length here. A name of 70 characters
            // becomes its first 58 characters plus fragment plus "000", which is 64 long.
            if (needsReplacement(normalizedAnnotationType)) {
                // If there are case insensitive duplicates, truncation can cause duplicates. Suffix will be added to resolve those duplicates.
                // But suffix will be non-zero only if there are case insensitive duplicates.
                // So use 0 as a suffix.
                final String replacementAnnotationType = getReplacementAnnotationType(truncatedAnnotationType, startingFragment, 0);
                existingAnnotationTypeToReplacementAnnotationTypeMap.put(normalizedAnnotationType, replacementAnnotationType);
            }

            // Suffix counts only non-null variants, so the first variant gets 1; the leading null
            // marker for the key is skipped.
            int suffix = 0;
            for (String unnormalizedAnnotationType : unnormalizedAnnotationTypes) {
                if (suffix > 999) {
                    throw new RuntimeException("Reached maximum number of case insensitive duplicates for annotation type. Aborting migration.");
                }
                if (unnormalizedAnnotationType != null) {
                    ++suffix;
                    final String replacementAnnotationType = getReplacementAnnotationType(truncatedAnnotationType, startingFragment, suffix);
                    // No cases of collisions because @see {@link getReplacementAnnotationType} guarantees fully qualified replacement case sensitive annotation type is unique
                    // No need to verify whether existingAnnotationTypeToReplacementAnnotationTypeMap already contains an entry with key = unnormalizedAnnotationType.
                    existingAnnotationTypeToReplacementAnnotationTypeMap.put(unnormalizedAnnotationType, replacementAnnotationType);
                }
            }
        }
    }

    /**
     * Copies every name into legacyName, even when nothing is renamed, then applies all renames in
     * one UPDATE.
     */
    private void updateAnnotationTypeTable() {
        // Keep the current names as legacy names before they are replaced below.
        jdbcTemplate.execute(String.format("UPDATE %s.AnnotationType SET legacyName = name", databasePlatform.getSchemaName()));

        if (!existingAnnotationTypeToReplacementAnnotationTypeMap.isEmpty()) {
            logger.debug("Migrating annotation types.");
            logger.debug("Existing annotation type to replacement annotation type map: %s", existingAnnotationTypeToReplacementAnnotationTypeMap);

            // transformEntries is a lazy view, and its values iterate in the rename map's
            // insertion order. Each entry yields a fragment such as WHEN name = 'ENV' THEN
            // 'Env001001'.
            Collection<String> whenThenFragments = Maps.transformEntries(existingAnnotationTypeToReplacementAnnotationTypeMap, new Maps.EntryTransformer<String, String, String>() {
                @Override
                public String transformEntry(final String existingAnnotationType, final String replacementAnnotationType) {
                    return String.format("WHEN name = '%s' THEN '%s'", escapeSqlLiteral(existingAnnotationType), escapeSqlLiteral(replacementAnnotationType));
                }
            }).values();

            // A single UPDATE compares every WHEN against each row's pre-update name, so a new
            // name that equals another row's old name is not renamed a second time.
            final String updateSqlStatement = String.format("UPDATE %s.AnnotationType SET name = CASE %s ELSE name END", databasePlatform.getSchemaName(), Joiner.on(" ").skipNulls().join(whenThenFragments));
            logger.debug("Executing SQL '%s' to update annotation type table.", updateSqlStatement);
            jdbcTemplate.execute(updateSqlStatement);
            logger.debug("Migration of annotation types completed.");
        } else {
            logger.debug("Annotation types satisfy all constraints." +
                    "No modifications done during migration.");
        }
    }

    // Doubles single quotes so that the value can be embedded in a SQL string literal.
    private static String escapeSqlLiteral(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Leaves room for both three-digit fragments within the maximum type length.
     */
    private String getTruncatedAnnotationType(String annotationType) {
        int maximumTruncationLength = getMaximumLengthOfAnnotationType() -
                (LENGTH_OF_REPLACEMENT_ANNOTATION_TYPE_SUFFIX_STARTING_FRAGMENT + LENGTH_OF_REPLACEMENT_ANNOTATION_TYPE_SUFFIX_ENDING_FRAGMENT);
        return StringUtils.truncate(annotationType, maximumTruncationLength);
    }

    /**
     * True only when the name exceeds the maximum type length; names at exactly the limit are
     * kept.
     */
    private boolean needsReplacement(String normalizedAnnotationType) {
        return normalizedAnnotationType.length() > getMaximumLengthOfAnnotationType();
    }

    /**
     * Zero means the test hook is unset and the 64 default applies.
     */
    private int getMaximumLengthOfAnnotationType() {
        return maximumLengthOfAnnotationType != 0 ? maximumLengthOfAnnotationType : MAXIMUM_LENGTH_OF_ANNOTATION_TYPE;
    }

    /**
     * Concatenates truncated name, starting fragment and three-digit ending; an ending of 0 gives
     * "000".
     */
    private String getReplacementAnnotationType(String truncatedAnnotationType, String startingFragment, int suffix) {
        return String.format("%s%s%s", truncatedAnnotationType, startingFragment, getReplacementAnnotationTypeSuffixEndingFragment(suffix));
    }

    /**
     * Tries 001, 002 and so on until no existing or already generated type starts with truncated
     * name plus fragment, ignoring case. That prefix test means any ending appended to the
     * fragment cannot equal an existing name.
     */
    private String getReplacementAnnotationTypeSuffixStartingFragment(String truncatedAnnotationType) {
        String suffixStartingFragment;
        int uniqueNumber = 0;
        // Always terminates, because only finitely many names can share a prefix.
        do {
            suffixStartingFragment = String.format(REPLACEMENT_ANNOTATION_TYPE_SUFFIX_STARTING_FRAGMENT_FORMAT, ++uniqueNumber);
        } while (matchesAnnotationTypeIgnoreCase(truncatedAnnotationType + suffixStartingFragment));

        // A first free number above 999 would need four digits, so migration aborts instead.
        if (uniqueNumber > 999) {
            throw new RuntimeException("Reached maximum number of case insensitive duplicates for annotation type. Aborting migration.");
        }
        
        return suffixStartingFragment;
    }

    private boolean matchesAnnotationTypeIgnoreCase(String annotationType) {
        return matchesExistingAnnotationTypeIgnoreCase(annotationType) || matchesReplacementAnnotationTypeIgnoreCase(annotationType);
    }

    private boolean matchesExistingAnnotationTypeIgnoreCase(String annotationType) {
        return matchesAnnotationTypeIgnoreCase(existingAnnotationTypes, annotationType);
    }

    private boolean matchesReplacementAnnotationTypeIgnoreCase(String annotationType) {
        return matchesAnnotationTypeIgnoreCase(existingAnnotationTypeToReplacementAnnotationTypeMap.values(), annotationType);
    }

    /**
     * Prefix test on lowercased strings: true when any name in the collection starts with the
     * candidate, not only when it equals it.
     */
    private boolean matchesAnnotationTypeIgnoreCase(Collection<String> annotationTypes, String annotationType) {
        for (String matchingAnnotationType : annotationTypes) {
            if (matchingAnnotationType.toLowerCase().startsWith(annotationType.toLowerCase())) {
                return true;
            }
        }
        return false;
    }

    private String getReplacementAnnotationTypeSuffixEndingFragment(int number) {
        return String.format(REPLACEMENT_ANNOTATION_TYPE_SUFFIX_ENDING_FRAGMENT_FORMAT, number);
    }

    /**
     * Builds the value rename table type by type. The loop index of each type in the map is its
     * starting fragment, so two types never share one, and value names may repeat across types.
     */
    @VisibleForTesting
    Table<String, String, String> migrateAnnotationValues() {
        Map<String, List<String>> existingAnnotationTypeToAnnotationValueMap = annotationEntityManager.getAnnotationTypeValueMapInCreationOrder();
        existingAnnotationValueToReplacementAnnotationValueTable = HashBasedTable.create();

        // Incremented for every type, including those with no values, so the fragment equals the
        // type's position in the map.
        int startingFragmentSuffix = 0;
        for (Map.Entry<String, List<String>> annotationTypeToAnnotationValue : existingAnnotationTypeToAnnotationValueMap.entrySet()) {
            // More than 1000 types would exceed the three-digit fragment.
            if (startingFragmentSuffix > 999) {
                throw new RuntimeException("Reached maximum number of case insensitive duplicates for annotation value. Aborting migration.");
            }
            List<String> annotationValues = annotationTypeToAnnotationValue.getValue();
            if (!annotationValues.isEmpty()) {
                // ArrayListMultimap keeps values per key in insertion order, which decides which
                // variant gets ending 001.
                Multimap<String, String> normalizedToUnnormalizedMultimap = newMultimapWithInsertionOrderingOfValue();
                updateNormalizedToUnnormalizedMultimap(normalizedToUnnormalizedMultimap, annotationValues);
                updateExistingToReplacementTable(annotationTypeToAnnotationValue.getKey(), normalizedToUnnormalizedMultimap, startingFragmentSuffix);
            }
            // Advances even when the type has no values.
            ++startingFragmentSuffix;
        }
        return existingAnnotationValueToReplacementAnnotationValueTable;
    }

    /**
     * Only groups holding a null marker plus at least one variant produce cells. For example, the
     * third type (fragment 2) with values ["Prod", "PROD"] maps "PROD" to "Prod002001" and leaves
     * "Prod" as it is.
     */
    private void updateExistingToReplacementTable(String annotationType, Multimap<String, String> normalizedToUnnormalizedMultimap, int startingFragmentSuffix) {
        for (String normalizedAnnotationValue : normalizedToUnnormalizedMultimap.keySet()) {
            final Collection<String> unnormalizedAnnotationValues = normalizedToUnnormalizedMultimap.get(normalizedAnnotationValue);
            // Collisions can occur only if there are case insensitive duplicates.
            if (unnormalizedAnnotationValues.size() > 1) {
                // Counts only non-null variants, so numbering starts at 001 after the first
                // spelling.
                int endingFragmentSuffix = 0;
                for (String unnormalizedAnnotationValue : unnormalizedAnnotationValues) {
                    if (endingFragmentSuffix > 999) {
                        throw new RuntimeException("Reached maximum number of case insensitive duplicates for annotation value. Aborting migration.");
                    }
                    if (unnormalizedAnnotationValue != null) {
                        ++endingFragmentSuffix;
                        final String replacementAnnotationValue = getReplacementAnnotationValue(normalizedAnnotationValue, startingFragmentSuffix, endingFragmentSuffix);
                        // No cases of collisions because {@link getReplacementAnnotationValue} guarantees fully qualified replacement case sensitive annotation value is unique.
                        // No need to verify whether existingAnnotationValueToReplacementAnnotationValueTable already contains an entry with rowKey = annotationType and columnKey = unnormalizedAnnotationValue.
                        existingAnnotationValueToReplacementAnnotationValueTable.put(annotationType, unnormalizedAnnotationValue, replacementAnnotationValue);
                    }
                }
            }
        }
    }

    /**
     * The truncated first spelling, then the type fragment, then the variant ending.
     */
    private String getReplacementAnnotationValue(String annotationValue, int startingFragmentSuffix, int endingFragmentSuffix) {
        return String.format("%s%s%s", getTruncatedAnnotationValue(annotationValue), getReplacementAnnotationValueSuffixStartingFragment(startingFragmentSuffix), getReplacementAnnotationValueSuffixEndingFragment(endingFragmentSuffix));
    }

    /**
     * With the default 255 limit this cuts to 249 characters.
     */
    private String getTruncatedAnnotationValue(String annotationValue) {
        int maximumTruncationLength = getMaximumLengthOfAnnotationValue() -
                (LENGTH_OF_REPLACEMENT_ANNOTATION_VALUE_SUFFIX_STARTING_FRAGMENT + LENGTH_OF_REPLACEMENT_ANNOTATION_VALUE_SUFFIX_ENDING_FRAGMENT);
        return StringUtils.truncate(annotationValue, maximumTruncationLength);
    }

    private String getReplacementAnnotationValueSuffixStartingFragment(int startingFragmentSuffix) {
        return String.format(REPLACEMENT_ANNOTATION_VALUE_SUFFIX_STARTING_FRAGMENT_FORMAT, startingFragmentSuffix);
    }

    private String getReplacementAnnotationValueSuffixEndingFragment(int endingFragmentSuffix) {
        return String.format(REPLACEMENT_ANNOTATION_VALUE_SUFFIX_ENDING_FRAGMENT_FORMAT, endingFragmentSuffix);
    }

    /**
     * Zero means the test hook is unset and the 255 default applies.
     */
    private int getMaximumLengthOfAnnotationValue() {
        return maximumLengthOfAnnotationValue != 0 ? maximumLengthOfAnnotationValue : MAXIMUM_LENGTH_OF_ANNOTATION_VALUE;
    }

    /**
     * Like the type update, except each WHEN is also limited to one type_id, because the same
     * value name can exist under several types.
     */
    private void updateAnnotationValueTable() {
        // Keep the current names as legacy names before they are replaced below.
        jdbcTemplate.execute(String.format("UPDATE %s.Annotation SET legacyName = name", databasePlatform.getSchemaName()));

        if (!existingAnnotationValueToReplacementAnnotationValueTable.isEmpty()) {
            logger.debug("Migrating annotation values.");
            logger.debug("Existing annotation value to replacement annotation value table: %s", existingAnnotationValueToReplacementAnnotationValueTable);

            List<String> whenThenFragments = Lists.newArrayList();
            for (Table.Cell<String, String, String> cell : existingAnnotationValueToReplacementAnnotationValueTable.cellSet()) {
                final String existingAnnotationType = cell.getRowKey();
                final String existingAnnotationValue = cell.getColumnKey();
                final String replacementAnnotationValue = cell.getValue();

                // The row key must be a name read into the BiMap before the types were renamed; a
                // missing name would make the unboxing to long throw NullPointerException.
                final long existingAnnotationTypeId = existingAnnotationTypeIdToAnnotationTypeBiMap.inverse().get(existingAnnotationType);

                // Yields, for example, WHEN name = 'PROD' AND type_id = 7 THEN 'Prod002001'.
                whenThenFragments.add(String.format("WHEN name = '%s' AND type_id = %d THEN '%s'", escapeSqlLiteral(existingAnnotationValue), existingAnnotationTypeId, escapeSqlLiteral(replacementAnnotationValue)));
            }

            final String updateSqlStatement = String.format("UPDATE %s.Annotation SET name = CASE %s ELSE name END", databasePlatform.getSchemaName(), Joiner.on(" ").skipNulls().join(whenThenFragments));
            logger.debug("Executing SQL '%s' to update annotation value table.", updateSqlStatement);
            jdbcTemplate.execute(updateSqlStatement);
            logger.debug("Migration of annotation values completed.");
        } else {
            logger.debug("Annotation values satisfy all constraints." +
                    "No modifications done during migration.");
        }
    }
    /**
     * Rules are read from the legacy option string, renamed, parsed, stored as new rules and then
     * run once. A null or empty option does nothing.
     */
    private void migrateAnnotationRules() {
        String legacyAnnotationRulesString = (String)optionManager.getOption(OptionName.RULES_FOR_DYNAMIC_ANNOTATIONS.getName()).get(optionValueStore);
        if (!Strings.isNullOrEmpty(legacyAnnotationRulesString)) {
            // Renaming happens on the raw text before parsing, so the parsed rules already carry
            // the new type and value names.
            legacyAnnotationRulesString = replaceAnnotationTypeAndAnnotationValueInAnnotationRules(legacyAnnotationRulesString);
            List<AnnotationRule> legacyAnnotationRules =  annotationRuleParser.parse(legacyAnnotationRulesString);
            if (!legacyAnnotationRules.isEmpty()) {
                logger.debug("Migrating annotation rules.");
                List<AnnotationRuleDto> annotationRuleDtos = CollectionUtils.transformIntoList(legacyAnnotationRules, new Function<AnnotationRule, AnnotationRuleDto>() {
                    @Override
                    public AnnotationRuleDto apply(AnnotationRule legacyAnnotationRule) {
                        return getAnnotationRuleDtoFromLegacyAnnotationRule(legacyAnnotationRule);
                    }
                });
                // Rules are saved before processRules runs so that the engine can apply the newly
                // stored rules.
                annotationRuleManager.createAndSaveAnnotationRules(annotationRuleDtos);
                annotationRuleEngine.processRules();
                logger.debug("Migration of annotation rules completed.");
            }
        }
    }

    /**
     * Values are replaced first because their pattern matches on the old type name; replacing
     * types first would leave the value pattern nothing to match.
     */
    @VisibleForTesting
    String replaceAnnotationTypeAndAnnotationValueInAnnotationRules(String legacyAnnotationRulesString) {
        String result = replaceAnnotationValueInAnnotationRules(legacyAnnotationRulesString);
        return replaceAnnotationTypeInAnnotationRules(result);
    }

    /**
     * Matches text of the form resource.type = value} in each of the six listed resource
     * spellings, with any whitespace around '.', '=' and '}'. For example, "volume . Env = PROD }"
     * becomes "volume.Env = Prod002001}". Whitespace in matched text is normalized in the output.
     */
    private String replaceAnnotationValueInAnnotationRules(String annotationRules) {
        String result = annotationRules;
        for (Table.Cell<String, String, String> cell : existingAnnotationValueToReplacementAnnotationValueTable.cellSet()) {
            // Only these exact upper- and lower-case spellings are matched; a mixed-case spelling
            // is left unchanged.
            for (String resourceType : ImmutableList.of("CLUSTER", "cluster", "SVM", "svm","VOLUME", "volume")) {
                final String existingAnnotationType = cell.getRowKey();
                final String existingAnnotationValue = cell.getColumnKey();
                final String replacementAnnotationValue = cell.getValue();

                // The type and value are quoted so they match literally. The trailing "}" stops a
                // value from matching only the prefix of a longer value.
                final String regex = String.format("%s\\s*\\.\\s*%s\\s*=\\s*%s\\s*}", resourceType, Pattern.quote(existingAnnotationType), Pattern.quote(existingAnnotationValue));
                // quoteReplacement keeps any '$' or '\' in the names literal instead of treating
                // them as group references.
                final String replacement = Matcher.quoteReplacement(String.format("%s.%s = %s}", resourceType, existingAnnotationType, replacementAnnotationValue));
                result = result.replaceAll(regex, replacement);
            }
        }
        return result;
    }

    /**
     * Matches resource.type followed by '=', so a type that is only a prefix of a longer name is
     * not rewritten; the match becomes "resource.newType = ".
     */
    private String replaceAnnotationTypeInAnnotationRules(String annotationRules) {
        String result = annotationRules;
        for (Map.Entry<String, String> entry : existingAnnotationTypeToReplacementAnnotationTypeMap.entrySet()) {
            for (String resourceType : ImmutableList.of("CLUSTER", "cluster", "SVM", "svm","VOLUME", "volume")) {
                final String existingAnnotationType = entry.getKey();
                final String replacementAnnotationType = entry.getValue();

                final String regex = String.format("%s\\s*\\.\\s*%s\\s*=\\s*", resourceType, Pattern.quote(existingAnnotationType));
                final String replacement = Matcher.quoteReplacement(String.format("%s.%s = ", resourceType, replacementAnnotationType));
                result = result.replaceAll(regex, replacement);
            }
        }
        return result;
    }

    /**
     * Boolean.parseBoolean is true only for "true" ignoring case, so a missing row or any other
     * value reads as not yet migrated.
     */
    private boolean getAnnotationConfigurationMigrationCompleteFlag() {
        return Boolean.parseBoolean(jdbcTemplate.queryForStringAllowNull(String.format("SELECT propertyValue from %s.DatabaseProperty WHERE propertyKey = '%s'", databasePlatform.getSchemaName(), ANNOTATION_CONFIGURATION_MIGRATION_COMPLETE_PROPERTY_KEY)));
    }

    /**
     * Inserts a new row positionally as (key, "true") and relies on DatabaseProperty having those
     * two columns in that order.
     */
    private void updateAnnotationConfigurationMigrationCompleteFlag() {
        jdbcTemplate.execute(String.format("INSERT INTO %s.DatabaseProperty VALUES ('%s','%s')", databasePlatform.getSchemaName(), ANNOTATION_CONFIGURATION_MIGRATION_COMPLETE_PROPERTY_KEY, Boolean.TRUE.toString()));
    }

    /**
     * Each legacy rule becomes one DTO holding one condition group with one condition; the
     * annotation type and value are copied as already renamed by the text rewrite.
     */
    private AnnotationRuleDto getAnnotationRuleDtoFromLegacyAnnotationRule(AnnotationRule legacyAnnotationRule) {
        AnnotationRuleDto annotationRuleDto = new AnnotationRuleDto()
                .withResourceType(legacyAnnotationRule.getTargetResourceType())
                .withAnnotationType(legacyAnnotationRule.getAnnotationName())
                .withAnnotationValue(legacyAnnotationRule.getAnnotationValue())
                .withName(getAutoGeneratedNameFromLegacyAnnotationRule(legacyAnnotationRule));

        annotationRuleDto.setConditionGroups(ImmutableList.of(getConditionGroupDtoFromLegacyAnnotationRule(legacyAnnotationRule)));
        return annotationRuleDto;
    }

    /**
     * Builds a readable name and truncates it to 255 characters. For example, target VSERVER, no
     * condition resource, EQUALS and condition value "svm 01!" with Env=Prod give
     * "IF_SVM-name_is_svm01_SET_SVM-Env_AS_Prod". Only the condition value is filtered; the type
     * and value are inserted as they are.
     */
    private String getAutoGeneratedNameFromLegacyAnnotationRule(AnnotationRule legacyAnnotationRule) {
        return StringUtils.truncate(String.format(
                "IF_%s%s-name_%s_%s_SET_%s-%s_AS_%s",
                getLocalizedResourceType(legacyAnnotationRule.getTargetResourceType()),
                legacyAnnotationRule.getConditionResourceType() != null ? "_" + getLocalizedResourceType(legacyAnnotationRule.getConditionResourceType()) : "",
                getLocalizedOperator(legacyAnnotationRule.getConditionOperator()),
                SUPPORTED_CHARACTERS_IN_ANNOTATION_RULE_NAME.retainFrom(legacyAnnotationRule.getConditionValue()),
                getLocalizedResourceType(legacyAnnotationRule.getTargetResourceType()),
                legacyAnnotationRule.getAnnotationName(), 
                legacyAnnotationRule.getAnnotationValue()),
                MAXIMUM_LENGTH_OF_ANNOTATION_RULE_NAME);
    }

    /**
     * VSERVER is shown as "SVM"; every other type uses its toString.
     */
    private String getLocalizedResourceType(ResourceType resourceType) {
        return ResourceType.VSERVER == resourceType ? "SVM" : resourceType.toString();
    }
 
    /**
     * EQUALS reads as "is"; other operators use their lowercased toString.
     */
    private String getLocalizedOperator(AnnotationConditionOperator annotationConditionOperator) {
        return AnnotationConditionOperator.EQUALS == annotationConditionOperator ? "is" : annotationConditionOperator.toString().toLowerCase();
    }
    
    private ConditionGroupDto getConditionGroupDtoFromLegacyAnnotationRule(AnnotationRule legacyAnnotationRule) {
        ConditionGroupDto conditionGroupDto = new ConditionGroupDto();
        conditionGroupDto.setConditions(ImmutableList.of(getConditionDtoFromLegacyAnnotationRule(legacyAnnotationRule)));
        return conditionGroupDto;
    }

    /**
     * The operand depends on the condition resource, and the legacy condition value is passed
     * unfiltered as a STATIC literal.
     */
    private ConditionDto getConditionDtoFromLegacyAnnotationRule(AnnotationRule legacyAnnotationRule) {
        final String operand = getOperandFromLegacyAnnotationRule(legacyAnnotationRule);
        final Operator operator = getOperatorFromLegacyAnnotationRule(legacyAnnotationRule);
        ConditionDto conditionDto = new ConditionDto(operand, AttributeType.STATIC, operator, legacyAnnotationRule.getConditionValue());

        return conditionDto;
    }

    /**
     * A condition on the owning cluster or SVM names the owner's attribute; with no condition
     * resource, the rule tests the target object's own name.
     */
    private String getOperandFromLegacyAnnotationRule(AnnotationRule legacyAnnotationRule) {
        final ResourceType conditionResourceType = legacyAnnotationRule.getConditionResourceType();
        
        if (conditionResourceType != null) {
            if (conditionResourceType == ResourceType.CLUSTER) {
                return "Owning Cluster Name";
            }
            if (conditionResourceType == ResourceType.VSERVER) {
                return "Owning SVM Name";
            }
        }

        // Also reached for a condition resource that is neither CLUSTER nor VSERVER.
        return "Object Name";
    }

    /**
     * Only CONTAINS is kept; every other legacy operator maps to EQUALS.
     */
    private Operator getOperatorFromLegacyAnnotationRule(AnnotationRule legacyAnnotationRule) {
        final AnnotationConditionOperator conditionOperator = legacyAnnotationRule.getConditionOperator();

        if (conditionOperator == AnnotationConditionOperator.CONTAINS) {
            return Operator.CONTAINS;
        }

        return Operator.EQUALS;
    }
}
