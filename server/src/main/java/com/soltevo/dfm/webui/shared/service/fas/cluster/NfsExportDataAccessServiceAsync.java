package com.soltevo.dfm.webui.shared.service.fas.cluster;

import com.google.gwt.user.client.rpc.AsyncCallback;
import com.soltevo.dfm.webui.shared.dto.fas.NfsExportAggregationDto;
import com.soltevo.dfm.webui.shared.dto.storage.NfsExportPathsDto;
import com.soltevo.dfm.webui.shared.service.storage.AggregationDataAccessServiceAsync;

/**
 * Thix extension of {@link AggregationDataAccessServiceAsync} interface should be used when you
 * need more methods than those provided by standard {@link AggregationDataAccessServiceAsync}
 * interface, i.e. when your application needs to load extra data for the entity that was
 * originally listed in the grid on the current page.
 */
public interface NfsExportDataAccessServiceAsync extends AggregationDataAccessServiceAsync<NfsExportAggregationDto> {

	
	
	/**
	 * Returns aggregation data for the NfsExport of the given volume
	 * @param volumeId volume id
	 * @param callback async callback
	 */
	public void findNfsExportStatusByVolumeId(final Long volumeId, AsyncCallback<NfsExportAggregationDto> callback);
	
	
	/**
	 * Returns aggregation data for the NfsExport of the given qtree
	 * @param qtreeId qtree id
	 * @param callback async callback
	 */
	public void findNfsExportStatusByQtreeId(final Long qtreeId, AsyncCallback<NfsExportAggregationDto> callback);

    /**
     * Returns the directory tree based on a handler id
     * @param handlerId NfsDirectory Handler id
     * @param dsid parent folder index. if 0 it will list the "/" dir
     * @param callback async callback
     */
    void getNfsExportJunctionPath(Long handlerId, int dsid, AsyncCallback<NfsExportPathsDto> callback);
	
	
}
