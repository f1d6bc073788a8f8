/*
 * Supplies logical-interface rows for a live list from the view named below. Each row is mapped to
 * a DTO, with the protocol column deciding which managed-object type the row is tagged as. Port
 * and owner references are built through the shared DTO builder. Filter criteria are turned into
 * SQL fragments by the common appender. A pattern on portsetNames is first given a leading
 * wildcard.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.entity.inventory.ontap.fas.Cluster;
import com.soltevo.dfm.entity.inventory.ontap.fas.EthernetLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.FibreChannelLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceOwner;
import com.soltevo.dfm.entity.inventory.ontap.fas.NVMfFCLogicalInterface;
import com.soltevo.dfm.entity.inventory.ontap.fas.NetworkPort;
import com.soltevo.dfm.entity.inventory.ontap.fas.RoutingGroup;
import com.soltevo.dfm.entity.platform.core.DomainObjectUtils;
import com.soltevo.dfm.webui.server.ManagedObjectDtoBuilder;
import com.soltevo.dfm.webui.server.MappedValueSqlFragment;
import com.soltevo.dfm.webui.server.SqlFragmentAppender;
import com.soltevo.dfm.webui.server.SqlLiveListDao;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.DtoField;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceLiveListDto_;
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
public class LogicalInterfaceSqlLiveListDao extends SqlLiveListDao<LogicalInterfaceLiveListDto> {

	@Inject
	private SqlFragmentAppender sqlFragmentAppender;

	@Inject
	private ManagedObjectDtoBuilder managedObjectDtoBuilder;

	@Override
	protected RowMapper<LogicalInterfaceLiveListDto> rowMapper() {
		return new RowMapper<LogicalInterfaceLiveListDto>() {

			@Override
			public LogicalInterfaceLiveListDto mapRow(ResultSet rs, int rowNum) throws SQLException {
				LogicalInterfaceLiveListDto logicalInterface = new LogicalInterfaceLiveListDto();

				// JDBC column labels match without regard to case, so this reads the same column
				// that is later stored through setDataProtocols. The value must be non-null, since
				// equalsIgnoreCase is called on it.
				String dataProtocol = rs.getString("dataprotocols");
				
				// The whole string must match, ignoring case. For example, "FCP" maps to
				// FibreChannelLogicalInterface and "fc_nvme" to NVMfFCLogicalInterface. Any other
				// value, such as "nfs" or a list like "fcp,nfs", falls through to
				// EthernetLogicalInterface.
				if (dataProtocol.equalsIgnoreCase("fcp")) {
					managedObjectDtoBuilder.populateManagedObjectDto(logicalInterface, FibreChannelLogicalInterface.class, rs, "id", "name", "healthStatus");
				} else if (dataProtocol.equalsIgnoreCase("fc_nvme")) {
					managedObjectDtoBuilder.populateManagedObjectDto(logicalInterface, NVMfFCLogicalInterface.class, rs, "id", "name", "healthStatus");
				} else {
					managedObjectDtoBuilder.populateManagedObjectDto(logicalInterface, EthernetLogicalInterface.class, rs, "id", "name", "healthStatus");
				}
				logicalInterface.setAdminStatus(rs.getString("adminStatus"));
				logicalInterface.setStatus(rs.getString("status"));
				logicalInterface.setAddress(rs.getString("address"));
				logicalInterface.setDataProtocols(rs.getString("dataProtocols"));
				// getLong returns 0 for an SQL NULL, so a row with no routing group still gets a
				// reference, with id 0 and the RoutingGroup type name.
				logicalInterface.setRoutingGroup(new DomainObjectReferenceDto(rs.getLong("routingGroupId"), DomainObjectUtils.getTypeName(RoutingGroup.class)));
				logicalInterface.setRoutingGroupName(rs.getString("routingGroupName"));
				// Port, owner and cluster references are built by the shared builder from the row,
				// keyed by the names given here. They are typed as NetworkPort,
				// LogicalInterfaceOwner and Cluster.
				logicalInterface.setCurrentPort(managedObjectDtoBuilder.buildManagedObjectReferenceDto(NetworkPort.class, rs, "currentPort"));
				logicalInterface.setHomePort(managedObjectDtoBuilder.buildManagedObjectReferenceDto(NetworkPort.class, rs, "homePort"));
				logicalInterface.setRole(rs.getString("role"));
				logicalInterface.setFailoverGroup(rs.getString("failoverGroup"));
				logicalInterface.setFailoverPolicy(rs.getString("failoverPolicy"));
				logicalInterface.setOwner(managedObjectDtoBuilder.buildManagedObjectReferenceDto(LogicalInterfaceOwner.class, rs, "owner"));
				logicalInterface.setCluster(managedObjectDtoBuilder.buildManagedObjectReferenceDto(Cluster.class, rs, "cluster"));
				logicalInterface.setPortsetNames(rs.getString("portsetNames"));
				return logicalInterface;
			}
		};
	}

	@Override
	protected String getDbViewName() {
		// Database view that supplies the columns read in rowMapper above.
		return "LogicalInterfaceLiveListDtoView";
	}

	@Override
	protected void applyCriteria(MappedValueSqlFragment sqlFragment, Criteria specifiedCriteria) {

		// Only property criteria add SQL here. Any other kind of criteria is skipped without
		// contributing a fragment.
		if (specifiedCriteria instanceof PropertyCriteria) {
			PropertyCriteria propertyCriteria = (PropertyCriteria) specifiedCriteria;

			DtoField field = LogicalInterfaceLiveListDto_.LogicalInterfaceLiveListDtoField.fromFieldName(propertyCriteria.getPropertyId());

			// The cast assumes criteria on portsetNames are always string filters. The change is
			// made on the caller's criteria object, so a pattern "ps1" becomes "*ps1", and it
			// would become "**ps1" if the same object were applied again.
			if (field == LogicalInterfaceLiveListDto_.LogicalInterfaceLiveListDtoField.portsetNames) {
				StringFilterCriteria stringFilterCriteria = (StringFilterCriteria) specifiedCriteria;
				stringFilterCriteria.setPattern("*" + stringFilterCriteria.getPattern());
			}

			// Every property criterion, including the adjusted portsetNames one, is finally
			// translated by the shared appender for the matched DTO field.
			sqlFragmentAppender.handleCommonCriteria(sqlFragment, field, specifiedCriteria);
		}
	}
}
