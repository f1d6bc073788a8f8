/*
 * A toolbar of three period buttons (week, month, year) that shows the current chart period by
 * disabling that period's button. initFields must be called after injection and before the other
 * methods, because it builds the buttons from injected labels; until then the getters return null.
 * ChartPanel attaches click listeners through the getters. markSelectedAnchor re-enables all three
 * buttons before disabling the chosen one, so at most one is disabled at a time.
 */
package com.soltevo.dfm.webui.client.chart;

import com.extjs.gxt.ui.client.widget.button.Button;
import com.extjs.gxt.ui.client.widget.form.AdapterField;
import com.extjs.gxt.ui.client.widget.toolbar.ToolBar;
import com.google.gwt.user.client.Element;
import com.google.inject.Inject;
import com.soltevo.dfm.webui.client.common.labels.OnCommandConstants;
import com.soltevo.dfm.webui.client.debugids.ChartDebugIds;
import com.soltevo.dfm.webui.shared.chart.ChartPeriod;

public class ChartPeriodSelector extends ToolBar {
    @Inject
    private OnCommandConstants onCommandConstants;

    private Button oneWeek;
    private Button oneMonth;
    private Button oneYear;

    public ChartPeriodSelector() {
        setBorders(false);
        addStyleName("bg-white");
    }

    @Override
    public void onRender(Element target, int index) {
        super.onRender(target, index);
    }

    /**
     * Each button is wrapped in an AdapterField before being added to the toolbar. Only month and
     * year get a 3px left margin, which spaces them from the button before.
     */
    public void initFields() {
        this.oneWeek = new Button(onCommandConstants.oneWeek());
        this.oneMonth = new Button(onCommandConstants.oneMonth());
        this.oneYear = new Button(onCommandConstants.oneYear());

        this.oneWeek.setBorders(true);
        this.oneMonth.setBorders(true);
        this.oneYear.setBorders(true);

        this.oneMonth.setStyleAttribute("margin-left", "3px");
        this.oneYear.setStyleAttribute("margin-left", "3px");

        this.oneWeek.ensureDebugId(ChartDebugIds.ONE_WEEK_ANCHOR
                .toString());
        this.oneMonth.ensureDebugId(ChartDebugIds.ONE_MONTH_ANCHOR
                .toString());
        this.oneYear.ensureDebugId(ChartDebugIds.ONE_YEAR_ANCHOR
                .toString());

        final AdapterField oneWeekAdapterField = new AdapterField(oneWeek);
        add(oneWeekAdapterField);

        final AdapterField oneMonthAdapterField = new AdapterField(oneMonth);
        add(oneMonthAdapterField);

        final AdapterField oneYearAdapterField = new AdapterField(oneYear);
        add(oneYearAdapterField);

        // Starts with all three buttons enabled, so no period shows as selected until
        // markSelectedAnchor is called.
        resetButtonStates();

        setId(ChartDebugIds.CHART_PERIOD_SELECTOR.toString());
        ensureDebugId(ChartDebugIds.CHART_PERIOD_SELECTOR.toString());
    }

    private void resetButtonStates() {
        this.oneWeek.setEnabled(true);
        this.oneMonth.setEnabled(true);
        this.oneYear.setEnabled(true);
    }

    private void markSelectedButton(Button button) {
        // Disabling is the selected marker; it also stops the current period from being clicked
        // again.
        button.setEnabled(false);
    }

    /**
     * Example: after ONE_WEEK, a call with ONE_MONTH first enables week again, then disables
     * month. A null period throws from the switch. A value not listed leaves all three enabled.
     */
    public void markSelectedAnchor(ChartPeriod selectedPeriod) {
        resetButtonStates();
        switch (selectedPeriod) {
            case ONE_WEEK:
                markSelectedButton(this.oneWeek);
                break;
            case ONE_MONTH:
                markSelectedButton(this.oneMonth);
                break;
            case ONE_YEAR:
                markSelectedButton(this.oneYear);
                break;
        }
    }

    /**
     * Returns the button itself, not a handler; ChartPanel adds selection listeners to it.
     */
    public Button getOneWeekHandler() {
        return oneWeek;
    }

    public Button getOneMonthHandler() {
        return oneMonth;
    }

    public Button getOneYearHandler() {
        return oneYear;
    }
}
