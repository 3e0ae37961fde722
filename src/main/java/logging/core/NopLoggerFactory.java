/*
 * Factory that ignores the requested name and returns the single shared NopLogger instance.
 */
package logging.core;

import logging.Logger;
import logging.LoggerFactory;

public class NopLoggerFactory implements LoggerFactory {
    
    public NopLoggerFactory() {
        // nothing to do
    }
    
    @Override
    public Logger getLogger(String name) {
        return NopLogger.INSTANCE;
    }
}
