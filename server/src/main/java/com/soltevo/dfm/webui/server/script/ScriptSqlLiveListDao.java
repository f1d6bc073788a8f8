/*
 * Supplies the script-specific hooks of a SQL-backed live list: which view to query, how each
 * result row becomes a ScriptDto, and how a filter criterion becomes SQL. The SqlLiveListDao base
 * class calls these hooks, and SqlFragmentAppender does the shared filter handling.
 */
package com.soltevo.dfm.webui.server.script;

import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.platform.script.Script;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto;
import com.soltevo.dfm.webui.shared.dto.script.ScriptDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * This class represents DAO for manage script live list.
 * @see SqlLiveListDao
 */
@Named
@RequestScoped
public class ScriptSqlLiveListDao extends SqlLiveListDao<ScriptDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Override
    protected RowMapper<ScriptDto> rowMapper() {
        return new RowMapper<ScriptDto>() {
            @Override
            public ScriptDto mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                // Reads the id, name and description columns. The type is not read from the result
                // set but set to the fixed type name of Script for every row.
                ScriptDto scriptDto = new ScriptDto();
                scriptDto.setObjectId(rs.getLong("id"));
                scriptDto.setType(DomainObjectUtils.getTypeName(Script.class));
                scriptDto.setName(rs.getString("name"));
                scriptDto.setDescription(rs.getString("description"));
                return scriptDto;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        // The view named here must expose the id, name and description columns that the row mapper
        // reads.
        return "ScriptLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Every criterion passed here must be a PropertyCriteria, or the cast throws
        // ClassCastException. Its property id is resolved to a ScriptDto field before the shared
        // appender adds the matching SQL condition.
        DtoField dtoField = ScriptDto_.ScriptDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria)
                .getPropertyId());
        this.sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, specifiedCriteria);
    }

}
