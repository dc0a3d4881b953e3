/*
 * Whether a protected object is a directory or a file.
 */
package eu.storware.osserver.enums;

public enum ObjectType {
    DIRECTORY, FILE
}
