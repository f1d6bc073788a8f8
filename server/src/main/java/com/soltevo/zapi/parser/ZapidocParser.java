/*
 * Parses zapidoc files into categories, APIs, typedefs and error definitions, and does all of this
 * inside the constructor. parseInput first reads every file into blocks. processBlock then walks
 * each block's tag queue and hands the queue to the object that each leading tag creates, so that
 * object can consume its own tags. These objects share state kept here: namespaces keyed by
 * lowercase name, the last namespace used, the current category, and error definitions keyed by
 * code. Problems are collected in error and warning lists that callers read after construction,
 * including unknown error names found by checkErrnos.
 */
package com.soltevo.zapi.parser;

import com.soltevo.common.logging.NALogger;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.TreeMap;

/**
 * The ZapidocParser provides access to the doc annotations read from the given doc files.
 */
public class ZapidocParser {
    static final NALogger logger = NALogger.getLogger(ZapidocParser.class);

    private List<File> docFiles;

    private ZapidocFilter filter;

    private InternableFields internableFields;

    /**
     * The blocks read from the doc files.
     */
    List<Block> blocks;

    /**
     * Keyed by category name; the TreeMap keeps categories in name order.
     */
    private Map<String, Category> categories;

    /**
     * The category from the most recent CATEGORY tag; it carries over from one block to the next.
     */
    private Category currentCategory;

    /**
     * Namespaces contained within blocks.
     */
    private Map<String, Namespace> namespaces;

    /**
     * Set by other parser classes; typedefs that have no NAMESPACE tag fall back to it.
     */
    private Namespace lastNamespace;

    /**
     * The error values available to all APIs, by code.
     */
    private Map<Integer, Errdef> errdefs;

    /**
     * The list of error messages generated in parsing.
     */
    private List<String> errors;

    /**
     * The list of warning messages generated in parsing.
     */
    private List<String> warnings;

    /**
     * Constructs a new ZapidocParser from the given files with no filters.
     */
    public ZapidocParser(List<File> zapidocFiles) throws IOException {
        this(zapidocFiles, new ZapidocFilter());
    }

    /**
     * Constructs a new ZapidocParser from the given files with the given filters.
     */
    public ZapidocParser(List<File> zapidocFiles, ZapidocFilter filter) throws IOException {
        this(zapidocFiles, filter, Collections.emptyList());
    }

    public ZapidocParser(List<File> zapidocFiles, ZapidocFilter filter,
                         List<File> internableFieldFiles) throws IOException {
        this.errors = new ArrayList<>();
        this.warnings = new ArrayList<>();
        // A TreeMap, so getErrdefs iterates in ascending code order.
        this.errdefs = new TreeMap<>();
        this.docFiles = zapidocFiles;
        categories = new TreeMap<>();
        namespaces = new HashMap<>();
        this.filter = filter;

        // A null list gives the empty instance; an empty list still goes through
        // InternableFields.load.
        internableFields = internableFieldFiles == null
                ? InternableFields.EMPTY_INTERNABLE_FIELDS
                : InternableFields.load(internableFieldFiles);

        // checkErrnos has to run after parsing, because it needs every API and errdef to be
        // registered first.
        parseInput();

        checkErrnos();
    }

    Category getCurrentCategory() {
        return currentCategory;
    }

    public Namespace getNamespace(String name) {
        // Lowercasing makes "Foo" and "foo" share one Namespace; a missing name is created on
        // first request, so the result is never null.
        name = name.toLowerCase();
        Namespace n = namespaces.get(name);
        if (n == null) {
            n = new Namespace(name);
            namespaces.put(name, n);
        }
        return n;
    }

    /**
     * Gets the errdef value definitions
     */
    public Collection<Errdef> getErrdefs() {
        return errdefs.values();
    }

    /**
     * Gets a map of errdef values by errdef name
     */
    public Map<String, Errdef> getErrdefsMap() {
        // Rebuilt on every call and keyed by name; if two codes share a name, the higher code wins
        // because values are iterated in ascending code order.
        Map<String, Errdef> errdefsMap = new HashMap<>();

        for (Errdef errdef : getErrdefs()) {
            errdefsMap.put(errdef.getName(), errdef);
        }

        return errdefsMap;
    }

    public Collection<Namespace> getNamespaces() {
        return namespaces.values();
    }

