/*
 * Every ten seconds, after a ten-second start delay, measures the usable space of the file store
 * that holds the staging folder. Whether that space is below the configured minimum is kept in a
 * flag that other code reads through isSpaceLow. The flag starts false, so uploads are accepted
 * until the first run has measured.
 */
package eu.storware.osserver.timer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import jakarta.enterprise.context.ApplicationScoped;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import io.quarkus.scheduler.Scheduled;

/**
 * Watches the usable space of the staging folder; uploads are refused while it is below the minimum.
 */
@ApplicationScoped
public class StagingSpaceMonitoringTimer {

    private static final Logger LOG = Logger.getLogger(StagingSpaceMonitoringTimer.class);

    @ConfigProperty(name = "osserver.staging-dir")
    Path stagingDir;

    @ConfigProperty(name = "osserver.staging.min-free-space")
    long minFreeSpace;

    /**
     * Volatile because the scheduler thread writes it while request threads read it.
     */
    private volatile boolean spaceLow;

    @Scheduled(every = "10s", delayed = "10s", identity = "StagingSpaceMonitoringTimer", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() throws IOException {
        // createDirectories makes the folder if it is absent, so getFileStore always gets an
        // existing path. An IOException ends the run before the flag is written, so the previous
        // value stays.
        long usable = Files.getFileStore(Files.createDirectories(stagingDir)).getUsableSpace();
        boolean low = usable < minFreeSpace;
        // Logs only when the state flips. For example, 900 bytes usable against a minimum of 1000
        // turns the flag on and logs once, not on every ten-second tick.
        if (low != spaceLow) {
            LOG.infof("Staging folder %s has %d bytes usable, minimum %d: uploads %s", stagingDir, usable, minFreeSpace,
                    low ? "refused" : "accepted");
        }
        spaceLow = low;
    }

    public boolean isSpaceLow() {
        return spaceLow;
    }
}
