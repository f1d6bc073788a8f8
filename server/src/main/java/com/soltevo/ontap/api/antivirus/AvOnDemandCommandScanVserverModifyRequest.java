package com.soltevo.ontap.api.antivirus;

import com.soltevo.common.zapi.annotation.APIRequest;
import com.soltevo.common.zapi.annotation.Api;
import com.soltevo.common.zapi.annotation.Errno;
import com.soltevo.common.zapi.annotation.Family;
import com.soltevo.common.zapi.annotation.Input;
import com.soltevo.common.zapi.annotation.Internable;
import com.soltevo.common.zapi.annotation.Optional;
import com.soltevo.common.zapi.annotation.Range;
import com.soltevo.common.zapi.annotation.Status;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.common.zapi.annotation.Type;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Request for av-on-demand-command-scan-vserver-modify, answered by
 * AvOnDemandCommandScanVserverModifyResponse. It has no policyOwner or vserver field, unlike the
 * info type.
 */
@Api("av-on-demand-command-scan-vserver-modify")
@Family("ontap-vserver")
@Status(StatusEnum.PUBLIC)
@Errno({"EINTERNALERROR","EOBJECTNOTFOUND"})
public class AvOnDemandCommandScanVserverModifyRequest implements APIRequest<AvOnDemandCommandScanVserverModifyResponse>, Serializable {

private static final long serialVersionUID = 1L;

/**
 * Name of the on demand command scan vserver.
 * <i>Required in request</i>
 * 
 */

 private String commandName;

/**
 * The pattern that should be used to find specific directories in which a file should be scanned. A directory pattern can have * characters in the name, such as "*_dir" or "dir_*", to find all directories whose name ends with "_dir" or starts with "dir_". The maximum length is 63 characters.
 * 
 */

 private String directoryPattern;

/**
 * The value 'true' means that junctions should be followed. The value 'false' means that junctions should not be followed.
 * 
 */

 private Boolean enableJunctionFollowing;

/**
 * The value 'true' means that subdirectories should be scanned. The value 'false' means that subdirectories should not be scanned.
 * 
 */

 private Boolean enableSubdirectoryRecursion;

/**
 * The pattern that should be used to find file names that require scanning. A file pattern can have * characters in the name, such as "*.mpg", to find all files with a name that ends in ".mpg". The maximum length is 63 characters.
 * 
 */

 private String filePattern;

/**
 * If this is set to 'true', every specified file will be scanned once, even if it has been scanned before.
 * 
 */

 private Boolean force;

/**
 * The inclusion list for the directories that should be scanned in the vserver. The list can contain multiple entries separated by commas. A match will be found for an entry that is contained within a given directory path. For example, entering "home" will match with "/home", "/home2", or "/volume/home". Any directory path that matches anything in the include list will be included, except for paths that match anything in the exclude list. If the include list is empty, any directory path will be included except paths that match anything in the exclude list. Entering "-" resets to the default setting, which is to scan all files on the vserver. If the exclude list is set to "-", the include list is ignored.
 * 
 */

 private String includeDirectories;

/**
 * The inclusion list for the file names that should be scanned in the vserver. The list can contain multiple entries separated by commas. A match will be found for an entry that is contained within a given full file path. For example, entering ".txt" will match with "/file.txt", "/.txt_files/index", or "/vol/.txt_file". Any file that matches anything in the include list will be included, except for paths that match anything in the exclude list. If the include list is empty, any file name will be included except  for files that match anything in the exclude list. Entering "-" resets to the default setting, which is to scan all files on the vserver. If the exclude list is set to "-", the include list is ignored.
 * 
 */

 private String includeFiles;

/**
 * Name of the on demand command scan vserver.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @param commandName
 */
@Input("command-name")
@Type("string")
public void setCommandName(String commandName) {
        // commandName is the one input without @Optional, which marks it required. Nothing here
        // rejects a null value, though.
        this.commandName = commandName;
        }
        
        /**
 * Name of the on demand command scan vserver.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @return commandName
 */
public String getCommandName() {
    return commandName;
    }
    
    /**
 * Name of the on demand command scan vserver.
 * <i>Required in request</i>
 * <p>
 * 
 * </p>
 * 
 * @param commandName
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverModifyRequest withCommandName(String commandName) {
    this.commandName = commandName;
    return this;
    }
    
    /**
 * The pattern that should be used to find specific
 *             directories in which a file should be scanned. A directory pattern
 *             can have * characters in the name, such as "*_dir" or "dir_*", to
 *             find all directories whose name ends with "_dir" or starts with
 *             "dir_". The maximum length is 63 characters.
 * <p>
 * 
 * Field directoryPattern is optional
 * </p>
 * 
 * @param directoryPattern
 * 
 * Valid values are within the string range { min-length = "1"  max-length = "63"}
 */
@Input("directory-pattern")
@Type("string")
@Optional
@Range(min="1",max="63")
public void setDirectoryPattern(String directoryPattern) {
        // The @Range of 1 to 63 is only declared on the setter; this assignment stores any length
        // as given.
        this.directoryPattern = directoryPattern;
        }
        
