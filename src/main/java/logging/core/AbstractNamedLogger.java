/*
 * Base for loggers whose getName returns the public loggerName field, which is left unset here.
 */
package logging.core;

import java.io.Serializable;

import logging.Logger;

public abstract class AbstractNamedLogger implements Logger, Serializable {
    
  public String loggerName;
  
  @Override
  public String getName() {
    return loggerName;
  }
}
