package com.soltevo.dfm.webui.client.storage.volume.details.protection.topology;

import com.extjs.gxt.ui.client.Style;
import com.extjs.gxt.ui.client.core.XDOM;
import com.extjs.gxt.ui.client.event.BaseEvent;
import com.extjs.gxt.ui.client.event.Events;
import com.extjs.gxt.ui.client.event.Listener;
import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.ContentPanel;
import com.extjs.gxt.ui.client.widget.Text;
import com.extjs.gxt.ui.client.widget.layout.FitLayout;
import com.extjs.gxt.ui.client.widget.layout.RowData;
import com.extjs.gxt.ui.client.widget.layout.RowLayout;
import com.extjs.gxt.ui.client.widget.tips.ToolTip;
import com.extjs.gxt.ui.client.widget.tips.ToolTipConfig;
import com.google.gwt.core.client.GWT;
import com.google.gwt.event.dom.client.ClickEvent;
import com.google.gwt.event.dom.client.ClickHandler;
import com.google.gwt.event.dom.client.ContextMenuEvent;
import com.google.gwt.event.dom.client.ContextMenuHandler;
import com.google.gwt.place.shared.PlaceController;
import com.google.gwt.safehtml.shared.SafeHtmlUtils;
import com.google.gwt.user.client.Event;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.CommonImages;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.navigation.NavigationConstants;
import com.soltevo.dfm.webui.client.navigation.places.storage.VolumeDetailsPlace;
import com.soltevo.dfm.webui.client.storage.action.rbac.ResourceActionRbacConfiguration;
import com.soltevo.dfm.webui.client.storage.details.StorageObjectsDetailsTabPanelIds;
import com.soltevo.dfm.webui.client.storage.volume.details.VolumeDetailsDebugIds;
import com.soltevo.dfm.webui.client.storage.volume.details.protection.ProtectionClientBundle;
import com.soltevo.nwf.client.callback.ChangedCallback;
import com.soltevo.nwf.client.userinterface.chart.wrapper.ChartMessages;
import com.soltevo.nwf.client.userinterface.label.ActionLabel;
import com.sencha.gxt.chart.client.draw.Color;
import com.sencha.gxt.chart.client.draw.DrawComponent;
import com.sencha.gxt.chart.client.draw.path.LineTo;
import com.sencha.gxt.chart.client.draw.path.MoveTo;
import com.sencha.gxt.chart.client.draw.path.PathSprite;
import com.sencha.gxt.chart.client.draw.sprite.ImageSprite;
import com.sencha.gxt.chart.client.draw.sprite.RectangleSprite;
import com.sencha.gxt.chart.client.draw.sprite.Sprite;
import com.sencha.gxt.chart.client.draw.sprite.SpriteOverEvent;
import com.sencha.gxt.chart.client.draw.sprite.TextSprite;
import com.sencha.gxt.core.client.util.PrecisePoint;
import com.sencha.gxt.core.client.util.PreciseRectangle;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;

/**
 * Volume Widget Implementation
 * 
 */
public class VolumeWidget extends DrawComponent implements VolumeWidgetView {
	
	private Long volumeId;
	private BigInteger actualUsedCapacity;
	private BigInteger actualTotalCapacity;
	private BigInteger actualWarningThreshold;
	private BigInteger actualErrorThreshold;
	private double usedCapacityPercentage;
	private double warningThresholdPercentage;
	private double errorThresholdPercentage;
	private int thresholdLineStartX = 10; // x-position of threshold lines
	private int thresholdLineLength = 65; // length of threshold lines
	private double volumeBoxBorderOffset = 1;
	private ChangedCallback<VolumeWidgetView> editThresholdCallback;
	private boolean isCurrentVolume;
	private PlaceController placeController;
	private boolean isCapacityUnknown;

	private int usedCapacityY; // y-position used capacity
	private int warningThresholdY; // y-position of warning line
	private int errorThresholdY; // y-position of error line

	/**
	 * This variable determines if the used capacity values are visible
	 */
	private boolean isCapacityHidden;

	public enum CapacityStatus {
		NORMAL, WARNING, ERROR
	}

	private PathSprite errorThresholdLinePath;
	private PathSprite warningThresholdLinePath;
	private PathSprite usedCapacityFillPath; // Path for the used capacity fill
	private TextSprite usedCapacityLabelSprite; // Used Capacity label
	private ImageSprite volumeBorderSprite; // Border of Volume
	private ImageSprite warningErrorIconSprite; // Image sprite for Warning and
												// Error images
	private ImageSprite questionMarkIconSprite; // Image sprite for
												// question mark image.


	/**
	 * Status of the used capacity compared with the
	 * warning and error thresholds
	 */
	private CapacityStatus usedCapacityStatus = CapacityStatus.NORMAL;

