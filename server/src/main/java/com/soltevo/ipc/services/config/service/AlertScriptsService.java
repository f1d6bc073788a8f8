package com.soltevo.ipc.services.config.service;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.event.Event;
import com.soltevo.ipc.services.event.dao.IEventRemediationDao;

import jakarta.inject.Inject;

import java.util.List;

import org.springframework.stereotype.Service;

@Service
public class AlertScriptsService {

	private static final SystemLogger logger = SystemLogger.getLogger(AlertScriptsService.class);

	@Inject
	private IEventRemediationDao eventRemediationDao;

	@Inject
	private OptionManager optionManager;

	private AlertScriptsService() {}

	/**
	 * Answers true only when script upload is enabled, at least one enabled alert script exists
	 * for the event's type, and the event's source object is in scope for it.
	 */
	public boolean isAlertScriptConfigured(Event event) {

		// The option check comes first so the two DAO lookups are skipped entirely while uploads
		// are disabled.
		if (!isScriptUploadEnabled()) {
			logger.debug("Option ScriptUpload is disabled and no script can run from Alert.");
			return false;
		}

		String eventTypeValue = event.getValue().getUniqueName();
		long objid = event.getSource().getObjectId();
		//get list of enabled, alert trigger scripts for the event type
		List<Long> scriptIds = eventRemediationDao.getEnabledAlertScriptIds(eventTypeValue);
		// get object Ids that are associated to this event type (note: an empty list of objects imply the script is applicable to all objects)
		List<Long> resourceObjectIds = eventRemediationDao.getAlertResourceObjectIds(eventTypeValue);

		// A null script list counts as no scripts; the object list is not null-checked, so it must
		// never come back null. An empty object list matches every source object.
		if (scriptIds != null && !scriptIds.isEmpty() && (resourceObjectIds.isEmpty() || resourceObjectIds.contains(objid))) {
			return true;
		} else{
			return false;
		}
	}

	/**
	 * Reads the option on every call, so a change takes effect on the next event without a
	 * restart.
	 */
	private boolean isScriptUploadEnabled(){
		Option<Boolean> scriptUploadEnabledOption = optionManager.getOption(OptionName.SCRIPT_UPLOAD_ENABLED.getName());
		boolean enabled = optionManager.getOptionValue(scriptUploadEnabledOption);
		logger.debug("isScriptUploadEnabled = {}", enabled);
		return enabled;
	}
}
