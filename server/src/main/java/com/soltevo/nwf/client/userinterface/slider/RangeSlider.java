package com.soltevo.nwf.client.userinterface.slider;

import com.extjs.gxt.ui.client.widget.BoxComponent;
import com.google.gwt.dom.client.Style.Unit;
import com.google.gwt.event.shared.HandlerRegistration;
import com.google.gwt.safehtml.shared.SafeHtml;
import com.google.gwt.user.client.DOM;
import com.google.gwt.user.client.Element;
import com.google.gwt.user.client.Event;

/**
 * A horizontal slider with two thumbs that set a range between a minimum and a maximum, in steps of an increment. The
 * user drags a thumb or clicks the track (the nearer thumb moves there); each move tells the range changed handlers.
 */
public class RangeSlider extends BoxComponent {

    private final double minValue;

    private final double maxValue;

    private final double increment;

    private double lowerValue;

    private double upperValue;

    private Element track;

    private Element range;

    private Element lowerThumb;

    private Element upperThumb;

    private String lowerThumbToolTip;

    private String upperThumbToolTip;

    /** The thumb being dragged, or null. */
    private Element draggedThumb;

    /**
     * @param minValue the lowest value
     * @param maxValue the highest value
     * @param increment the step of the values
     */
    public RangeSlider(double minValue, double maxValue, double increment) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.increment = increment;
        this.lowerValue = minValue;
        this.upperValue = maxValue;
        baseStyle = "nwf-range-slider";
    }

    @Override
    protected void onRender(com.google.gwt.user.client.Element target, int index) {
        setElement(DOM.createDiv(), target, index);
        super.onRender(target, index);
        addStyleName(baseStyle);
        track = DOM.createDiv();
        track.setClassName(baseStyle + "-track");
        range = DOM.createDiv();
        range.setClassName(baseStyle + "-range");
        lowerThumb = DOM.createDiv();
        lowerThumb.setClassName(baseStyle + "-thumb " + baseStyle + "-lower");
        upperThumb = DOM.createDiv();
        upperThumb.setClassName(baseStyle + "-thumb " + baseStyle + "-upper");
        getElement().getStyle().setProperty("position", "relative");
        for (Element part : new Element[] {track, range, lowerThumb, upperThumb}) {
            part.getStyle().setProperty("position", "absolute");
            getElement().appendChild(part);
        }
        track.getStyle().setWidth(100, Unit.PCT);
        sinkEvents(Event.ONMOUSEDOWN | Event.ONMOUSEMOVE | Event.ONMOUSEUP);
        showValues();
    }

    @Override
    public void onBrowserEvent(Event event) {
        super.onBrowserEvent(event);
        if (!isEnabled()) {
            return;
        }
        switch (DOM.eventGetType(event)) {
            case Event.ONMOUSEDOWN:
                event.preventDefault();
                double value = toValue(event.getClientX());
                draggedThumb = Math.abs(value - lowerValue) <= Math.abs(value - upperValue) ? lowerThumb : upperThumb;
                DOM.setCapture(getElement());
                moveDraggedThumb(value);
                break;
            case Event.ONMOUSEMOVE:
                if (draggedThumb != null) {
                    moveDraggedThumb(toValue(event.getClientX()));
                }
                break;
            case Event.ONMOUSEUP:
                if (draggedThumb != null) {
                    DOM.releaseCapture(getElement());
                    draggedThumb = null;
                }
                break;
            default:
                break;
        }
    }

    private double toValue(int clientX) {
        int width = getElement().getOffsetWidth();
        if (width <= 0) {
            return minValue;
        }
        double fraction = (clientX - getElement().getAbsoluteLeft()) / (double) width;
        return snap(minValue + fraction * (maxValue - minValue));
    }

    private double snap(double value) {
        double stepped = increment > 0 ? minValue + Math.round((value - minValue) / increment) * increment : value;
        return Math.max(minValue, Math.min(maxValue, stepped));
    }

    private void moveDraggedThumb(double value) {
        double newLower = lowerValue;
        double newUpper = upperValue;
        if (lowerValue == upperValue) {
            draggedThumb = value > upperValue ? upperThumb : value < lowerValue ? lowerThumb : draggedThumb;
        }
        if (draggedThumb == lowerThumb) {
            newLower = Math.min(value, upperValue);
        } else {
            newUpper = Math.max(value, lowerValue);
        }
        if (newLower != lowerValue || newUpper != upperValue) {
            lowerValue = newLower;
            upperValue = newUpper;
            showValues();
            fireEvent(new RangeChangedEvent(lowerValue, upperValue));
        }
    }

    private void showValues() {
        if (!isRendered()) {
            return;
        }
        double lowerPct = percent(lowerValue);
        double upperPct = percent(upperValue);
        lowerThumb.getStyle().setLeft(lowerPct, Unit.PCT);
        upperThumb.getStyle().setLeft(upperPct, Unit.PCT);
        range.getStyle().setLeft(lowerPct, Unit.PCT);
        range.getStyle().setWidth(upperPct - lowerPct, Unit.PCT);
        lowerThumb.setTitle(lowerThumbToolTip == null ? format(lowerValue) : lowerThumbToolTip);
        upperThumb.setTitle(upperThumbToolTip == null ? format(upperValue) : upperThumbToolTip);
    }

    private double percent(double value) {
        return maxValue > minValue ? (value - minValue) * 100 / (maxValue - minValue) : 0;
    }

    private static String format(double value) {
        return value == Math.rint(value) ? Long.toString((long) value) : Double.toString(value);
    }

    /**
     * @param handler told when the user moved a thumb
     * @return the registration of the handler
     */
    public HandlerRegistration addRangeChangedHandler(RangeChangedEvent.Handler handler) {
        return addHandler(handler, RangeChangedEvent.TYPE);
    }

    public double getLowerValue() {
        return lowerValue;
    }

    public double getUpperValue() {
        return upperValue;
    }

    /**
     * Moves the lower thumb (not beyond the upper one); the handlers are not told.
     *
     * @param value the new lower value
     */
    public void setLowerValue(double value) {
        lowerValue = Math.min(snap(value), upperValue);
        showValues();
    }

    /**
     * Moves the upper thumb (not below the lower one); the handlers are not told.
     *
     * @param value the new upper value
     */
    public void setUpperValue(double value) {
        upperValue = Math.max(snap(value), lowerValue);
        showValues();
    }

    /**
     * @param toolTip the tool tip of the lower thumb (text of the HTML; null: its value)
     */
    public void setLowerThumbToolTip(SafeHtml toolTip) {
        lowerThumbToolTip = toolTip == null ? null : toolTip.asString();
        showValues();
    }

    /**
     * @param toolTip the tool tip of the upper thumb (text of the HTML; null: its value)
     */
    public void setUpperThumbToolTip(SafeHtml toolTip) {
        upperThumbToolTip = toolTip == null ? null : toolTip.asString();
        showValues();
    }

    @Override
    protected void onEnsureDebugId(String baseID) {
        super.onEnsureDebugId(baseID);
        if (isRendered()) {
            lowerThumb.setId(baseID + "-lower");
            upperThumb.setId(baseID + "-upper");
        }
    }
}