	// Context Attributes
	private Color volumeOutlineColor = new Color("#6198C5");
	private Color usedCapacityFillColor = new Color("#579BD8");
	private Color unknownVolumeOutlineColor = new Color("#CCCCCC");
	private TopologyMessages topologyMessages;

	private static OnCommandConstants onCommandConstants = GWT.create(OnCommandConstants.class);
	private static CommonImages commonIamges = GWT.create(CommonImages.class);

	private NavigationConstants navigationConstants = GWT.create(NavigationConstants.class);
	private static ProtectionClientBundle protectionClientBundle = GWT.create(ProtectionClientBundle.class);
	/**
	 * Shared by every VolumeWidget, so showing any widget's tooltip first hides whichever tooltip
	 * another widget last showed.
	 */
	private static ToolTip currentThresholdToolTip;

	public static final Long ID_OF_UNKNOWN_VOLUME = (long) -1;

	private static final int WIDTH_OFFSET = 20; // Gives offset between outer box and volume box on the x-axis
	private static final int HEIGHT_OFFSET = 16; // Gives offset between outer box and volume box on the y-axis
	
	private static final int VOLUME_BOX_START_Y = 8; // Starting y coordinate of Volume box
	private static final int VOLUME_BOX_HEIGHT = 69; // Height of the Volume box
	private static final int VOLUME_BOX_WIDTH = 65; // Width of Volume box
	private static final int WIDTH = VOLUME_BOX_WIDTH + WIDTH_OFFSET;
	private static final int HEIGHT = VOLUME_BOX_HEIGHT + HEIGHT_OFFSET;
	private static final int WARNING_ERROR_ICON_IMAGE_WIDTH = 16;
	private static final int WARNING_ERROR_ICON_IMAGE_HEIGHT = 16;
	private static final int QUESTION_MARK_ICON_IMAGE_WIDTH = 16;
	private static final int QUESTION_MARK_ICON_IMAGE_HEIGHT = 16;
	private static final double THRESHOLD_LINE_STROKE_WIDTH = 3.0;
	private static final int USED_CAPACITY_LABEL_TEXT_FONT_SIZE = 10;
	private static final int EDIT_THRESHOLD_TOOLTIP_X_OFFSET = -40;
	private static final int EDIT_THRESHOLD_TOOLTIP_Y_OFFSET = -110;
	private static final int MISSING_VOLUME_TOOLTIP_X_OFFSET = -80;
	private static final int MISSING_VOLUME_TOOLTIP_Y_OFFSET = -70;
	private static final int CAPACITY_UNKNOWN_VOLUME_TOOLTIP_X_OFFSET = -40;
	private static final int CAPACITY_UNKNOWN_VOLUME_TOOLTIP_Y_OFFSET = -30;
	private static final int MISSING_VOLUME_TOOLTIP_WIDTH = 237;
	private static final int CAPACITY_UNKNOWN_VOLUME_TOOLTIP_WIDTH = 180;
	private static final int EDIT_THRESHOLD_TOOLTIP_WIDTH = 177;
	private static final int EDIT_THRESHOLD_TOOLTIP_HEIGHT = 90;
	private static final Color USED_CAPACITY_LABEL_COLOR = new Color(
			"#333333");
	private ToolTip thresholdToolTip;
	private ToolTip unknownVolumeToolTip;
	private ChangedCallback<Long> contextMenuClickCallback;

	/**
	 * Value that adjusts the y-coordinate of the bounding box (bbox) 
	 * under the mouse cursor.  The offset affects the range of 
	 * y-coordinates.  Choosing an offset that is too large will cause 
	 * tooltips to be triggered earlier than expected.
	 */
	private static final int BBOX_Y_COORDINATE_OFFSET = -3; 
	
	
	/**
	 * Value that extends the height of the bounding box.  For purely 
	 * horizontal lines, the height of the line is 0.  This height offset 
	 * extends the height of the line's bounding box (thereby making the line 
	 * easier to hover over).
	 */
	private static final int BBOX_HEIGHT_OFFSET = 6; 
	
	/**
	 * The default constructor for VolumeWidget
	 */
	public VolumeWidget(TopologyMessages topologyMessages) {
		this(ID_OF_UNKNOWN_VOLUME, BigInteger.ZERO, BigInteger.ZERO, 0, 0,
			 null, topologyMessages, null, false);
	}


