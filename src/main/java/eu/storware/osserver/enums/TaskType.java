/*
 * Whether a task is a backup or a restore.
 */
package eu.storware.osserver.enums;

public enum TaskType {
    BACKUP, RESTORE
}
