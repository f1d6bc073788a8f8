package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.common.credbank.TransitionCache;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.bo.apt.ITransitionSystemInfo;
import com.soltevo.transition.gui.bo.apt.TransitionSystemFactory;
import com.soltevo.transition.gui.client.service.SystemDetailsService;
import com.soltevo.transition.gui.server.file.ImportSystemDetails;
import com.soltevo.transition.gui.shared.FCZoningDetails;
import com.soltevo.transition.gui.shared.InventoryCollectData;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The systems known to the tool (its credential bank): listed, added from an import file and
 * removed, each through the system implementation of its type.
 */
@Singleton
public class SystemDetailsServiceImpl extends AbstractTransitionServiceServlet implements SystemDetailsService {

	private static final long serialVersionUID = 6114750326520932787L;

	private final TransitionSystemFactory systemFactory;

	private final ImportSystemDetails importSystemDetails;

	@Inject
	public SystemDetailsServiceImpl(TransitionSystemFactory systemFactory, ImportSystemDetails importSystemDetails) {
		this.systemFactory = systemFactory;
		this.importSystemDetails = importSystemDetails;
	}

	@Override
	public List<SystemDetails> getAllSystems(boolean refresh) {
		return TransitionCache.getAllSystems(refresh);
	}

	@Override
	public List<SystemDetails> removeSystems(List<SystemDetails> systemList) throws TransitionGUIException {
		for (SystemDetails system : systemList) {
			systemInfo(system.getSystemType()).removeSystemInfo(system.getSystemName());
		}
		return getAllSystems(false);
	}

	@Override
	public List<SystemDetails> importSystemFromCollectorToolXML(String filePath) throws TransitionGUIException {
		return importSystemDetails.getSystemDetailsFromInventoryXMLFile(filePath);
	}

	/**
	 * Adds the system of each valid line of the file; a line that is not valid, or whose system
	 * could not be added, comes back with its error.
	 */
	@Override
	public List<SystemDetails> importSystemsFromTextFile(String filePath) throws TransitionGUIException {
		List<SystemDetails> failed = new ArrayList<SystemDetails>();
		for (Map<String, String> line : importSystemDetails.getSystemDetailsFromTextFile(filePath)) {
			SystemDetails system = new SystemDetails();
			system.setSystemName(line.get("systemAddress"));
			system.setSystemAddress(line.get("systemAddress"));
			if (!"Valid".equals(line.get("Status"))) {
				system.setErrorDescription(MsgKey.GUI_DATAFILE_INVALID_LINE.localize(line.get("systemAddress")));
				failed.add(system);
				continue;
			}
			system.setSystemType(SystemType.getSystemType(line.get("SystemType")));
			try {
				systemInfo(system.getSystemType()).addSystemInfo(line.get("systemAddress"), line.get("UserName"),
						line.get("Password"));
			} catch (TransitionGUIException e) {
				system.setErrorDescription(e.getMessage());
				failed.add(system);
			}
		}
		return failed;
	}

	@Override
	public List<SystemDetails> manageCredentials(String password, String ntapSystemType,
			List<SystemDetails> systemDetails) throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("manageCredentials");
	}

	@Override
	public void startInventoryCollectReportOperation(String productType, String hostName,
			List<SystemDetails> selectedControllers, FCZoningDetails zoningDetails) throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("startInventoryCollectReportOperation");
	}

	@Override
	public InventoryCollectData getInventoryCollectReportURL() throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("getInventoryCollectReportURL");
	}

	@Override
	public boolean isInventoryCollectProcessRunning() throws TransitionGUIException {
		return Boolean.TRUE.equals(TransitionCache.getICTStatusFromCache());
	}

	@Override
	public List<String> getcDOTVersion() throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("getcDOTVersion");
	}

	@Override
	public List<String> getSystemTypeByDescription() {
		return new ArrayList<String>(SystemType.getSystemTypesWithDescription().values());
	}

	@Override
	public void stopProcess() throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("stopProcess");
	}

	@Override
	public void addSingleSystem(SystemDetails systemLoginDetails, String passwordPaassphrase, String ntapSystemType)
			throws TransitionGUIException {
		throw TransitionGUIExceptionHandler.notAvailable("addSingleSystem");
	}

	/** The implementation of the systems of that type; a type the tool has none for is an error. */
	private ITransitionSystemInfo systemInfo(SystemType systemType) throws TransitionGUIException {
		ITransitionSystemInfo systemInfo = systemFactory.getInstance(systemType);
		if (systemInfo == null) {
			throw TransitionGUIExceptionHandler.notAvailable(String.valueOf(systemType));
		}
		return systemInfo;
	}
}
