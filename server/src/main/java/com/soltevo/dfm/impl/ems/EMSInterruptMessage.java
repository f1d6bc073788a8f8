/*
 * Parses a raw EMS notification string into host, message name and severity, and keeps the raw
 * text for toString along with the event time in milliseconds. Parts that are absent stay empty
 * strings.
 */
package com.soltevo.dfm.impl.ems;

import com.google.common.collect.Lists;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class EMSInterruptMessage {

    private String messageRaw;
    private String messageHost;
    private String messageName;
    private String messageSeverity;

    private long timeInMilliSeconds;

    /**
     * Leaves every field null, which is the case the null check in getMessageHost covers.
     */
    EMSInterruptMessage() {
    }

    public EMSInterruptMessage(String message, long timeInMilliSeconds) {
        messageRaw = message;
        messageHost = "";
        messageName = "";
        messageSeverity = "";

        // Removes each "[" and everything from the first "]" onward, then splits on ":". For
        // example, "[n1:disk.fail:error] text" becomes n1, disk.fail and error. A string made only
        // of colons splits to no parts, which is why the emptiness check is needed.
        String emsMessageInfoText = message.replaceAll("\\[|\\].*", "");
        List<String> emsMessageInfo = Lists.newArrayList(emsMessageInfoText.split(":"));
        if (!emsMessageInfo.isEmpty()) {
            Iterator<String> iter = emsMessageInfo.iterator();
            messageHost = iter.next();
            if (iter.hasNext()) {
                messageName = iter.next();
            }
            if (iter.hasNext()) {
                messageSeverity = iter.next();
            }
        }

        this.timeInMilliSeconds = timeInMilliSeconds;
    }

    public String getMessageHost() {
        // Drops everything up to and including the first '@'. For example, "x@n1" gives "n1". With
        // no '@', indexOf returns -1, so the substring starts at 0 and the whole host is returned.
        return messageHost != null ? messageHost.substring(messageHost.indexOf('@') + 1) : null;
    }

    public String getMessageName() {
        return messageName;
    }

    public String getMessageSeverity() {
        return messageSeverity;
    }

    public long getTimeInMilliSeconds() {
        return timeInMilliSeconds;
    }

    public long getTimeInSeconds() {
        return TimeUnit.MILLISECONDS.toSeconds(timeInMilliSeconds);
    }

    @Override
    public String toString() {
        return messageRaw;
    }
}
