/*
 * Wraps a single boolean, as the all-finished task endpoint returns it.
 */
package eu.storware.osserver.dto;

public record BooleanDTO(boolean value) {
}
