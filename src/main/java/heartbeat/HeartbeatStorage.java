package heartbeat;

import android.content.Context;
import android.content.SharedPreferences;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Heartbeats in shared preferences, at most one day per user agent: each agent maps to its set
 * of dates; the day of the last global heartbeat is kept apart.
 */
public class HeartbeatStorage {
  private static final String LAST_GLOBAL = "fire-global";
  private final SharedPreferences agents;
  private final SharedPreferences state;

  public HeartbeatStorage(Context context, String persistenceKey) {
    agents = context.getSharedPreferences("heartbeat.agents." + persistenceKey, Context.MODE_PRIVATE);
    state = context.getSharedPreferences("heartbeat.state." + persistenceKey, Context.MODE_PRIVATE);
  }

  private static String day(long millis) {
    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.UK);
    format.setTimeZone(TimeZone.getTimeZone("UTC"));
    return format.format(new Date(millis));
  }

  /** Records the day of [millis] for [agent]; a day already stored for any agent is not stored again. */
  public synchronized void storeHeartbeat(long millis, String agent) {
    String today = day(millis);
    for (Map.Entry<String, ?> entry : agents.getAll().entrySet()) {
      if (((Set<?>) entry.getValue()).contains(today)) {
        return;
      }
    }
    Set<String> dates = new HashSet<>(agents.getStringSet(agent, new HashSet<>()));
    dates.add(today);
    agents.edit().putStringSet(agent, dates).commit();
  }

  public synchronized List<HeartbeatRecord> getAllHeartbeats() {
    List<HeartbeatRecord> records = new ArrayList<>();
    for (Map.Entry<String, ?> entry : agents.getAll().entrySet()) {
      @SuppressWarnings("unchecked")
      List<String> dates = new ArrayList<>((Set<String>) entry.getValue());
      java.util.Collections.sort(dates);
      records.add(new HeartbeatRecord(entry.getKey(), dates));
    }
    return records;
  }

  public synchronized void deleteAll() {
    agents.edit().clear().commit();
  }

  /** True unless a global heartbeat was already marked on the day of [millis]. */
  public synchronized boolean isHeartbeatDue(long millis) {
    return !day(millis).equals(state.getString(LAST_GLOBAL, ""));
  }

  public synchronized void markHeartbeatSent() {
    state.edit().putString(LAST_GLOBAL, day(System.currentTimeMillis())).commit();
  }
}