	/**
	 * The constructor for VolumeWidget - if the widget will be capacity unknown
	 */
	public VolumeWidget(Long volumeId, BigInteger usedCapacity,	BigInteger totalCapacity,
						double warningThresholdPercentage,
						double errorThresholdPercentage,
						ChangedCallback<VolumeWidgetView> editThresholdCallback,
						TopologyMessages topologyMessages, PlaceController placeController,
						boolean isCurrentVolume, boolean isCapacityUnknown) {
		super(WIDTH, HEIGHT);
			
		this.volumeId = volumeId;
		this.actualUsedCapacity = usedCapacity;
		this.actualTotalCapacity = totalCapacity;
		this.warningThresholdPercentage = warningThresholdPercentage;
		this.errorThresholdPercentage = errorThresholdPercentage;
		this.editThresholdCallback = editThresholdCallback;
		this.topologyMessages = topologyMessages;
		this.placeController = placeController;
		this.isCurrentVolume = isCurrentVolume;
		this.isCapacityUnknown = isCapacityUnknown;
		// Two/times offset to offset for the selected volume since it has
		// a 2 thickness outline
		if (isCurrentVolume) {
			// The current volume's outline is 2 thick, so fill and lines are inset by 2 instead of
			// 1.
			this.volumeBoxBorderOffset = 2;
		}

		// The offset keeps threshold lines inside the border on both sides. With offset 1 the
		// lines start at x 11 and are 63 long; with offset 2 (current volume) they start at x 12
		// and are 61 long.
		this.thresholdLineStartX = (int) (this.thresholdLineStartX + this.volumeBoxBorderOffset);
		this.thresholdLineLength = (int) (this.thresholdLineLength - (2 * this.volumeBoxBorderOffset));
		
		// Must be set before drawVolume(), which reads the outline colour.
		if (volumeId.equals(ID_OF_UNKNOWN_VOLUME)) {
			volumeOutlineColor = unknownVolumeOutlineColor;
		}
		drawVolume();
		handleEvent();
		
		// If the volume is known and is not the current volume,
		// we add style settings to cursor (to make it indicate that it can open the parent volume's protection details)
		if(!volumeId.equals(ID_OF_UNKNOWN_VOLUME)) {
			if(!isCurrentVolume) {
				this.addStyleName("volume-widget");
			}
			
			if(!isCapacityUnknown) {
				displayCapacityValues();
			}
		}
		
	}


	/**
	 * The constructor for VolumeWidget
	 */
	public VolumeWidget(Long volumeId, BigInteger usedCapacity,	BigInteger totalCapacity,
						double warningThresholdPercentage,
						double errorThresholdPercentage,
						ChangedCallback<VolumeWidgetView> editThresholdCallback,
						TopologyMessages topologyMessages, PlaceController placeController,
						boolean isCurrentVolume) {
		this(volumeId, usedCapacity, totalCapacity, warningThresholdPercentage, errorThresholdPercentage,
				editThresholdCallback, topologyMessages, placeController, isCurrentVolume, false);
	}

	@Override
	public Long getVolumeId() {
		return volumeId;
	}

	public VolumeWidgetView withVolumeId(Long volumeId) {
		this.volumeId = volumeId;
		return this;
	}

	public BigInteger getUsedCapacity() {
		return actualUsedCapacity;
	}

	public VolumeWidgetView withUsedCapacity(BigInteger usedCapacity) {
		this.actualUsedCapacity = usedCapacity;
		return this;
	}

	public BigInteger getTotalCapacity() {
		return actualTotalCapacity;
	}

	public VolumeWidgetView withTotalCapacity(BigInteger totalCapacity) {
		this.actualTotalCapacity = totalCapacity;
		return this;
	}

	public double getUsedCapacityPercentage() {
		return usedCapacityPercentage;
	}

	public VolumeWidgetView withUsedCapacityPercentage(double usedCapacityPercentage) {
		this.usedCapacityPercentage = usedCapacityPercentage;
		return this;
	}

	public double getWarningThresholdPercentage() {
		return warningThresholdPercentage;
	}

	@Override
	public VolumeWidgetView withWarningThresholdPercentage(double warningThresholdPercentage) {
		this.warningThresholdPercentage = warningThresholdPercentage;
		return this;
	}

	public double getErrorThresholdPercentage() {
		return errorThresholdPercentage;
	}

	@Override
	public VolumeWidgetView withErrorThresholdPercentage(double errorThresholdPercentage) {
		this.errorThresholdPercentage = errorThresholdPercentage;
		return this;
	}

	public ChangedCallback<VolumeWidgetView> getEditThresholdCallback() {
		return editThresholdCallback;
	}

	public VolumeWidgetView withEditThresholdCallback(ChangedCallback<VolumeWidgetView> editThresholdCallback) {
		this.editThresholdCallback = editThresholdCallback;
		return this;
	}

	public static int getWidth() {
		return WIDTH;
	}

	public static int getHeight() {
		return HEIGHT;
	}

