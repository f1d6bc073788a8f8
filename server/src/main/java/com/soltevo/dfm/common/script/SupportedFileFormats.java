/*
 * Holds a fixed table of script formats keyed by file extension. Each entry pairs a format with
 * the interpreter command used on Linux and on Windows, a type label, an escape character and the
 * characters that need escaping. The table is filled once in a static block and is shared by every
 * instance. The no-argument constructor gives the container an empty bean, and callers read
 * entries through getSupportedFileTypeMap.
 */
package com.soltevo.dfm.common.script;

import jakarta.enterprise.context.RequestScoped;
import jakarta.inject.Named;

import java.util.HashMap;
import java.util.Map;

@Named
@RequestScoped
public class SupportedFileFormats {

  /**
   * Keys are extensions without a dot; for example, "py" maps to python3 on Linux and python on
   * Windows.
   */
  private static Map<String, SupportedFileFormats> fileTypeMap = new HashMap<String, SupportedFileFormats>();

  private String commandLinux;
  private String commandWindows;
  private String fileExtension;
  private String fileType;
  private String escapeCharacter;
  private String charactersToEscape;

  static {
    fileTypeMap.put("sh", new SupportedFileFormats("sh", "sh", "sh", "SHELL", "\"", ""));
    fileTypeMap.put("pl", new SupportedFileFormats("perl", "perl", "pl", "PERL", "\"", ""));
    fileTypeMap.put("py", new SupportedFileFormats("python3", "python", "py", "PYTHON", "\"", ""));
    // PowerShell is the only entry with a backtick escape character and a non-empty list of
    // characters to escape; every other entry uses a double quote and an empty list.
    fileTypeMap.put("ps1",
        new SupportedFileFormats("powershell.exe", "powershell.exe", "ps1", "POWERSHELL", "`",
            "$()*+.[]?\\/^{}|;"));
    // Batch files have empty interpreter commands on both platforms.
    fileTypeMap.put("bat", new SupportedFileFormats("", "", "bat", "BAT", "\"", ""));

  }

  SupportedFileFormats(String commandLinux, String commandWindows, String fileExtension,
      String fileType, String escapeCharacter, String charactersToEscape) {
    this.commandLinux = commandLinux;
    this.commandWindows = commandWindows;
    this.fileExtension = fileExtension;
    this.fileType = fileType;
    this.escapeCharacter = escapeCharacter;
    this.charactersToEscape = charactersToEscape;
  }

  SupportedFileFormats() {

  }

  @Override
  public String toString() {
    StringBuilder s = new StringBuilder();
    s.append("CommandLinux: ").append(this.commandLinux);
    s.append("CommandWindows: ").append(this.commandWindows);
    s.append("\nFile Extension: ").append(this.fileExtension);
    s.append("\nFile Type: ").append(this.fileType);
    s.append("\nEscape Character: ").append(this.escapeCharacter);
    s.append("\nCharacters to Escape: ").append(this.charactersToEscape);

    return s.toString();
  }

  public String getCommandLinux() {
    return commandLinux;
  }

  public String getCommandWindows() {
    return commandWindows;
  }

  public String getFileExtension() {
    return fileExtension;
  }

  /**
   * Returns the type label, such as PERL or POWERSHELL, not a file name.
   */
  public String getFileName() {
    return fileType;
  }

  public String getEscapeCharacter() {
    return escapeCharacter;
  }

  public String getCharactersToEscape() {
    return charactersToEscape;
  }

  /**
   * Returns the static map itself rather than a copy, so a change made by any caller is seen by
   * every later lookup.
   */
  public static Map<String, SupportedFileFormats> getSupportedFileTypeMap() {
    return fileTypeMap;
  }
}
