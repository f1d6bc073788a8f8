/*
 * Loads vserver association rows for the live list from the VserverAssociationLiveListDtoView
 * database view. Each row is mapped to a VserverAssociationLiveListDto, and list filter criteria
 * are turned into SQL where clauses. A filter on the source vserver id is handled here: it accepts
 * only a numeric equality and also matches rows with no source, in line with a null source meaning
 * any source. Filters on other fields go to the injected SqlFragmentAppender.
 */
package com.soltevo.dfm.webui.server.vserverassociation;

import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.entity.protection.StorageServiceVserverDestination;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.webui.MsgKey;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.VserverAssociationLiveListDto_;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.number.NumberFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
class VserverAssociationSqlLiveListDao extends SqlLiveListDao<VserverAssociationLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlLiveListDaoHelper;

    @Override
    protected RowMapper<VserverAssociationLiveListDto> rowMapper() {
        return new RowMapper<VserverAssociationLiveListDto>() {

            @Override
            public VserverAssociationLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                VserverAssociationLiveListDto association = new VserverAssociationLiveListDto();
                // Every row gets the entity type name of StorageServiceVserverDestination.
                association.setType(DomainObjectUtils.getTypeName(StorageServiceVserverDestination.class));
                association.setObjectId(rs.getLong("id"));
                // The stored string is turned back into the ConnectionType enum through fromValue.
                association.setConnectionType(VserverAssociationLiveListDto.ConnectionType.fromValue(rs
                        .getString("connectionType")));

                // destination
                association.setDestinationClusterName(rs.getString("destinationClusterName"));
                // Destination ids are read with getLong, which gives 0 for an SQL NULL.
                association.setDestinationClusterId(rs.getLong("destinationClusterId"));
                association.setDestinationVserverName(rs.getString("destinationVserverName"));
                association.setDestinationVserverId(rs.getLong("destinationVserverId"));

                // source
                association.setSourceClusterName(rs.getString("sourceClusterName"));
                // Source cluster and vserver ids can be NULL for associations without a source, so
                // they are read as nullable Longs.
                association.setSourceClusterId(DatabaseUtils.getNullAllowedLong(rs, "sourceClusterId"));
                association.setSourceVserverName(rs.getString("sourceVserverName"));
                association.setSourceVserverId(DatabaseUtils.getNullAllowedLong(rs, "sourceVserverId"));

                return association;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        // All rows and filters apply to this view.
        return "VserverAssociationLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Criteria that are not PropertyCriteria add no where clause.
        if (specifiedCriteria instanceof PropertyCriteria) {
            DtoField field = VserverAssociationLiveListDto_.VserverAssociationLiveListDtoField
                    .fromFieldName(((PropertyCriteria)specifiedCriteria).getPropertyId());

            if (field == VserverAssociationLiveListDto_.VserverAssociationLiveListDtoField.sourceVserverId) {
                if (specifiedCriteria instanceof NumberFilterCriteria) {
                    // Only an equality value is accepted; range-only number filters are rejected.
                    // For example, sourceVserverId = 42 produces "(col = ? OR col IS NULL)" with
                    // 42 bound to the single placeholder.
                    Number value = ((NumberFilterCriteria)specifiedCriteria).getEqualsValue();
                    if (value == null) {
                        throw new IllegalArgumentException(MsgKey.ERROR_NUMBERFILTERCRITERIA_NEEDS_EQUALS.localize());
                    }
                    // also match associations that have no source vserver
                    sqlFragment.addWhereClause(
                            String.format("(%s = ? OR %s IS NULL)", field.getColumnName(), field.getColumnName()), value);
                } else {
                    // A non-numeric filter on sourceVserverId, such as a text filter, is rejected.
                    throw new IllegalArgumentException(MsgKey.VSERVERASSOCIATION_ERROR_FILTER_SOURCEID.localize());
                }
            } else {
                // Every other field uses the shared criteria handling.
                sqlLiveListDaoHelper.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
            }
        }
    }
}