	@Override
	public void redraw() {
		// Drops the capacity sprites so that displayCapacityValues can rebuild them from the
		// current fields. The surface is only redrawn once the widget is rendered.
		removeSprites(volumeBorderSprite, errorThresholdLinePath,
				warningThresholdLinePath, usedCapacityFillPath,
				warningErrorIconSprite, usedCapacityLabelSprite);
		displayCapacityValues();
		if (this.isRendered()) {
			redrawSurfaceForced();
		}
	}

	/**
	 * <p>If hide == true,then the capacity values
	 * and the thresholds will be hidden; otherwise, they 
	 * will not be hidden.</p>
	 * @param hide 
	 */
	 public void hideCapacityValues(boolean hide) {
		 // Also records the flag so later redraws and hover handling respect it.
		 hideSprites(hide, errorThresholdLinePath,
				 warningThresholdLinePath, usedCapacityFillPath,
				 warningErrorIconSprite, usedCapacityLabelSprite);
		 isCapacityHidden = hide;
	 }
	
	/**
	 * Remove sprites from the surface
	 * 
	 * @param sprites list of sprites
	 */
	private void removeSprites(Sprite... sprites) {
		for (Sprite sprite : sprites) {
			// Sprites may be null when the matching part was never drawn, for example when there
			// is no fill at zero usage or no icon in the NORMAL state.
			if (sprite != null) {
				this.remove(sprite);
			}
		}
	}

	/**
	 * Display capacity related values on the widget
	 */
	private void displayCapacityValues() {
		// A zero or negative total capacity draws no fill, thresholds, label or threshold tooltip.
		// This also guards the division in init().
		if (actualTotalCapacity.compareTo(BigInteger.ZERO) > 0) {
			init();
			plotCapacityValues();
			configureThresholdToolTip();
		}
	}
	
	/**
	 * <p>If hide == true, then it will hide the sprites;
	 * otherwise, it will show the sprites.</p>
	 * @param hide flag indicating that sprites should be hidden
	 * @param sprites list of sprites that should be hidden
	 */
	private void hideSprites(boolean hide, Sprite... sprites) {
		for (Sprite sprite : sprites) {
			if (sprite != null) {
				sprite.setHidden(hide);
				sprite.redraw();
			}
		}
	}

	/**
	 * Draws volume outline or borders
	 */
	private void drawVolume() {
		// Draw the Volume box
		RectangleSprite volumeBoxSprite = new RectangleSprite(VOLUME_BOX_WIDTH, VOLUME_BOX_HEIGHT, WIDTH_OFFSET / 2, VOLUME_BOX_START_Y);
		volumeBoxSprite.setStroke(volumeOutlineColor);
		volumeBoxSprite.setStrokeWidth(0);
		volumeBoxSprite.setFillOpacity(0);
		this.addSprite(volumeBoxSprite);

		// An unknown volume or unknown capacity gets the question mark, its tooltip and the
		// borders here. A known volume gets its borders later, in plotCapacityValues.
		if (volumeId.equals(ID_OF_UNKNOWN_VOLUME) || isCapacityUnknown) {
			// Add question mark image sprite
			questionMarkIconSprite = new ImageSprite(
										protectionClientBundle.questionMarkIcon());
			int iconX = (WIDTH_OFFSET / 2);
			int iconY = VOLUME_BOX_START_Y;
			// With iconX 10 and iconY 8 this places the icon at (3, 2), near the box's top-left
			// corner.
			questionMarkIconSprite.setX((iconX - (QUESTION_MARK_ICON_IMAGE_WIDTH / 4)) / 2);
			questionMarkIconSprite.setY((iconY - (QUESTION_MARK_ICON_IMAGE_HEIGHT / 4)) / 2);

			int toolTipWidth;
			ToolTipConfig config;
			if (isCapacityUnknown) {
				config = new ToolTipConfig(topologyMessages.capacityUnknownVolume());
				toolTipWidth = CAPACITY_UNKNOWN_VOLUME_TOOLTIP_WIDTH;
			} else {
				toolTipWidth = MISSING_VOLUME_TOOLTIP_WIDTH;
				config = new ToolTipConfig(topologyMessages.unknownVolume());
			}
			unknownVolumeToolTip = new ToolTip(null, config);
			unknownVolumeToolTip.setHeaderVisible(false);
			unknownVolumeToolTip.setWidth(toolTipWidth);

			// Draw volume borders
			drawVolumeBorders();

			// The question mark icon is added after the volume borders
			// so that it is drawn on top of them.
			this.addSprite(questionMarkIconSprite);

		}
	}

	private void drawVolumeBorders() {
		// Draw the volume borders
		if (isCurrentVolume) {
			volumeBorderSprite = new ImageSprite(
					protectionClientBundle.selectedVolume());
		} else {
			volumeBorderSprite = new ImageSprite(
					protectionClientBundle.unselectedVolume());
		}
		volumeBorderSprite.setX(WIDTH_OFFSET / 2);
		volumeBorderSprite.setY(HEIGHT_OFFSET / 2);
		this.addSprite(volumeBorderSprite);
	}

