/*
 * Runs once a minute, starting a minute after startup, and passes the configured heartbeat timeout
 * to the task service. The service marks as failed the running tasks of agents that have been
 * silent for longer than that, and returns how many it failed. A warning is logged only when at
 * least one task was failed.
 */
package eu.storware.osserver.timer;

import java.time.Duration;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.config.inject.ConfigProperty;
import org.jboss.logging.Logger;

import io.quarkus.scheduler.Scheduled;

import eu.storware.osserver.service.TaskService;

/**
 * Fails the running tasks of agents that stopped sending heartbeats.
 */
@ApplicationScoped
public class HeartbeatTimer {

    private static final Logger LOG = Logger.getLogger(HeartbeatTimer.class);

    @ConfigProperty(name = "osserver.heartbeat.timeout")
    Duration timeout;

    @Inject
    TaskService taskService;

    /**
     * SKIP drops a tick while the previous run is still going, so two runs of this method do not
     * overlap.
     */
    @Scheduled(every = "1m", delayed = "1m", identity = "HeartbeatTimer", concurrentExecution = Scheduled.ConcurrentExecution.SKIP)
    void action() {
        // The timeout is passed as milliseconds, and the message embeds Duration's ISO-8601 text,
        // for example PT5M for five minutes.
        int failed = taskService.failSilentTasks(timeout.toMillis(), "The agent sent no heartbeat for longer than " + timeout);
        if (failed > 0) {
            LOG.warnf("Failed %d running task(s) of silent agents", failed);
        }
    }
}
