/*
 * Supplies export rules to a live list from a flat SQL view. Its three overrides name the view,
 * turn each result row into a DTO and pass criteria to the shared SQL fragment appender. Before
 * that hand-off, string filters on three fields are widened with a leading wildcard.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportRule;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.fas.ExportRuleLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.ExportRuleLiveListDto_.ExportRuleLiveListDtoField;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

/**
 * Live list DAO that reads export rules from the export rule database view.
 */
@Named
@RequestScoped
public class ExportRuleSqlLiveListDao extends SqlLiveListDao<ExportRuleLiveListDto> {

    /**
     * Mapper used for Dtos
     */
    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    /**
     * SQL appender to use
     */
    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Override
    protected RowMapper<ExportRuleLiveListDto> rowMapper() {
        // A new mapper is returned on each call. It reads columns by name, so the view must expose
        // id, ruleIndex, accessProtocol, clientMatch, roRule and rwRule, plus whatever the builder
        // reads for exportpolicy and vserver.
        return new RowMapper<ExportRuleLiveListDto>() {
            @Override
            public ExportRuleLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                ExportRuleLiveListDto exportRuleLiveListDto = new ExportRuleLiveListDto();
                // Every row gets the ExportRule type name, whatever its content.
                exportRuleLiveListDto.setType(DomainObjectUtils.getTypeName(ExportRule.class));
                exportRuleLiveListDto.setObjectId(rs.getLong("id"));
                exportRuleLiveListDto.setExportPolicy(managedObjectDtoBuilder.buildManagedObjectReferenceDto(
                        ExportPolicy.class, rs, "exportpolicy"));
                // JDBC getInt and getLong return 0 for SQL NULL, so a missing id or rule index
                // appears as 0 rather than null.
                exportRuleLiveListDto.setRuleIndex(rs.getInt("ruleIndex"));
                exportRuleLiveListDto.setAccessProtocol(rs.getString("accessProtocol"));
                exportRuleLiveListDto.setClientMatch(rs.getString("clientMatch"));
                exportRuleLiveListDto.setRoRule(rs.getString("roRule"));
                exportRuleLiveListDto.setRwRule(rs.getString("rwRule"));
                exportRuleLiveListDto.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class,
                        rs, "vserver"));
                return exportRuleLiveListDto;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        // This name must match the database view exactly, and that view must provide the columns
        // that rowMapper reads.
        return "ExportRuleLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Criteria that are not PropertyCriteria are ignored and add nothing to the fragment.
        if (specifiedCriteria instanceof PropertyCriteria) {
            ExportRuleLiveListDtoField field = ExportRuleLiveListDtoField
                    .fromFieldName(((PropertyCriteria)specifiedCriteria).getPropertyId());
            if ((field == ExportRuleLiveListDtoField.accessProtocol) || (field == ExportRuleLiveListDtoField.roRule)
                    || (field == ExportRuleLiveListDtoField.rwRule)) {
                // Prefix the pattern with a wildcard
                if (specifiedCriteria instanceof StringFilterCriteria) {
                    StringFilterCriteria stringFilterCriteria = (StringFilterCriteria)specifiedCriteria;
                    // The caller's criteria object is changed in place; for example, the pattern
                    // sys becomes *sys before it reaches the appender.
                    stringFilterCriteria.setPattern("*" + stringFilterCriteria.getPattern());
                }
            }
            // Every property criterion, widened or not, is then handled by the common appender,
            // with its field passed as a DtoField.
            sqlFragmentAppender.handleCommonCriteria(sqlFragment, (DtoField)field, specifiedCriteria);
        }
    }
}
