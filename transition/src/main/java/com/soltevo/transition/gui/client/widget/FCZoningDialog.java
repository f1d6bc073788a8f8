/*
 * A modal dialog where the user picks one 7-Mode source, one or more fabrics and one cluster SVM
 * destination for the FC zoning part of a report. The grid is filled locally: an RpcProxy makes a
 * blank row for each index up to the longest of the three lists, then fills each column from the
 * top. Cell renderers make new radio buttons and check boxes on every render. Click handlers write
 * each row's state strings back into the store and collect the picks into the shared
 * FCZoningDetails and clusterVersion. The Next and Skip buttons hand those to the
 * SystemDetailsView to build the report.
 */
package com.soltevo.transition.gui.client.widget;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.data.BaseListLoader;
import com.extjs.gxt.ui.client.data.BeanModel;
import com.extjs.gxt.ui.client.data.BeanModelReader;
import com.extjs.gxt.ui.client.data.ListLoadResult;
import com.extjs.gxt.ui.client.data.ListLoader;
import com.extjs.gxt.ui.client.data.RpcProxy;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.FieldEvent;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.store.GroupingStore;
import com.extjs.gxt.ui.client.store.ListStore;
import com.extjs.gxt.ui.client.widget.Dialog;
import com.extjs.gxt.ui.client.widget.HorizontalPanel;
import com.extjs.gxt.ui.client.widget.Html;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.custom.Portal;
import com.extjs.gxt.ui.client.widget.custom.Portlet;
import com.extjs.gxt.ui.client.widget.form.CheckBox;
import com.extjs.gxt.ui.client.widget.form.Radio;
import com.extjs.gxt.ui.client.widget.grid.ColumnConfig;
import com.extjs.gxt.ui.client.widget.grid.ColumnData;
import com.extjs.gxt.ui.client.widget.grid.ColumnModel;
import com.extjs.gxt.ui.client.widget.grid.Grid;
import com.extjs.gxt.ui.client.widget.grid.GridCellRenderer;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.google.gwt.core.shared.GWT;
import com.google.gwt.user.client.rpc.AsyncCallback;
import com.google.gwt.user.client.ui.FormPanel;
import com.google.gwt.user.client.ui.Image;
import com.soltevo.transition.common.shared.SystemDetails;
import com.soltevo.transition.common.shared.utils.CDotVersionEnum;
import com.soltevo.transition.gui.client.helpers.ClientUtils;
import com.soltevo.transition.gui.client.messages.TransitionMessages;
import com.soltevo.transition.gui.client.models.FCZoningGridModel;
import com.soltevo.transition.gui.client.views.SystemDetailsView;
import com.soltevo.transition.gui.shared.FCZoningDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This is a dialog window which has the functionality to create the FC Zoning
 * section of the report.
 */
public class FCZoningDialog extends Dialog {

	private static final String portletWidth = "100%";

	private static final int portletHeight = 500;

	private SystemDetailsView systemDetailsView;

	private TransitionMessages messages = GWT.create(TransitionMessages.class);

	/**
	 * Collects the picks (source address, switch set, cluster:vserver) as handlers run. Skip sets
	 * it to null, so the report call gets no zoning details.
	 */
	private FCZoningDetails fcZoningDetails = new FCZoningDetails();

	/**
	 * Marker texts searched for inside a fabric name to tell which switch style it comes from.
	 */
	private static final String CISCO_VSAN_ID = "VSAN ID";
	private static final String BROCADE_DOMAIN_ID = "Domain ID";

	/**
	 * Skips FC zoning and creates the report without it.
	 */
	private final Button skip = new Button(messages.fcZoneSkipButton());

	private final Button cancel = new Button(messages.fcZoneCancelButton());

	private final Button next = new Button(messages.fcZoneNextButton());

	/**
	 * Starts hidden. A 7-Mode renderer shows it when only one half of an HA pair is selected in
	 * the systems grid.
	 */
	private Html textForHaPairWarningMessage = new Html(
			messages.fcZoningHaPairWarningMessage());

	private Html textForSevenModeSrc = new Html(messages.fcZone7ModeSrc());
	private Html textForFabric = new Html(messages.fcZoneFabric());
	private Html textForClusterModeDest = new Html(
			messages.fcZoneCModeDest());

	private List<SystemDetails> sevenModeSystems = new ArrayList<SystemDetails>();
	/**
	 * Maps each cluster to its SVM names. Each SVM becomes one row in the destination column, in
	 * the map's key order.
	 */
	private Map<SystemDetails, List<String>> clusterVserverMap = new HashMap<SystemDetails, List<String>>();
	private List<SystemDetails> fabricSwitches = new ArrayList<SystemDetails>();
	/**
	 * Gets one "true" per check box checked and, on uncheck, loses one "true" and gains a "false".
	 * Next stays enabled while any "true" remains, so it works as a count of checked fabrics.
	 */
	private List<String> fabricSwitchRecordSelectedList = new ArrayList<String>();
	/**
	 * Starts as the partner names from the selected systems. add7ModeSystemDetails removes names
	 * from it as pairs are shown, so its contents change during loading.
	 */
	Set<String> allPartnerSystemNames = new HashSet<String>();

