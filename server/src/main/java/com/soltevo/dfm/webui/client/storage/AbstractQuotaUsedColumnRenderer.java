/*
 * Renders a grid cell that shows how much of a quota is used. Subclasses supply a row's used
 * percentage and total bytes, and render turns them into either the not-applicable text or a
 * container holding a progress bar and a percentage label. In the vertical layout the bar sits
 * above the label. In the horizontal layout a fixed-width label sits left of the bar. setMargins
 * and ensureDebugId change state that is read at render time, so they only affect cells rendered
 * afterwards.
 */
package com.soltevo.dfm.webui.client.storage;

import com.extjs.gxt.ui.client.util.Margins;
import com.extjs.gxt.ui.client.widget.Label;
import com.extjs.gxt.ui.client.widget.LayoutContainer;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.HBoxLayoutData;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayout;
import com.extjs.gxt.ui.client.widget.layout.VBoxLayoutData;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.safehtml.shared.SafeHtmlBuilder;
import com.soltevo.dfm.common.number.NumberAbbreviationUtils;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.nwf.client.userinterface.item.ItemModelRenderer;
import com.soltevo.nwf.client.userinterface.progressbar.SimpleProgressBar;
import com.soltevo.nwf.shared.safehtml.NwfSafeHtmlUtils;

/**
 * 
 * An abstract class for rendering used capacity
 */
public abstract class AbstractQuotaUsedColumnRenderer<T> extends ItemModelRenderer<T>
{
	/**
	 * Pattern passed to StorageUtils.formatDouble for the percentage text; in decimal-format
	 * syntax it keeps at most two fraction digits and drops trailing zeros.
	 */
	public static final String PERCENTAGE_GRID_DISPLAY_FORMAT = "0.##";

	private static final String DISK_USED_PERCENTAGE_BAR_HEIGHT = "12px";

	/**
	 * Suffixes appended to baseDebugId after an underscore; NO_VALUE_SET serves as the base until
	 * ensureDebugId is called, giving e.g. NO_VALUE_SET_CAPACITY_BAR.
	 */
	private enum DEBUGIDS
	{
		PERCENTAGE_LABEL,
		CAPACITY_BAR,
		NO_VALUE_SET
	};

	/**
	 * GXT margins in top, right, bottom, left order: 2px vertically and 5px horizontally around
	 * each child.
	 */
	private static final Margins LAYOUT_MARGINS = new Margins(2, 5, 2, 5);
	
	/**
	 * Width of the percentage text when it is shown beside the progress bar.
	 */
	private static final int MAX_PERCENTAGE_TEXT_WIDTH = 27;

	/**
	 * Applied to the container only in the vertical layout.
	 */
	private int columnHeight;

	/**
	 * Drives the progress bar width in both layouts.
	 */
	private int columnWidth;

	private Margins margins;

	private SafeHtml nonApplicableText;
	private boolean textInNextLine;
	private OnCommandConstants onCommandConstant;
	
	private String baseDebugId;
	/**
	 * Separates the percentageOf text from the abbreviated total.
	 */
	private String space = " ";
	
	/**
	 * @param columnHeight Height of the rendered container when the text is in the next line
	 * @param columnWidth Width of the column, used to size the progress bar
	 * @param storageConstants locale specific message
	 * @param textInNextLine If set, the text is shown below the progress bar
	 */
	public AbstractQuotaUsedColumnRenderer(int columnHeight, int columnWidth, StorageConstants storageConstants, boolean textInNextLine)
	{
		this.columnHeight = columnHeight;
		this.columnWidth = columnWidth;
		this.textInNextLine = textInNextLine;
		// Taken from the static constants held by StorageUtils, not from the constructor
		// arguments.
		this.onCommandConstant = StorageUtils.onCommandConstants;
		this.nonApplicableText = NwfSafeHtmlUtils.fromSafeConstant(storageConstants.notApplicableText());
		margins = LAYOUT_MARGINS;
		baseDebugId = DEBUGIDS.NO_VALUE_SET.toString();
	}

	@Override
	public Object render(T quotaLiveListDto)
	{
		Double usedPercentage = getUsedPercentage(quotaLiveListDto);
		Long total = getTotal(quotaLiveListDto);
		Object displayValue = null;
		// A null percentage means not applicable: a plain string is returned instead of a widget,
		// and the total is ignored.
		if (usedPercentage == null)
		{
			displayValue = nonApplicableText.asString();
		}
		else
		{
			// Fresh widgets are built on each call, so no two cells share a component.
			LayoutContainer usedPercentageContainer = new LayoutContainer();
			Label quotaUsedLabel = getQuotaUsedLabel(quotaLiveListDto, usedPercentage, total);
			SimpleProgressBar progressBar = getProgressBar(usedPercentage);

			if (textInNextLine)
			{
				createVerticalRenderer(usedPercentageContainer, quotaUsedLabel, progressBar);
			}
			else
			{
				createHorizontalRenderer(usedPercentageContainer, quotaUsedLabel, progressBar);
			}
			displayValue = usedPercentageContainer;
		}

		return displayValue;
	}