	/**
	 * Plots the used capacity and draws the thresholds on widget
	 */
	private void plotCapacityValues() {
		// Draw error threshold line
		// Start position of path is same x offset as volume and same height as 0 capacity
		errorThresholdLinePath = new PathSprite();
		// positive value to subtract the length to reach the top
		errorThresholdLinePath.addCommand(new MoveTo(thresholdLineStartX, 
				(HEIGHT_OFFSET / 2) + VOLUME_BOX_HEIGHT - errorThresholdY - volumeBoxBorderOffset));
			
		// Relative LineTo: draws horizontally for the line length from the start point.
		errorThresholdLinePath.addCommand(new LineTo(thresholdLineLength,0,true));
		errorThresholdLinePath.setStroke(new Color("#D99C57"));
		errorThresholdLinePath.setStrokeWidth(THRESHOLD_LINE_STROKE_WIDTH);

		// Draw warning threshold line
		// Start position of path is same x offset as volume and same height as 0 capacity
		warningThresholdLinePath = new PathSprite();
		// positive value to subtract the length to reach the top
		warningThresholdLinePath.addCommand(new MoveTo(thresholdLineStartX, 
				(HEIGHT_OFFSET / 2) + VOLUME_BOX_HEIGHT - warningThresholdY - volumeBoxBorderOffset));
		warningThresholdLinePath.addCommand(new LineTo(thresholdLineLength, 0, true));
		warningThresholdLinePath.setStroke(new Color("#FFC857"));
		warningThresholdLinePath.setStrokeWidth(THRESHOLD_LINE_STROKE_WIDTH);

		// Used capacity path fill
		if (actualUsedCapacity.compareTo(BigInteger.ZERO) > 0) {
			usedCapacityFillPath = new PathSprite();
			// Start from the top right corner of the fill
		    usedCapacityFillPath.addCommand(new MoveTo(VOLUME_BOX_WIDTH + (WIDTH_OFFSET / 2) - volumeBoxBorderOffset, 
		    		(HEIGHT_OFFSET / 2) + VOLUME_BOX_HEIGHT - usedCapacityY - volumeBoxBorderOffset));
			// add line to make the right wall of the rectangle 
		    usedCapacityFillPath.addCommand(new LineTo(0, usedCapacityY, true));
		    // add line to make the bottom wall of the rectangle
		    usedCapacityFillPath.addCommand(new LineTo((VOLUME_BOX_WIDTH - (2 * volumeBoxBorderOffset)) * (-1), 0,true));
		    // add line to make the left wall of the rectangle
		    usedCapacityFillPath.addCommand(new LineTo(0,usedCapacityY * (-1),true));
		    usedCapacityFillPath.setStrokeWidth(0);
		    usedCapacityFillPath.setFill(usedCapacityFillColor);
		    usedCapacityFillPath.setFillOpacity(1);
		    this.addSprite(usedCapacityFillPath);
		}

		// Used capacity label text
		usedCapacityLabelSprite = new TextSprite();
		String usedCapacityLabel = NumberAbbreviationUtils.abbreviateBytes(actualUsedCapacity);
		usedCapacityLabelSprite.setText(usedCapacityLabel);
			
		usedCapacityLabelSprite.setTextAnchor(TextSprite.TextAnchor.MIDDLE);
		// Centred horizontally in the box at x 42, at y 34.
		usedCapacityLabelSprite.setX((WIDTH_OFFSET / 2) + ((VOLUME_BOX_WIDTH / 2)));
		usedCapacityLabelSprite.setY((VOLUME_BOX_HEIGHT / 2));
		usedCapacityLabelSprite.setFont("arial, san-serif");
		usedCapacityLabelSprite.setFontSize(USED_CAPACITY_LABEL_TEXT_FONT_SIZE);
		usedCapacityLabelSprite.setFill(USED_CAPACITY_LABEL_COLOR);
		
		// hide thresholds if necessary
		warningThresholdLinePath.setHidden(isCapacityHidden);
		errorThresholdLinePath.setHidden(isCapacityHidden);
		usedCapacityLabelSprite.setHidden(isCapacityHidden);
		
		this.addSprite(warningThresholdLinePath);
		this.addSprite(errorThresholdLinePath);
		this.addSprite(usedCapacityLabelSprite);

		// Borders are added after the fill and the lines so that they are drawn on top of them.
		drawVolumeBorders();

		if (usedCapacityStatus.equals(CapacityStatus.WARNING) || usedCapacityStatus.equals(CapacityStatus.ERROR)) {
			int iconX = (WIDTH_OFFSET / 2);
			if (usedCapacityStatus.equals(CapacityStatus.WARNING)) {
				// If watermark is in warning state,
				// displaying images at the end point of warning threshold line
				int iconY = (int) (VOLUME_BOX_HEIGHT + (HEIGHT_OFFSET / 2) - warningThresholdY - volumeBoxBorderOffset);
				warningErrorIconSprite = new ImageSprite(commonIamges.warning16());
				warningErrorIconSprite.setX(iconX - (WARNING_ERROR_ICON_IMAGE_WIDTH / 2));
				warningErrorIconSprite.setY(iconY - (WARNING_ERROR_ICON_IMAGE_HEIGHT / 2));
			} else {
				// If watermark is in error state, 
				// displaying images at the end point of error threshold line
				int iconY = (int) (VOLUME_BOX_HEIGHT + (HEIGHT_OFFSET / 2) - errorThresholdY - volumeBoxBorderOffset);
				warningErrorIconSprite = new ImageSprite(commonIamges.error16());
				warningErrorIconSprite.setX(iconX - (WARNING_ERROR_ICON_IMAGE_WIDTH / 2));
				warningErrorIconSprite.setY(iconY - (WARNING_ERROR_ICON_IMAGE_HEIGHT / 2));
			}
			this.addSprite(warningErrorIconSprite);
			// Hidden after being added so that a redraw keeps hideCapacityValues(true) in effect.
			warningErrorIconSprite.setHidden(isCapacityHidden);
		}		
	}

