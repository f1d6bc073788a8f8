/*
 * Maps each Version to the SQL resource and optional code Upgrader that bring the database to it,
 * taking the version from the file name. One shared INSTANCE is built with the baseline script
 * already registered. UpgradeRunner reads the sorted versions and looks up each entry. It then
 * ends every step with the entry from getFinishUpgrader.
 */
package com.soltevo.solutions.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SolutionsUpgradeRegistry
{

    private static final Logger LOG = LoggerFactory.getLogger(SolutionsUpgradeRegistry.class);

    public static final SolutionsUpgradeRegistry INSTANCE = new SolutionsUpgradeRegistry();

    public static class Entry
    {
        private String sqlFile;
        private Upgrader upgrader;
        private String description;

        public Entry(String sqlFile, Upgrader upgrader, String description)
        {
            this.sqlFile = sqlFile;
            this.upgrader = upgrader;
            this.description = description;
        }

        public String getSqlFile()
        {
            return this.sqlFile;
        }

        public Upgrader getUpgrader()
        {
            return this.upgrader;
        }

        public String getDescription()
        {
            return this.description;
        }
    }

    /**
     * Keyed by the version parsed from the file name, so registering the same version again
     * replaces the earlier entry.
     */
    private final Map<Version, Entry> versionToEntry = new HashMap<>();

    private SolutionsUpgradeRegistry()
    {
        register("/solutions/versions/version1_0/upgrade_1_0_0_0.sql", "Creating initial database schema");
    }

    public void register(String upgradeFile, String description)
    {
        register(upgradeFile, null, description);
    }

    public void register(String upgradeFile, Upgrader upgrader, String description)
    {
        LOG.info("REGISTERING {} : {}", upgradeFile, description);
        Pattern p = Pattern.compile(".*upgrade_(\\d+)_(\\d+)_(\\d+)_(\\d+)\\.sql$");
        Matcher m = p.matcher(upgradeFile);
        // The path must end in upgrade_N_N_N_N.sql, or m.group throws IllegalStateException; for
        // example upgrade_1_0_0_0.sql yields Version(1, 0, 0, 0).
        m.matches();
        Version version = new Version(
            Integer.parseInt(m.group(1)),
            Integer.parseInt(m.group(2)),
            Integer.parseInt(m.group(3)),
            Integer.parseInt(m.group(4)));
        this.versionToEntry.put(version, new Entry(upgradeFile, upgrader, description));
    }

    // This must always be the last step of any upgrade
    public Entry getFinishUpgrader()
    {
        // Each call builds a new Entry with no SQL file, so only FinishUpgrader's code runs for
        // it.
        return new Entry(null, new FinishUpgrader(), "Finishing Solutions DB upgrade");
    }

    public String getSqlDirBase()
    {
        return "versions";
    }

    public Entry getUpgrader(Version version)
    {
        return this.versionToEntry.get(version);
    }

    public Version getLatestVersion()
    {
        List<Version> versions = getVersions();
        // The constructor always registers one version and nothing removes entries, so the list is
        // never empty and its last element is the highest.
        return versions.get(versions.size() - 1);
    }

    public List<Version> getVersions()
    {
        List<Version> versions = new ArrayList<Version>(this.versionToEntry.keySet());
        Collections.sort(versions);
        return versions;
    }
}
