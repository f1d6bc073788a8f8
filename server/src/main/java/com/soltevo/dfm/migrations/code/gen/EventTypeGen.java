/*
 * Reads a JSON list of event types from the version's resource directory and builds five text
 * blocks from it: step entries, per-version constants, EventConstants additions, message
 * properties and MIB traps. Each event type adds one newEventType call followed by its
 * newEventTypeValue lines, plus constants and properties for the type and each of its values. The
 * blocks go to writeToFiles, and complete prints a summary. The arguments are the root directory,
 * major version and minor version, passed to init.
 */
package com.soltevo.dfm.migrations.code.gen;

import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import edu.umd.cs.findbugs.annotations.SuppressFBWarnings;

import java.io.File;
import java.text.MessageFormat;
import java.util.List;

/**
 * It reads a json file defining the event types to be added as migration step. It generates
 * 1) the step java file implementation which needs to be added to database-migrations.xml and
 * 2) code for built in events.
 */
public class EventTypeGen extends EventTypeCodeGenBase {

    private EventTypeGen() {
    }

    /**
     * The call is left open here: value lines follow, and the closing parenthesis is added after
     * the last one. {1} goes inside ImmutableSet.of unquoted, while {2} is quoted.
     */
    private static final String NEW_EVENT_TYPE = EventTypeGen.NEW_LINE
            + "        newEventType({0}, ImmutableSet.of({1}), ImmutableSet.of(\"{2}\"),"
            + EventTypeGen.NEW_LINE + "            {3}, {4},"
            + EventTypeGen.NEW_LINE + "            DONT_IGNORE_DUPLICATES, MAX_IGNORE_NOT_APPLICABLE, NOT_MULTI_CURRENT, NO_AUTO_RESET, DISALLOWS_BUILT_IN_ALERT,";


    /**
     * Property lines keyed by the type string, and by type string plus internal name for each
     * value; %s is written literally into the properties file.
     */
    private static final String EMS_EVENT_MSG_DESC = EventTypeGen.NEW_LINE + "{0}.description={1}";
    private static final String EMS_EVENT_MSG_INCIDENT  = EventTypeGen.NEW_LINE + "{0}/{1}.pretty={2}"
            + EventTypeGen.NEW_LINE + "{0}/{1}.condition=%s";

    /**
     * Main method
     * @param args root dir, major and minor versions
     */
    @SuppressFBWarnings(value = {"DMI_HARDCODED_ABSOLUTE_FILENAME"})
    public static void main(String[] args) {
        // Checked before init, which reads args[0] to args[2].
        if (args.length < 3) {
            printUsage();
            System.exit(1);
        }
        init(args);

        ObjectMapper mapper = new ObjectMapper();
        // Builds the List<EventType> type so Jackson binds each JSON element to EventType rather
        // than to a map.
        JavaType jsonType = mapper.getTypeFactory().constructCollectionType(List.class, EventType.class);
        List<EventType> eventTypes = null;

        try {
            // Read event type definition
            eventTypes = mapper.readValue(new File(getResourceVersionPath() + EventTypeCodeGenBase.EVENT_TYPE_DEF), jsonType);

        } catch (Exception e) {
            printUsage(e);
            System.exit(1);
        }

        StringBuilder newTypes = new StringBuilder();
        StringBuilder msgProps = new StringBuilder();
        StringBuilder typeConsts = new StringBuilder();
        StringBuilder snmpTraps = new StringBuilder();
        StringBuilder eventConstants = new StringBuilder();
        // Header comment naming the version as typed, e.g. arguments 9 and 2 give "9.2".
        eventConstants.append(EventTypeGen.NEW_LINE + "    //auto generated event type definitions by migration version "+ args[1] + "." + args[2]);

        // Iterate through each event type - to create CreateBuiltInEventTypesStep, event constants and mib definition
        for (EventType eventType : eventTypes) {
            // Each value line ends in a comma; after the inner loop that last comma becomes "),",
            // so ..."Name"), turns into ..."Name")), closing this call, and with no values the
            // comma after DISALLOWS_BUILT_IN_ALERT is the one replaced.
            newTypes.append(MessageFormat.format(NEW_EVENT_TYPE, eventType.getTypeVar(), eventType.getResourceType(), eventType.getSourceTypeDisplayName(), eventType.getImpactArea(), eventType.getCategory()));

            typeConsts.append(MessageFormat.format(EventTypeGen.EVENT_TYPE_CONST, eventType.getTypeVar(), eventType.getTypeString()));
            eventConstants.append(MessageFormat.format(EventTypeGen.EVENT_TYPE_CONST, eventType.getTypeVar(), eventType.getTypeString()));
            msgProps.append(MessageFormat.format(EMS_EVENT_MSG_DESC, eventType.getTypeString(), eventType.getMsgDesc()));

            // A type with no typeValues key in the JSON leaves the list null, and this loop then
            // throws NullPointerException.
            for (EventTypeValue value : eventType.getTypeValues()) {
                // CreateBuiltInEventTypesStep and event constants
                newTypes.append(MessageFormat.format(
                        NEW_EVENT_TYPE_VALUE, value.getInternalNameVar(), value.getUniqueNameVar(), value.getSeverity(), value.getTrapOidVar(), value.getEventDisplayName()));
                typeConsts.append(MessageFormat.format(EventTypeGen.EVENT_TYPE_CONST, value.getInternalNameVar(), value.getInternalName()));
                typeConsts.append(MessageFormat.format(EventTypeGen.EVENT_TYPE_CONST, value.getUniqueNameVar(), value.getUniqueName()));
                // EventConstants uses varName as the constant name for the internal name, while
                // the per-version constants use internalNameVar.
                eventConstants.append(MessageFormat.format(EventTypeGen.EVENT_TYPE_CONST, value.getVarName(), value.getInternalName()));
                eventConstants.append(MessageFormat.format(EventTypeGen.EVENT_TYPE_CONST, value.getUniqueNameVar(), value.getUniqueName()));

                snmpTraps.append(MessageFormat.format(EventTypeGen.SNMP_TRAP, value.getTrapOidVar(), value.getMibDesc(), value.getTrapOid()));

                // prop
                msgProps.append(MessageFormat.format(EMS_EVENT_MSG_INCIDENT, eventType.getTypeString(), value.getInternalName(), value.getValueString()));
            }
            // Replace the last comma of the event type with the closing of the newEventType call
            newTypes = newTypes.replace(newTypes.length() - 1, newTypes.length(), "),");
        }

        // Write to all files
        if (!writeToFiles(newTypes.toString(), msgProps.toString(), typeConsts.toString(), eventConstants.toString(), snmpTraps.toString())) {
          // writeToFiles returns false only after printUsage, which has already exited, so
          // complete runs only when every write succeeded.
          System.exit(1);
        }

        complete();
    }
}