	/**
	 * Initialization of the component with the default values of charts
	 */
	private void init() {
		this.ensureDebugId(VolumeDetailsDebugIds.OC_VOLUME_PROTECTION_TOPOLOGY_VOLUME_WIDGET.toString());
			
		// Compute used capacity percentage and threshold sizes relative to total capacity
		usedCapacityPercentage = (new BigDecimal(actualUsedCapacity))
						.divide(new BigDecimal(actualTotalCapacity),
								2, RoundingMode.DOWN).doubleValue();

		// Threshold percentages are fractions of total capacity, not 0-100 values. new
		// BigDecimal(double) keeps the exact binary value of the double, and toBigInteger drops
		// the fraction, so 0.8 of 1000 bytes gives 800 or just below it.
		actualWarningThreshold = (new BigDecimal(actualTotalCapacity))
							.multiply(new BigDecimal(warningThresholdPercentage))
							.toBigInteger();
		
		actualErrorThreshold = (new BigDecimal(actualTotalCapacity))
									.multiply(new BigDecimal(errorThresholdPercentage))
									.toBigInteger();
		
		// compare used capacity with thresholds to determine capacity status
		if (actualUsedCapacity.compareTo(actualErrorThreshold) > 0) {
			usedCapacityStatus = CapacityStatus.ERROR;
		} else if (actualUsedCapacity.compareTo(actualWarningThreshold) > 0) {
			usedCapacityStatus = CapacityStatus.WARNING;
		} else {
			usedCapacityStatus = CapacityStatus.NORMAL;
		}

		// configure and correct the used capacity and threshold positions
		configureUsedCapacityAndThresholdPositions();
	}

			
	/**
	 * Configures the Y positions of used capacity, warning and error thresholds
	 */
	private void configureUsedCapacityAndThresholdPositions() {
		// Use VOLUME_BOX_HEIGHT instead of HEIGHT for calculating y-coordinates
		int adjustedVolumeBoxHeight = (int) (VOLUME_BOX_HEIGHT - (2 * volumeBoxBorderOffset));
		usedCapacityY = (int) (adjustedVolumeBoxHeight * usedCapacityPercentage);
		warningThresholdY = (int) (adjustedVolumeBoxHeight * warningThresholdPercentage);
		errorThresholdY = (int) (adjustedVolumeBoxHeight * errorThresholdPercentage);
			
	}

