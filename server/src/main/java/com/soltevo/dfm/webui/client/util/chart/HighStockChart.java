package com.soltevo.dfm.webui.client.util.chart;

import com.google.gwt.core.client.JavaScriptObject;
import com.google.gwt.core.client.Scheduler;
import com.google.gwt.json.client.JSONObject;
import com.google.gwt.json.client.JSONString;

import org.moxieapps.gwt.highcharts.client.Credits;
import org.moxieapps.gwt.highcharts.client.StockChart;

public class HighStockChart extends StockChart {

  public HighStockChart() {
    // disable auto attaching of highcharts logo to the bottom
    this.setCredits(new Credits().setEnabled(false));
  }

  /**
   * Destroy Rendered objects
   */

  public static native void destroyRenderedObjects(JavaScriptObject rendeObject)/*-{
		rendeObject.destroy();
  }-*/;

  /**
   * Create Json Object from key and value
   */
  public static JSONObject createJSONObject(String key, String value) {
    // Wraps a single string entry, e.g. key "a" and value "b" gives {"a":"b"}.
    JSONObject jsonObject = new JSONObject();
    jsonObject.put(key, new JSONString(value));
    return jsonObject;
  }

  /**
   * Defers the highcharts render until the widget is still attached
   */
  @Override
  protected void onLoad() {
    // Deferring lets attach and layout finish first; if the widget was detached in between, the
    // render is skipped entirely.
    Scheduler.get().scheduleDeferred(new Scheduler.ScheduledCommand() {

      @Override
      public void execute() {
        if (isAttached()) {
          HighStockChart.super.onLoad();
        }
      }
    });
  }

  /**
   * Writes the value onto the rendered object's options; the native body returns nothing.
   */
  public static native JavaScriptObject addUserPropertyToJSObject(JavaScriptObject jsObject,
      String key, String value)/*-{
		jsObject.options[key] = value
  }-*/;
}
