/*
 * Builds the logical-interface status summary for one vserver. The reference is resolved to the
 * vserver, then three entity-manager lookups return up, down and total counts for NAS data, SAN
 * data and vserver management interfaces. Each set of counts is copied into its own three fields
 * of a fresh aggregation DTO. The three blocks fill separate fields, so their order does not
 * affect the result.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.soltevo.dfm.entity.inventory.ontap.fas.LogicalInterfaceEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.fas.Vserver;
import com.soltevo.dfm.entity.inventory.ontap.fas.VserverLifsStatusCounts;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.fas.LogicalInterfaceAggregationDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.LogicalInterfaceDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class LogicalInterfaceDataAccessServiceImpl implements LogicalInterfaceDataAccessService {

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private LogicalInterfaceEntityManager logicalInterfaceEntityManager;

	@Transactional(readOnly = true)
	@Override
	public LogicalInterfaceAggregationDto loadAggregationData(DomainObjectReferenceDto associatedVserver) {
		// The cast requires the reference to name a vserver. Any other non-null domain object
		// raises a ClassCastException here.
		Vserver vserver = (Vserver) domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(associatedVserver.getObjectType(), associatedVserver.getObjectId()));

		
		LogicalInterfaceAggregationDto logicalInterfaceAggregationDto = new LogicalInterfaceAggregationDto();

		// Each counts object supplies the three values for one interface group. Its getters are
		// read straight into the DTO, so every field of the result comes from exactly one lookup.
		VserverLifsStatusCounts nasLifCounts = logicalInterfaceEntityManager.findNasLifCounts(vserver);
		logicalInterfaceAggregationDto.setNasDataUpLifCount(nasLifCounts.getLifsUpCount());
		logicalInterfaceAggregationDto.setNasDataDownLifCount(nasLifCounts.getLifsDownCount());
		logicalInterfaceAggregationDto.setNasDataTotalLifCount(nasLifCounts.getLifsTotalCount());

		VserverLifsStatusCounts sanLifCounts = logicalInterfaceEntityManager.findSanLifCounts(vserver);
		logicalInterfaceAggregationDto.setSanDataUpLifCount(sanLifCounts.getLifsUpCount());
		logicalInterfaceAggregationDto.setSanDataDownLifCount(sanLifCounts.getLifsDownCount());
		logicalInterfaceAggregationDto.setSanDataTotalLifCount(sanLifCounts.getLifsTotalCount());

		VserverLifsStatusCounts managementLifCounts = logicalInterfaceEntityManager.findVserverManagementLifCounts(vserver);
		logicalInterfaceAggregationDto.setManagementUpLifCount(managementLifCounts.getLifsUpCount());
		logicalInterfaceAggregationDto.setManagementDownLifCount(managementLifCounts.getLifsDownCount());
		logicalInterfaceAggregationDto.setManagementTotalLifCount(managementLifCounts.getLifsTotalCount());

		return logicalInterfaceAggregationDto;

	}

}
