/*
 * One feature toggle as listed to nodes: its id and flag.
 */
package eu.storware.osserver.dto;

public record FeatureToggleResponse(String id, boolean enabled) {
}
