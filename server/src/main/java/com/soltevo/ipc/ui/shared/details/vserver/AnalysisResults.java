/*
 * Wraps a map from string keys to dates so it can cross GWT RPC; the map is stored and returned as
 * given.
 */
package com.soltevo.ipc.ui.shared.details.vserver;

import com.google.gwt.user.client.rpc.IsSerializable;

import java.util.Date;
import java.util.Map;

/**
 * Container for analysis results.
 */
public final class AnalysisResults implements IsSerializable {
  private Map<String, Date> results;

  /**
   * GWT RPC deserialization needs this constructor; it leaves results null.
   */
  private AnalysisResults()
  {
  }

  public AnalysisResults(Map<String, Date> results)
  {
    this.results = results;
  }

  public Map<String, Date> getResults()
  {
    return this.results;
  }
}
