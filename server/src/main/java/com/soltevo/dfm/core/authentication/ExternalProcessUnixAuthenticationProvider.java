/*
 * Authenticates a username and password by running a native "authenticate" executable from the
 * install directory and judging its exit code. init resolves the executable path once after
 * injection. authenticate then starts the process, writes the username and password as two lines
 * to its standard input, reads all merged output and waits for it to exit. The exit value becomes
 * an authenticated token, a BadCredentialsException or a RuntimeException, and the authorities for
 * a successful login come from GrantedAuthorityDeterminer as a maintenance user.
 */
package com.soltevo.dfm.core.authentication;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableList;
import com.soltevo.common.exception.InterruptedRuntimeException;
import com.soltevo.common.platform.OperatingSystem;
import com.soltevo.dfm.common.DfmEnvironmentProperties;
import com.soltevo.dfm.entity.platform.rbac.AuthorizationUnitType;

import jakarta.annotation.PostConstruct;
import jakarta.inject.Inject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.SystemUtils;
import org.springframework.security.authentication.AuthenticationProvider;
import org.springframework.security.authentication.BadCredentialsException;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.Authentication;

/**
 * Uses an external process to authenticate the password.
 * Spawns a native process named authenticate and writes the username and password to it.
 */
public class ExternalProcessUnixAuthenticationProvider implements AuthenticationProvider {

    /**
     * Only 0 and 2 are matched by name in authenticate, so 1 or any other exit value falls to the
     * error branch.
     */
    protected static final int AUTHENTICATE_EXIT_AUTHENTICATED = 0;
    protected static final int AUTHENTICATE_EXIT_ERROR = 1;
    protected static final int AUTHENTICATE_EXIT_NOT_AUTHENTICATED = 2;

    /**
     * Captures the text after "FAILED: " on an output line, so "FAILED: bad password" yields "bad
     * password".
     */
    private static final Pattern FAILED_PATTERN = Pattern.compile("FAILED: (.*)$");

    @Inject private OperatingSystem operatingSystem;
    @Inject private GrantedAuthorityDeterminer grantedAuthorityDeterminer;
    private File authenticateExecutable;

    @PostConstruct
    void init() {
        // Example: on an "x64" system this resolves to the home directory plus
        // jboss/bin/native/lib64/authenticate, and otherwise to the lib directory.
        authenticateExecutable = new File(DfmEnvironmentProperties.ONARO_HOME_DIR,
                               String.format("jboss/bin/native/%s/authenticate", getJbossArch()));
    }

    /** {@inheritDoc} */
    @Override
    public boolean supports(Class<? extends Object> authentication) {
        return UsernamePasswordAuthenticationToken.class.isAssignableFrom(authentication);
    }

    /** {@inheritDoc} */
    @Override
    public Authentication authenticate(Authentication authentication) {
        final Process process;
        List<String> output;
        try {
            process = startAuthenticationProcess();
            writeUsernameAndPassword(authentication, process);
            // Output is read to end of stream before waitFor, so the process cannot block on a
            // full output pipe while this thread waits for it to exit.
            output = readOutput(process);
            process.waitFor();
        } catch (IOException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw new InterruptedRuntimeException(e);
        }

        switch(process.exitValue()) {

        case AUTHENTICATE_EXIT_AUTHENTICATED:
            // The returned token carries null credentials, so the password is not kept in it.
            return new UsernamePasswordAuthenticationToken(authentication.getName(), null,
                              grantedAuthorityDeterminer.getGrantedAuthoritiesForUsernameAndType(authentication.getName(), AuthorizationUnitType.MAINTENANCE_USER));

        case AUTHENTICATE_EXIT_NOT_AUTHENTICATED:
            // The message is null when no output line matches FAILED_PATTERN.
            throw new BadCredentialsException(findError(output));

        default:
            throw new RuntimeException(String.format("Error while attempting authentication:%n%s", Joiner.on(SystemUtils.LINE_SEPARATOR).join(output)));

        }
    }

    protected Process startAuthenticationProcess() throws IOException {
        // Standard error is merged into standard output, so error text shows up in the lines read
        // by readOutput. The method is protected so a subclass can supply a different process.
        return new ProcessBuilder().command(getAuthenticateCommand()).redirectErrorStream(true).start();
    }

    // create command argument list; the password is written to the process input, not passed here
    private List<String> getAuthenticateCommand() {
        return ImmutableList.of(authenticateExecutable.getAbsolutePath(), "-p");
    }

    private void writeUsernameAndPassword(Authentication authentication, Process process) {
        PrintStream printStream = null;
        try {
            // closeQuietly in the finally block closes the process input, which gives the native
            // program end of input after the two lines. If the charset name is rejected, nothing
            // is written and the process sees empty input.
            printStream = new PrintStream(process.getOutputStream(), false, Charset.defaultCharset().toString());
            printStream.println(authentication.getName());
            printStream.println(authentication.getCredentials());
            printStream.flush();
        } catch (UnsupportedEncodingException e) {
            //should never happen, the default charset is used in the PrintStream constructor
        } finally {
            IOUtils.closeQuietly(printStream);
        }
    }

    private List<String> readOutput(Process process) throws IOException {
        try (final InputStream inputStream = process.getInputStream()) {
            // Lines are decoded as UTF-8, while the credentials were written in the platform
            // default charset.
            return IOUtils.readLines(inputStream, "UTF-8");
        }
    }

    private String findError(List<String> output) {
        for (String line:output) {
            Matcher matcher = FAILED_PATTERN.matcher(line);
            if (matcher.find()) {
                return matcher.group(1);
            }
        }
        return null;
    }

    private String getJbossArch() {
        return "x64".equals(operatingSystem.getArch()) ? "lib64" : "lib";
    }
}
