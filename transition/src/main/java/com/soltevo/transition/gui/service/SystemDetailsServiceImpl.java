package com.soltevo.transition.gui.service;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.soltevo.transition.common.TransitionEnvironmentProperties;
import com.soltevo.transition.common.credbank.CredentialBankFactory;
import com.soltevo.transition.common.credbank.TransitionCache;
import com.soltevo.transition.common.shared.Credentials;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.SystemStatus;
import com.soltevo.transition.common.shared.SystemType;
import com.soltevo.transition.common.shared.utils.OnTapSystemType;
import com.soltevo.transition.common.util.VersionUtils;
import com.soltevo.transition.gui.MsgKey;
import com.soltevo.transition.gui.bo.apt.ITransitionSystemInfo;
import com.soltevo.transition.gui.bo.apt.TransitionAbstractSshServiceProvider;
import com.soltevo.transition.gui.bo.apt.TransitionSystemFactory;
import com.soltevo.transition.gui.client.service.SystemDetailsService;
import com.soltevo.transition.gui.server.adapter.TransitionZapiAdapter;
import com.soltevo.transition.gui.server.file.ImportSystemDetails;
import com.soltevo.transition.gui.shared.FCZoningDetails;
import com.soltevo.transition.gui.shared.InventoryCollectData;
import com.soltevo.transition.gui.shared.TransitionGUIException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The systems known to the tool (its credential bank): listed, added from an import file and
 * removed, each through the system implementation of its type. The inventory collect of the
 * selected systems runs in the background: each system's details are collected anew through its
 * implementation (a host's over SSH) and written to an inventory file in the form the tool imports
 * systems from (ImportSystemDetails), which is the report.
 */
@Singleton
public class SystemDetailsServiceImpl extends AbstractTransitionServiceServlet implements SystemDetailsService {

	private static final long serialVersionUID = 6114750326520932787L;

	private static final Logger logger = LoggerFactory.getLogger(SystemDetailsServiceImpl.class);

	private final TransitionSystemFactory systemFactory;

	private final ImportSystemDetails importSystemDetails;

	/** The report of the last inventory collect that ended, or null. */
	private volatile InventoryCollectData inventoryCollectData;

	private final TransitionZapiAdapter zapiAdapter;

	@Inject
	public SystemDetailsServiceImpl(TransitionSystemFactory systemFactory, ImportSystemDetails importSystemDetails,
			TransitionZapiAdapter zapiAdapter) {
		this.systemFactory = systemFactory;
		this.importSystemDetails = importSystemDetails;
		this.zapiAdapter = zapiAdapter;
	}

	/** The systems of the bank; a cluster with the names of its data SVMs, which an FC zoning plan chooses from. */
	@Override
	public List<SystemDetails> getAllSystems(boolean refresh) {
		List<SystemDetails> systems = TransitionCache.getAllSystems(refresh);
		for (SystemDetails system : systems) {
			if (system.getOnTapSystemType() == OnTapSystemType.C_MODE && system.getSystemStatus() == SystemStatus.READY) {
				try {
					system.setVserverNames(new ArrayList<String>(zapiAdapter.getDataVServers(system.getSystemAddress()).keySet()));
				} catch (TransitionGUIException e) {
					logger.error("getAllSystems : the SVMs of {} could not be read", system.getSystemAddress(), e);
				}
			}
		}
		return systems;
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
		final List<SystemDetails> systems = new ArrayList<SystemDetails>(selectedControllers);
		TransitionCache.updateICTStatusInCache(Boolean.TRUE);
		Thread collect = new Thread(new Runnable() {
			@Override
			public void run() {
				collectInventory(systems);
			}
		}, "inventory-collect");
		collect.setDaemon(true);
		TransitionCache.updateICTProcessIdInCache(collect);
		collect.start();
	}

	@Override
	public InventoryCollectData getInventoryCollectReportURL() throws TransitionGUIException {
		return inventoryCollectData;
	}

	@Override
	public boolean isInventoryCollectProcessRunning() throws TransitionGUIException {
		return Boolean.TRUE.equals(TransitionCache.getICTStatusFromCache());
	}

	/** The cluster versions the tool supports: its own and those its properties add. */
	@Override
	public List<String> getcDOTVersion() throws TransitionGUIException {
		return new ArrayList<String>(VersionUtils.getSupportedCDOTVersions());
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

	private void collectInventory(List<SystemDetails> systems) {
		try {
			List<SystemDetails> collected = new ArrayList<SystemDetails>();
			for (SystemDetails system : systems) {
				collected.add(collectSystem(system));
			}
			File report = new File(TransitionEnvironmentProperties.getInstance().getDataDir(),
					"inventory-collect-" + System.currentTimeMillis() + ".xml");
			writeInventory(report, collected);
			InventoryCollectData data = new InventoryCollectData();
			data.setReportURL(report.getAbsolutePath());
			data.setSystems(collected);
			inventoryCollectData = data;
		} catch (Exception e) {
			logger.error("collectInventory : the inventory could not be collected", e);
		} finally {
			TransitionCache.updateICTStatusInCache(Boolean.FALSE);
		}
	}

	/**
	 * @return the system's details as collected anew with its credentials of the bank, or the given
	 *         ones with the error that stopped the collect
	 */
	private SystemDetails collectSystem(SystemDetails system) {
		try {
			Credentials credentials = CredentialBankFactory.getCredentialBank().getCredentials(system.getSystemAddress());
			systemInfo(system.getSystemType()).addSystemInfo(system.getSystemAddress(), credentials.getUserName(),
					credentials.getPasswd());
			for (SystemDetails known : TransitionCache.getAllSystems(false)) {
				if (system.getSystemAddress().equals(known.getSystemAddress())) {
					return known;
				}
			}
		} catch (Exception | LinkageError e) {
			logger.error("collectSystem : {} could not be collected", system.getSystemAddress(), e);
			system.setErrorDescription(e.getMessage() != null ? e.getMessage() : e.toString());
		}
		return system;
	}

	/**
	 * Writes the inventory of the systems: per system its type, address and what its collect gave
	 * (for a storage system its name, model and version as the XML API gives them, else its host
	 * name, release and description), or its error.
	 */
	private void writeInventory(File report, List<SystemDetails> systems) throws Exception {
		report.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(report)) {
			XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out, "UTF-8");
			xml.writeStartDocument("UTF-8", "1.0");
			xml.writeStartElement("netapp");
			xml.writeStartElement("nsanity");
			xml.writeStartElement("dc_details");
			element(xml, "dc_version", "Inventory Collect Tool " + new VersionServiceImpl().getVersion().getVersion());
			xml.writeEndElement();
			for (SystemDetails system : systems) {
				boolean ontap = system.getSystemType() == SystemType.ONTAP;
				xml.writeStartElement("component_details");
				xml.writeAttribute("component", ontap ? "storage_controller" : "host");
				element(xml, "component_type", !ontap ? system.getSystemType().getSystemTypeString()
						: system.getOnTapSystemType() == OnTapSystemType.SEVEN_MODE ? "ontap7" : "ontap-cmode-cluster");
				element(xml, "component_name", system.getSystemAddress());
				xml.writeStartElement("command_details");
				xml.writeStartElement("cmd");
				xml.writeAttribute("alias", commands(system));
				xml.writeCharacters(commands(system));
				xml.writeEndElement();
				if (system.getErrorDescription() != null) {
					element(xml, "collected_err", system.getErrorDescription());
				} else if (ontap) {
					xml.writeStartElement("collected_data");
					xml.writeStartElement("results");
					xml.writeStartElement("system-info");
					element(xml, "system-name", system.getSystemName());
					element(xml, "system-model", system.getSystemModel());
					xml.writeEndElement();
					element(xml, "version", system.getSystemVersion());
					xml.writeEndElement();
					xml.writeEndElement();
				} else {
					xml.writeStartElement("collected_data");
					xml.writeStartElement("command_out");
					element(xml, "hostname", system.getSystemName());
					element(xml, "Release", system.getSystemVersion());
					element(xml, "Description", system.getSystemModel());
					xml.writeEndElement();
					xml.writeEndElement();
				}
				xml.writeEndElement();
				xml.writeEndElement();
			}
			xml.writeEndElement();
			xml.writeEndElement();
			xml.writeEndDocument();
			xml.close();
		}
	}

	/** @return the commands a host is asked over SSH, else the name of the system's type */
	private String commands(SystemDetails system) {
		ITransitionSystemInfo systemInfo = systemFactory.getInstance(system.getSystemType());
		if (systemInfo instanceof TransitionAbstractSshServiceProvider) {
			return String.join("; ", ((TransitionAbstractSshServiceProvider) systemInfo).getHostSpecificCommandList());
		}
		return String.valueOf(system.getSystemType());
	}

	private static void element(XMLStreamWriter xml, String name, String text) throws XMLStreamException {
		xml.writeStartElement(name);
		xml.writeCharacters(text == null ? "" : text);
		xml.writeEndElement();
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
