/*
 * Supplies the NFS export live list from the NfsExportLiveListDtoView view. The base
 * SqlLiveListDao queries the view named by getDbViewName and narrows it through applyCriteria. The
 * row mapper then turns each row into an NfsExportLiveListDto. ManagedObjectDtoBuilder builds the
 * object references in a row from column prefixes such as "vserver", "volume", "qtree" and
 * "exportPolicy".
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.entity.inventory.ontap.fas.ExportPolicy;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.inventory.ontap.storage.VolumeStyle;
import com.soltevo.dfm.protect.wfa.inputmapper.VolDerivedStyleToClassMapper;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.filter.StrictStringFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportLiveListDto_;
import com.soltevo.dfm.webui.shared.dto.storage.ObjectState;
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
 * Live list DAO for NFS exports
 *
 */
@Named
@RequestScoped
public class NfsExportSqlLiveListDao extends SqlLiveListDao<NfsExportLiveListDto> {

	@Inject
	private SqlFragmentAppender sqlFragmentAppender;

	@Inject
	private ManagedObjectDtoBuilder managedObjectDtoBuilder;

	@Override
	protected RowMapper<NfsExportLiveListDto> rowMapper() {
		return new RowMapper<NfsExportLiveListDto>() {

			@Override
			public NfsExportLiveListDto mapRow(ResultSet rs, final int rowNum) throws SQLException {
				NfsExportLiveListDto nfsExportLiveListDto = new NfsExportLiveListDto();
				// The row's own id, name and health come from the id, name and healthStatus
				// columns, typed as ManagedVolume.
				managedObjectDtoBuilder.populateManagedObjectDto(nfsExportLiveListDto, ManagedVolume.class, rs, "id", "name", "healthStatus");
				nfsExportLiveListDto.setNfsExportStatus(rs.getString("nfsExportStatus"));
				nfsExportLiveListDto.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class, rs, "vserver"));
				// The volume reference class follows the derivedStyle column, mapped through
				// VolumeStyle and then VolDerivedStyleToClassMapper. A null style falls back to
				// the plain Volume class.
				nfsExportLiveListDto.setVolume(managedObjectDtoBuilder.buildManagedObjectReferenceDto(
						rs.getString("derivedStyle") != null ? VolDerivedStyleToClassMapper.fromOntapValue
								(VolumeStyle.fromOntapValue(rs.getString("derivedStyle"))).getVolumeClass() : Volume.class, rs, "volume"));
				nfsExportLiveListDto.setQtree(managedObjectDtoBuilder.buildManagedObjectReferenceDto(QTree.class, rs, "qtree"));
				nfsExportLiveListDto.setJunctionPath(rs.getString("junctionPath"));
				// Per JDBC, getBoolean and getLong return false and 0 for SQL NULL, so missing
				// flags, permission or parent volume id read as those defaults.
				nfsExportLiveListDto.setIsJunctionPathActive(rs.getBoolean("isJunctionPathActive"));
				nfsExportLiveListDto.setVolumeState(ObjectState.fromValue(rs.getString("volumeState")));
				nfsExportLiveListDto.setIsNfsEnabled(rs.getBoolean("isNfsEnabled"));
				nfsExportLiveListDto.setDerivedStyle(rs.getString("derivedStyle"));
				nfsExportLiveListDto.setSecurityStyle(rs.getString("securityStyle"));
				nfsExportLiveListDto.setSecurityPermission(rs.getLong("securityPermission"));
				nfsExportLiveListDto.setExportPolicy(managedObjectDtoBuilder.buildManagedObjectReferenceDto(ExportPolicy.class, rs, "exportPolicy"));
				nfsExportLiveListDto.setUnAvailableParentVolumeId(rs.getLong("unAvailableParentVolumeId"));
				nfsExportLiveListDto.setIsVserverRoot(rs.getBoolean("isVserverRoot"));
				return nfsExportLiveListDto;
			}
		};
	}

	@Override
	protected String getDbViewName() {
		return "NfsExportLiveListDtoView";
	}

	/**
	 * A strict string filter becomes an exact-match "column = ?" clause, with its pattern bound as
	 * a parameter. Other property criteria go to the shared appender, and criteria of any other
	 * kind add no clause. The strict check must come first, because a strict filter is also cast
	 * to PropertyCriteria and would otherwise get the common handling.
	 */
	@Override
	protected void applyCriteria(final MappedValueSqlFragment sqlFragment, final Criteria specifiedCriteria) {
		if (specifiedCriteria instanceof StrictStringFilterCriteria) {
			// The property id is mapped to its view column through the generated field enum.
			DtoField dtoField = NfsExportLiveListDto_.NfsExportLiveListDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
			sqlFragment.addWhereClause(String.format("%s = ?", dtoField.getColumnName()), ((StringFilterCriteria) specifiedCriteria).getPattern());
		} else if (specifiedCriteria instanceof PropertyCriteria) {
			DtoField dtoField = NfsExportLiveListDto_.NfsExportLiveListDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
			sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, specifiedCriteria);
		}
	}
}