	// Booleans for validating FC Grid button
	private boolean sevenModeRecordSelected = false;
	private boolean fabricSwitchRecordSelected = false;
	private boolean clusterModeRecordSelected = false;

	/**
	 * Assigned in createFcZoningGrid. The click handlers read every row of its store, so it must
	 * exist before any click.
	 */
	private Grid<BeanModel> fcZoningGrid;

	/**
	 * Set from the chosen destination row, or to an empty string by Skip. Passed to the report
	 * call together with fcZoningDetails.
	 */
	private String clusterVersion;

	/**
	 * Scratch flags that are overwritten on each 7-Mode cell render. They describe only the row
	 * being rendered.
	 */
	private boolean haPairMode;

	private boolean haPairModeDisabled;

	/**
	 * Constructor.
	 */
	public FCZoningDialog() {
		setClosable(false);
		setFrame(true);
		// Clears the dialog's default buttons so that only the three buttons added below are
		// shown.
		setButtons("");
		setModal(true);
		addButton(skip);
		addButton(next);
		next.setStyleAttribute("margin-left", "50px");
		cancel.setStyleAttribute("margin-left", "50px");
		// Next starts disabled. validateFCZoningButton enables it once a source, at least one
		// fabric and a destination are all picked.
		next.disable();
		addButton(cancel);
		setButtonAlign(Style.HorizontalAlignment.CENTER);
		setHeadingHtml(messages.fcZoneHeading());
	}

	public FCZoningDialog(SystemDetailsView systemDetailsView,
			List<SystemDetails> sevenModeSystems,
			List<SystemDetails> fabricSwitches,
			Map<SystemDetails, List<String>> clusterVserverMap,
			List<SystemDetails> selectedSystemDetailsList) {
		this();

		// These fields must be set before createFcZoningGrid runs below, because the loader's load
		// fills the rows from them straight away.
		this.systemDetailsView = systemDetailsView;
		this.sevenModeSystems = sevenModeSystems;

		this.clusterVserverMap = clusterVserverMap;
		this.fabricSwitches = fabricSwitches;

		// Adds into the existing set and returns that same set, so the assignment keeps the same
		// object.
		allPartnerSystemNames = getAllPartnerSystemNames(selectedSystemDetailsList);

		Portal portal = new Portal(1);
		portal.setBorders(true);
		portal.setStyleAttribute("backgroundColor", "white");

		portal.setColumnWidth(0, 1.0);

		Portlet portlet = new Portlet();
		portlet.setLayout(new FitLayout());
		portlet.setHeaderVisible(false);
		portlet.setBodyBorder(false);
		portlet.setWidth(portletWidth);
		portlet.setBorders(false);
		portlet.setPinned(false);
		portlet.setHeight(portletHeight);
		portlet.add(createFcZoningGrid());
		portal.add(portlet, 0);
		portlet.setStyleAttribute("margin-left", "10px");
		portlet.setStyleAttribute("margin-top", "10px");

		Portlet portletForHaPairWarningMessage = new Portlet();
		portletForHaPairWarningMessage.setLayout(new FitLayout());
		portletForHaPairWarningMessage.setHeaderVisible(false);
		portletForHaPairWarningMessage.setBodyBorder(false);
		portletForHaPairWarningMessage.setWidth(portletWidth);
		portletForHaPairWarningMessage.setBorders(false);
		portletForHaPairWarningMessage.setPinned(true);
		portletForHaPairWarningMessage.setHeight(50);
		portletForHaPairWarningMessage.setFrame(false);
		textForHaPairWarningMessage.hide();
		portletForHaPairWarningMessage.add(textForHaPairWarningMessage);
		// Added to column 0 after the grid portlet, so the warning sits below the grid.
		portal.add(portletForHaPairWarningMessage, 0);
		portletForHaPairWarningMessage.setStyleAttribute("margin-left", "10px");
		portletForHaPairWarningMessage.setStyleAttribute("margin-top", "10px");

		add(portal);

		setWidth(1050);
		setHeight(700);

		setLayout(new FitLayout());

		addButtonListener();
	}

