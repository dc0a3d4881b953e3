/*
 * Carries the guid of a started async job, to poll later.
 */
package eu.storware.osserver.dto;

public record AsyncJobGuidResponse(String guid) {
}
