/*
 * Counts restores in ocum.featureasupdata, where each counter is a row identified by feature name,
 * object type and key. restoreCountUpdate adds one to the total and to several category counters
 * in one transaction.
 */
package com.soltevo.dfm.entity.asup;

import com.soltevo.dfm.app.common.jdbc.JDBCTemplate;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.util.List;

import org.springframework.jdbc.core.BeanPropertyRowMapper;
import org.springframework.transaction.annotation.Transactional;

@Named
@RequestScoped
public class RestoreUsageDAO {
    /**
     * Feature name that every restore counter row uses.
     */
    private static final String FEATURE_RESTORE="restore";

    private static final String TOTAL_RESTORE_COUNT="totalRestoreCount";
    private static final String FILE_RESTORE_COUNT="fileRestoreCount";
    private static final String VOLUME_RESTORE_COUNT="volumeRestoreCount";

    private static final String FABRICPOOL_RESTORE_COUNT="fabricpoolRestoreCount";

    private static final String LOCAL_RESTORE_COUNT="localRestoreCount";
    private static final String REMOTE_RESTORE_COUNT="remoteRestoreCount";
    
	@Inject
	private JDBCTemplate jdbcTemplate;

    @Transactional(readOnly = true)
	public List<RestoreUsage> getRestoreList() {

		String sql = "SELECT * FROM ocum.featureasupdata ";
		return jdbcTemplate.query(sql, new BeanPropertyRowMapper<>(RestoreUsage.class));
	}


	@Transactional
	public void updateRestore(String featureName, String objectType,String key) {
	    // An UPDATE only: if no row matches the three values, nothing changes and no error is
	    // raised, so counter rows must already exist.
	    String sql="UPDATE ocum.featureasupdata set objValue = objValue + 1 WHERE featureName = ? AND objectType = ? AND objKey = ? ";
	    jdbcTemplate.update(sql, new Object[]{featureName,objectType,key});
    }

	/**
	 * Example: equal volume ids, a volume on FabricPool and not a volume restore gives four
	 * increments: total, local, fabricpool and file.
	 */
	@Transactional
	public void restoreCountUpdate(String objectType,long sourceVolId,long destVolId,boolean isVolumeRestore,boolean isVolumeOnFabricPool){
		updateRestore(FEATURE_RESTORE,objectType,TOTAL_RESTORE_COUNT);
		// Equal source and destination volume ids count as local; any difference counts as remote.
		if(sourceVolId == destVolId) {
			updateRestore(FEATURE_RESTORE,objectType,LOCAL_RESTORE_COUNT);
		}
		else {
			updateRestore(FEATURE_RESTORE,objectType,REMOTE_RESTORE_COUNT);
		}
        if(isVolumeOnFabricPool) {
		    updateRestore(FEATURE_RESTORE,objectType,FABRICPOOL_RESTORE_COUNT);
        }
		// Each restore counts as exactly one of volume or file.
		if(isVolumeRestore) {
			updateRestore(FEATURE_RESTORE,objectType,VOLUME_RESTORE_COUNT);	
		}
		else {
			updateRestore(FEATURE_RESTORE,objectType,FILE_RESTORE_COUNT);	
		}

    }



   
}
