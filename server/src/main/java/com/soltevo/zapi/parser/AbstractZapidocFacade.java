/*
 * Base for command-line tools that read zapidoc files. CLI options bound by the @CliParameter
 * setters fill in the input files and add predicates to a shared ZapidocFilter. constructParser
 * then builds one ZapidocParser from the files, the filter and the internable field files. cli()
 * parses the arguments against the concrete facade class and runs the binding on it. The setters
 * must run before constructParser, since the parser is built once and cached.
 */
package com.soltevo.zapi.parser;

import com.google.common.base.Function;
import com.soltevo.common.cli.CliParameter;
import com.soltevo.common.cli.CliParser;
import com.soltevo.common.cli.binding.CommandBinding;
import com.soltevo.common.cli.enumeration.LowerCaseCliEnumTransformer;
import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.StringUtils;
import com.soltevo.common.zapi.annotation.DocEnum;
import com.soltevo.common.zapi.annotation.StatusEnum;
import com.soltevo.zapi.parser.filter.ApiCategoryFilter;
import com.soltevo.zapi.parser.filter.ApiFamilyFilter;
import com.soltevo.zapi.parser.filter.ApiStatusFilter;
import com.soltevo.zapi.parser.filter.FieldDocFilter;
import com.soltevo.zapi.parser.filter.FieldScopeFilter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 *
 * Base class for command-line programs that parse zapidoc files and
 * filter the parsed definitions as provided in the configuration.
 *
 */
public abstract class AbstractZapidocFacade {

    /**
     * Collects API and field predicates from the option setters; it is handed to the parser when
     * the parser is built.
     */
    protected ZapidocFilter filter;

    // Not actually used
    @edu.umd.cs.findbugs.annotations.SuppressWarnings("URF_UNREAD_PUBLIC_OR_PROTECTED_FIELD")
    protected String namespace;

    protected List<File> zapidocs;
    protected List<File> internableFieldFiles;
    protected ZapidocParser parser;

    public AbstractZapidocFacade() {
        // The filter starts with no predicates.
        filter = new ZapidocFilter();
        namespace = "filer";
    }

    @CliParameter(option="zapidoc")
    public void setZapidocs(String[] zapidocs) {
        // Each path string is turned into a File, in argument order.
        this.zapidocs = CollectionUtils.transform(Arrays.asList(zapidocs), new ArrayList<File>(),
                                                  new Function<String, File>() {
                                                      @Override
                                                      public File apply(String s) {
                                                          return new File(s);
                                                      }
                                                  });
    }

    @CliParameter(option="internable")
    public void setInternableFieldFiles(String[] internableFieldFiles) {
        this.internableFieldFiles = CollectionUtils.transform(Arrays.asList(internableFieldFiles), new ArrayList<File>(),
                                                  new Function<String, File>() {
                                                      @Override
                                                      public File apply(String s) {
                                                          return new File(s);
                                                      }
                                                  });
    }

    @CliParameter(option="namespace")
    public void setNamespace(String namespace) {
        // An empty or null value keeps the "filer" default set in the constructor.
        if(!StringUtils.isEmpty(namespace)) {
            this.namespace = namespace;
        }
    }

    @CliParameter(option="api-category")
    public void setApiCategory(String[] category) {
        // An empty list adds no predicate.
        if(category.length > 0) {
            filter.addApiFilter(new ApiCategoryFilter(category));
        }
    }

    @CliParameter(option="api-family")
    public void setApiFamily(String[] family) {
        // A family restricts both the APIs, through ApiFamilyFilter, and the fields, through
        // FieldScopeFilter, built from the same names.
        if(family.length > 0) {
            filter.addApiFilter(new ApiFamilyFilter(family));
            filter.addFieldFilter(new FieldScopeFilter(family));
        }
    }

    @CliParameter(option="api-status", enumTransformer=LowerCaseCliEnumTransformer.class)
    public void setStatus(StatusEnum[] status) {
        if(status.length > 0) {
            filter.addApiFilter(new ApiStatusFilter(status));
        }
    }

    @CliParameter(option="field-doc", enumTransformer=LowerCaseCliEnumTransformer.class)
    public void setFieldDoc(DocEnum[] doc) {
        // Unlike the other filter options, this adds a predicate even when the array is empty.
        filter.addFieldFilter(new FieldDocFilter(doc));
    }

    protected ZapidocParser constructParser()
    throws IOException
    {
        if(zapidocs == null || zapidocs.isEmpty()) {
            throw new IllegalStateException("At least one zapidoc must be provided.");
        }

        // The parser is cached, so zapidocs, filters or internable files changed after the first
        // call are not picked up by it.
        if(parser == null) {
            parser = new ZapidocParser(zapidocs, filter, internableFieldFiles);
        }

        return parser;
    }

    /**
     * Override to print usage text relevant to running this Facade.
     */
    protected abstract void printUsage();

    protected void printGlobalOptions() {
        System.err.println("        -zapidoc <zapidoc> [...]");
        System.err.println("        [-namespace <namespace>] (default \"filer\")");
        System.err.println("        [-api-category <category> ...] (default all)");
        System.err.println("        [-api-family <family> ...] (default all)");
        System.err.println("        [-api-status <status> ...] (default all)");
        System.err.println("        [-field-doc hidden] (default none)");
        System.err.println("        [-internable <internable-fields-properties-files> [...]]");
    }

    /**
     * Any failure in parsing or execution prints the stack trace and usage text and exits with
     * status 1. A normal run exits with 0, so cli never returns.
     */
    public static void cli(AbstractZapidocFacade facade, String[] args) {
        CliParser parser = new CliParser(facade.getClass());
        try {
            CommandBinding binding = parser.parse(args);
            binding.execute(facade);
            System.exit(0);
        } catch(Throwable ex) {
            ex.printStackTrace();
            System.err.println();
            facade.printUsage();
            System.exit(1);
        }
    }
}
