/*
 * Runs shell command lines synchronously and logs each output line and the exit code. IO errors
 * and interrupts are logged, not thrown, and a nonzero exit code is only logged.
 */
package com.smart.libmcuservice.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public final class ShellCommandUtils {
    private static final String TAG = "ShellCommandUtils";

    private ShellCommandUtils() {
    }

    /**
     * Runs one command line through sh and waits for it; its output is logged.
     */
    public static void executeCommand(String command) {
        FLog.d(TAG, "executeCommand: " + command);
        try {
            // Merging stderr into stdout lets the single reader drain both streams. Reading to the
            // end before waitFor keeps the child from stalling on a full pipe.
            Process process = new ProcessBuilder("sh", "-c", command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    FLog.d(TAG, line);
                }
            }
            FLog.d(TAG, "exit " + process.waitFor() + ": " + command);
        } catch (IOException e) {
            FLog.e(TAG, "executeCommand failed: " + command, e);
        } catch (InterruptedException e) {
            // Sets the interrupt flag again, since the wait cleared it, so the caller can still
            // see the interrupt.
            Thread.currentThread().interrupt();
            FLog.e(TAG, "executeCommand interrupted: " + command, e);
        }
    }
}
