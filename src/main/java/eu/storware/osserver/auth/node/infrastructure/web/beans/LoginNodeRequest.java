/*
 * Node credentials; validation rejects a blank login or password.
 */
package eu.storware.osserver.auth.node.infrastructure.web.beans;

import jakarta.validation.constraints.NotBlank;

public record LoginNodeRequest(@NotBlank String login, @NotBlank String password) {
}