	private LayoutContainer createVerticalRenderer(LayoutContainer parentContainer, Label quotaUsedLabel,
			SimpleProgressBar progressBar)
	{
		// Centred vertical stack; the bar is added first, so the label appears below it.
		VBoxLayout vlayout = new VBoxLayout(VBoxLayout.VBoxLayoutAlign.CENTER);

		parentContainer.setLayout(vlayout);
		parentContainer.setHeight(columnHeight);
		parentContainer.add(progressBar, new VBoxLayoutData(margins));
		parentContainer.add(quotaUsedLabel, new VBoxLayoutData(margins));
		return parentContainer;
	}

	private LayoutContainer createHorizontalRenderer(LayoutContainer parentContainer, final Label quotaUsedLabel,
			final SimpleProgressBar progressBar)
	{
		HBoxLayout hlayout = new HBoxLayout();
		hlayout.setHBoxLayoutAlign(HBoxLayout.HBoxLayoutAlign.MIDDLE);
		parentContainer.setLayout(hlayout);
		// Same fixed width that getProgressBar subtracts from the column width, so label and bar
		// fit the column together.
		quotaUsedLabel.setWidth(MAX_PERCENTAGE_TEXT_WIDTH);
		parentContainer.add(quotaUsedLabel, new HBoxLayoutData(margins));
		parentContainer.add(progressBar, new HBoxLayoutData(margins));
		return parentContainer;
	}

	private SimpleProgressBar getProgressBar(Double usedPercentage)
	{
		SimpleProgressBar usedPerentageProgressBar = new SimpleProgressBar();
		usedPerentageProgressBar.ensureDebugId(baseDebugId + "_" + DEBUGIDS.CAPACITY_BAR);
		if (textInNextLine)
		{
			// For example, a 150px column gives a 130px bar here, while the horizontal branch
			// gives 150 - 27 - 30 = 93px.
			usedPerentageProgressBar.setWidth(columnWidth - 20);
		}
		else
		{
			//leave room for the percentage text and 30px of margins
			usedPerentageProgressBar.setWidth(columnWidth - MAX_PERCENTAGE_TEXT_WIDTH - 30);
		}
		usedPerentageProgressBar.setHeight(DISK_USED_PERCENTAGE_BAR_HEIGHT);
		// The bar takes a fraction, so 75 becomes 0.75; no bar text is passed because the separate
		// label carries the number.
		usedPerentageProgressBar.updateProgress(usedPercentage / 100, null);
		return usedPerentageProgressBar;
	}

	private Label getQuotaUsedLabel(T quotaLiveListDto, Double usedPercentage, Long total)
	{
		SafeHtmlBuilder diskUsed = new SafeHtmlBuilder();

		// Above 500 the number is replaced by a fixed text, so 612.3 shows that text while exactly
		// 500 is still formatted.
		if (usedPercentage > 500)
		{
			diskUsed.appendEscaped(onCommandConstant.greaterThan500());
		}
		else
		{
			SafeHtml diskPercentageDisplay = StorageUtils.formatDouble(PERCENTAGE_GRID_DISPLAY_FORMAT, usedPercentage);
			diskUsed.append(diskPercentageDisplay);
		}
		// The total is appended only when known, as the percentageOf text, a space and the byte
		// count abbreviated by NumberAbbreviationUtils.
		if (total != null)
		{
			diskUsed.appendHtmlConstant(onCommandConstant.percentageOf() + space);
			diskUsed.appendEscaped(NumberAbbreviationUtils.abbreviateBytes(getTotal(quotaLiveListDto)));
		}

		// The label receives the built SafeHtml as a string.
		Label capacityLabel = new Label(diskUsed.toSafeHtml().asString());
		capacityLabel.ensureDebugId(baseDebugId + "_" + DEBUGIDS.PERCENTAGE_LABEL);
		return capacityLabel;
	}

	public void setMargins(Margins margins)
	{
		this.margins = margins;
	}

	/**
	 * 
	 * @param value value to be rendered
	 * @return the used percentage, or null if not applicable
	 */
	protected abstract Double getUsedPercentage(T value);
	
	/**
	 * @param value value to be rendered
	 * @return the total size in bytes, or null if not available
	 */
	protected abstract Long getTotal(T value);

	public void ensureDebugId(String baseDebugId)
	{
		this.baseDebugId = baseDebugId;
	}
}
