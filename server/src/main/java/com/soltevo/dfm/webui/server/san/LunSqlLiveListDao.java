/*
 * Backs the LUN live list: each row of LunLiveListDtoView becomes a LunLiveListDto, with
 * references to its volume, vserver and qtree, and property criteria become WHERE clauses on that
 * view. Filters on an igroup reference or on an initiator name become subqueries on the LUN id
 * over the inventory schema's lun_map and igroup_initiator tables. Criteria on any other field go
 * to the shared SqlFragmentAppender.
 */
package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.LUN;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto;
import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto_;
import com.soltevo.dfm.webui.shared.dto.san.LunLiveListDto_.LunLiveListDtoField;
import com.soltevo.dfm.webui.shared.service.DomainObjectReferenceMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.string.StringFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

@SuppressWarnings("serial")
@Named
@RequestScoped
public class LunSqlLiveListDao extends SqlLiveListDao<LunLiveListDto> {

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Override
    protected RowMapper<LunLiveListDto> rowMapper() {

        return new RowMapper<LunLiveListDto>() {

            @Override
            public LunLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                final LunLiveListDto lunLiveListDto = new LunLiveListDto();
                // The shared managed-object fields are filled from the id, name and healthStatus
                // columns.
                managedObjectDtoBuilder.populateManagedObjectDto(lunLiveListDto, LUN.class, rs, "id", "name", "healthStatus");

                lunLiveListDto.setVolume(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ManagedVolume.class, rs, "volume"));

                // Set rest of the properties
                lunLiveListDto.setIsOnline(rs.getBoolean("isOnline"));
                lunLiveListDto.setContainer(rs.getString("container"));
                // Under JDBC, getLong and getBoolean turn a SQL NULL into 0 and false, so a
                // missing size or flag arrives as a value.
                lunLiveListDto.setLunSize(rs.getLong("lunSize"));
                lunLiveListDto.setIsThinProvision(rs.getBoolean("isThinProvision"));
                lunLiveListDto.setSerialNumber(rs.getString("serialNumber"));
                lunLiveListDto.setIsMapped(rs.getBoolean("isMapped"));
                lunLiveListDto.setOsType(rs.getString("osType"));
                lunLiveListDto.setMappedLunIdentifier(rs.getString("mappedLunIdentifier"));
                lunLiveListDto.setCgName(rs.getString("cgName"));
                // The column is named partnerLunPath but is stored through setPartnerLun.
                lunLiveListDto.setPartnerLun(rs.getString("partnerLunPath"));
                // When a LUN has no partner or SnapMirror relation and these columns are NULL, the
                // DTO holds 0, not null.
                lunLiveListDto.setPartnerSvmId(rs.getLong("partnerSvmId"));
                lunLiveListDto.setSnapMirrorObjId(rs.getLong("snapMirrorObjId"));
                lunLiveListDto.setPartnerLunId(rs.getLong("partnerlunid"));
                lunLiveListDto.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class, rs, "vserver"));

                lunLiveListDto.setQtree(managedObjectDtoBuilder.buildManagedObjectReferenceDto(QTree.class, rs, "qtree"));
                return lunLiveListDto;
            }

        };
    }

    @Override
    protected String getDbViewName() {
        // Every row the mapper reads comes from this view, so it must provide all the column
        // labels read above.
        return "LunLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        // Criteria that are not PropertyCriteria add no clause at all.
        if (specifiedCriteria instanceof PropertyCriteria) {

            LunLiveListDtoField field = LunLiveListDto_.LunLiveListDtoField.fromFieldName(((PropertyCriteria)specifiedCriteria).getPropertyId());
            // An igroup filter keeps LUNs that have a lun_map entry for that igroup. For example,
            // if igroup 7 maps LUNs 3 and 5, only those two rows pass. Any other criteria kind on
            // this field adds nothing.
            if (field == LunLiveListDtoField.igroup) {
                if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
                    sqlFragment.addWhereClause(String.format("id IN ( SELECT InventoryLunMap.lunid FROM %1$s.lun_map AS InventoryLunMap WHERE InventoryLunMap.igroupId = ?)",
                            DatabasePlatform.INVENTORY_SCHEMA),
                            ((DomainObjectReferenceMatchFilterCriteria)specifiedCriteria).getReference().getObjectId());
                }
            } else if (field == LunLiveListDtoField.initiatorName) {
                // Only StringFilterCriteria is honoured here. Its pattern is bound to an equality
                // test, so it is compared literally and must equal the stored initiator name
                // exactly.
                if (specifiedCriteria instanceof StringFilterCriteria) {
                    // The join finds every LUN mapped to any igroup that contains the initiator.
                    // %1$s qualifies both tables with the same schema.
                    sqlFragment.addWhereClause(String.format("id IN ( SELECT InventoryLunMap.lunid FROM %1$s.lun_map AS InventoryLunMap  INNER JOIN "
                            + "%1$s.igroup_initiator  AS InventoryInitiator ON InventoryLunMap.igroupId = InventoryInitiator.igroupId WHERE "
                            + "InventoryInitiator.initiatorname = ?)", DatabasePlatform.INVENTORY_SCHEMA), ((StringFilterCriteria)specifiedCriteria).getPattern());
                }
            } else {
                // The enum field is cast to DtoField so the shared appender can build the clause
                // for ordinary columns.
                sqlFragmentAppender.handleCommonCriteria(sqlFragment, (DtoField)field, specifiedCriteria);
            }
        }
    }
}
