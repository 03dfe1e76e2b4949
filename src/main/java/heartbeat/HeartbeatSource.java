package heartbeat;

/** Marks a component that wants heartbeats recorded; HeartbeatController records only if one is registered. */
public interface HeartbeatSource {}
