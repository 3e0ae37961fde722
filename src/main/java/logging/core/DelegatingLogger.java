/*
 * Forwards every logging call to whichever logger activeLogger picks. That is the delegate once
 * one is set, the shared no-op logger when the instance was created disabled, and otherwise a
 * lazily created recorder that appends events to the queue passed in. Setting the delegate later
 * sends all further calls to it; the recorder is kept but no longer used. Separately,
 * log(LoggingEvent) replays an event on the delegate through a log method found by reflection, and
 * that lookup is cached after the first call. Equality and hash code depend only on the name.
 */
package logging.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Queue;

import logging.Logger;
import logging.event.EventRecordingLogger;
import logging.event.LoggingEvent;
import logging.event.LoggingEventImpl;

public class DelegatingLogger implements Logger {
  
  public final String name;
  public EventRecordingLogger recordingLogger;
  public Queue<LoggingEventImpl> eventQueue;
  public final boolean disabled;
  
  /**
   * Volatile so that a delegate set on one thread is seen by calls made on another.
   */
  public volatile Logger delegate;
  /**
   * Boxed so that null can mean the lookup in hasLogMethod has not run yet.
   */
  public Boolean logMethodFound;
  public Method logMethod;
  
  public DelegatingLogger(String name, Queue<LoggingEventImpl> queue, boolean disabled) {
    this.name = name;
    this.eventQueue = queue;
    this.disabled = disabled;
  }
  
  public void setDelegate(Logger delegate) {
    this.delegate = delegate;
  }
  
  private Logger getEventRecordingLogger() {
      if (recordingLogger == null) {
          recordingLogger = new EventRecordingLogger(this, this.eventQueue);
      }
      return recordingLogger;
  }
  
  public Logger activeLogger() {
      if(delegate != null) {
          return delegate;
      }
      
      if(disabled) {
          return NopLogger.INSTANCE;
      }
      
      return getEventRecordingLogger();
  }

  @Override
  public void trace(String msg) {
      activeLogger().trace(msg);
  }

  @Override
  public void info(String format, Object arg) {
      activeLogger().info(format, arg);
  }

  @Override
  public void warn(String format, Object arg1, Object arg2) {
      activeLogger().warn(format, arg1, arg2);
  }

  @Override
  public void info(String msg, Throwable t) {
      activeLogger().info(msg, t);
  }

  /**
   * Does nothing when the delegate has no public log(LoggingEvent) method. Reflective access and
   * invocation failures are swallowed rather than passed to the caller.
   */
  public void log(LoggingEvent event) {
      if (hasLogMethod()) {
          try {
              logMethod.invoke(delegate, event);
          } catch (IllegalAccessException e) {
              // ignore exceptions in logging methods
          } catch (IllegalArgumentException e) {
              // ignore exceptions in logging methods
          } catch (InvocationTargetException e) {
              // ignore exceptions in logging methods
          }
      }
  }

  @Override
  public void info(String msg) {
      activeLogger().info(msg);
  }

  @Override
  public String getName() {
      return name;
  }
  
  /**
   * The answer is worked out once, from the delegate's class at that moment; a delegate set later
   * is not checked again.
   */
  public boolean hasLogMethod() {
      if (logMethodFound != null) {
          return logMethodFound;
      }

      try {
          logMethod = delegate.getClass().getMethod("log", LoggingEvent.class);
          logMethodFound = Boolean.TRUE;
      } catch (NoSuchMethodException e) {
          logMethodFound = Boolean.FALSE;
      }
      
      return logMethodFound;
  }
  
  public boolean isNop() {
      return delegate instanceof NopLogger;
  }
  
  public boolean isDelegateUnset() {
      return delegate == null;
  }
  
  @Override
  public int hashCode() {
      return name.hashCode();
  }

  @Override
  public boolean equals(Object obj) {
      if (this == obj) {
          return true;
      }
      
      if (obj == null || DelegatingLogger.class != obj.getClass()) {
          return false;
      }
      
      DelegatingLogger other = (DelegatingLogger) obj;
      if (!name.equals(other.name)) {
          return false;
      }
      
      return true;
  }
}
