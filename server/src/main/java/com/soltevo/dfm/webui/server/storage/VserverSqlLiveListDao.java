/*
 * Serves the vserver live list by supplying the SqlLiveListDao base with a view name, a row mapper
 * and per-criteria filtering. Rows come from VserverLiveListDtoView and are mapped column by
 * column into VserverSummaryDto, with some columns converted along the way. applyCriteria
 * dispatches each Criteria by type: annotation, impact and subtype filters go to
 * VserverLiveListFilterCriteriaUtils, while group ids come from the group managers. Property
 * filters are then routed by their DTO field, and the first matching branch wins.
 */
package com.soltevo.dfm.webui.server.storage;

import com.google.common.collect.Sets;
import com.soltevo.dfm.api.ResourceType;
import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.storage.ManagedVolume;
import com.soltevo.dfm.entity.platform.event.builtin.VserverEventUtils;
import com.soltevo.dfm.entity.platform.group.GroupEntityManager;
import com.soltevo.dfm.entity.platform.group.GroupMembershipRuleEntityManager;
import com.soltevo.dfm.persist.util.DatabaseUtils;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.criteria.filter.ImapactFilterCriteria;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.Version;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto;
import com.soltevo.dfm.webui.shared.dto.fas.VserverSummaryDto_;
import com.soltevo.dfm.webui.shared.service.AnnotationRuleMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.AnnotationTypeValueFilterCriteria;
import com.soltevo.dfm.webui.shared.service.GroupMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.GroupMembershipRuleMatchFilterCriteria;
import com.soltevo.dfm.webui.shared.service.ManualAnnotationTypeValueMatchFilterCriteria;
import com.soltevo.nwf.shared.criteria.Criteria;
import com.soltevo.nwf.shared.criteria.PropertyCriteria;
import com.soltevo.nwf.shared.criteria.filter.enumeration.EnumFilterCriteria;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.springframework.jdbc.core.RowMapper;

@Named
@RequestScoped
/**
 * Live List Dao for Vserver.
 */
public class VserverSqlLiveListDao extends SqlLiveListDao<VserverSummaryDto> {

    @Inject
    private ManagedObjectDtoBuilder managedObjectDtoBuilder;

    @Inject
    private SqlFragmentAppender sqlFragmentAppender;

    /**
     * Request-scoped helper that holds the vserver-specific filter logic. It creates its own
     * VserverEventUtils rather than using the injected one here.
     */
    @Inject
    private VserverLiveListFilterCriteriaUtils vserverLiveListFilterCriteria;

    @Inject
    private GroupEntityManager groupEntityManager;

    @Inject
    private GroupMembershipRuleEntityManager groupMembershipRuleEntityManager;

    /**
     * Turns the raw nameServerSwitch column into its display form while rows are mapped.
     */
    @Inject
    private VserverEventUtils vserverEventUtils;

