/*
 * Runtime exception carrying an HTTP status that ApiExceptionHandler turns into the response;
 * notFound("Async job", "x") gives 404 with the message "Async job x not found".
 */
package eu.storware.osserver.exception;

/**
 * An error that the API answers with its own HTTP status and message.
 */
public class ApiException extends RuntimeException {

    private final int status;

    public ApiException(int status, String message) {
        super(message);
        this.status = status;
    }

    public static ApiException notFound(String what, String guid) {
        return new ApiException(404, what + " " + guid + " not found");
    }

    public int getStatus() {
        return status;
    }
}