	/**
	 * Configures tool tip for thresholds
	 */
	private void configureThresholdToolTip() {
		String warningThreshold = NumberAbbreviationUtils
						.abbreviateBytes(actualWarningThreshold);
		String errorThreshold = NumberAbbreviationUtils
						.abbreviateBytes(actualErrorThreshold);

		ContentPanel panel = new ContentPanel();
		panel.setHeaderVisible(false);
		RowLayout layout = new RowLayout(Style.Orientation.VERTICAL);
		panel.setLayout(layout);

		// warning threshold bytes
		Text warningThresholdLabel = new Text(SafeHtmlUtils.htmlEscape(ChartMessages.CHART_MESSAGES_INSTANCE.warningThresholdLabel()
														+ " " + warningThreshold));
		warningThresholdLabel.addStyleName("edit-threshold-tooltip-label");
		
		// error threshold bytes
		Text criticalhresholdLabel = new Text(SafeHtmlUtils.htmlEscape(ChartMessages.CHART_MESSAGES_INSTANCE.errorThresholdLabel()
														+ " " + errorThreshold));
		criticalhresholdLabel.addStyleName("edit-threshold-tooltip-label");

		// Add action label
		ActionLabel editThresholdActionLabel = new ActionLabel();
		editThresholdActionLabel.addStyleName("edit-thresholds-action-label");

		// Users without alert context-menu access see "view" instead of "edit", but the click
		// still runs the same callback.
		editThresholdActionLabel
			.setText(!ResourceActionRbacConfiguration.isAlertContextMenuRoleAccessible()
					 ? SafeHtmlUtils.htmlEscape(onCommandConstants.viewThresholds())
					 : SafeHtmlUtils.htmlEscape(onCommandConstants.editThresholds()));

		// Add a command for edit threshold label onclick
		editThresholdActionLabel.addListener(Events.OnClick,
										 new Listener<BaseEvent>() {
			@Override
			public void handleEvent(BaseEvent be) {
				if (editThresholdCallback != null) {
					editThresholdCallback.onChanged(VolumeWidget.this);
				}
				// hide the threshold tooltip
				thresholdToolTip.hide();
			}
		});
		// Add content to content panel
		panel.add(warningThresholdLabel, new RowData(1, -1, new Margins(10, 5, 5, 30)));
		panel.add(criticalhresholdLabel, new RowData(1, 1, new Margins(0, 5, 5, 30)));
		panel.add(editThresholdActionLabel, new RowData(1, -1, new Margins(0, 5, 3, 80)));

		// The panel is added each time the tooltip updates its content, then laid out within the
		// fixed 177 x 90 size.
		thresholdToolTip = new ToolTip(null, new ToolTipConfig()) {
			@Override
			protected void updateContent() {
				add(panel);
				layout();
			}
		};
		thresholdToolTip.setHeadingHtml(ChartMessages.CHART_MESSAGES_INSTANCE.thresholdToolTipHeadingText());
		thresholdToolTip.setAutoHeight(false);
		thresholdToolTip.setWidth(EDIT_THRESHOLD_TOOLTIP_WIDTH);
		thresholdToolTip.setHeight(EDIT_THRESHOLD_TOOLTIP_HEIGHT);
		thresholdToolTip.setLayout(new FitLayout());
	}

	/**
	 * Adds handle event to widget
	 */
	private void handleEvent() {
		handleSpriteHoverOverEvent();
		handleContextMenuClick();
		// if this is the selected or an unknown volume, do not handle mouse click selection
		if (!volumeId.equals(ID_OF_UNKNOWN_VOLUME) && !isCurrentVolume) {
			handleMouseSelectionEvent();
		}
	}
	
	
    /**
     * Adjusts the cursor (mouse) point for browser auto-scrolling
     * @param point original cursor point
     * @return adjusted point that coordinates with the position of 
     *         contents after vertical and/or horizontal scrollbars 
     *         are engaged
     * 
     */
    private PrecisePoint adjustForBrowserScroll(PrecisePoint point) {
		// Adds the page scroll offsets so the cursor point matches sprite coordinates while the
		// page is scrolled.
		return new PrecisePoint(XDOM.getBodyScrollLeft()
									+ point.getX(), 
								         		        XDOM.getBodyScrollTop() 
							   						    + point.getY());
    }
    
    
    /**
     *  Customizes the logic for handling a mouse move event inside 
     *  the draw component so that the event takes into
     *  account browser scrolling.
     */
	public void onMouseMove(Event event) {
		if ((ensureHandler() != null)
			&& (ensureHandler().getHandlerCount(SpriteOverEvent.getType()) > 0)) {
	
			PrecisePoint point = adjustForBrowserScroll(this.getEventXY(event));
			List<Sprite> spriteList = surface.getSprites();
			int nSprites = spriteList.size();
			// Sprites are walked from last added to first, so the topmost sprite wins. Only the
			// first hit fires, then the method returns. Only the two threshold lines and the
			// question mark icon can trigger SpriteOverEvent here.
			for (int i = nSprites - 1; i >= 0; i--) {
				Sprite currentSprite = spriteList.get(i);
				if (currentSprite.equals(errorThresholdLinePath) 
							   || (currentSprite.equals(warningThresholdLinePath))
							   || (currentSprite.equals(questionMarkIconSprite))) {
	
					// The height of bounding box for the error and warning thresholds
					// is zero.  We adjust the y-coordinate and height so that the mouse 
					// cursor can still trigger an event.
					PreciseRectangle bbox = currentSprite.getBBox();
					// A horizontal line has a zero-height box. Moving it up 3 and giving it height
					// 6 makes a 6-pixel hover band starting 3 pixels above the line.
					if (bbox.getHeight() == 0) {
						bbox.setY(bbox.getY() + BBOX_Y_COORDINATE_OFFSET);
						bbox.setHeight(BBOX_HEIGHT_OFFSET);
					}

					if (bbox.contains(point)) {
						ensureHandler().fireEvent(new SpriteOverEvent(currentSprite, event));
						return;
					}
				}
			}
		}
	}
	
