package com.soltevo.dfm.protect.wfa.response;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlRootElement;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Model class for the commands list that is fetched from the --job_id/command-executions API
 * in the WFA REST API calls
 *
 */
@XmlRootElement(name = "collection")
public class CommandExecutionsListResponse implements Serializable {

    @XmlElement(name = "command-execution-arguments")
    private List<CommandExecutionArguments> commandExecutionArgs;

    public List<CommandExecutionArguments> getCommandExecutionArgList() {
        return commandExecutionArgs;
    }

    /**
     * Builds a map storing the display command-string-representation 
     * values corresponding to the respective command index taken from the REST API response.
     * Identify the command based on the index position as stored in the map for debugging
     * and failure handling processes.
     * 
     * @return Map storing pair of command index and its corresponding command representation string
     */
    public Map<String, String> getCommandExecutionArgByIndex() {
        // Keys are the zero-based list position as a string, not the command-index value from the
        // response. For example, three commands give keys "0", "1" and "2".
        Map<String, String> builtMap = new HashMap<String, String>();
        int index = 0;
        // A response with no command-execution-arguments element leaves the list null, and the
        // result is then an empty map.
        if (null != commandExecutionArgs) {
            for (CommandExecutionArguments commandArg : commandExecutionArgs) {
                StringBuilder value = new StringBuilder();
                // Null parts are appended as the text "null", so an entry reads like "Create
                // volume: null".
                value.append(commandArg.commandDisplayName);
                value.append(": ");
                value.append(commandArg.commandStringRepresentation);
                
                builtMap.put(Integer.toString(index++), value.toString());
            }
        }
        
        return builtMap;
    }
    
    public static class CommandExecutionArguments implements Serializable {
        
        @XmlElement(name = "command-display-name")
        private String commandDisplayName;
        
        @XmlElement(name = "command-string-representation")
        private String commandStringRepresentation;
        
        /**
         * Kept as reported by the server; getCommandExecutionArgByIndex does not use it.
         */
        @XmlElement(name = "command-index")
        private String indexRef;

        public String getCommandDisplayName() {
            return commandDisplayName;
        }
        
        public String getCommandStringResponse() {
            return commandStringRepresentation;
        }
        
        public String getCommandIndex() {
            return indexRef;
        }
    }
}
