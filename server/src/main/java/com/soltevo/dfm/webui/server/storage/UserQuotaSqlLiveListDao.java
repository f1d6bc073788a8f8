/*
 * Reads the user quota live list from a database view through the SQL live-list base class.
 * applyCriteria turns property criteria into SQL fragments, and the row mapper turns each result
 * row into a UserQuotaLiveListDto. The mapper builds references to the owning vserver and volume,
 * and to the qtree when there is one. It copies the limit and usage columns and looks up each
 * quota's email address separately.
 */
package com.soltevo.dfm.webui.server.storage;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuota;
import com.soltevo.dfm.entity.inventory.ontap.storage.UserQuotaType;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.impl.quotaemail.QuotaEmailAddressManager;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto;
import com.soltevo.dfm.webui.shared.dto.storage.UserQuotaLiveListDto_;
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
public class UserQuotaSqlLiveListDao extends SqlLiveListDao<UserQuotaLiveListDto> {

    private static SystemLogger logger = SystemLogger.getLogger();

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Inject
    private QuotaEmailAddressManager quotaEmailAddressManager;

    @Override
    protected RowMapper<UserQuotaLiveListDto> rowMapper() {
        // A new mapper instance is returned on each call; it uses this DAO's injected builder and
        // email address manager.
        return new RowMapper<UserQuotaLiveListDto>() {
            @Override
            public UserQuotaLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
                UserQuotaLiveListDto userQuota = new UserQuotaLiveListDto();
                // Fills the shared managed-object fields of the DTO from the id, quota and
                // healthStatus columns before the quota-specific fields are set.
                managedObjectDtoBuilder.populateManagedObjectDto(userQuota, UserQuota.class, rs, "id", "quota", "healthStatus");
                userQuota.setVserver(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Vserver.class, rs, "vserver"));
                userQuota.setVolume(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Volume.class, rs, "volume"));
                userQuota.setQuota(rs.getString("quota"));
                userQuota.setQuotaType(UserQuotaType.fromOntapValue(rs.getString("quotaType")));
                userQuota.setQuotaSource(rs.getString("quotaSource"));
                // getNullAllowedLong can return null, which this check relies on, unlike
                // ResultSet.getLong, which gives 0 for NULL. A row with qtreeId 42 sets the flag
                // to true and builds the qtree reference. A NULL qtreeId leaves the flag false and
                // sets no qtree reference.
                userQuota.setIsQuotaOnQtree(DatabaseUtils.getNullAllowedLong(rs, "qtreeId") != null);
                if (userQuota.getIsQuotaOnQtree()) {
                    userQuota.setQtree(managedObjectDtoBuilder.buildManagedObjectReferenceDto(QTree.class, rs, "qtree"));
                }
                // The limit and usage columns go through the same null-allowed readers, so an
                // absent value in the view reaches the DTO as null rather than as a zero.
                userQuota.setDiskHardLimit(DatabaseUtils.getNullAllowedLong(rs, "diskHardLimit"));
                userQuota.setDiskSoftLimit(DatabaseUtils.getNullAllowedLong(rs, "diskSoftLimit"));
                userQuota.setDiskHardLimitUnlimited(DatabaseUtils.getNullAllowedBoolean(rs, "diskHardLimitUnlimited"));
                userQuota.setDiskSoftLimitUnlimited(DatabaseUtils.getNullAllowedBoolean(rs, "diskSoftLimitUnlimited"));
                userQuota.setDiskTotal(DatabaseUtils.getNullAllowedLong(rs, "diskTotal"));
                userQuota.setDiskUsedPercent(DatabaseUtils.getNullAllowedDouble(rs, "diskUsedPercent"));
                userQuota.setDiskThreshold(DatabaseUtils.getNullAllowedLong(rs, "diskThreshold"));
                userQuota.setDiskThresholdUnlimited(DatabaseUtils.getNullAllowedBoolean(rs, "diskThresholdUnlimited"));
                userQuota.setFileSoftLimit(DatabaseUtils.getNullAllowedLong(rs, "fileSoftLimit"));
                userQuota.setFileHardLimit(DatabaseUtils.getNullAllowedLong(rs, "fileHardLimit"));
                userQuota.setFileUsedUnlimited(DatabaseUtils.getNullAllowedBoolean(rs, "fileUsedUnlimited"));
                userQuota.setFileHardLimitUnlimited(DatabaseUtils.getNullAllowedBoolean(rs, "fileHardLimitUnlimited"));
                userQuota.setFileSoftLimitUnlimited(DatabaseUtils.getNullAllowedBoolean(rs, "fileSoftLimitUnlimited"));
                userQuota.setFileUsedPercent(DatabaseUtils.getNullAllowedDouble(rs, "fileUsedPercent"));
                // The email address is fetched from the email address manager once for each mapped
                // row, keyed by the row's id column.
                userQuota.setEmailAddress(quotaEmailAddressManager.getEmailAddress(DatabaseUtils.getNullAllowedLong(rs, "id")));
                return userQuota;
            }
        };
    }

    @Override
    protected String getDbViewName() {
        return "UserQuotaLiveListDtoView";
    }

    @Override
    protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {
        logger.trace("processing criteria: %s", specifiedCriteria);
        // Only property criteria are handled; any other criteria type is logged at trace level and
        // otherwise ignored.
        if (specifiedCriteria instanceof PropertyCriteria) {
            // The criteria's property id is resolved to the matching DTO field through the
            // UserQuotaLiveListDto_ field enum. The common appender then adds the SQL condition
            // for that field to the fragment.
            DtoField field = UserQuotaLiveListDto_.UserQuotaLiveListDtoField.fromFieldName(((PropertyCriteria) specifiedCriteria).getPropertyId());
            sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
        }
    }

}