	/**
	 * Builds three columns keyed by the properties "sevenModeIp", "fabric" and "clusterModeIp".
	 * The renderers look up the cell value through that property name when they match rows.
	 */
	private ColumnModel getFcZoningColumnModel() {
		List<ColumnConfig> columnConfigList = new ArrayList<ColumnConfig>();

		// Shared by every fabric cell renderer and handler made from this column model. It holds
		// "ip" or "ip:vsanId" entries for the checked fabrics and is passed whole to
		// fcZoningDetails.
		final Set<String> switches = new HashSet<String>();
		// 7Mode Source
		DefaultColumnConfig sevenModeSrcCol = new DefaultColumnConfig(
				"sevenModeIp", textForSevenModeSrc.getHtml(), 100, true);
		sevenModeSrcCol
				.setRenderer(new GridCellRenderer<BeanModel>() {

					@Override
					public Object render(final BeanModel model,
							final String property, final ColumnData config,
							final int rowIndex, final int colIndex,
							final ListStore<BeanModel> store,
							final Grid<BeanModel> grid) {

						return render7ModeSourceCol(model, property);

					}
				});

		columnConfigList.add(sevenModeSrcCol);

		// Fabric
		DefaultColumnConfig fabricCol = new DefaultColumnConfig("fabric",
				textForFabric.getHtml(), 100, true);
		fabricCol
				.setRenderer(new GridCellRenderer<BeanModel>() {

					@Override
					public Object render(final BeanModel model,
							final String property, final ColumnData config,
							final int rowIndex, final int colIndex,
							final ListStore<BeanModel> store,
							final Grid<BeanModel> grid) {

						return renderFabricCol(switches, model, property);
					}

				});

		columnConfigList.add(fabricCol);

		// C-Mode Destination
		DefaultColumnConfig clusterModeDestCol = new DefaultColumnConfig(
				"clusterModeIp", textForClusterModeDest.getHtml(), 100, true);
		clusterModeDestCol
				.setRenderer(new GridCellRenderer<BeanModel>() {
					@Override
					public Object render(final BeanModel model,
							final String property, final ColumnData config,
							final int rowIndex, final int colIndex,
							final ListStore<BeanModel> store,
							final Grid<BeanModel> grid) {
						return renderClusterDestCol(model, property);

					}
				});

		columnConfigList.add(clusterModeDestCol);

		return new ColumnModel(columnConfigList);
	}

