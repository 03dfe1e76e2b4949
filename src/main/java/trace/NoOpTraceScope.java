/*
 * TraceScope whose every callback ignores its arguments and does nothing; one shared instance is
 * exposed through getInstance.
 */
package trace;

import attributes.Attributes;

public class NoOpTraceScope implements TraceScope {

    private static final TraceScope instance = new NoOpTraceScope();
    private static final TraceScope.ScopeHandle noOpHandle = new TraceScope.ScopeHandle() {
        @Override
        public void close() {
        }
    };

    /**
     * Protected, so subclasses can override selected callbacks while other callers use the shared
     * instance.
     */
    protected NoOpTraceScope() {
    }

    public static TraceScope getInstance() {
        return instance;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onException(Throwable t) {
    }

    @Override
    public void onFailure(Throwable t) {
    }

    @Override
    public void onErrorWithAttributes(Throwable t, Attributes attributes) {
    }

}
