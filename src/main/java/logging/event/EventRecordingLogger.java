/*
 * Turns each logging call into a LoggingEventImpl and appends it to the queue it was given. Each
 * event captures the level, message, arguments, throwable, owning DelegatingLogger, current time
 * and calling thread name.
 */
package logging.event;

import java.util.Queue;

import logging.Logger;
import logging.core.DelegatingLogger;

public class EventRecordingLogger implements Logger {

  public String loggerName;
  public DelegatingLogger logger;
  public Queue<LoggingEventImpl> eventQueue;

  public EventRecordingLogger(DelegatingLogger logger, Queue<LoggingEventImpl> queue) {
    this.logger = logger;
    // The name is copied once at construction, so getName reports the owner's name as it was at
    // that time.
    this.loggerName = logger.getName();
    this.eventQueue = queue;
  }

  @Override
  public void trace(String msg) {
    recordEvent(Level.TRACE, msg, null, null);
  }

  @Override
  public void info(String format, Object arg) {
    recordEvent(Level.INFO, format, new Object[] {arg}, null);
  }

  @Override
  public void warn(String format, Object arg1, Object arg2) {
    recordEvent(Level.WARN, format, new Object[] {arg1, arg2}, null);
  }

  @Override
  public void info(String msg, Throwable t) {
    recordEvent(Level.INFO, msg, null, t);
  }

  @Override
  public void info(String msg) {
    recordEvent(Level.INFO, msg, null, null);
  }

  @Override
  public String getName() {
    return loggerName;
  }

  /**
   * Arguments are wrapped per overload: none for plain messages, and one or two elements for
   * formatted ones. The marker is always null, and the event carries the wall-clock time in
   * milliseconds.
   */
  public final void recordEvent(Level level, String msg, Object[] args, Throwable t) {
    LoggingEventImpl event = new LoggingEventImpl();
    event.setTimeStamp(System.currentTimeMillis());
    event.setLevel(level);
    event.setLogger(logger);
    event.setLoggerName(loggerName);
    event.setMarker(null);
    event.setMessage(msg);
    event.setArgumentArray(args);
    event.setThrowable(t);
    event.setThreadName(Thread.currentThread().getName());
    eventQueue.add(event);
  }
}
