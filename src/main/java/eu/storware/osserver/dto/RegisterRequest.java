/*
 * Hostname with which an agent registers; validation rejects a blank one.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record RegisterRequest(@NotBlank String hostname) {
}
