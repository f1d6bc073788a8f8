package com.soltevo.dfm.impl.script;

import com.soltevo.dfm.common.logging.SystemLogger;
import com.soltevo.dfm.common.option.Option;
import com.soltevo.dfm.common.option.OptionName;
import com.soltevo.dfm.common.option.OptionValueStore;
import com.soltevo.dfm.common.util.Unboxer;
import com.soltevo.dfm.core.option.OptionManager;
import com.soltevo.dfm.entity.platform.script.Script;
import com.soltevo.dfm.entity.platform.script.ScriptEntityManager;
import com.soltevo.dfm.impl.alert.ScriptAlertAction;

import jakarta.inject.Inject;
import jakarta.inject.Named;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.InvalidPathException;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import org.springframework.transaction.annotation.Transactional;

/**
 * The alert script files: a script is stored in the alert scripts directory and recorded in the
 * database under its file name, with its description.
 */
@Named
public class ScriptFileService {

    private static final SystemLogger logger = SystemLogger.getLogger(ScriptFileService.class);

    @Inject
    private OptionManager optionManager;

    @Inject
    private OptionValueStore optionValueStore;

    @Inject
    private ScriptAlertAction scriptAlertAction;

    @Inject
    private ScriptEntityManager scriptEntityManager;

    /**
     * Stores the script file (replacing a file of that name) and records it, or updates the
     * description of the script already recorded under that name.
     *
     * @return false when script uploads are switched off or the file cannot be written
     */
    @Transactional
    public boolean uploadFileAndUpdateDB(String fileName, String description, InputStream fileContent) {
        Option<Boolean> uploadEnabled = optionManager.getOption(OptionName.SCRIPT_UPLOAD_ENABLED.getName());
        if (!Unboxer.unbox(uploadEnabled.get(optionValueStore), true)) {
            return false;
        }
        try {
            Files.copy(fileContent, scriptPath(fileName), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            logger.error("Cannot write script file %s: %s", fileName, e.getMessage());
            return false;
        }
        Script script = scriptEntityManager.findScriptByName(fileName);
        if (script == null) {
            scriptEntityManager.insertAlertScriptDetails(fileName, description);
        } else {
            scriptEntityManager.updateScriptDetails(script.getObjectId(), fileName, description);
        }
        return true;
    }

    /**
     * @return whether the script file was there and is deleted
     */
    public boolean deleteFile(String fileName) {
        try {
            return Files.deleteIfExists(scriptPath(fileName));
        } catch (IOException e) {
            logger.error("Cannot delete script file %s: %s", fileName, e.getMessage());
            return false;
        }
    }

    private Path scriptPath(String fileName) {
        Path base = Paths.get(scriptAlertAction.getAlertScriptsDirectoryPath()).toAbsolutePath().normalize();
        Path path = base.resolve(fileName).normalize();
        if (!path.startsWith(base) || path.equals(base)) {
            throw new InvalidPathException(fileName, "Not a file in the alert scripts directory");
        }
        return path;
    }
}