	/**
	 * Handles hover over events on the sprite objects within the surface
	 */
	private void handleSpriteHoverOverEvent() {
		this.addSpriteOverHandler(new SpriteOverEvent.SpriteOverHandler() {
			@Override
			public void onSpriteOver(SpriteOverEvent event) {
				// Threshold tooltips are suppressed while capacity values are hidden. The
				// question-mark tooltip is not, and it is shown only for an unknown volume or an
				// unknown capacity.
				if (!isCapacityHidden
					&& (event.getSprite().equals(errorThresholdLinePath) 
							|| event.getSprite().equals(warningThresholdLinePath))) {
					hideCurrentToolTip();
					currentThresholdToolTip = thresholdToolTip;
					// Get X and Y of volumes and add offset to position the tooltip 
					// where it should be
					thresholdToolTip.showAt(
							VolumeWidget.this.getAbsoluteLeft()
									+ EDIT_THRESHOLD_TOOLTIP_X_OFFSET
									- XDOM.getBodyScrollLeft(),
							VolumeWidget.this.getAbsoluteTop() 
									+ EDIT_THRESHOLD_TOOLTIP_Y_OFFSET
									- XDOM.getBodyScrollTop());
				} else if (event.getSprite().equals(VolumeWidget.this.questionMarkIconSprite)) {
					hideCurrentToolTip();
					currentThresholdToolTip = unknownVolumeToolTip;
					// Get x and y of volumes and add offset to position the
					// tooltip where it should be.
					if (VolumeWidget.this.volumeId.equals(ID_OF_UNKNOWN_VOLUME)) {
						unknownVolumeToolTip.showAt(
									VolumeWidget.this.getAbsoluteLeft()
											+ MISSING_VOLUME_TOOLTIP_X_OFFSET
											- XDOM.getBodyScrollLeft(),
									VolumeWidget.this.getAbsoluteTop()
											+ MISSING_VOLUME_TOOLTIP_Y_OFFSET
											- XDOM.getBodyScrollTop());
					} else if (isCapacityUnknown) {
						unknownVolumeToolTip.showAt(
									VolumeWidget.this.getAbsoluteLeft()
											+ CAPACITY_UNKNOWN_VOLUME_TOOLTIP_X_OFFSET
											- XDOM.getBodyScrollLeft(),
									VolumeWidget.this.getAbsoluteTop()
											+ CAPACITY_UNKNOWN_VOLUME_TOOLTIP_Y_OFFSET
											- XDOM.getBodyScrollTop());
					}
				}
			}
		});
	}
	
	public static void hideCurrentToolTip() {
		if (currentThresholdToolTip != null) {
			currentThresholdToolTip.hide();
		}
	}

	
	@Override
	public void setContextMenuClickCallback(ChangedCallback<Long> callback) {
		this.contextMenuClickCallback = callback;
	}


	private void handleMouseSelectionEvent() {
		this.sinkEvents(Event.ONCLICK);
		ClickHandler clickHandler = new ClickHandler() {
			@Override
			public void onClick(ClickEvent event) {
				hideCurrentToolTip();
				VolumeDetailsPlace volumeDetailsPlace = new VolumeDetailsPlace(navigationConstants);
				volumeDetailsPlace.setObjectId(volumeId);
				volumeDetailsPlace.selectTab(StorageObjectsDetailsTabPanelIds.PROTECTION_ID.getValue());
				// Opens the clicked volume's details on its protection tab.
				placeController.goTo(volumeDetailsPlace);
			}
		};
		addHandler(clickHandler, ClickEvent.getType());
	}
	
	
	
	/**
	 * Adds context menu click handler to widget
	 */
	private void handleContextMenuClick() {
		this.sinkEvents(Event.ONCONTEXTMENU);
		ContextMenuHandler contextMenuHandler = new ContextMenuHandler() {
			@Override
			public void onContextMenu(ContextMenuEvent event) {
				hideCurrentToolTip();
				// Reports the widget's volume id, which is -1 for an unknown volume.
				if(contextMenuClickCallback != null) {
					contextMenuClickCallback.onChanged(volumeId);
				}
			}
		};
		addHandler(contextMenuHandler, ContextMenuEvent.getType());
	}
}
