/*
 * Deletes one domain object row with direct SQL. It builds a FROM fragment and an id WHERE
 * fragment over a ${referencedTable} placeholder, and lets the propagator facade first handle rows
 * in other tables that refer to the object. It then deletes the row itself and evicts the object
 * from the Hibernate session. The placeholder is resolved to the entity's root table only when
 * each statement's text is produced, so the same fragments serve every propagator.
 */
package com.soltevo.dfm.da.delete;

import static com.soltevo.dfm.app.common.jdbc.SqlFragment.sql;

import com.google.common.collect.ImmutableMap;
import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;
import com.soltevo.dfm.app.common.jdbc.SqlFragment;
import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.option.OptionChainValue;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.Map;

import org.hibernate.Session;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class EntityDeleter
  {

    private static final SystemLogger logger
    = SystemLogger.getLogger(EntityDeleter.class);

    @Inject
    private Session session;

    @Inject
    private PolymorphicDeletePropagatorFacade polymorphicDeletePropagatorFacade;

    @Inject
    private JDBCTemplate jdbcTemplate;

    @Transactional
    public void delete(final DomainObject entity)
      {
        final Class<? extends DomainObject> entityClass
        = DomainObjectUtils.getObjectClass(entity);

        final SqlFragment fromFragment
        = sql("${referencedTable}");

        final SqlFragment whereFragment
        = sql("${referencedTable}.id = ?", entity.getObjectId());

        final Map<String, String> substitutionValues
        = ImmutableMap.of("referencedTable", DomainObjectUtils
            .getRootTableName(entityClass));

        // OptionChainValue objects skip propagation entirely; the two type names are compared
        // ignoring case.
        if (!DomainObjectUtils.getTypeName(entity).equalsIgnoreCase(
            DomainObjectUtils.getTypeName(OptionChainValue.class)))
          {
            // This must run before the main delete, because each propagator joins the referenced
            // table on id. Once that row is gone, the joins would match nothing and the referring
            // rows would be left untouched.
            polymorphicDeletePropagatorFacade.propagate(entityClass, fromFragment, whereFragment,
                substitutionValues);
          }

        SqlFragment deleteStatement = sql("DELETE FROM")
            .append(fromFragment)
            .append("WHERE")
            .append(whereFragment);

        // With the placeholder resolved, the text reads DELETE FROM <root table> WHERE <root
        // table>.id = ?, with the object id as the bound value.
        int rows
        = jdbcTemplate.update(deleteStatement.getTextWithSubstitutions(substitutionValues),
            deleteStatement.getValuesAsArray());

        logger.trace("deleted %d row(s): %s", rows,
            deleteStatement.toString(substitutionValues));

        // The row was removed over JDBC rather than through Hibernate, so evicting stops the
        // session from keeping the deleted instance.
        session.evict(entity);
      }
  }
