/*
 * Asks one question on the console until an acceptable answer arrives: execute builds the prompt,
 * reads a line (hidden when isSecret), lets isCommand handle ?, help, back and exit, puts in the
 * default for an empty line, matches valid answers case-insensitively and stores the answer before
 * validateAnswer sees it. End of input raises WizardExitException, and a back or exit that the
 * wizard handles with a new target leaves the question through the exception navigate throws.
 */
package com.soltevo.transition.wizard.framework;

import com.soltevo.transition.cli.util.ConsoleUtil;
import com.soltevo.transition.wizard.framework.exception.WizardException;
import com.soltevo.transition.wizard.framework.exception.WizardExitException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A question read from the console. An answer that is not one of the valid answers, an empty
 * answer where none is allowed, or one that validateAnswer refuses is asked again.
 */
public abstract class AbstractQuestion extends AbstractDisplayItem {

    /**
     * Starts empty and keeps the last stored input, even one validateAnswer refused; resetAnswer
     * restores the empty string.
     */
    private String answer = "";
    private String defaultAnswer;
    private List<String> validAnswers = new ArrayList<String>();
    private boolean emptyAnswerAllowed;
    private boolean showValidAnswers = true;

    protected AbstractQuestion(final AbstractDisplayItemList parent, final int displayItemId) {
        super(parent, displayItemId);
    }

    public abstract String getQuestion() throws WizardException;

    /**
     * Checks the answer, which getAnswer() already returns; false asks the question again.
     */
    public boolean validateAnswer(final String ans) throws WizardException {
        return true;
    }

    public String getAnswer() {
        return answer;
    }

    public void resetAnswer() {
        answer = "";
    }

    public String getDefaultAnswer() {
        return defaultAnswer;
    }

    public void setDefaultAnswer(final String defaultAnswer) {
        this.defaultAnswer = defaultAnswer;
    }

    public List<String> getValidAnswers() {
        return validAnswers;
    }

    public void setValidAnswers(final List<String> validAnswers) {
        // Null becomes an empty list, and an empty list means any non-empty answer passes the
        // valid-answer check.
        this.validAnswers = validAnswers == null ? new ArrayList<String>() : validAnswers;
    }

    public boolean isEmptyAnswerAllowed() {
        return emptyAnswerAllowed;
    }

    public void setEmptyAnswerAllowed(final boolean emptyAnswerAllowed) {
        this.emptyAnswerAllowed = emptyAnswerAllowed;
    }

    public void setShowValidAnswers(final boolean showValidAnswers) {
        this.showValidAnswers = showValidAnswers;
    }

    /** @return true when the answer is not to be echoed (passwords) */
    protected boolean isSecret() {
        return false;
    }

    @Override
    public void execute() throws WizardException {
        while (true) {
            final String prompt = prompt();
            final String line = isSecret() ? ConsoleUtil.readPassword(prompt) : ConsoleUtil.readLine(prompt);
            if (line == null) {
                // end of the input: nobody is left to answer
                throw new WizardExitException();
            }
            String input = line.trim();
            if (isCommand(input)) {
                continue;
            }
            // Only a non-empty default replaces an empty line, so with no default the
            // required-answer check below still applies.
            if (input.isEmpty() && StringUtils.isNotEmpty(defaultAnswer)) {
                input = defaultAnswer;
            }
            if (input.isEmpty()) {
                if (!emptyAnswerAllowed) {
                    ConsoleUtil.printErrorMessage("An answer is required.");
                    continue;
                }
            } else if (!validAnswers.isEmpty()) {
                // The stored answer takes the spelling of the valid entry: with valid answers
                // [Yes, No], input "yes" is stored as "Yes".
                final String valid = findValidAnswer(input);
                if (valid == null) {
                    ConsoleUtil.printErrorMessage("Invalid answer \"" + input + "\"."
                            + (showValidAnswers ? " Valid answers: " + StringUtils.join(validAnswers, ", ") : ""));
                    continue;
                }
                input = valid;
            }
            // Set before validateAnswer so an override can read it through getAnswer; a refused
            // answer stays stored while the question is asked again.
            answer = input;
            if (validateAnswer(input)) {
                return;
            }
        }
    }

    private String prompt() throws WizardException {
        final StringBuilder prompt = new StringBuilder(getQuestion());
        if (showValidAnswers && !validAnswers.isEmpty()) {
            prompt.append(" [").append(StringUtils.join(validAnswers, "/")).append(']');
        }
        // The default is not shown for secret questions, though pressing Enter still takes it.
        if (StringUtils.isNotEmpty(defaultAnswer) && !isSecret()) {
            prompt.append(" (").append(defaultAnswer).append(')');
        }
        return prompt.append(": ").toString();
    }

    private String findValidAnswer(final String input) {
        for (final String valid : validAnswers) {
            if (valid.equalsIgnoreCase(input)) {
                return valid;
            }
        }
        return null;
    }

    /**
     * "?", "help", "back" and "exit" (when not valid answers of this question).
     *
     * @return true when the input was a command and the question is to be asked again
     */
    private boolean isCommand(final String input) throws WizardException {
        // A valid answer that spells a command, such as "back", is taken as the answer and not as
        // the command.
        if (findValidAnswer(input) != null) {
            return false;
        }
        final AbstractWizard wizard = getWizard();
        if ("?".equals(input)) {
            final String help = getHelp();
            ConsoleUtil.printMessage(StringUtils.isBlank(help) ? "No help is available for this question." : help);
            return true;
        }
        // Outside a wizard only "?" is a command; help, back and exit fall through as ordinary
        // answers.
        if (wizard == null) {
            return false;
        }
        if ("help".equalsIgnoreCase(input)) {
            wizard.displayGenericHelp();
            return true;
        }
        if ("back".equalsIgnoreCase(input) || "exit".equalsIgnoreCase(input)) {
            // navigate either returns false, which repeats the question, or throws to leave it, so
            // this line never lets back or exit through as an answer.
            return !wizard.navigate("back".equalsIgnoreCase(input));
        }
        return false;
    }
}
