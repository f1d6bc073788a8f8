/*
 * Supplies the initiator live list with its rows and filters: each row of the InitiatorDtoViewList
 * database view becomes an InitiatorLiveListDto, and property criteria become WHERE clauses on
 * that view. Filters on a LUN or an igroup reference become subqueries against the inventory
 * schema's igroup_initiator and lun_map tables, matched on initiatorName. Criteria on any other
 * field go to the shared SqlFragmentAppender. The overridden SqlLiveListDao hooks share only the
 * two injected helpers.
 */
package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto_;
import com.soltevo.dfm.webui.shared.dto.san.InitiatorLiveListDto_.InitiatorLiveListDtoField;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

@SuppressWarnings("serial")
@Named
@RequestScoped
public class InitiatorSqlLiveListDao extends SqlLiveListDao<InitiatorLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Override
    protected RowMapper<InitiatorLiveListDto> rowMapper() {

        // Columns are read by label, so the view must expose id, initiatorName,
        // igroupMappedInitiatorCount and initiatorType under exactly these names; under JDBC,
        // getLong turns a SQL NULL into 0.
        return new RowMapper<InitiatorLiveListDto>() {

            @Override
            public InitiatorLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                final InitiatorLiveListDto initiatorLiveListDto = new InitiatorLiveListDto();

                initiatorLiveListDto.setObjectId(rs.getLong("id"));
                initiatorLiveListDto.setInitiatorName(rs.getString("initiatorName"));
                initiatorLiveListDto.setIgroupMappedInitiatorCount(rs.getLong("igroupMappedInitiatorCount"));
                initiatorLiveListDto.setInitiatorType(rs.getString("initiatorType"));

                // The Vserver reference comes from the columns the builder reads under the
                // "vserver" key.
                initiatorLiveListDto.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class, rs, "vserver"));
                return initiatorLiveListDto;
            }

        };
    }

    @Override
    protected String getDbViewName() {
        return "InitiatorDtoViewList";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Criteria that are not PropertyCriteria add no clause at all.
        if (specifiedCriteria instanceof PropertyCriteria) {

            InitiatorLiveListDtoField field = InitiatorLiveListDto_.InitiatorLiveListDtoField.fromFieldName(((PropertyCriteria)specifiedCriteria).getPropertyId());
            // A LUN filter keeps initiators whose name belongs to any igroup mapped to that LUN.
            // For example, if LUN 42 is mapped to igroups 7 and 9, names in either igroup pass.
            // Any other criteria kind on this field adds nothing and does not fall through to the
            // common handler.
            if (field == InitiatorLiveListDtoField.lun) {
                if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
                    // The %1$s is reused, so both tables are qualified with the same inventory
                    // schema; the object id passed after the SQL is bound to the single ?
                    // placeholder.
                    sqlFragment.addWhereClause(String.format("initiatorName IN ( "
                            + "SELECT InventoryInitiator.initiatorName FROM %1$s.igroup_initiator AS InventoryInitiator "
                            + " INNER JOIN  "
                            + "%1$s.lun_map AS InventoryLunMap "
                            + "ON  "
                            + "InventoryLunMap.igroupId = InventoryInitiator.igroupId "
                            + " WHERE InventoryLunMap.lunId = ?" 
                            + ")", DatabasePlatform.INVENTORY_SCHEMA),
                            ((DomainObjectReferenceMatchFilterCriteria)specifiedCriteria).getReference().getObjectId());
                }
            } else if (field == InitiatorLiveListDtoField.igroup) {
                // Because the match is on initiatorName, every view row that shares a name with a
                // member of the igroup is kept, whichever row the name comes from.
                if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
                    sqlFragment.addWhereClause(String.format("initiatorName IN ( " 
                            + "SELECT InventoryInitiator.initiatorName FROM %1$s.igroup_initiator AS InventoryInitiator "
                            + " WHERE InventoryInitiator.igroupId=? )", DatabasePlatform.INVENTORY_SCHEMA),
                            ((DomainObjectReferenceMatchFilterCriteria)specifiedCriteria).getReference().getObjectId());
                }
            } else {
                // The enum field is cast to DtoField so the shared appender can build the clause
                // for ordinary columns.
                sqlFragmentAppender.handleCommonCriteria(sqlFragment, (DtoField)field, specifiedCriteria);
            }
        }
    }
    
    /**
     * Returning true asks the base DAO to fetch distinct items for this list.
     */
    @Override
    public boolean fetchDistinctItems() {
        return true;
    }
}
