package com.lorrato.drivertestapp.run;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import com.lorrato.drivertestapp.server.LocalServer;

/**
 * The start command's entry point ({@code mvn -q test-compile exec:exec@launch}): starts the
 * local server from stubs/ and points the app's server setting at it, then runs {@link LaunchApp} in a Robolectric sandbox without Surefire. Robolectric publishes no JUnit-free
 * way to build its sandbox, so this drives JUnit programmatically.
 */
public final class LaunchMain {
    public static void main(String[] args) throws Exception {
        // up before the sandbox creates the Application, whose start fetch asks it for the videos
        LocalServer.start();
        // runClasses honours @RunWith, so LaunchApp runs inside the Robolectric sandbox.
        Result result = JUnitCore.runClasses(LaunchApp.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        // The exit status passes the outcome to the start command: 0 only if the run succeeded.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
