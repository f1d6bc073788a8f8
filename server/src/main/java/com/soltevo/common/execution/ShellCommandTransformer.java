/*
 * Base for chained command rewrites: transform first applies the optional inner transformer, then
 * the subclass's performTransformation, so the outer rewrite wraps the inner one. Subclasses build
 * shell strings with createQuotedCommandString.
 */
package com.soltevo.common.execution;

import com.soltevo.common.util.CollectionUtils;
import com.soltevo.common.util.Transformer;

import java.util.ArrayList;

abstract class ShellCommandTransformer implements Transformer<ShellRunnable, ShellRunnable> {

    private ShellCommandTransformer shellCommandTransformer;
    // Wraps arguments in single quotes, escaping any single quotes they contain
    protected static final Transformer<String, String> QUOTING_TRANSFORMER = new Transformer<String, String>() {
        public String transform(String s) {
            // String.valueOf turns a null argument into the text null rather than failing.
            String value = String.valueOf(s);
            // A single-quoted string cannot contain a quote, so each one closes the quote, adds an
            // escaped quote and reopens. For example, it's becomes 'it'\''s'.
            return "'" + value.replace("'", "'\\''") + "'";
        }
    };

    public ShellCommandTransformer() {
    }

    public ShellCommandTransformer(ShellCommandTransformer shellCommandTransformer) {
        this();
        this.shellCommandTransformer = shellCommandTransformer;
    }

    @Override
    public ShellRunnable transform(ShellRunnable shellCommand) {
        ShellRunnable shellCommandToTransform = shellCommand;
        if (shellCommandTransformer != null) {
            shellCommandToTransform = shellCommandTransformer.transform(shellCommand);
        }

        return performTransformation(shellCommandToTransform);
    }

    protected abstract ShellRunnable performTransformation(ShellRunnable shellCommand);

    protected String createQuotedCommandString(ShellRunnable shellCommand) {
        // Quotes each argument and joins the results with spaces, e.g. [ls, a b] gives 'ls' 'a b'.
        return CollectionUtils.collectionToString(CollectionUtils.transform(shellCommand
            .getArgumentList(), new ArrayList<String>(), QUOTING_TRANSFORMER), " ");
    }

}
