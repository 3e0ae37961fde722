package logging.core;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

import logging.Logger;
import logging.LoggerFactory;
import logging.event.LoggingEventImpl;

/**
 * Hands out one DelegatingLogger per name. All of them share one event queue.
 */
public class LoggerContext implements LoggerFactory {
  
  public boolean disabled;
  public final Map<String, DelegatingLogger> loggers;
  /**
   * Created without a capacity, so it is bounded only by Integer.MAX_VALUE. In practice, add does
   * not fail for lack of room.
   */
  public final LinkedBlockingQueue<LoggingEventImpl> eventQueue;
  
  public LoggerContext() {
    disabled = false;
    loggers = new HashMap<>();
    eventQueue = new LinkedBlockingQueue<>(); 
  }

  
  @Override
  public synchronized Logger getLogger(String name) {
    DelegatingLogger logger = loggers.get(name);
    if (logger == null) {
      // The disabled flag is copied at creation, so disable() only affects loggers created after
      // it.
      logger = new DelegatingLogger(name, eventQueue, disabled);
      loggers.put(name, logger);
    }
    return logger;
  }
  
  /**
   * Clears the logger registry and the recorded events.
   */
  public void reset() {
    // Loggers already handed out keep a reference to the queue and still add to it.
    loggers.clear();
    eventQueue.clear();
  }
  
  /**
   * Makes loggers created from now on fall back to the no-op logger instead of recording events.
   */
  public void disable() {
    this.disabled = true;
  }
  
  /**
   * Returns unconsumed logging events.
   * @return Collection of logging events.
   */
  public LinkedBlockingQueue<LoggingEventImpl> getEventQueue() {
    return eventQueue;
  }
  
  /**
   * Returns the names of the loggers known by this context.
   * @return List of registered logger names.
   */
  public List<String> getLoggerNames() {
    // Returns a copy, so later registrations do not change the list.
    return new ArrayList<String>(loggers.keySet());
  }
  
  public List<DelegatingLogger> getLoggers() {
      return new ArrayList<DelegatingLogger>(loggers.values());
  }
}
