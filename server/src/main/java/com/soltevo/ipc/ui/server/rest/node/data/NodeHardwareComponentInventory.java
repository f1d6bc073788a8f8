/*
 * Adapts a NodeHardwareComponentData for a REST response and adds three caller-supplied maximum
 * counts that sit beside the per-node shelf, disk and flash card maps. Every data getter delegates
 * to the wrapped object on each call. The three map getters name a GridExportFormatter class,
 * which grid export uses to render that map as a column. The maximum counts are not derived here;
 * whoever builds the list computes them and passes the same values into each row's constructor.
 */
package com.soltevo.ipc.ui.server.rest.node.data;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import com.soltevo.ipc.inventory.dto.formatters.GridExportFormatter;
import com.soltevo.ipc.inventory.dto.formatters.hardwareinventory.DiskInfoColumnFormatter;
import com.soltevo.ipc.inventory.dto.formatters.hardwareinventory.FlashCardTypeColumnFormatter;
import com.soltevo.ipc.inventory.dto.formatters.hardwareinventory.ShelfTypeColumnFormatter;
import com.soltevo.ipc.services.aggregation.domain.NodeHardwareComponentData;

import java.util.Map;

import org.springframework.hateoas.server.core.Relation;

@Relation(collectionRelation = "nodeHardwareComponentInventoryList")
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class NodeHardwareComponentInventory {

	private final NodeHardwareComponentData nodeData;
	/**
	 * Set only by the constructor and never changed afterwards; each is serialized as its own
	 * property, such as highest_shelf_type_count.
	 */
	private int highestShelfTypeCount;
	private int highestDiskCount;
	private int highestFlashCardTypeCount;

	/**
	 * The counts are stored as given, with no check that they match the sizes of the maps in
	 * nodeData.
	 */
	public NodeHardwareComponentInventory(NodeHardwareComponentData nodeData, int highestShelfTypeCount,
										  int highestDiskCount, int highestFlashCardTypeCount) {
		this.nodeData = nodeData;
		this.highestShelfTypeCount = highestShelfTypeCount;
		this.highestDiskCount = highestDiskCount;
		this.highestFlashCardTypeCount = highestFlashCardTypeCount;
	}

	public String getNode() {
		return nodeData.getNode();
	}

	public String getModel() {
		return nodeData.getModel();
	}

	public String getSerialNumber() {
		return nodeData.getSerialNumber();
	}

	public String getCluster() {
		return nodeData.getCluster();
	}

	public String getObjectLocation() {
		return nodeData.getLocation();
	}

	public String getObjectContact() {
		return nodeData.getContact();
	}

	/**
	 * Passed through in whatever unit the data object holds; unlike NodeHealthInventory, no
	 * byte-to-terabyte conversion is applied here.
	 */
	public double getUsableRawCapacity() {
		return nodeData.getUsableRawCapacity();
	}

	/**
	 * Serialized as disk_shelve_count, taking its value from the data object's shelf count.
	 */
	public int getDiskShelveCount() {
		return nodeData.getNumberOfShelves();
	}

	public int getDiskCount() {
		return nodeData.getNumberOfDisks();
	}

	/**
	 * The map of shelf type to count is handed unchanged to ShelfTypeColumnFormatter when exported
	 * to a grid.
	 */
	@GridExportFormatter(formatterClass = ShelfTypeColumnFormatter.class)
	public Map<String, Integer> getShelfType() {
		return nodeData.getShelfType();
	}

	@GridExportFormatter(formatterClass = DiskInfoColumnFormatter.class)
	public Map<String, Integer> getDisksTypeInfo() {
		return nodeData.getDisksTypeInfo();
	}

	@GridExportFormatter(formatterClass = FlashCardTypeColumnFormatter.class)
	public Map<String, Double> getFlashCardType() {
		return nodeData.getFlashCardType();
	}

	public int getHighestShelfTypeCount() {
		return highestShelfTypeCount;
	}

	public int getHighestDiskCount() {
		return highestDiskCount;
	}

	public int getHighestFlashCardTypeCount() {
		return highestFlashCardTypeCount;
	}
}