        /**
 * The pattern that should be used to find specific
 *             directories in which a file should be scanned. A directory pattern
 *             can have * characters in the name, such as "*_dir" or "dir_*", to
 *             find all directories whose name ends with "_dir" or starts with
 *             "dir_". The maximum length is 63 characters.
 * <p>
 * 
 * Field directoryPattern is optional
 * </p>
 * 
 * @return directoryPattern
 */
public String getDirectoryPattern() {
    return directoryPattern;
    }
    
    /**
 * The pattern that should be used to find specific
 *             directories in which a file should be scanned. A directory pattern
 *             can have * characters in the name, such as "*_dir" or "dir_*", to
 *             find all directories whose name ends with "_dir" or starts with
 *             "dir_". The maximum length is 63 characters.
 * <p>
 * 
 * Field directoryPattern is optional
 * </p>
 * 
 * @param directoryPattern
 * 
 * Valid values are within the string range { min-length = "1"  max-length = "63"}
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverModifyRequest withDirectoryPattern(String directoryPattern) {
    this.directoryPattern = directoryPattern;
    return this;
    }
    
    /**
 * The value 'true' means that junctions should be
 *             followed. The value 'false' means that junctions should not be
 *             followed.
 * <p>
 * 
 * Field enableJunctionFollowing is optional.
 * </p>
 * 
 * @param enableJunctionFollowing
 */
@Input("enable-junction-following")
@Type("boolean")
@Optional
public void setEnableJunctionFollowing(Boolean enableJunctionFollowing) {
        // Null leaves the element out of the request, which is different from sending false.
        this.enableJunctionFollowing = enableJunctionFollowing;
        }
        
        /**
 * The value 'true' means that junctions should be
 *             followed. The value 'false' means that junctions should not be
 *             followed.
 * <p>
 * 
 * Field enableJunctionFollowing is optional.
 * </p>
 * 
 * @return enableJunctionFollowing
 */
public Boolean isEnableJunctionFollowing() {
    return enableJunctionFollowing;
    }
    
    /**
 * The value 'true' means that junctions should be
 *             followed. The value 'false' means that junctions should not be
 *             followed.
 * <p>
 * 
 * Field enableJunctionFollowing is optional.
 * </p>
 * 
 * @param enableJunctionFollowing
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverModifyRequest withEnableJunctionFollowing(Boolean enableJunctionFollowing) {
    this.enableJunctionFollowing = enableJunctionFollowing;
    return this;
    }
    
    /**
 * The value 'true' means that subdirectories should
 *             be scanned. The value 'false' means that subdirectories should not
 *             be scanned.
 * <p>
 * 
 * Field enableSubdirectoryRecursion is optional.
 * </p>
 * 
 * @param enableSubdirectoryRecursion
 */
@Input("enable-subdirectory-recursion")
@Type("boolean")
@Optional
public void setEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
        this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
        }
        
        /**
 * The value 'true' means that subdirectories should
 *             be scanned. The value 'false' means that subdirectories should not
 *             be scanned.
 * <p>
 * 
 * Field enableSubdirectoryRecursion is optional.
 * </p>
 * 
 * @return enableSubdirectoryRecursion
 */
public Boolean isEnableSubdirectoryRecursion() {
    return enableSubdirectoryRecursion;
    }
    
    /**
 * The value 'true' means that subdirectories should
 *             be scanned. The value 'false' means that subdirectories should not
 *             be scanned.
 * <p>
 * 
 * Field enableSubdirectoryRecursion is optional.
 * </p>
 * 
 * @param enableSubdirectoryRecursion
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverModifyRequest withEnableSubdirectoryRecursion(Boolean enableSubdirectoryRecursion) {
    this.enableSubdirectoryRecursion = enableSubdirectoryRecursion;
    return this;
    }
    
    /**
 * The pattern that should be used to find file names
 *             that require scanning. A file pattern can have * characters in the
 *             name, such as "*.mpg", to find all files with a name that ends in
 *             ".mpg". The maximum length is 63 characters.
 * <p>
 * 
 * Field filePattern is optional
 * </p>
 * 
 * @param filePattern
 * 
 * Valid values are within the string range { min-length = "1"  max-length = "63"}
 */
