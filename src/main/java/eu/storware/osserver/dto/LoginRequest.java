/*
 * Agent credentials for login; validation rejects a blank guid or secret.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record LoginRequest(@NotBlank String guid, @NotBlank String secret) {
}
