/*
 * Turns an ApiException into a JSON body {"message": ...} with the exception's status;
 * GlobalExceptionHandler shares error, so both answers have the same body shape.
 */
package eu.storware.osserver.handler;

import java.util.Map;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;
import jakarta.ws.rs.ext.ExceptionMapper;
import jakarta.ws.rs.ext.Provider;

import eu.storware.osserver.exception.ApiException;

@Provider
public class ApiExceptionHandler implements ExceptionMapper<ApiException> {

    @Override
    public Response toResponse(ApiException exception) {
        return error(exception.getStatus(), exception.getMessage());
    }

    static Response error(int status, String message) {
        // Map.of rejects a null message with a NullPointerException.
        return Response.status(status).type(MediaType.APPLICATION_JSON).entity(Map.of("message", message)).build();
    }
}
