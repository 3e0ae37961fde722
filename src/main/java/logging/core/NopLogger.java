/*
 * Logger whose methods all discard their input and whose name is fixed as NOP. INSTANCE is the
 * shared copy that DelegatingLogger and NopLoggerFactory hand out.
 */
package logging.core;

public class NopLogger extends AbstractLogger {
    public static final NopLogger INSTANCE = new NopLogger();
    
    public NopLogger() {
      
    }

    @Override
    public final void trace(String msg) {
    }

    @Override
    public final void info(String format, Object arg) {
    }

    @Override
    public final void warn(String format, Object arg1, Object arg2) {
    }

    @Override
    public final void info(String msg, Throwable t) {
    }

    @Override
    public final void info(String msg) {
    }

    @Override
    public String getName() {
        return "NOP";
    }
}
