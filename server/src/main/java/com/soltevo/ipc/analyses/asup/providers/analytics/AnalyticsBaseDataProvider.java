/*
 * Shared flow for analytics AutoSupport providers. attachToAutosupport makes sure an analytics
 * subdirectory exists under the message's directory, asks the subclass for its JSON payload,
 * writes that payload as UTF-8 under the subclass's file name, and then registers the file with
 * the message. Subclasses supply only generatePayload and getAsupFileName, and both the write step
 * and the include step build the same path from that name.
 */
package com.soltevo.ipc.analyses.asup.providers.analytics;

import com.soltevo.dfm.autosupport.AutoSupportBuilder;
import com.soltevo.dfm.autosupport.AutoSupportProvider;
import com.soltevo.dfm.autosupport.AutoSupportType;
import com.soltevo.dfm.autosupport.manifest.ContentType;
import com.soltevo.dfm.autosupport.manifest.Subsystem;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AnalyticsBaseDataProvider implements AutoSupportProvider {

    private static final Logger LOG = LoggerFactory.getLogger(AnalyticsBaseDataProvider.class);
    private static final String ANALYTICS_BASE_DIRECTORY_NAME = "analytics";

    @Override
    public void attachToAutosupport(AutoSupportBuilder message) {

        // The order matters: the directory must exist before the file is written, and the file
        // must be written before it is registered.
        verifyAsupDirectory(message);
        String payload = generatePayload(message);
        saveAsupFile(message, payload);
        includeInAsup(message);

    }

    @Override
    public boolean includeInAutoSupport(AutoSupportType type) {
        // Only AIQ data source and on-demand AutoSupports carry analytics files; every other type
        // returns false.
        if (type != AutoSupportType.AIQ_DATASOURCE && type != AutoSupportType.ON_DEMAND) {
            return false;
        }
        return true;
    }

    public abstract String generatePayload(AutoSupportBuilder message);

    public abstract String getAsupFileName();

    private void includeInAsup(AutoSupportBuilder message) {

        File asupDir = message.getDirectory();
        File analyticsFile = new File(asupDir, ANALYTICS_BASE_DIRECTORY_NAME + "/" + getAsupFileName());
        message.include(analyticsFile, Subsystem.APP, ContentType.BASIC);

    }

    private void verifyAsupDirectory(AutoSupportBuilder message) {

        File asupDir = message.getDirectory();
        File analyticsDir = new File(asupDir, ANALYTICS_BASE_DIRECTORY_NAME);

        if(!analyticsDir.isDirectory()) {
            // mkdir creates a single level, so the message directory must already exist. A failure
            // is only logged, and the write below then fails and logs in turn.
            boolean result = analyticsDir.mkdir();
            if(!result) {
                LOG.error("Failed to create ASUP directory: {}", analyticsDir.toString());
            } else {
                LOG.info("Successfully created ASUP directory: {}", analyticsDir.toString());
            }
        }

    }

    private void saveAsupFile(AutoSupportBuilder message, String payload) {

        File asupDir = message.getDirectory();
        File analyticsFile = new File(asupDir, ANALYTICS_BASE_DIRECTORY_NAME + "/" +  getAsupFileName());

        try (Writer writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(analyticsFile), "utf-8"))) {
            writer.write(payload + "\n");
            writer.flush();
        } catch (IOException e) {
            // Write failures are logged and not rethrown, so includeInAsup still runs afterwards.
            LOG.error("Failed to save analytics file: {}", e, e);
        }

    }

}
