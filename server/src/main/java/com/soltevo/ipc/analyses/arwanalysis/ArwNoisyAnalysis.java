package com.soltevo.ipc.analyses.arwanalysis;

import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.dfm.entity.platform.event.EventEntityManager;
import com.soltevo.dfm.entity.platform.event.builtin.VolumeNoisyAntiRansomwareFeatureEventTypeController;
import com.soltevo.ipc.domain.resource.Volume;
import com.soltevo.ipc.services.resource.service.IVolumeService;

import jakarta.inject.Inject;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.joda.time.DateTime;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class ArwNoisyAnalysis {

    private VolumeNoisyAntiRansomwareFeatureEventTypeController eventController;

    private static final Logger LOG = LoggerFactory.getLogger(ArwNoisyAnalysis.class);

    @Inject
    private EventEntityManager eventEntityManager;

    @Inject
    private IVolumeService volumeService;

    @Inject
    private OptionManager optionManager;

    /**
     * Invokes the noisy volume analysis logic
     */
    public List<Event> invoke() {
        Set<Long> objids = findNoisyVolumesInRange();
        // Only triggers for ARW Enabled volumes
        Set<Long> enabledObjids = getEnabledVolumes(objids);

        // Runs even when the filtered set is empty, so the controller receives an empty set rather
        // than being skipped.
        List<Event> events = eventController.createEvents(enabledObjids);
        LOG.debug("Events created: {}", events.toString());
        return events;
    }

    /**
     * Extracts the list of noisy volumes by the configured window length and frequency threshold
     * @return set of volume objids
     */
    public Set<Long> findNoisyVolumesInRange() {
        DateTime endTimestamp = new DateTime();
        // The window ends now and reaches back the configured number of whole days. For example,
        // with a length of 7 it covers the last 168 hours.
        DateTime startTimestamp = endTimestamp.minusDays(getArwNoisyVolumeEventQueryWindowLength());
        // Volumes count as noisy by how many events of this one type fall inside the window,
        // compared against the frequency threshold option.
        Set<Long> objids = eventEntityManager.findSourceIdsWithEventsInRangeByEventType(startTimestamp, endTimestamp,
                "callhome.arw.activity.seen", getArwNoisyVolumeEventFreqThreshold());
        LOG.debug("Noisy volumes found: {}", objids.toString());
        return objids;
    }

    /**
     * Extracts the ARW Enabled volumes in the set of noisy volumes
     * @param objids set of noisy volumes
     * @return set of noisy volumes that are ARW Enabled
     */
    public Set<Long> getEnabledVolumes(Set<Long> objids) {
        // An empty input is returned as the same set object, so callers must not count on getting
        // a new set back.
        if (objids.isEmpty()) {
            return objids;
        }

        Map<Long, Volume> vols = volumeService.getVolumes(objids);
        Set<Long> enabledVols = new HashSet<>();
        // Iterating the returned map means ids that the service does not return are dropped
        // without notice.
        for (Long objid : vols.keySet()) {
            // Only ENABLED passes; every other anti-ransomware state is filtered out.
            if (vols.get(objid).getAntiRansomwareState() == Volume.AntiRansomwareState.ENABLED) {
                enabledVols.add(objid);
            }
        }
        LOG.debug("Enabled volumes: {}", enabledVols.toString());
        return enabledVols;
    }

    // Number of events from any entities of a given event type within
    // the query window that constitute a volume being "noisy"
    private int getArwNoisyVolumeEventFreqThreshold() {
        Option<Integer> option = optionManager.getOption(OptionName.ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD.getName());
        // The cast assumes an Integer value is stored for this option.
        int freqThreshold = (int) optionManager.getOptionValue(option);
        LOG.info("ARW_NOISY_VOLUME_EVENT_FREQ_THRESHOLD = {}", freqThreshold);
        return freqThreshold;
    }

    // Number of days back to look for noisy events to derive a
    // noisy volume
	private int getArwNoisyVolumeEventQueryWindowLength() {
        Option<Integer> option = optionManager.getOption(OptionName.ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH.getName());
        int queryWindow = (int) optionManager.getOptionValue(option);
        LOG.info("ARW_NOISY_VOLUME_EVENT_QUERY_WINDOW_LENGTH = {}", queryWindow);
        return queryWindow;
    }

    /**
     * Setter injection for the controller, while the other dependencies are field-injected.
     */
    @Autowired
	public void setVolumeNoisyAntiRansomwareFeatureEventTypeController(
			VolumeNoisyAntiRansomwareFeatureEventTypeController eventController) {
		this.eventController = eventController;
	}
}
