package com.soltevo.nwf.rebind;

import com.google.gwt.core.ext.GeneratorContext;
import com.google.gwt.core.ext.TreeLogger;
import com.google.gwt.core.ext.UnableToCompleteException;
import com.google.gwt.core.ext.typeinfo.JClassType;
import com.google.gwt.dev.resource.Resource;
import com.sencha.gxt.core.rebind.XTemplatesGenerator;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * GXT 3's XTemplates generator for GWT 2.12: GXT 3.1.1 finds a template file through a resource-oracle method that
 * GWT no longer has; this one asks the oracle for the one resource. A template is looked up beside its XTemplates
 * interface first, then on the class path.
 */
public class GxtXTemplatesGenerator extends XTemplatesGenerator {

    @Override
    protected InputStream getTemplateResource(GeneratorContext context, JClassType toGenerate, TreeLogger logger,
            String markerPath) throws UnableToCompleteException {
        String path = toGenerate.getPackage().getName().replace('.', '/') + "/" + markerPath;
        Resource resource = context.getResourcesOracle().getResource(path);
        try {
            if (resource != null) {
                return resource.openContents();
            }
            URL url = Thread.currentThread().getContextClassLoader().getResource(markerPath);
            return url == null ? null : url.openStream();
        } catch (IOException e) {
            logger.log(TreeLogger.ERROR, "Cannot read the template " + markerPath, e);
            throw new UnableToCompleteException();
        }
    }
}
