/*
 * Supplies the qtree-specific parts of an SQL live-list query: the database view to read, a row
 * mapper that turns each view row into a QTreeLiveListDto, and the translation of property
 * criteria into SQL fragments. The view name, the column labels read by the row mapper and the
 * field names of QTreeLiveListDto_ must stay in step, since each is looked up by string. Criteria
 * handling is passed to the shared SqlFragmentAppender once the property id is resolved to a DTO
 * field.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeLiveListDto_;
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
public class QTreeSqlLiveListDao extends SqlLiveListDao<QTreeLiveListDto> {

	private static SystemLogger logger = SystemLogger.getLogger();

	@Inject
	private SqlFragmentAppender sqlFragmentAppender;

	@Inject
	private ManagedObjectDtoBuilder managedObjectDtoBuilder;

	@Override
	protected RowMapper<QTreeLiveListDto> rowMapper() {
		return new RowMapper<QTreeLiveListDto>() {
			@Override
			public QTreeLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				QTreeLiveListDto qtree = new QTreeLiveListDto();
				// Identity, name and health come from the id, name and healthStatus columns. The
				// volume and vserver references below are built by the same builder from the
				// volume and vserver labels.
				managedObjectDtoBuilder.populateManagedObjectDto(qtree, QTree.class, rs,
						"id", "name", "healthStatus");

				qtree.setVolume(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Volume.class, rs,
						"volume"));
				qtree.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class, rs,
						"vserver"));
				// The limits, unlimited flags and percentages are read through the DatabaseUtils
				// getNullAllowed helpers, each by its exact column label in the view. Renaming a
				// view column breaks the mapping at the matching line here.
				qtree.setDiskHardLimit(DatabaseUtils.getNullAllowedLong(rs, "diskHardLimit"));
				qtree.setDiskSoftLimit(DatabaseUtils.getNullAllowedLong(rs, "diskSoftLimit"));
				qtree.setDiskThreshold(DatabaseUtils.getNullAllowedLong(rs, "diskThreshold"));
				qtree.setDiskTotal(DatabaseUtils.getNullAllowedLong(rs, "diskTotal"));
				qtree.setDiskHardLimitUnlimited(
						DatabaseUtils.getNullAllowedBoolean(rs, "diskHardLimitUnlimited"));
				qtree.setDiskSoftLimitUnlimited(
						DatabaseUtils.getNullAllowedBoolean(rs, "diskSoftLimitUnlimited"));
				qtree.setDiskThresholdUnlimited(
						DatabaseUtils.getNullAllowedBoolean(rs, "diskThresholdUnlimited"));
				qtree.setFileUsedUnlimited(
						DatabaseUtils.getNullAllowedBoolean(rs, "fileUsedUnlimited"));
				qtree.setFileHardLimitUnlimited(DatabaseUtils
						.getNullAllowedBoolean(rs, "fileHardLimitUnlimited"));
				qtree.setFileSoftLimitUnlimited(
						DatabaseUtils.getNullAllowedBoolean(rs, "fileSoftLimitUnlimited"));
				qtree.setDiskUsedPercent(
						DatabaseUtils.getNullAllowedDouble(rs, "diskUsedPercent"));
				qtree.setFileUsedPercent(
						DatabaseUtils.getNullAllowedDouble(rs, "fileUsedPercent"));
				qtree.setFileSoftLimit(DatabaseUtils.getNullAllowedLong(rs, "fileSoftLimit"));
				qtree.setFileHardLimit(DatabaseUtils.getNullAllowedLong(rs, "fileHardLimit"));
				qtree.setIsQuotaSet(DatabaseUtils.getNullAllowedBoolean(rs, "isQuotaSet"));
				return qtree;
			}
		};
	}

	@Override
	protected String getDbViewName() {
		// This must name a database view whose columns carry every label read in rowMapper.
		return "QTreeLiveListDtoView";
	}

	@Override
	protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
		logger.trace("processing criteria: %s", specifiedCriteria);

		// Only property-based criteria are handled; any other criteria type is logged at trace
		// level and otherwise has no effect.
		if (specifiedCriteria instanceof PropertyCriteria) {

			DtoField field = QTreeLiveListDto_.QTreeLiveListDtoField
					.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
			// The resolved field and the original criteria go to the shared appender, which writes
			// its condition into the given fragment.
			sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
		}
	}
}
