/*
 * Base for CLI commands. Each request records its type, privilege level, confirmation setting,
 * show-all-fields flag and field separator, and puts in front of the real command a set statement
 * carrying those same values. getSeparator therefore returns the separator that was written into
 * that prefix.
 */
package com.soltevo.mcctb.utils.clibindingclasses;

public abstract class CLIRequest {
    /**
     * These defaults take effect only through the two-argument constructor, because the
     * six-argument one overwrites every field.
     */
    private static final String DEFAULT_PRIVILEGE_LEVEL = "admin";
    private static final String DEFAULT_CONFIRMATION = "off";
    private static final String DEFAULT_SHOW_ALL_FIELDS = "true";
    private static final String DEFAULT_SEPARATOR = "#";
    
    private CLIRequestType type;
    private String privilege = DEFAULT_PRIVILEGE_LEVEL;
    private String confirmations = DEFAULT_CONFIRMATION;
    private String showAllFields = DEFAULT_SHOW_ALL_FIELDS;
    private String separator = DEFAULT_SEPARATOR;
    
    private String command;
    
    public CLIRequest(
            CLIRequestType type, 
            String privilege, 
            String confirmations, 
            String showAllFields,
            String separator,
            String command) {
        
        this.type = type;
        this.privilege = privilege;
        this.confirmations = confirmations;
        this.showAllFields = showAllFields;
        this.separator= separator;
        // Built from the parameters, not the defaults. For example, diagnostic, off, true, # and x
        // yield set -privilege diagnostic -confirmations off -showallfields true -showseparator
        // "#";x.
        this.command ="set -privilege " + privilege 
                        + " -confirmations "+confirmations 
                        +" -showallfields "+showAllFields +" -showseparator \""+separator+"\";"
                        +command;
    }
    
    public CLIRequest(CLIRequestType type, String command) {
        this.type = type;
        // Field initializers run before this body, so privilege, confirmations, showAllFields and
        // separator already hold the defaults when the prefix reads them, giving set -privilege
        // admin -confirmations off -showallfields true -showseparator "#"; ahead of the command.
        this.command = "set -privilege " + privilege 
                               + " -confirmations " + confirmations 
                               + " -showallfields " + showAllFields + " -showseparator \""
                               + separator + "\";" + command;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("\n<CLIRequest>\n\t");
        
        builder.append("<type>");
        builder.append(type);
        builder.append("</type>\n\t");
        
        builder.append("<privilege>");
        builder.append(privilege);
        builder.append("</privilege>\n\t");
        
        builder.append("<confirmations>");
        builder.append(confirmations);
        builder.append("</confirmations>\n\t");
        
        builder.append("<showAllFields>");
        builder.append(showAllFields);
        builder.append("</showAllFields>\n\t");
        
        builder.append("<separator>");
        builder.append(separator);
        builder.append("</separator>\n\t");
        
        builder.append("<command>");
        builder.append(command);
        builder.append("</command>\n");
        
        builder.append("</CLIRequest>\n");
        return builder.toString();
    }

    public CLIRequestType getType() {
        return type;
    }

    public String getPrivilege() {
        return privilege;
    }

    public String getConfirmations() {
        return confirmations;
    }

    public String getShowAllFields() {
        return showAllFields;
    }

    public String getSeparator() {
        return separator;
    }

    /**
     * Returns the full prefixed string, not the bare command text passed to the constructor.
     */
    public String getCommand() {
        return command;
    }
   
}