@Input("file-pattern")
@Type("string")
@Optional
@Range(min="1",max="63")
public void setFilePattern(String filePattern) {
        // The same 1 to 63 length rule applies as for directoryPattern, and it is likewise not
        // checked here.
        this.filePattern = filePattern;
        }
        
        /**
 * The pattern that should be used to find file names
 *             that require scanning. A file pattern can have * characters in the
 *             name, such as "*.mpg", to find all files with a name that ends in
 *             ".mpg". The maximum length is 63 characters.
 * <p>
 * 
 * Field filePattern is optional
 * </p>
 * 
 * @return filePattern
 */
public String getFilePattern() {
    return filePattern;
    }
    
    /**
 * The pattern that should be used to find file names
 *             that require scanning. A file pattern can have * characters in the
 *             name, such as "*.mpg", to find all files with a name that ends in
 *             ".mpg". The maximum length is 63 characters.
 * <p>
 * 
 * Field filePattern is optional
 * </p>
 * 
 * @param filePattern
 * 
 * Valid values are within the string range { min-length = "1"  max-length = "63"}
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverModifyRequest withFilePattern(String filePattern) {
    this.filePattern = filePattern;
    return this;
    }
    
    /**
 * If this is set to 'true', every specified file
 *             will be scanned once, even if it has been scanned before.
 * <p>
 * 
 * Field force is optional.
 * </p>
 * 
 * @param force
 */
@Input("force")
@Type("boolean")
@Optional
public void setForce(Boolean force) {
        this.force = force;
        }
        
        /**
 * If this is set to 'true', every specified file
 *             will be scanned once, even if it has been scanned before.
 * <p>
 * 
 * Field force is optional.
 * </p>
 * 
 * @return force
 */
public Boolean isForce() {
    return force;
    }
    
    /**
 * If this is set to 'true', every specified file
 *             will be scanned once, even if it has been scanned before.
 * <p>
 * 
 * Field force is optional.
 * </p>
 * 
 * @param force
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverModifyRequest withForce(Boolean force) {
    this.force = force;
    return this;
    }
    
    /**
 * The inclusion list for the directories that should
 *             be scanned in the vserver. The list can contain multiple entries
 *             separated by commas. A match will be found for an entry that is
 *             contained within a given directory path. For example, entering
 *             "home" will match with "/home", "/home2", or "/volume/home". Any
 *             directory path that matches anything in the include list will be
 *             included, except for paths that match anything in the exclude
 *             list. If the include list is empty, any directory path will be
 *             included except paths that match anything in the exclude list.
 *             Entering "-" resets to the default setting, which is to scan all
 *             files on the vserver. If the exclude list is set
 *             to "-", the include list is ignored.
 * <p>
 * 
 * Field includeDirectories is optional. A value "-" for this parameter can be interned.
 * </p>
 * 
 * @param includeDirectories
 */
@Input("include-directories")
@Type("include-exclude")
@Optional
@Internable
public void setIncludeDirectories(String includeDirectories) {
        // "-" is the internable value, and per the doc it resets the include list to its default.
        this.includeDirectories = includeDirectories;
        }
        
        /**
 * The inclusion list for the directories that should
 *             be scanned in the vserver. The list can contain multiple entries
 *             separated by commas. A match will be found for an entry that is
 *             contained within a given directory path. For example, entering
 *             "home" will match with "/home", "/home2", or "/volume/home". Any
 *             directory path that matches anything in the include list will be
 *             included, except for paths that match anything in the exclude
 *             list. If the include list is empty, any directory path will be
 *             included except paths that match anything in the exclude list.
 *             Entering "-" resets to the default setting, which is to scan all
 *             files on the vserver. If the exclude list is set
 *             to "-", the include list is ignored.
 * <p>
 * 
 * Field includeDirectories is optional. A value "-" for this parameter can be interned.
 * </p>
 * 
 * @return includeDirectories
 */
