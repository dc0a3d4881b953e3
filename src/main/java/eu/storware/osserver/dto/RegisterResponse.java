/*
 * Guid and secret given to a registering agent, the pair that LoginRequest carries.
 */
package eu.storware.osserver.dto;

public record RegisterResponse(String guid, String secret) {
}
