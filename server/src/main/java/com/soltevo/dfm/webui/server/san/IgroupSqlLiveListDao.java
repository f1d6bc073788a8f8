/*
 * Supplies rows for the initiator group live list from the IgroupLiveListDtoView database view.
 * rowMapper turns each row into a DTO. applyCriteria turns LUN and initiator-name filters into id
 * subqueries and passes all other property filters to the shared SqlFragmentAppender.
 */
package com.soltevo.dfm.webui.server.san;

import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.san.InitiatorGroup;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.persist.platform.DatabasePlatform;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.san.IgroupLiveListDto;
import com.soltevo.dfm.webui.shared.dto.san.IgroupLiveListDto_.IgroupLiveListDtoField;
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

@Named
@RequestScoped
public class IgroupSqlLiveListDao extends SqlLiveListDao<IgroupLiveListDto> {

  @Inject private SqlFragmentAppender sqlFragmentAppender;

  @Inject
  private ManagedObjectDtoBuilder managedObjectDtoBuilder;

  @Override
  protected RowMapper<IgroupLiveListDto> rowMapper() {
    // Builds a new mapper on each call; the columns it reads must exist in the view named by
    // getDbViewName.
    return new RowMapper<IgroupLiveListDto>() {

      @Override
      public IgroupLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
        IgroupLiveListDto igroupLiveListDto = new IgroupLiveListDto();
        // Every row is tagged with the InitiatorGroup type name, whatever the view contains.
        igroupLiveListDto.setType(DomainObjectUtils.getTypeName(InitiatorGroup.class));
        igroupLiveListDto.setObjectId(rs.getLong("id"));
        igroupLiveListDto.setIgroupName(rs.getString("igroupName"));
        igroupLiveListDto.setIgroupType(rs.getString("igroupType"));
        igroupLiveListDto.setLunMappedIgroupCount(rs.getLong("lunMappedIgroupCount"));
        igroupLiveListDto.setInitiatorMappedIgroupCount(rs.getLong("initiatorMappedIgroupCount"));
        // This count is read as a string, unlike the other counts, which are read as longs.
        igroupLiveListDto.setLifMappedIgroupCount(rs.getString("lifMappedIgroupCount"));
        igroupLiveListDto.setOsType(rs.getString("osType"));
        igroupLiveListDto.setMappedLunIdentifier(rs.getString("mappedLunIdentifier"));

        // The vserver reference is assembled from the row's columns under the "vserver" key.
        igroupLiveListDto.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class, rs, "vserver"));
        return igroupLiveListDto;
      }
    };
  }

  @Override
  protected String getDbViewName() {
    return "IgroupLiveListDtoView";
  }

  @Override
  protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
    // Criteria that are not PropertyCriteria add no where clause.
    if (specifiedCriteria instanceof PropertyCriteria) {
      PropertyCriteria propertyCriteria = (PropertyCriteria) specifiedCriteria;
      IgroupLiveListDtoField field =
          IgroupLiveListDtoField.fromFieldName(propertyCriteria.getPropertyId());

      // custom handling
      if (field == IgroupLiveListDtoField.lun) {
        // only an exact match on the LUN reference is supported
        if (specifiedCriteria instanceof DomainObjectReferenceMatchFilterCriteria) {
          // Keeps groups that have a lun_map row for the given LUN id, which is bound as a
          // parameter rather than formatted into the SQL.
          final String whereClause =
              String.format(
                  "id IN ( " + "SELECT InventoryLunMap.igroupid "
                      + "FROM %1$s.lun_map AS InventoryLunMap "
                      + "WHERE InventoryLunMap.lunId = ?)",
                  DatabasePlatform.INVENTORY_SCHEMA);
          sqlFragment.addWhereClause(
              whereClause, ((DomainObjectReferenceMatchFilterCriteria) specifiedCriteria)
                  .getReference()
                  .getObjectId());
        }
      } else if (field == IgroupLiveListDtoField.initiatorName) {
        // Other criteria types on this field are ignored.
        if (specifiedCriteria instanceof StringFilterCriteria) {
          // Compares with =, so the filter pattern is matched literally against initiatorName
          // rather than as a wildcard.
          final String whereClause =
              String.format(
                  " id IN ( " + "SELECT InventorInitiator.igroupid "
                      + "FROM %1$s.igroup_initiator AS InventorInitiator "
                      + "WHERE InventorInitiator.initiatorName = ?)",
                  DatabasePlatform.INVENTORY_SCHEMA);
          sqlFragment.addWhereClause(whereClause, ((StringFilterCriteria) specifiedCriteria).getPattern());
        }
      } else {
        // Any field other than lun and initiatorName takes the shared handling.
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, (DtoField) field, specifiedCriteria);
      }
    }
  }

  @Override
  public boolean fetchDistinctItems() {
    // Returns true for every query.
    return true;
  }
}
