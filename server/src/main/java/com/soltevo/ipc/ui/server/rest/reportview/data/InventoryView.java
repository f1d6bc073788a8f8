/*
 * Presents an InventoryViewData record as a JSON-facing view object. Each getter and setter reads
 * or writes the wrapped record, and enums are turned into their string values. Filters and columns
 * are kept in the record as JSON text, which a Jackson ObjectMapper parses or writes on every
 * access. A parse failure is logged and returns null; a write failure is logged and leaves the
 * record unchanged. Styled, non-custom views take their name and description from the common
 * resource bundle, and their columns come from InventoryColumnFetchUtils. toInventoryViewData
 * returns the same wrapped record, so changes made through the setters reach it.
 */
package com.soltevo.ipc.ui.server.rest.reportview.data;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.ipc.common.util.LoadBundle;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewCategory;
import com.soltevo.ipc.domain.reportview.resource.InventoryViewStyle;
import com.soltevo.ipc.services.inventoryview.domain.InventoryViewData;
import com.soltevo.ipc.ui.server.rest.resource.ResourceUtils;
import com.soltevo.ipc.ui.server.rest.schema.InventoryColumnFetchUtils;
import com.soltevo.ipc.ui.server.rest.service.inventoryview.InventoryViewService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class InventoryView {

	/**
	 * Prepended to the view name to form the description key, so a view named "Inventory" is
	 * looked up as "DESC_Inventory".
	 */
	private static final String DESCRIPTION_PREFIX = "DESC_";
	private static final String COMMON_BUNDLE = "i18n/common/common";

	/**
	 * Never null: both constructors put a new InventoryViewData in place of a missing one.
	 */
	private final InventoryViewData reportViewData;
	/**
	 * Used only when getColumns fetches the columns of a styled view; it stays null after the
	 * no-argument constructor.
	 */
	private OptionManager optionManager;
	private ObjectMapper objectMapper = new ObjectMapper();
	/**
	 * The logger is created for InventoryViewService, so this class logs under that service's
	 * name.
	 */
	static final private Logger logger = LoggerFactory
			.getLogger(InventoryViewService.class);

	public InventoryView() {
		reportViewData = new InventoryViewData();
	}

	public InventoryView(InventoryViewData reportViewData,
			OptionManager optionManager) {
		this.reportViewData = reportViewData != null ? reportViewData
				: new InventoryViewData();
		this.optionManager = optionManager;
	}

	@JsonProperty("id")
	public long getObjid() {
		return reportViewData.getObjid();
	}

	public void setObjid(long objId) {
		reportViewData.setObjid(objId);
	}

	/**
	 * Returns the stored name as the id and the display text as the value, for example id "X" with
	 * the bundle's text for key "X".
	 */
	public NameObject getName() {
		String viewName = reportViewData.getName();
		String localizedName;
		// getStyle returns null when no style is set; such names are left untranslated.
		String style = getStyle();
		if (style == null || style.equals(InventoryViewStyle.CUSTOM.getValue())) {
			// Do not translate custom view names.
			localizedName = viewName;
		} else {
			localizedName = LoadBundle.getBundleValue(COMMON_BUNDLE, viewName);
		}
		return new NameObject(viewName, localizedName);
	}

	/**
	 * Stores only the id, so the localized value sent back is discarded; a null NameObject throws
	 * NullPointerException.
	 */
	public void setName(NameObject name) {
		reportViewData.setName(name.getId());
	}

	@JsonProperty("objectType")
	public String getObject() {
		// Null when the record has no object type; otherwise the element type's object name.
		return (null != reportViewData.getObject()) ? reportViewData
				.getObject().getObjectName() : null;
	}

	public void setObject(String objName) {
		reportViewData.setObject(ResourceUtils.getElementType(objName));
	}

	@JsonProperty("type")
	public String getCategory() {
		return (null != reportViewData.getCategory()) ? reportViewData
				.getCategory().getValue() : null;
	}

	public void setCategory(String category) {
		// Matched by enum value, the same form getCategory returns.
		reportViewData.setCategory(InventoryViewCategory
				.getByValue(category));
	}

	public String getStyle() {
		return (null != reportViewData.getStyle()) ? reportViewData.getStyle()
				.getValue() : null;
	}

	public void setStyle(String style) {
		// Unlike getStyle, which returns the enum's value, this looks up the style by its name.
		reportViewData.setStyle(InventoryViewStyle.getByName(style));
	}

	public List<Pov> getFilters() {
		// Any exception, such as malformed or missing JSON, is logged and turned into a null
		// result rather than thrown.
		try {
			return objectMapper.readValue(reportViewData.getFilters(),
					new TypeReference<List<Pov>>() {
			});
		} catch (Exception ex) {
			logger.error("Exception while getting the list of filters.");
			return null;
		}
	}

	public void setFilters(List<Pov> object) {
		try {
			// On failure the stored filters keep their previous text.
			reportViewData.setFilters(objectMapper.writeValueAsString(object));
		} catch (Exception e) {
			logger.error("Exception while setting the list of filters.");
		}
	}

	public String getSort() {
		return reportViewData.getSort();
	}

	public void setSort(String sort) {
		reportViewData.setSort(sort);
	}

	public String getSearch() {
		return reportViewData.getSearch();
	}

	public void setSearch(String search) {
		reportViewData.setSearch(search);
	}

	public List<String> getColumns() {
		// Compares the enum itself, unlike getName and getDescription, which compare its string
		// value; a view without a style reads its stored columns, as a custom view does.
		if(reportViewData.getStyle() == null || reportViewData.getStyle().equals(InventoryViewStyle.CUSTOM)) {
			try {
				return objectMapper.readValue(reportViewData.getColumns(),
						new TypeReference<List<String>>() {
						});
			} catch (Exception ex) {
				logger.error("Exception while getting the list of columns.");
				return null;
			}
		} else {
			// Styled views ignore the stored column JSON and compute the list from category,
			// object type and name, so setColumns has no effect on what they return.
			return InventoryColumnFetchUtils.fetchColumnNamesForCannedView(reportViewData.getCategory(), reportViewData.getObject(),
					reportViewData.getName(), optionManager);
		}
	}

	public void setColumns(List<String> columns) {
		try {
			reportViewData.setColumns(objectMapper.writeValueAsString(columns));
		} catch (Exception e) {
			logger.error("Exception while setting the list of columns.");
		}
	}

	/**
	 * Mirrors getName's style test but uses the "DESC_"-prefixed key, and returns an empty string
	 * rather than null when there is nothing to translate.
	 */
	public String getDescription() {
		String viewName = reportViewData.getName();
		String localizedDescription;
		String style = getStyle();
		if (style == null || style.equals(InventoryViewStyle.CUSTOM.getValue())) {
			// Custom views, and views without a style, have no localized description.
			localizedDescription = "";
		} else {
			localizedDescription = LoadBundle.getBundleValue(COMMON_BUNDLE, DESCRIPTION_PREFIX + viewName);
		}
		return localizedDescription;
	}

	public String getExcelFilePath() {
		return reportViewData.getExcelFilePath();
    }

	public void setExcelFilePath(String excelFilePath) {
		reportViewData.setExcelFilePath(excelFilePath);
    }

	public InventoryViewData toInventoryViewData() {
		// Returns the wrapped instance itself, so later setter calls still change it.
		return reportViewData;
	}

	/**
	 * One filter condition, made of a property, an operator and a value, filled from the filter
	 * JSON through the no-argument constructor and setters.
	 */
	public static class Pov {
		private String property;
		private String operator;
		private String value;

		public Pov() {
		}

		public String getProperty() {
			return property;
		}

		public void setProperty(String property) {
			this.property = property;
		}

		public String getOperator() {
			return operator;
		}

		public void setOperator(String operator) {
			this.operator = operator;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

	/**
	 * Pairs the stored view name, as id, with its display text, as value.
	 */
	public static class NameObject {
		private String id;
		private String value;

		public NameObject() {
		}

		public NameObject(String id, String localizedName) {
			this.id = id;
			this.value = localizedName;
		}

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String localizedName) {
			this.value = localizedName;
		}
	}
}
