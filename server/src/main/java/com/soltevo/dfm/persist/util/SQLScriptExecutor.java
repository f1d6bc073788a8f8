package com.soltevo.dfm.persist.util;

import com.soltevo.dfm.common.logging.SystemLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;

import org.springframework.jdbc.core.JdbcTemplate;

/**
 * A simple {@link SQLScriptExecutor} that runs a .SQL script using a {@link JdbcTemplate}. 
 * Notes:
 *   o Statements must be terminated with ';' at the end of their last line.
 *   o The ';' may be followed by whitespace only, since lines are trimmed before checking if they end with ';'.
 *   o A line ending with '\;' is not a statement end; the escape character is removed and ';' is kept.
 *   o Lines starting with '--' outside of a single-quoted string (') are comments and are skipped.
 */
public class SQLScriptExecutor {
    
    private static final SystemLogger logger =
                            SystemLogger.getLogger(SQLScriptExecutor.class);
    
    private static final String SQL_COMMENT_PREFIX = "--";
    private static final String SQL_STATEMENT_TERMINATOR = ";";
    private static final char SQL_QUOTE_CHAR = '\'';
    private static final char SQL_ESCAPE_CHAR = '\\';
    /**
     * Evaluates to the two-character text "\;".
     */
    private static final String SQL_ESCAPED_STATEMENT_TERMINATOR = SQL_ESCAPE_CHAR + SQL_STATEMENT_TERMINATOR;

    
    /**
     * Runs every complete statement in the script in order; the reader is not closed here, and
     * text after the last terminator is never executed.
     */
    public void execute(Reader scriptReader, JdbcTemplate jdbcTemplate ) {
        
        try {
            //First wrap the script reader so we can read in lines.
            BufferedReader reader = new BufferedReader(scriptReader);
            
            StringBuilder currentStatement = new StringBuilder();
            
            /* 
               Statement LOOP:
                 o Read trimmed lines until the script ends (readLine() returns null), skipping empty lines.
                 o If not inside a quoted string and the line starts with the comment prefix '--', skip it.
                 o Count the quote symbols (') in the line.
                 o If the quotes are balanced and the line ends with an unescaped ';', append the text before
                    the terminator to the current statement, run it and start a new statement.
                 o Otherwise append the line (with '\;' turned into ';') and a space to the statement
                    under construction and continue with the next line.
            */
            
            int numQuotes = 0;   // Number of quotes 'odd' indicates middle of a quoted string
            // Comment detection relies on numQuotes, so a '--' line inside an open string literal
            // is kept as data.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                line = line.trim();
                if (line.isEmpty()) {
                    continue;
                }
                // Only whole lines starting with '--' are skipped; a trailing '--' comment stays
                // in the statement text.
                if (numQuotes % 2 != 0 || !line.startsWith(SQL_COMMENT_PREFIX)) {
                    // Only process the line if this is a middle of a string or not a comment
                    numQuotes += countSQLQuotes(line);  
                    // Run the script if this is the end of the statement
                    if ((numQuotes % 2 == 0) 
                            && line.endsWith(SQL_STATEMENT_TERMINATOR) 
                            && !line.endsWith(SQL_ESCAPED_STATEMENT_TERMINATOR)) {
                        // Append the statement text before the terminator.
                        currentStatement.append(line.substring(0, line.length() - 1));
                        // Run the current statement then start from an empty new statement
                        String statement = currentStatement.toString();
                        currentStatement = new StringBuilder();
                        logger.trace(String.format("SQLScriptExecutor[%s]", statement));
                        jdbcTemplate.execute(statement);
                        // Always 0 at this point already, since the branch requires an even count.
                        numQuotes = 0; // reset quotes (safe measure), this is the end of proper statements only
                    } else {
                        // Not the last line of the statement, keep reading and appending lines
                        if (line.endsWith(SQL_ESCAPED_STATEMENT_TERMINATOR)) {
                            // Remove the escape character before adding the terminator (ex: '\n\;' => '\n;' not '\\n;')
                            currentStatement.append(line.substring(0, line.length() - SQL_ESCAPED_STATEMENT_TERMINATOR.length()));
                            currentStatement.append(SQL_STATEMENT_TERMINATOR);
                        } else {
                            currentStatement.append(line);
                        }
                        // The space joins lines, so "SELECT a" and "FROM t" become "SELECT a FROM
                        // t".
                        currentStatement.append(' ');
                    }
                }
            }
        } catch (IOException e) {
            // Read failures surface as unchecked exceptions; statements already run are not rolled
            // back here.
            throw new RuntimeException(e);
        }
    }
    
    /**
     * Count the number of SQL quotes (') in a string.
     * A quote preceded by an escape character '\' is counted twice, so it does not change whether
     * the quotes are balanced. Two sequential escape characters '\\' form an escaped backslash and
     * do not escape a following quote.
     *
     * Return the number of SQL quotes (') in this string.
     * @param line the SQL string potentially having some quotes embedded
     */
    private int countSQLQuotes(String line) {
        int count = 0;
        // A space as the initial value means the first character has no escape before it.
        char prevChar = ' ';
        for (int i=0; i<line.length(); i+=1) {
            char thisChar = line.charAt(i);
            // With "\\'" the second backslash clears prevChar, so the quote counts once and still
            // toggles string state.
            if (thisChar == SQL_ESCAPE_CHAR && prevChar == SQL_ESCAPE_CHAR) {
                // Escaped backslash '\\', force reseting the previous char
                prevChar = ' ';
            } else {
                if (thisChar == SQL_QUOTE_CHAR) {
                    count += 1;
                    // "\'" adds 2 in total, keeping parity so an escaped quote does not open or
                    // close a string.
                    if (prevChar == SQL_ESCAPE_CHAR) {
                        count += 1;
                    }
                }
                prevChar = thisChar;
            }
        }
        return count;
    }

}
