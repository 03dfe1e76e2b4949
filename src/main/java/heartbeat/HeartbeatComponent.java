/*
 * Contributes one empty marker object to the HeartbeatSource set.
 */
package heartbeat;

import com.google.firebase.components.Component;

/** Registers an empty HeartbeatSource component. */
public abstract class HeartbeatComponent {

  /**
   * HeartbeatController records heartbeats only when that set is non-empty.
   */
  public static Component<HeartbeatSource> getComponent() {
    return Component.intoSet(
            new HeartbeatSource() {},
            HeartbeatSource.class);
  }
}
