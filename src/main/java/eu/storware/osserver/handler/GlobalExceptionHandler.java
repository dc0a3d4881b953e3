/*
 * Catch-all mapper. JAX-RS picks the mapper for the closest exception type, so ApiException and
 * ConstraintViolationException reach their own handlers and every other exception lands here.
 */
package eu.storware.osserver.handler;

import java.util.Map;

import jakarta.ws.rs.WebApplicationException;
import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import org.jboss.logging.Logger;

@Provider
public class GlobalExceptionHandler implements ExceptionMapper<Exception> {

    private static final Logger LOG = Logger.getLogger(GlobalExceptionHandler.class);

    @Override
    public Response toResponse(Exception exception) {
        if (exception instanceof WebApplicationException webApplicationException) {
            // Keeps the status and headers of the exception's own response.
            return Response.fromResponse(webApplicationException.getResponse()).type(MediaType.APPLICATION_JSON)
                    .entity(Map.of("message", exception.getMessage())).build();
        }
        // Unexpected errors are logged with their stack trace, and the client gets only a fixed
        // 500 message.
        LOG.error("Unexpected error", exception);
        return ApiExceptionHandler.error(500, "Internal server error");
    }
}
