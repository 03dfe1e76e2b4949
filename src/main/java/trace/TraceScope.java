/*
 * Lifecycle callbacks a traced operation invokes.
 */
package trace;

import attributes.Attributes;

public interface TraceScope {
  void onStart();
  void onFinish();
  void onException(Throwable t);
  void onFailure(Throwable t);
  void onErrorWithAttributes(Throwable t, Attributes attributes);

  /**
   * Extends AutoCloseable so a handle can be closed by try-with-resources.
   */
  interface ScopeHandle extends AutoCloseable {}
}
