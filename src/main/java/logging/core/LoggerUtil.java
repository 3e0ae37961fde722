/*
 * Declares an empty utility class with no members.
 */
package logging.core;

public class LoggerUtil {
}