    void setLastNamespace(Namespace namespace) {
        this.lastNamespace = namespace;
    }

    Namespace getLastNamespace() {
        // Lazily falls back to a fixed default namespace, which getNamespace creates.
        if (lastNamespace == null) {
            lastNamespace = getNamespace("filer");
        }
        return lastNamespace;
    }

    @edu.umd.cs.findbugs.annotations.SuppressWarnings("DM_DEFAULT_ENCODING")
    private void parseInput() throws IOException {
        blocks = new ArrayList<>();
        // Every file is read before any block is processed, so an IOException leaves nothing
        // processed.
        for (File docFile : docFiles) {
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new FileReader(docFile));
                blocks.addAll(Block.readBlocks(reader));
            } finally {
                if (reader != null) {
                    reader.close();
                }
            }
        }

        for (Block block : blocks) {
            processBlock(block);
        }
    }

    protected ZapidocFilter getFilter() {
        return filter;
    }

    private void processBlock(Block block) {
        if (block.getTags().isEmpty()) // comment block
        {
            return;
        }

        Queue<Tag> queue = block.getTags();
        // Each populate call below leaves its stopping tag in the queue, and the poll at the end
        // of the loop takes that tag as the next one to dispatch.
        Tag tag = queue.poll();
        while (tag != null) {
            logger.internal("Processing: %s", tag);
            switch (tag.getType()) {
                case CATEGORY:
                    // Repeated CATEGORY tags with the same first word reuse and extend one
                    // Category.
                    Category cat = categories.get(tag.getFirstWord());
                    if (cat == null) {
                        cat = new Category(tag.getFirstWord());
                        categories.put(cat.getName(), cat);
                    }
                    cat.populate(queue);
                    currentCategory = cat;
                    break;
                case API:
                    Api api = new Api(this, tag.getFirstWord());
                    api.populate(queue);
                    break;
                case TYPEDEF:
                    Typedef typedef = new Typedef(this, tag.getFirstWord());
                    typedef.populate(queue);
                    break;
                case ERRDEF:
                    // the errdef value is the name followed by the code
                    String[] nameAndCode = tag.getValue().split("\\s+");
                    Errdef errdef = new Errdef(nameAndCode[0], Integer.parseInt(nameAndCode[1]));
                    errdef.populate(queue);
                    // The first errdef with a given code is kept; a later one is still populated
                    // so its tags are consumed, then it is dropped with a warning.
                    Errdef existingErrdef = errdefs.get(errdef.getCode());
                    if (existingErrdef != null) {
                        appendWarning(MsgKey.ZAPI_PARSER_DUPLICATE_ERRDEF, errdef.getCode(),
                                existingErrdef.getName(), errdef.getName());
                    } else {
                        errdefs.put(errdef.getCode(), errdef);
                    }
                    break;
                case REMARK:
                    break;
                // Any other tag type ends this block, and the tags remaining in it are skipped.
                default:
                    logger.internal("Stopping block on " + tag.getType());
                    return;
            }
            tag = queue.poll();
        }
    }

    private void checkErrnos() {
        Map<String, Errdef> errdefsMap = getErrdefsMap();
        for (Namespace namespace : getNamespaces()) {
            for (Type type : namespace.getTypes()) {
                if (type instanceof Api) {
                    Api api = (Api) type;
                    // API error entries are matched against errdef names, not codes.
                    for (String errno : api.getErrors()) {
                        if (!errdefsMap.containsKey(errno)) {
                            appendError(MsgKey.ZAPI_PARSER_UNKNOWN_ERRNO, errno, api.getName());
                        }
                    }
                }
            }
        }
    }

    protected void appendError(MsgKey messageKey, Object... params) {
        // The message that logger.error returns is what gets stored in the list.
        errors.add(logger.error(messageKey, params));
    }

    protected void appendWarning(MsgKey messageKey, Object... params) {
        warnings.add(logger.warn(messageKey, params));
    }

    public List<String> getErrors() {
        return Collections.unmodifiableList(errors);
    }

    public List<String> getWarnings() {
        return Collections.unmodifiableList(warnings);
    }

    public Collection<String> getInternableValues(String typeName, String fieldName) {
        return internableFields.getInternableValues(typeName, fieldName);
    }
}
