/*
 * Serves NFS export figures for the web UI, read from the NfsExportLiveListDtoView view and from
 * the NFS export entity manager. Vserver figures come from two COUNT(*) queries keyed on the
 * resolved domain object id. Volume and qtree lookups return a status and an export count. The
 * junction path method merges impacted volumes and qtrees into one capped list. Each method builds
 * a fresh DTO inside a read-only transaction, so calls share no state.
 */
package com.soltevo.dfm.webui.server.fas.cluster;

import com.google.common.collect.Lists;
import com.soltevo.dfm.entity.inventory.ontap.fas.NFSExportEntityManager;
import com.soltevo.dfm.entity.inventory.ontap.storage.QTree;
import com.soltevo.dfm.entity.inventory.ontap.storage.Volume;
import com.soltevo.dfm.entity.platform.core.DomainObject;
import com.soltevo.dfm.entity.platform.core.DomainObjectEntityManager;
import com.soltevo.dfm.entity.platform.core.DomainObjectReference;
import com.soltevo.dfm.webui.shared.dto.DomainObjectReferenceDto;
import com.soltevo.dfm.webui.shared.dto.ManagedObjectDto;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.NfsExportPathsDto;
import com.soltevo.dfm.webui.shared.dto.storage.QTreeSummaryDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeJunctionPathDto;
import com.soltevo.dfm.webui.shared.dto.storage.VolumeSummaryDto;
import com.soltevo.dfm.webui.shared.service.fas.cluster.NfsExportDataAccessService;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.dozer.Mapper;
import org.springframework.dao.EmptyResultDataAccessException;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class NfsExportDataAccessServiceImpl implements NfsExportDataAccessService {

	@Inject
	private DomainObjectEntityManager domainObjectEntityManager;

	@Inject
	private JdbcTemplate jdbcTemplate;

	@Inject
	private Mapper mapper;

	@Inject
	private NFSExportEntityManager nfsExportEntityManager;

	/**
	 * The DTO reference is resolved to its domain object, and that object's id filters the view's
	 * vserverId column. Exports whose status is neither 'offline' nor 'online' land in neither
	 * count. COUNT(*) yields one row even with no match, so an idle vserver reports 0 and 0 rather
	 * than an exception.
	 */
	@Override
	@Transactional(readOnly = true)
	public NfsExportAggregationDto loadAggregationData(DomainObjectReferenceDto vserverReferenceObject) {

		// Fetch the domain object to get the domain object id
		DomainObject object = domainObjectEntityManager.findObjectByReference(DomainObjectReference.create(vserverReferenceObject.getObjectType(),
				vserverReferenceObject.getObjectId()));

		NfsExportAggregationDto nfsExportAggregationDto = new NfsExportAggregationDto();

		nfsExportAggregationDto.setNfsExportDownCount(jdbcTemplate.queryForObject("SELECT count(*) FROM NfsExportLiveListDtoView "
				+ "WHERE nfsExportStatus='offline' AND vserverId=?", Long.class, new Object[] { object.getObjectId() }));

		nfsExportAggregationDto.setNfsExportUpCount(jdbcTemplate.queryForObject("SELECT count(*) FROM NfsExportLiveListDtoView "
				+ "WHERE nfsExportStatus='online' AND vserverId=?", Long.class, new Object[] { object.getObjectId() }));

		return nfsExportAggregationDto;

	}

	/**
	 * Reports one status for all of a volume's exports, plus how many exports it has of any
	 * status. Example: distinct statuses ['online', 'offline'] shrink to ['offline'], so a volume
	 * with five exports reports 'offline' and a count of 5.
	 */
	@Transactional(readOnly = true)
	public NfsExportAggregationDto findNfsExportStatusByVolumeId(final Long volumeId) {
		NfsExportAggregationDto nfsExportAggregationDto = new NfsExportAggregationDto();
		try {
			// With mixed statuses a status other than 'online' stands for the volume, so its
			// exports are still counted.
			List<String> statuses = jdbcTemplate.queryForList(
					"SELECT DISTINCT nfsExportStatus FROM NfsExportLiveListDtoView WHERE volumeId=?", String.class, new Object[] { volumeId });
			if (statuses.isEmpty()) {
				// The volume has no NFS export; the status and count stay unset
				return nfsExportAggregationDto;
			}
			if (statuses.size() > 1) {
				// List.remove(Object) drops only the 'online' entry. If two or more other statuses
				// remain, the first one in query order is taken.
				statuses.remove("online");
			}
			nfsExportAggregationDto.setNfsExportStatus(statuses.get(0));
			// COUNT(*) always returns one row.
			nfsExportAggregationDto.setNfsExportsCount(jdbcTemplate.queryForObject(
					"SELECT COUNT(*) FROM NfsExportLiveListDtoView WHERE volumeId=?", Long.class, new Object[] { volumeId }));
		} catch (EmptyResultDataAccessException e) {
			// The volume has no NFS export; the status stays unset
		}
		return nfsExportAggregationDto;
	}

	/**
	 * The status query reads a single value, so it relies on the view holding at most one row per
	 * qtree. With no row, the caught exception skips the count too, and both fields stay unset.
	 */
	@Transactional(readOnly = true)
	public NfsExportAggregationDto findNfsExportStatusByQtreeId(final Long qtreeId) {
		NfsExportAggregationDto nfsExportAggregationDto = new NfsExportAggregationDto();
		try {
			nfsExportAggregationDto.setNfsExportStatus(jdbcTemplate.queryForObject(
					"SELECT nfsExportStatus FROM NfsExportLiveListDtoView WHERE qtreeId=?", String.class, new Object[] { qtreeId }));
			nfsExportAggregationDto.setNfsExportsCount(jdbcTemplate.queryForObject("SELECT COUNT(*) FROM NfsExportLiveListDtoView WHERE qtreeId=?",
					Long.class, new Object[] { qtreeId }));
		} catch (EmptyResultDataAccessException e) {
			// The qtree has no NFS export; the status stays unset
		}
		return nfsExportAggregationDto;
	}

	/**
	 * Impacted volumes are listed first, then qtrees, until the list holds maxResults entries; a
	 * maxResults of 0 means no cap. The total counts every volume and qtree found, not only those
	 * listed. Example: 3 volumes, 2 qtrees and maxResults 4 give 3 volume entries, 1 qtree entry
	 * and a totalCount of 5.
	 */
	@Transactional(readOnly = true)
	public NfsExportPathsDto getNfsExportJunctionPath(final Long volumeId, final int maxResults) {
		NfsExportPathsDto nfsExportPathsDto = new NfsExportPathsDto();
		List<VolumeJunctionPathDto> volumeJunctionPathDtos = Lists.newArrayList();
		VolumeJunctionPathDto volumeJunctionPathDto;
		List<Volume> volumes = nfsExportEntityManager.getNFSExportsImpactedWithParentVolume(volumeId);
		for (Volume volume : volumes) {
			volumeJunctionPathDto = new VolumeJunctionPathDto();
			if (volumeJunctionPathDtos.size() >= maxResults && maxResults != 0) {
				break;
			}
			volumeJunctionPathDto.setVolumeObjectDto(mapper.map(volume, VolumeSummaryDto.class));
			volumeJunctionPathDto.setJunctionPath(volume.getJunctionPath());
			volumeJunctionPathDtos.add(volumeJunctionPathDto);
		}

		QTree qtree;
		List<QTree> qtrees = nfsExportEntityManager.getImpactedQtreesWithNFSExports(volumeId);

		for (QTree qtree1 : qtrees) {
			// The cap is checked against the shared list, so qtrees only fill the slots the
			// volumes left free.
			if (volumeJunctionPathDtos.size() >= maxResults && maxResults != 0) {
				break;
			}
			qtree = qtree1;
			volumeJunctionPathDto = new VolumeJunctionPathDto();
			// A qtree summary is stored through the same setter as a volume summary, so each entry
			// holds either kind.
			volumeJunctionPathDto.setVolumeObjectDto(mapper.map(qtree, QTreeSummaryDto.class));
			volumeJunctionPathDto.setJunctionPath(qtree.getJunctionPath());
			volumeJunctionPathDtos.add(volumeJunctionPathDto);
		}
		// The cast to long makes the addition run in long.
		nfsExportPathsDto.setTotalCount((long) volumes.size() + qtrees.size());
		nfsExportPathsDto.setVolumeJunctionPathDtos(volumeJunctionPathDtos);
		return nfsExportPathsDto;
	}
}