	private void addButtonListener() {

		skip.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				hide();
				// Skip clears the version and the details before asking for the report, so the
				// report is built without FC zoning.
				clusterVersion = "";
				fcZoningDetails = null;
				generateReport();
			}
		});

		next.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				hide();
				generateReport();
			}
		});

		cancel.addListener(Events.OnClick, new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				hide();
			}
		});

	}

	/**
	 * The report RPC runs only if the systems view validates. Otherwise the dialog is already
	 * hidden and nothing is sent.
	 */
	private void generateReport() {
		if (systemDetailsView.validateSystemDetailsForCreateReport()) {
			systemDetailsView.getcDotVersionRPCCall(clusterVersion,
					fcZoningDetails);
		}
	}

	/**
	 * All three picks are needed. The fabric test reads the list, not fabricSwitchRecordSelected,
	 * so unchecking one box leaves Next enabled while another is still checked.
	 */
	private void validateFCZoningButton() {
		if (sevenModeRecordSelected
				&& fabricSwitchRecordSelectedList.contains("true")
				&& clusterModeRecordSelected) {
			next.enable();
		} else {
			next.disable();
		}
	}

	private Grid<BeanModel> createFcZoningGrid() {
		final ColumnModel fcZoningColumnModel = getFcZoningColumnModel();

		GroupingStore<BeanModel> fcZoningListStore = getFcZoneListStore();

		fcZoningGrid = new Grid<BeanModel>(fcZoningListStore,
				fcZoningColumnModel);

		fcZoningGrid.setColumnLines(true);
		fcZoningGrid.setWidth(portletWidth);
		fcZoningGrid.setLoadMask(true);
		fcZoningGrid.getView().setAutoFill(true);

		// Loading at once fills the rows before the dialog is shown, using whatever the
		// constructor has stored in the fields.
		fcZoningGrid.getStore().getLoader().load();

		return fcZoningGrid;

	}

	private GroupingStore<BeanModel> getFcZoneListStore() {

		BeanModelReader beanModelReader = new BeanModelReader();

		RpcProxy<List<FCZoningGridModel>> fcZoneRPCProxy = getFcZoningRPCProxy();

		ListLoader<ListLoadResult<FCZoningGridModel>> fcZoneListLoader = getFcZoneListLoader(
				fcZoneRPCProxy, beanModelReader);

		GroupingStore<BeanModel> fcZoneListStore = new GroupingStore<BeanModel>(
				fcZoneListLoader);

		return fcZoneListStore;
	}

	private ListLoader<ListLoadResult<FCZoningGridModel>> getFcZoneListLoader(
			RpcProxy<List<FCZoningGridModel>> listFcZoneRPCProxy,
			BeanModelReader beanModelReader) {

		@SuppressWarnings("unchecked")
		ListLoader<ListLoadResult<FCZoningGridModel>> listLoader = new BaseListLoader(
				listFcZoneRPCProxy, beanModelReader);
		// Sorting is done in the client store because the rows are built locally.
		listLoader.setRemoteSort(false);
		return listLoader;
	}

	private RpcProxy<List<FCZoningGridModel>> getFcZoningRPCProxy() {

		// No server is called here: load builds the row list in memory and passes it straight to
		// onSuccess.
		RpcProxy<List<FCZoningGridModel>> fcZoneListRpcProxy = new RpcProxy<List<FCZoningGridModel>>() {

			@Override
			protected void load(final Object loadConfig,
					final AsyncCallback<List<FCZoningGridModel>> callback) {
				List<FCZoningGridModel> selectedRecords = new ArrayList<FCZoningGridModel>();
				// Makes enough blank rows for the longest column. Example: 2 7-Mode systems, 3
				// fabrics and 1 SVM give 3 rows. Cells past a column's own length stay null, and
				// the renderers hide their controls there.
				int maxCount = getMaxCount();

				for (int counter = 0; counter < maxCount; counter++) {
					FCZoningGridModel fcZoneModel = new FCZoningGridModel();

					selectedRecords.add(fcZoneModel);
				}

				// Each filler counts from row 0 on its own, so the three columns line up by index
				// and not by any link between systems.
				add7ModeSystemDetails(selectedRecords);
				addFcSwitchDetails(selectedRecords);
				addClusterSystemDetails(selectedRecords);

				callback.onSuccess(selectedRecords);
			}
		};

		return fcZoneListRpcProxy;
	}

	private void add7ModeSystemDetails(List<FCZoningGridModel> selectedRecords) {

		final String delims = "/";
		String systemName = null;
		String partnerSystemName = null;
		String partnerSystemAddress = null;

		// The row index moves forward for every 7-Mode system, even a pair entry that is skipped.
		// A skipped entry leaves its row's source cell empty.
		int counter = 0;
		for (Iterator<SystemDetails> itForSevenModeSystems = sevenModeSystems
				.iterator(); itForSevenModeSystems.hasNext();) {

			FCZoningGridModel fcZoningGridModel = selectedRecords
					.get(counter++);

			SystemDetails sevenModeSystem = itForSevenModeSystems.next();

			String sevenModeVersion = (sevenModeSystem.getSystemVersion() != null) ? sevenModeSystem
					.getSystemVersion() : "";
			// A name such as "A/B" marks an HA pair. The first part is taken as this system and
			// the second as its partner.
			if (sevenModeSystem.getSystemName().contains(delims)) {
				String[] names = sevenModeSystem.getSystemName().split(delims);
				systemName = names[0].trim();
				partnerSystemName = names[1].trim();

				// The partner's address is looked up only among the 7-Mode entries. If it is not
				// found, it stays null.
				partnerSystemAddress = null;
				for (SystemDetails systemDetails : sevenModeSystems) {
					if (partnerSystemName.equals(systemDetails.getSystemName())) {
						partnerSystemAddress = systemDetails.getSystemAddress();
						break;
					}
				}

				// Only the first entry of a pair whose partner is in the set gets a row. Both
				// names are then removed, so a later "B/A" entry fails this test and shows
				// nothing.
				if (allPartnerSystemNames.contains(partnerSystemName)) {
					if (partnerSystemAddress != null) {
						fcZoningGridModel.setSevenModeSrc("<b>" + systemName
								+ "</b>(" + sevenModeSystem.getSystemAddress()
								+ ")" + delims + partnerSystemName + "("
								+ partnerSystemAddress + ")" + "<br/>"
								+ sevenModeVersion);

					} else {
						fcZoningGridModel.setSevenModeSrc("<b>" + systemName
								+ "</b>(" + sevenModeSystem.getSystemAddress()
								+ ")" + delims + partnerSystemName + "<br/>"
								+ sevenModeVersion);
					}
					// The value holds both addresses joined by a comma. The handler stores this
					// whole string as the chosen 7-Mode system.
					fcZoningGridModel.setSevenModeIp(sevenModeSystem
							.getSystemAddress() + "," + partnerSystemAddress);
					// Stores the "A/B" name. populate7ModeSystemDetailsInGrid splits it to check
					// that both halves are selected.
					fcZoningGridModel.setSevenModeHAPair(sevenModeSystem
							.getSystemName());

					allPartnerSystemNames.remove(partnerSystemName);
					allPartnerSystemNames.remove(systemName);
				}
			} else {
				fcZoningGridModel.setSevenModeSrc("<b>"
						+ sevenModeSystem.getSystemName() + "</b>("
						+ sevenModeSystem.getSystemAddress() + ")<br/>"
						+ sevenModeVersion);
				fcZoningGridModel.setSevenModeIp(sevenModeSystem
						.getSystemAddress());
			}

		}
	}

	/**
	 * Writes one row for each fabric name of each switch, in list order. A switch with a null
	 * fabric list adds no rows.
	 */
	private void addFcSwitchDetails(List<FCZoningGridModel> selectedRecords) {
		int counter = 0;
		for (Iterator<SystemDetails> itForSwitch = fabricSwitches.iterator(); itForSwitch
				.hasNext();) {

			SystemDetails switchDetails = itForSwitch.next();

			List<String> fabricNames = switchDetails.getFabricNames();
			if (fabricNames != null) {
				for (String fabricName : fabricNames) {

					FCZoningGridModel fcZoningGridModel = selectedRecords
							.get(counter++);

					String vsanId = null;
					/**
					 * Cisco switches have string name as "VSAN ID", and brocade
					 * switches as "Domain ID" (equivalent of VSAN ID). We
					 * obtain vsanId as: For Cisco switches , we get index of
					 * "VSAN ID" and give a substring from beginIndex as " "
					 * and endIndex as ")". We then trim each string again.
					 * 
					 * For Brocade switches, set vsanId as null.
					 */
					if (fabricName.contains(CISCO_VSAN_ID)) {
						// Example: "F1 (VSAN ID 10)" splits into "F1 (" and " 10)". The space is
						// at 0 and ")" is at 3, so the substring is " 10", which trims to "10".
						String[] vsanTokens = fabricName.split(CISCO_VSAN_ID);
						if (vsanTokens != null && vsanTokens.length > 1) {
							int beginIndex = vsanTokens[1].indexOf(" ");
							int endIndex = vsanTokens[1].indexOf(")");
							vsanId = vsanTokens[1].substring(beginIndex,
									endIndex).trim();
							if (vsanId != null) {
								fcZoningGridModel.setFabricVsanId(vsanId);
							}
						}
					} else if (fabricName.contains(BROCADE_DOMAIN_ID)) {
						// vsanId is still null here, so Domain ID fabrics get a null VSAN id. The
						// handler then stores just the switch address.
						fcZoningGridModel.setFabricVsanId(vsanId);
					}

					String fabricDisplayName = "<b>"
							+ switchDetails.getSystemName() + "</b>("
							+ switchDetails.getSystemAddress() + ")</br>["
							+ fabricName + "]";
					fcZoningGridModel.setFabric(fabricDisplayName);
					fcZoningGridModel.setFabricIp(switchDetails
							.getSystemAddress());
					fcZoningGridModel.setFabricSwitchName(switchDetails
							.getSystemName());
				}
			}
		}
	}

	/**
	 * Writes one row for each SVM, walking the clusters in map key order with a single shared row
	 * counter.
	 */
	private void addClusterSystemDetails(List<FCZoningGridModel> selectedRecords) {

		int counter = 0;
		for (Iterator<SystemDetails> itForClusterSystem = clusterVserverMap
				.keySet().iterator(); itForClusterSystem.hasNext();) {

			SystemDetails clusterSystem = itForClusterSystem.next();

			List<String> clusterVservers = clusterVserverMap.get(clusterSystem);
			if (clusterVservers.size() > 0) {
				for (String vserverName : clusterVservers) {
					FCZoningGridModel fcZoningGridModel = selectedRecords
							.get(counter++);

					String clusterVersion = (clusterSystem.getSystemVersion() != null) ? clusterSystem
							.getSystemVersion() : "";
					// The destination property holds only the version text.
					// handleClusterSystemEvent reads it to work out clusterVersion.
					fcZoningGridModel.setClusterModeDest(clusterVersion);
					// The display HTML goes into clusterModeIp, the destination column's property.
					// Rows are matched on this text when a radio is clicked.
					fcZoningGridModel.setClusterModeIp(vserverName
							+ "[<b>"
							+ clusterSystem.getSystemName() + "</b>("
							+ clusterSystem.getSystemAddress() + ")]"
							+ "</br>" + clusterVersion);
					fcZoningGridModel.setClusterModeVServer(vserverName);
					fcZoningGridModel.setClusterName(clusterSystem
							.getSystemName());
				}

			}
		}
	}

	/**
	 * Sums the SVMs of all clusters. This is the number of destination rows getMaxCount must allow
	 * for.
	 */
	private int getTotalSVMCount() {
		int counter = 0;
		for (Iterator<SystemDetails> itForClusterSystem = clusterVserverMap
				.keySet().iterator(); itForClusterSystem.hasNext();) {
			SystemDetails clusterSystem = itForClusterSystem.next();
			List<String> clusterVservers = clusterVserverMap.get(clusterSystem);
			if (clusterVservers.size() > 0) {
				counter += clusterVservers.size();
			}
		}
		return counter;

	}

	/**
	 * Sums the fabric names of all switches, skipping null lists. It matches the number of rows
	 * addFcSwitchDetails uses.
	 */
	private int getTotalFabricCount() {
		int counter = 0;
		for (Iterator<SystemDetails> itForSwitches = fabricSwitches.iterator(); itForSwitches
				.hasNext();) {

			SystemDetails switchDetails = itForSwitches.next();
			List<String> fabricList = switchDetails.getFabricNames();
			if (fabricList != null) {
				counter += fabricList.size();
			}
		}
		return counter;
	}

	/**
	 * Runs on every render of the row, so it makes a new radio and listener each time. Selection
	 * is kept in the row's "sevenModeSrcState" value, not in the widget.
	 */
	private Object render7ModeSourceCol(final BeanModel model,
			final String property) {

		Radio sevenModeRadioButton = getRadioButtonForSevenMode();

		sevenModeRadioButton.addListener(Events.OnClick,
				new Listener<FieldEvent>() {

					@Override
					public void handleEvent(final FieldEvent fe) {
						handle7ModeSystemEvent(model, property);
					}
				});

		return populate7ModeSystemDetailsInGrid(model, sevenModeRadioButton);
	}

	/**
	 * Check box changes fire OnChange, while the two radio columns react to OnClick.
	 */
	private Object renderFabricCol(final Set<String> switches,
			final BeanModel model, final String property) {

		CheckBox fabricCheckBox = getCheckBox();

		fabricCheckBox.addListener(Events.OnChange, new Listener<FieldEvent>() {

			@Override
			public void handleEvent(final FieldEvent fe) {
				handleFcSwitchEvent(switches, model, property, fe);
			}
		});

		return populateFcSwitchDetailsInGrid(model, fabricCheckBox);
	}

	private Object renderClusterDestCol(final BeanModel model,
			final String property) {

		Radio cModeRadioButton = getRadioButtonForClusterMode();

		cModeRadioButton.addListener(Events.OnClick,
				new Listener<FieldEvent>() {

					@Override
					public void handleEvent(final FieldEvent fe) {
						handleClusterSystemEvent(model, property);
					}
				});

		return populateClusterSystemDetailsInGrid(model, cModeRadioButton);
	}

	/**
	 * No radio group ties the rows together, so this handler keeps the choice to one row. It sets
	 * every row's state to "true" or "false" by comparing addresses, and the store update
	 * re-renders the radios.
	 */
	private void handle7ModeSystemEvent(final BeanModel model,
			final String property) {

		sevenModeRecordSelected = true;
		validateFCZoningButton();

		List<BeanModel> beanModelList = fcZoningGrid.getStore().getModels();
		for (BeanModel beanModelForFcZoningGrid : beanModelList) {

			String sevenModeIp = beanModelForFcZoningGrid
					.get("sevenModeIp");
			if (sevenModeIp != null
					&& sevenModeIp.equals(model.get(property))) {
				beanModelForFcZoningGrid.set("sevenModeSrcState",
						"true");
				fcZoningDetails.setSevenModeSystem(sevenModeIp);
			} else {
				beanModelForFcZoningGrid.set("sevenModeSrcState",
						"false");
			}

			// Updating and committing each row triggers a re-render, which rebuilds the radio from
			// the new state string.
			fcZoningGrid.getStore().update(beanModelForFcZoningGrid);
			fcZoningGrid.getStore().commitChanges();
		}
	}

	private void handleFcSwitchEvent(final Set<String> switches,
			final BeanModel model, final String property, final FieldEvent fe) {

		// Reads the box's new value. True adds the fabric's key to the shared set; false removes
		// it.
		if (((CheckBox) fe.getSource()).getValue()) { // selected CheckBox
			fabricSwitchRecordSelected = true;
			fabricSwitchRecordSelectedList.add("true");

		} else { // deselected CheckBox

			fabricSwitchRecordSelected = false;
			fabricSwitchRecordSelectedList.remove("true");
			fabricSwitchRecordSelectedList.add("false");
		}
		validateFCZoningButton();

		List<BeanModel> beanModelList = fcZoningGrid.getStore().getModels();
		for (BeanModel beanModel : beanModelList) {
			String fabric = beanModel.get("fabric");
			String fabricVsanId = beanModel.get("fabricVsanId");
			String fabricSwitchIp = beanModel.get("fabricIp");

			// Only rows whose fabric display text equals the clicked cell change. Other rows are
			// just updated with their old state.
			if (fabric != null && fabric.equals(model.get(property))) {
				if (fabricSwitchRecordSelected) {
					beanModel.set("fabricState", "true");
					if (fabricVsanId != null) {
						// The key is "ip:vsanId" for Cisco-style fabrics and only the ip
						// otherwise. Removal builds the same key, so it matches what was added.
						switches.add(fabricSwitchIp + ":" + fabricVsanId);
					} else {
						switches.add(fabricSwitchIp);
					}
				} else {
					beanModel.set("fabricState", "false");
					if (fabricVsanId != null) {
						switches.remove(fabricSwitchIp + ":" + fabricVsanId);
					} else {
						switches.remove(fabricSwitchIp);
					}
				}
			}
			fcZoningGrid.getStore().update(beanModel);
			fcZoningGrid.getStore().commitChanges();
		}
		// The whole shared set is handed over after each change, so the details always show the
		// current checked fabrics.
		fcZoningDetails.setSwitches(switches);
	}

	/**
	 * Works like the 7-Mode handler, keeping a single destination row marked "true". It also sets
	 * clusterVersion and the "cluster:vserver" pick from that row.
	 */
	private void handleClusterSystemEvent(final BeanModel model,
			final String property) {

		clusterModeRecordSelected = true;
		validateFCZoningButton();

		List<BeanModel> beanModelList = fcZoningGrid.getStore().getModels();
		for (BeanModel beanModel : beanModelList) {
			String clusterModeDest = beanModel.get("clusterModeDest");
			String clusterModeIp = beanModel.get("clusterModeIp");

			if (clusterModeIp != null
					&& clusterModeIp.equals(model.get(property))) {
				String clusterName = beanModel.get("clusterName");
				String vserverName = beanModel.get("clusterModeVServer");
				beanModel.set("clusterModeState", "true");
				
				// The first version string found inside the destination text wins, so this order
				// matters when one version string is contained in another. If none match,
				// clusterVersion takes the selected cluster's own version.
				if (clusterModeDest.contains(CDotVersionEnum.SN_0.getVersion())) {
					clusterVersion = CDotVersionEnum.SN_0.getVersion();
				} else if (clusterModeDest.contains(CDotVersionEnum.SN_1
						.getVersion())) {
					clusterVersion = CDotVersionEnum.SN_1.getVersion();
				} else if (clusterModeDest.contains(CDotVersionEnum.SN_2
						.getVersion())) {
					clusterVersion = CDotVersionEnum.SN_2.getVersion();
				} else if (clusterModeDest.contains(CDotVersionEnum.SN_3
						.getVersion())) {
					clusterVersion = CDotVersionEnum.SN_3.getVersion();
				} else if (clusterModeDest.contains(CDotVersionEnum.SN_4
						.getVersion())) {
					clusterVersion = CDotVersionEnum.SN_4.getVersion();
				} else if (clusterModeDest.contains(CDotVersionEnum.FS_0
						.getVersion())) {
					clusterVersion = CDotVersionEnum.FS_0.getVersion();
				} else if (clusterModeDest.contains(CDotVersionEnum.FS_1
						.getVersion())) {
					clusterVersion = CDotVersionEnum.FS_1.getVersion();
				} else if (clusterModeDest.contains(CDotVersionEnum.FS_2
						.getVersion())) {
					clusterVersion = CDotVersionEnum.FS_2.getVersion();
				} else if (clusterModeDest.contains(CDotVersionEnum.LB_0
						.getVersion())) {
					clusterVersion = CDotVersionEnum.LB_0.getVersion();
				} else {
					// With no listed version found, the cluster's own version text is used as is.
					// This may be the empty string stored when the cluster had no version.
					clusterVersion = clusterModeDest;
				}

				setClusterVersion(clusterVersion);
				fcZoningDetails.setClusterModeSystem(clusterName + ":"
						+ vserverName);

			} else {
				beanModel.set("clusterModeState", "false");
			}

			fcZoningGrid.getStore().update(beanModel);
			fcZoningGrid.getStore().commitChanges();
		}
	}

	/**
	 * Reads the selected rows of the systems grid on every render. An HA pair is enabled only when
	 * both of its halves are selected there.
	 */
	private Object populate7ModeSystemDetailsInGrid(final BeanModel model,
			final Radio sevenModeRadioButton) {

		HorizontalPanel hPanel = new HorizontalPanel();
		FormPanel formPanel = new FormPanel();

		Image haPairIcon = new Image("images/ClusteredFiler.png");
		Image controllerIcon = new Image("images/Filer.png");

		final String delims = "/";
		List<String> systemList = new ArrayList<String>();

		String sevenModeSrc = (String) model.get("sevenModeSrc");
		Text text = new Text(sevenModeSrc);

		String haPair = (String) model.get("sevenModeHAPair");

		if (haPair != null && haPair.contains(delims)) {
			haPairMode = true;
			String[] names = haPair.split(delims);
			String systemName = names[0].trim();
			String partnerSystemName = names[1].trim();
			for (BeanModel beanModelForSystemsGrid : systemDetailsView
					.getSystemDetailsGrid().getSelectionModel()
					.getSelectedItems()) {

				if (beanModelForSystemsGrid.get("systemName") != null) {
					systemList.add(beanModelForSystemsGrid.get("systemName")
							.toString());
				}
			}
			// Example: pair "A/B" with only A selected disables the radio and text and sets
			// haPairModeDisabled. The warning message is then shown.
			if (systemList.contains(systemName)
					&& systemList.contains(partnerSystemName)) {
				sevenModeRadioButton.enable();
				text.enable();
				haPairModeDisabled = false;
			} else {
				sevenModeRadioButton.disable();
				text.disable();
				haPairModeDisabled = true;
			}
		} else {
			haPairMode = false;
			haPairModeDisabled = false;
		}

		// Rows below the end of the 7-Mode list have no source text. Their radio and text are
		// hidden.
		if (sevenModeSrc == null) {
			sevenModeRadioButton.hide();
			text.hide();
		}
		formPanel.add(sevenModeRadioButton);

		hPanel.add(formPanel);
		hPanel.setSpacing(5);
		if (sevenModeSrc != null && haPairMode) {
			hPanel.add(haPairIcon);
		} else if (sevenModeSrc != null && haPairMode == false) {
			sevenModeRadioButton.enable();
			text.enable();
			hPanel.add(controllerIcon);
		}

		// A half-selected pair returns early with plain text. It skips restoring the radio state
		// and the tooltip wrapper.
		if (haPairModeDisabled) {
			textForHaPairWarningMessage.show();
			hPanel.add(text);
			return (hPanel);
		}

		// Rebuilds the radio's checked state from the string that handle7ModeSystemEvent stored,
		// because the widget is new on each render.
		String sevenModeSelected = (String) model
				.get("sevenModeSrcState");
		if (sevenModeSelected != null) {
			sevenModeRadioButton.setValue(Boolean
					.valueOf(sevenModeSelected));
		}
		hPanel.add(ClientUtils.getTextToolTip(sevenModeSrc));
		return hPanel;
	}

	private Object populateFcSwitchDetailsInGrid(final BeanModel model,
			final CheckBox fabricCheckBox) {

		HorizontalPanel hPanel = new HorizontalPanel();
		FormPanel formPanel = new FormPanel();

		// Restores the check box from "fabricState". Before any click this value is null, so the
		// box stays unchecked.
		if (model.get("fabricState") != null) {
			String fabricSelected = (String) model
					.get("fabricState");
			fabricCheckBox.setValue(Boolean.valueOf(fabricSelected));
		}

		formPanel.add(fabricCheckBox);
		hPanel.add(formPanel);
		hPanel.setSpacing(5);

		// If fabric string is null or empty, do not show a check box
		String fabric = (String) model.get("fabric");
		// An empty cell means this row is past the end of the fabric list, so the box is hidden.
		if (fabric != null && !fabric.isEmpty()) {
			fabricCheckBox.enable();

		} else {
			fabricCheckBox.hide();
		}
		hPanel.add(formPanel);
		hPanel.add(ClientUtils.getTextToolTip(fabric));

		return hPanel;

	}

	private Object populateClusterSystemDetailsInGrid(final BeanModel model,
			final Radio cModeRadioButton) {
		HorizontalPanel hPanel = new HorizontalPanel();
		FormPanel formPanel = new FormPanel();

		if (model.get("clusterModeState") != null) {
			String clusterModeSelected = (String) model
					.get("clusterModeState");
			cModeRadioButton.setValue(Boolean.valueOf(clusterModeSelected));
		}

		formPanel.add(cModeRadioButton);
		hPanel.setSpacing(5);
		// Uses the display HTML for both the visibility test and the tooltip text.
		String clusterModeIp = (String) model.get("clusterModeIp");

		if (clusterModeIp != null && !clusterModeIp.isEmpty()) {
			cModeRadioButton.enable();
		} else {
			cModeRadioButton.hide();
		}
		hPanel.add(formPanel);
		hPanel.add(ClientUtils.getTextToolTip(clusterModeIp));
		return hPanel;
	}

	/**
	 * Collects partner names from the selected systems, skipping nulls. Repeated names fold into
	 * one because the field is a set.
	 */
	private Set<String> getAllPartnerSystemNames(
			List<SystemDetails> selectedSystemDetailsList) {
		String partnerSystemName = null;
		for (SystemDetails selectedSystemDetails : selectedSystemDetailsList) {
			partnerSystemName = selectedSystemDetails.getPartnerSystemName();
			if (partnerSystemName != null) {
				allPartnerSystemNames.add(partnerSystemName);
			}
		}
		return allPartnerSystemNames;
	}

	private Radio getRadioButtonForSevenMode() {

		return new Radio();

	}

	private Radio getRadioButtonForClusterMode() {

		return new Radio();

	}

	private CheckBox getCheckBox() {

		return new CheckBox();

	}

	/**
	 * The row count is the longest of the three columns, so every filler's index stays within the
	 * list.
	 */
	private int getMaxCount() {
		return Math.max(Math.max(sevenModeSystems.size(), getTotalFabricCount()),
				getTotalSVMCount());
	}

	/**
	 * @return the clusterVersion
	 */
	public String getClusterVersion() {
		return clusterVersion;
	}

	/**
	 * @param clusterVersion
	 *            the clusterVersion to set
	 */
	public void setClusterVersion(String clusterVersion) {
		this.clusterVersion = clusterVersion;
	}
}
