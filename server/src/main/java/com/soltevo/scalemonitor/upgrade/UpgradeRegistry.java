/*
 * Maps each schema version to the upgrade step that reaches it, and is built once as a singleton.
 * The version is parsed from each script's resource path, so upgrade_1_0_0_16.sql is filed under
 * 1.0.0.16. UpgradeRunner walks the sorted version list, looks up each entry and then asks for the
 * finishing step that records progress.
 */
package com.soltevo.scalemonitor.upgrade;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class UpgradeRegistry {

  /**
   * One upgrade step: an optional classpath SQL script, an optional Upgrader object and a log
   * description. The runner executes the script before the Upgrader and skips whichever of the two
   * is null.
   */
  public static class Entry {
    private String sqlFile;
    private Upgrader upgrader;
    private String description;

    public Entry(String sqlFile, Upgrader upgrader, String description) {
      this.sqlFile = sqlFile;
      this.upgrader = upgrader;
      this.description = description;
    }

    public String getSqlFile() {
      return sqlFile;
    }

    public Upgrader getUpgrader() {
      return upgrader;
    }

    public String getDescription() {
      return description;
    }
  }

  public static final UpgradeRegistry INSTANCE = new UpgradeRegistry();

  /**
   * Keyed by version, so registering a second script with the same four numbers replaces the
   * earlier entry.
   */
  private final Map<Version, Entry> versionToEntry;

  /**
   * Every step registered here is script-only. Call order does not matter because getVersions
   * sorts the keys.
   */
  private UpgradeRegistry() {
    this.versionToEntry = new HashMap<>();
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_0.sql",
             "Initial database schema");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_1.sql",
              "Add more config entry");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_2.sql",
              "Add missing data wait time and update threshold");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_3.sql",
              "Change column type of value column of value table");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_4.sql",
              "Change column type from varchar to float of value column of value table");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_5.sql",
              "Change name and units of few entries in attribute table. Add new attributes.");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_6.sql",
              "Change name and units of few entries in attribute table. Add new attributes.");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_7.sql",
              "Change name and units of few entries in attribute table. Add new attributes.");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_8.sql",
              "Update description of missing data thresholds.");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_9.sql",
              "Add internal KPI - pruning job periodicity, no. of days for which data should be saved");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_10.sql",
              "Remove unused 28 attributes from attribute table");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_11.sql",
              "Add a new property in config table to specify Internal KPI retrieval interval");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_12.sql",
              "Add 4 new internal kpi's for AU JVM");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_13.sql",
              "Add new config properties for GC threshold");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_14.sql",
              "Update config properties for GC thresholds");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_15.sql",
              "UM to G1 GC");
    register("/scalemonitor/versions/version_1_0/upgrade_1_0_0_16.sql",
              "Add unique constraint in id column for compatibility with MySQL8.4.4. ");
  }

  public void register(String upgradeFile, String description) {
    register(upgradeFile, null, description);
  }

  /**
   * Only the trailing upgrade_<a>_<b>_<c>_<d>.sql of the path decides the version. A path without
   * that suffix makes group() throw IllegalStateException.
   */
  @SuppressFBWarnings("DL_SYNCHRONIZATION_ON_BOXED_PRIMITIVE")
  public void register(String upgradeFile, Upgrader upgrader, String description) {
    Pattern pattern = Pattern.compile(".*upgrade_(\\d+)_(\\d+)_(\\d+)_(\\d+)\\.sql$");
    Matcher matcher = pattern.matcher(upgradeFile);
    matcher.matches();

    // Each group is all digits, so parseInt fails only beyond int range; for example,
    // upgrade_1_0_0_10.sql gives 1.0.0.10.
    Version version = new Version(
      Integer.parseInt(matcher.group(1)),
      Integer.parseInt(matcher.group(2)),
      Integer.parseInt(matcher.group(3)),
      Integer.parseInt(matcher.group(4))
    );

    versionToEntry.put(version, new Entry(upgradeFile, upgrader, description));
  }

  /**
   * Built fresh on each call with no script, so only FinishUpgrader runs; the runner calls this
   * after every version step.
   */
  public Entry getFinishUpgrader() {
    return new Entry(
      null,
      new FinishUpgrader(),
      "Finishing Scale Monitor upgrade"
    );
  }

  public String getSqlDirBase() {
    return "versions";
  }

  /**
   * Returns null for a version that was never registered; versions taken from getVersions always
   * have an entry.
   */
  public Entry getUpgrader(Version version) {
    return versionToEntry.get(version);
  }

  /**
   * The last element of the sorted list, which is the greatest version by Version's ordering. The
   * constructor always registers entries, so the list is not empty here.
   */
  public Version getLatestVersion() {
    List<Version> versions = getVersions();
    return versions.get(versions.size() - 1);
  }

  /**
   * Returns a new sorted copy of the keys, so callers may change it without affecting the
   * registry.
   */
  public List<Version> getVersions() {
    List<Version> versions = new ArrayList<>(versionToEntry.keySet());
    Collections.sort(versions);
    return versions;
  }
}
