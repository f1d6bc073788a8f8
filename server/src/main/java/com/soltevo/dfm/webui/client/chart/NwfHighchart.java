package com.soltevo.dfm.webui.client.chart;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.Scheduler;

import org.moxieapps.gwt.highcharts.client.Chart;
import org.moxieapps.gwt.highcharts.client.Credits;

/**
 * Highcharts widget that defers rendering and turns off the credits label.
 */
public class NwfHighchart extends Chart
{
    public NwfHighchart()
    {
        this.setCredits(new Credits().setEnabled(false));
    }

    /**
     * Rendering waits until control returns to the browser, and happens only if the widget is
     * still attached then.
     */
    @Override
    protected void onLoad()
    {
        /*
         * Defer the chart rendering until control returns to the browser, and render only if the widget is still
         * attached to the document at that point.
         */
        Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand()
        {

            public void execute()
            {
                if (NwfHighchart.this.isAttached())
                {
                    NwfHighchart.super.onLoad();
                }
            }
        });
    }

    /**
     * Return a JS object pointing to rendered image
     * 
     * @param chart
     * @param url
     * @param x
     * @param y
     * @param width
     * @param height
     */
    public native static JavaScriptObject renderImage(JavaScriptObject chart, String url, double x, double y, int width,
            int height)
    /*-{
        var renderer = chart.renderer;
        return renderer.image(url, x, y, width, height).add();    
    }-*/;

    /**
     * Return a JS object pointing to rendered text
     * 
     * @param chart
     * @param text
     * @param x
     * @param y
     * @param fontFamily
     * @param fontSize
     * @param fontWeight
     * @param color
     * @param textAnchor 
     */
    @SuppressWarnings("javadoc")
    public native static JavaScriptObject renderText(JavaScriptObject chart, String text, double x, double y,
            String fontFamily, String fontSize, String fontWeight, String color, String textAnchor)
    /*-{
        var renderer = chart.renderer;
        var textObject = renderer.text(text, x, y);
        textObject.css({
            fontFamily:fontFamily,
    	    fontSize:fontSize,
    	    fontWeight:fontWeight,
    	    color:color
    	 }).attr({'text-anchor':textAnchor}).add();
    	 
    	return textObject; 
    }-*/;

    /**
     * Can pass both image object or text object
     * 
     * @param renderedObject
     */
    public native static void destroyRenderredObjects(JavaScriptObject renderedObject)
    /*-{
        if(renderedObject !== 'undefined' )
        renderedObject.destroy(); 
    }-*/;

    /**
     * return y plot position
     * 
     * @param chart
     * @param object
     * @param value
     */
    public native static double getPloty(JavaScriptObject chart, JavaScriptObject object, double value)
    /*-{
       var xAxis = chart.xAxis[0];
       var yAxis = chart.yAxis[0];
       var plotY = yAxis.translate(value);
       var startPoint = yAxis.translate(0);
       var endPoint = plotY;
       return (endPoint - startPoint);
    }-*/;

    /**
     * return x plot position
     * 
     * @param chart
     * @param object
     * @param value
     */
    public native static double getPlotx(JavaScriptObject chart, JavaScriptObject object, double value)
    /*-{
        var xAxis = chart.xAxis[0];
        var plotX = xAxis.translate(value);
        return plotX;
    }-*/;

    /**
     * Returns the offset from plot left
     * 
     * @param chart
     */
    public native static double getPlotLeft(JavaScriptObject chart)
    /*-{
       return chart.plotLeft; 
    }-*/;

    /**
     * Returns the offset from plot top
     * 
     * @param chart
     */
    public native static double getPlotTop(JavaScriptObject chart)
    /*-{
        return chart.plotTop;
    }-*/;


    /**
     * Applies dash style to the marker
     * @param chart
     * @param xAxisIndex
     * @param yAxisIndex
     */
    public native static void useDashedOutline(JavaScriptObject chart, int xAxisIndex, int yAxisIndex)
    /*-{
        chart.yAxis[yAxisIndex].series[xAxisIndex].data[0].update( {
            marker : {
                fillColor: 'rgba(255, 255, 255, 0)',
                lineColor: '#94C451',
                lineWidth: 2,
                states: {
                    hover: {
                        fillColor: '#FFFFFF',
                        lineColor: '#46BFBD'
                    }
                }
            }
        });
    }-*/;
}
