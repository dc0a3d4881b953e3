/*
 * Tracks one background job under its guid; status starts RUNNING, and AsyncJobService moves it to
 * FINISHED or FAILED when the work ends.
 */
package eu.storware.osserver.asyncjob;

/**
 * Work that runs in the background after the request that started it has been answered.
 */
public class AsyncJob {

    public enum Status {
        RUNNING, FINISHED, FAILED
    }

    private final String guid;
    /**
     * Volatile because the executor thread writes it while request threads read it.
     */
    private volatile Status status = Status.RUNNING;

    public AsyncJob(String guid) {
        this.guid = guid;
    }

    public String getGuid() {
        return guid;
    }

    public Status getStatus() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }
}
