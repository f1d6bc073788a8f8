package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.NfsExportPathsDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessService;

/**
 * Thix extension of {@link AggregationDataAccessService} interface should be used when you need
 * more methods than those provided by standard  {@link AggregationDataAccessService} interface,
 * i.e. when your application needs to load extra data for the entity that was originally listed in
 * the grid on the current page.
 */
public interface NfsExportDataAccessService extends AggregationDataAccessService<NfsExportAggregationDto> {

	
	/**
	 * Returns aggregation data for the NfsExport of the given volume
	 * @param volumeId volume id
	 * @return aggregation data for  NfsExport
	 */
	public NfsExportAggregationDto findNfsExportStatusByVolumeId(final Long volumeId);	
	
	/**
	 * Returns aggregation data for the NfsExport of the given qtree
	 * @param qtreeId qtree id
	 * @return aggregation data for  NfsExport
	 */
	public NfsExportAggregationDto findNfsExportStatusByQtreeId(final Long qtreeId);

    /**
     * Returns the directory tree based on a handler id
     * @param handlerId NfsDirectory Handler id
     * @param dsid parent folder index. if 0 it will list the "/" dir
     * @return export paths for this path
     */
    NfsExportPathsDto getNfsExportJunctionPath(Long handlerId, int dsid);

}
