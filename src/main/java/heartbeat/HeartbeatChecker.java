package heartbeat;

/** Answers whether a heartbeat is due now. */
public interface HeartbeatChecker {
  enum Result { NONE, GLOBAL }

  Result checkHeartbeat(String fis);
}
