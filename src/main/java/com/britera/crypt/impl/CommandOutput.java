/*
 * Runs an external command, with stderr merged into stdout, and collects its output lines. The
 * caller gets an empty list when the command cannot start, throws, or exits non-zero.
 */
package com.britera.crypt.impl;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Runs an OS command and gives its trimmed, non-empty output lines; none when it cannot run.
 */
final class CommandOutput {

    private CommandOutput() {
    }

    static List<String> lines(String... command) {
        List<String> lines = new ArrayList<>();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    if (!line.trim().isEmpty())
                        lines.add(line.trim());
                }
            }
            // All output is read before waiting, so a full pipe cannot stall the process. A
            // non-zero exit throws away even the lines already read.
            if (process.waitFor() != 0)
                lines.clear();
        } catch (Exception e) {
            lines.clear();
        }
        return lines;
    }
}
