/*
 * Token issued to a node that logged in with the configured credentials.
 */
package eu.storware.osserver.auth.node.infrastructure.web.beans;

public record AuthenticationNodeResponse(String token) {
}
