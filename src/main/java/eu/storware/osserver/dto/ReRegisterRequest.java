/*
 * Agent guid and hostname for re-registration; validation rejects a blank value.
 */
package eu.storware.osserver.dto;

import jakarta.validation.constraints.NotBlank;

public record ReRegisterRequest(@NotBlank String guid, @NotBlank String hostname) {
}