    @Override
    protected RowMapper<VserverSummaryDto> rowMapper() {
        // Each call returns a new anonymous mapper that uses this DAO's injected builder and event
        // utils. Every column it reads must exist in the view, or the ResultSet getter throws
        // SQLException.
        return new RowMapper<VserverSummaryDto>() {

            @Override
            public VserverSummaryDto mapRow(final ResultSet rs, final int rowNum) throws SQLException {
                final VserverSummaryDto vserverSummaryDto = new VserverSummaryDto();
                // Fills the id, name and health status of the managed object. The id column name
                // comes from getIdColumnName on the base class.
                managedObjectDtoBuilder.populateManagedObjectDto(
                        vserverSummaryDto, Vserver.class, rs,
                        getIdColumnName(), "name", "healthStatus");
                vserverSummaryDto.setState(rs.getString("state"));
                vserverSummaryDto.setCluster(managedObjectDtoBuilder
                        .buildManagedObjectReferenceDto(Cluster.class, rs, "cluster"));
                vserverSummaryDto.setClusterFqdn(rs.getString("clusterFqdn"));
                vserverSummaryDto.setIsRepository(rs.getBoolean("isRepository"));
                // JDBC getLong returns 0 for SQL NULL, so missing byte counts show as 0 rather
                // than as empty.
                vserverSummaryDto.setBytesAvail(rs.getLong("bytesAvail"));
                vserverSummaryDto.setBytesUsed(rs.getLong("bytesUsed"));
                vserverSummaryDto.setBytesTotal(rs.getLong("bytesTotal"));
                vserverSummaryDto.setRootVolume(managedObjectDtoBuilder.buildManagedObjectReferenceDto(
                        ManagedVolume.class, rs, "rootVolume"));
                // NIS and DNS flags go through DatabaseUtils rather than getBoolean, which would
                // turn SQL NULL into false. isRepository and ldapEnabled do use getBoolean.
                vserverSummaryDto.setNisEnabled(DatabaseUtils.getNullAllowedBoolean(rs, "nisEnabled"));
                vserverSummaryDto.setActiveNisDomainName(rs.getString("activeNisDomainName"));
                vserverSummaryDto.setDnsEnabled(DatabaseUtils.getNullAllowedBoolean(rs, "dnsEnabled"));
                // The whole column becomes a single set element and is not split. This matches the
                // domain-name filter, which treats the stored list as one string.
                vserverSummaryDto.setDnsDomainNames(Sets.newHashSet(rs.getString("dnsDomainNames")));
                // Protocols are stored comma-separated; csvToSet splits them into separate
                // entries.
                vserverSummaryDto.setAllowedProtocols(csvToSet(rs.getString("allowedProtocols")));
                // The three version parts fill both the Version object and the separate numeric
                // fields. getInt gives 0 for any part that is NULL.
                vserverSummaryDto.setVersion(new Version(rs.getInt("versionGeneration"), rs.getInt("versionMajor"), rs.getInt("versionMinor")));
                vserverSummaryDto.setVersionGeneration(rs.getInt("versionGeneration"));
                vserverSummaryDto.setVersionMajor(rs.getInt("versionMajor"));
                vserverSummaryDto.setVersionMinor(rs.getInt("versionMinor"));
                vserverSummaryDto.setAllowedVolumeType(rs.getString("allowedVolumeType"));
                vserverSummaryDto.setMaximumVolumes(rs.getInt("maximumVolumes"));
                vserverSummaryDto.setNameServerSwitch(vserverEventUtils.getServerSwitchFormattedValue(rs.getString("nameServerSwitch")));
                vserverSummaryDto.setLdapEnabled(rs.getBoolean("ldapEnabled"));
                vserverSummaryDto.setVolumeCount(rs.getInt("volumeCount"));

                return vserverSummaryDto;
            }
        };
    }

    /**
     * A null input gives an empty set. Values are split on commas, empty pieces are dropped, no
     * trimming is done, and duplicates collapse. For example, ",nfs,,cifs,nfs" gives {nfs, cifs},
     * while " nfs" keeps its leading space.
     */
    public static Set<String> csvToSet(final String csvValuesIn) {
        final Set<String> protocolSet = new HashSet<String>();
        if (csvValuesIn != null) {
            final String[] valuesIn = csvValuesIn.split(",");
            for (final String value : valuesIn) {
                if (value.length() > 0) {
                    protocolSet.add(value);
                }
            }
        }

        return protocolSet;
    }

    @Override
    protected String getDbViewName() {
        return "VserverLiveListDtoView";
    }

