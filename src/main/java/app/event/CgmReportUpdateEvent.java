/*
 * Has no fields or methods, so it carries nothing but its class.
 */
package app.event;

public class CgmReportUpdateEvent {
}
