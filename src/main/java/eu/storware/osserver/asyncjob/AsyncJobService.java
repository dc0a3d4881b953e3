/*
 * Runs a Runnable on the managed executor and hands back an AsyncJob at once, registered under a
 * random UUID so that get can find it while the work runs. On completion the job becomes FINISHED;
 * on failure the error is logged and the job becomes FAILED.
 */
package eu.storware.osserver.asyncjob;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import jakarta.enterprise.context.ApplicationScoped;
import jakarta.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.jboss.logging.Logger;

import eu.storware.osserver.exception.ApiException;

/**
 * Starts async jobs on the managed executor and keeps them, by guid, for their status.
 */
@ApplicationScoped
public class AsyncJobService {

    private static final Logger LOG = Logger.getLogger(AsyncJobService.class);

    @Inject
    ManagedExecutor executor;

    private final Map<String, AsyncJob> jobs = new ConcurrentHashMap<>();

    public AsyncJob start(Runnable work) {
        AsyncJob job = new AsyncJob(UUID.randomUUID().toString());
        // The job is registered before the work is submitted, so a status query sent right after
        // start returns always finds it.
        jobs.put(job.getGuid(), job);
        executor.runAsync(work).whenComplete((result, failure) -> {
            if (failure != null) {
                LOG.errorf(failure, "Async job %s failed", job.getGuid());
            }
            job.setStatus(failure == null ? AsyncJob.Status.FINISHED : AsyncJob.Status.FAILED);
        });
        return job;
    }

    public AsyncJob get(String guid) {
        AsyncJob job = jobs.get(guid);
        if (job == null) {
            throw ApiException.notFound("Async job", guid);
        }
        return job;
    }
}
