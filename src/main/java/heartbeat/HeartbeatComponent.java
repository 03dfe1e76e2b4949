package heartbeat;

import e8.c_2;

/** Registers an empty HeartbeatSource component. */
public abstract class HeartbeatComponent {

  /**
   * flushHeartbeats records nothing unless it receives at least one HeartbeatSource.
   */
  public static c_2<HeartbeatSource> getComponent() {
    return c_2.l(
            new HeartbeatSource() {},
            HeartbeatSource.class);
  }
}