    /**
     * The order of checks matters: the concrete filter types are matched first and
     * PropertyCriteria last. A criteria that matches no branch adds no clause.
     */
    @Override
    protected void applyCriteria(final MappedValueSqlFragment sqlFragment, final Criteria criteria) {
        // Part of Impact Criteria
        if (criteria instanceof ImapactFilterCriteria) {
            vserverLiveListFilterCriteria.filterCriteriaForImpactResourceThinProvisionVolumeEvent(sqlFragment, criteria);
        } else if (criteria instanceof AnnotationTypeValueFilterCriteria) {
            vserverLiveListFilterCriteria.filterCriteriaForAnnotationValueAndType(sqlFragment, criteria);
        } else if (criteria instanceof ManualAnnotationTypeValueMatchFilterCriteria) {
            vserverLiveListFilterCriteria.filterCriteriaForManualAnnotationValueAndType(sqlFragment, criteria);
        } else if (criteria instanceof AnnotationRuleMatchFilterCriteria) {
            vserverLiveListFilterCriteria.filterCriteriaForAnnotationRules(sqlFragment, criteria);
        } else if (criteria instanceof GroupMatchFilterCriteria) {
            // Member ids of the referenced group are limited to VSERVER. This returns a Set where
            // the rule branch returns a List, and both go to the same appender.
            final Set<Long> ids = groupEntityManager.findGroupMemberIdsByGroupIdAndResourceType(((GroupMatchFilterCriteria) criteria)
                    .getReference().getObjectId(), ResourceType.VSERVER);
            sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
        } else if (criteria instanceof GroupMembershipRuleMatchFilterCriteria) {
            final List<Long> ids = groupMembershipRuleEntityManager
                    .findGroupMembershipRuleMemberIdsByRuleIdAndResourceType(
                            ((GroupMembershipRuleMatchFilterCriteria) criteria).getReference().getObjectId(), ResourceType.VSERVER);
            sqlFragmentAppender.handleIsInFilterCriteriaForObjectIds(sqlFragment, ids);
        } else if (criteria instanceof PropertyCriteria) {
            // dnsDomainNames is checked before the enum branches, so any criteria on it goes to
            // the wildcard handler, which casts it to StringFilterCriteria.
            final DtoField dtoField = VserverSummaryDto_.VserverSummaryDtoField.fromFieldName(((PropertyCriteria) criteria).getPropertyId());
            if (dtoField == VserverSummaryDto_.VserverSummaryDtoField.dnsDomainNames) {
                vserverLiveListFilterCriteria.filterCriteriaForDomainNames(sqlFragment, criteria, dtoField);
            } else if (criteria instanceof EnumFilterCriteria
                    && (dtoField == VserverSummaryDto_.VserverSummaryDtoField.nisEnabled
                    || dtoField == VserverSummaryDto_.VserverSummaryDtoField.dnsEnabled)) {
                // Enum filters on the nullable NIS and DNS flags need handling that can also
                // select rows where the flag is NULL.
                sqlFragmentAppender.handleBooleanFilterCriteriaWithNullValueSupport(sqlFragment, dtoField, (EnumFilterCriteria) criteria);
            } else if (criteria instanceof EnumFilterCriteria
                    && dtoField == VserverSummaryDto_.VserverSummaryDtoField.annotation) {
                vserverLiveListFilterCriteria.filterCriteriaForCannedDataPriorityAnnoation(sqlFragment, criteria);
            } else if (criteria instanceof EnumFilterCriteria
                    && dtoField == VserverSummaryDto_.VserverSummaryDtoField.subType) {
                vserverLiveListFilterCriteria.filterCriteriaForSubType(sqlFragment, dtoField, criteria);
            } else if (dtoField == VserverSummaryDto_.VserverSummaryDtoField.allowedProtocols
                    || dtoField == VserverSummaryDto_.VserverSummaryDtoField.nameServerSwitch) {
                // Reached by non-enum criteria on these two fields, which the handler casts to
                // StringFilterCriteria.
                vserverLiveListFilterCriteria.filterCriteriaForCommaSeparatedValues(sqlFragment, criteria, dtoField);
            } else {
                // Every other property filter uses the appender's default mapping from the DTO
                // field to its column.
                sqlFragmentAppender.handleCommonCriteria(sqlFragment, dtoField, criteria);
            }
        }
    }

}
