/*
 * Read-only view of a recorded log event: its message, arguments, level, marker, throwable,
 * timestamp, logger name and thread name.
 */
package logging.event;

import logging.Marker;

public interface LoggingEvent {

  public String getMessage();

  public Object[] getArgumentArray();

  public Level getLevel();

  public Marker getMarker();

  public Throwable getThrowable();

  public long getTimeStamp();

  public String getLoggerName();

  public String getThreadName();
}