public String getIncludeDirectories() {
    return includeDirectories;
    }
    
    /**
 * The inclusion list for the directories that should
 *             be scanned in the vserver. The list can contain multiple entries
 *             separated by commas. A match will be found for an entry that is
 *             contained within a given directory path. For example, entering
 *             "home" will match with "/home", "/home2", or "/volume/home". Any
 *             directory path that matches anything in the include list will be
 *             included, except for paths that match anything in the exclude
 *             list. If the include list is empty, any directory path will be
 *             included except paths that match anything in the exclude list.
 *             Entering "-" resets to the default setting, which is to scan all
 *             files on the vserver. If the exclude list is set
 *             to "-", the include list is ignored.
 * <p>
 * 
 * Field includeDirectories is optional. A value "-" for this parameter can be interned.
 * </p>
 * 
 * @param includeDirectories
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverModifyRequest withIncludeDirectories(String includeDirectories) {
    this.includeDirectories = includeDirectories;
    return this;
    }
    
    /**
 * The inclusion list for the file names that should
 *             be scanned in the vserver. The list can contain multiple entries
 *             separated by commas. A match will be found for an entry that is
 *             contained within a given full file path. For example, entering
 *             ".txt" will match with "/file.txt", "/.txt_files/index", or
 *             "/vol/.txt_file". Any file that matches anything in the include
 *             list will be included, except for paths that match anything in
 *             the exclude list. If the include list is empty, any file name
 *             will be included except  for files that match anything in the
 *             exclude list. Entering "-" resets to the default setting, which
 *             is to scan all files on the vserver. If the
 *             exclude list is set to "-", the include list is ignored.
 * <p>
 * 
 * Field includeFiles is optional. A value "-" for this parameter can be interned.
 * </p>
 * 
 * @param includeFiles
 */
@Input("include-files")
@Type("include-exclude")
@Optional
@Internable
public void setIncludeFiles(String includeFiles) {
        // "-" is the internable value here as well.
        this.includeFiles = includeFiles;
        }
        
        /**
 * The inclusion list for the file names that should
 *             be scanned in the vserver. The list can contain multiple entries
 *             separated by commas. A match will be found for an entry that is
 *             contained within a given full file path. For example, entering
 *             ".txt" will match with "/file.txt", "/.txt_files/index", or
 *             "/vol/.txt_file". Any file that matches anything in the include
 *             list will be included, except for paths that match anything in
 *             the exclude list. If the include list is empty, any file name
 *             will be included except  for files that match anything in the
 *             exclude list. Entering "-" resets to the default setting, which
 *             is to scan all files on the vserver. If the
 *             exclude list is set to "-", the include list is ignored.
 * <p>
 * 
 * Field includeFiles is optional. A value "-" for this parameter can be interned.
 * </p>
 * 
 * @return includeFiles
 */
public String getIncludeFiles() {
    return includeFiles;
    }
    
    /**
 * The inclusion list for the file names that should
 *             be scanned in the vserver. The list can contain multiple entries
 *             separated by commas. A match will be found for an entry that is
 *             contained within a given full file path. For example, entering
 *             ".txt" will match with "/file.txt", "/.txt_files/index", or
 *             "/vol/.txt_file". Any file that matches anything in the include
 *             list will be included, except for paths that match anything in
 *             the exclude list. If the include list is empty, any file name
 *             will be included except  for files that match anything in the
 *             exclude list. Entering "-" resets to the default setting, which
 *             is to scan all files on the vserver. If the
 *             exclude list is set to "-", the include list is ignored.
 * <p>
 * 
 * Field includeFiles is optional. A value "-" for this parameter can be interned.
 * </p>
 * 
 * @param includeFiles
 * 
 * @return returns a reference to this object.
 */
public AvOnDemandCommandScanVserverModifyRequest withIncludeFiles(String includeFiles) {
    this.includeFiles = includeFiles;
    return this;
    }
    
    
    @Override
    public boolean equals(Object obj) {
        boolean result = false;
        if (obj == this) {
            return true;
            }
         else {
            if ((obj instanceof AvOnDemandCommandScanVserverModifyRequest) == false) {
            return false;
            }
            }
        AvOnDemandCommandScanVserverModifyRequest rhs = ((AvOnDemandCommandScanVserverModifyRequest) obj);
        // All eight fields take part, and nulls compare equal to each other.
        result =  new EqualsBuilder().append(this.commandName, rhs.commandName).append(this.directoryPattern, rhs.directoryPattern).append(this.enableJunctionFollowing, rhs.enableJunctionFollowing).append(this.enableSubdirectoryRecursion, rhs.enableSubdirectoryRecursion).append(this.filePattern, rhs.filePattern).append(this.force, rhs.force).append(this.includeDirectories, rhs.includeDirectories).append(this.includeFiles, rhs.includeFiles).isEquals();
        return result;
        }
        
        @Override
        public int hashCode() {
        // These are the same eight fields as equals, which keeps equal requests at equal hash
        // codes.
        return new HashCodeBuilder().append(commandName).append(directoryPattern).append(enableJunctionFollowing).append(enableSubdirectoryRecursion).append(filePattern).append(force).append(includeDirectories).append(includeFiles).toHashCode();
        }
        
        }
