/*
 * Guid and secret that an agent gets back from re-registration.
 */
package eu.storware.osserver.dto;

public record ReRegisterResponse(String guid, String secret) {
}
