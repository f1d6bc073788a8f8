/*
 * Backs the CIFS share live list with rows read from the CifsShareLiveListDtoView database view.
 * The row mapper turns each result row into a CifsShareLiveListDto, filling its common
 * managed-object fields and building reference DTOs for the vserver, volume, qtree and export
 * policy. applyCriteria translates filters on known DTO properties into SQL through the shared
 * fragment appender. Both are hooks overridden from SqlLiveListDao, and the view name tells that
 * base class which view to read.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.entity.inventory.ontap.fas.CifsShare;
import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.protect.wfa.inputmapper.VolDerivedStyleToClassMapper;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.CifsShareLiveListDto_;
import com.soltevo.dfm.webui.shared.dto.storage.CifsContainingObjectType;
import com.soltevo.dfm.webui.shared.dto.storage.HealthStatus;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
public class CifsShareSqlLiveListDao extends SqlLiveListDao<CifsShareLiveListDto>
{
  @Inject
  private ManagedObjectDtoBuilder managedObjectDtoBuilder;

  @Inject
  private SqlFragmentAppender sqlFragmentAppender;

  @Override
  protected RowMapper<CifsShareLiveListDto> rowMapper()
  {
    return new RowMapper<CifsShareLiveListDto>()
    {
      @Override
      public CifsShareLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException
      {
        CifsShareLiveListDto cifsShareLiveListDto = new CifsShareLiveListDto();

        // set the managedobjectdto
        managedObjectDtoBuilder.populateManagedObjectDto(cifsShareLiveListDto, CifsShare.class, rs, "id", "name", "cifsStatus");
        // The cifsStatus column holds a HealthStatus ordinal, so 0 maps to the first constant, and
        // a value outside the enum's range throws ArrayIndexOutOfBoundsException.
        cifsShareLiveListDto.setCifsStatus(HealthStatus.values()[rs.getInt("cifsStatus")]);
        // set the managedobjectrefdto for associated objs
        cifsShareLiveListDto.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class, rs, "vserver"));
        // The volume reference class depends on derivedStyle. A null style gives plain Volume, and
        // otherwise the ONTAP style value is converted to a VolumeStyle and mapped to its volume
        // class.
        cifsShareLiveListDto.setVolume(managedObjectDtoBuilder.buildManagedObjectReferenceDto(rs.getString("derivedStyle") != null? VolDerivedStyleToClassMapper.fromOntapValue(VolumeStyle.fromOntapValue(rs.getString("derivedStyle"))).getVolumeClass() : Volume.class, rs, "volume"));
        cifsShareLiveListDto.setQtree(managedObjectDtoBuilder.buildManagedObjectReferenceDto(QTree.class, rs, "qtree"));
        cifsShareLiveListDto.setExportPolicy(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ExportPolicy.class, rs, "exportPolicy"));

        cifsShareLiveListDto.setContainingObject(rs.getString("containingObject"));
        cifsShareLiveListDto.setContainingObjectType(CifsContainingObjectType.fromValue(rs.getString("containingObjectType")));
        cifsShareLiveListDto.setPath(rs.getString("path"));
        // JDBC getBoolean reads SQL NULL as false, so a missing flag shows as an inactive junction
        // path.
        cifsShareLiveListDto.setIsJunctionPathActive(rs.getBoolean("isJunctionPathActive"));
        cifsShareLiveListDto.setJunctionPath(rs.getString("junctionPath"));
        cifsShareLiveListDto.setVolumeState(ObjectState.fromValue(rs.getString("volumeState")));
        cifsShareLiveListDto.setSecurityStyle(rs.getString("securityStyle"));
        cifsShareLiveListDto.setNfsEquivalent(rs.getBoolean("nfsEquivalent"));
        // JDBC getLong reads SQL NULL as 0, so a share with no unavailable parent volume carries
        // id 0 rather than null.
        cifsShareLiveListDto.setUnAvailableParentVolumeId(rs.getLong("unAvailableParentVolumeId"));
        // A NULL here reads as false, which means not the vserver root.
        cifsShareLiveListDto.setIsVserverRoot(rs.getBoolean("isVserverRoot"));
        
        return cifsShareLiveListDto;
      }
    };
  }

  @Override
  protected String getDbViewName()
  {
    // The base DAO reads this view, whose column names must match the labels read in the row
    // mapper.
    return "CifsShareLiveListDtoView";
  }

  @Override
  protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria criteria)
  {
    // Criteria of any other kind add nothing to the SQL fragment.
    if (criteria instanceof PropertyCriteria)
    {
      PropertyCriteria propertyCriteria = (PropertyCriteria)criteria;
      // The property id is matched against the DTO's generated field list, and an id with no
      // matching field yields null.
      CifsShareLiveListDto_.CifsShareLiveListDtoField dtoField = CifsShareLiveListDto_.CifsShareLiveListDtoField.fromFieldName(propertyCriteria.getPropertyId());

      // An unknown property is skipped, so filtering on it leaves the query unchanged.
      if (dtoField != null)
      {
        sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, criteria);
      }
    }
  }

}
