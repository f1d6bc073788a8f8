/*
 * Describes one polymorphic reference held in another table as a pair of id and type columns, and
 * turns a pending delete of a referenced row into a multi-table SQL statement on the referencing
 * table. Instances are configured through the chained with… setters, matched to an entity class by
 * the static predicate, then asked to propagate. propagate adds the referencing names to the
 * substitution map and joins the referencing table onto the caller's FROM fragment on both id and
 * type value. It then runs either a cascading DELETE or an UPDATE that nulls both columns, reusing
 * the caller's WHERE fragment.
 */
package com.soltevo.dfm.da.delete;

import static com.soltevo.dfm.app.common.jdbc.SqlFragment.sql;

import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableMap;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.jdbc.SqlFragment;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.core.ResourceTypeUtils;

import jakarta.inject.Inject;

import java.util.Map;

class PolymorphicDeletePropagator
  {

    private static final SystemLogger logger
    = SystemLogger.getLogger(PolymorphicDeletePropagator.class);

    @Inject
    private JDBCTemplate jdbcTemplate;

    private String referencingTable;

    private String referencingTypeColumn;

    private String referencingIdColumn;

    private Class<? extends DomainObject> referencedInterface;

    /**
     * Only CASCADE deletes; any other value, including an unset null, makes propagate take the
     * set-null path.
     */
    private ReferentialAction referentialAction;

    /**
     * Whether the object's entity class should be converted to a resource type
     * when matching the reference type column. If false, the object's entity
     * class is used directly.
     */
    private boolean useResourceType;

    static enum ReferentialAction
      {
        CASCADE, SET_NULL;
      }

    /**
     * Matches when the entity class is the referenced interface or a subtype of it, so a
     * propagator for DomainObject matches every entity class. The referenced interface must be set
     * before this predicate is applied.
     */
    static Predicate<PolymorphicDeletePropagator> referencedInterfaceIsAssignableFrom(
        final Class<? extends DomainObject> entityClass)
      {
        return new Predicate<PolymorphicDeletePropagator>()
          {
            @Override
            public boolean apply(PolymorphicDeletePropagator propagator)
              {
                return propagator.getReferencedInterface().isAssignableFrom(entityClass);
              }
          };
      }

    PolymorphicDeletePropagator withReferentialAction(
        ReferentialAction referentialAction)
      {
        this.referentialAction = referentialAction;
        return this;
      }

    PolymorphicDeletePropagator withTable(String table)
      {
        this.referencingTable = table;
        return this;
      }

    /**
     * A convenience method for specifying a referencing column with least
     * surprise.
     */
    PolymorphicDeletePropagator withReferencingColumn(String column)
      {
        // Derives both column names from one prefix: "source" gives source_id and source_type.
        return withReferencingIdColumn(column + "_id")
            .withReferencingTypeColumn(column + "_type");
      }

    PolymorphicDeletePropagator withReferencingTypeColumn(String column)
      {
        this.referencingTypeColumn = column;
        return this;
      }

    PolymorphicDeletePropagator withReferencingIdColumn(String column)
      {
        this.referencingIdColumn = column;
        return this;
      }

    PolymorphicDeletePropagator withReferencedInterface(
        Class<? extends DomainObject> referencedInterface)
      {
        this.referencedInterface = referencedInterface;
        return this;
      }

    PolymorphicDeletePropagator usingResourceType(boolean useResourceType)
      {
        this.useResourceType = useResourceType;
        return this;
      }

    Class<? extends DomainObject> getReferencedInterface()
      {
        return referencedInterface;
      }

    void propagate(Class<? extends DomainObject> entityClass,
        SqlFragment fromFragment, SqlFragment whereFragment,
        Map<String, String> substitutionValues)
      {
        // Extends the caller's map rather than replacing it, so ${referencedTable} still resolves.
        // The Guava builder rejects null values and duplicate keys, so the table and both columns
        // must be set, and the caller's map must not already use these three keys.
        Map<String, String> extendedSubstitutionValues
        = ImmutableMap.<String, String>builder()
            .putAll(substitutionValues)
            .put("referencingTable", referencingTable)
            .put("referencingTypeColumn", referencingTypeColumn)
            .put("referencingIdColumn", referencingIdColumn)
            .build();

        final String value;
        // The type column is matched against either the entity's type name as is or, with
        // useResourceType, that name converted to a resource type in canonical form.
        if (useResourceType)
          {
            value = ResourceTypeUtils.fromEntityClassTypeName(
                DomainObjectUtils.getTypeName(entityClass)).toCanonicalForm();
          } else
          {
            value = DomainObjectUtils.getTypeName(entityClass);
          }

        // The type value is bound as a join parameter, so only references whose type column
        // matches this entity class are touched, even when another type shares the same id. With
        // table Event and column source, the added text is JOIN Event ON (${referencedTable}.id =
        // Event.source_id AND Event.source_type = ?).
        SqlFragment extendedFromFragment = fromFragment
            .append("JOIN ${referencingTable} ON (${referencedTable}.id = ${referencingTable}.${referencingIdColumn}"
                + " AND ${referencingTable}.${referencingTypeColumn} = ?)",
                value);

        if (referentialAction == ReferentialAction.CASCADE)
          {
            cascade(extendedFromFragment, whereFragment,
                extendedSubstitutionValues);
          } else
          {
            setNull(extendedFromFragment, whereFragment,
                extendedSubstitutionValues);
          }
      }

    private void cascade(SqlFragment fromFragment, SqlFragment whereFragment,
        Map<String, String> substitutionValues)
      {
        // This multi-table DELETE names only ${referencingTable}, so the joined referenced row is
        // left for the caller to delete. For Event it reads DELETE Event FROM <root table> JOIN
        // Event ON (...) WHERE <root table>.id = ?.
        SqlFragment deleteStatement = sql("DELETE ${referencingTable}")
            .append("FROM")
            .append(fromFragment);

        // Without a WHERE fragment, the statement reaches every joined pair: all rows referring to
        // any row of the referenced table with this type.
        if (whereFragment != null)
          {
            deleteStatement = deleteStatement
                .append("WHERE")
                .append(whereFragment);
          }

        int rows = jdbcTemplate.update(
            deleteStatement.getTextWithSubstitutions(substitutionValues),
            deleteStatement.getValuesAsArray());

        logger.trace("deleted %d row(s): %s", rows, deleteStatement.toString(substitutionValues));
      }

    private void setNull(SqlFragment fromFragment, SqlFragment whereFragment,
        Map<String, String> substitutionValues)
      {
        // Both columns are cleared together so that no row keeps a type without an id; the
        // referencing row itself stays.
        SqlFragment updateStatement = sql("UPDATE")
            .append(fromFragment)
            .append("SET ${referencingTable}.${referencingIdColumn} = NULL, ${referencingTable}.${referencingTypeColumn} = NULL");

        if (whereFragment != null)
          {
            updateStatement = updateStatement
                .append("WHERE")
                .append(whereFragment);
          }

        int rows = jdbcTemplate.update(
            updateStatement.getTextWithSubstitutions(substitutionValues),
            updateStatement.getValuesAsArray());

        logger.trace("updated %d row(s): %s", rows, updateStatement.toString(substitutionValues));
      }
  }
